package com.evsatro.runfast.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * Disposables added to composite are disposed together by destroy, which also runs when the
 * ViewModel is cleared. A disposed CompositeDisposable disposes anything added later right away.
 */
open class BaseModel : ViewModel(){
    protected var composite: CompositeDisposable = CompositeDisposable()

    fun destroy() {
        composite.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        destroy()
    }

}
