package ch.galnono.syzapp.view.base

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    // A field without a JVM setter, so that setDisposable below does not clash with one.
    @JvmField
    var disposable: Disposable? = null

    private val disposables = CompositeDisposable()

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * Disposes every subscription passed to setDisposable, as well as the one stored in disposable.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposable?.dispose()
    }
}
