/*
 * Shows a bottom dialog where the user picks a show type from a two-column grid and confirms the
 * choice with the title button. The types come from showTypeList on an OpenGalneNexViewModel
 * scoped to the activity. Until that emits, a looping loading view replaces the content. Taps only
 * record selectedIndex, and the chosen item reaches OnShowTypeListener only on confirm. The
 * observer is attached in onCreate2, re-attached in each onStart and removed in each onStop.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.dialog.ShowTypeAdapter
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel
import com.dallevex.nimogameassist.view.MyLottieAnimationView

class ShowLiveTypeDialog(private val contextActivity: Context, dialogInfo: DialogBuilder.DialogOptions<Any>, private val listener: OnShowTypeListener?) : BaseDialog<Any>(contextActivity, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo), ShowTypeAdapter.OnItemClickListener {

    interface OnShowTypeListener {

        /**
         * Called at most once per confirm, and only if an item was tapped.
         */
        fun onTypeSelected(detail: GameListSettingRsp.GameList.GameDetailListBean)
    }

    private val typeList: MutableList<GameListSettingRsp.GameList.GameDetailListBean> = mutableListOf()
    private lateinit var mAdapter: ShowTypeAdapter
    /**
     * -1 means no item has been picked, and confirming then just dismisses.
     */
    private var selectedIndex: Int = -1
    private lateinit var titleView: View
    private lateinit var typeRecyclerView: RecyclerView
    private lateinit var mContentLayout : View
    private lateinit var mLoadingLayout : View
    private lateinit var  mLoadingView : MyLottieAnimationView

    private var viewModel: OpenGalneNexViewModel? = null
    private var showTypeObserver: Observer<ShowTypeListRsp?>? = null

    override fun onStart() {
        super.onStart()
        // contextActivity must be a FragmentActivity, or this cast throws. LiveData accepts the
        // same observer with the same owner again, so the call right after onCreate2 adds nothing
        // new.
        showTypeObserver?.let { viewModel?.showTypeList?.observe((contextActivity as FragmentActivity), it) }
    }

    override fun onStop() {
        // The observer is removed before super.onStop(), so no emission arrives while the dialog
        // is stopped.
        showTypeObserver?.let { viewModel?.showTypeList?.removeObserver(it) }
        super.onStop()
    }

    override fun onCreate2() {
        super.onCreate2()

        // requestFeature must come before setContentView. The width fills the screen, while the
        // height is left as the window gives it.
        window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }

        setContentView(R.layout.br_live_dialog_show_type)

        titleView = findViewById<TextView>(R.id.tv_title_ok).apply {
            setOnClickListener {
                // selectedIndex indexes whatever typeList holds at the moment of the click.
                if (selectedIndex >= 0) {
                    listener?.onTypeSelected(typeList[selectedIndex])
                }
                dismiss()
            }
        }
        val configModel = ShowTimeConfigProperty.getInstance().configModel
        // The adapter gets the configured live gameId, or 0L when the config, its liveConfig or
        // gameId is null.
        mAdapter = ShowTypeAdapter(typeList, configModel?.liveConfig?.gameId ?: 0L).apply {
            setListener(this@ShowLiveTypeDialog)
        }

        typeRecyclerView = findViewById<RecyclerView>(R.id.selectShowTypeGridView).apply {
            adapter = this@ShowLiveTypeDialog.mAdapter
            layoutManager = GridLayoutManager(this.context, 2, RecyclerView.VERTICAL, false)
        }

        mContentLayout = findViewById<View>(R.id.layout_content)
        mLoadingLayout = findViewById<View>(R.id.layout_loading)
        // This id comes from the imnimoimpl module's R, not from this app's R.
        mLoadingView = findViewById<MyLottieAnimationView>(com.dallevex.nimo.imnimoimpl.R.id.dialog_loading_lottie_view).let {
            it.setAnimation("br_data_loading.json")
            it.repeatCount = LottieDrawable.INFINITE
            it
        }
        // The loading layout shows and the content stays hidden until the observer first fires.
        mLoadingLayout.visibility = View.VISIBLE
        mContentLayout.visibility = View.GONE
        mLoadingView.playAnimation()

        // Scoped to the activity, not the dialog. The observer follows the activity's lifecycle,
        // and is removed when the dialog stops.
        viewModel = ViewModelProviders.of((contextActivity as FragmentActivity)).get(OpenGalneNexViewModel::class.java)
        // Any emission, even null, ends loading and reveals the content. Only a response that has
        // data, a result and gameDetailList replaces typeList; otherwise the earlier items stay in
        // place.
        showTypeObserver = Observer<ShowTypeListRsp?>{

            mLoadingView.cancelAnimation()
            mLoadingLayout.visibility = View.GONE
            mContentLayout.visibility = View.VISIBLE

            if(it != null){
                val result =it.data?.result ?: return@Observer
                val titleList = result.gameDetailList ?: return@Observer
                typeList.apply {
                    clear()
                    addAll(titleList)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        // The observer is attached to the activity's lifecycle rather than the dialog's, and only
        // the onStop removal detaches it early.
        showTypeObserver?.let { viewModel?.showTypeList?.observe(contextActivity, it) }


    }

    /**
     * Tapping an item only records its position, and nothing is sent to the listener until the
     * title is clicked.
     */
    override fun onItemClick(position: Int) {
        selectedIndex = position
    }
}
