/*
 * Builds a fan search panel inside the given root layout and wires it to a FansSearchPresenter.
 * initView must run first, because it inflates the layout, looks up every view, creates the
 * presenter and adapter, and gets the DrabeTiaLiveModule from the activity. Typed text is mirrored
 * into keyword, and the search button hands it to the presenter. The presenter reports back
 * through onSearchResult or showSearchError, while showLoading and showEmpty switch between the
 * loading, list and empty views. Tapping a result asks the presenter to invite that user, and
 * detaching the inflated view detaches the presenter.
 */
package com.dallevex.nimogameassist.drabetia.fans

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.duowan.auk.ui.utils.UIUtils
import com.dallevex.mtp.utils.FP
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.beauty.utils.LogUtils
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.view.DividerItemDecoration
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.calnorel.wup.nimo_buss.UserViewTaf
import com.calnorel.wup.nimobase.UserViewTafListView
import app.widget.setThrottledClickListener

class FansSearchContainer(private val activityContext: Context,private val root: RelativeLayout) : FansSearchAdapter.OnItemClickListener {

    private lateinit var context: Context
    private lateinit var backBtn: View
    private lateinit var searchBtn: View

    private lateinit var editView: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FansSearchAdapter
    private lateinit var loadingView: MyLottieAnimationView
    private lateinit var loadingLayout: FrameLayout
    private lateinit var emptyView: RelativeLayout
    private var liveModule : DrabeTiaLiveModule? = null

    /**
     * Must be set through setListener before the back button is tapped, or reading this lateinit
     * property throws.
     */
    private lateinit var listener: SearchContainerListener

    private lateinit var presenter: FansSearchPresenter

    /**
     * Mirrors the current edit text, and search sends it as the query.
     */
    private var keyword = ""

    interface SearchContainerListener {
        fun onBack()
    }

    fun setListener(listener: SearchContainerListener) {
        this.listener = listener
    }

    /**
     * Requires initView to have run, since it uses the lateinit views and adapter; it clears the
     * input and the list and leaves the empty view showing.
     */
    fun reset() {
        UIUtils.hideKeyboard(editView)
        editView.clearFocus()
        editView.setText("")
        keyword = ""
        adapter.setData(arrayListOf())
        showEmpty(true)
    }

    fun createPresenter(): FansSearchPresenter {
        return FansSearchPresenter(this)
    }

    fun initView() {
        context = root.context
        // Casts activityContext to FragmentActivity, so any other Context throws here; the module
        // is scoped to that activity.
        liveModule = ViewModelProviders.of((activityContext as FragmentActivity)).get(DrabeTiaLiveModule::class.java)
        presenter = createPresenter()
        val contentView = LayoutInflater.from(context).inflate(2131493359, null)
        // When the inflated panel leaves the window, onViewDetached detaches the presenter.
        contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                LogUtils.d("FansSearchContainer onViewDetachedFromWindow")
                onViewDetached()
            }

            override fun onViewAttachedToWindow(v: View) {
            }
        })
        root.addView(contentView)
        // R.id.rv_search_list
        recyclerView = contentView.findViewById(2131299822)
        backBtn = contentView.findViewById(com.dallevex.nimo.base.R.id.back_btn)
        // R.id.search_btn
        searchBtn = contentView.findViewById(2131299867)
        // R.id.ev_search
        editView = contentView.findViewById(2131297139)
        // R.id.layout_loading
        loadingLayout = contentView.findViewById(2131298380)
        // R.id.rl_empty_view
        emptyView = contentView.findViewById(2131299708)
        loadingView = contentView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.dialog_loading_lottie_view)
        loadingView.setAnimation("br_data_loading.json")
        // The loading animation loops until showEmpty or showLoading(false) cancels it.
        loadingView.repeatCount = LottieDrawable.INFINITE
        backBtn.setThrottledClickListener { listener.onBack() }
        searchBtn.setThrottledClickListener { search() }
        setupRecyclerView()
        setupSearchInput()
        showEmpty(true)
    }

    fun showSearchError(isError: Boolean, msg: String?) {
        // An error, or a non-error with an empty message, hides the keyboard and shows the first
        // tip. Only a non-error with a message reaches the else branch: msg "busy" gives the
        // second tip followed by ":busy".
        if (isError || TextUtils.isEmpty(msg)) {
            UIUtils.hideKeyboard(editView)
            val tip = context.getString(2131824013)
            ToastUtil.showLong(tip)
        } else {
            val tip = context.getString(2131822400)
            ToastUtil.showLong(tip + if (TextUtils.isEmpty(msg)) "" else (":$msg"))
        }
    }

    fun onSearchResult(isSuccess: Boolean, result: UserViewTafListView?) {
        // A failed search and a successful one with no users both show the empty view; in those
        // cases the adapter keeps its previous rows, only hidden.
        if (isSuccess) {
            if (FP.empty(result?.list)) {
                showEmpty(true)
            } else {
                result?.list?.let { adapter.setData(it) }
                showEmpty(false)
            }
        } else {
            showEmpty(true)
        }
    }

    /**
     * Both branches hide the loading layout and stop its animation; only the list and empty view
     * swap.
     */
    private fun showEmpty(isShow: Boolean) {
        if (isShow) {
            //显示空布局, 关闭loading
            loadingView.cancelAnimation()
            loadingLayout.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            loadingView.cancelAnimation()
            loadingLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            //显示加载，隐藏空布局
            loadingLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.GONE
            loadingView.playAnimation()
        } else {
            loadingView.cancelAnimation()
            emptyView.visibility = View.GONE
            loadingLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun search() {
        // The loading view appears only when the presenter accepts the query; otherwise the
        // current view stays as it is.
        if (presenter.search(keyword)) {
            showLoading(true)
        }
    }

    private fun setupSearchInput() {
        editView.clearFocus()
        UIUtils.hideKeyboard(editView)
        editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the whole text from the view, so keyword matches the field after every
                // edit, including setText("") in reset.
                keyword = editView.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    private fun setupRecyclerView() {
        adapter = FansSearchAdapter(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Row taps come back to onItemClick below.
        adapter.itemClickListener = this
        recyclerView.adapter = adapter
    }

    private fun onViewDetached() {
        presenter.detach()
    }

    override fun onItemClick(position: Int, userInfo: UserViewTaf) {
        // Invites by udbUserId, a different field from the userId shown in the row.
        val userId = userInfo.udbUserId
        // Falls back to false when the module, getPending() or its value is null.
        val isPending = liveModule?.getPending()?.value?: false
        presenter.inviteUser(userId,isPending)
    }

}
