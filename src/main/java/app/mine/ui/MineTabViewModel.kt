/*
 * Adds no members to BaseViewModel, so all its behaviour comes from the base class.
 */
package app.mine.ui

import app.viewmodel.BaseViewModel

class MineTabViewModel : BaseViewModel() {

}
