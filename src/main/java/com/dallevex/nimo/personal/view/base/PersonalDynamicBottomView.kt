/*
 * Bottom action bar of a feed card with share, comment and like buttons. setData stores the type,
 * position, listener and item, then update redraws the like icon, colour and count, the comment
 * count and the review flag. Each button tap either shows a toast while the item is flagged as
 * under review or forwards an action code (10, 11 or 12) to the listener with the stored item and
 * position. Taps before the first setData do nothing because the listener is still null.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ToastUtil

class PersonalDynamicBottomView : ConstraintLayout {

    private var iOnClickListener: IPersonalDynamicClick? = null
    private var view: View? = null
    /**
     * Type code from setData, passed back as the first onClick argument.
     */
    private var dynamicType: Int = 0
    private var shareLayout: LinearLayout? = null
    private var shareImg: ImageView? = null
    private var shareText: TextView? = null
    private var commentLayout: LinearLayout? = null
    private var commentImg: ImageView? = null
    private var commentText: TextView? = null
    private var likeLayout: LinearLayout? = null
    private var likeImg: ImageView? = null
    private var likeText: TextView? = null
    private var data: BusinessInformationFeedVo? = null
    /**
     * List position handed back unchanged with every tap.
     */
    private var nowPosition: Int = 0
    /**
     * True while the current item's auditStatus is 0; set only by update and checked by all three
     * tap handlers before forwarding.
     */
    private var isPrepare: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout here, so the lookups below search this
        // view's children.
        view = View.inflate(context, R.layout.personal_dynamic_bottom_view, this)
        shareLayout = view?.findViewById(R.id.share_layout)
        shareImg = view?.findViewById(R.id.share_img)
        shareText = view?.findViewById(R.id.share_text)
        commentLayout = view?.findViewById(R.id.comment_layout)
        commentImg = view?.findViewById(R.id.comment_img)
        commentText = view?.findViewById(R.id.comment_text)
        likeLayout = view?.findViewById(R.id.like_layout)
        likeImg = view?.findViewById(R.id.like_img)
        likeText = view?.findViewById(R.id.like_text)

        shareLayout?.setOnClickListener {
            if(isPrepare){
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }else{
                // Sent with no point or params; the item is null if data or its feed item was
                // null.
                iOnClickListener?.onClick(dynamicType, 10, data?.informationFeedVo, nowPosition)
            }
        }
        commentLayout?.setOnClickListener {
            if(isPrepare){
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }else{
                iOnClickListener?.onClick(dynamicType, 11, data?.informationFeedVo, nowPosition)
            }
        }
        likeLayout?.setOnClickListener {
            if(isPrepare){
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }else{
                iOnClickListener?.onClick(dynamicType, 12, data?.informationFeedVo, nowPosition)
            }
        }

    }

    /**
     * Any Throwable is caught and dropped, so a failure stops the remaining updates for this call.
     */
    private fun update(dynamicType: Int) {
        // With null data nothing is redrawn and isPrepare keeps its earlier value.
        data?.let {
            try {
                // Only favor equal to 1 counts as liked; any other value shows the unliked icon
                // and grey text.
                val isLike = it.informationFeedVo.favor == 1
                val mLikeCount = it.informationFeedVo.likeCount
                likeImg?.let {
                    it.setImageDrawable(if (isLike) {
                        it.context.getDrawable(R.drawable.personal_dynamic_like)
                    } else {
                        it.context.getDrawable(R.drawable.personal_dynamic_unlike)
                    })
                }
                likeText?.let {
                    it.setTextColor(it.context.resources.getColor(
                            if (isLike) R.color.color_ff4040 else R.color.common_text_color_dark_grey))
                    // Negative counts are clamped for display: likeCount -3 shows "0", while 15
                    // shows "15".
                    it.text = "${(if (mLikeCount < 0) 0 else mLikeCount)}"
                }

                commentText?.let {
                    try {
                        // A null commentCount shows an empty string rather than 0; the inner catch
                        // keeps a failure here from skipping the review check below.
                        it.setText(this.data?.informationFeedVo?.commentCount?.toString()?:"")
                    }catch (e:Throwable){
                    }
                }

                // Only status 0 sets isPrepare; any other value clears it, so nothing is left by
                // the previous item.
                if(it.informationFeedVo?.auditStatus == 0){ // 审核中
                    isPrepare = true
                }else{
                    isPrepare = false
                }

            }catch (e:Throwable){
            }
        }

    }

    /**
     * All fields are stored before update runs, since update and the tap handlers read them.
     */
    fun setData(dynamicType: Int, nowPosition: Int,
                data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        this.nowPosition = nowPosition
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        update(dynamicType)
    }
}
