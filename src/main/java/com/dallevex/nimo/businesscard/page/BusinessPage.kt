/*
 * Shows a business card page in a dialog fragment and fills it from the GetBusinessCardRsp held by
 * a BusinessCardViewModel scoped to the activity. initView styles the follower view, then calls
 * initViewModel, whose observer sends each response through updateRsp. updateRsp sets the
 * nickname, follower count and ID, and picks a background: a video, an image banner or a plain
 * drawable. It then loads the icons and lays out the gift wall and fans club buttons through
 * updateFanClubGiftWallInfo. Clicks on those buttons post EventBus events, then post a
 * CloseDialogEvent that carries the reason.
 */
package com.dallevex.nimo.businesscard.page

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.CloseDialogEvent
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.ShowGiftWallDialogEvent
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.businesscard.BusinessCardViewModel
import com.dallevex.nimo.businesscard.adapter.ImageAdapter
import com.dallevex.nimo.commons.ui.dialog.base.BaseBindingDialogFragment
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.FragmentPageBusinessBinding
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp
import huya.com.image.manager.ImageLoadManager

class BusinessPage : BaseBindingDialogFragment<FragmentPageBusinessBinding>(R.layout.fragment_page_business) {

    companion object {
        const val TAG = "BusinessPage"
    }

    /**
     * Assigned in initViewModel, which initView calls before anything reads this field.
     */
    private lateinit var businessCardViewModel: BusinessCardViewModel

    override fun initView() {
        binding.srlFollower.setRadius(DensityUtil.dip2px(requireContext(), 8f))
        binding.srlFollower.setBgResource(R.drawable.bg_gradient_ff9fdf_ff61bb)

        initViewModel()
        initListener()
    }

    override fun getBundle(bundle: Bundle?) {}

    private fun initViewModel() {
        // Scoping to requireActivity gives this page the same ViewModel instance as any other
        // component that asks the activity for BusinessCardViewModel.
        val viewModel = ViewModelProviders.of(requireActivity()).get(BusinessCardViewModel::class.java)
        businessCardViewModel = viewModel
        // The fragment is the lifecycle owner. A null value also reaches updateRsp, which then
        // hides the follow and function rows.
        businessCardViewModel.businessCardRsp.observe(this, Observer {
            updateRsp(it)
        })
    }

    private fun initListener() {
        binding.ivCopy.setOnClickListener {
            val id = binding.vipIdView.getIDStr()
            // An empty ID is only logged. The copy and the toast still run.
            if (id.isEmpty()) {
                LogUtil.w(TAG, "id is empty!")
            }

            CommonUtil.copyTextToClipboard(NiMoAppApi.application, id)
            ToastUtil.showShort(ResourceUtils.getString(R.string.user_profile_toast_idcopied))
        }

        binding.funcGiftWall.setOnClickListener {
            // The gift wall event is posted before the close event.
            EventBusManager.post(ShowGiftWallDialogEvent("click"))
            closeBusinessDialog("click gift wall")
        }

        // If getFeature returns null, the safe call skips the dialog and only the close event is
        // posted.
        binding.funcFansClub.setOnClickListener {
            (FeatureManager.getFeature(IPersonal::class.java) as IPersonal?)?.showFansClubHalfDialog(requireActivity().supportFragmentManager)
            closeBusinessDialog("click fans club")
        }
    }

