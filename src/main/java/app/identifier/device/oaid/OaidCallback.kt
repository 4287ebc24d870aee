package app.identifier.device.oaid

/**
 * Keeps the OAID once the loader delivers it.
 */
class OaidCallback {

    fun onOaid(oaid: String?) {
        // Null or empty values are dropped, so any OAID stored earlier is kept.
        if (!oaid.isNullOrEmpty()) {
            DeviceIdStore.oaid = oaid
        }
    }
}
