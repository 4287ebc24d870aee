package app.model.entity

interface MineTabApi
{
    /**
     * 名称
     */
    val name: String

    val type: Int

    /**
     * 排序
     */
    val sort: Int

    /**
     * 地址
     */
    val url: String

    /**
     * 徽标
     */
    val badge: Int

    /**
     * 描述
     */
    val subtitle: String
}
