/*
 * Wraps a TextSeekBar between two labels and ties it to one VirtualUpdateSeek. The isVertical XML
 * attribute, read in the constructor, picks which layout onFinishInflate inflates, so the child
 * views exist only after inflation finishes. When the bar moves, the new progress is written into
 * the current bean and the bean is handed to the SeekListener, so the listener sees the bean
 * already updated.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.view.TextSeekBar;

public class VirtualImageLinearLayout extends LinearLayout {

    TextView tvSeekLeftOne;
    protected TextSeekBar mSbAdjustValue;
    TextView tvSeekRightOne;

    SeekListener mSeekListener;

    private boolean isLand;

    private VirtualUpdateSeek mVirtualUpdateSeek;

    private boolean isVertical = false;

    public SeekListener getSeekListener() {
        return mSeekListener;
    }

    public interface SeekListener {
        void onProgress(VirtualUpdateSeek seekBean);
    }

    public VirtualImageLinearLayout(Context context) {
        this(context,null);
    }

    public VirtualImageLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs , 0);


    }

    public VirtualImageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only the isVertical attribute is read, and recycle returns the TypedArray once the loop
        // is done.
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VirtualImageLinearLayout, defStyleAttr, 0);

        int indexCount = t.getIndexCount();
        int index;
        for (int i = 0; i < indexCount; i++) {

            index = t.getIndex(i);

            if (index == R.styleable.VirtualImageLinearLayout_isVertical) {
                isVertical = t.getBoolean(index,false);
            }
        }

        t.recycle();
    }


    private void initView(View v) {
        tvSeekLeftOne = v.findViewById(R.id.tv_seek_left_one);
        mSbAdjustValue = v.findViewById(R.id.sb_adjust_value);
        tvSeekRightOne = v.findViewById(R.id.tv_seek_right_one);

        mSbAdjustValue.setProgressListener(new TextSeekBar.SeekBarProgressListener() {
            @Override
            public void onProgress(TextSeekBar bar, int progress, boolean fromUser) {
                // Without a bound bean the progress is not stored, but the listener is still
                // called, with null.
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // isVertical must already be set here, so changing it after inflation does not swap the
        // layout.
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


    public void setText(String left, String right) {
        tvSeekLeftOne.setText(left);
        tvSeekRightOne.setText(right);
    }

    /**
     * This only flips the bar's orientation; the isVertical field, the inflated layout and the
     * label order stay as they were.
     */
    public void setSeekVertical(final boolean isVertical) {
        if (mSbAdjustValue != null) {
            mSbAdjustValue.setVertical(isVertical);
        }
    }


    /**
     * Call this after inflation, since the label views are looked up in onFinishInflate. The bean
     * is kept rather than copied, so later bar moves change the caller's object.
     */
    public VirtualImageLinearLayout setVirtualUpdateSeek(VirtualUpdateSeek virtualUpdateSeek) {
        float seekProgress = virtualUpdateSeek.getSeekProgress();


        StringBuilder sb_name = new StringBuilder();
        sb_name.append("setVirtualUpdateSeek: ");


        sb_name.append("seekProgress = ");
        sb_name.append(seekProgress);

        this.mVirtualUpdateSeek = virtualUpdateSeek;

        // The vertical layout shows the max label in the left-side view and the min label in the
        // other, reversing the horizontal order.
        if (!isVertical) {
            tvSeekLeftOne.setText(virtualUpdateSeek.getMinName());
            tvSeekRightOne.setText(virtualUpdateSeek.getMaxName());
        } else {
            tvSeekLeftOne.setText(virtualUpdateSeek.getMaxName());
            tvSeekRightOne.setText(virtualUpdateSeek.getMinName());
        }

        if (mSbAdjustValue != null) {

            // A zero or negative progress shows the middle value, 50, and a positive one is
            // truncated, so 72.9 shows as 72.
            if (seekProgress > 0) {

                mSbAdjustValue.setProgress((int) seekProgress);
            }else {
                mSbAdjustValue.setProgress(50);
            }
        }

        return this;
    }
}
