/*
 * Declares no state or methods beyond what BaseViewModel provides.
 */
package app.viewmodel

class SharedViewModel : BaseViewModel() { }
