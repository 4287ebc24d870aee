package app.sdk.host

/**
 * Takes the whole FragmentHost, not a single callback.
 */
interface ListenerRegistry {
    fun registerListener(host: FragmentHost)
}
