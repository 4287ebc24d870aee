package app.agreement.listener

/**
 * 用户勾选状态，
 */
interface AgreementListener {

    /**
     * 用户是否勾选
     *
     *
     * @param checked true 勾选  false 取消
     */
    fun onResult(checked: Boolean)
}
