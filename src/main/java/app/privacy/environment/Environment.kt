/*
 * Mutable bundle of debug flags, the chosen host set and the environment type.
 */
package app.privacy.environment

data class Environment(
    var debug: Boolean,
    var host: Host,
    var environmentType: EnvironmentType,
    var logDebug: Boolean
)
