/*
 * bindModel runs inside this constructor, before any subclass property is initialized.
 */
package com.evsatro.runfast.base

abstract class BasePresenter<View : BaseView, Model : BaseModel> protected constructor(val view: View){
    protected var model: Model? = bindModel()


    protected abstract fun bindModel(): Model?

    open fun destroy() {
        model?.destroy()
    }

}
