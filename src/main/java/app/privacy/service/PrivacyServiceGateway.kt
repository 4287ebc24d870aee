/*
 * Static front for the privacy service that forwards both calls unchanged to one client from the
 * ServiceLocator.
 */
package app.privacy.service

import app.binding.ServiceLocator
import app.binding.base.callback.ValueConsumer

object PrivacyServiceGateway : PrivacyServiceApi {
    /**
     * Looked up once, on first access to this object.
     */
    private var client: PrivacyServiceClient = ServiceLocator.get(PrivacyServiceClient::class.java)

    override fun setAgreed(agreed: Boolean) {
        client.setAgreed(agreed)
    }

    override fun observeAgreed(consumer: ValueConsumer<Boolean>) {
        client.observeAgreed(consumer)
    }
}
