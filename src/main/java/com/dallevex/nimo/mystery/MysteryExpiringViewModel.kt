/*
 * Shows the expiry tip at most once per login: updateExpiring shows it only until hideTips marks
 * it shown, and unLogin clears that mark.
 */
package com.dallevex.nimo.mystery

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.impl.FeatureManager

class MysteryExpiringViewModel() : BaseViewModel(){
    var hasShowTips: Boolean = false  //本次登录是否弹出了过期提醒
    var observeShowTips: MutableLiveData<Boolean> = MutableLiveData()
    fun hideTips() {
        // Acting only while the tip is visible means repeated calls send confirmExpiring once.
        if (observeShowTips.value == true) {
            hasShowTips = true;
            observeShowTips.value = false
            FeatureManager.getFeature(IMysteryApi::class.java).confirmExpiring()
        }
    }

    fun unLogin() {
        hasShowTips = false
    }
    fun updateExpiring(isExpiring: Boolean) {
        observeShowTips.value = !hasShowTips && isExpiring
    }
    companion object {
        const val TAG = "MysteryViewModel"
    }
}
