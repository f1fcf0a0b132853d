/*
 * Shows the PK fan ranking dialog, filling the base dialog's hooks from a single SyncPKTop3Fans
 * snapshot. newInstance puts the snapshot and the leftIsFrom flag into the arguments, and onCreate
 * reads them back into fields. The getters then hand the base class the MVP fan and the two fan
 * lists. When a PKTop3FansChange event arrives on the main thread, the snapshot is replaced and
 * refreshContent redraws from it.
 */
package com.dallevex.nimogameassist.openlive.pk

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dallevex.nimogameassist.bean.EBMessage
import com.calnorel.wup.pkbase.PKFanData
import com.calnorel.wup.pkbase.PKFanSyncData
import com.calnorel.wup.pkbase.SyncPKTop3Fans
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description : pk排行榜弹窗，
 */
class PKRankListDialog : BasePKRankListDialog() {

    /**
     * Latest snapshot. It is set from the arguments in onCreate and replaced by each event that
     * carries a non-null value.
     */
    private var syncPKTop3Fans : SyncPKTop3Fans? = null
    /**
     * When true, each side keeps the snapshot's own from/to order. When false, the two lists are
     * swapped between the sides.
     */
    private var leftIsFrom = false


    companion object {
        /**
         * Reuses the fragment already registered under the tag PKRankListDialog, or makes a new
         * one. Either way its arguments are replaced by a fresh bundle, so onCreate reads only the
         * latest snapshot and flag.
         */
        fun newInstance(fans: SyncPKTop3Fans?, leftIsFrom: Boolean, manager: FragmentManager): PKRankListDialog {
            val newInstance: PKRankListDialog
            var dialog = manager.findFragmentByTag("PKRankListDialog") as PKRankListDialog?
            if (null == dialog) {
                dialog = PKRankListDialog()
                newInstance = dialog
            } else {
                newInstance = dialog
            }
            val bundle = Bundle()
            bundle.putParcelable("syncPKTop3Fans", fans)
            bundle.putBoolean("leftIsFrom", leftIsFrom)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun isSelfSide(): Boolean {
        return false
    }


    override fun getTopFan(): PKFanData? {
        // Returns the MVP fan only if it has a fan record with lUid above zero and a user.
        // Otherwise it returns null; for example, lUid 0 yields null even when a user is present.
        return if (null != syncPKTop3Fans && null != syncPKTop3Fans!!.tMVPFan  && null != syncPKTop3Fans!!.tMVPFan.fan && syncPKTop3Fans!!.tMVPFan.fan.lUid>0 && syncPKTop3Fans!!.tMVPFan.fan?.user != null) {
            syncPKTop3Fans!!.tMVPFan
        } else {
            null
        }
    }

    override fun getFromFanSyncList(): ArrayList<PKFanSyncData>? {
        // With leftIsFrom false this side shows vToFans, while getToFanSyncList mirrors it with
        // vFromFans.
        return if(leftIsFrom){
           syncPKTop3Fans?.vFromFans
        }else{
            syncPKTop3Fans?.vToFans
        }

    }

    override fun getToFanSyncList(): ArrayList<PKFanSyncData>? {
        return if(leftIsFrom){
            syncPKTop3Fans?.vToFans
        }else{
            syncPKTop3Fans?.vFromFans
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            syncPKTop3Fans = this.getParcelable("syncPKTop3Fans")
            leftIsFrom = this.getBoolean("leftIsFrom")
        }
    }

    /**
     * 刷新adapter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(message: EBMessage.PKTop3FansChange) {
        // An event without a snapshot is ignored, so the data already on screen stays.
        message.syncPKTop3Fans?.let {
            syncPKTop3Fans = it
            refreshContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
