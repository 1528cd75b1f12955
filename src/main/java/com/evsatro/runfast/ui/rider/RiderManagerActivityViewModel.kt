/*
 * Holds the state for a rider management screen: a paged rider list plus add, edit and delete
 * requests. Reads go through a Pager whose PagingDataSource blocks on the RxJava API call inside a
 * coroutine on the IO dispatcher. Writes are RxJava chains added to composite from BaseModel, and
 * each calls the caller's success lambda on the main thread. loading is set before each write, and
 * edit and delete clear it in onFinish.
 */
package com.evsatro.runfast.ui.rider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.evsatro.runfast.base.BaseModel
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class RiderManagerActivityViewModel : BaseModel() {
    val isEdit = MutableLiveData<Boolean>(false)

    val loading = MutableLiveData<Boolean>(false)

    /**
     * Flips the default flag while resending the id, name and phone unchanged: is_default "1"
     * sends "0", and any other value sends "1", so a rider with "0" becomes "1".
     */
    fun setSelect(select: Rider, success: () -> Unit) {
        editRider(
            select.id,
            select.courier_name,
            select.courier_tel,
            if (select.is_default == "1") "0" else "1",
            success
        )
    }

    /**
     * lazy creates one Pager per ViewModel, and cachedIn keeps its loaded pages in viewModelScope
     * so a UI that collects again reuses them instead of reloading.
     */
    val riderList: Flow<PagingData<Rider>> by lazy {
        // initialLoadSize equals pageSize, so every load sends the same loadSize alongside
        // consecutive page numbers.
        Pager(
            PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
        ) {
            PagingDataSource()
        }.flow.cachedIn(viewModelScope)
    }

    fun editRider(id: String, name: String, phone: String, isDefault: String, success: () -> Unit) {
        // postValue can be called from any thread; observers get the new value on the main thread
        // afterwards.
        loading.postValue(true)
        composite.add(RetrofitWrap.api.editOtherCourier(id, name, phone, isDefault)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onSuccess(res: List<EmptyData>) {
                    success()
                }
                // The callback runs from onSuccess, so the caller refreshes only when the request
                // succeeds; the loading flag clears however the request ends.
                override fun onFinish() {
                    super.onFinish()
                    loading.postValue(false)
                }
            })
        )
    }

    /**
     * Same chain as editRider but without an id; success runs only when the request succeeds.
     */
    fun addRider(name: String, phone: String, isDefault: String, success: () -> Unit) {
        loading.postValue(true)
        composite.add(RetrofitWrap.api.addOtherCourier(name, phone,isDefault)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onSuccess(res: List<EmptyData>) {
                    success()
                }
            })
        )
    }

    class PagingDataSource : PagingSource<Int, Rider>() {
        /**
         * Returning null makes a refresh start again with a null key, which load treats as page 0.
         */
        override fun getRefreshKey(state: PagingState<Int, Rider>): Int? {
            return null
        }
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Rider> {
            try {
                // Keys are zero-based while the API page argument is one-based: key 0 requests
                // page 1 and key 1 requests page 2.
                val curPage = params.key ?: 0;
                // blockingFirst holds the IO thread until the Observable emits; an API error is
                // thrown here and turned into LoadResult.Error below.
                val riderList = withContext(Dispatchers.IO) {
                    RetrofitWrap.api.getOtherCourierList(
                        curPage + 1,
                        params.loadSize
                    ).blockingFirst()
                }
                // A short page ends paging: with loadSize 10, a response of 7 riders gives a null
                // next key, while 10 riders gives curPage + 1, so a full last page costs one extra
                // request. prevKey is always null, so nothing loads backwards.
                val nextPage = if (riderList.size < params.loadSize) {
                    null
                } else {
                    curPage + 1
                }
                return LoadResult.Page(
                    riderList,
                    null,
                    nextPage
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return LoadResult.Error(e)
            }
        }
    }

    fun deleteRider(id: String, success: () -> Unit) {
        loading.postValue(true)
        // Each subscription is added to composite, the disposable container from BaseModel,
        // together with the edit and add chains.
        composite.add(RetrofitWrap.api.delOtherCourier(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onSuccess(res: List<EmptyData>) {
                    success()
                }
                override fun onFinish() {
                    super.onFinish()
                    loading.postValue(false)
                }
            })
        )
    }
}
