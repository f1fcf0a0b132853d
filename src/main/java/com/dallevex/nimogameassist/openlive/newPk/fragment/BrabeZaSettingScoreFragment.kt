package com.dallevex.nimogameassist.openlive.newPk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.dallevex.nimogameassist.ui.liveroom.statue.BrabeZaSettingData

/**
 * The team PK tab of the PK settings (PKSettingScoreDialog): the team PK's time and penalty time, in
 * seconds (each radio button's tag), kept as the anchor's team PK setting (LiveRoomInfoManager's
 * BrabeZaSettingData, the store of IBrabeZaModel). Confirm saves them and closes the settings dialog,
 * as the solo PK tab does.
 */
class BrabeZaSettingScoreFragment : BaseFragment(), View.OnClickListener {

    private var pkTimeGroup: RadioGroup? = null
    private var penaltyTimeGroup: RadioGroup? = null
    private var confirmView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_brabeza_set_score_layout, container, false)
        pkTimeGroup = rootView.findViewById(R.id.brabeza_pk_time_radiogroup)
        penaltyTimeGroup = rootView.findViewById(R.id.brabeza_penalty_time_radiogroup)
        confirmView = rootView.findViewById(com.dallevex.nimo.im.R.id.tv_confirm)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmView?.setOnClickListener(this)
        val setting = LiveRoomInfoManager.getInstance().brabeZaSettingConfig
        checkSeconds(pkTimeGroup, setting.mPKTime)
        checkSeconds(penaltyTimeGroup, setting.mPKPenaltyTime)
    }

    override fun onClick(v: View?) {
        if (v == confirmView) {
            val setting = BrabeZaSettingData()
            setting.mPKTime = checkedSeconds(pkTimeGroup)
            setting.mPKPenaltyTime = checkedSeconds(penaltyTimeGroup)
            LiveRoomInfoManager.getInstance().saveBrabeZaSettingConfig(setting)
            EventBusUtil.post(EBMessage.ClosePKSettingDialogEvent())
        }
    }

    /** A stored value that no button has (0 until the first save) checks nothing. */
    private fun checkSeconds(group: RadioGroup?, seconds: Int) {
        val count = group?.childCount ?: 0
        for (i in 0 until count) {
            val button = group?.getChildAt(i) as? RadioButton ?: continue
            if (button.tag?.toString() == seconds.toString()) {
                button.isChecked = true
            }
        }
    }

    /** 0 when nothing is checked. */
    private fun checkedSeconds(group: RadioGroup?): Int {
        val checked = group?.findViewById<View>(group.checkedRadioButtonId) ?: return 0
        return checked.tag?.toString()?.toIntOrNull() ?: 0
    }
}
