/*
 * Shows the custom gift history in a grid and reloads it after activation results. The fragment
 * observes two LiveData from a CustomGiftViewModel scoped to the activity, so other fragments of
 * that activity share it. loadList asks the view model for the current anchor's history and shows
 * loading. The list result fills mDataList and the adapter, or shows an empty or error view. A
 * successful activation result or a CustomGiftActivedEvent triggers another load. mIsLand is read
 * once in initViewsAndEvents, so it must be set before that, either from the arguments in onCreate
 * or through setLand.
 */
package com.dallevex.nimo.gift.giftFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commons.base.BaseBindingFragment
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.databinding.FragmentCustomGiftDialogBinding
import com.dallevex.nimo.gift.event.CustomGiftActivedEvent
import com.dallevex.nimo.gift.manager.CustomGiftSelected
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.viewmodel.CustomGiftViewModel
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.giftlist.ActiveCustomizeGiftRsp
import com.calnorel.wup.giftlist.CustomizeGiftInfo
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryRsp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomGiftFragment:BaseBindingFragment<FragmentCustomGiftDialogBinding>(R.layout.fragment_custom_gift_dialog),FragmentLifecycle {
    companion object{
        const val  TAG = "CustomGiftFragment"
        const val LAND = "LAND"
        /**
         * The orientation flag goes into the arguments Bundle, so it is restored when the fragment
         * is recreated.
         */
        fun newInstance(isLand:Boolean):CustomGiftFragment{
            val fragment = CustomGiftFragment()
            val args = Bundle()
            args.putBoolean(LAND,isLand)
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var viewModel: CustomGiftViewModel
    private var adapter: CustomListAdapter? = null

    /**
     * mDataList backs the adapter; it is cleared and refilled only on a non-empty success, so an
     * empty or failed response leaves the old entries.
     */
    private val mDataList = ArrayList<CustomizeGiftInfo>()

    private var mIsLand = false

    override fun getLoadingTargetView(): View {
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun initViewsAndEvents() {
        adapter = CustomListAdapter(mIsLand, requireContext(), -1)
        // The column count is 3 in landscape and 4 otherwise, and it is fixed when the view is
        // built.
        val layoutManager = GridLayoutManager(context,if (mIsLand) 3 else 4)
        binding.backpackRv.layoutManager = layoutManager
        binding.backpackRv.adapter = adapter

        // activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!).get(CustomGiftViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.customGiftList.observe(viewLifecycleOwner, Observer { handleGiftListData(it) })
        viewModel.activeCustomGiftResult.observe(viewLifecycleOwner, Observer { handleActiveGiftResult(it) })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration in onCreate and removal in onDestroy keep event delivery active for the
        // whole fragment lifetime, not only while the view exists.
        EventBusManager.register(this)
        arguments?.let {
            // runCatching swallows any failure here and leaves mIsLand false.
            kotlin.runCatching {
                mIsLand = it.getBoolean(LAND)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftActived(event : CustomGiftActivedEvent){
        loadList()
    }
    /**
     * A null response only hides loading. Code 0 with no entries shows the empty view, and any
     * other code shows the error view; both retry through loadList.
     */
    fun handleGiftListData(rsp: GetCustomizeGiftHistoryRsp?) {
        hideLoading()
        rsp?.run {
            if (iCode == 0) {
                if (vHistorys.isNotEmpty()) {
                    mDataList.clear()
                    mDataList.addAll(rsp!!.vHistorys)
                    // A selection is made only when none exists, so an earlier selection survives
                    // reloads.
                    if (CustomGiftSelected.instance.selectItem == null && mDataList.size>0) {
                        CustomGiftSelected.instance.updateSelectItem(mDataList[0])
                    }
                    adapter?.setGiftData(mDataList)
                }else{
                    toggleShowEmpty(true, ResourceUtils.getString(R.string.hour_rank_nodata)) { loadList() }
                }
            } else {
                toggleShowError(true, ResourceUtils.getString(R.string.starshow_guest_networkerror)) { loadList() }
            }
        }

    }

    fun handleActiveGiftResult(rsp: ActiveCustomizeGiftRsp?) {
        // On failure, the toast appears only when sMessage is non-empty; a null rsp gives a null
        // message and no toast.
        if (rsp!=null && rsp!!.iCode == 0) {
            loadList()
        }else{
            if (!TextUtils.isEmpty(rsp?.sMessage)){
                ToastUtil.showMedium(rsp!!.sMessage)
            }
        }
    }

    private fun loadList() {
        viewModel.getCustomGiftHistory(GiftManager.instance.anchorId)
        toggleShowLoading(true, null)
    }

    /**
     * This affects the layout only when called before initViewsAndEvents.
     */
    fun setLand(isLand: Boolean){
        mIsLand = isLand
    }

    /**
     * When the fragment becomes visible, the existing selection is passed to updateSelectItem
     * again; hiding does nothing.
     */
    override fun setRootViewVisibility(visibility: Boolean) {
        if (visibility){
            if (CustomGiftSelected.instance.selectItem!=null){
                CustomGiftSelected.instance.updateSelectItem(CustomGiftSelected.instance.selectItem!!)
            }
        }
    }

    override fun onResumeFragment() {
    }


}
