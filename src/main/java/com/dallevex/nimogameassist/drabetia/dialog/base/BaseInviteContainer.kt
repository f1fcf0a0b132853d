/*
 * Shows a list of users who can be picked for an invite, plus an invite button whose label counts
 * the picked users. initView inflates the subclass layout, sets up the adapter and the refresh and
 * load-more callbacks, and observes two LiveData values from a DrabeTiaLiveModule taken from the
 * host activity. The presenter later reports back through showInviteList, showInviteError,
 * showLoading and stopRefreshing. The pending flag in that module is flipped by the free-invite
 * view and read when invites are sent, and onViewReleased removes the observers that initView
 * registered.
 */
package com.dallevex.nimogameassist.drabetia.dialog.base

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieDrawable
import app.widget.setThrottledClickListener
import com.dallevex.mtp.utils.FP
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseView
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr
import com.dallevex.nimogameassist.drabetia.dialog.bean.InviteUserBean
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView
import com.calnorel.wup.nimobase.GetRoomInviteListRsp

/**
 * Subclasses supply the layout and the list type, and their layout must contain every view id
 * looked up in initView.
 */
abstract class BaseInviteContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<BaseInvitePresenter>(context, attributeSet, defStyleAttr), OnRefreshListener,
    OnLoadMoreListener, DrabeTiaInviteAdapter.OnItemClickListener {
    private lateinit var recyclerView: SnapPlayRecyclerView
    private lateinit var tvInvite: TextView
    private lateinit var inviteAdapter: DrabeTiaInviteAdapter
    private lateinit var loaderMoreView: CommonLoaderMoreView
    private lateinit var payTitleLayout: RelativeLayout
    private lateinit var tvInviteFree: TextView
    private lateinit var contentLayout: LinearLayout
    private lateinit var emptyView: RelativeLayout
    private lateinit var loadingLayout: FrameLayout
    private lateinit var loadingView: MyLottieAnimationView
    private var liveModule: DrabeTiaLiveModule? = null
    private lateinit var priceNumView: TextView
    private lateinit var payCountView: TextView
    private var liveTypeObserver: Observer<Int?>? = null
    private var pendingObserver: Observer<Boolean>? = null

    override fun initView() {
        // Inflated with a null parent and then added, so the XML root's layout attributes are
        // ignored and addView defaults apply.
        val root = LayoutInflater.from(context).inflate(getLayoutId(), null)
        addView(root)

        recyclerView = root.findViewById(R.id.rv_recent_recycler_view)
        tvInvite = root.findViewById(R.id.tv_recent_invite)

        // Must run before loadMoreFooterView is read and before the click handler below can use
        // inviteAdapter.
        initRecyclerView()

        // The cast assumes the footer view that SnapPlayRecyclerView provides is a
        // CommonLoaderMoreView.
        loaderMoreView = recyclerView.loadMoreFooterView as CommonLoaderMoreView

        tvInvite.setThrottledClickListener {
            val inviteUsers: List<InviteUserBean> = inviteAdapter.getSelectedUsers()
            // An empty selection only shows a toast, and no request is sent.
            if (FP.empty(inviteUsers)) {
                ToastUtil.showLong(R.string.br_lock_invite_cannot_empty)
                return@setThrottledClickListener
            }
            // A missing module or an unset value counts as false.
            val pending = liveModule?.getPending()?.value ?: false
            presenter.inviteUsers(inviteUsers, pending)
        }

        payTitleLayout = root.findViewById(R.id.rlt_pay_title)
        contentLayout = root.findViewById(R.id.rl_list_container)
        loadingLayout = root.findViewById(R.id.layout_loading)
        priceNumView = root.findViewById(R.id.tv_price_num)
        payCountView = root.findViewById(R.id.tv_pay_count)
        tvInviteFree = root.findViewById(R.id.tv_invite_free)
        emptyView = root.findViewById(R.id.rl_empty_view)
        loadingView = root.findViewById(com.dallevex.nimo.imnimoimpl.R.id.dialog_loading_lottie_view)
        loadingView.setAnimation("br_data_loading.json")
        // Loops until cancelAnimation is called from showLoading(false) or updateEmptyState.
        loadingView.repeatCount = LottieDrawable.INFINITE

        // Scoped to the activity, so every view in that activity shares this module instance and
        // its pending and live-type values.
        liveModule = ViewModelProviders.of(context as FragmentActivity)[DrabeTiaLiveModule::class.java]

        (context as FragmentActivity).run {
            liveTypeObserver = Observer<Int?> {
                // Only live type 3 shows the pay title and the free-invite toggle, while null or
                // any other value hides both.
                if (it == null || it != 3) {
                    payTitleLayout.visibility = View.GONE
                    tvInviteFree.visibility = View.GONE
                }else {
                    // The price text is the lock pay value from DrabeTiaMgr followed by a fixed
                    // suffix.
                    priceNumView.text =
                        DrabeTiaMgr.getInstance().getLockPay().toString() + "/\uD83D\uDC64"
                    payTitleLayout.visibility = View.VISIBLE
                    tvInviteFree.visibility = View.VISIBLE
                }
            }
            // The activity is the lifecycle owner, so this observer stays registered until
            // onViewReleased removes it or the activity is destroyed.
            liveModule?.getLiveType()?.observe(this, liveTypeObserver!!)
            pendingObserver = Observer<Boolean> {
                // True selects the free-invite icon and false the other one, drawn at the left of
                // tvInviteFree.
                val drawable = this@BaseInviteContainer.resources.getDrawable(
                    if (it) R.drawable.ico_invite_free else R.drawable.ico_not_invite_free
                )
                tvInviteFree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            liveModule?.getPending()?.observe(this, pendingObserver!!)
        }
        tvInviteFree.setOnClickListener {
            liveModule?.getPending()?.run {
                // Null or false becomes true and true becomes false, and pendingObserver then
                // swaps the icon.
                value = value != true
            }
        }

        // The label starts at zero before anything is selected.
        setInviteCount(0)

        loadInviteList()

        afterInit()
    }

    protected open fun afterInit() {
    }

    private fun loadInviteList() {
        // Passing false asks for a fresh first page, as onRefresh does, whereas onLoadMore passes
        // true.
        presenter?.loadInviteList(getInviteListType(), false)
    }

    private fun initRecyclerView() {
        inviteAdapter = DrabeTiaInviteAdapter(context)

        recyclerView.layoutManager = LinearLayoutManager(context)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations  =false
        recyclerView.setOnRefreshListener(this)
        recyclerView.setOnLoadMoreListener(this)
        inviteAdapter.onItemClickListener = this
        recyclerView.setRecycleViewAdapter(inviteAdapter)
    }

    /**
     * The scroll callbacks from the listener interfaces do nothing here.
     */
    override fun onScroll(dx: Int, dy: Int, scrolling: Boolean) {

    }

    override fun onFirstPositionTop(position: Int) {

    }

    override fun onLoadMore() {
        // With a null presenter the comparison is not false, but the let below is then skipped as
        // well.
        if (presenter?.hasMore() == false) {
            return
        }
        presenter?.let { presenter ->
            presenter.loadInviteList(getInviteListType(), true).apply {
                // The Boolean returned by loadInviteList controls the footer, so a false result
                // leaves the footer status unchanged.
                if (this) {
                    loaderMoreView.setStatus(CommonLoaderMoreView.Status.LOADING)
                }
            }
        }
    }

    override fun onRefresh() {
        presenter?.let { presenter ->
            presenter.loadInviteList(getInviteListType(), false).apply {
                if (this) {
                    recyclerView.setRefreshing(true)
                }
            }
        }
    }

    /**
     * Clears both the load-more footer and the pull-to-refresh spinner, and showInviteList calls
     * it first on every response.
     */
    open fun stopRefreshing() {
        loaderMoreView.setStatus(CommonLoaderMoreView.Status.GONE)
        recyclerView.setRefreshing(false)
    }

    fun showInviteError(reset: Boolean, errorMsg: String?) {
        // A reset with no error message counts as success: the count goes to zero, the adapter
        // marks users as invited and a success toast shows.
        if (reset && TextUtils.isEmpty(errorMsg)) {
            setInviteCount(0)
            inviteAdapter.markInvited()
            ToastUtil.showLong(context.getString(R.string.br_lock_invite_callback))
        } else {
            // In every other case a failure toast shows the given message, or the default text
            // when the message is null or empty.
            ToastUtil.showLong(if (TextUtils.isEmpty(errorMsg)) {
                context.getString(R.string.br_invite_fail)
            } else {
                errorMsg.toString()
            })
        }
    }

    /**
     * When updateMode is true the page is appended, otherwise the list is replaced and the count
     * reset. For example, a second page of 20 users added to 20 rows gives 40 rows and keeps the
     * current selection.
     */
    fun showInviteList(inviteListRsp: GetRoomInviteListRsp?, updateMode: Boolean) {
        stopRefreshing()

        // A null response only stops the indicators and leaves the list as it was.
        if (inviteListRsp == null) {
            return
        }
        if (presenter.hasMore()) {
            recyclerView.setLoadMoreEnabled(true)
        } else {
            recyclerView.setLoadMoreEnabled(false)
        }

        //空列表
        if (FP.empty(inviteListRsp.vUserList)) {
            // An empty page while appending keeps the existing rows, while an empty first page
            // shows the empty view.
            if (!updateMode) {
                updateEmptyState(true)
            }
            return
        }
        updateEmptyState(false)

        val list = mutableListOf<InviteUserBean>()
        // Every user arrives unselected.
        inviteListRsp.vUserList.forEach { item ->
            list.add(InviteUserBean(false, item))
        }

        if (updateMode) {
            inviteAdapter.appendData(list)
        }else {
            inviteAdapter.setData(list)
            setInviteCount(0)
        }

        // Passed as a string so that setPayViewerNum can find it in the formatted text.
        setPayViewerNum(inviteListRsp.iPayViewerNum.toString())
    }



    fun showLoading(flag: Boolean) {
        if (flag) {
            loadingLayout.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
            loadingView.playAnimation()
        } else {
            loadingView.cancelAnimation()
            loadingLayout.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Also stops the loading animation, because a response ends the loading state.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        loadingView.cancelAnimation()
        loadingLayout.visibility = View.GONE
        if (isEmpty) {
            contentLayout.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            contentLayout.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }

    fun setInviteCount(inviterCount: Int) {
        val invite = context.getString(R.string.br_room_type_private_invite)
        // The format string takes the selected count as its argument.
        tvInvite.setText(String.format(invite, inviterCount))
    }

    private fun setPayViewerNum(payViewerNum: String) {
        val localestring = ResourceUtil.getString(context, R.string.br_roomtype_paid_users)
        val localestringformat = String.format(localestring, payViewerNum)

        val payViewSB: SpannableStringBuilder =
            SpannableStringBuilder(localestringformat)

        // The first match is colored. For example, the number "12" in "Paid users: 12" starts at
        // index 12, so the span covers indices 12 to 14.
        val payViewerNumleng: Int = localestringformat.indexOf(payViewerNum)

        payViewSB.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(context, R.color.br_theme_color)),
            payViewerNumleng,
            payViewerNumleng + payViewerNum.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        payCountView.text = payViewSB

    }

    /**
     * 获取邀请列表getRoomInviteList的type字段
     */
    abstract fun getInviteListType(): Int

    /**
     * 获取子类布局ID
     */
    abstract fun getLayoutId(): Int

    /**
     * The presenter gets this view so it can call back into it.
     */
    override fun createPresenter(): BaseInvitePresenter {
        return BaseInvitePresenter(this)
    }

    override fun onItemClick(position: Int) {
        //更新邀请按钮数量
        setInviteCount(inviteAdapter.getSelectedUsers().size)
    }

    /**
     * Removes the same observer instances that initView stored, and does nothing for any that were
     * never created.
     */
    override fun onViewReleased() {
        liveTypeObserver?.let { liveModule?.getLiveType()?.removeObserver(it) }
        pendingObserver?.let { liveModule?.getPending()?.removeObserver(it) }
    }
}
