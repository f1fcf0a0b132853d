/*
 * Edits custom stream parameters: width, height, frame rate, bitrate and its maximum and minimum.
 * It starts from the default parameters, or from the set already in LivingParamsHolder if there is
 * one, and fills the six fields with the current values. On confirm it writes back each non-empty
 * field and hands a clone to the holder before closing.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.rtmp.model.DefaultParamsManager;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;

import app.living.LivingParamsHolder;

/**
 * 自定义清晰度配置页
 */
public class CustomSettingActivity extends Activity {

    private EditText videoWidthInput;
    private EditText videoHeightInput;
    private EditText frameRateInput;
    private EditText bitrateInput;
    private EditText maxBitrateInput;
    private EditText minBitrateInput;

    /**
     * The default parameters are used only when LivingParamsHolder has none yet.
     */
    private LivingParams livingParams = DefaultParamsManager.getInstance().getParams();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_setting);
        // A set already in the holder takes priority over the defaults.
        if (LivingParamsHolder.getInstance().getLivingParams() != null) {
            livingParams = LivingParamsHolder.getInstance().getLivingParams();
        }
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoWidthInput = (EditText) findViewById(R.id.edit_video_width);
        videoHeightInput = (EditText) findViewById(R.id.edit_video_height);
        frameRateInput = (EditText) findViewById(R.id.edit_video_fps);
        bitrateInput = (EditText) findViewById(R.id.edit_video_bitrate);
        maxBitrateInput = (EditText) findViewById(R.id.edit_video_max_bitrate);
        minBitrateInput = (EditText) findViewById(R.id.edit_video_min_bitrate);

        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is applied only when non-empty, so clearing a field keeps its old
                // value. Integer.valueOf throws NumberFormatException for text that is not a plain
                // int, such as 12.5 or anything above 2147483647, and this click does not catch
                // it.
                String data = videoWidthInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setVideoWidth(Integer.valueOf(data));
                }

                data = videoHeightInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setVideoHeight(Integer.valueOf(data));
                }

                data = frameRateInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setVideoFrameRate(Integer.valueOf(data));
                }

                data = bitrateInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setVideoBitrate(Integer.valueOf(data));
                }

                data = maxBitrateInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setMaxVideoBitrate(Integer.valueOf(data));
                }

                data = minBitrateInput.getText().toString();
                if (data.length() > 0) {
                    livingParams.setMinVideoBitrate(Integer.valueOf(data));
                }

                // The holder receives a clone of the edited object, not the object itself.
                LivingParamsHolder.getInstance().setLivingParams(livingParams.clone());

                finish();
            }
        });

        // The prefill runs before any click can happen, so every field starts with the value that
        // confirm keeps if it is left untouched.
        videoWidthInput.setText(livingParams.getVideoWidth() + "");
        videoHeightInput.setText(livingParams.getVideoHeight() + "");
        frameRateInput.setText(livingParams.getVideoFrameRate() + "");
        bitrateInput.setText(livingParams.getVideoBitrate() + "");
        maxBitrateInput.setText(livingParams.getMaxVideoBitrate() + "");
        minBitrateInput.setText(livingParams.getMinVideoBitrate() + "");
    }
}
