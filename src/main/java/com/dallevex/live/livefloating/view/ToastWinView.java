/*
 * Shows short text messages, either as a regular Android Toast or, when TrackDragState's show
 * config is enabled, as a single centered view added to the window manager. The window view is
 * created on the first show and reused while it stays on screen. Each show restarts a 2000 ms
 * removal message on a main-looper handler. When that message fires, the view is removed and the
 * field is cleared, so the next show inflates and adds a fresh view.
 */
package com.dallevex.live.livefloating.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.auk.ArkValue;
import com.dallevex.live.livefloating.R;
import com.dallevex.live.livefloating.utils.SystemUtils;

import im.TrackDragState;

import java.lang.ref.WeakReference;

@Deprecated
public class ToastWinView {
    private static final int MSG_REMOVE_TOAST = 1001;
    private Context mContext;
    private WindowManager mWindowManager;
    private LinearLayout mToolToast;
    private TextView mTvToast;
    /**
     * The handler runs on the main looper and holds only a weak reference to this object.
     */
    private MessageHandler mMessageHandler = new MessageHandler(this);

    /**
     * Inflates with no parent because the window manager becomes the view's parent when addView is
     * called. Does nothing if the context or window manager is null.
     */
    private void addToolToast() {
        if (mWindowManager == null || mContext == null) {
            return;
        }
        mToolToast = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.hyzs_toast_win_view, null);
        mTvToast = mToolToast.findViewById(R.id.tv_tool_toast);

        WindowManager.LayoutParams params = SystemUtils.getDefaultSystemWindowParams();
        params.gravity = Gravity.CENTER;

        mWindowManager.addView(mToolToast, params);
    }


    /**
     * The instance is created when ToastHolder is first loaded, which happens on the first call
     * here.
     */
    public static ToastWinView getInstance() {
        return ToastHolder.instance;
    }
    private ToastWinView() {
        mContext = ArkValue.gContext;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Clears the field before removing the view, so a later show adds a new view. The view is
     * removed only while it is still attached.
     */
    private void removeToastAsync() {
        LinearLayout toast = mToolToast;
        mToolToast = null;
        if (toast != null && toast.getParent() != null && mWindowManager != null) {
            mWindowManager.removeView(toast);
        }
    }

    /**
     * Pending removals are cancelled before a new one is scheduled, so repeated calls extend the
     * display. For example, calls at 0 ms and 1500 ms remove the view at 3500 ms.
     */
    private synchronized void show(String text) {
        if (mToolToast == null) {
            addToolToast();
        }
        mMessageHandler.removeMessages(MSG_REMOVE_TOAST);
        mTvToast.setText(text);
        mMessageHandler.sendEmptyMessageDelayed(MSG_REMOVE_TOAST, 2000);
    }

    /**
     * When the config is disabled, a short system Toast centered on screen is used instead of the
     * window view.
     */
    public static void showToast(String content) {
        if (!TrackDragState.getInstance().getShowConfig().isEnabled()) {
            Toast tip = Toast.makeText(ArkValue.gContext, content, Toast.LENGTH_SHORT);
            tip.setGravity(Gravity.CENTER, 0, 0);
            tip.show();
        } else {
            ToastWinView toastWinView = ToastWinView.getInstance();
            if (toastWinView != null) {
                toastWinView.show(content);
            }
        }

    }

    private static class MessageHandler extends Handler {
        private WeakReference<ToastWinView> mToastWinView;

        public MessageHandler(ToastWinView toastWinView) {
            super(Looper.getMainLooper());
            mToastWinView = new WeakReference<>(toastWinView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Stops if the target has already been collected.
            ToastWinView toastView = mToastWinView.get();
            if (toastView == null) {
                return;
            }
            switch (msg.what) {
                case MSG_REMOVE_TOAST: {
                    toastView.removeToastAsync();
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private static class ToastHolder {
        @SuppressLint("StaticFieldLeak")
        private static ToastWinView instance = new ToastWinView();
    }
}
