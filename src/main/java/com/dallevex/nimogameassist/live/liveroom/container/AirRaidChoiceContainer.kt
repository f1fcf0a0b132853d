/*
 * Lets the user search for an air raid target, pick one, and hand the chosen target and message to
 * the rest of the app. init starts a looping loading animation and wires up a search box and a
 * list. The list's adapter shares the mAirRaidInfoList object with this class. onCreate sends an
 * empty-query search, and the presenter answers through updateAirRaidSearchData, which ends
 * loading on the first reply and refills the shared list. Tapping a row requests a preview by uid.
 * onAirRaidPreview then opens a message dialog whose confirmation posts an AirRaidPreparedEvent on
 * the event bus and finishes the activity.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.live.AirRaidChoiceAdapter
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.core.utils.KeyboardUtils
import com.dallevex.nimogameassist.dialog.AirRaidMessageSettingDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.live.liveroom.presenter.AirRaidChoicePresenter
import com.dallevex.nimogameassist.utils.OnSoftInputChangedListener
import com.dallevex.nimogameassist.utils.registerSoftInputChangedListener
import com.dallevex.nimogameassist.utils.unregisterSoftInputChangedListener
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp
import com.calnorel.wup.airraidbase.AirRaidUserInfo

class AirRaidChoiceContainer : BaseContainer<AirRaidChoicePresenter>, AirRaidChoicePresenter.IAirRaidView {

    var activity: Activity
    val root: View
    /**
     * The adapter is built around the same list object as mAirRaidInfoList, so
     * updateAirRaidSearchData changes that list in place and never replaces it. Both lateinit
     * fields are first set in init, so a search reply or row click before init would throw.
     */
    private lateinit var mAirRaidChoiceAdapter: AirRaidChoiceAdapter
    private lateinit var mAirRaidInfoList: MutableList<AirRaidUserInfo>

    constructor(activity: Activity, root: View) : super(root) {
        this.activity = activity
        this.root = root
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun init(root: View) {
        //显示loading
        root.findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        root.findViewById<MyLottieAnimationView>(R.id.loading_lottie_view).run {
            this.repeatCount = LottieDrawable.INFINITE
            this.setAnimation("br_data_loading.json")
            this.playAnimation()
        }

        mAirRaidInfoList = mutableListOf()
        // The click handler indexes the shared list by adapter position, so positions stay valid
        // only because every refill is followed by notifyDataSetChanged.
        mAirRaidChoiceAdapter = AirRaidChoiceAdapter(mAirRaidInfoList).apply {
            this.setOnItemClickListener(object : AirRaidChoiceAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    mBasePresenter.airRaidPreView(mAirRaidInfoList[position].lUID)
                }
            })
        }

        val recyclerView: RecyclerView = root.findViewById(R.id.rv_air_raid)
        // The list stays hidden behind the loading layout until updateAirRaidSearchData receives
        // its first reply.
        recyclerView.visibility = View.GONE
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAirRaidChoiceAdapter

        //搜索
        val etAirRaid: EditText = root.findViewById(R.id.et_air_raid)
        // Typing only toggles the clear and cancel buttons. A search is sent only on the keyboard
        // search action or on cancel.
        etAirRaid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.GONE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                } else {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.VISIBLE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Handles only IME_ACTION_SEARCH: it sends the current text, which may be empty, to the
        // presenter, hides the keyboard and returns false. For any other action the lambda returns
        // true and does nothing else.
        etAirRaid.setOnEditorActionListener { v, actionId, event ->
            var result = true
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val inputText = root.findViewById<EditText>(R.id.et_air_raid).text.toString()
                    // Repeats the watcher's visibility rule so the buttons match the text at the
                    // moment of the search.
                    if (inputText.isEmpty()) {
                        root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.GONE
                        root.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                    } else {
                        root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    }
                    mBasePresenter.airRaidSearch(inputText)
                    KeyboardUtils.closeSoftKeybord(root.findViewById<EditText>(R.id.et_air_raid), root.context)
                    result = false
                }
            }
            result
        }

        //清空输入框内容
        root.findViewById<ImageView>(R.id.iv_edit_close).setOnClickListener {
            // Clearing hides the buttons through the watcher but does not search again, so the
            // previous results stay listed, unlike cancel.
            root.findViewById<EditText>(R.id.et_air_raid).setText("")
        }

        //点击退出搜索状态
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            root.findViewById<EditText>(R.id.et_air_raid).setText("")
            // An empty query asks for the default list, the same request onCreate sends.
            mBasePresenter.airRaidSearch("")
            KeyboardUtils.closeSoftKeybord(root.findViewById<EditText>(R.id.et_air_raid), root.context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A reported keyboard height of 200 or less shows the top tool group. Any larger height
        // hides it.
        registerSoftInputChangedListener(activity, object : OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height <= 200) {
                    root.findViewById<Group>(R.id.top_tool_view_group).visibility = View.VISIBLE
                } else {
                    root.findViewById<Group>(R.id.top_tool_view_group).visibility = View.GONE
                }
            }

        })
        // This initial request is the one whose reply ends the loading state set up in init.
        mBasePresenter.airRaidSearch("")
    }

    override fun createPresenter(): AirRaidChoicePresenter {
        return AirRaidChoicePresenter(this)
    }

    override fun updateAirRaidSearchData(airRaidUserInfos: ArrayList<AirRaidUserInfo>?) {
        // The loading layout's visibility serves as a first-reply flag. Only the first reply stops
        // the animation and reveals the list; later replies skip this block.
        if (root.findViewById<RelativeLayout>(R.id.loading_layout).visibility == View.VISIBLE) {
            root.findViewById<MyLottieAnimationView>(R.id.loading_lottie_view).cancelAnimation()
            root.findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
            root.findViewById<RecyclerView>(R.id.rv_air_raid).visibility = View.VISIBLE
        }
        mAirRaidInfoList.clear()
        // A null or empty result leaves the list cleared, which then shows the empty layout below.
        if (airRaidUserInfos != null && !airRaidUserInfos.isEmpty()) {
            mAirRaidInfoList.addAll(airRaidUserInfos)
        }
        val tvMyFollow = root.findViewById<TextView>(R.id.tv_my_follow)
        val searchContent = root.findViewById<EditText>(R.id.et_air_raid).text
        // The follow header appears only when the search box is empty, as on the initial load or
        // after cancel. With any text in the box it is hidden.
        tvMyFollow.visibility = if (searchContent.isEmpty()) View.VISIBLE else View.GONE
        mAirRaidChoiceAdapter.notifyDataSetChanged()
        if (mAirRaidInfoList.isEmpty()) {
            root.findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            root.findViewById<LinearLayout>(R.id.layout_empty).visibility = View.GONE
        }
    }

    override fun onAirRaidPreview(airRaidPreviewRsp: AirRaidPreviewRsp) {
        // The confirmed message is posted with the target uid, avatar and nickname from the
        // preview response, and AirRaidProcessContainer subscribes to this event. The activity is
        // finished straight after posting.
        DialogBuild.from(context)
                .setDialogClazz(AirRaidMessageSettingDialog::class.java, airRaidPreviewRsp.sAirRaidMessage, object : AirRaidMessageSettingDialog.OnAirRaidMessageListener {
                    override fun onAirRaidMessage(message: String) {
                        EventBusUtil.post(EBMessage.AirRaidPreparedEvent(message,
                                airRaidPreviewRsp.tUserInfo.lUID,
                                airRaidPreviewRsp.tUserInfo.sAvatar,
                                airRaidPreviewRsp.tUserInfo.sNickName))
                        //关闭页面
                        activity.finish()
                    }
                })
                .buildAndShow()
    }

    override fun onAirRaidStartFailed(message: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the soft input listener registered in onCreate.
        unregisterSoftInputChangedListener(activity.window)
    }
}
