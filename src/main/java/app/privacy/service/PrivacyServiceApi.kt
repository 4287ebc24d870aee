/*
 * Contract for setting the privacy agreement flag and subscribing to its value.
 */
package app.privacy.service

import app.binding.base.callback.ValueConsumer

interface PrivacyServiceApi {

    fun setAgreed(agreed: Boolean)

    fun observeAgreed(agreedCallback: ValueConsumer<Boolean>)

}
