/*
 * Shows the user's backpack of virtual props as a grid and lets the selected prop be switched on
 * or off. The view model's list result goes to initViewPagerData, which rebuilds mDataList (an
 * optional mystery entry first, then the props newest-first) and hands it to the adapter; empty or
 * failed results show states with a retry. A use-button event from the event bus becomes an
 * operate request on the item held by the shared PropsSelected singleton. The result observer then
 * updates that item's iIsUsing and the adapter badge, and posts a text-update event, while mystery
 * feature observers patch the mystery entry in place.
 */
package com.dallevex.nimo.gift.giftFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commons.base.BaseBindingFragment
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.databinding.FragmentBackpackDialogBinding
import com.dallevex.nimo.gift.event.BackpackUpdateTextEvent
import com.dallevex.nimo.gift.event.BackpackUseClickEvent
import com.dallevex.nimo.gift.viewmodel.BackpackViewModel
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.virtualprops.GetVirtualPropsListRsp
import com.calnorel.wup.virtualprops.VirtualPropsInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:背包页
 */
class BackpackFragment : BaseBindingFragment<FragmentBackpackDialogBinding>(R.layout.fragment_backpack_dialog),
    FragmentLifecycle {

    companion object {
        const val TAG = "BackpackFragment"
        const val LAND = "LAND"
        /**
         * Fixed sid given to the synthetic mystery entry so later updates can find it in
         * mDataList.
         */
        const val MYSTERY_PROP_SID = "mystery_prop_sid"

        /**
         * The orientation travels in the fragment arguments, which onCreate reads back.
         */
        fun newInstance(isLand: Boolean): BackpackFragment {
            val bundle = Bundle()
            bundle.putBoolean(LAND, isLand)
            val fragment = BackpackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate; true gives 3 grid columns and false gives 4, and the
     * value is also passed to the adapter.
     */
    private var mIsLand = false
    private var mBackpackAdapter: BackpackAdapter? = null
    private var mBackpackViewModel: BackpackViewModel? = null
    /**
     * Backing list shared with the adapter; it is cleared and refilled on each successful list
     * response and searched by sid for mystery updates.
     */
    private val mDataList: ArrayList<VirtualPropsInfo> = arrayListOf()

    override fun getLoadingTargetView(): View = binding.root

    @SuppressLint("CheckResult")
    override fun initViewsAndEvents() {
        mBackpackAdapter = BackpackAdapter().apply {
            setIsLand(mIsLand)
        }
        binding.backpackRv.apply {
            layoutManager = GridLayoutManager(this@BackpackFragment.context, if (mIsLand) 3 else 4)
            adapter = mBackpackAdapter
        }
        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed.
        mBackpackViewModel = ViewModelProviders.of(this).get(BackpackViewModel::class.java)
        mBackpackViewModel?.apply {
            // The loading state shown after this request is cleared by hideLoading when
            // initViewPagerData receives the result.
            getPropList()
            propsListLiveData.observe(viewLifecycleOwner) {
                initViewPagerData(it)
            }
            propsOperateLiveData.observe(viewLifecycleOwner) {
                operatePropsObserver(it)
            }
        }

        toggleShowLoading(true, null)

        // Keeps the mystery entry's remaining time in step with the mystery feature's latest
        // result.
        FeatureManager.getFeature(IMysteryApi::class.java).observeMysteryResult().observe(viewLifecycleOwner) {
            updateMysteryTime(it.lRemainExpireSec)
        }

        FeatureManager.getFeature(IMysteryApi::class.java).observeMysteryOpen().observe(viewLifecycleOwner) {
            updateMysterySelect(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy,
        // so the handler below receives BackpackUseClickEvent even while the view is absent.
        EventBusManager.register(this)
        arguments?.apply {
            // Any exception while reading the flag is swallowed, leaving mIsLand at false.
            runCatching {
                mIsLand = getBoolean(LAND)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    /**
     * Toggles the selected prop: an item in use (iIsUsing == 1) is sent with operate 2, and any
     * other item with operate 1; nothing happens when no item is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiveBtnClickEvent(event: BackpackUseClickEvent) {
        PropsSelected.instance.selectItem?.apply {
            if (this.iIsUsing == 1) {
                mBackpackViewModel?.operateVirtualProps(2, this)
            } else {
                mBackpackViewModel?.operateVirtualProps(1, this)
            }
        }
    }

    /**
     * Only takes effect if called before initViewsAndEvents, because the grid columns and adapter
     * mode read mIsLand only there.
     */
    fun setLand(isLand: Boolean) {
        mIsLand = isLand
    }

    /**
     * Each time the page becomes visible the list is fetched again and the current selection is
     * pushed once more through updateSelectItem.
     */
    override fun setRootViewVisibility(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mBackpackViewModel?.getPropList()
            PropsSelected.instance.apply {
                selectItem?.let {
                    updateSelectItem(it)
                }
            }
        }
    }

    override fun onResumeFragment() {
    }

    internal fun initViewPagerData(rsp: GetVirtualPropsListRsp?) {
        hideLoading()
        rsp?.apply {
            // Only iCode 0 counts as success; any other code shows the error view, whose retry
            // fetches again and shows loading.
            if (this.iCode == 0) {
                val isMystery = FeatureManager.getFeature(IMysteryApi::class.java).isMystery()
                mDataList.clear()
                // When the mystery feature is active, its entry always sits at index 0, ahead of
                // the real props.
                if (isMystery) {
                    insertMysteryProps()
                }
                if (this.vVirtualProps.isNotEmpty()) {
                    // Example: lGetTime values 100, 300, 200 are added as 300, 200, 100.
                    this.vVirtualProps.sortedByDescending { it.lGetTime }.apply {
                        mDataList.addAll(this)
                    }
                }
                if (mDataList.isNotEmpty()) {
                    // A default selection is made only when none exists, so an earlier selection
                    // is kept across reloads.
                    if (PropsSelected.instance.selectItem == null && mDataList.size > 0) {
                        PropsSelected.instance.updateSelectItem(mDataList[0])
                    }
                    mBackpackAdapter?.setData(mDataList)
                } else {
                    toggleShowEmpty(true, ResourceUtils.getString(R.string.hour_rank_nodata)) {
                        mBackpackViewModel?.getPropList()
                        toggleShowLoading(true, null)
                    }
                }
            } else {
                toggleShowError(true, ResourceUtils.getString(R.string.starshow_guest_networkerror)) {
                    mBackpackViewModel?.getPropList()
                    toggleShowLoading(true, null)
                }
            }
        }
    }

    /**
     * Builds the synthetic mystery entry: iIsUsing mirrors isMysteryOpen, and iValidTime takes the
     * last observed remaining seconds, or 0 when no result has arrived yet.
     */
    private fun insertMysteryProps() {
        val mysteryApi = FeatureManager.getFeature(IMysteryApi::class.java)
        val isMysteryOpen = mysteryApi.isMysteryOpen()
        VirtualPropsInfo().apply {
            sName = ResourceUtils.getString(R.string.bag_mystery_name)
            sIcon = mysteryApi.mysteryBackpackIconUrl()
            iValidTime = (mysteryApi.observeMysteryResult().value?.lRemainExpireSec ?: 0).toInt()
            sid = MYSTERY_PROP_SID
            iIsUsing = if (isMysteryOpen) 1 else 0
            mDataList.add(this)
        }
    }

    internal fun operatePropsObserver(props: BackpackViewModel.OperateProps) {
        val rsp = props.result
        if (rsp.iCode == 0) {
            val propsWrap = props.propsWrap
            val selectedItem = PropsSelected.instance.selectItem
            //同步当前选中道具的使用状态
            if (selectedItem != null && propsWrap != null) {
                if (selectedItem.sid == propsWrap.sid) {
                    // Operate 2 marks the item not in use and any other operate marks it in use,
                    // mirroring the codes sent by onGiveBtnClickEvent.
                    selectedItem.iIsUsing = if (props.operate == 2) 0 else 1
                }
            }
            if (propsWrap.iType != 3) {
                // Props of iType 3 skip the badge change; the flag is true for every operate
                // except 1.
                mBackpackAdapter?.maskBargeChange(
                    props.operate != 1, props.propsWrap)
            }
            // Posted after the state change, so listeners read the updated selection.
            EventBusManager.post(BackpackUpdateTextEvent(PropsSelected.instance.selectedPropsInfo))
        } else {
            //根据服务端给的错误信息提示
            if (!TextUtils.isEmpty(rsp.sErrMsg)) {
                ToastUtil.showMedium(rsp.sErrMsg)
            }
        }
    }

    /**
     * Applies an open or closed change from the mystery feature the way operatePropsObserver
     * applies a server result: open sets a matching selection's iIsUsing to 1 and passes false to
     * maskBargeChange.
     */
    private fun updateMysterySelect(isOpen: Boolean) {
        LogUtil.d(TAG, "updateMysterySelect: isOpen=$isOpen")
        mDataList.find { it.sID == MYSTERY_PROP_SID }?.let { propsWrap ->
            val selectedItem = PropsSelected.instance.selectItem
            //同步当前选中道具的使用状态
            if (selectedItem != null && selectedItem.sid == propsWrap.sid) {
                selectedItem.iIsUsing = if (isOpen) 1 else 0
            }
            if (propsWrap.iType != 3) {
                mBackpackAdapter?.maskBargeChange(!isOpen, propsWrap)
            }
            EventBusManager.post(BackpackUpdateTextEvent(PropsSelected.instance.selectedPropsInfo))
        }
    }

    /**
     * Stores the new remaining seconds (narrowed with toInt) in the mystery entry and redraws only
     * the rows with its sid.
     */
    private fun updateMysteryTime(expireTime: Long) {
        LogUtil.d(TAG, "updateMysteryTime: expireTime=$expireTime")
        mDataList.find { it.sID == MYSTERY_PROP_SID }?.let { propsWrap ->
            propsWrap.iValidTime = expireTime.toInt()
            // With the mystery entry inserted first, the matching position is normally index 0.
            mDataList.forEachIndexed { index, vpi ->
                if (propsWrap.sid == vpi.sid) {
                    mBackpackAdapter?.notifyItemChanged(index)
                    LogUtil.d(TAG, "notify mystery pos=$index")
                }
            }
        }
    }
}
