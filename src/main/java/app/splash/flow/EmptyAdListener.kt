package app.splash.flow

import app.core.sdk.api.view.spec.AdListener

/**
 * A listener with no overrides, so every AdListener default applies.
 */
internal class EmptyAdListener(presenter: SplashPresenter) : AdListener
