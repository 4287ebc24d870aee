package app.sdk.api.view.impl

import android.app.Activity

/**
 * [AdListenerBase] 具体实现。
 */
class ActivityAdController(activity: Activity) : AdListenerBase
