/*
 * Shows the anchor's heart count in an inflated layout. A tap on the view fetches the send-heart
 * status and reports a click analytics event. When the status response carries a non-zero
 * lMaxHeartAttendee, the count is refreshed from the response and a toast is shown. Each request
 * is added to a CompositeDisposable that is disposed when the view leaves the window.
 */
package com.dallevex.nimogameassist.openlive.wishheart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventTracker
import app.giftcount.GiftCountApi
import app.log2.Logger2
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class AnchorWishHeartCountContainer : ConstraintLayout {

    /**
     * Holds the raw count, while the text view shows only its formatted form.
     */
    private var heartCount = 0
    private var countView: TextView? = null
    /**
     * Collects every status request made by a tap, so that detaching the view can cancel any
     * request still pending.
     */
    private val disposables = CompositeDisposable()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    private fun getSendHeartStatusToast() {
        disposables.add(
            GiftCountApi.getSendHeartStatus().subscribe({
                // All three checks must pass. Otherwise the response is ignored, and the displayed
                // count stays the same and no toast appears.
                if (it != null && it.iCode == 0 && 0L != it.lMaxHeartAttendee) {
                    setHeartCount(it.iAnchorHeartCount)
                    val heartTip = ResourceUtil.getString(context, R.string.br_new_send_heart5)
                    // The attendee value is put into the localized template, and the formatted
                    // text becomes the toast message.
                    val tipMsg = String.format(heartTip, it.lMaxHeartAttendee)
                    ToastUtil2.showShortText(tipMsg)
                }
            }, {
                // Failures are only logged, and the count and the toast are left as they were.
                Logger2.error(
                    "AnchorWishHeart",
                    "getSendHeartStatus error : " + it.message
                )
            })
        )
    }

    /**
     * The status request and the analytics event are started together, so the event is sent
     * whether or not the request succeeds.
     */
    private fun onContainerClick(view: View) {
        getSendHeartStatusToast()
        val map: MutableMap<String, String> = HashMap()
        // The room type preference is sent as a string under category_id.
        map.put("category_id", GalneNexPrefs.roomType.get().toString())
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/wish_loveheart", map)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.openlive_layout_anchor_wish_heart_count, this)
        CommonUtil2.setRtlDirection(this, false)
        countView = findViewById(R.id.count_view)
        setOnClickListener{
            onContainerClick(it)
        }
    }

    /**
     * Called from outside this class and also from a successful status response. The count text is
     * refreshed whenever countView has been found.
     */
    fun setHeartCount(count: Int) {
        heartCount = count
        countView?.text = NumberConvertUtil.convert4K5W7M(heartCount.toLong())
    }

    fun setHighlighted(isHighlighted: Boolean) {

    }

    /**
     * Disposing here cancels any status request still in flight, so no toast or count update
     * happens after the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }
}
