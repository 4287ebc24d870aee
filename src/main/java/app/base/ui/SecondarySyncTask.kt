package app.base.ui

/**
 * Inherits the scope cleanup of BaseViewModel and adds nothing.
 */
class SecondarySyncTask : app.base.ui.BaseViewModel() {
}
