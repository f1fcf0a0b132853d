/*
 * Displays live stream figures (bit rate, frame rate and resolution) in three text views. They are
 * inflated from a layout attached directly to this FrameLayout, and each setter formats one value
 * into its text view.
 */
package com.dallevex.live.livefloating.view;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallevex.live.livefloating.R;

public class LiveStateView extends FrameLayout {
    private static final int INT_KB = 1024;
    /**
     * The bit rate is printed as given, with no unit conversion. For example, 1500 becomes "1500
     * kbps".
     */
    private static final String STRING_KBIT = "%d kbps";
    private TextView mResolutionTv;
    private TextView mFrameRate;
    private TextView mBitRate;

    public LiveStateView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.hyzs_live_state_view, this, true);
        mBitRate = (TextView) itemView.findViewById(R.id.bit_rate);
        mFrameRate = (TextView) itemView.findViewById(R.id.frame_rate);
        mResolutionTv = (TextView) itemView.findViewById(R.id.resolution_tv);

    }


    public void setBitRate(int bitRate) {
        mBitRate.setText(String.format(STRING_KBIT, bitRate));
    }

    public void setFrameRate(int frameRate) {
        mFrameRate.setText(String.valueOf(frameRate));
    }

    public void setResolution(Point resolution) {
        // A Point of (1280, 720) is shown as "1280*720".
        mResolutionTv.setText(resolution.x + "*" + resolution.y);

    }

}
