/*
 * Shows a guardian tip for a gift after initData fetches the user's guardian info for that gift
 * and anchor. The reply picks one of three layouts. Non-guardians, failed requests and non-zero
 * codes get a plain tip with a built-in icon. Guardians below the gift's level get the level text
 * with a progress bar. Other guardians get a points text with the added points highlighted. The
 * bars show current points as the primary track and points after sending the selected gift count
 * as the secondary track.
 */
package com.dallevex.nimo.gift.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.utils.setWidthAndHeight
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.IGuardianGiftService
import com.dallevex.nimo.gift.databinding.LayoutGiftTipsGuardianBinding
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.guardianbase.GetMyGuardianInfoReq
import huya.com.image.manager.ImageLoadManager
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GuardGiftTipsLayout : ConstraintLayout {

    private val binding: LayoutGiftTipsGuardianBinding

    /**
     * Only the two-argument constructor inflates the layout, so the one-argument form delegates to
     * it; the binding is attached to this view as its content.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutGiftTipsGuardianBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This layout is for a guardian below the gift's level. Added points are giftPoint times the
     * selected gift count, e.g. 50 × 4 = 200; with nowPoint 300 and nextPoint 1000 the bars sit at
     * 0.3 and 0.5.
     */
    private fun showConditionNotUI(guardianLevel: Int, nowPoint: Long, nextPoint: Long, giftPoint: Int, iconUrl: String) {
        var finalPoint = giftPoint * GiftSelected.getInstance().selectedGiftCount
        binding.tvTips.setGone()
        binding.llProgress.setVisible()
        val progressTotal = 1.0f * nextPoint
        binding.progressView.progress = 1.0f * nowPoint / progressTotal
        binding.progressView.secondaryProgress = getValidProgress((nowPoint + finalPoint) / progressTotal)
        binding.tvTips2.text = CommonUtil.formatString(ResourceUtils.getString(R.string.guardian_gift), guardianLevel)
        binding.ivIcon.setWidthAndHeight(ResourceUtils.getDimenInt(context, R.dimen.dp44), ResourceUtils.getDimenInt(context, R.dimen.dp24))
        // With an empty URL no load starts, so the icon keeps whatever image it showed before,
        // only resized to 44×24 dp.
        if (iconUrl.isNotEmpty()) {
            ImageLoadManager.getInstance().with(context).url(iconUrl).into(binding.ivIcon)
        }
    }

    /**
     * Clamps a ratio into 0..1 for the progress bars; a nextPoint of 0 with positive points
     * divides to Infinity, which comes out as 1.
     */
    private fun getValidProgress(progress: Float): Float {
        var validProgress = progress
        if (validProgress < 0f) {
            validProgress = 0f
        } else if (validProgress > 1f) {
            validProgress = 1f
        }
        return validProgress
    }

    /**
     * Hides the progress row and shows a fixed 32×32 dp guardian icon beside the level text.
     */
    private fun showNotGuardianUI(guardianLevel: Int) {
        binding.llProgress.setGone()
        binding.tvTips.setVisible()
        binding.tvTips.text = CommonUtil.formatString(ResourceUtils.getString(R.string.guardian_gift), guardianLevel)
        binding.ivIcon.setWidthAndHeight(ResourceUtils.getDimenInt(context, R.dimen.dp32), ResourceUtils.getDimenInt(context, R.dimen.dp32))
        ImageLoadManager.getInstance().with(context).res(R.drawable.ic_icon_guardian).into(binding.ivIcon)
    }

    /**
     * This layout is for a guardian at or above the gift's level. Both bar values are clamped, and
     * the text lists current points, the points this send adds and the next level's start point.
     */
    private fun updatePointLayout(nowPoint: Long, nextPoint: Long, giftPoint: Int, iconUrl: String) {
        val finalPoint = giftPoint * GiftSelected.getInstance().selectedGiftCount
        binding.tvTips.setGone()
        binding.llProgress.setVisible()
        val progressTotal = 1.0f * nextPoint
        binding.progressView.progress = getValidProgress(1.0f * nowPoint / progressTotal)
        binding.progressView.secondaryProgress = getValidProgress(1.0f * (finalPoint + nowPoint) / progressTotal)
        // The highlight is placed by finding "+finalPoint" in the built text with indexOf, which
        // takes its first occurrence. For example, nowPoint 300, finalPoint 200 and nextPoint 1000
        // give "…300+200 / 1000 " with "+200" colored.
        val addPoint = "+$finalPoint"
        val text = ResourceUtils.getString(R.string.guardian_upgrade) + "$nowPoint" + addPoint + " / $nextPoint "
        val startIndex = text.indexOf(addPoint)
        val spanString: Spannable = SpannableString(text)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#F72D5C")), startIndex, startIndex + addPoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips2.text = spanString
        binding.ivIcon.setWidthAndHeight(ResourceUtils.getDimenInt(context, R.dimen.dp44), ResourceUtils.getDimenInt(context, R.dimen.dp24))
        if (iconUrl.isNotEmpty()) {
            ImageLoadManager.getInstance().with(context).url(iconUrl).into(binding.ivIcon)
        }
    }

    /**
     * The request carries the gift id, the current user id and the anchor id. It runs on the io
     * scheduler and is handled on the main thread, since the handlers change views; guardianLevel
     * is used for the texts and the level comparison.
     */
    fun initData(guardianLevel: Int, giftId: Int, anchorId: Long) {
        val req = GetMyGuardianInfoReq()
        req.iGiftID = giftId
        req.tUser = NetworkCoreManager.getInstance().userId
        req.lAnchorUID = anchorId

        disposable = NS.get(IGuardianGiftService::class.java)
                .getMyGuardianInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtil.i(TAG, "getMyGuardianInfo rsp=$it")
                    if (it.iCode == 0) {
                        val guardianInfo = it.tSelfInfo.tGuardianInfo
                        // A success code with no guardian info changes nothing in the view.
                        if (guardianInfo != null) {
                            val nowPoint = guardianInfo.lNowPoint
                            val nextPoint = guardianInfo.lNextLevelStartPoint
                            val giftPoint = it.iWillGetPoint
                            // Status 0 or level 0 counts as not a guardian, whatever the points
                            // are.
                            if (guardianInfo.iStatus == 0 || guardianInfo.iLevel == 0) {
                                showNotGuardianUI(guardianLevel)
                            } else {
                                if (guardianInfo.iLevel < guardianLevel) { // 当前守护等级低于礼物解锁等级
                                    showConditionNotUI(guardianLevel, nowPoint, nextPoint, giftPoint, it.sGuardianIconUrl ?: "")
                                } else { // 当前守护等级不低于礼物解锁等级
                                    updatePointLayout(nowPoint, nextPoint, giftPoint, it.sGuardianIconUrl ?: "")
                                }
                            }
                        }
                    } else {
                        showNotGuardianUI(guardianLevel)
                    }
                }, {
                    LogUtil.e(TAG, "getMyGuardianInfo error: $it")
                    showNotGuardianUI(guardianLevel)
                })
    }

    /**
     * Holds the subscription from initData so onDetachedFromWindow can dispose it and no reply
     * reaches a detached view.
     */
    var disposable: Disposable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    companion object {
        const val TAG = "GuardGiftTipsLayout"
    }
}
