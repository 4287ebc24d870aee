package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Root type for the app's view models; declares nothing of its own.
 */
abstract class BaseViewModel : ViewModel()
