/*
 * Renders one participant's seat in a linked-mic or PK layout. It shows the nickname, a score
 * badge with a floating increase animation, a follow button, a leave or waiting overlay, a PK
 * result icon, and a frame decoration picked by the seat's aspect ratio. User data comes from
 * either a mic-link record or a PK record, and each update method clears the other, so click
 * handlers read whichever is set. isMySelf is set only by the two user-info updates but read by
 * setLeave, updateMicrophoneMute and the setting and follow clicks, so user info should be applied
 * before those calls.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.setOnDebounceClickListener
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo
import com.calnorel.wup.pkbase.PKUserBase
import huya.com.image.manager.ImageLoadManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class BrabeZaSeat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IBrabeZaSeat {

    private lateinit var scoreView : TextView
    private lateinit var ivFollow : ImageView
    private lateinit var ivLeave : ImageView
    private lateinit var tvLeave : TextView
    private lateinit var ivSetting : ImageView
    private lateinit var tvNickName : TextView
    private lateinit var ivPkResult : ImageView
    private lateinit var pkScoreAnim : NiMoPkFloatNumView
    private lateinit var maskBottomView : View
    private lateinit var flNickNameLayout : FrameLayout

    /**
     * After either user-info update, at most one of these two records is non-null.
     */
    private var userInfoByMic: SytaToUserInfo? = null
    private var userInfoByPK : PKUserBase? = null

    /**
     * Last score passed to updatePkScore. It starts at 0, so the first positive score counts as a
     * rise.
     */
    private var currentScore : Long = 0

    var isFollowed : Boolean = false
    var isMySelf : Boolean = false
    private var isMicrophoneOpened : Boolean = false
    private var isMicrophoneMute : Boolean = false

    private var linkUserInfo: SytaToUserInfo? = null

    private lateinit var ivDecorate : ImageView
    /**
     * Last width-to-height ratio, used to choose the decoration URL. The initial 1.0 selects the
     * 1:1 frame until the view is measured.
     */
    private var ratio = 1.0f

    val dp10 = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp10)

    private var isLeave = false

    /**
     * Locale.ENGLISH keeps '.' as the decimal separator on every device, so output such as "1.5k"
     * does not change with the user's locale.
     */
    private val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat

    var onItemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(udbId: Long, userId: Long, nickName: String)
        fun onFollowClick(udbId: Long)
        fun onNickClick(udbId: Long, userId: Long, nickName: String)
        fun onMicrophoneMute(udbId: Long, toMute: Boolean)
        fun onQuitLink()
    }

    init {
        // With DOWN rounding and the "#.#" pattern, values are truncated to one decimal and a
        // trailing zero is dropped: 1.999 formats as "1.9" and 2.0 as "2".
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.applyPattern("#.#")
        // The layout must be inflated before any of the findViewById lookups below.
        inflate(context, R.layout.br_team_link_seat, this)
        CommonUtil.setLayoutDirection(this, false)
        scoreView = findViewById(R.id.tv_pk_score)
        ivFollow = findViewById<ImageView>(R.id.iv_follow)
        flNickNameLayout = findViewById(R.id.fl_nick)
        tvNickName = findViewById(R.id.tv_nick)
        ivPkResult = findViewById(R.id.iv_result)
        ivLeave = findViewById(R.id.iv_leave)
        tvLeave = findViewById(R.id.tv_leave)
        pkScoreAnim = findViewById(R.id.pk_float_num)
        ivSetting = findViewById(R.id.iv_setting_btn)
        ivDecorate = findViewById(R.id.iv_decorate)
        maskBottomView = findViewById(R.id.mask_bottom_view)
        // For the local user this button quits the link. For anyone else it asks for the opposite
        // of the current mute state.
        ivSetting.setOnDebounceClickListener {
            if (isMySelf) {
                onItemClickListener?.onQuitLink()
            } else {
                // The UID comes from the mic record first, then the PK record, and is -1 when
                // neither is set.
                onItemClickListener?.onMicrophoneMute(
                    userInfoByMic?.lUID ?: userInfoByPK?.lUid ?: -1L,
                    !isMicrophoneMute)
            }
        }
        ivFollow.setOnDebounceClickListener {
            if (!isMySelf) {
                onItemClickListener?.onFollowClick(
                    userInfoByMic?.lUID ?: userInfoByPK?.lUid ?: -1L
                )
            }
        }
        tvNickName.setOnDebounceClickListener {
            onItemClickListener?.onNickClick(
                userInfoByMic?.lUID ?: userInfoByPK?.lUid ?: -1L,
                userInfoByMic?.lRoomID ?: userInfoByPK?.lRoomId ?: -1L,
                userInfoByMic?.sNickName ?: userInfoByPK?.user?.sNickName ?: ""
            )
        }
        // A click on the whole seat passes the same UID, room and nickname fallbacks as a nickname
        // click.
        setOnDebounceClickListener {
            onItemClickListener?.onItemClick(
                userInfoByMic?.lUID ?: userInfoByPK?.lUid ?: -1L,
                userInfoByMic?.lRoomID ?: userInfoByPK?.lRoomId ?: -1L,
                userInfoByMic?.sNickName ?: userInfoByPK?.user?.sNickName ?: ""
            )
        }
    }

    /**
     * The crown background and icon appear only when rankOne is true and the score is above 0, so
     * a leader still at 0 gets the normal style.
     */
    override fun updatePkScore(rankOne: Boolean, scoreValue: Long, anim: Boolean) {
        scoreView.text = formatNum(scoreValue)
        if (rankOne && scoreValue > 0) {
            scoreView.setBackgroundResource(R.drawable.br_bg_team_pk_score_king)
            ResourceUtils.getDrawable(scoreView.context, R.drawable.br_ic_pk_score_king).apply {
                setBounds(0, 0, dp10, dp10)
                scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, null)
            }
        } else {
            scoreView.setBackgroundResource(R.drawable.br_bg_audience_link_charm)
            ResourceUtils.getDrawable(scoreView.context, R.drawable.br_ic_pk_score).apply {
                setBounds(0, 0, dp10, dp10)
                scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, null)
            }
        }
        // The diff is taken before currentScore is overwritten, and the stored score updates even
        // while the seat is left. Going from 100 to 150 gives a diff of 50 and animates; going
        // from 150 to 120 does not.
        val diff = scoreValue - currentScore
        currentScore = scoreValue
        // The float animation runs only when the score rose on a present seat.
        if (diff > 0 && !isLeave) {
            pkScoreAnim.addFloatNumByDiffValue(scoreValue.toInt(), !anim)
        }
    }

    /**
     * Zero sizes are skipped to avoid dividing by zero, and the decoration reloads only when the
     * ratio actually changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h <= 0 || w <= 0) return
        val newRatio = w.toFloat() / h
        if (newRatio != ratio) {
            ratio = newRatio
            refreshDecoration()
        }
    }

    /**
     * The local user is detected by comparing the record's UID with the logged-in udb id.
     */
    override fun updateUserInfoByMicInfo(userLinkInfo: SytaToUserInfo?) {
        userInfoByPK = null
        userInfoByMic = userLinkInfo
        isMySelf = userLinkInfo?.lUID == NLoginApi.getUdbId()
        tvNickName.text = userLinkInfo?.sNickName ?: ""
        refreshDecoration()
    }

    /**
     * refreshDecoration reads only the mic record, so after this call the decoration URL is null
     * and the frame is cleared.
     */
    override fun updateUserInfoByPKInfo(userInfo: PKUserBase?) {
        userInfoByPK = userInfo
        userInfoByMic = null
        isMySelf = userInfo?.lUid == NLoginApi.getUdbId()
        tvNickName.text = userInfo?.user?.sNickName ?: ""
        refreshDecoration()
    }

    override fun updateFollowState(followed: Boolean) {
        this.isFollowed = followed
        ivFollow.visibility = if (followed) View.GONE else View.VISIBLE
    }

    /**
     * During PK, a left seat shows the host-left icon and text and keeps the score and mask
     * visible. Outside PK it shows the waiting icon and text and hides the mask and nickname. The
     * nickname is always hidden for the local user.
     */
    override fun setLeave(leave: Boolean, isPKing: Boolean) {
        this.isLeave = leave
        ivLeave.visibility = if (leave) View.VISIBLE else View.GONE
        tvLeave.visibility = if (leave) View.VISIBLE else View.GONE
        ivSetting.visibility = if (leave) View.GONE else View.VISIBLE
        ivLeave.setImageResource(if (isPKing) R.drawable.br_ic_team_pk_leave else R.drawable.br_ic_team_pk_wait)
        tvLeave.text = ResourceUtils.getString(tvLeave.context,
            if (isPKing) R.string.br_team_pk_host_left else R.string.br_brabeza_screen_waiting)
        scoreView.visibility = if (isPKing) VISIBLE else GONE
        maskBottomView.visibility = if (leave && !isPKing) GONE else VISIBLE
        flNickNameLayout.visibility = if (isMySelf || (leave && !isPKing)) {
            INVISIBLE
        } else {
            VISIBLE
        }
    }

    /**
     * Codes 0, 1 and 2 show the win, lose and draw icons. Any other value hides the result.
     */
    override fun updatePkResult(result: Int) {
        when (result) {
            0 -> {  // win
                ivPkResult.setImageResource(R.drawable.br_ic_pk_team_win)
                ivPkResult.visibility = VISIBLE
            }
            1 -> {  // lose
                ivPkResult.setImageResource(R.drawable.br_ic_pk_team_lose)
                ivPkResult.visibility = VISIBLE
            }
            2 -> {  // draw
                ivPkResult.setImageResource(R.drawable.br_ic_pk_team_draw)
                ivPkResult.visibility = VISIBLE
            }
            else -> {
                ivPkResult.visibility = GONE
            }
        }
    }

    private fun refreshDecoration() {
        // When the view has been laid out, the ratio is taken from its real size. Otherwise the
        // stored ratio is kept.
        if (this@BrabeZaSeat.height > 0) {
            ratio = this@BrabeZaSeat.width.toFloat() / this@BrabeZaSeat.height
        }
        // A 300x400 seat has a ratio of 0.75 and gets the 2:3 frame, 400x400 gets 1:1, and 400x300
        // (about 1.33) gets 4:3.
        val decUrl = when {
            ratio <= 0.9f -> {  // 2:3
               userInfoByMic?.tBoxInfo?.sBoxUrl_2_3
            }
            ratio <= 1.1f -> {  // 1:1
                userInfoByMic?.tBoxInfo?.sBoxUrl_1_1
            }
            else -> {   // 4:3
                userInfoByMic?.tBoxInfo?.sBoxUrl_4_3
            }
        }
        // A null or empty URL clears the image, so the previous user's frame does not remain on
        // screen.
        if (TextUtils.isEmpty(decUrl)) {
            ivDecorate.setImageBitmap(null)
        } else {
            ImageLoadManager
                .getInstance()
                .with(context)
                .url(decUrl)
                .into(ivDecorate)
        }
    }

    /**
     * The mute state is stored for the setting click even when the icon ignores it. The local user
     * always sees the quit icon.
     */
    override fun updateMicrophoneMute(isMute: Boolean) {
        isMicrophoneMute = isMute
        if (isMySelf) {
            ivSetting.setImageResource(R.drawable.br_ic_team_link_quit)
        } else {
            ivSetting.setImageResource(if (isMute) {
                R.drawable.br_ic_link_volume_disable
            } else {
                R.drawable.br_ic_link_volume_enable
            })
        }
    }

    /**
     * The value goes through Float and then through the float's decimal string into BigDecimal.
     * For example, 1500 becomes "1.5k", 1,234,567 becomes "1.2m", and 999 stays "999".
     */
    private fun formatNum(num: Long): String {
        val countFloat = num.toFloat()
        return when {
            countFloat >= 1000000000f -> {
                decimalFormat.format(BigDecimal("${countFloat / 1000000000f}").toDouble()) + "b"
            }
            countFloat >= 1000000f -> {
                decimalFormat.format(BigDecimal("${countFloat / 1000000f}").toDouble()) + "m"
            }
            countFloat >= 1000f -> {
                decimalFormat.format(BigDecimal("${countFloat / 1000f}").toDouble()) + "k"
            }
            else -> {
                num.toString()
            }
        }
    }

    /**
     * Releases the score animation view. Call this when the seat is discarded.
     */
    override fun destroy() {
        pkScoreAnim.release()
    }

}
