/*
 * Reuses the preview fragment with the cover layout and fixes the preview window height at 205 dp,
 * converted to pixels.
 */
package com.duowan.live.anchor.uploadvideo.fragment;

import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;

public class VideoCoverPreviewFragment extends HyVideoPreviewFragment {

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_cover_video_preview;
    }

    @Override
    public int getLiveWindowHeight() {
        return DensityUtil2.dpToPx(205f);
    }
}
