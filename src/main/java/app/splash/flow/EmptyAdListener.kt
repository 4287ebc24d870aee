/*
 * Implements AdListener without overriding members; the presenter argument is not kept.
 */
package app.splash.flow

import app.sdk.api.view.AdListener

internal class EmptyAdListener(presenter: SplashPresenter) : AdListener
