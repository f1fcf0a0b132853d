/*
 * A list row that shows one followed user (avatar, name, ID and sex icon) with a tick that can be
 * toggled to choose that user. updateData stores the bean, row position and listener, fills the
 * text and images, then calls updateUi to show either the selected or the unselected icon. A click
 * on the select area flips the bean's isSelected and asks the listener to refresh the row. It then
 * hands the choice, together with the value from setType, to curChooseFollowItem, whose callback
 * can undo it. Call setType before a click, or type 0 is passed.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.fragment.PersonalAtDialog
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBean
import com.dallevex.nimo.utils.LogUtil

class PersonalAtFollowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var view: View? = null
    private var nowPosition = 0
    private var type = 0
    private var iOnClickListener: PersonalAtDialog.IOnClickListener? = null
    private var ownerUdbUserId: Long? = 0
    private var headImg: AvatarView? = null
    private var contentLayout: ViewGroup? = null
    private var nameText: TextView? = null
    private var idText: TextView? = null
    private var selectLayout: ViewGroup? = null
    private var selectImage: ImageView? = null
    private var noSelectImage: ImageView? = null
    private var sexImage: ImageView? = null
    private var contentData: PersonalAtFollowBean? = null

    init {
        initView()
    }

    fun setType(type: Int) {
        this.type = type
    }

    private fun initView() {
        view = View.inflate(context, R.layout.personal_at_follow_item_layout, this)
        headImg = view?.findViewById(R.id.iv_avatar)
        contentLayout = view?.findViewById(R.id.follow_layout)
        nameText = view?.findViewById(R.id.tv_user)
        sexImage = view?.findViewById(R.id.sex_img)
        idText = view?.findViewById(R.id.tv_id)
        selectLayout = view?.findViewById(R.id.select_layout)
        selectImage = view?.findViewById(R.id.select_image)
        noSelectImage = view?.findViewById(R.id.no_select_image)
        // The flag is flipped before the listener decides, and this handler never calls updateUi.
        // The icons change only when the row is bound again, which is why updateAdatper is called
        // with nowPosition.
        selectLayout?.setOnClickListener {
            contentData?.run {
                isSelected = !isSelected
                iOnClickListener?.updateAdatper(nowPosition)
                // contentData is the same bean whose flag was just flipped, so the listener sees
                // the new value. A click does nothing while no bean is bound.
                iOnClickListener?.curChooseFollowItem(isSelected, contentData, type
                ) { isSuccess ->
                    // revert the selection when the choice was rejected
                    if (!isSuccess) {
                        isSelected = !isSelected
                    }
                    LogUtil.d("PersonalAtFollowItemView", "PersonalAtFollowItemView : initView iOnClickListener updateAdatper")
                    // The row is refreshed whatever the outcome, so a rejected choice also shows
                    // its restored state.
                    iOnClickListener?.updateAdatper(nowPosition)
                }

            }
        }


    }

    /**
     * The listener, position and bean are stored before any binding, so later clicks act on this
     * bean and report this position. With null data only these fields change, and the old texts,
     * images and icons stay on screen.
     */
    fun updateData(ownerUdbUserId: Long? = 0, data: PersonalAtFollowBean?, nowPosition: Int, iOnClickListener: PersonalAtDialog.IOnClickListener?) {
        this.iOnClickListener = iOnClickListener
        this.ownerUdbUserId = ownerUdbUserId
        this.nowPosition = nowPosition
        contentData = data

        // Any exception while binding is swallowed, so updateUi still runs for the stored bean.
        try {
            data?.data?.apply {
                nameText?.text = name ?: ""
                image?.let { headImg?.setAvatar(it) }
                // For example, a userId of 123 shows as "ID:123".
                idText?.text = "ID:${this.userId}"
                // A sex of 1 picks the male icon and 2 the female one. Any other value, including
                // null, picks the other icon.
                when (sex) {
                    1 -> sexImage?.setImageResource(R.drawable.icon_sex_male)
                    2 -> sexImage?.setImageResource(R.drawable.icon_sex_female)
                    else -> {
                        sexImage?.setImageResource(R.drawable.icon_sex_other)
                    }
                }
            }
        } catch (e: Throwable) {
        }
        updateUi()
    }

    /**
     * Exactly one of the two icons is visible, chosen by isSelected. With no bean bound,
     * visibility is left as it was.
     */
    private fun updateUi() {
        if (contentData != null) {
            if (contentData!!.isSelected) {
                selectImage?.visibility = View.VISIBLE
                noSelectImage?.visibility = View.GONE
            } else {
                selectImage?.visibility = View.GONE
                noSelectImage?.visibility = View.VISIBLE

            }
        }
    }


    companion object {
        const val CLICK_TO_PERSONAL = 3
        const val TAG: String = "PersonalFollowItemView"
    }
}
