/*
 * Registers the compact provider and then the card provider for BaikeEntity items when the adapter
 * is constructed.
 */
package app.weather.adapter

import app.common.mapper.ProviderAdapter
import app.weather.model2.BaikeEntity

class BaikeProviderAdapter : ProviderAdapter() {

    init {
        addProvider(BaikeEntity::class.java, BaikeCompactProvider(), null)
        addProvider(BaikeEntity::class.java, BaikeCardProvider(), null)
    }
}
