/*
 * Shows a bottom sheet that presents a pick-me reward described by a PickMeStrategyNotice, with
 * text localised to the app language, award images picked by award type, and buttons for details
 * and for starting pick-me. onCreate2 binds the views, fills them from the notice and reports a
 * show event. Each way out then reports a click event. The pickMeClicked flag links onStartClick
 * and the dismiss override, so the start path reports go_pickme without also reporting close.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventTracker
import app.push2.ShareHelper
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.anchorassistservant.PickMeStrategyNotice
import huya.com.image.manager.ImageLoadManager
import language.LanguageUtils

class PickMeDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private val pickMeStrategyNotice: PickMeStrategyNotice
) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    /**
     * These views are bound in onCreate2 after setContentView, and touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ivTitle: ImageView
    private lateinit var ivQuestion: ImageView
    private lateinit var tvTitleNotice: TextView
    private lateinit var tvExpireDate: TextView
    private lateinit var ivAvatar: ImageView
    private lateinit var ivCrown: ImageView
    private lateinit var tvAwardName: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvStart: TextView
    /**
     * Set only by onStartClick, just before it dismisses, so that the dismiss override skips the
     * close event.
     */
    private var pickMeClicked = false

    override fun onCreate2() {
        super.onCreate2()

        window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)

            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setContentView(R.layout.dialog_pick_me)
        ivTitle = findViewById(R.id.iv_title)
        ivQuestion = findViewById(R.id.iv_question)
        tvTitleNotice = findViewById(R.id.tv_title_notice)
        tvExpireDate = findViewById(R.id.tv_expire_date)
        ivAvatar = findViewById(com.dallevex.nimo.base.R.id.iv_avatar)
        ivCrown = findViewById(R.id.iv_crown)
        tvAwardName = findViewById(R.id.tv_award_name)
        tvContent = findViewById(R.id.tv_content)
        tvStart = findViewById(R.id.tv_start)

        // Each localised value is looked up by this id in its per-language map, then under the
        // "1033" key. If both are missing or the map is null, title and content fall back to an
        // empty string, and the award name and title picture fall back to the single-language
        // sPropsName and sTitlePic.
        val languageId = LanguageUtils.getAppLanguageId(context)

        // 活动标题, 活动内容
        val title = pickMeStrategyNotice.sTitleMultiLang?.get(languageId) ?: (pickMeStrategyNotice.sTitleMultiLang?.get("1033") ?: "")
        val content = pickMeStrategyNotice.sDescMultiLang?.get(languageId) ?: (pickMeStrategyNotice.sDescMultiLang?.get("1033") ?: "")
        val sPropName = pickMeStrategyNotice.sPropsNameMultiLang?.get(languageId) ?: (pickMeStrategyNotice.sPropsNameMultiLang?.get("1033") ?: pickMeStrategyNotice.sPropsName)
        val sTitlePic = pickMeStrategyNotice.sTitlePicMultiLang?.get(languageId) ?: (pickMeStrategyNotice.sTitlePicMultiLang?.get("1033") ?: pickMeStrategyNotice.sTitlePic)
        tvTitleNotice.text = title
        // With sPropName "Rose" and iAwardNum 3 the label reads "Rose *3".
        tvAwardName.text = "$sPropName *${pickMeStrategyNotice.iAwardNum}"
        tvContent.text = content
        // The resource string is used as a format pattern, with iAwardExpireDay as its only
        // argument.
        tvExpireDate.text = String.format(context.resources.getString(R.string.br_pickme_liveshow_12), pickMeStrategyNotice.iAwardExpireDay)

        // Only award type 6 loads the current user's avatar, cropped to a circle, with
        // bg_defult_avatar shown while loading and on error.
        if (pickMeStrategyNotice.iAwardType == 6) {
            // to load user's avatar
            ImageLoadManager.getInstance().with(context)
                .placeHolder(R.drawable.bg_defult_avatar)
                .error(R.drawable.bg_defult_avatar)
                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                .url(NLoginApi.getUserInfo2().avatarUrl)
                .asCircle()
                .into(ivAvatar)
        }
        // Types 5 and 6 load sAwardIcon into the crown view. For every other type, the avatar and
        // crown views keep what the layout gives them.
        if (pickMeStrategyNotice.iAwardType == 6 || pickMeStrategyNotice.iAwardType == 5) {
            ImageLoadManager.getInstance().with(context)
                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                .url(pickMeStrategyNotice.sAwardIcon)
                .into(ivCrown)
        }
        // The title picture is loaded for every award type, with bg_pick_me_default shown while
        // loading and on failure.
        ImageLoadManager.getInstance().with(context)
            .placeHolder(R.drawable.bg_pick_me_default)
            .error(R.drawable.bg_pick_me_default)
            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
            .url(sTitlePic)
            .into(ivTitle)

        ivQuestion.setOnClickListener(::onQuestionClick)
        tvStart.setOnClickListener(::onStartClick)

        // Reported once per onCreate2, after all views are filled.
        reportPopupShown()
    }

    /**
     * Opens PickMeDetailDialog on top while this dialog stays open, so no close event follows.
     */
    private fun onQuestionClick(v: View) {
        DialogManager.create<Any>(context).setDialogClass(PickMeDetailDialog::class.java).show()
        reportClick("detail")
    }

    /**
     * Hands the prop id and award count to ShareHelper, reports go_pickme, then closes this
     * dialog.
     */
    private fun onStartClick(v: View) {
        ShareHelper.showPickMeWithParams(pickMeStrategyNotice.iPropsId, pickMeStrategyNotice.iAwardNum)
        reportClick("go_pickme")
        // This must come before dismiss(), because the override reads it. In the reverse order a
        // start would also be reported as close.
        pickMeClicked = true
        dismiss()
    }

    /**
     * Any dismiss other than the one from onStartClick reports button_name "close", after the
     * superclass has done the dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        if (!pickMeClicked) {
            reportClick("close")
        }
    }

    /**
     * Sends one click event keyed to the user's UdbId. All values are strings: the award type and
     * count are converted with toString.
     */
    private fun reportClick(buttonName: String) {
        val map = HashMap<String, String>()
        // streamtype is "liveshow" when businessType is 2, otherwise "game"; reportPopupShown uses
        // the same rule.
        val streamType = if (GalneNexPrefs.businessType.get() == 2) "liveshow" else "game"
        map["streamtype"] = streamType
        map["button_name"] = buttonName
        map["prize_type"] = pickMeStrategyNotice.iAwardType.toString()
        map["prize_num"] = pickMeStrategyNotice.iAwardNum.toString()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/pickme_welfare_popup", map)
    }

    /**
     * Sends the same fields as reportClick, except button_name, under the show event name.
     */
    private fun reportPopupShown() {
        val map = HashMap<String, String>()
        val streamType = if (GalneNexPrefs.businessType.get() == 2) "liveshow" else "game"
        map["streamtype"] = streamType
        map["prize_type"] = pickMeStrategyNotice.iAwardType.toString()
        map["prize_num"] = pickMeStrategyNotice.iAwardNum.toString()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/pickme_welfare_popup", map)
    }
}
