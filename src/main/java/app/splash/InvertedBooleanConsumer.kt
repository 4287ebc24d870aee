/*
 * Passes each boolean to the wrapped consumer negated, so true arrives as false.
 */
package app.splash

import app.binding.base.callback.ValueConsumer

/**
 * 取反布尔值的消费者
 */
class InvertedBooleanConsumer(
    private val showPrivacyConsumer: ValueConsumer<Boolean>
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        showPrivacyConsumer.accept(!value)
    }
}
