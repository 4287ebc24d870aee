package app.core.sdk.tracker.params

/**
 * 配置源提供的默认参数
 */
class Defaults
