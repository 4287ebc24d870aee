package app.base.ui

import android.util.Log

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    val scope = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        Log.i(javaClass.simpleName, "onCleared: ")
        // Detach the tracked resources under the lock, then dispose them unless already disposed
        scope.dispose()
    }
}