    /**
     * Binds the photo URLs to the banner, attaches a circle indicator and keeps the text counter
     * in step with page changes.
     */
    private fun initImageFlipper(context: Context, imgList: MutableList<String>) {
        //这里是图片
        val adapter = ImageAdapter(imgList)
        val indicator = CircleIndicator(context)
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(indicator, false)
        // The first counter uses the banner's currentItem as it is, while onPageSelected adds one
        // to the zero-based position. For example, selecting position 2 of 5 shows "3/5".
        updateIndicator(binding.banner.currentItem, imgList.size)

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageSelected(position: Int) {
                updateIndicator(position + 1, imgList.size)
            }
        })
        binding.banner.setVisible()
    }

    /**
     * Shows the video container and replaces any child fragment in it with the card video fragment
     * for url. commitAllowingStateLoss lets the transaction run even after the state has been
     * saved.
     */
    private fun initVideo(url: String) {
        binding.clVideoPage.setVisible()
        val clVideoPage = (FeatureManager.getFeature(IPersonal::class.java) as IPersonal).cardVideoFragment(url)
        childFragmentManager.beginTransaction()
                .replace(R.id.cl_video_page, clVideoPage)
                .commitAllowingStateLoss()
    }

    private fun updateRsp(rsp: GetBusinessCardRsp?) {
        rsp?.let {
            //昵称
            binding.tvNickName.text = rsp.tBusinessUserInfo?.sNickName
            // Follow
            binding.llFollow.setVisible()
            // A null follower count becomes 0 before it is converted to Long and formatted by
            // NumberConvertUtil.
            binding.srlFollower.setText(ResourceUtils.getString(R.string.card_profile_followers) + ": " + NumberConvertUtil.convertViewerNum((rsp.tBusinessUserInfo?.iFollowers
                    ?: 0).toLong()))
            // nimoID
            rsp.tBusinessUserInfo?.let { info ->
                if (TextUtils.isEmpty(info.sPersonalizedId)) {
                    binding.vipIdView.setNormalId(info.lNimoId)
                } else {
                    binding.vipIdView.setVipId(info.sPersonalizedId, info.iPersonalizedLevel)
                }
            }
            //背景视频 图片视频轮播
            val vCardBackGroundVedio = rsp.vCardBackGroundVedio
            // Only the first video URL is used. An empty list gives null here.
            val videoUrl = vCardBackGroundVedio.firstOrNull()
            val vCardBackGroundPhotos = rsp.vCardBackGroundPhotos;

            // There are three cases. With no video and no photos, both containers and the
            // watermark are hidden and a plain background is set. With photos only, the banner is
            // shown. With a video, the video is used even when photos exist.
            if (videoUrl.isNullOrEmpty() && vCardBackGroundPhotos.isNullOrEmpty()) {
                binding.banner.setGone()
                binding.clVideoPage.setGone()
                binding.flRoot.setBackgroundResource(R.drawable.business_page_bg_no_video)
                binding.ivWatermark.setGone()
            } else if (videoUrl.isNullOrEmpty()) {
                binding.clVideoPage.setGone()
                // Removes a video fragment left by an earlier response so that it does not stay in
                // the hidden container.
                childFragmentManager.findFragmentById(R.id.cl_video_page)?.let {
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
                // Reaching this branch means the first test failed while videoUrl was empty, so
                // the photo list is non-null and non-empty.
                initImageFlipper(requireContext(), vCardBackGroundPhotos)
            } else {
                initVideo(videoUrl)
            }

            //任务体系图标; PK图标
            ImageLoadManager.getInstance().with(context)
                    .url(rsp.tAnchorGrowthInfo.sRankIcon)
                    .into(binding.ivTaskLevelIcon)
            ImageLoadManager.getInstance().with(context)
                    .url(rsp.tBusinessUserInfo?.sPKGradeIcon)
                    .into(binding.ivPkIcon)

            // The function row is laid out last, after the header and background.
            updateFanClubGiftWallInfo(rsp)
        } ?: run {
            // A null response hides only the follow and function rows. The nickname, ID and
            // background keep their earlier values.
            binding.llFollow.setGone()
            binding.llFunc.setGone()
        }
    }

    /**
     * Takes the first privilege entry with iType 2 as fanClubCar and the first with iType 9 as
     * fanClubMedal. getOrNull gives null when nothing matches or the list is null. The fans club
     * shows only when both entries exist, and the gift wall only when iAvailableTotalGiftCount is
     * above 0. For example, a count of 0 with both entries falls into case 3.
     */
    private fun updateFanClubGiftWallInfo(rsp: GetBusinessCardRsp) {
        val fanClubCar = rsp.vPrivilegeInfo?.filter {
            it.iType == 2
        }?.getOrNull(0)

        val fanClubMedal = rsp.vPrivilegeInfo?.filter {
            it.iType == 9
        }?.getOrNull(0)

        val hasGiftWall = rsp.iAvailableTotalGiftCount > 0
        val hasFanClub = fanClubCar != null && fanClubMedal != null

        // 1. 都没有
        if (!hasGiftWall && !hasFanClub) {
            binding.llFunc.setGone()
            return
        }

        // 2. 有礼物墙；全屏宽度显示礼物墙
        if (hasGiftWall && !hasFanClub) {
            binding.llFunc.setVisible()
            binding.funcGiftWall.setVisible()
            // A single button uses the end gap and hides the middle gap. Case 4 does the opposite.
            binding.viewEndGap.setVisible()
            binding.viewMidGap.setGone()
            binding.funcFansClub.setGone()
            binding.funcGiftWall.update(rsp.iAvailableTotalGiftCount, rsp.iTotalGiftCount)
            return
        }

        // 3. 有车标粉丝牌；全屏宽度显示车标粉丝牌
        if (!hasGiftWall && hasFanClub) {
            binding.llFunc.setVisible()
            binding.funcGiftWall.setGone()
            binding.viewMidGap.setGone()
            binding.funcFansClub.setVisible()
            binding.viewEndGap.setVisible()
            // hasFanClub guarantees that both entries are non-null at this point.
            binding.funcFansClub.update(ResourceUtils.getString(R.string.card_profile_fanclub), fanClubCar!!, fanClubMedal!!)
            return
        }

        // 4. 都有；均分各占半屏宽度
        if (hasGiftWall && hasFanClub) {
            binding.llFunc.setVisible()
            binding.funcGiftWall.setVisible()
            binding.viewMidGap.setVisible()
            binding.funcFansClub.setVisible()
            binding.viewEndGap.setGone()
            binding.funcGiftWall.update(rsp.iAvailableTotalGiftCount, rsp.iTotalGiftCount)
            binding.funcFansClub.update(ResourceUtils.getString(R.string.card_profile_fanclub), fanClubCar!!, fanClubMedal!!)
            return
        }
    }

    private fun updateIndicator(current: Int, total: Int) {
        // A total of 1 always shows "1/1", whatever the current value is.
        binding.imgBannerIndicator.text = if(total==1) "1/1" else "${current}/${total}"
    }

    /**
     * Only posts the event. Closing depends on whoever handles CloseDialogEvent.
     */
    private fun closeBusinessDialog(reason: String) {
        EventBusManager.post(CloseDialogEvent(reason))
    }
}
