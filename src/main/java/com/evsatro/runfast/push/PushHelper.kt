/*
 * Manages the push alias through TagAliasOperatorHelper. setTags fetches a list from the server
 * and registers its first entry as the alias, while cleanTags and deleteAlias send other action
 * codes. Each call builds a TagAliasBean with an action code and an alias flag, then passes it to
 * the helper with the application context and a sequence number.
 */
package com.evsatro.runfast.push

import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.push.jpush.TagAliasOperatorHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PushHelper {
    /**
     * API 获取所需设置的 TAGS
     */
    fun setTags() {
        RetrofitWrap.api.getMerchantAliasTopic().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<MutableList<String>>() {
                override fun onSuccess(res: MutableList<String>) {
                    // Only res[0] is used, so the globally stored alias and the registered alias
                    // are always the same value.
                    GlobalVariables.alias = res[0]
                    setAlias(res[0])
                }
            })
    }

    internal fun setAlias(alias: String) {
        val bean = TagAliasOperatorHelper.TagAliasBean()
        bean.action = 2
        bean.isAliasAction = true
        bean.alias = alias
        // Sequence 100 is shared with deleteAlias, while cleanTags uses 101 with isAliasAction
        // false.
        TagAliasOperatorHelper.instance.handleAction(KeloopApplication.getInstance(), 100, bean)
    }

    fun cleanTags() {
        val bean = TagAliasOperatorHelper.TagAliasBean()
        bean.action = 4
        bean.isAliasAction = false
        TagAliasOperatorHelper.instance.handleAction(KeloopApplication.getInstance(), 101, bean)
    }

    fun deleteAlias() {
        val bean = TagAliasOperatorHelper.TagAliasBean()
        bean.action = 3
        bean.isAliasAction = true
        TagAliasOperatorHelper.instance.handleAction(KeloopApplication.getInstance(), 100, bean)
    }

    fun logout() {
        // Logging out only sends the alias delete, and tags stay as they are unless cleanTags is
        // called separately.
        deleteAlias()
    }
}
