/*
 * Drives the prize-box entry in a live room. It builds one TelvaRelLayout, attaches it to or
 * detaches it from the given container, and shows the outcome of each draw. bindObservers must be
 * called after construction: it subscribes to TelvaRelViewModel live data with the fragment as
 * lifecycle owner and makes a click on the layout call requestAward. Box state decides whether the
 * layout sits in the container, award responses reach showAwardResult for toasts and dialogs, and
 * detail responses open the list of previous winners. The view model is scoped to the activity, so
 * any fragment fetching it the same way shares its state.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.dialog.TelvaRelInTheDrawDialog
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.dialog.TelvaRelLastAwardDialog
import com.dallevex.nimogameassist.openlive.playentrance.viewmodel.TelvaRelViewModel
import com.dallevex.nimogameassist.utils.SpanTextBuilder
import com.calnorel.wup.telvarel.TelvaRelAwardData
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp

@SuppressLint("JceGetterSetter")
class TelvaRelManager constructor(
        val fragment: BaseFragment,
        private val container: ViewGroup,
        private val isCompact: Boolean,
        private val isDark: Boolean
) {

    /**
     * Becomes true after the first box-state emission has been handled. Before that,
     * showLayoutIfNeeded does nothing.
     */
    private var initialized = false
    private val fragmentActivity by lazy {
        fragment.activity
    }
    /**
     * Null if the fragment has no activity at first use. In that case every observer and the click
     * listener in bindObservers are skipped.
     */
    private val telvaRelViewModel by lazy {
        fragment.activity?.let {
            ViewModelProviders.of(it).get(TelvaRelViewModel::class.java)
        }
    }
    /**
     * Created once from the activity, and stays null if there was no activity at first access.
     */
    private val telvaRelLayout by lazy {
        activity?.let {
            TelvaRelLayout(it)
        }
    }
    val activity: Activity?
        get() = fragmentActivity

    /**
     * Runs during construction and forces telvaRelLayout, so the layout exists only if the fragment
     * already has an activity here.
     */
    init {
        // Gives the layout a runtime id, which rebuildChildViews compares against the container's
        // children to find it.
        telvaRelLayout?.apply {
            id = View.generateViewId()
            inflateVertical()
            setDisplayFlags(isCompact, isDark)
        }
    }

    fun bindObservers(giftId: Int, count: Long) {
        telvaRelViewModel?.apply {
            // Status 2 or 3 makes the container visible and attaches the layout. Any other status,
            // or null data, detaches it.
            getTelvaRelLiveData().observe(fragment) { data ->
                if (data != null) {
                    showLayoutIfNeeded(giftId, count)
                    if ((data.iStatus == 2) || (data.iStatus == 3)) {
                        container.visibility = View.VISIBLE
                        rebuildChildViews(true)
                    } else {
                        rebuildChildViews(false)
                    }
                    // sBoxIcon holds comma-separated icons: status 2 uses the first entry and
                    // status 3 the second. For example, "a.png,b.png" with status 3 gives "b.png",
                    // while a lone "a.png" with status 3 gives no URL.
                    val urlArr = data.sBoxIcon.split(",")
                    val url = when {
                        (data.iStatus == 2) && urlArr.isNotEmpty() -> urlArr[0]
                        (data.iStatus == 3) && urlArr.size > 1 -> urlArr[1]
                        else -> ""
                    }
                    telvaRelLayout?.updateBoxImage(data.iStatus, data.iBoxNum, url)
                } else {
                    rebuildChildViews(false)
                }
                // Set only after handling, so the first emission never reaches the
                // hide-and-countdown path in showLayoutIfNeeded.
                initialized = true
            }
            getAwardLiveData().observe(fragment) { data ->
                data?.let {
                    // Code 0 means a prize was won. The progress animation starts before the
                    // result is shown.
                    if (data.iCode == 0) {
                        telvaRelLayout?.startProgressAnimation()
                    }
                    showAwardResult(data)
                }
            }
            // The previous-winners dialog opens only for a response with a winner list while the
            // fragment still has an activity.
            detailLiveData.observe(fragment) { data ->
                if (data?.vTelvaRelAwardData != null) {
                    if (fragment.activity != null) {
                        showLastAwardDialog(fragment.activity, data.vTelvaRelAwardData)
                    }
                }
            }
            getCountDownLiveData().observe(fragment) {
                telvaRelLayout?.setCountDownText(it)
            }
            getEmptyLiveData().observe(fragment) {
                if (it == true) {
                    rebuildChildViews(false)
                }
            }
            // Each click sends a new award request. Its answer returns through getAwardLiveData.
            telvaRelLayout?.setOnClickListener {
                requestAward(isDark)
            }
        }
    }

    private fun showLayoutIfNeeded(giftId: Int, count: Long) {
        // Acts only when the layout is not visible and an earlier emission has set initialized. It
        // then hides the content and switches to the countdown.
        if (telvaRelLayout?.visibility != View.VISIBLE) {
            if (initialized) {
                telvaRelLayout?.hideContent()
                telvaRelLayout?.showCountDown()
            }
        }
    }

    private fun showLastAwardDialog(activity: Activity?, list: List<TelvaRelAwardData>?) {
        // Needs both an activity and a list; otherwise nothing is shown.
        if (activity != null && list != null) {
            val builder = DialogBuilder.create<Any>(activity).setDialogClass(TelvaRelLastAwardDialog::class.java, list)
            builder.show()
        }
    }

    private fun showAwardResult(data: GetTelvaRelAwardRsp) {
        // Nothing is shown once the fragment has lost its activity.
        activity?.also { activity ->
            when (data.iCode) {
                0 -> {
                    val senderName = data.sSenderName
                    // Type 1 gets a toast. Types 2 and 4 show the same wallet message in
                    // TwoButtonMsgDialog, and type 3 uses TwoButtonMsgDialog2 with a "View now"
                    // button. Any other type shows nothing.
                    when (data.iAwardType) {
                        1 -> {
                            // In the template, %1$s takes the sender name and %2$s the award name,
                            // and each is coloured separately.
                            val awardName = SpanTextBuilder()
                                    .setContext(activity)
                                    .setTemplate("Congratulations! You won %2\$s in %1\$s's gift giveaway!")
                                    .setValue1(senderName)
                                    .setFirstColor(2131099750)
                                    .setValue2(data.sAwardNameLang)
                                    .setSecondColor(2131099874)
                                    .setSegmentCount(2)
                                    .build()
                            ToastUtil2.showCustom(2131493606, com.dallevex.ai.R.id.message, awardName, 0)
                        }
                        2 -> {
                            val awardName = SpanTextBuilder()
                                    .setContext(activity)
                                    .setTemplate("Congratulations! You won %2\$s in %1\$s's gift giveaway! The reward has been sent to your Wallet.")
                                    .setValue1(senderName)
                                    .setFirstColor(com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a)
                                    .setValue2(data.sAwardNameLang)
                                    .setSecondColor(2131099843)
                                    .setSegmentCount(2)
                                    .setBold(true)
                                    .build()
                            // These dialogs are built with the application context from App.get()
                            // rather than the activity.
                            val builder = DialogBuilder.create<Any>(App.get())
                                    .setDialogClass(TwoButtonMsgDialog::class.java)
                                    .setMessage(awardName)
                                    .setTitle("I know.")
                            builder.show()
                        }
                        3 -> {
                            val awardName = SpanTextBuilder()
                                    .setContext(activity)
                                    .setTemplate("Congratulations! You won %2\$s in %1\$s's gift giveaway! Please check My Wallet.")
                                    .setValue1(senderName)
                                    .setFirstColor(2131099843)
                                    .setValue2(data.sAwardNameLang)
                                    .setSecondColor(com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a)
                                    .setSegmentCount(2)
                                    .setBold(true)
                                    .build()
                            val builder = DialogBuilder.create<Any>(App.get())
                                    .setDialogClass(TwoButtonMsgDialog2::class.java)
                                    .setMessage(awardName)
                                    .setTitle("I know.")
                                    .setPositiveText("View now")
                                    .setOnPositiveClick { dialog, which ->
                                    }
                            builder.show()
                        }
                        4 -> {
                            val awardName = SpanTextBuilder()
                                    .setContext(activity)
                                    .setTemplate("Congratulations! You won %2\$s in %1\$s's gift giveaway! The reward has been sent to your Wallet.")
                                    .setValue1(senderName)
                                    .setFirstColor(com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a)
                                    .setValue2(data.sAwardNameLang)
                                    .setSecondColor(2131099843)
                                    .setSegmentCount(2)
                                    .setBold(true)
                                    .build()
                            val builder = DialogBuilder.create<Any>(App.get())
                                    .setDialogClass(TwoButtonMsgDialog::class.java)
                                    .setMessage(awardName)
                                    .setTitle("I know.")
                            builder.show()
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // 1604：没有抽中
                    if (data.iCode != 1604) {
                        val value = telvaRelViewModel?.getTelvaRelLiveData()?.value
                        if ((value == null) || (value.iStatus != 2)) {
                            val params = HashMap<String, String>().apply {
                                put("reason", data.iCode.toString())
                            }

                            ToastUtil2.showCustom(2131493606, com.dallevex.ai.R.id.message, "Unfortunately, you didn't win a prize.", 0)
                            return
                        }
                    }
                    val receivingRule = telvaRelViewModel?.getTelvaRelLiveData()?.value
                    if (receivingRule != null) {
                        // Status 3 shows a fixed string toast. Status 2 opens the in-the-draw
                        // dialog with the nickname and avatar from the box state. Any other
                        // status, or no state, shows nothing.
                        if (receivingRule.iStatus == 3) {
                            ToastUtil2.show(2131823558, 0)
                        } else if (receivingRule.iStatus == 2) {
                            // 没有中奖的状态显示已经在抽
                            val inTheDraw = TelvaRelInTheDrawDialog.newInstance(receivingRule.sNickName, receivingRule.sAvatarUrl)
                            inTheDraw.show(fragment.childFragmentManager, "TelvaRelInTheDrawDialog")
                        }

                    }
                }
            }
        }
    }

    /**
     * With show false, keeps every child except those whose id equals the layout's. With show
     * true, keeps all children and appends the layout at the end if it is not already there.
     */
    private fun rebuildChildViews(show: Boolean) {
        val toRetain = mutableListOf<View>()
        // getChildAt returns null for an index past the last child, so the null check makes the
        // final pass of this inclusive range do nothing.
        for (i in 0..container.childCount) {
            val view = container.getChildAt(i)
            if (view != null) {
                // If the layout is already a child and show is true, the method returns at once
                // and the container is left untouched.
                if ((telvaRelLayout?.id == view.id) && show) {
                    if (show) return
                }
                if ((telvaRelLayout?.id != view.id) || show) {
                    toRetain.add(view)
                }
            }
        }
        if ((telvaRelLayout != null) && (container.indexOfChild(telvaRelLayout) == -1) && show) {
            toRetain.add(telvaRelLayout as View)
        }
        // Removing all views and re-adding the retained ones keeps those children in their
        // previous order.
        container.removeAllViews()
        toRetain.forEach {
            container.addView(it)
        }
    }
}
