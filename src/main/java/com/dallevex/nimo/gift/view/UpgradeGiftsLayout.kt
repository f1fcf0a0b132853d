/*
 * A ConstraintLayout that shows how far the user is toward an upgraded gift, with a gift icon, a
 * progress bar, a colored count and a tip line. Data comes from two sources: initData fetches
 * progress for a gift ID and delivers it on the main thread, and onLivingUpgradeGiftEvent receives
 * pushed updates while the view is attached. Both sources call updateGiftProgress, which
 * increments progressVersion so that an icon load started by an older update cannot overwrite
 * newer text. The request is disposed when a new one starts and on detach, and EventBus
 * registration follows attach and detach.
 */
package com.dallevex.nimo.gift.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.utils.TextHelper
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.IUpgradeGiftsServiceNs
import com.dallevex.nimo.gift.databinding.LayoutUpgradeGiftsBinding
import com.dallevex.nimo.gift.event.LivingUpgradeGiftProgressEvent
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.GiftItem
import com.calnorel.wup.propsservant.GetUpgradeGiftProgressReq
import com.calnorel.wup.propsservant.UpgradeGiftInfo

import state.TrackDragState

import huya.com.image.manager.ImageLoadManager
import huya.com.network.manager.NetworkCoreManager

import io.reactivex.disposables.Disposable

import com.bumptech.glide.request.transition.Transition

import org.greenrobot.eventbus.ThreadMode

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe

import io.reactivex.schedulers.Schedulers

class UpgradeGiftsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    companion object {
        const val TAG = "UpgradeGiftsLayout"
    }
    /**
     * Inflating with this as the parent attaches the layout's views right away, so initView can
     * use them from init.
     */
    val binding: LayoutUpgradeGiftsBinding = LayoutUpgradeGiftsBinding.inflate(LayoutInflater.from(context), this)
    var disposable: Disposable? = null
    /**
     * Counter advanced by each updateGiftProgress call; the asynchronous icon callback compares it
     * with the value it captured.
     */
    private var progressVersion = 0

    init {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on each attach and is undone in onDetachedFromWindow.
        EventBusManager.register(this)
    }

    private fun initView() {
        setBackgroundResource(R.drawable.bg_upgrade_gift_tip)
        binding.tvContent.isSelected = true
        binding.tvDetails.setOnClickListener{

        }
    }

    /**
     * Used only when the response code is non-zero; it clears the content but leaves the
     * visibility of the count and divider as it was.
     */
    private fun updateDefaultUI() {
        binding.tvContent.text = ""
        binding.tvNum.text = "0/0"
        binding.progressView.setProgress(0f)
        binding.ivIcon.setImageResource(0)
    }

    private fun updateGiftProgress(
        reachNextUserCount: Int,
        nowGiftInfo: UpgradeGiftInfo?,
        nextGiftInfo: UpgradeGiftInfo?
    ) {
        // Captured per call so the Glide callback below can tell whether a newer update has
        // happened since it started.
        val version = ++progressVersion
        val contentBuilder = SpannableStringBuilder()
        var isShowText = false
        nowGiftInfo?.let { giftInfo ->
            if(giftInfo.iReachMaxLevel == 1) {
                binding.tvNum.setGone()
                binding.viewDiv.setGone()
                binding.tvContent.setVisible()
                binding.progressView.setProgress(1f)
                isShowText = true
                contentBuilder.append(ResourceUtils.getString(R.string.upgrade_gift_toplevel_toast3))
            } else {
                binding.tvNum.setVisible()
                binding.viewDiv.setVisible()
                try {
                    // Multiplying by 1f makes this a Float division, so 3 of 10 gives 0.3 rather
                    // than the integer 0.
                    val progress = giftInfo.iNowProgress  * 1f / giftInfo.iTargetProgress
                    binding.progressView.setProgress(progress)
                } catch (t: Throwable){}

                val numStr = "" + giftInfo.iNowProgress + "/" + giftInfo.iTargetProgress
                val numBuilder = SpannableStringBuilder(numStr)
                val span = ForegroundColorSpan(Color.parseColor("#FFFF3E6E"))
                // The current value is the first part of "now/target", so the span covers only the
                // numerator; for "3/10" it colors "3".
                val start = numStr.indexOf(giftInfo.iNowProgress.toString())
                numBuilder.setSpan(
                    span,
                    start,
                    start + giftInfo.iNowProgress.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvNum.text = numBuilder

                // The string resources use "%1$s" / "%2$s" placeholders that are replaced literally
                val contentStr = if (giftInfo.iNowProgress != 0) {
                    ResourceUtils.getString(R.string.upgrade_gift_inprogress_toast2)
                        .replace("%1\$s", reachNextUserCount.toString())
                        .replace("%2\$s", nextGiftInfo?.sGiftName?:"")
                } else {
                    ResourceUtils.getString(R.string.upgrade_gift_notstarted_toast1)
                        .replace("%1\$s", giftInfo.iTargetProgress.toString())
                        .replace("%2\$s", nextGiftInfo?.sGiftName?:"")
                }
                contentBuilder.append(contentStr)
                // The builder's contents are replaced only when partTextColor returns a non-null
                // result; otherwise the uncolored text stays.
                TextHelper.partTextColor(contentBuilder.toString(), reachNextUserCount.toString(),
                    ResourceUtils.safeParseColor("#FFFF3E6E"))?.let {
                    contentBuilder.clear()
                    contentBuilder.append(it)
                }
                binding.tvContent.text = contentBuilder
            }

            // The current gift's icon is loaded as a circle in both the max-level and in-progress
            // cases.
            ImageLoadManager.getInstance()
                .with(context)
                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                .url(giftInfo.sGiftIcon).asCircle().into(binding.ivIcon)
        }

        if(isShowText) {
            binding.tvContent.text = contentBuilder.toString()
        } else {
            // When there is no next gift info, no icon is added and the text set above stays as it
            // is.
            nextGiftInfo?.let {
                Glide.with(context).load(it.sGiftIcon).into(object : CustomTarget<Drawable?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
    
                    }
    
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // This runs asynchronously on the builder captured from this call; a
                        // load finishing after a newer update is skipped.
                        if (version != progressVersion) return
                        // The placeholder goes at the end; for a 20-character text it becomes 28
                        // characters, start is 21 and end+1 is 28.
                        contentBuilder.append(" ")
                        contentBuilder.append("[image]")
                        val start = contentBuilder.indexOf("[image]")
                        val end = contentBuilder.lastIndex
                        // The same dimension resource ID is passed as both the width and the
                        // height argument.
                        val iconSize = R.dimen.dp14
                        val imageSpan = TextHelper.getImageText(
                            contentBuilder.toString(), resource, iconSize,
                            iconSize, start, end + 1
                        )
                        // The text view is rebuilt from the builder's plain string plus the image
                        // span.
                        binding.tvContent.text = imageSpan
                    }
                })
            }
        }
    }

    /**
     * Disposing the previous subscription before starting a new one keeps only the latest response
     * for this view.
     */
    fun initData(iGiftID: Int) {
        val req = GetUpgradeGiftProgressReq()
        req.iGiftID = iGiftID
        req.tUser = NetworkCoreManager.getInstance().userId
        disposable?.dispose()
        disposable = NS.get(IUpgradeGiftsServiceNs::class.java)
            .getUpgradeGiftProgress(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                LogUtil.i(TAG, "rsp=$rsp")
                // Only code 0 updates the progress. A network error reaches the second lambda,
                // which only logs and leaves the UI as it was.
                if (rsp.iCode == 0) {
                    updateGiftProgress(
                        rsp.iReachNextUserCount,
                        rsp.tNowGiftInfo,
                        rsp.tNextGiftInfo
                    )
                } else {
                    updateDefaultUI()
                    LogUtil.e(TAG, "iCode[" + rsp.iCode + "]!=0")
                }
            }, { error ->
                LogUtil.e(TAG, "getUpgradeGiftProgress error: $error")
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops a pending response from updating a detached view, and unregistering
        // pairs with the register call in onAttachedToWindow.
        disposable?.dispose()
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivingUpgradeGiftEvent(event: LivingUpgradeGiftProgressEvent) {
        LogUtil.i(TAG, "onLivingUpgradeGiftEvent=$event")
        val data = event.data
        // Pushed events for other users are ignored.
        if(data.getLUID() != UserMgr.getInstance().getUserUdbId()) {
            return
        }
        val selectedGift: TrackDragState<GiftItem>? = GiftSelected.getInstance().selectedGift
        val selectGiftId = selectedGift?.getValue()?.iGiftId
        // Updates only for the gift that is currently selected and has a non-zero ID. When both
        // tNowGiftInfo and the selection are null, null equals null and the check also passes.
        if(data.tNowGiftInfo?.iGiftID == selectGiftId && data.tNowGiftInfo?.iGiftID != 0) {
            updateGiftProgress(
                data.iReachNextUserCount,
                data.tNowGiftInfo,
                data.tNextGiftInfo
            )
        } else {
            LogUtil.w(TAG, "not the select gift id.[${data.tNowGiftInfo?.iGiftID}], ")
        }
    }

    fun setDetailClick(listener: View.OnClickListener) {
        // Replaces the empty listener set in initView, forwarding the clicked view to the caller's
        // listener.
        binding.tvDetails.setOnClickListener { listener.onClick(it) }
    }
}
