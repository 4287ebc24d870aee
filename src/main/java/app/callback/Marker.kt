/*
 * Declares a memberless interface that types can implement as a shared type tag.
 */
package app.callback

interface Marker
