/*
 * Wraps an object so reflective calls can be chained. invoke finds a method by name from the
 * runtime classes of its arguments, calls it on the target, and wraps the result; for void methods
 * it wraps the same target again. findMethod tries public and inherited methods first, then
 * declared methods up the superclass chain. Any failure comes out as ReflectException.
 */
package app.sdk.util

import java.lang.reflect.Method

/**
 * 反射操作封装
 */
internal class ReflectWrapper {
    /**
     * 对象类型
     */
    private var type: Class<*>? = null

    /**
     * 被操作的目标
     */
    private var target: Any? = null

    /**
     * 构造函数
     *
     * @param target 被操作的目标
     */
    constructor(target: Any?) {
        this.type = target?.javaClass
        this.target = target
    }

    /**
     * 处理方法调用
     *
     * @param methodName 被调用的方法名
     * @param args       参数
     */
    fun invoke(methodName: String, vararg args: Any?): ReflectWrapper {
        val argClasses = ArrayList<Class<*>>()
        for (arg in args) {
            // A null argument has no class, so it gets NullType as its marker, and that matches no
            // ordinary parameter type.
            argClasses.add(arg?.javaClass ?: NullType::class.java)
        }
        val argTypes: Array<Class<*>?> = argClasses.toTypedArray()
        // The same types with int, boolean and the other primitives in place of their boxes.
        val primitiveTypes: Array<Class<*>?> = argClasses.map { it.kotlin.javaPrimitiveType ?: it }.toTypedArray()
        var method: Method
        var wrapper: ReflectWrapper
        try {
            // 先按实参类型查找，失败后按基本类型查找
            try {
                // The lookup matches types exactly, so for an argument of 5 the first try looks
                // for Integer and misses foo(int); the second try looks for int and finds it.
                method = findMethod(methodName, argTypes)
            } catch (e: Exception) {
                method = findMethod(methodName, primitiveTypes)
            }
            // A void call returns nothing useful, so the target is wrapped again, and calls on it
            // can go on in a chain.
            if (method.getReturnType() == Void.TYPE) {
                method.invoke(target, *args)
                wrapper = ReflectWrapper(target!!)
            } else {
                val result = method.invoke(target, *args)
                wrapper = ReflectWrapper(result)
            }
        } catch (e: Exception) {
            // Lookup failures and exceptions thrown by the invoked method both end up here, kept
            // as the cause.
            throw ReflectException(cause = e)
        }
        return wrapper
    }

    /*
     * 查找方法
     */
    @Throws(ReflectException::class)
    fun findMethod(name: String, types: Array<Class<*>?>): Method {
        var type: Class<*>? = this.type ?: target?.javaClass
        try {
            // getMethod sees only public methods, but it includes inherited ones.
            val method = type!!.getMethod(name, *types)
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            return method
        } catch (e: Exception) {
            do {
                try {
                    // getDeclaredMethod sees every visibility but only this class, hence the walk
                    // through each superclass in turn.
                    val method = type!!.getDeclaredMethod(name, *types)
                    if (!method.isAccessible) {
                        method.isAccessible = true
                    }
                    return method
                } catch (ex: NoSuchMethodException) {
                    type = type?.superclass
                    if (type == null) {
                        // The message comes from the first getMethod failure.
                        throw ReflectException(e.message)
                    }
                }
            } while (true)
        }
    }

    internal inner class NullType private constructor()

    companion object
}
