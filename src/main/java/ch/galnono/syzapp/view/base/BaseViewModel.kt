package ch.galnono.syzapp.view.base

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    var disposable: Disposable? = null

    /**
     * Disposes only the last subscription stored in disposable; any earlier one that was
     * overwritten is not disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
