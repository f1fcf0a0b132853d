package com.dallevex.nimo.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.CommunityHashTagView

import huya.com.image.manager.ImageLoadManager

class PersonalHashTagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var dp4 = DensityUtil.dip2px(NiMoAppApi.application, 4.0f)

    private var view: View? = null

    private var imageParentLayout: ViewGroup? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var peopleNumView: TextView? = null
    private var contentTextView: TextView? = null
    private var subscribedView: TextView? = null
    private var unReadText: TextView? = null

    private var iOnClickListener: IOnClickListener? = null
    private var data: CommunityHashTagView? = null
    private var from: Int = 0
    private var isSubscribe: Boolean = false //当前订阅状态
    private var position: Int = 0

    private var hasClickSubscribe: Boolean = false

    private var personalApi = FeatureManager.getFeature(IPersonal::class.java)

    init {
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateViewFrom() {
        this.data?: return

        var hasText = false
        when(from){
            FROM_FOLLOW,FROM_COMMUNITY->{
                titleView?.run {
                    subscribedView?.run {
                    }
                }
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                imageParentLayout?.run {
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                imageView?.run {
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                titleView?.run {
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                subscribedView?.run {
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        this.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                constraintSet.applyTo(this)

                peopleNumView?.run {
                    this.visibility = View.GONE
                }
                contentTextView?.run {
                    this.visibility = View.GONE
                }
            }
            FROM_HASH_TAG_LIST_HOT,FROM_HASH_TAG_LIST_SUBSCRIPTION ->{
                peopleNumView?.visibility = View.VISIBLE
                contentTextView?.visibility = View.VISIBLE
                titleView?.visibility = View.VISIBLE
                if(from == FROM_HASH_TAG_LIST_SUBSCRIPTION){
                    subscribedView?.visibility = View.GONE
                }else{
                    subscribedView?.visibility = View.VISIBLE
                }
                data?.run {
                    if (this.newContentCount > 0) {
                        unReadText?.visibility = View.VISIBLE
                        unReadText?.text =
                            if (this.newContentCount > 99) "99+" else this.newContentCount.toString()
                    } else {
                        unReadText?.visibility = View.GONE
                    }
                }
                hasText = true
            }
            else -> hasText = true

        }

        data?.run {
            if (this.icon.isNotEmpty()) {
                ImageLoadManager.getInstance().with(context).url(this.icon).rectRoundCorner(dp4)
                    .into(imageView)
            } else {
                imageView?.run {
                    this.setImageDrawable(context.resources.getDrawable(R.drawable.personal_hash_tag_default))
                }
            }
  
            if (this.hashName != null) {
                titleView?.run {
                    this.text = hashName
                }
            } else {
                titleView?.run {
                    this.text = ""
                }
            }

            if (this.describe.isNotEmpty() && hasText) {
                contentTextView?.visibility = View.VISIBLE
                contentTextView?.text = this.describe
            } else {
                contentTextView?.visibility = View.GONE
            }

            val followNum = NumberConvertUtil.convert4K7M13B(this.followCount.toLong())
            peopleNumView?.text = followNum + " " + context.resources.getString(R.string.topic_subscribe_7)

            updateSubscribeStatus( this.followStatus == 1)
        }
    }

    fun initView() {
        val vp = inflate(context, R.layout.personal_hash_tag_item, this)
        view = vp
        imageParentLayout = vp?.findViewById(R.id.hash_tag_head_layout)
        imageView = vp?.findViewById(R.id.hash_tag_image)
        titleView = vp?.findViewById(R.id.title_text)
        peopleNumView = vp?.findViewById(R.id.people_num_text)
        contentTextView = vp?.findViewById(R.id.content_text)
        subscribedView = vp?.findViewById(R.id.hash_tag_text)
        unReadText = vp?.findViewById(R.id.iv_unread_notify)

        subscribedView?.setOnClickListener {
            if (!UserMgr.getInstance().isLogged()) {
                ToastUtil.showShort(R.string.login_first)
                val bundle = Bundle()
                bundle.putString("from", "live_gift")
                bundle.putInt("templateType", 1)
                personalApi?.launchLogin(context, bundle)
                return@setOnClickListener
            }

            this.data?.let {
                hasClickSubscribe = true
                iOnClickListener?.clickSubscribe(!isSubscribe, it)
            }
        }

        view?.setOnClickListener {
            this.data?.run {
                this.newContentCount = 0
                unReadText?.visibility = View.GONE
                iOnClickListener?.clickItem(position, this)
            }
        }
    }

    fun updateData(from: Int, position: Int, data: CommunityHashTagView?, iOnClickListener: IOnClickListener?) {
        this.from = from
        this.position = position
        this.iOnClickListener = iOnClickListener
        this.data = data

        updateViewFrom()
    }

    /**
     * 设置订阅状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateSubscribeStatus(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        if (this.isSubscribe) {
            subscribedView?.background = resources.getDrawable(R.drawable.bg_common_f5f5f5_radius8)
            subscribedView?.text = context?.resources?.getString(R.string.topic_subscribe_5)
            subscribedView?.setTextColor(context?.resources?.getColor(com.dallevex.nimo.personal_view.R.color.color_999999)?: 0)
        } else {
            subscribedView?.background = resources.getDrawable(R.drawable.bg_stroke_8a61ff_4_radius)
            subscribedView?.text = context?.resources?.getString(R.string.follow)
            subscribedView?.setTextColor(context?.resources?.getColor(com.dallevex.nimo.personal_view.R.color.color_622DF7)?: 0)
        }
    }

    interface IOnClickListener {
        fun clickItem(position: Int, data: CommunityHashTagView)
        fun clickSubscribe(isSubscribe: Boolean, data: CommunityHashTagView)
    }

    companion object {
        const val TAG = "PersonalHashTagItemView"

        const val FROM_COMMUNITY = 1
        const val FROM_FOLLOW = 2
        const val FROM_HASH_TAG_LIST_HOT = 3
        const val FROM_HASH_TAG_LIST_SUBSCRIPTION = 4
    }
}
