/*
 * Holds a lazily resolved AgreementConfig, looked up once on first access.
 */
package app.agreement.config

import app.util.text.format.routerService

object ConfigHolder {
    val configLazy = lazy { routerService(AgreementConfig::class.java).service }
}
