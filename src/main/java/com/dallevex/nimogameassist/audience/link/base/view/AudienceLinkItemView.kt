/*
 * Shows one seat in the audience link layout: the linked user's nickname, a cut-line background
 * and a decoration frame image. setLinkUserInfo stores the user, sets the cut line and name from
 * LinkLayoutConfig.layoutMode, takes the current aspect ratio if the view is laid out, then calls
 * updateBoxImage. updateBoxImage picks one of three frame URLs from the width-to-height ratio.
 * onSizeChanged recomputes that ratio and reloads the frame, and setBoxInfo swaps the frame info
 * on the current user. In layout mode 3, the seat of the signed-in user shows neither name nor
 * frame.
 */
package com.dallevex.nimogameassist.audience.link.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo
import huya.com.image.manager.ImageLoadManager
import huya.com.network.R

class AudienceLinkItemView : FrameLayout {

    /** 用户的uid */
    var uid: Long = 0
    /** 用户的以信息 */
    var linkUser: LinkUserDetailInfo? = null

    /** 宽高比 */
    private var aspectRatio = 1f

    /** 用户的名称 */
    private lateinit var nameView: TextView

    /** 截线 图层*/
    private lateinit var cutLineView: View

    /** 用户的装饰框 */
    private lateinit var decorateView: ImageView

    /**
     * Each constructor inflates the same layout and looks up the three child views, so the
     * lateinit fields are set before any other method can run.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_audience_seat_view, this)
        nameView = findViewById(R.id.tv_name)
        cutLineView = findViewById(R.id.fl_cut_line_bg)
        decorateView = findViewById(R.id.iv_decorate)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.item_audience_seat_view, this)
        nameView = findViewById(R.id.tv_name)
        cutLineView = findViewById(R.id.fl_cut_line_bg)
        decorateView = findViewById(R.id.iv_decorate)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.item_audience_seat_view, this)
        nameView = findViewById(R.id.tv_name)
        cutLineView = findViewById(R.id.fl_cut_line_bg)
        decorateView = findViewById(R.id.iv_decorate)
    }

    /**
     * 更新用户框图片
     */
    fun updateBoxImage() {
        //链接模式为3时，自己的头像框不显示
        if (LinkLayoutConfig.layoutMode == 3
            && linkUser != null && linkUser?.uid == NLoginApi.getUserUdbId()
        ) {
            decorateView.setImageBitmap(null)
            return
        }
        // Ratio bands: 300x400 gives 0.75 and uses the 2:3 frame, 400x400 gives 1.0 and uses 1:1,
        // 400x300 gives about 1.33 and uses 4:3. With no user or no box info the URL is null.
        val imageUrl = if (aspectRatio <= 0.9f) {
            linkUser?.tBoxInfo?.sBoxUrl_2_3
        } else if (aspectRatio <= 1.1f) {
            linkUser?.tBoxInfo?.sBoxUrl_1_1
        } else {
            linkUser?.tBoxInfo?.sBoxUrl_4_3
        }
        // A null or empty URL clears the image, so a frame from an earlier user does not stay on
        // the seat.
        if (TextUtils.isEmpty(imageUrl)) {
            //清空图片
            decorateView.setImageBitmap(null)
        } else {
            ImageLoadManager.getInstance()
                .with(context)
                .url(imageUrl)
                .into(decorateView)
        }
    }

    /**
     * 动态设置框图片
     */
    fun setBoxInfo(boxInfo: UserSytaToBoxInfo) {
        // Does nothing before setLinkUserInfo has run; the box info is not kept for a user set
        // later.
        if (linkUser != null) {
            linkUser?.tBoxInfo = boxInfo
            updateBoxImage()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height is ignored, which avoids dividing by zero and keeps the previous
        // ratio.
        if (h > 0 && w > 0) {
            val newAspectRatio = w.toFloat() / h
            // The frame reloads only when the ratio actually changes, so repeated layouts with the
            // same size do not reload it.
            if (newAspectRatio != aspectRatio) {
                aspectRatio = newAspectRatio
                updateBoxImage()
            }
        }
    }

    /**
     * 设置用户信息
     */
    fun setLinkUserInfo(userDetailInfo: LinkUserDetailInfo) {
        // The view's tag holds the whole user, while the name view's tag holds only the uid.
        tag = userDetailInfo
        linkUser = userDetailInfo
        nameView.tag = userDetailInfo.uid

        if (LinkLayoutConfig.layoutMode == 3) {
            cutLineView.visibility = GONE
        } else {
            cutLineView.visibility = VISIBLE
        }

        //链接模式为3时，自己的昵称不显示
        if (LinkLayoutConfig.layoutMode == 3 && userDetailInfo.uid == NLoginApi.getUserUdbId()) {
            nameView.text = ""
        } else {
            nameView.text = userDetailInfo.nickname
        }
        // Before the first layout the height is 0, so the ratio stays at its last value (1 at
        // first, which picks the 1:1 frame). onSizeChanged later corrects it.
        if (height > 0) {
            aspectRatio = width.toFloat() / height
        }
        updateBoxImage()
    }

}
