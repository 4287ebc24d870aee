package app.base.ui

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import OoooO0O.oOooo0oO.oOooo0oO.o000OOo0.oOooo0oO

abstract class BaseViewModel : ViewModel() {

    init {
        MutableLiveData<Any>()
    }

    val scope = oOooo0oO()

    override fun onCleared() {
        super.onCleared()
        Log.i(javaClass.simpleName, "onCleared: ")
        // Detach the tracked resources under the lock, then dispose them unless already disposed
        if (!scope.oOooooO) {
            val resources = synchronized(scope) {
                if (scope.oOooooO) {
                    return
                }
                val current = scope.oOooo0oO
                scope.oOooo0oO = null
                current
            }
            // Disposal runs outside the lock so callbacks cannot block other threads using the
            // scope.
            scope.o0Ooo0oo(resources)
        }
    }
}
