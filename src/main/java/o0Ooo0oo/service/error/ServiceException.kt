package o0Ooo0oo.service.error

/**
 * describe: 服务异常
 *
 */
class ServiceException(detailMessage: String) : Exception(detailMessage)
