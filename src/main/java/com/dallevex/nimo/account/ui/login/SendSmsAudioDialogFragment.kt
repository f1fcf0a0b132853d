/*
 * Shows a centered dialog that offers voice-call verification, with a message whose inserted
 * action phrase is underlined and colored. onCreateView inflates the views, and onActivityCreated
 * then fills in the initial accept message. After that, updateTimer switches between a grey
 * countdown message held in one builder and a clickable resend message held in another. A tap on
 * the clickable phrase passes the phrase text to iOnClickListener, while the confirm button only
 * dismisses the dialog.
 */
package com.dallevex.nimo.account.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

class SendSmsAudioDialogFragment : BaseDialogFragment() {
    private var contentView: View? = null
    private var confirmText: TextView? = null
    /**
     * Passed as the second format argument to both message templates.
     */
    private val phone = "(+1)555-010-0199"
    /**
     * There are two builders: this one holds the clickable accept or resend message, and
     * stringClickBuilder holds the countdown message. Each is cleared and refilled on every
     * rebuild, so the text view shows whichever builder was assigned last.
     */
    private val stringCallBuilder = SpannableStringBuilder()
    private val stringClickBuilder = SpannableStringBuilder()
    private var tip1Text: TextView? = null

    /**
     * Receives the clicked phrase, which is the accept or resend text; while null, taps on the
     * phrase do nothing.
     */
    var iOnClickListener: IOnClickListener? = null

    interface IOnClickListener {
        fun onClick(indexMsg: String)
    }

    override fun initDialogParam(dialogWindow: Window?) {
        // runCatching swallows any exception from transformParams, so a failed change leaves the
        // window as it was; the width is 350 dp converted to pixels for the current context.
        dialogWindow?.runCatching {
            transformParams(
                    0.5f,
                    Gravity.CENTER,
                    DensityUtil.dip2px(context, 350f),
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    null
            )
        }
    }

    /**
     * This runs after onCreateView, so tip1Text already exists; built any earlier, the message
     * would be dropped silently by the null-safe calls in createMsg.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val sourceHostMsg =
                ResourceUtils.getString(R.string.voice_vertification_call1)

        val sourceClickMsg =
                ResourceUtils.getString(R.string.voice_vertification_accept)

        createMsg(sourceHostMsg, sourceClickMsg)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, which is why the InflateParams lint warning is suppressed.
        contentView = layoutInflater.inflate(R.layout.send_sms_audio_dialog, null, false)
        tip1Text = contentView?.findViewById(R.id.tv_voice_code)
        confirmText = contentView?.findViewById(R.id.btn_positive)

        // The confirm button never calls iOnClickListener.
        confirmText?.setOnClickListener { dismissAllowingStateLoss() }
        return contentView
    }

    /**
     * The template receives sourceClickMsg as its first argument and phone as its second. All
     * three spans start where the first % sat in the raw template, so the template must put
     * sourceClickMsg's placeholder first. For example, in "Tap %1$s or call %2$s" with "Accept",
     * indexclick is 4 and the spans cover 4 to 10.
     */
    private fun createMsg(sourceHostMsg: String, sourceClickMsg: String) {
        // The clickable text replaces the first placeholder of the host message
        val indexclick = sourceHostMsg.indexOf("%")
        val messageCall: String = String.format(sourceHostMsg, sourceClickMsg, phone)
        // Clearing both the text and the spans stops spans from an earlier round from piling up on
        // the new text.
        stringCallBuilder.clear()
        stringCallBuilder.clearSpans()
        stringCallBuilder.append(messageCall)
        stringCallBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                iOnClickListener?.onClick(sourceClickMsg)
            }
        }, indexclick, indexclick + sourceClickMsg.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        stringCallBuilder.setSpan(
                UnderlineSpan(),
                indexclick,
                indexclick + sourceClickMsg.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        stringCallBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_color_f2ffc000)),
                indexclick,
                indexclick + sourceClickMsg.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The ClickableSpan only responds to taps because of LinkMovementMethod, and the fully
        // transparent highlight color hides the press highlight.
        tip1Text?.text = stringCallBuilder
        tip1Text?.highlightColor = Color.parseColor("#00FFFFFF")
        tip1Text?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The first format argument is indexMsg followed by the time in parentheses, and the spans
     * cover both. With time 30, timmer is "(30)", so for a 6-character indexMsg the grey underline
     * runs 6 + 4 = 10 characters from the first %. No ClickableSpan is added, so the phrase cannot
     * be tapped during the countdown.
     */
    public fun createClickMsg(sourceClickMsg: String, indexMsg: String, time: Long) {
        val indexclick = sourceClickMsg.indexOf("%")
        val timmer = "($time)"
        val messageCall: String = String.format(sourceClickMsg, indexMsg + timmer, phone)
        stringClickBuilder.clear()
        stringClickBuilder.clearSpans()
        stringClickBuilder.append(messageCall)
        stringClickBuilder.setSpan(
                UnderlineSpan(),
                indexclick,
                indexclick + indexMsg.length + timmer.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        stringClickBuilder.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.common_color_b4b4b4)),
                indexclick,
                indexclick + indexMsg.length + timmer.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        tip1Text?.text = stringClickBuilder
    }

    fun updateTimer(time: Long) {
        // A zero time restores the clickable resend message; any other value shows the countdown.
        // Both branches use the same host template with the resend text as the phrase.
        if (time == 0L) {
            val sourceHostMsg =
                ResourceUtils.getString(R.string.voice_vertification_call1)

            val sourceClickMsg =
                ResourceUtils.getString(R.string.voice_vertification_resend)
            createMsg(sourceHostMsg, sourceClickMsg)
        } else {
            val hostTxt = ResourceUtils.getString(R.string.voice_vertification_call1)
            val clickTxt = ResourceUtils.getString(R.string.voice_vertification_resend)
            createClickMsg(hostTxt, clickTxt, time)
        }
    }

    companion object {
        const val TAG = "SendSmsAudioDialogFragment"

        fun newInstance(): SendSmsAudioDialogFragment {
            val args = Bundle()
            val fragment = SendSmsAudioDialogFragment()
            // The arguments bundle is empty, so nothing is passed in through it.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        val arguments = arguments
    }

    override fun dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss, so dismissing after the state has
        // been saved does not throw.
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with a commit that tolerates state loss. Any exception from the
        // transaction is printed and not rethrown, so the caller never learns that show failed.
        manager.runCatching {
            beginTransaction().run {
                add(this@SendSmsAudioDialogFragment, tag)
                commitAllowingStateLoss()
            }
        }.exceptionOrNull()?.printStackTrace()
    }
}
