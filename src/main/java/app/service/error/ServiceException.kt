package app.service.error

/**
 * describe: 服务异常
 *
 */
class ServiceException(detailMessage: String) : Exception(detailMessage)
