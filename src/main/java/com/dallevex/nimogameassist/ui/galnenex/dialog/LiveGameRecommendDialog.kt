/*
 * A game-picker dialog for one of two modes, chosen by the "isLiving" argument: before a stream or
 * during one. initView builds the views, a two-column grid adapter and a looping loading
 * animation. initListener takes the activity-scoped OpenGalneNexViewModel and observes its
 * recommended game list. initData depends on both having run, because it reads lateinit views and
 * the view model; it sets the mode's texts, fetches the list and reports a show event. The done
 * button sends or saves the chosen game, reports a click event and closes the dialog.
 */
package com.dallevex.nimogameassist.ui.galnenex.dialog

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.widget.MaxHeightRecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.ItemSpacingDecoration
import com.dallevex.nimogameassist.ui.galnenex.adapter.GameRecommendAdapter
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.calnorel.wup.nimobase.RecommendGameListRsp
import com.dallevex.nimo.base.R as BaseR
import com.dallevex.nimo.im.R as ImR
import com.dallevex.nimo.imnimoimpl.R as ImNimoImplR

class LiveGameRecommendDialog : BaseDialogNew() {
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var mainLayout: ViewGroup
    private lateinit var sampleLayout: ViewGroup
    private lateinit var titleView: TextView
    private lateinit var descView: TextView
    private lateinit var gameListView: MaxHeightRecyclerView
    private lateinit var doneButton: TextView
    private lateinit var contentLayout: View
    private lateinit var loadingView: MyLottieAnimationView
    private lateinit var loadingLayout: View
    private lateinit var sampleView: TextView
    private lateinit var sampleCloseView: ImageView
    private lateinit var adapter: GameRecommendAdapter

    /**
     * Stays null if there is no activity when initListener runs; the list fetch, the observer and
     * the done-button action then do nothing, but the dialog still closes.
     */
    private var viewModel: OpenGalneNexViewModel? = null
    /**
     * Read once in initData. It is false when the dialog has no arguments, for example when it is
     * not created through newInstance.
     */
    private var isLiving: Boolean = false

    /**
     * Looks the button up through the dialog's root view each time. The !! means it may only be
     * called once that view exists, as it does from the observer and the select listener.
     */
    private fun updateDoneButton(enabled: Boolean) {
        view!!.findViewById<TextView>(R.id.btn_done).setEnabled(enabled)
    }

    override fun getLayoutId(): Int = R.layout.br_dialog_live_game_recommend

    override fun isDialogCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowAnimations(): Int {
        return ImNimoImplR.style.br_voteDialogAnim
    }

    override fun initData() {
        isLiving = arguments?.getBoolean("isLiving") ?: false
        if (isLiving) {
            titleView.text = ResourceUtils.getString(context, R.string.br_live_recommend_title)
            descView.text = ResourceUtils.getString(context, R.string.br_live_recommend_desc)
            doneButton.text = ResourceUtils.getString(context, R.string.br_live_recommend_send)
            sampleView.visibility = View.VISIBLE
        } else {
            titleView.text = ResourceUtils.getString(context, R.string.br_first_open_recommend_title)
            descView.text = ResourceUtils.getString(context, R.string.br_first_open_recommend_desc)
            doneButton.text = ResourceUtils.getString(context, R.string.br_btn_done)
            sampleView.visibility = View.GONE
        }
        // Gives the adapter the live flag as lockSelection; any effect on selection is handled
        // inside GameRecommendAdapter.
        adapter.lockSelection = isLiving
        // Fetches only when the shared view model has no value yet, so a dialog reopened in the
        // same activity reuses the cached list. The observer then fires straight away with that
        // list.
        if (viewModel?.recommendGameListData?.value == null) {
            viewModel?.getRecommendGameList()
        }
        val params: MutableMap<String, String> = HashMap()
        params["udbid"] = NLoginApi.getUserUdbId().toString()
        params["stage"] = if (isLiving) "2" else "1" // 1开播前;2开播中
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/setting_game_icon", params)
    }

