/*
 * SdkModule that supplies nullable BizParams, read by TokenInterceptor for ver and brand.
 */
package app.core.sdk.tracker

import app.core.sdk.tracker.params.BizParams

interface BizParamsProvider : SdkModule {

    fun getParams(): BizParams?
}
