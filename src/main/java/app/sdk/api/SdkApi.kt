package app.sdk.api

import app.core.sdk.tracker.SdkModule

/**
 * Adds no members of its own beyond SdkModule.
 */
interface SdkApi : SdkModule
