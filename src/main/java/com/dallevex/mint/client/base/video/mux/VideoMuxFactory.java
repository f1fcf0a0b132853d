/*
 * Creates a mux from a name. A null or empty name gives H264AvccMux, each known constant gives its
 * matching class, and any other string falls back to H264AnnexBMux.
 */
package com.dallevex.mint.client.base.video.mux;

import android.text.TextUtils;

public class VideoMuxFactory {

    public static final String H264_ANNEX_B_MUX = "H264AnnexBMux";
    public static final String H264_HUYA_MUX = "H264HuyaMux";
    public static final String H264_CAST_SCREEN_MUX = "H264CastScreenMux";
    public static final String H265_MUX = "H265Mux";
    public static final String H264_AVCC_MUX = "H264AvccMux";

    public static IVideoMux createVideoMux(String muxName) {
        // Null and empty names get the AVCC mux, which differs from the Annex B fallback used for
        // unrecognised names.
        if (TextUtils.isEmpty(muxName)) {
            return new H264AvccMux();
        }

        IVideoMux mux = null;
        // Matching is exact and case-sensitive, so "h264avccmux" falls through to the Annex B
        // default.
        switch (muxName) {
            case H264_ANNEX_B_MUX:
                mux = new H264AnnexBMux();
                break;
            case H264_HUYA_MUX:
                mux = new H264HuyaMux();
                break;
            case H264_CAST_SCREEN_MUX:
                mux = new H264CastScreenMux();
                break;
            case H264_AVCC_MUX:
                mux = new H264AvccMux();
                break;
            case H265_MUX:
                mux = new H265Mux();
                break;
            default:
                mux = new H264AnnexBMux();
        }

        return mux;
    }
}
