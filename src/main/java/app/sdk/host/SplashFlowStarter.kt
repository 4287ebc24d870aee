/*
 * Declares a single entry that starts a flow on a FragmentHost.
 */
package app.sdk.host

interface SplashFlowStarter {
    fun start(host: FragmentHost)
}
