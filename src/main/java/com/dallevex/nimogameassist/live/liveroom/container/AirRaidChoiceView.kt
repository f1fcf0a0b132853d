/*
 * Drives a search-and-pick screen for choosing an air raid target. It starts with a looping
 * loading animation, runs an empty search once attached, and fills a list from the presenter's
 * search results. Typing toggles the clear and cancel controls, the search key or the cancel
 * button re-runs the query, and tapping a row asks the presenter for a preview of that user. The
 * preview opens a message dialog, and confirming it posts an AirRaidPreparedEvent and finishes the
 * activity. The adapter and the view share one mutable list, and results are swapped into that
 * list in place.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.animation.ValueAnimator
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
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.live.AirRaidChoiceAdapter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.AirRaidMessageSettingDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.live.liveroom.presenter.AirRaidChoicePresenter
import com.dallevex.nimogameassist.utils.keyboard.KeyboardStateListener
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp
import com.calnorel.wup.airraidbase.AirRaidUserInfo
import keyboard.insets.KeyboardInsetsObserver
import app.keyboard.KeyboardUtils

/**
 * The activity is passed apart from root because the keyboard observer needs its window and
 * confirming a message finishes it.
 */
class AirRaidChoiceView(val activity: Activity,val root: View) :
    PresenterHostView<AirRaidChoicePresenter>(root),AirRaidChoicePresenter.IAirRaidView{

    override fun createPresenter(): AirRaidChoicePresenter {
        return AirRaidChoicePresenter(this);
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private lateinit var adapter: AirRaidChoiceAdapter
    /**
     * Both fields are set only in initViews, and showSearchResult and item clicks read them. The
     * adapter keeps this same list, so results are copied into it rather than replacing it; a new
     * list would leave the adapter showing old rows.
     */
    private lateinit var userInfoList: MutableList<AirRaidUserInfo>

    override fun initViews(root: View) {
        // The view stays in the loading state until the first search result arrives.
        // showSearchResult hides this layout and shows the list only while the layout is still
        // visible.
        root.findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val loadingLottieView =root.findViewById<MyLottieAnimationView>(R.id.loading_lottie_view)
        loadingLottieView.apply {
            repeatCount = ValueAnimator.INFINITE
            setAnimation("br_data_loading.json")
            playAnimation()
        }
        userInfoList = mutableListOf()
        adapter = AirRaidChoiceAdapter(userInfoList)
        adapter.setOnItemClickListener(object : AirRaidChoiceAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // The position indexes the shared list, so it matches the rows the adapter was
                // last notified about.
                presenter.loadAirRaidPreview(userInfoList[position].lUID)
            }
        })
        val recyclerView = root.findViewById<RecyclerView>(R.id.rv_air_raid)
        recyclerView.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,RecyclerView.VERTICAL,false)
        recyclerView.adapter = adapter
        val editText = root.findViewById<EditText>(R.id.et_air_raid);
        editText.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The clear and cancel controls show only while the box has text. Clearing through
                // iv_edit_close relies on this watcher to hide them again.
                if (s.toString().isNullOrEmpty()) {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.GONE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                } else {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.VISIBLE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // On the search key the same visibility rule is applied again. The current text,
                // which may be empty, is sent as the query, and then the keyboard is hidden.
                val keyWord = root.findViewById<EditText>(R.id.et_air_raid).text.toString()
                if (keyWord.isNullOrEmpty()) {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.GONE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                } else {
                    root.findViewById<ImageView>(R.id.iv_edit_close).visibility = View.VISIBLE
                    root.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                }
                presenter.searchAirRaid(keyWord)
                KeyboardUtils.hideKeyboard(root.findViewById<EditText>(R.id.et_air_raid),
                    root.context
                )
                // the search action is not consumed; every other action is
                false
            } else {
                true
            }
        }
        root.findViewById<ImageView>(R.id.iv_edit_close).setOnClickListener {
            // This only empties the box. No new search runs, so the list keeps the last results
            // until another search or a cancel.
            root.findViewById<EditText>(R.id.et_air_raid).setText("")
        }
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            root.findViewById<EditText>(R.id.et_air_raid).setText("")
            // Unlike the clear icon, cancel runs the empty query again, so the list goes back to
            // the contents the first search gave.
            presenter.searchAirRaid("")
            KeyboardUtils.hideKeyboard(root.findViewById<EditText>(R.id.et_air_raid)
                ,root.context)
        }
    }


    override fun showStartMessage(message : String?){

    }

    override fun showPreview(rsp: AirRaidPreviewRsp) {
        // The dialog starts with the preview's current message. MessageSettingListener keeps the
        // whole response so the confirmed text can be paired with its target user.
        DialogManager.create<Any>(context).setDialogClass(
            AirRaidMessageSettingDialog::class.java,  rsp.sAirRaidMessage,MessageSettingListener(rsp)).show();
    }

    override fun showSearchResult(infoList: ArrayList<AirRaidUserInfo>?) {
        // The visibility check means the loading layout is torn down only on the first result;
        // later results go straight to the list.
        if (root.findViewById<RelativeLayout>(R.id.loading_layout).visibility == View.VISIBLE) {
            root.findViewById<MyLottieAnimationView>(R.id.loading_lottie_view).cancelAnimation()
            root.findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
            root.findViewById<RecyclerView>(R.id.rv_air_raid).visibility = View.VISIBLE
        }
        userInfoList.clear()
        // A null or empty result leaves the list cleared with no rows.
        if (infoList != null && infoList.isNotEmpty()) {
            userInfoList.addAll(infoList)
        }
        // tv_my_follow shows only when the box is empty, as with the empty query on attach or
        // cancel, and is hidden for keyword results.
        root.findViewById<TextView>(R.id.tv_my_follow).visibility =
            if (root.findViewById<EditText>(R.id.et_air_raid)
                    .text.isEmpty()
            ) View.VISIBLE else View.GONE
        // The adapter is notified after the list is refilled in place. The empty layout is then
        // shown when no rows remain.
        adapter.notifyDataSetChanged()
        root.findViewById<LinearLayout>(R.id.layout_empty).visibility =
            if (userInfoList.isEmpty()) View.VISIBLE else View.GONE
    }


    inner class MessageSettingListener(val rsp: AirRaidPreviewRsp) :
        AirRaidMessageSettingDialog.OnAirRaidMessageListener {
        override fun onConfirm(message: String) {
            val userInfo = rsp.tUserInfo
            // Posts the confirmed text with the target's id, avatar and nickname.
            // AirRaidProcessView subscribes to this event on the main thread, and this activity is
            // then finished.
            EventBusUtil.post(
                EBMessage.AirRaidPreparedEvent("$message", userInfo.lUID, userInfo.sAvatar, userInfo.sNickName)
            )
            activity.finish()
        }

    }

    override fun onViewAttached() {
        super.onViewAttached()

        val observer = KeyboardInsetsObserver()
        // The top tool group is shown only while the window reports the keyboard as visible.
        observer.attachToWindow(activity.window, object : KeyboardStateListener {
            override fun onKeyboardStateChanged(visible: Boolean, height: Int) {
                root.findViewById<Group>(R.id.top_tool_view_group).visibility = if (visible) View.VISIBLE else View.GONE
            }
        })

        // Runs the first, empty query, whose result replaces the loading state with the list.
        presenter.searchAirRaid("")
    }

    override fun onViewDetached() {
        super.onViewDetached()
    }



}
