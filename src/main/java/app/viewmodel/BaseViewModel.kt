package app.viewmodel

/**
 * Root type for the app's view models; declares nothing of its own beyond the activity-side base,
 * so one view model serves both a BaseFragment and a BaseBindingActivity.
 */
abstract class BaseViewModel : app.base.ui.BaseViewModel()
