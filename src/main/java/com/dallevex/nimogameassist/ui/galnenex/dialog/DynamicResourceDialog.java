/*
 * A full-screen loading dialog that reports resource download progress from the
 * DynamicResourceManager singleton. onCreate binds the views and registers a manager listener.
 * Each callback rewrites the status text: progress as a percentage, unzipping, update check,
 * completion, or failure. Completion stores a downloaded flag, dismisses the dialog and notifies
 * the outer Listener. An error clears the flag and shows the close button. The Lottie animation
 * starts when the window attaches, and both the animation and the manager are released when it
 * detaches.
 */
package com.dallevex.nimogameassist.ui.galnenex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.dynamicresource.DynamicResourceManager;
import com.dallevex.nimogameassist.view.MyLottieAnimationView;

import app.log2.Logger2;

import app.prefs.PrefStore;

public class DynamicResourceDialog extends Dialog implements View.OnClickListener {
    private TextView statusText;
    private Listener listener;// 监听器对象
    private MyLottieAnimationView lottieView; //加载动画对象
    private ImageView closeView; //关闭按钮

    public DynamicResourceDialog(@NonNull Context context) {
        super(context, R.style.br_commonDialog);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Relies on lottieView having been bound in onCreate, which Dialog.show runs before the
        // window is attached.
        lottieView.setAnimation("br_data_loading.json");
        // A repeat count of Integer.MAX_VALUE keeps the loading animation looping for as long as
        // the dialog is shown.
        lottieView.setRepeatCount(Integer.MAX_VALUE);// 重复的次数
        lottieView.playAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Must be called before setContentView, because Android rejects requestFeature once
            // content has been added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
        // Back presses and outside touches cannot dismiss the dialog, so the close button shown on
        // error is the user's way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.br_dialog_dynamic_resource);
        statusText = findViewById(R.id.dialog_loading_tips_tv);
        lottieView = findViewById(R.id.dialog_loading_lottie_view);
        closeView = findViewById(com.dallevex.nimo.im.R.id.iv_close);
        closeView.setOnClickListener(this);
        startResourceDownload();
    }

    /**
     * 开始下载资源
     */
    private void startResourceDownload() {
        String progressPrefix = ResourceUtil.getString(getContext(), R.string.br_top_dialog_loading_progress_tips);
        // Only registers the listener with the manager. Progress then arrives through its
        // callbacks.
        DynamicResourceManager.getInstance().setListener(new DynamicResourceManager.Listener() {
            @Override
            public void onError(String dir, String reason) {
                Logger2.debug("DynamicResourceDialog", "onError:" + reason);
                // Clearing the flag makes hasDownloaded report false after a failed download.
                PrefStore.getDefault(getContext()).putBooleanSync("key_has_downloaded_v20240223", false);
                closeView.setVisibility(View.VISIBLE);
                statusText.setText(R.string.br_top_dialog_resource_download_failed);
            }

            @Override
            public void onUnzipping(String fileName) { //收到onUnzipping时切换到正在解压资源
                Logger2.debug("DynamicResourceDialog", "onUnzipping,filename:" + fileName);
                statusText.setText(R.string.br_top_dialog_loading_unzipping);
            }

            @Override
            public void onCheckUpdate() {
                Logger2.debug("DynamicResourceDialog", "onCheckUpdate");
                statusText.setText(R.string.br_loading_resource);
            }

            @Override
            public void onProgress(int progress) {
                // For example, a prefix P and a progress of 45 produce "P45%".
                statusText.setText(String.format("%s%s", progressPrefix, progress + "%"));
            }

            @Override
            public void onComplete() {
                Logger2.debug("DynamicResourceDialog", "onComplete");
                statusText.setText(R.string.br_top_dialog_loading_complete);
                // The flag is written synchronously before dismiss, so hasDownloaded already reads
                // true when the listener's onComplete runs.
                PrefStore.getDefault(getContext()).
                        putBooleanSync("key_has_downloaded_v20240223", true);
                dismiss();
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * 是否会话下载过资源
     */
    public boolean hasDownloaded() {
        // Returns false when the flag has never been written.
        return PrefStore.getDefault(getContext()).getBoolean("key_has_downloaded_v20240223", false);
    }

    // 设置监听器对象
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        // The manager is released each time the dialog detaches, whether it finished, failed or
        // was closed.
        DynamicResourceManager.getInstance().release();
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view that has this dialog set as its click listener.
        if (v == closeView) {// 点击关闭按钮
            NLog.info("DynamicResourceDialog", "user click");
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    // 监听者
    public interface Listener {
        void onClose();// 关闭按钮
        void onComplete();//下载完成
    }
}
