/*
 * Edits the PK settings: duration, punishment text and coin or diamond mode. onCreateView binds
 * the views. onViewCreated gets the activity-scoped PkRankViewModel, installs listeners, asks the
 * view model to load the settings and fills the form from LiveRoomInfoManager's cached pkSetting.
 * Each pkSettingRsp emission fills the form again. Confirm sends the chosen values through the
 * view model and posts an event to close the settings dialog. The random button asks the PK model
 * for punishment text and writes it into the field.
 */
package com.dallevex.nimogameassist.openlive.newPk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.openlive.pk.PkRankViewModel
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.dallevex.nimogameassist.view.SettingSwitchBtn
import com.calnorel.wup.pkbase.PKMode

class PKSettingScoreFragment : BaseFragment(), View.OnClickListener {

    private var rootView: View? = null
    private var radio300: RadioButton? = null
    private var radio600: RadioButton? = null
    private var radio900: RadioButton? = null
    private var radio1200: RadioButton? = null
    private var radioGroup: RadioGroup? = null
    private var editText: EditText? = null
    private var switchBtn: SettingSwitchBtn? = null
    private var randomButton: ImageView? = null
    private var confirmView: TextView? = null

    /**
     * Set only by the radio group listener to 300, 600, 900 or 1200; it stays 0 if no listed
     * button is ever checked.
     */
    private var selectedSeconds: Int = 0
    private var viewModel: PkRankViewModel? = null
    /**
     * Resolved once, when the fragment is constructed.
     */
    private val pkModel: IPKModel =
        LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)

    private fun requestRandomPunishment() {
        pkModel.getRandomPunishmentContent {
            editText?.setText(it)
        }
    }

    /**
     * 提交PK设置
     */
    private fun submitSettings() {
        // Switch on means COIN, matching initData, which turns the switch on exactly when the
        // saved protocol equals COIN.
        val pkMode = if (switchBtn?.checked == true) PKMode.COIN else PKMode.DIAMOND
        val punishment = editText?.text.toString()
        viewModel?.setPkSetting(pkMode, selectedSeconds, punishment)
        EventBusUtil.post(EBMessage.ClosePKSettingDialogEvent())
    }

    private fun initRadioListener() {
        // Maps each duration button to its length in seconds, for example the 10-minute button
        // gives 600.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.gaoji_pk_time_5_minute_radio_btn -> selectedSeconds = 300
                R.id.gaoji_pk_time_10_minute_radio_btn -> selectedSeconds = 600
                R.id.gaoji_pk_time_15_minute_radio_btn -> selectedSeconds = 900
                R.id.gaoji_pk_time_20_minute_radio_btn -> selectedSeconds = 1200
            }
        }
    }

    private fun initData() {
        val pkSetting = LiveRoomInfoManager.getInstance().pkSetting
        editText?.setText(pkSetting.label)
        switchBtn?.setSwitchStatue(pkSetting.protocol.value == PKMode.COIN.value)
        // A timeout outside the four listed values checks no button, so selectedSeconds keeps its
        // earlier value.
        when (pkSetting.timeoutSeconds) {
            300 -> radio300?.isChecked = true
            600 -> radio600?.isChecked = true
            900 -> radio900?.isChecked = true
            1200 -> radio1200?.isChecked = true
            else->{}
        }
    }

    private fun initListener() {

        // Must run before initData, so that checking a radio button there fires this listener and
        // records selectedSeconds.
        initRadioListener()
        randomButton?.setOnClickListener(this)
        confirmView?.setOnClickListener(this)
        // Observes with the activity as lifecycle owner, so updates follow the activity's
        // lifecycle rather than this fragment's view.
        activity?.let { act ->
            viewModel?.pkSettingRsp?.observe(act) {
                initData()
            }
        }
    }

    override fun onClick(v: View?) {
        // Matches by view identity against the two bound views.
        when (v){
            confirmView->{
                submitSettings()
            }
            randomButton->{
                requestRandomPunishment()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_pk_set_score_layout, container, false)

        radio300 = rootView?.findViewById<RadioButton>(R.id.gaoji_pk_time_5_minute_radio_btn)
        // Rewrites the 5-minute button's layout text by replacing "10" with "5", so a label
        // reading "10 min" becomes "5 min"; the non-null assertion requires the button to exist in
        // the layout.
        val s = radio300!!.text.toString()
        radio300!!.text = s.replace("10","5")
        radio600 = rootView?.findViewById<RadioButton>(R.id.gaoji_pk_time_10_minute_radio_btn)
        radio900 = rootView?.findViewById<RadioButton>(R.id.gaoji_pk_time_15_minute_radio_btn)
        radio1200 = rootView?.findViewById<RadioButton>(R.id.gaoji_pk_time_20_minute_radio_btn)
        editText = rootView?.findViewById<EditText>(R.id.gaoji_pk_time_punishment_edittext)
        switchBtn = rootView?.findViewById<SettingSwitchBtn>(R.id.game_pk_switch_btn)
        // The confirm button's id comes from another module's R class.
        confirmView = rootView?.findViewById<TextView>(com.dallevex.nimo.im.R.id.tv_confirm)
        randomButton = rootView?.findViewById<ImageView>(R.id.game_pk_punishment_random_btn)
        radioGroup = rootView?.findViewById<RadioGroup>(R.id.gaoji_pk_time_setting_radiogroup)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            // Scoped to the activity, so this fragment shares the same view model instance with
            // others in that activity.
            viewModel = ViewModelProviders.of(it).get(PkRankViewModel::class.java)
        }
        initListener()
        viewModel?.loadPkSetting()
        // Fills the form at once from the cached setting, without waiting for the load requested
        // on the line above.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
