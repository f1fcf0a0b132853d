package com.dallevex.nimogameassist.openlive.newPk.view.container

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.pk.PkLinkResultDialog
import com.calnorel.wup.pkbase.PKOver
import com.calnorel.wup.pkbase.PKStart
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKResultDialog
import com.dallevex.nimogameassist.openlive.newPk.view.PKBarBottomInfoView
import com.dallevex.nimogameassist.openlive.pk.PkProgressBarLayout
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import java.util.Locale

/**
 * The PK bar of the show room (br_open_room_pk_fragment): shown when a PK starts, with the gift sums
 * of both sides (the local anchor on the left), the PK clock beside the PK icon and the rank line
 * under the bar. At the result each side gets its win, lose or draw mark and the result dialog
 * opens (the rank result in a rank PK); the clock then counts the result time, and the bar is hidden
 * when the PK ends.
 */
class PKProgressContainer(rootView: View) : BasePKContainer(rootView) {
    private var progressLayout: PkProgressBarLayout? = null
    private var bottomInfoView: PKBarBottomInfoView? = null
    private var timeText: TextView? = null
    private var pkIcon: ImageView? = null
    private var leftResult: ImageView? = null
    private var rightResult: ImageView? = null

    override fun initView() {
        progressLayout = view?.findViewById(R.id.pk_progress_layout)
        bottomInfoView = view?.findViewById(R.id.pk_bar_bottom_info_view)
        timeText = view?.findViewById(R.id.br_link_time_text)
        pkIcon = view?.findViewById(R.id.iv_icon_pk)
        leftResult = view?.findViewById(R.id.user_link_left_result_img)
        rightResult = view?.findViewById(R.id.user_link_right_result_img)
        showBar(false)
    }

    override fun onPKStartPrepare(pkStart: PKStart, prepareCallback: IPKStartPrepareCallback) {
        KLog.info(TAG, "PK bar prepare, pkId=" + pkStart.lPKID)
        progressLayout?.setPkMode(isMeInvitor(), false, isRankMode(), isShowKingSkin())
        progressLayout?.updateProgress(true, 0, 0)
        leftResult?.visibility = View.GONE
        rightResult?.visibility = View.GONE
        bottomInfoView?.showContentView(pkStart)
        prepareCallback.onPKStartPrepare()
    }

    override fun onPKStartDisplayView() {
        showBar(true)
    }

    override fun onPKSyncGifts(leftGiftNum: Int, rightGiftNum: Int) {
        progressLayout?.updateProgress(false, leftGiftNum, rightGiftNum)
    }

    override fun onPKTimeCountDown(remainTimeSec: Long, progress: Float) {
        timeText?.text = formatTime(remainTimeSec)
    }

    override fun onPKOverPenaltyTimeCountDown(remainTimeSec: Long, progress: Float) {
        timeText?.text = formatTime(remainTimeSec)
    }

    /**
     * iResult 0: the invitor won, 1: the receiver won, 2: a draw; the local anchor is on the left.
     */
    override fun onPKOverShowResult(pkOver: PKOver) {
        KLog.info(TAG, "PK result, iResult=" + pkOver.iResult)
        val myResult = when (pkOver.iResult) {
            0 -> if (isMeInvitor()) R.drawable.br_link_pk_result_win else R.drawable.br_link_pk_result_lose
            1 -> if (isMeInvitor()) R.drawable.br_link_pk_result_lose else R.drawable.br_link_pk_result_win
            else -> R.drawable.br_link_pk_result_draw
        }
        val otherResult = when (myResult) {
            R.drawable.br_link_pk_result_win -> R.drawable.br_link_pk_result_lose
            R.drawable.br_link_pk_result_lose -> R.drawable.br_link_pk_result_win
            else -> R.drawable.br_link_pk_result_draw
        }
        leftResult?.setImageResource(myResult)
        leftResult?.visibility = View.VISIBLE
        rightResult?.setImageResource(otherResult)
        rightResult?.visibility = View.VISIBLE
        if (isRankMode()) {
            (context as? AppCompatActivity)?.let { BaseRankPKResultDialog.newInstance(pkOver).showInActivity(it) }
        } else {
            DialogManager.create<Any>(context)
                .setDialogClass(PkLinkResultDialog::class.java, NLoginApi.getUserInfo(), pkOver)
                .show()
        }
    }

    override fun onPKEnd() {
        showBar(false)
    }

    private fun showBar(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        progressLayout?.visibility = visibility
        bottomInfoView?.visibility = visibility
        timeText?.visibility = visibility
        pkIcon?.visibility = visibility
        if (!show) {
            leftResult?.visibility = View.GONE
            rightResult?.visibility = View.GONE
        }
    }

    private fun formatTime(seconds: Long): String {
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
