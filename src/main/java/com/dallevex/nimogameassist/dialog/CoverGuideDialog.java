/*
 * Prompts the streamer to upload a live cover, showing a rounded sample image with confirm and
 * cancel buttons. Confirm reports a click event and posts a CoverNoticMessage on the event bus for
 * other components to act on; both buttons then dismiss. Every call to dismiss writes the boolean
 * "cover_guide" as true into the default preference store before the base dismiss runs.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.prefs.PrefStore;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

public class CoverGuideDialog extends BaseDialog {

    private ImageView coverImage;

    private Button confirmButton;

    private Button cancelButton;

    public CoverGuideDialog(@NonNull Context mContext, DialogManager.DialogParams params) {
        super(mContext, params);
    }

    private void setupListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_ready_cover_upload_click", "");
                // The message carries no data; the receiver of CoverNoticMessage decides what to
                // open.
                EventBusUtil.post(new EBMessage.CoverNoticMessage());
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.br_cover_guide_layout);

        coverImage = findViewById(R.id.coverImage);
        confirmButton = findViewById(R.id.confirmButton);
        cancelButton= findViewById(R.id.cancelButton);
        // A null url is passed together with br_cover_guide_bg as the drawable argument, with 5 dp
        // converted to pixels as the corner radius.
        GlideImageUtils.loadRounded(null,coverImage,DisplayUtil.dpToPx(App.get(),5.0F),4,R.drawable.br_cover_guide_bg);

        setupListeners();
    }

    @Override
    public void dismiss() {
        // The synchronous write happens on every dismiss path through this method, including both
        // button handlers, and completes before super.dismiss.
        PrefStore.getDefault(getContext()).putBooleanSync("cover_guide",true);
        super.dismiss();

    }
}
