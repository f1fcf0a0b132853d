/*
 * A tips panel that asks the gift service whether a level-gated gift is unlocked for the current
 * user, anchor and game. It then shows the tip text, stage icon and gradient background from the
 * reply. initData builds the request, runs it on the io scheduler and delivers the reply to
 * updateRsp on the main thread. The one disposable field holds the request in flight, so a new
 * initData call or detaching from the window cancels it.
 */
package com.dallevex.nimo.gift.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.IBusinessCardGiftService
import com.dallevex.nimo.gift.databinding.LayoutGiftTipsDoubleMonthTaskBinding
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockReq
import com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockRsp
import huya.com.image.manager.ImageLoadManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoubleMonthTaskTipsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this view, so binding.root sits inside it.
     */
    val binding = LayoutGiftTipsDoubleMonthTaskBinding.inflate(LayoutInflater.from(context), this, true)
    var disposable: Disposable? = null

    fun initData(unlockLevel: Int) {
        // Corner radii are given in dp and converted to pixels for the current screen density.
        binding.root.setCornerAfterLollipopTopNew(DensityUtil.dip2px(context, 12f))
        binding.btnActivate.setCornerAfterLollipop(DensityUtil.dip2px(context, 14f))
        val req = GetShowLevelGiftUnlockReq()
        req.userId = NiMoAppApi.userId
        req.anchorId = GiftManager.instance.anchorId
        req.gameId = GiftManager.instance.gameId.toInt()
        req.unlockLevel = unlockLevel
        // The earlier subscription is cancelled first, so a slow old reply cannot overwrite the
        // tip for the newer unlockLevel.
        disposable?.dispose()
        val observable = NS.get(IBusinessCardGiftService::class.java)
            .getShowLevelGiftUnlock(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Errors are only logged, and the panel keeps whatever it showed before.
        disposable = observable.subscribe(
            { result -> updateRsp(result) },
            { s -> LogUtil.e("DoubleMonthTaskTipsLayout", "getShowLevelGiftUnlock error=$s") }
        )
    }

    private fun updateRsp(result: GetShowLevelGiftUnlockRsp?) {
        // Only replies with code 0 and a non-null showLevelGiftUnlock change the view; anything
        // else leaves it as it was.
        if (result != null && result.code == 0) {
            result.showLevelGiftUnlock?.let { detail ->
                if (detail.unlockStatus == 1) {
                    binding.mtvTips.text = ResourceUtils.getString(R.string.user_gift_tips_unlocked,
                        detail.targetShowLevel.stageName, detail.targetShowLevel.subLevel)
                } else {
                    binding.mtvTips.text = ResourceUtils.getString(R.string.user_gift_tips_locked,
                        detail.targetShowLevel.stageName, detail.targetShowLevel.subLevel, detail.needScore)
                }
                ImageLoadManager.getInstance().with(context).url(detail.targetShowLevel.stageIcon).into(binding.ivIcon)
                // Both colours come from server strings and are parsed through safeParseColor.
                // They fill the background from lowColor on the left to highColor on the right.
                val start = ResourceUtils.safeParseColor(detail.targetShowLevel.lowColor)
                val end = ResourceUtils.safeParseColor(detail.targetShowLevel.highColor)
                binding.llRoot.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(start, end)).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // This radius is a raw pixel value, unlike the dip2px radii set in initData.
                    cornerRadius = 12f
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops a late reply from updating a view that has left the window.
        disposable?.dispose()
    }
}
