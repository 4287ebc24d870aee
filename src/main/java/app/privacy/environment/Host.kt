package app.privacy.environment

/**
 * One address per service kind, grouped per environment.
 */
data class Host(
    val gates: String, //鉴权接口地址
    val ascribe: String, //服务故障定界接口地址
    val sensor: String, // 数据采集接口地址
    val business: String // 业务接口地址

)
