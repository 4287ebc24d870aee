/*
 * Deployment stages an Environment can point at, from development to release.
 */
package app.privacy.environment

enum class EnvironmentType {
    DEV,
    TEST,
    PRE_RELEASE,
    RELEASE
}
