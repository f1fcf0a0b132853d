/*
 * Shows a penalty notice: a rounded background image, the penalty reason from a
 * TransDownPacketRspContent and a close button. The type passed in works with the orientation to
 * choose the layout, and the window behind is dimmed to 0.85. The rounded bitmap is rebuilt from a
 * resource in each onCreate2 and detached from the ImageView on dismiss.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.entity.transdown.TransDownPacketRspContent;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.utils.BitmapUtils2;

public class PenaltyDialog extends BaseDialog {

    /**
     * Compared only with 1: a value of 1 keeps the portrait layout even in landscape.
     */
    private int type = 0;

    private TransDownPacketRspContent penalty;

    private TextView closeButton;
    private ImageView imageView;
    private TextView titleText;
    private TextView reasonText;

    public PenaltyDialog(@NonNull Context mContext, DialogManager.DialogParams params, TransDownPacketRspContent p, int type) {
        super(mContext, params);
        this.penalty = p;
        this.type = type;
        // Set in the constructor, so outside taps never close the notice.
        setCanceledOnTouchOutside(false);

    }

    private void setupContent() {
        if (penalty != null) {
            // With no penalty object the reason text keeps whatever the layout defines.
            reasonText.setText(penalty.getPenaltiesReason());
        }

        // Decodes br_penalty_bg, rounds it with a radius of br_dp8 in pixels through BitmapUtils2,
        // shows the result and recycles the decoded source.
        Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.br_penalty_bg);
        Bitmap des = BitmapUtils2.toRoundCorner(src, (int) getContext().getResources().getDimension(R.dimen.br_dp8), 3);
        imageView.setImageBitmap(des);
        src.recycle();
    }

    private void setupListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // The landscape layout is used only when not in portrait and type is not 1; landscape with
        // type 0 gets it, while landscape with type 1 and every portrait case get the portrait
        // layout.
        if (!isPortraitMode()&& 1 != type){
            setContentView(R.layout.br_penalty_landscape_dialog_layout);
        }else {
            setContentView(R.layout.br_penalty_dialog_layout);
        }

        if (getWindow() != null) {
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            if (p != null) {
                p.dimAmount = 0.85f;    //设置阴影
                getWindow().setAttributes(p);     //设置生效
                // FLAG_DIM_BEHIND is what makes the 0.85 dimAmount darken the screen behind the
                // dialog.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //该flag表示周围屏幕变暗
            }
        }
        closeButton = findViewById(R.id.closeButton);
        imageView = findViewById(R.id.imageView);
        titleText = findViewById(R.id.title_text);
        reasonText = findViewById(R.id.reason_text);
        setupContent();
        setupListeners();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss so the ImageView no longer references the rounded bitmap.
        imageView.setImageBitmap(null);
    }
}
