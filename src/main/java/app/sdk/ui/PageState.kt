package app.sdk.ui

import app.core.sdk.tracker.SdkModule

/**
 * Adds no members beyond SdkModule.
 */
interface PageState : SdkModule
