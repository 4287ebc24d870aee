package app.agreement.marker

/**
 * 隐私协议 标识
 */
interface AgreementMarker
