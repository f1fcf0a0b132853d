/*
 * Keeps a jump link cached in NobleVipStyleUtil's map under key 5, refreshing it through
 * ISVipModel.getSVipInfo when the entry is empty or a refresh is forced. Each subscription goes
 * into a CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.dallevex.nimo.vipstyle.model

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.impl.SVipModelImpl
import io.reactivex.disposables.CompositeDisposable

class SVipViewModel : ViewModel() {
    private val TAG = SVipViewModel::class.java.simpleName
    private var mSVipModel: ISVipModel
    private var mCompositeDisposable: CompositeDisposable

    init {
        mSVipModel = SVipModelImpl()
        mCompositeDisposable = CompositeDisposable()
    }
    fun initSVipData(isForce: Boolean) {
        // A null or empty entry at key 5 triggers the request. A filled entry is kept unless
        // isForce is true.
        if (TextUtils.isEmpty(NobleVipStyleUtil.getSVipJumpUrl().get(5))||isForce) {
            synchronized(this) {
                mCompositeDisposable.add(mSVipModel.getSVipInfo()
                    .subscribe(
                        { sVipInfo ->
                            if (sVipInfo != null) {
                                // Only iCode 0 replaces the stored link. Any other code leaves the
                                // old value, and errors are only logged.
                                if (sVipInfo.iCode == 0) {
                                    NobleVipStyleUtil.getSVipJumpUrl().remove(5)
                                    NobleVipStyleUtil.getSVipJumpUrl().put(5,sVipInfo.sJumpLink)
                                }
                            }
                        },
                        { throwable ->
                            LogUtil.e(TAG, throwable.message)
                        }
                    )
                )
            }
        }else{
            LogUtil.e(TAG,"不需要再次缓存 svip jump url")
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing stops delivery of any response still in flight, so the map is not written
        // after the ViewModel is cleared.
        mCompositeDisposable.dispose()
    }
}
