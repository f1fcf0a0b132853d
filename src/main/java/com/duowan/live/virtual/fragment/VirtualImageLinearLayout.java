/*
 * A seek row with a label at each end that edits one VirtualUpdateSeek. The isVertical XML
 * attribute is read in the constructor; onFinishInflate uses it to pick the layout and then binds
 * the children, so the view must be inflated from XML before setText or setVirtualUpdateSeek are
 * called. Each progress change is written into the bound seek object first and then passed to the
 * SeekListener.
 */
package com.duowan.live.virtual.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.live.common.widget.TextSeekBar;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;

public class VirtualImageLinearLayout extends LinearLayout {

    TextView tvSeekLeftOne;
    protected TextSeekBar mSbAdjustValue;
    TextView tvSeekRightOne;

    private VirtualUpdateSeek mVirtualUpdateSeek;
    SeekListener mSeekListener;
    private boolean isVertical;
    private boolean isLand;

    public VirtualImageLinearLayout(Context context) {
        this(context, null);
    }

    public VirtualImageLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualImageLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.VirtualImageLinearLayout, defStyleAttr, 0);

        // Only attributes present in XML are visited, so isVertical stays false when the attribute
        // is absent.
        for (int i = 0, n = typedArray.getIndexCount(); i < n; i++) {
            int attr = typedArray.getIndex(i);

            if (attr == R.styleable.VirtualImageLinearLayout_isVertical) {
                isVertical = typedArray.getBoolean(attr, false);
            }
        }

        // Returns the array to its pool; it must not be read after this.
        typedArray.recycle();
    }


    private void initView(View view) {
        tvSeekLeftOne = view.findViewById(R.id.tv_seek_left_one);
        mSbAdjustValue = view.findViewById(R.id.sb_adjust_value);
        tvSeekRightOne = view.findViewById(R.id.tv_seek_right_one);

        mSbAdjustValue.setProgressListener(new TextSeekBar.SeekBarProgressListener() {
            @Override
            public void onProgress(TextSeekBar seekBar, int progress, boolean changedByUser) {
                // The model is updated before the listener fires, so the listener sees the new
                // progress. If no model is bound, the listener still fires, with null.
                if (mVirtualUpdateSeek != null) {
                    mVirtualUpdateSeek.setSeekProgress(progress);
                }
                if (mSeekListener != null) {
                    mSeekListener.onProgress(mVirtualUpdateSeek);
                }
            }
        });
        mSbAdjustValue.setVertical(isVertical);
    }

    public SeekListener getSeekListener() {
        return mSeekListener;
    }

    public VirtualUpdateSeek getVirtualUpdateSeek() {
        return mVirtualUpdateSeek;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isVertical) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_virtual_image_seek_vertical_3d, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_virtual_image_seek_3d, this);
        }

        initView(this);

    }

    public VirtualImageLinearLayout setSeekListener(SeekListener seekListener) {
        this.mSeekListener = seekListener;
        return this;
    }

    /**
     * Flips only the bar; the inflated layout and label order stay as chosen at inflation.
     */
    public void setSeekVertical(boolean vertical) {
        if (mSbAdjustValue != null) {
            mSbAdjustValue.setVertical(vertical);
        }
    }

    public void setText(String left, String right) {
        tvSeekLeftOne.setText(left);
        tvSeekRightOne.setText(right);
    }

    public VirtualImageLinearLayout setVirtualUpdateSeek(VirtualUpdateSeek virtualUpdateSeek) {
        float seekProgress = virtualUpdateSeek.getSeekProgress();

        this.mVirtualUpdateSeek = virtualUpdateSeek;
        // The vertical layout swaps the labels, putting the max name in the left view and the min
        // name in the right.
        if (!isVertical) {
            tvSeekLeftOne.setText(virtualUpdateSeek.getMinName());
            tvSeekRightOne.setText(virtualUpdateSeek.getMaxName());
        } else {
            tvSeekLeftOne.setText(virtualUpdateSeek.getMaxName());
            tvSeekRightOne.setText(virtualUpdateSeek.getMinName());
        }
        if (mSbAdjustValue != null) {
            // The float is truncated, so 37.8 shows as 37. Any value that is not above 0 shows 50
            // instead, so a stored 0 is displayed as 50.
            if (seekProgress > 0) {
                mSbAdjustValue.setProgress((int) seekProgress);
            } else {
                mSbAdjustValue.setProgress(50);
            }
        }
        return this;
    }

    public interface SeekListener {
        void onProgress(VirtualUpdateSeek virtualUpdateSeek);
    }
}
