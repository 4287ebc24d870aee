/*
 * Declares an empty marker interface that ActivityAdController implements.
 */
package app.sdk.api.view.impl

interface AdContainer
