/*
 * Joins the SDK module contract with the read methods for advance config.
 */
package app.privacy.advance

import app.core.sdk.tracker.SdkModule

interface AdvanceCfgClient: SdkModule, AdvanceCfgSource {
}
