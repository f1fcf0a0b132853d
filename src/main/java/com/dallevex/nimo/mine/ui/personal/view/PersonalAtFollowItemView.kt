/*
 * Renders one row of a follow list from which users can be picked, binding a
 * PersonalAtFollowBeanForSdk's name, avatar, ID and sex icon, and showing a checked or unchecked
 * mark from its isSelected flag. The host calls updateData on each bind, passing the row position
 * and a PersonalAtDialog.IOnClickListener, and may call setType beforehand. Tapping the select
 * area flips isSelected on the bound bean itself and asks the listener to refresh the row. It then
 * reports the choice and waits for the listener's callback, which can undo the flip and always
 * triggers another refresh.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalAtDialog
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBeanForSdk
import com.dallevex.nimo.utils.LogUtil

class PersonalAtFollowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "PersonalFollowItemView"
        const val CLICK_TO_PERSONAL = 3
    }

    private var view: View? = null
    private var headImg: AvatarView? = null
    private var contentLayout: ViewGroup? = null
    private var selectLayout: ViewGroup? = null
    private var nameText:TextView? = null
    private var idText: TextView? = null
    private var sexImage: ImageView? = null
    private var selectImage: ImageView? = null
    private var noSelectImage: ImageView? = null


    private var contentData: PersonalAtFollowBeanForSdk? = null
    private var ownerUdbUserId: Long? = 0

    /**
     * Receives both refresh requests and the selection report; these calls are skipped when it is
     * null.
     */
    private var iOnClickListener: PersonalAtDialog.IOnClickListener? = null
    /**
     * Passed unchanged to curChooseFollowItem; set through setType.
     */
    private var type: Int = 0
    private var nowPosition = 0

    init {
        initView()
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

        // Does nothing until updateData has bound a non-null bean. The bean is changed in place,
        // so anything holding the same bean instance sees the new state.
        selectLayout?.setOnClickListener {
            contentData?.let {
                var nowIsSelected : Boolean = !it.isSelected
                it?.isSelected = nowIsSelected
                iOnClickListener?.updateAdatper(nowPosition)
                iOnClickListener?.curChooseFollowItem(it.isSelected, contentData,type){ accepted ->
                    // Revert the selection when the dialog rejects it
                    if (!accepted)
                    it.isSelected = !it.isSelected
                    // Only the revert above depends on accepted; this log and the second refresh
                    // run in both cases.
                    LogUtil.d("PersonalAtFollowItemView","PersonalAtFollowItemView : initView iOnClickListener updateAdatper")
                    iOnClickListener?.updateAdatper(nowPosition)
                }
            }

        }
    }

    private fun updateUi() {
        contentData?.let {
            if (it.isSelected){
                selectImage?.visibility = View.VISIBLE
                noSelectImage?.visibility = View.GONE
            }else{
                selectImage?.visibility = View.GONE
                noSelectImage?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Stores the listener, position and bean before binding, so later clicks act on this row. A
     * null bean or null data skips all view binding and leaves the earlier texts in place, and
     * runCatching discards any exception thrown while binding. Sex code 1 gives the male icon, 2
     * the female icon and any other value the other icon; for example, userId 42 shows "ID:42".
     */
    fun updateData(
        ownerUdbUserId: Long? = 0,
        contentData: PersonalAtFollowBeanForSdk?,
        nowPosition: Int,
        iOnClickListener: PersonalAtDialog.IOnClickListener?
    ) {
        this.iOnClickListener = iOnClickListener
        this.ownerUdbUserId = ownerUdbUserId
        this.nowPosition = nowPosition
        this.contentData = contentData

        contentData?.let {
            it?.data?.let {
                runCatching {
                    nameText?.text = it.name ?: ""

                    it.image?.let {
                        headImg?.setAvatar(it)
                    }

                    idText?.text = "ID:" + it.userId

                    when (it.sex) {
                        1 -> sexImage?.setImageResource(R.drawable.icon_sex_male)
                        2 -> sexImage?.setImageResource(R.drawable.icon_sex_female)
                        else -> sexImage?.setImageResource(R.drawable.icon_sex_other)
                    }
                }
            }
        }
        updateUi()
    }

    fun setType(type: Int) {
        this.type = type;
    }
}
