/*
 * Shows a status popup from a fixed layout whose confirm text closes it; apart from its two views,
 * the dialog keeps no state.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.beauty.api.R;

/**
 * @Description 开播状态弹窗
 */
public class OpeningStatusDialog extends BaseDialog<OpeningStatusDialog.AppLockTipsListener> {

    private TextView confirmText;
    private ImageView iconView;

    public OpeningStatusDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, params);
    }

    @Override
    protected void onCreate2() {
        // The views are looked up only after setContentView, because they exist only once this
        // layout is set.
        setContentView(2131493434);
        iconView = findViewById(R.id.mask_view);
        confirmText = findViewById(R.id.confirm);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping confirm is the layout's only way to close the dialog; it goes through
                // the dismiss override below, which simply defers to BaseDialog.
                OpeningStatusDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static interface AppLockTipsListener {

    }
}
