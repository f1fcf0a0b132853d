/*
 * Shows the stream's current bitrate and a network quality icon; updateBitrate is the only entry
 * point and looks its views up on every call.
 */
package com.dallevex.nimogameassist.view.openlive

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dallevex.nimogameassist.R

class LiveNetworkStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.show_live_status_view_layout, this)
    }

    companion object

    @SuppressLint("SetTextI18n")
    fun updateBitrate(bitrate: Int, networkStatus: Int) {

        // Integer math divides by 1000 before multiplying by 8, so 250000 gives 2000 and 999 gives
        // 0.
        val videoKbps = bitrate / 1000 * 8

        // Above 1000 the value is shown in thousands with two decimals, e.g. 2000 gives "2.00m/s";
        // otherwise as a whole number, e.g. "800k/s".
        if (videoKbps > 1000) {
            findViewById<AppCompatTextView>(R.id.live_room_bit_hint_tv).text = (String.format("%.02fm/s", videoKbps / 1000.0f))
        } else {
            findViewById<AppCompatTextView>(R.id.live_room_bit_hint_tv).text = ("${videoKbps}k/s")
        }

        // Status 2 and 3 pick the excellent and normal icons; any other value picks the bad icon
        // and replaces the rate text with the bad-network hint.
        when (networkStatus) {
            2 -> {
                findViewById<ImageView>(R.id.live_room_bit_hint_iv).setImageResource(R.drawable.game_room_top_excellent_selected)
            }

            3 -> {
                findViewById<ImageView>(R.id.live_room_bit_hint_iv).setImageResource(R.drawable.game_room_top_normal_selected)
            }

            else -> {
                findViewById<ImageView>(R.id.live_room_bit_hint_iv).setImageResource(R.drawable.game_room_top_bad_selected)
                findViewById<AppCompatTextView>(R.id.live_room_bit_hint_tv).setText(R.string.game_bad_network_bar_hint)
            }
        }
    }
}
