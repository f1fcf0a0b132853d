/*
 * A seat tile for a link-mic or PK layout that shows one user's nickname, mic state, hand status
 * and box frame, and passes taps to an ItemClickListener. User data comes in through
 * setLinkUserInfo or setPkUserInfo. Each one keeps only one of linkUser or pkUser, works out
 * whether the seat belongs to the logged-in user, and refreshes the box frame. Click handlers read
 * the user id, room id and nickname from whichever user is set, falling back to -1 and an empty
 * nickname. setMicState, updateHandIcon and showRidicule all branch on mySelf, so call them after
 * the user info is set.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view.mic

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.openlive.newPk.PKRidiculeLooper
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo
import com.calnorel.wup.pkbase.PKRidiculeItem
import com.calnorel.wup.pkbase.PKUserBase
import huya.com.image.manager.ImageLoadManager

class LinkSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var boxMaskView: View? = null
    private var nickView: TextView? = null
    private var followIcon: ImageView? = null
    private var avatarIcon: ImageView? = null
    private var micIcon: ImageView? = null
    private var handSelfIcon: ImageView? = null
    private var handOtherIcon: ImageView? = null
    private var ridiculeSelfIcon: ImageView? = null
    private var ridiculeOtherIcon: ImageView? = null
    private var boxImage: ImageView? = null

    private val TAG = "LinkSeatView"
    private var onItemClickListener: ItemClickListener? = null
    private var followed = false
    /**
     * True when the shown user's id equals the logged-in id. It makes mic taps go to
     * onMySeatClick, blocks follow taps, and picks the self variant of the hand and ridicule
     * views.
     */
    private var mySelf = false
    /**
     * Holds the last value given to setMicState, and a mic tap asks for the opposite state.
     */
    private var micOn = false
    private var linkUser: SytaToUserInfo? = null
    private var pkUser: PKUserBase? = null
    /**
     * Starts at 1.0, so before the first layout the 1:1 frame is chosen.
     */
    private var aspectRatio = 1.0f

    init {
        initView(context, attrs)
    }

    fun isFollowed(): Boolean = followed

    fun isMySelf(): Boolean = mySelf

    fun getOnItemClickListener(): ItemClickListener? = onItemClickListener

    private fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_team_pk_seat, this)
        boxMaskView = findViewById(R.id.view_pk_mic_box_mask)
        nickView = findViewById(com.dallevex.nimo.im.R.id.tv_nick)
        followIcon = findViewById(R.id.iv_follow)
        avatarIcon = findViewById(R.id.iv_avatar)
        boxImage = findViewById(R.id.iv_mic_box)
        micIcon = findViewById(R.id.iv_mic)
        handSelfIcon = findViewById(R.id.layout_gesture_neon)
        handOtherIcon = findViewById(R.id.layout_gesture_red)
        ridiculeSelfIcon = findViewById(R.id.iv_gift_bg)
        ridiculeOtherIcon = findViewById(R.id.iv_gift_bg_other)
        // On another user's seat, a tap while micOn is false sends onMicClick with open set to
        // true.
        micIcon?.setThrottledClickListener {
            if (isMySelf()) {
                getOnItemClickListener()?.onMySeatClick()
            } else {
                getOnItemClickListener()?.onMicClick(
                    linkUser?.lUID ?: pkUser?.lUid ?: -1L,
                    !micOn
                )
            }
        }

        // Tapping the follow icon does nothing on your own seat, and updateFollowIcon hides the
        // icon once the user is followed.
        followIcon?.setThrottledClickListener {
            if (!isMySelf()) {
                getOnItemClickListener()?.onAvatarClick(
                    linkUser?.lUID ?: pkUser?.lUid ?: -1L
                )
            }
        }

        nickView?.setThrottledClickListener {
            getOnItemClickListener()?.onNickClick(
                linkUser?.lUID ?: pkUser?.lUid ?: -1L,
                linkUser?.lRoomID ?: pkUser?.lRoomId ?: -1L,
                linkUser?.sNickName ?: pkUser?.user?.sNickName ?: ""
            )
        }

        // A throttled plain tap on the tile itself, not a long press, is what reports
        // onUserLongClick.
        setThrottledClickListener {
            getOnItemClickListener()?.onUserLongClick(
                linkUser?.lUID ?: pkUser?.lUid ?: -1L,
                linkUser?.lRoomID ?: pkUser?.lRoomId ?: -1L,
                linkUser?.sNickName ?: pkUser?.user?.sNickName ?: ""
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes with a zero width or height are skipped to avoid dividing by zero, and the frame
        // reloads only when the ratio really changes.
        if (h > 0 && w > 0) {
            val ratio = w.toFloat() / h
            if (ratio != aspectRatio) {
                aspectRatio = ratio
                updateBoxImage()
            }
        }
    }

    // Picks the box frame that best matches the current width/height ratio
    private fun updateBoxImage() {
        // Reads the ratio again from the current size so that calls from the setters use the live
        // size, and keeps the stored ratio while the height is 0.
        if (height > 0){
            aspectRatio = width.toFloat() / height
        }
        var url: String? = null
        val ratio = aspectRatio
        // For example, 300x400 gives 0.75 and the 2_3 URL, 400x400 gives 1.0 and the 1_1 URL, and
        // 400x300 gives about 1.33 and the 4_3 URL. Only linkUser carries box info, so with a PK
        // user the URL is null.
        url = when {
            ratio <= 0.9f -> {
                linkUser?.tBoxInfo?.sBoxUrl_2_3
            }
            ratio <= 1.1f -> {
                linkUser?.tBoxInfo?.sBoxUrl_1_1
            }
            else -> {
                linkUser?.tBoxInfo?.sBoxUrl_4_3
            }
        }
        // A null or empty URL clears the image, so the last user's frame is not left showing.
        if (TextUtils.isEmpty(url)) {
            boxImage?.setImageBitmap(null)
        } else {
            ImageLoadManager.getInstance().with(context).url(url).into(boxImage)
        }
    }

    fun showRidicule(item: PKRidiculeItem, mine: Boolean) {
        // Items of iType 1 are ignored, and mine must match mySelf, so your own seat shows only
        // your side's items and other seats show only the other side's.
        if (item.iType == 1) {
            return
        }
        if (mine && !mySelf) {
            return
        }
        if (!mine && mySelf) {
            return
        }
        val targetView = if (mine) ridiculeSelfIcon else ridiculeOtherIcon
        PKRidiculeLooper.showRidiculeAnim(targetView, item, mine)
    }


    fun updateFollowIcon(isFollowed: Boolean) {
        followed = isFollowed
        followIcon?.visibility = if (isFollowed) View.GONE else View.VISIBLE
    }

    fun setMicState(on: Boolean) {
        micOn = on
        // Your own seat always shows the mic-on icon, though micOn is still stored for the toggle.
        if (mySelf) {
            micIcon?.setImageResource(R.drawable.icon_mic_on)
        } else {
            micIcon?.setImageResource(if (micOn) R.drawable.ic_plugin_pk_mic_on else R.drawable.ic_plugin_pk_mic_off)
        }
    }

    fun updateHandIcon(handStatus: Int) {
        // Both views are hidden first. Status 0 or 1 then shows the chosen view with a different
        // background, and any other value leaves both hidden.
        handSelfIcon?.visibility = View.GONE
        handOtherIcon?.visibility = View.GONE

        val targetView: ImageView? = (if (mySelf) handSelfIcon else handOtherIcon)

        when (handStatus) {
            0 -> {
                targetView?.visibility = View.VISIBLE
                targetView?.background = context.resources.getDrawable(R.drawable.manberlink_post_btn)
            }
            1 -> {
                targetView?.visibility = View.VISIBLE
                targetView?.background = context.resources.getDrawable(R.drawable.anberlink_post_btn)
            }
            else -> {
                handSelfIcon?.visibility = View.GONE
                handOtherIcon?.visibility = View.GONE
            }
        }
    }


    fun setLinkUserInfo(user: SytaToUserInfo?) {
        // Clears pkUser so the click fallbacks and the frame choice read only this user. A null
        // user gives mySelf false, an empty nickname and a visible mask.
        pkUser = null
        linkUser = user
        mySelf = linkUser != null && (linkUser!!.lUID == NLoginApi.getUserUdbId())
        nickView?.text = linkUser?.sNickName ?: ""
        boxMaskView?.visibility = if (mySelf) View.INVISIBLE else View.VISIBLE
        updateBoxImage()
    }

    fun setPkUserInfo(user: PKUserBase?) {
        // Clears linkUser, and because PK users have no box info, updateBoxImage clears the frame.
        pkUser = user
        linkUser = null
        mySelf = pkUser != null && (pkUser!!.lUid == NLoginApi.getUserUdbId())
        nickView?.text = pkUser?.user?.sNickName ?: ""
        boxMaskView?.visibility = if (mySelf) View.INVISIBLE else View.VISIBLE
        updateBoxImage()
    }

    /**
     * Only stores the flag and leaves the icon alone, unlike updateFollowIcon.
     */
    fun setFollowed(state: Boolean) {
        followed = state
    }

    /**
     * Overrides the computed flag without refreshing the mask or icons, and the next user setter
     * works it out again.
     */
    fun setMySelf(state: Boolean) {
        mySelf = state
    }

    fun reset() {
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        onItemClickListener = listener
    }

    interface ItemClickListener {
        fun onAvatarClick(userId: Long)
        fun onNickClick(userId: Long, roomId: Long, nick: String)
        fun onMicClick(userId: Long, open: Boolean) //点击开麦/闭麦
        fun onMySeatClick()
        fun onUserLongClick(userId: Long, roomId: Long, nick: String)
    }

}
