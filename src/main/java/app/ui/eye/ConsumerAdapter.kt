/*
 * Wraps a Kotlin lambda as an RxJava Consumer, so each accept call forwards its value to that
 * lambda.
 */
package app.ui.eye

import io.reactivex.rxjava3.functions.Consumer

class ConsumerAdapter(private val function: (value: Any?) -> Unit):
    Consumer<Any> by Consumer<Any>({ function.invoke(it) })
