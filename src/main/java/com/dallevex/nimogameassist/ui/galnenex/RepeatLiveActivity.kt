/*
 * Shows a screen launched for a result with a room id and room type in its intent, and gives the
 * user two ways out. Both back controls just close the screen, so the caller gets the default
 * cancelled result. The start-over button follows a fixed order: it records the last live state as
 * false, sends a stop notice for the room, opens FinishLiveActivity with the room type, sets
 * RESULT_OK and closes.
 */
package com.dallevex.nimogameassist.ui.galnenex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimPrefs
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.ui.liveroom.FinishLiveActivity

import app.log2.Logger2

/**
 * @description :重复直播
 */
class RepeatLiveActivity : BaseAppCompatActivity() {

    companion object Launcher {
        /**
         * The caller's onActivityResult only sees RESULT_OK when the start-over button was
         * pressed.
         */
        fun start(context: Activity, requestCode: Int, roomId: Long, roomType: Long) {
            val intent = Intent(context, RepeatLiveActivity::class.java)
            intent.putExtra("room_id", roomId)
            intent.putExtra("room_type", roomType)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Both fields stay 0 when the matching intent extra is missing.
     */
    private var roomId: Long = 0
    private var roomType: Long = 0

    /**
     * Only non-null lookups are stored, so an id that is missing from the layout is looked up
     * again on every call.
     */
    val viewCache = mutableMapOf<Int, View>()

    private fun readIntentExtras() {

        intent.run {
            roomId = this.getLongExtra("room_id", 0)
            roomType = this.getLongExtra("room_type", 0)
        }
        Logger2.logf("KEVO", "RepeatLiveActivity---roomId:%s   roomType:%s", roomId, roomType)

    }

    /**
     * The local flag is cleared before the request is sent. The room id goes out as a decimal
     * string, for example 12345 becomes "12345". Success and failure are only logged, so a failed
     * request does not stop the start-over flow.
     */
    private fun noticeLiveStop() {
        ReclaimPrefs.setLastLiveState(false)

        val call = GalneNexRequests.noticeLiveStop("" + roomId, "")
        addDisposable(
            call.subscribe({ tafNoReturnRsp:TafNoReturnRsp ->
                Logger2.log("---RepeatLiveActivity---TafNoReturnRsp:")
            }, { throwable:Throwable?  ->
                Logger2.log("---RepeatLiveActivity---noticeLiveStop:${throwable?.message}")
            })
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trigger_activity_repeat_live)
        readIntentExtras()

        (findViewCached(R.id.customer_back) as ImageView).setOnClickListener { finish() }
        (findViewCached(R.id.btn_back) as Button).setOnClickListener { finish() }
        (findViewCached(R.id.btn_start_over) as Button).setOnClickListener {
            // The stop request runs asynchronously, so it may still be pending when
            // FinishLiveActivity opens and this screen finishes.
            noticeLiveStop()
            FinishLiveActivity.start(this, roomType)
            setResult(RESULT_OK)
            finish()
        }
    }




    /**
     * This returns the cached view if there is one; otherwise it calls findViewById and caches a
     * non-null result before returning it.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.run {
            viewCache[id] = this
            this
        }
    }

}
