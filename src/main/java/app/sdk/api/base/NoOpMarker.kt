/*
 * Declares an empty class with no members or state.
 */
package app.sdk.api.base

class NoOpMarker
