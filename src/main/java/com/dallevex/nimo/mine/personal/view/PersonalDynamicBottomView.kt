/*
 * Shows the share, comment and like buttons under a dynamic card and turns taps on them into
 * listener calls with action codes 10, 11 and 12. initView wires the three click handlers once, at
 * construction. setData stores the item, position, type and listener, then update refreshes the
 * like icon, colour and count, the comment count and the review flag. The handlers read those
 * fields at tap time, so they act on the latest bound item. While the item is under review, a tap
 * shows a toast and does not reach the listener.
 */
package com.dallevex.nimo.mine.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick

/**
 * desc : 个人页（登录自己的、他人的页面内容通用Adapter的View）
 * 动态信息卡片底部按钮
 */
class PersonalDynamicBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null

    private var shareLayout: LinearLayout? = null
    private var shareImg: ImageView? = null
    private var shareText:TextView? = null

    private var commentLayout: LinearLayout? = null
    private var commentImg: ImageView? = null
    private var commentText:TextView? = null

    private var likeLayout: LinearLayout? = null
    private var likeImg: ImageView? = null
    private var likeText: TextView? = null

    /**
     * Set in update from the audit status and checked first by each click handler.
     */
    private var isPrepare: Boolean = false

    fun setData(
        dynamicType:Int,
        position:Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        nowPosition = position
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        update(dynamicType)
    }

    init {
        // initView sets fields declared above this block, so they must stay declared before it. An
        // initializer placed after init would run later and reset them.
        initView()
    }
    private fun initView() {
        view = inflate(context, R.layout.personal_dynamic_bottom_view, this)
        shareLayout = view?.findViewById(R.id.share_layout)
        shareImg = view?.findViewById(R.id.share_img)
        shareText = view?.findViewById(R.id.share_text)

        commentLayout = view?.findViewById(R.id.comment_layout)
        commentImg = view?.findViewById(R.id.comment_img)
        commentText = view?.findViewById(R.id.comment_text)

        likeLayout = view?.findViewById(R.id.like_layout)
        likeImg = view?.findViewById(R.id.like_img)
        likeText = view?.findViewById(R.id.like_text)

        // Before setData is called, the listener is null and isPrepare is false, so a tap does
        // nothing.
        shareLayout?.setOnClickListener {
            if(isPrepare){
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType, 10 , data?.informationFeedVo, nowPosition)
        }
        commentLayout?.setOnClickListener {
            if(isPrepare){
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType, 11 , data?.informationFeedVo, nowPosition)
        }
        likeLayout?.setOnClickListener {
            if(isPrepare){
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType, 12 , data?.informationFeedVo, nowPosition)
        }
    }

    private var data: BusinessInformationFeedVo? = null
    private var nowPosition = 0
    private var dynamicType = 0
    private var iOnClickListener: IPersonalDynamicClick? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun update(dynamicType: Int) {

        // When data is null, every view and isPrepare keep the values from the previous bind. An
        // exception in the like steps skips the rest of this block, including the review flag.
        data?.let {  businessData ->
            runCatching {

                // Only favor equal to 1 counts as liked. Values such as 0 or 2 show the unliked
                // icon and the grey text.
                val isFavor = businessData.informationFeedVo.favor != 0
                        && businessData.informationFeedVo.favor == 1
                val likeCount = businessData.informationFeedVo.likeCount
                // Negative counts are clamped, so a likeCount of -3 shows "0".
                val realLikeCount = if(likeCount < 0) 0 else likeCount
                likeImg?.setImageDrawable(
                    if(isFavor){
                        likeImg?.context?.resources?.getDrawable(R.drawable.personal_dynamic_like)
                    }else{
                        likeImg?.context?.resources?.getDrawable(R.drawable.personal_dynamic_unlike)
                    }
                )
                likeText?.setTextColor(
                    likeText?.context?.resources?.getColor(if(isFavor){
                        R.color.color_ff4040
                    }else{
                        R.color.common_text_color_dark_grey
                    }) ?: 0
                )
                likeText?.text = realLikeCount.toString()

                // This inner runCatching keeps a failure here from skipping the review flag step
                // below. A null commentCount shows empty text.
                runCatching {
                    commentText?.text = data?.informationFeedVo?.commentCount?.toString() ?: ""
                }

                // Only status 0 (under review) sets the flag; any other status clears it, so a
                // recycled view never keeps the value from an earlier bind.
                if(businessData.informationFeedVo != null && businessData.informationFeedVo.auditStatus == 0){
                    isPrepare = true
                }else{
                    isPrepare = false
                }
            }
        }
    }
}
