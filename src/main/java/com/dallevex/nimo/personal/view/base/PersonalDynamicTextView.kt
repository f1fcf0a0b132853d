/*
 * Shows the text block of a feed post: the content text with @-user links, a "more" button and a
 * hashtag label, all inflated into this ConstraintLayout. setData stores the position, listener,
 * data and type, then updateData sets the review flag, restores the expanded state from the data
 * and calls updateContentData and updateHashTag. updateContentData caps the content at 3 or 10
 * lines and posts a check that compares the visible lines from getLinesString with the full text
 * to decide whether "more" shows. Clicks on the children reach the listener with codes 1, 2 or 6,
 * while the first click on "more" expands the text in place.
 */
package com.dallevex.nimo.personal.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.AtEditTextUtils
import com.dallevex.nimo.personal.util.CustomMovementMethod
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.AtUserInfo
import com.calnorel.wup.nimo_buss.HashTagVo
import com.calnorel.wup.nimo_buss.InformationFeedVo

class PersonalDynamicTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * View.inflate is given this view as the root, so the returned view is this layout and the
     * children are looked up through it.
     */
    private var view : View? = null

    private var contentText: TextView? = null
    private var hashTagText : TextView? = null
    private var moreText: TextView? = null
    /**
     * Mirrors the max lines last set by updateContentData, 3 when collapsed or 10 when expanded;
     * the posted check compares the laid-out line count against it.
     */
    private var maxLineCount = 0
    private var atTextUtils: AtEditTextUtils? = null

    private var iOnClickListener : IPersonalDynamicClick ? = null
    private var nowPosition : Int = 0


    /**
     * True when the post's auditStatus is 0; while set, clicks on the content text are dropped.
     */
    private var isPrepare : Boolean = false
    /**
     * Decides what a tap on "more" does: expand the text while false, or forward click code 2 once
     * true.
     */
    private var hasShowMoreNow : Boolean = false
    private var dynamicType : Int = 0
    private var data : BusinessInformationFeedVo ? = null

    init {
        initView()
    }

    /**
     * Returns the text that fits into the view's max lines and reports through [reportManyLineBreaks]
     * whether that part holds more than two line breaks while the whole text is short.
     */
    private fun getLinesString(v : TextView?, reportManyLineBreaks : (Boolean) -> Unit) : String {
        var result = "";
        try {
            if (v != null) {
                // Under 3 lines the whole text is returned and reportManyLineBreaks is never called, so the caller's
                // flag stays false.
                if (v.lineCount < 3) {
                    return v?.text?.toString() ?: ""
                }
                val str = v?.text ?: ""
                var pos = 0
                var tmp = ""
                var countE = 0
                // Each slice runs from the previous line's end to this line's end, so tmp ends as
                // the text of the first maxLines lines; with maxLines 3 it is the characters up to
                // getLineEnd(2).
                repeat(v.maxLines) {
                    val tmpPos = v.layout.getLineEnd(it)
                    tmp += str.subSequence(pos, tmpPos).toString()
                    pos = tmpPos
                }
                for (s in tmp) {
                    if (s == '\n') {
                        countE++
                    }
                }

                // Three line breaks in a 60-character text give true, while the same three breaks
                // in a 150-character text give false.
                reportManyLineBreaks(countE > 2 && str.length < 100)
                result = tmp
            }
        } catch (t : Throwable) {

        }
        return result
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        view = View.inflate(context, R.layout.personal_dynamic_content_text, this)

        contentText = view?.findViewById(R.id.content_text)
        hashTagText = view?.findViewById(R.id.tv_hashtag)
        moreText = view?.findViewById(R.id.more_text)
        // Stays hidden until the posted layout check in updateContentData decides whether the text
        // is cut off.
        moreText?.visibility = View.GONE
        moreText?.text = "..." + context?.resources?.getString(R.string.post_card_more)
        atTextUtils =  AtEditTextUtils()
        // Sends click code 1 with the post and its position, unless the post is under review.
        contentText?.setOnClickListener {
            if (isPrepare) {
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType, 1, data?.informationFeedVo, nowPosition)
        }
        contentText?.movementMethod = CustomMovementMethod.getInstance()
        moreText?.setOnClickListener {
            // The first tap marks the data as expanded, so a later rebind through updateData keeps
            // it open, and redraws with the 10-line cap; later taps send code 2.
            if (!hasShowMoreNow) {
                data?.isExpandText = true
                updateContentData(!hasShowMoreNow, data?.informationFeedVo?.text, data?.informationFeedVo?.atUserInfoList)
            } else {
                iOnClickListener?.onClick(dynamicType, 2, data?.informationFeedVo, nowPosition)
            }
        }

        hashTagText?.setOnClickListener {
            iOnClickListener?.onClick(dynamicType, 6, data?.informationFeedVo, nowPosition)
        }
    }

    /**
     * The parameter shadows the field of the same name and is stored first, so later taps on
     * "more" see the new state.
     */
    private fun updateContentData(hasShowMoreNow : Boolean, text : String ? = "", list : ArrayList<AtUserInfo> ?) {
        this.hasShowMoreNow = hasShowMoreNow
        if (text != null) {
            try {
                contentText?.let { param ->
                    param.visibility = if (text == "") View.INVISIBLE else View.VISIBLE
                    val maxLine = if (hasShowMoreNow) 10 else 3
                    maxLineCount = maxLine
                    param.maxLines = maxLine
                    // With a non-empty @-user list, getServerText builds text whose user callback
                    // reports a click event and opens that user's profile; if atTextUtils is null
                    // the plain text is used.
                    param.text = if (list != null && list.isNotEmpty()) {
                        atTextUtils?.getServerText(text, list) { nameStr, userId ->
                            DataReportManager.getInstance().reportEvent("usr/click/post_card_at", null)
                            PersonalUtil.launch(context, userId, from = 1)
                        } ?: text
                    } else {
                        text
                    }
                }

                // Show the "more" button only once the layout is known and the text is cut off
                moreText?.post {
                    val layout = contentText?.layout
                    if (layout == null) {
                        return@post
                    }
                    try {
                        val lineCount = layout.lineCount
                        LogUtil.d("PersonalDynamicTextView", "PersonalDynamicTextView : setData lines: " + lineCount)
                        var isMuchEnter = false
                        val contentStr =  (contentText?.text ?: "").toString()
                        val tmpStr = getLinesString(contentText) {
                            isMuchEnter = it
                        }

                        // For a 3-line cap on text that wraps past three lines, the first three
                        // lines hold fewer characters than the whole text, so "more" becomes
                        // visible.
                        if (lineCount >= maxLineCount && tmpStr.length != contentStr.length) {
                            LogUtil.d("PersonalDynamicTextView", "PersonalDynamicTextView : setData outSize")
                            moreText?.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the button's space in the layout.
                            moreText?.visibility = View.INVISIBLE
                        }
                    } catch (t : Throwable) {

                    }

                }
            } catch (t : Throwable) {

            }
        } else {
            contentText?.visibility = View.GONE
            moreText?.visibility = View.GONE
        }
    }

    private fun updateData(data : BusinessInformationFeedVo ?) {
        try {
            if (data != null) {
                data.informationFeedVo?.let {
                    // An auditStatus of 0 marks the post as under review; any other value clears
                    // the flag, and a null feed leaves it unchanged.
                    if (it.auditStatus == 0) {
                        isPrepare = true
                    } else {
                        isPrepare = false
                    }
                }

                // Restoring the expanded flag from the data lets a reused view keep the state the
                // user chose for this post.
                val hasShowMore = data.isExpandText
                this.hasShowMoreNow = hasShowMore
                updateContentData(hasShowMoreNow, data.informationFeedVo?.text, data.informationFeedVo?.atUserInfoList)

                updateHashTag(data.informationFeedVo?.hashTagVo)
            }
        } catch (t : Throwable) {

        }
    }

    private fun updateHashTag(hashTagVo : HashTagVo ?) {
        var tmpHashTagStr = hashTagVo?.hashTagName
        if ((tmpHashTagStr?.isNotEmpty() == true)) {
            // Strips a single leading '#', so "#news" shows as "news", while a lone "#" is kept as
            // it is.
            if (tmpHashTagStr.indexOf("#") == 0 && tmpHashTagStr.length > 1){
                tmpHashTagStr = tmpHashTagStr.substring(1)
            }
            hashTagText?.text = tmpHashTagStr
            hashTagText?.visibility = View.VISIBLE
        } else {
            hashTagText?.visibility = View.GONE
        }
    }

    /**
     * All fields are stored before updateData runs, because the click handlers read them later to
     * build the listener call.
     */
    fun setData(dynamicType: Int, nowPosition : Int, data : BusinessInformationFeedVo?, iOnClickListener : IPersonalDynamicClick?) {
        this.nowPosition = nowPosition
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        updateData(data)
    }

}
