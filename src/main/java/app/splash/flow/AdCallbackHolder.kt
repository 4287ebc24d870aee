package app.splash.flow

import app.sdk.api.view.AdStateMarker
import app.binding.base.callback.ValueConsumer

/** Ad state listener holding the callback to notify. */
class AdCallbackHolder(presenter: SplashPresenter, val callback: ValueConsumer<Boolean>) :
  AdStateMarker
