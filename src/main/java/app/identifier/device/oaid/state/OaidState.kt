package app.identifier.device.oaid.state

/**
 * The OAID SDK's state: the ids it has read.
 */
class OaidState(val info: Info) {

    /**
     * oaid may be null, so readers must handle its absence.
     */
    class Info(val oaid: String?)
}
