/*
 * Shows a penalty notice dialog that cannot be closed by touching outside it. It displays the
 * penalty reason from a downstream packet under a header image with rounded corners. initView
 * picks the layout, dims what lies behind the dialog, binds the views, fills them, and wires the
 * confirm text to dismiss. dismiss then clears the header image.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.entity.transdown.TransDownPacketRspContent;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.utils.BitmapUtils2;

/**
 * 处罚通知弹窗
 */

public class PenaltyNoticeDialog extends BaseDialog {
    private TransDownPacketRspContent transDownPacketRspContent;
    public static final int FROM_OPEN_ROOM = 0;
    public static final int FROM_LIVE_ROOM = 1;
    private ImageView headerImg;
    private TextView titleText;
    private TextView contentText;
    private TextView knowText;
    /**
     * Only FROM_LIVE_ROOM changes behaviour: it forces the portrait layout even when the screen is
     * in landscape.
     */
    private int from = FROM_OPEN_ROOM;


    public PenaltyNoticeDialog(Context context, DialogBuild.DialogInfo dialogInfo,TransDownPacketRspContent transDownPacketRspContent,int from) {
        super(context, dialogInfo);
        this.transDownPacketRspContent = transDownPacketRspContent;
        this.from = from;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // The landscape layout is used only when the screen is not portrait and the caller is not
        // the live room.
        if(!isPortrait()&& FROM_LIVE_ROOM!=from){
            setContentView(R.layout.br_penalty_notice_dialog_landcase);
        } else {
            setContentView(R.layout.br_penalty_notice_dialog);

        }
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if(lp!=null){
                // The dim level is 0.85, and it only takes effect together with FLAG_DIM_BEHIND.
                lp.dimAmount = 0.85f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        knowText = findViewById(R.id.level_update_know);
        headerImg = findViewById(R.id.iv_penalty_notice_header);
        titleText = findViewById(R.id.penalty_notice_title);
        contentText = findViewById(R.id.penalty_notice_content);
        initData();
        setListener();
    }

    private void initData() {
        // With a null packet, the content text keeps whatever the layout defines.
        if(transDownPacketRspContent !=null){
            contentText.setText(transDownPacketRspContent.getPenaltiesReason());
        }
        //标题图片圆角.
        Bitmap baseBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.br_penalty_notice_title_img);
        // The corner radius comes from the br_dp8 dimension and is converted to whole pixels; the
        // decoded source bitmap is recycled once the rounded result has been set on the view.
        Bitmap resBitmap = BitmapUtils2.toRoundCorner(baseBitmap, (int) getContext().getResources().getDimension(R.dimen.br_dp8), 3);
        headerImg.setImageBitmap(resBitmap);
        baseBitmap.recycle();
    }

    private void setListener(){
        knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The image is cleared after the dialog is dismissed, so the view no longer holds the
        // rounded bitmap.
        headerImg.setImageBitmap(null);
    }
}
