/*
 * A bar with three controls (add, delete and finish) inflated from a layout, each forwarding its
 * tap to one optional OnEmptyActionListener. Finish first calls exitEditMode from the base view
 * and only then notifies the listener, while add and delete only notify. Taps that arrive before
 * setListener is called, or after it is given null, are dropped by the null checks.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.videoedit.impl.R;

public class VideoEmptyActionView extends BaseVideoEditView {

    private TextView addTextView;
    private TextView deleteTextView;
    private ImageView finishImageView;

    /**
     * Single listener slot: setListener overwrites it, so only the most recently set listener
     * receives taps.
     */
    private OnEmptyActionListener listener3;

    public VideoEmptyActionView(@NonNull Context context) {
        this(context, null);
    }

    public VideoEmptyActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout's children here, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.ve_empty_video_action, this);
        addTextView = findViewById(R.id.ve_empty_add_tv);
        deleteTextView = findViewById(R.id.ve_empty_delete_tv);
        finishImageView = findViewById(R.id.ve_empty_finish_img);

        deleteTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener3 != null) {
                    listener3.onDelete();
                }
            }
        });
        addTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener3 != null) {
                    listener3.onAddClick();
                }
            }
        });
        finishImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs even when no listener is set, so tapping finish always leaves edit mode.
                exitEditMode();
                if (listener3 != null) {
                    listener3.onFinishClick();
                }
            }
        });
    }

    public void setListener(OnEmptyActionListener listener) {
        this.listener3 = listener;
    }

    public interface OnEmptyActionListener {
        void onFinishClick();

        void onAddClick();

        void onDelete();
    }
}
