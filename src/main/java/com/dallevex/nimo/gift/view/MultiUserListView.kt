/*
 * Shows a horizontal strip of users that gifts can be sent to, plus an "all" toggle and a
 * user-card button. The owner stores users with setData, sets giftMultiSendHelper, then calls
 * refresh to rebuild the adapter list. refresh picks either the single special user or everyone
 * except the logged-in user. The look of the "all" button follows MultiUserSelectedSet through a
 * count callback that is registered under the key "kt" during construction and cleared on detach.
 */
package com.dallevex.nimo.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.gift.GiftMultiSendHelper
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftUserCardInfo
import com.dallevex.nimo.gift.bean.MultiUserSelectedSet
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo

class MultiUserListView : LinearLayout {

    private lateinit var mListView: RecyclerView

    private lateinit var tvAll: TextView
    private lateinit var ivUserCard: ImageView

    private lateinit var mAdapter: MultiUserAdapter
    var userList = LinkedHashMap<Int, SytaToUserInfo>()
    var giftMultiSendHelper: GiftMultiSendHelper? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * The flag is inverted: true draws the all button as not selected (outline, purple text), and
     * false draws it as selected (filled, white text).
     */
    private fun changeStatus(isSelect: Boolean) {
        if (isSelect) {
            tvAll.isSelected = false
            tvAll.setBackgroundResource(R.drawable.bg_622df7_12_radius_stroke)
            tvAll.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
        } else {
            tvAll.isSelected = true
            tvAll.setBackgroundResource(R.drawable.bg_622df7_12_radius)
            tvAll.setTextColor(ResourceUtils.getColor(R.color.color_ffffff))
        }
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.living_room_multi_user_list, this)

        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        setBackgroundColor(ResourceUtils.getColor(context, R.color.common_bg_level1))

        mListView = findViewById(R.id.rcv_user_list)
        tvAll = findViewById(R.id.tv_all)
        ivUserCard = findViewById(R.id.iv_user_card)
        mAdapter = MultiUserAdapter(context)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mListView.layoutManager = layoutManager
        mListView.adapter = mAdapter
        tvAll.isSelected = false
        tvAll.setOnClickListener {
            // Toggles: if the button was selected, every user is deselected and the button drops
            // to outline style, and the reverse.
            val isSelect = tvAll.isSelected
            mAdapter.selectAll(!isSelect)
            changeStatus(isSelect)
            if (mAdapter.itemCount == 1) {
                // With a single user the "all" button always stays selected
                changeStatus(false)
            }
        }
        ivUserCard.setOnClickListener {
            giftMultiSendHelper?.let {
                showUserCard(it.getSpecialUserUid())
            }
        }
        // During construction giftMultiSendHelper is still null, so this shows the all button and
        // hides the card icon; refresh recomputes both once the helper is set.
        tvAll.visibility = if (giftMultiSendHelper?.isSpecialSingleUser() == true) View.GONE else View.VISIBLE
        ivUserCard.visibility = if (giftMultiSendHelper?.isSpecialSingleUser() == true) View.VISIBLE else View.GONE
        // Example: with 3 users listed, a selected count of 2 gives the outline style and a count
        // of 3 gives the filled one.
        MultiUserSelectedSet.setCountCallback("kt") {
            changeStatus(it < mAdapter.itemCount)
        }
    }

    private fun showUserCard(uid: Long) {
        // Without a FragmentActivity context, or when the activity is invalid, no dialog is shown.
        val act = this.context as? FragmentActivity ?: return
        if (CommonViewUtil.isInvalidActivity(act)) return
        GiftManager.instance.giftEvent?.showUserCardDialog(
            GiftUserCardInfo(
                act,
                uid,
                "from_show_link"
            )
        )
    }

    override fun onDetachedFromWindow() {
        // Removes the callback registered under the same key, so the set stops calling
        // changeStatus on this view.
        MultiUserSelectedSet.setCountCallback("kt", null)
        super.onDetachedFromWindow()
    }

    fun refresh() {
        // Resets the all button to the outline style; the count callback updates it later as
        // selections change.
        changeStatus(true)
        tvAll.visibility = if (giftMultiSendHelper?.isSpecialSingleUser() == true) View.GONE else View.VISIBLE
        ivUserCard.visibility = if (giftMultiSendHelper?.isSpecialSingleUser() == true) View.VISIBLE else View.GONE
        if (giftMultiSendHelper?.isSpecialSingleUser() == true) {
            // In special single-user mode only the entry whose luid equals the helper's special
            // uid is listed.
            mAdapter.setData(userList.values.filter { it.luid == giftMultiSendHelper?.getSpecialUserUid() })
        } else {
            // Otherwise the logged-in user, matched by luid against userUdbId, is left out and the
            // rest are ordered by ascending iPos.
            mAdapter.setData(
                userList.values.filter { it.luid != UserMgr.getInstance().userUdbId }.sortedBy {
                    it.iPos
                }
            )
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setData(data: LinkedHashMap<Int, SytaToUserInfo>) {
        // Replaces the stored users without touching the adapter; call refresh afterwards to show
        // them.
        userList.clear()
        userList.putAll(data)
    }
}
