package app.sdk.api.view.impl

import android.app.Activity

/**
 * [AdContainer] 具体实现。
 */
class ActivityAdController(activity: Activity) : AdContainer
