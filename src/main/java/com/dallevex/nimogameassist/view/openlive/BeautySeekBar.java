/*
 * A labelled seek bar from 0 to 100 that shows its value as a percentage and passes each change to
 * an optional OpenLiveBeautyControlDialog progress listener. It also stores the last progress and
 * a caller-set type number. It creates five BeautyType objects, numbered 1 to 5, each with value
 * 0.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.dialog.OpenLiveBeautyControlDialog;

public class BeautySeekBar extends LinearLayout {

    private ImageView iconView;
    private AppCompatSeekBar seekBar;
    private Drawable icon;
    private TextView progressText;

    private OpenLiveBeautyControlDialog.iBeautySeekProgress progressListener;

    /**
     * Pairs a numeric type with a value. It is an inner class, so each instance is tied to its
     * BeautySeekBar.
     */
    public class BeautyType {
        private int type;
        private int value;

        public BeautyType(int type, int value) {
            this.type = type;
            this.value = value;
        }
    }

    private BeautyType whiteType;
    private BeautyType thinType;
    private BeautyType buffingType;
    private BeautyType bigEyeType;
    private BeautyType modeType;

    /**
     * A caller-set number that getType returns as is, separate from the BeautyType objects.
     */
    private int type;

    /**
     * Last progress reported by the seek bar listener, 0 until the first change.
     */
    private int progress;

    public BeautyType getWhiteType() {
        return whiteType;
    }

    public BeautyType getThinType() {
        return thinType;
    }

    public BeautyType getBuffingType() {
        return buffingType;
    }

    public BeautyType getBigEyeType() {
        return bigEyeType;
    }

    public BeautyType getModeType() {
        return modeType;
    }

    public BeautySeekBar(Context context) {
        super(context);
        initView(context);
    }

    public BeautySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BeautySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.open_live_seekbar_layout, this);
        iconView = findViewById(R.id.iv_icon);
        seekBar = findViewById(R.id.sb_progress);
        progressText = findViewById(R.id.tv_value);

        // Progress runs from 0 to 100, matching the percentage shown in the text.
        seekBar.setMax(100);

        // icon has not been assigned at this point in construction, so the icon view keeps its
        // layout defaults unless icon holds a drawable here.
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iconView.setImageDrawable(icon);
        }

        whiteType = new BeautyType(1, 0);
        thinType = new BeautyType(2, 0);
        buffingType = new BeautyType(3, 0);
        bigEyeType = new BeautyType(4, 0);
        modeType = new BeautyType(5, 0);

        initListeners();
    }

    /**
     * The listener reads this field on each change, so a replacement text view receives later
     * updates instead of the inflated one.
     */
    public void setProgressText(TextView progressText) {
        this.progressText = progressText;
    }

    public TextView getProgressText() {
        return progressText;
    }

    public AppCompatSeekBar getSeekBar() {
        // Only when the layout lookup found no seek bar is a new one created, which is not in this
        // layout and has no listener attached.
        if (seekBar == null) {
            seekBar = new AppCompatSeekBar(getContext());
        }
        return seekBar;
    }

    public int getProgress() {
        return progress;
    }

    private void initListeners() {

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and programmatic changes. For example, progress 40
                // stores 40, shows "40%" and passes 40 to the listener.
                BeautySeekBar.this.progress = progress;
                progressText.setText(progress + "%");
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setiBeautySeekProgress(OpenLiveBeautyControlDialog.iBeautySeekProgress listener) {
        this.progressListener = listener;
    }
}
