/*
 * A bottom-anchored sticker search dialog that hosts a VideoStickerSearchContainer, focuses its
 * search field and raises the keyboard shortly after creation, and forwards sticker picks to the
 * IVideoSticker listener. It registers with ArkUtils in the constructor so that the onHide slot
 * can hide it, and it unregisters on dismiss. Dismissal hides the keyboard and finishes only while
 * the owning activity is still alive. Calling show() on a visible dialog dismisses it instead.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.videoedit.model.ToggleFlag;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.utils.UIUtils;
import com.duowan.live.anchor.uploadvideo.search.IVideoSearchListener;
import com.duowan.live.anchor.uploadvideo.search.VideoStickerSearchContainer;
import com.duowan.live.anchor.uploadvideo.util.SoftKeyBoardListener;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;

import java.lang.ref.WeakReference;

public class VideoStickerSearchDialog extends Dialog {

    private VideoStickerSearchContainer searchContainer;
    private VideoStickerLayout.IVideoSticker stickerListener;
    private WeakReference<Activity> activityRef;
    private SoftKeyBoardListener keyBoardListener = null;

    public VideoStickerSearchDialog(@NonNull Activity context, VideoStickerLayout.IVideoSticker listener) {
        super(context, R.style.VeBottomDialog);
        activityRef = new WeakReference<>(context);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.ve_fragment_sticker_search);
        this.stickerListener = listener;
        initViews();
        ArkUtils.register(this);
    }

    private boolean isActivityInvalid(Activity activity) {
        if (activity == null) return true;
        if (activity.isFinishing()) return true;
        if (activity.isDestroyed()) return true;

        return false;
    }

    private void dismissIfAlive(){
        // super.dismiss is skipped when the weakly held activity is gone, finishing or destroyed.
        if (activityRef == null || isActivityInvalid(activityRef.get())) { return; }
        super.dismiss();
    }

    protected void initViews() {
        searchContainer = findViewById(R.id.sticker_search_container);
        searchContainer.setRvHeight(DensityUtil2.dip2px(349f));
        searchContainer.setResultsVisible(false);
        searchContainer.setListener(new IVideoSearchListener() {
            @Override
            public void onSearchCancel() {
                dismiss();
            }
        });
        // Focus and the keyboard are requested 50 ms later through the container's message queue
        // rather than during construction.
        searchContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchContainer.requestSearchFocus();
                UIUtils.showKeyBoard(getContext());
            }
        },50);

        searchContainer.setStickerListener(stickerListener);
    }

    @Override
    public void dismiss() {
        // This cleanup runs before the activity check, so unregistration and hiding the keyboard
        // happen even when the window itself is left undismissed.
        ArkUtils.unregister(this);
        UIUtils.hideKeyboard(searchContainer);
        if (null != keyBoardListener) {
            keyBoardListener.release();
            keyBoardListener = null;
        }
        dismissIfAlive();
    }

    /**
     * This event slot runs on executor 1 and only hides the window, so the dialog stays registered
     * and can be shown again.
     */
    @IASlot(executorID = 1)
    public void onHide(ToggleFlag f) {
        hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are applied in onStart: full width, content height, pinned to the
        // bottom, with a slide animation.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.ve_anim_bottom_slide_inout;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Calling show while the dialog is visible acts as a toggle and dismisses it.
        if (isShowing()) {
            dismiss();
        } else {
            super.show();
        }
    }
}
