/*
 * Saves and reads the BrabeZa PK time and penalty time through the LiveRoomInfoManager singleton.
 * The annotation exposes the model as IBrabeZaModel. It opts out of the event bus and does nothing
 * when the live room starts or ends.
 */
package com.dallevex.nimogameassist.openlive.newPk.model.impl

import android.app.Activity
import com.dallevex.nimogameassist.openlive.base.BaseLiveRoomModel
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelAno
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IBrabeZaModel
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.dallevex.nimogameassist.ui.liveroom.statue.BrabeZaSettingData

@LiveRoomModelAno(superClass = IBrabeZaModel::class)
class BrabeZaModelImpl(liveActivity: Activity):BaseLiveRoomModel(liveActivity),IBrabeZaModel {
    /**
     * Builds a fresh BrabeZaSettingData from only these two values. Any other fields keep their
     * defaults.
     */
    override fun saveBrabeZaSettingConfig(pkTime: Int, penaltyTime: Int) {
        var data = BrabeZaSettingData()
        data.mPKTime = pkTime
        data.mPKPenaltyTime = penaltyTime
        LiveRoomInfoManager.getInstance().saveBrabeZaSettingConfig(data)
    }

    override fun getBrabeZaSettingConfig(): BrabeZaSettingData {
        // Returns whatever the manager currently holds, which is the object stored by the last
        // save if one was made.
        return LiveRoomInfoManager.getInstance().getBrabeZaSettingConfig()
    }

    /**
     * Returning false tells the base model that this model needs no event-bus registration.
     */
    override fun isNeedEventBus(): Boolean {
        return false
    }

    override fun onEndLiveRoom() {
    }

    override fun onStartLiveRoom() {
    }
}
