/*
 * Removes one item of track data, found by id, from the track rows held in a LinearLayout, and
 * renumbers the rows when one disappears. deleteTrackData scans the TrackView children in order
 * and stops at the first that gives the data up. If that row is left empty, it drops the row and
 * calls resetTrackViewData. That pass sets each remaining item's trackId to its row's child index
 * and sends every changed item to the timeline through TimelineData.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track

import android.view.View
import android.widget.LinearLayout

import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.dallevex.svkit.edit.SvTimeline

class TrackUtil {
    companion object {

        /**
         * Returns the removed item's trackId, or -1 when id is -1 or no row holds it.
         */
        fun deleteTrackData(id: Int, mLLTrack: LinearLayout, editType: Int, timeLime: SvTimeline): Int {
            if (id == -1) {
                return -1
            }

            var removeView = false
            var trackId = -1
            for (i in 0 until mLLTrack.childCount) {
                val view: View = mLLTrack.getChildAt(i)
                if (view != null && view is TrackView) {
                    val trackData = view.removeTrackData(id)
                    if (trackData != null) {
                        if (trackData != null && trackData.isRecord) {
                            // 录制参数
                            view.resetRecordStart()
                        }

                        if (view.isTrackListEmpty) {
                            // Removing a child inside the index loop is safe only because the loop
                            // breaks right after.
                            mLLTrack.removeView(view)
                            removeView = true
                        }
                        if (trackData != null) {
                            trackId = trackData.trackId
                        }

                        break
                    }
                }
            }
            // Renumbering runs only when a row is gone. For example, removing row 1 of three moves
            // row 2's items to trackId 1. The returned trackId is read before this renumbering.
            if (removeView) {
                resetTrackViewData(mLLTrack, editType, timeLime)
            }

            return trackId
        }

        fun resetTrackViewData(mLLTrack: LinearLayout, editType: Int, timeline: SvTimeline) {
            var view: View
            for (i in 0 until mLLTrack.childCount) {
                view = mLLTrack.getChildAt(i)
                if (view != null && view is TrackView) {
                    val trackView: TrackView = view
                    if (!trackView.isTrackListEmpty) {
                        val datas = trackView.trackData
                        for (data in datas) {
                            // Only items whose trackId differs from their index are rewritten and
                            // sent to the timeline.
                            if (data.trackId != i) {
                                L.info("resetTrackViewData 原先的trackId = " + data.trackId + ",设置trackId=" + i)
                                data.trackId = i
                                TimelineData.getInstance().applyTrackUpdate(data, editType, timeline)
                            }
                        }
                    }
                }
            }
        }

    }
}
