/*
 * Loads a user's level page for display and keeps it current from experience broadcasts.
 * getCurrentUserLevel replaces the LiveData value with the fetched page and logs failures, while
 * updateByBroadcast edits that same page in place.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.gift.api.UserLevelService
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.userlevelservant.GetUserLevelPageBylUidReq
import com.calnorel.wup.userlevelservant.UserLevelPageInfo
import com.calnorel.wup.userlevelservant.UserLevetExpAddReq
import huya.com.network.manager.NetworkCoreManager

class UserLevelViewModel : BaseViewModel() {
    /**
     * Created lazily without synchronization, so first access is expected from a single thread.
     */
    val currentLevelInfo by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<UserLevelPageInfo>() }

    /**
     * 获取指定用户的等级信息
     * @param lUid 用户id
     */
    fun getCurrentUserLevel(lUid: Long) {
        val userId = NetworkCoreManager.getInstance().userId
        val levelPageReq = GetUserLevelPageBylUidReq()
        levelPageReq.setTUserId(userId)
        levelPageReq.lUid = lUid
        safeSubscribe(
            NS.get(UserLevelService::class.java).getCurrentUserLevel(levelPageReq),
            {
                // A null reply publishes null, clearing any earlier page.
                currentLevelInfo.value = it?.tLevelPageInfo
            },
            {
                LogUtil.d("UserLevelViewModel", "error: ${it?.localizedMessage}")
            },
        )
    }

    /**
     * 全站加经验通知后，刷新到最新的经验值
     * @param addReq 经验增加的通知参数
     * */
    fun updateByBroadcast(addReq: UserLevetExpAddReq) {
        // If no page has been loaded yet, the value stays null and the broadcast is dropped.
        // Otherwise the four fields are copied onto the existing object, which is set again so
        // observers are notified.
        currentLevelInfo.value = currentLevelInfo.value?.apply {
            lExp = addReq.tLevelPageInfo.lExp
            lExpLowerLimit = addReq.tLevelPageInfo.lExpLowerLimit
            lNextLevelExpLimit = addReq.tLevelPageInfo.lNextLevelExpLimit
            iLevel = addReq.tLevelPageInfo.iLevel
        }
    }
}
