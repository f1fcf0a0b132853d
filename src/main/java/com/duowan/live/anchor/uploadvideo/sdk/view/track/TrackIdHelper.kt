/*
 * Keeps track ids equal to row positions after a clip is deleted. removeTrackAndGetId deletes the
 * clip from the first TrackView row that holds it and drops that row from the container once it is
 * empty. Only then does it call resetTrackIds, which sets each remaining clip's trackId to its
 * row's child position and reports every change to TimelineData.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track

import android.widget.LinearLayout
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.dallevex.svkit.edit.SvTimeline

/**
 * 描述 : 用于处理delete对于trackId的影响，delete后需要重新设置trackId
 */
class TrackIdHelper {
    companion object {
        /**
         * 删除片段所在轨道中的数据，并返回该片段的trackId
         *
         * @param index 实际上是片段index
         */
        fun removeTrackAndGetId(
            index: Int,
            mLLTrack: LinearLayout,
            resetIndex: Int,
            timeline: SvTimeline?
        ): Int {
            var trackId = -1
            // -1 means no clip; it is also what the method returns when no row holds the clip.
            if (index == -1) return trackId
            var curedTrackView: TrackView?
            val trackCount = mLLTrack.childCount
            var removeAny = false
            for (i in 0 until trackCount) {
                val childAt = mLLTrack.getChildAt(i)
                if (childAt is TrackView) {
                    curedTrackView = childAt
                    val removedTrack = curedTrackView.removeTrackData(index)
                    if (removedTrack != null) {
                        if (removedTrack.isRecord) {
                            curedTrackView.resetRecordStart()
                        }
                        if (curedTrackView.isTrackListEmpty) {
                            mLLTrack.removeView(curedTrackView)
                            removeAny = true
                        }
                        trackId = removedTrack.trackId
                        // Removing the row shifts the indices of later children, but the loop
                        // stops right away, so no row is skipped.
                        break
                    }
                }
            }
            if (removeAny) {
                resetTrackIds(mLLTrack, resetIndex, timeline)
            }
            return trackId
        }

        fun resetTrackIds(
            mLLTrack: LinearLayout,
            trackIndex: Int,
            timeline: SvTimeline?
        ) {
            // 重新设置trackId
            val trackCount = mLLTrack.childCount
            // i counts every child, including non-TrackView ones and empty rows, so ids follow
            // child positions. Example: after row 1 is removed, the clips of the former row 2 sit
            // at position 1 and change from trackId 2 to 1.
            for (i in 0 until trackCount) {
                val childAt = mLLTrack.getChildAt(i)
                if (childAt is TrackView) {
                    val trackView = childAt
                    if (trackView.isTrackListEmpty) {
                        continue
                    }
                    val trackDatas: ArrayList<TrackData> = trackView.trackData
                    for (trackData in trackDatas) {
                        if (trackData.trackId != i) {
                            L.info(
                                "resetTrackViewData 原先的trackId = " + trackData.trackId + ",设置trackId=" + i
                            )
                            trackData.trackId = i
                            // Only clips whose id changed are pushed to the timeline, with
                            // trackIndex passed through as given.
                            TimelineData.getInstance().applyTrackUpdate(trackData, trackIndex, timeline)
                        }
                    }
                }
            }
        }
    }

}
