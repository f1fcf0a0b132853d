/*
 * Shows a timed, paged tip for an anchor assist strategy and reports when it appears and which
 * button is tapped. The public showNotice picks the content, button text and highlight rules for
 * the app language, falling back to the "1033" key. It colors matches on an io thread and hands
 * the result to the private showNotice on the main thread, which shows the content, starts the
 * auto-hide timer and reports a show event. hideNotice hides it again and clears isShowing, which
 * blocks new notices until then. PageTextView reports page changes to onPageChanged, which
 * relabels the two buttons, and onClick turns their taps into paging, hiding or a feature
 * callback.
 */
package com.dallevex.nimogameassist.view.openlive

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.PageTextView
import com.calnorel.wup.anchorassistbase.AnchorAssistHighlight
import com.calnorel.wup.anchorassistbase.AnchorAssistStrategy

import io.reactivex.Observable

import app.analytics.EventTracker
import app.log2.Logger2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class AnchorAssistView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1):
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, PageTextView.OnPageListener {

    private var contentLayout: RelativeLayout
    private var contentTextView: PageTextView
    private var settingTextView: TextView
    private var gotItTextView: TextView
    /**
     * Replaced in init by the app language id; used as the first key into every localized map,
     * with "1033" as the fallback key.
     */
    private var languageId = "1033"
    /**
     * Button label for the current strategy; when empty, the last page shows no setting button.
     */
    private var buttonText = ""
    private var currentStrategy: AnchorAssistStrategy? = null
    /**
     * Set in showNotice and cleared only in hideNotice, so a strategy arriving while another is
     * showing is dropped, not queued.
     */
    private var isShowing = false
    /**
     * Taken when a notice starts; reportClick subtracts it from the click time for the duration
     * field.
     */
    private var showStartTime: Long = 0

    @SuppressLint("SetTextI18n")
    override fun onPageChanged(index: Int, count: Int) {
        Logger2.D("AnchorAssistView", "onChangePageText  ${index + 1}/${count}")
        if (contentTextView.isLastPage) {
            gotItTextView.visibility = View.VISIBLE

            if (buttonText.isNotEmpty()) {
                settingTextView.text = buttonText
                settingTextView.visibility = View.VISIBLE

                val strategy = currentStrategy
                if (strategy != null && strategy.iFeature == 6){
                    gotItTextView.visibility = View.GONE
                }
            } else {
                settingTextView.visibility = View.GONE
            }
        } else {
            gotItTextView.visibility = View.GONE

            settingTextView.visibility = View.VISIBLE
            settingTextView.text = "${resources.getString(R.string.community_next)}(${index + 1}/${count})"
        }
    }

    override fun onClick(v: View) {
        // Tapping the content only cancels the auto-hide timer, so the notice stays until a button
        // closes it.
        if (v == contentLayout) {
            removeCallbacks(hideRunnable)

        } else if (v == gotItTextView) {
            removeCallbacks(hideRunnable)
            hideNotice()

            reportClick("know")
        } else if (v == settingTextView) {
            // Before the last page this button pages forward; on the last page it hides the notice
            // and, unless iFeature is 6, passes iFeature (or -1 with no strategy) to the listener.
            if (!contentTextView.isLastPage) {
                contentTextView.next()

                reportClick("next")
            } else {
                val strategy = currentStrategy
                if (!(strategy != null && strategy.iFeature == 6)){
                    onOpenFeatureLister?.onOpenFeature(strategy?.iFeature ?: -1)
                }
                removeCallbacks(hideRunnable)
                hideNotice()

                reportClick("go")
            }
        }
    }

    init {
        View.inflate(context, R.layout.anchor_assist_view, this)
        contentLayout = findViewById(R.id.rlt_content_view)
        contentTextView = findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_content)
        settingTextView = findViewById(R.id.tv_setting)
        gotItTextView = findViewById(R.id.tv_got_it)

        // Registering as page listener lets onPageChanged keep the buttons in step with the shown
        // page.
        contentTextView.pageListener = this
        contentLayout.setOnClickListener(this)
        settingTextView.setOnClickListener(this)
        gotItTextView.setOnClickListener(this)

        languageId = LanguageUtil.getAppLanguageId()

        // Both the view and its content start hidden; showMode or a shown notice makes them
        // visible.
        visibility = View.GONE

        contentLayout.visibility = View.GONE
    }

    /**
     * -1 makes showNotice return at once. Setting 1 shows the whole view immediately, after which
     * shows and hides toggle only the content layout; with 2 the whole view follows each show and
     * hide. The setter never hides the view.
     */
    var showMode = -1
        set(value) {
            if (value == 1) {
                visibility = VISIBLE
            }
            field = value
        }

    /**
     * Receives the strategy's iFeature when the last-page setting button is tapped.
     */
    var onOpenFeatureLister: OnOpenFeatureLister? = null

    interface OnOpenFeatureLister {
        fun onOpenFeature(feature: Int)
    }

    fun showNotice(assistStrategy: AnchorAssistStrategy) {
        Logger2.D("AnchorAssistView", "assistStrategy ${assistStrategy}")
        if (showMode == -1) {
            return
        }
        if (isShowing) {
            return
        }
        isShowing = true
        showStartTime = System.currentTimeMillis()
        currentStrategy = assistStrategy

        // Content and button text try the app language key, then the "1033" key, then fall back to
        // an empty string.
        val content = assistStrategy.mContent?.get(languageId)
            ?: (assistStrategy.mContent?.get("1033") ?: "")

        val btnText = assistStrategy.mButtonContent?.get(languageId)
            ?: (assistStrategy.mButtonContent?.get("1033")
                ?: "")
        buttonText = btnText

        NLog.info("AnchorAssistView", "AnchorAssistView showNotice: content: ${content}, buttonText: ${buttonText}")

        val contentStringBuilder = SpannableStringBuilder(content)

        // Highlighting runs on an io thread; its result, or on error the same builder, reaches the
        // private showNotice on the main thread.
        Observable.create<SpannableStringBuilder> {
            val highLightContentList: Map<String, List<AnchorAssistHighlight?>>? = assistStrategy.mHighLightContentList
            // Highlight rules use the same language-then-"1033" lookup; null entries and rules
            // with an empty color or pattern are skipped.
            if (!highLightContentList.isNullOrEmpty()) {
                var highLightArray = highLightContentList?.get(languageId)
                if (highLightArray == null) {
                    highLightArray = highLightContentList?.get("1033")
                }

                highLightArray?.forEach {
                    if (it == null) {
                       return@forEach
                    }
                    val colorStr = it.sColor.toString()
                    val sContent = it.sContent
                    if (colorStr.isEmpty() || sContent.isNullOrEmpty()) {
                        return@forEach
                    }

                    // Each rule's sContent is compiled as a regular expression and every match in
                    // the content gets a span of the rule's color; a color parseColor rejects or
                    // an invalid pattern throws and sends control to the error handler.
                    val color = Color.parseColor(colorStr)
                    val pattern: Pattern = Pattern.compile(sContent)//与正则表达式建立匹配
                    val matcher: Matcher = pattern.matcher(content) //建立指定字符串的匹配
                    while (matcher.find()) {
                        //指定匹配或查找组
                        val start = matcher.start()
                        val end = matcher.end()

                        // Match positions come from content, the builder's own text, so the spans
                        // stay within its bounds.
                        if (start > -1 && end <= content.length) {
                            contentStringBuilder.setSpan(ForegroundColorSpan(color),start,end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            it.onNext(contentStringBuilder)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showNotice(it, assistStrategy)
            }, {
                it.printStackTrace()
                // The builder is shown as is, keeping any spans set before the failure.
                showNotice(contentStringBuilder, assistStrategy)
            })
    }

    private fun showNotice(it: SpannableStringBuilder, assistStrategy: AnchorAssistStrategy) {
        contentLayout.visibility = View.VISIBLE
        if (showMode == 2) {
            visibility = VISIBLE
        }
        contentTextView.setText(it)

        // requestLayout is posted to run after the current message, so the text view lays out
        // again with the new text.
        contentTextView.post {
            contentTextView.requestLayout()
        }

        NLog.info("AnchorAssistView", "AnchorAssistView showNotice: it: ${it}")

        removeCallbacks(hideRunnable)
        // The timer restarts on each show: iShowSec seconds in milliseconds, e.g. 5 gives 5000.
        postDelayed(hideRunnable, (assistStrategy.iShowSec * 1000).toLong())

        reportShow()
    }

    /**
     * The same instance is posted and removed everywhere, so each removeCallbacks cancels the
     * pending hide.
     */
    private val hideRunnable = Runnable { hideNotice() }

    private fun hideNotice() {
        contentLayout.visibility = View.GONE
        if (showMode == 2) {
            visibility = GONE
        }
        isShowing = false
    }

    /**
     * Sends a click event only once a strategy has been shown; buttonName is "know", "next" or
     * "go", duration is milliseconds since the notice appeared, and the user id falls back to 0
     * without user info.
     */
    private fun reportClick (buttonName: String) {
        val strategy = currentStrategy
        if (strategy != null) {
            val valueMap = HashMap<String, String>()
            valueMap["tips_id"] = strategy.iID.toString()
            valueMap["num"] = strategy.iDisplayTimes.toString()
            valueMap["button_name"] = buttonName
            valueMap["type"] = strategy.iFeature.toString()
            valueMap["duration"] = (System.currentTimeMillis() - showStartTime).toString()
            valueMap["id_number"] = strategy.iContentID.toString()
            val udbUserId: Number = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L
            EventTracker.reportMapEvent(udbUserId.toLong(), "click/field_control_tips", valueMap)
        }
    }

    /**
     * Same identifying fields as reportClick, without button, type or duration; sent once per
     * shown notice.
     */
    private fun reportShow () {
        val strategy = currentStrategy
        if (strategy != null) {
            val valueMap = HashMap<String, String>()
            valueMap["tips_id"] = strategy.iID.toString()
            valueMap["num"] = strategy.iDisplayTimes.toString()
            valueMap["id_number"] = strategy.iContentID.toString()
            val udbUserId: Number = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L
            EventTracker.reportMapEvent(udbUserId.toLong(), "show/field_control_tips", valueMap)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending hide so it does not run after detach.
        removeCallbacks(hideRunnable)
    }
}
