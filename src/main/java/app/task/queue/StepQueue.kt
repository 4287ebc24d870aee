/*
 * Runs suspend steps one at a time, in the order they were enqueued. drain pops each step from the
 * head and awaits it, stopping when the queue is empty or a step returns false. The draining flag
 * is never cleared, so only the first drain call on an instance does any work. OnceContinuation
 * passes on only the first resume it receives.
 */
package app.task.queue

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * 简单的串行任务队列
 * 任务按照放入顺序逐个执行
 */
class StepQueue {
    // 任务列表
    private val steps = LinkedList<Step>()

    // 标记变量，为true说明drain已经开始过，之后不再复位，避免重复触发执行
    private val draining = AtomicBoolean(false)

    /**
     * 放入一个step
     */
    fun enqueue(step: Step) {
        steps.offer(step)
    }

    /**
     * 循环消费step，直到队列为空或某个step返回false
     * 同时修改draining标记变量
     * 注意此方法为挂起函数，可能会暂停后再恢复
     */
    suspend fun drain() {
        // 如果drain函数已经执行过就直接丢弃本次调用
        if (!draining.compareAndSet(false, true)) {
            return
        }
        do {
            val step: Step? = try {
                // pop throws on an empty list, and the catch turns that into the loop exit.
                steps.pop()
            } catch (e: Exception) {
                // 队列为空
                break
            }
            val proceed = step?.run() ?: false
        } while (proceed)
    }

    /**
     * 任务结构
     */
    abstract class Step {
        // 挂起的执行方法，返回false时停止后续step
        abstract suspend fun run(): Boolean
    }

    // 原本的continuation不允许多次resume
    // 此类确保continuation仅能被resume一次
    class OnceContinuation(
        private val baseCont: Continuation<Boolean>
    ) : Continuation<Boolean> by baseCont {
        // 是否已经resume过
        private val resumed = AtomicBoolean()

        override fun resumeWith(result: Result<Boolean>) {
            // Only the first resumeWith reaches the wrapped continuation; any later result is
            // dropped without notice.
            if (resumed.compareAndSet(false, true)) {
                baseCont.resumeWith(result)
            }
        }
    }
}
