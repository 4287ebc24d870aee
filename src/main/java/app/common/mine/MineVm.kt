package app.common.mine

import app.viewmodel.BaseViewModel

/**
 * View model of the mine tab; the tab reads its data straight from the stores.
 */
class MineVm : BaseViewModel()