    override fun initListener() {
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(OpenGalneNexViewModel::class.java)
        }
        viewModel?.let {
            // Bound to this dialog's lifecycle, so updates stop once the dialog is dismissed.
            it.recommendGameListData.observe(this@LiveGameRecommendDialog) { pRsp ->
                loadingLayout.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                val rspRecommend: RecommendGameListRsp? = pRsp
                // A null response counts as a failure, as does any non-zero iCode. The content is
                // shown with the done button disabled, and the grid keeps whatever it already
                // held.
                if ((rspRecommend?.iCode ?: -1) != 0) {
                    updateDoneButton(enabled = false)
                    return@observe
                }
                if (rspRecommend?.vGameInfo != null) {
                    // Preselects the saved taskTag level, or 0 when none is saved. A saved level
                    // of 5 makes selectedGameId 5, so the button below is enabled.
                    adapter.selectedGameId = GalneNexPrefs.taskTag.get()?.level ?: 0
                    adapter.setData(rspRecommend.vGameInfo)
                }
                // Runs even when vGameInfo is null with iCode 0. In that case selectedGameId keeps
                // its earlier value.
                updateDoneButton(adapter.selectedGameId > 0)
            }
        }
    }

    override fun initView() {
        rootLayout = findViewById<ConstraintLayout>(R.id.layout_root)
        mainLayout = findViewById<ViewGroup>(R.id.layout_main)
        sampleLayout = findViewById<ViewGroup>(R.id.layout_sample)
        adapter = GameRecommendAdapter()
        adapter.selectListener = object : GameRecommendAdapter.OnGameSelectListener {
            override fun onGameSelected(gameId: Int) {
                // A positive id enables the button. For a cleared selection (id 0 or less), the
                // button stays enabled only if a saved level above 0 exists. Example: gameId 0
                // with saved level 3 enables it; with no saved level it disables it.
                var enabled = gameId > 0
                if (gameId <= 0) {
                    enabled = (GalneNexPrefs.taskTag.get()?.level ?: 0) > 0
                }
                updateDoneButton(enabled)
            }
        }

        gameListView = findViewById<MaxHeightRecyclerView>(R.id.list_game)
        gameListView.setAdapter(adapter)
        gameListView.setLayoutManager(GridLayoutManager(gameListView.context, 2, RecyclerView.VERTICAL, false))

        gameListView.addItemDecoration(
            ItemSpacingDecoration(
            ResourceUtils.getDimenInt(App.get(), ImNimoImplR.dimen.br_dp9),
            ResourceUtils.getDimenInt(App.get(), ImNimoImplR.dimen.br_dp9),
        ))
        // Caps the grid at 65% of the full screen height minus the br_dp170 dimension. Example: a
        // full height of 2000 px gives 1300, and subtracting 510 px leaves 790 px.
        gameListView.setMaxHeight((DisplayUtil.getFullHeight(App.get()) * 0.65).toInt() - ResourceUtils.getDimenInt(gameListView.context, ImNimoImplR.dimen.br_dp170))
        contentLayout = findViewById<View>(R.id.layout_content)
        loadingLayout = findViewById<View>(R.id.layout_loading)
        loadingView = findViewById<MyLottieAnimationView>(ImNimoImplR.id.dialog_loading_lottie_view)
        loadingView.setAnimation("br_data_loading.json")
        loadingView.setRepeatCount(-1)

        doneButton = findViewById<TextView>(R.id.btn_done)
        doneButton.setOnClickListener {
            // Live mode sends only the selected id. Before a stream, the id and the selected icon
            // go to setRecommendGame.
            viewModel?.let {
                if (isLiving) {
                    it.sendRecommendGameMessage(adapter.selectedGameId)
                } else {
                    it.setRecommendGame(adapter.selectedGameId, adapter.selectedIcon)
                }
            }
            val params: MutableMap<String, String> = HashMap()
            params["udbid"] = NLoginApi.getUserUdbId().toString()
            params["stage"] = if (isLiving) "2" else "1" // 1开播前;2开播中
            // Status is "1" only in live mode with a selected id above 0. Live mode with no
            // selection gives "0", and the pre-stream mode always gives "0".
            var status = "1"
            if (isLiving) {
                if (adapter.selectedGameId <= 0) {
                    status = "0"
                }
            } else {
                status = "0"
            }
            params["status"] = status
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/setting_game_icon", params)
            dismiss()
        }

        titleView = findViewById<TextView>(BaseR.id.tv_title)
        descView = findViewById<TextView>(ImR.id.tv_desc)
        sampleView = findViewById<TextView>(R.id.tv_sample)
        // These two listeners swap between the main panel and the sample panel. The sample entry
        // is visible only in live mode, as set in initData.
        sampleView.setOnClickListener {
            mainLayout.visibility = View.GONE
            sampleLayout.visibility = View.VISIBLE
        }
        sampleCloseView = findViewById<ImageView>(R.id.iv_sample_close)
        sampleCloseView.setOnClickListener {
            mainLayout.visibility = View.VISIBLE
            sampleLayout.visibility = View.GONE
        }

        // The dialog starts in the loading state. The observer is the only place that switches to
        // the content.
        loadingLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        // 需要启动动画
        loadingView.playAnimation()
    }

    companion object {
        /**
         * Stores the mode in the argument bundle, which the fragment framework restores when it
         * recreates the dialog; initData reads it back from there.
         */
        fun newInstance(isLiving: Boolean): LiveGameRecommendDialog {
            val dialog = LiveGameRecommendDialog()
            val bundle = Bundle()
            bundle.putBoolean("isLiving", isLiving)
            dialog.setArguments(bundle)
            return dialog
        }
    }
}
