/*
 * Shows a guide that asks the user to upload a live cover, with a rounded sample image and OK and
 * cancel buttons. OK reports a statistics event and posts CoverNoticMessage on the event bus
 * before closing, while cancel only closes. The overridden dismiss stores a cover_guide flag as
 * true, so the flag is recorded whichever button closes the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;

public class OpenCoverGuideDialog extends BaseDialog {

    private ImageView imageView;
    private Button okText;
    private Button cancelText;

    public OpenCoverGuideDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_open_cover_guide_dialog);
        imageView = (ImageView) findViewById(R.id.open_cover_guide_img);
        okText = (Button) findViewById(R.id.open_cover_guide_ok);
        cancelText = (Button) findViewById(R.id.open_cover_guide_cancle);
        // The corner radius is 5 dp converted to pixels through ViewUtil.dip2px. The null first
        // argument, the 4 and the drawable are passed through as given.
        PicassoUtils.loadCornerBitmap(null, imageView, ViewUtil.dip2px(App.get(), 5.0F), 4, R.drawable.br_open_cover_tips_img);
        setListener();
    }

    private void initData() {
    }

    private void setListener() {
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report uses the logged-in user's id from NLoginApi with an empty extra
                // value.
                StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "live_ready_cover_upload_click", "");
                // The message is posted before dismiss, so subscribers receive it while the dialog
                // is still closing.
                EventBusUtil.post(new EBMessage.CoverNoticMessage());
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // The flag is written before super.dismiss, so any path that ends in dismiss() records
        // that the guide has been seen.
        SharedConfig.getInstance(getContext()).setBoolean("cover_guide", true);
        super.dismiss();
    }
}
