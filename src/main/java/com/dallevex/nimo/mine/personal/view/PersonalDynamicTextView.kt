/*
 * Shows a feed post's text, a "more" label and a hashtag inside a ConstraintLayout, and passes
 * taps on them to an IPersonalDynamicClick listener. setData stores the position, listener, feed
 * item and type, then updateData sets the audit flag and calls updateContentData and
 * updateHashTag. updateContentData caps the text at 3 lines, or 10 when expanded, and fills it,
 * with spans when users are mentioned. After layout, a posted check uses getLinesString to decide
 * whether "more" is shown. Tapping "more" while collapsed expands in place and writes isExpandText
 * back to the item, so binding the same item again keeps it expanded.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.AtEditTextUtils
import com.dallevex.nimo.mine.personal.utils.CustomMovementMethod
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.AtUserInfo
import com.calnorel.wupbean.nimo_buss.HashTagVo

class PersonalDynamicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PersonalDynamicTextView"
    }

    /**
     * Passed back unchanged as the first argument of every listener callback.
     */
    private var dynamicType: Int = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var maxLineCount: Int = 0

    private var isPrepare: Boolean = false
    private var view: View? = null
    private var contentText: TextView? = null
    private var moreText: TextView? = null

    private var hashTagText: TextView? = null
    private var atTextUtils: AtEditTextUtils? = null

    private var nowPosition = 0
    /**
     * Chooses what a "more" tap does: false expands the text in place, true forwards click code 2.
     */
    private var hasShowMoreNow = false
    private var data: BusinessInformationFeedVo? = null

    init {
        initView()
    }

    fun setData(dynamicType: Int, position: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        this.nowPosition = position
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        updateData(data)
    }

    private fun updateData(data: BusinessInformationFeedVo?) {
        if (data != null) {
            // Any exception is swallowed, so a failing step can leave the views only partly
            // updated.
            runCatching {
                // Only 0 sets isPrepare; other audit values clear it. While isPrepare is true,
                // content clicks are ignored.
                if (data.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }
                hasShowMoreNow = data.isExpandText
                updateContentData(hasShowMoreNow, data.informationFeedVo?.text, data.informationFeedVo?.atUserInfoList)
                updateHashTag(data.informationFeedVo?.hashTagVo)
            }
        }
    }

    /**
     * A null content hides both text views with GONE, while an empty string keeps contentText
     * INVISIBLE so it still takes its space.
     */
    private fun updateContentData(isMoreLine: Boolean, content: String? = "", atUserInfoList: ArrayList<AtUserInfo>?) {
        hasShowMoreNow = isMoreLine
        if (content != null) {
            runCatching {
                contentText?.let {
                    it.visibility = if (content == "") INVISIBLE else VISIBLE
                    val lines = if (isMoreLine) 10 else 3
                    maxLineCount = lines
                    it.maxLines = lines
                    if (atUserInfoList.isNullOrEmpty()){
                        it.text = content
                    } else {
                        // Mentioned users become spans whose tap callback opens a personal page
                        // for that uid. If no span text is returned, the plain content is shown.
                        val spannableString = atTextUtils?.getServerText(content, atUserInfoList) { _, uid ->
                            (FeatureManager.getFeature(PersonalFeatrueApi::class.java) as? PersonalFeatrueApi)?.lunchPersonalActivity(getContext(), 0, uid, 0, null)
                        }
                        it.text = spannableString ?: content
                    }
                }
                // Posting defers the check until after the new text and maxLines have been laid
                // out. Until then contentText.layout can be null, and in that case the check does
                // nothing.
                moreText?.post {
                    runCatching {
                        val layout = contentText?.layout
                        if (layout != null) {
                            val lines = layout.lineCount
                            LogUtil.d(TAG, "PersonalDynamicTextView : setData lines: $lines")
                            var isMuchEnter = false
                            val oldString = contentText?.text?.toString() ?: ""
                            val linesString = getLinesString(contentText) {
                                isMuchEnter = it
                            }
                            // "More" shows only when the line count reaches the cap and the
                            // visible prefix is shorter than the full text. For example, a 5-line
                            // post collapsed to 3 lines gives lines >= 3 and a 3-line prefix, so
                            // "more" shows. A post of exactly 3 lines yields the whole text, so
                            // "more" stays hidden. An empty prefix from a failed getLinesString
                            // also counts as shorter.
                            if (lines >= maxLineCount && linesString.length != oldString.length) {
                                LogUtil.d(TAG, "PersonalDynamicTextView : setData outSize")
                                moreText?.visibility = VISIBLE
                            } else {
                                moreText?.visibility = INVISIBLE
                            }
                        }
                    }
                }
            }
        } else {
            contentText?.visibility = View.GONE
            moreText?.visibility = View.GONE
        }
    }

    /**
     * Returns the text shown within the view's max lines and reports whether it holds
     * more than two line breaks while the full text is shorter than 100 characters.
     */
    private fun getLinesString(mTextView: TextView?, callback: (isThreeMuchEnter: Boolean)-> Unit): String {
        // With fewer than 3 laid-out lines, the whole text is returned and the callback is never
        // invoked.
        return runCatching {
            if (mTextView != null) {
                if (mTextView.lineCount < 3) {
                    mTextView.text?.toString() ?: ""
                } else {
                    val text = mTextView.text ?: ""
                    var start = 0
                    var endIndex: Int
                    var res = ""
                    // Each line's end offset becomes the next line's start, so res is the prefix
                    // up to the end of line maxLines - 1. If maxLines exceeds the layout's lines,
                    // getLineEnd can throw, and runCatching then turns the result into "".
                    for (i in 0 until mTextView.maxLines) {
                        endIndex = mTextView.layout.getLineEnd(i)
                        val line = text.subSequence(start, endIndex)
                        start = endIndex
                        res += line.toString()
                    }
                    val haveEnter = res.filter {
                        it == '\n'
                    }
                    val haveThreeEnter = haveEnter.count() > 2
                    callback(haveThreeEnter && text.length < 100)
                    res
                }
            } else ""
        }.getOrDefault("")
    }

    private fun updateHashTag(hashTagVo: HashTagVo?) {
        // A null tag or an empty name hides the hashtag view.
        if (!hashTagVo?.hashTagName.isNullOrEmpty()) {
            val hashTagName = hashTagVo?.hashTagName?.run {
                // Only a leading "#" is removed: "#news" becomes "news", while "a#b" stays
                // unchanged.
                if (indexOf("#") == 0) {
                    substring(1)
                }else {
                    this
                }
            }
            hashTagText?.text = hashTagName
            hashTagText?.visibility = View.VISIBLE
        }else {
            hashTagText?.visibility = View.GONE
        }
    }

    private fun initView() {
        // With this as the root, the layout's children are attached to this view, and the returned
        // view is this view.
        view = inflate(context, R.layout.personal_dynamic_content_text, this)
        contentText = view?.findViewById(R.id.content_text)
        hashTagText = view?.findViewById(R.id.tv_hashtag)
        moreText = view?.findViewById(R.id.more_text)
        // Stays hidden until updateContentData's posted check decides it is needed.
        moreText?.visibility = View.GONE
        moreText?.text = "..." + context?.resources?.getString(R.string.post_card_more)
        atTextUtils = AtEditTextUtils()

        contentText?.setOnClickListener {
            // While the item is marked by auditStatus 0, content taps are not forwarded. Otherwise
            // click code 1 is sent.
            if (!isPrepare) {
                iOnClickListener?.onClick(dynamicType, 1, data?.informationFeedVo, nowPosition)
            }
        }

        contentText?.movementMethod = CustomMovementMethod.getInstance()

        moreText?.setOnClickListener {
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
}
