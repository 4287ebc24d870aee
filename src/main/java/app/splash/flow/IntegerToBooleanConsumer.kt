package app.splash.flow

import app.binding.base.callback.ValueConsumer
import io.reactivex.rxjava3.functions.Consumer

/** Adapter that converts an Integer payload into a Boolean. */
class IntegerToBooleanConsumer(private val consumer: ValueConsumer<Boolean>) : Consumer<Int> {
  override fun accept(payload: Int) {
    // Only a payload of exactly 1 gives true; any other value gives false.
    consumer.accept(payload == 1)
  }
}
