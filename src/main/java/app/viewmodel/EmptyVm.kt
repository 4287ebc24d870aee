package app.viewmodel

/**
 * View model of the screens that hold no state of their own.
 */
class EmptyVm : BaseViewModel()
