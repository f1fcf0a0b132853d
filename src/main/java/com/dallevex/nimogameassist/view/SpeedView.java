/*
 * Puts the SpeedLineView gauge together with a numeric Mbps label and a resolution label. setSpeed
 * takes KB/s, converts it to Mbps, and sends it to both the gauge and the label. updateResolution
 * is called on its own and maps the stored speed to 360P, 480P or 720P. The hint layout is hidden
 * when the views are bound.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;

public class SpeedView extends FrameLayout {

    private SpeedLineView lineView;
    private TextView resolutionText, speedValueText;
    private RelativeLayout hintLayout;
    private float speed;

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_speed_view, this, true);
        bindViews();
    }

    private void bindViews() {
        speedValueText = findViewById(R.id.speed_value_text);
        lineView = findViewById(R.id.line_view);
        resolutionText = findViewById(R.id.result_text);
        hintLayout = findViewById(R.id.hint_layout);
        hintLayout.setVisibility(View.GONE);
        reset();
    }

    /**
     * Clears queued gauge positions, queues position 0 (which addSpeed drops if a value was
     * accepted within the last 500 ms), and hides the resolution label.
     */
    public void reset() {
        lineView.clearSpeeds();
        setSpeed(0);
        updateResolution();
    }

    public void updateResolution() {
        // Zero or negative hides the label. The other thresholds match SpeedContainer.showResult;
        // for example, 1.95 Mbps shows 480P.
        if (speed <= 0) {
            resolutionText.setVisibility(INVISIBLE);
        } else if (speed < 1.4f) {
            resolutionText.setText("360P");
            resolutionText.setVisibility(VISIBLE);
        } else if (speed < 2.4f) {
            resolutionText.setText("480P");
            resolutionText.setVisibility(VISIBLE);
        } else {
            resolutionText.setText("720P");
            resolutionText.setVisibility(VISIBLE);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        // For example, 250 KB/s is stored as 1.95 Mbps and then sent to the gauge.
        this.speed = toMbps(speed);
        lineView.addSpeed(this.speed);
        speedValueText.setText(NumberFormatUtils.formatFloat(this.speed));
    }

    // KB/s to Mbps, truncated to two decimals
    private float toMbps(int speed) {
        return (float) ((int) (speed * 100 / 1024.0d * 8) / 100.0);
    }


}
