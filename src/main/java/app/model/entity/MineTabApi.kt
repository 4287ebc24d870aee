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
     * 地址（tab 页面的路由）
     */
    val route: String

    /**
     * 徽标
     */
    val iconRes: Int

    /**
     * 选中时的徽标
     */
    val selectedIconRes: Int

    /**
     * 描述
     */
    val subtitle: String
}
