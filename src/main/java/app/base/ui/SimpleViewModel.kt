/*
 * Concrete BaseViewModel that adds no members of its own.
 */
package app.base.ui

class SimpleViewModel : app.base.ui.BaseViewModel() {
}
