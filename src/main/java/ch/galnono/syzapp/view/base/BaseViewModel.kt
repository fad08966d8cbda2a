package ch.galnono.syzapp.view.base

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    // A field without a JVM setter, so that setDisposable below does not clash with one.
    @JvmField
    var disposable: Disposable? = null

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
    }

    /**
     * Disposes only the last subscription stored in disposable; any earlier one that was
     * overwritten is not disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
