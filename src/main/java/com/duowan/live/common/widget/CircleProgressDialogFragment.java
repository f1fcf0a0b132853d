/*
 * Shows a dialog with a circular progress bar, a message and one button. getInstance stores the
 * texts as arguments, and onViewCreated reads them back into the views. getInstance reuses any
 * fragment already registered under TAG, and show adds the fragment under that same TAG so the
 * lookup can find it. Progress given through updateProgress before the view exists is parked in
 * mInitProgress and mInitMaxProgress and applied once onViewCreated finds the bar. A button click
 * dismisses the dialog and then calls the button callback, while a cancel goes to the state
 * listener.
 */
package com.duowan.live.common.widget;

import dimens.ThreadUtils2;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.framework.BaseDialogFragment;
import com.dallevex.component.base.ui.R;

public class CircleProgressDialogFragment extends BaseDialogFragment {

    private static final String TAG = "CircleProgressDialogFragment";

    private static final String KEY_CONTENT_TEXT = "content_text";
    private static final String KEY_BUTTON_TEXT = "button_text";
    private static final String KEY_IS_CANCELED = "is_canceled";

    private TextView mContent;
    private TextView mButton;
    private CircleProgressBar mCircleProgressBar;

    private ButtonClickCallback mButtonClickCallback = null;
    private OnDialogStateListener mOnDialogStateListener = null;

    /**
     * Progress values that wait for the view to be built; the defaults show the bar at 0 of 100 if
     * updateProgress was never called early.
     */
    private int mInitProgress = 0;
    private int mInitMaxProgress = 100;

    public static CircleProgressDialogFragment getInstance(FragmentManager fm, String contentText, String buttonText, boolean isCanceledOnTouchOutside) {
        // A fragment found under TAG is returned unchanged, so the content and button text passed
        // on this call are ignored in favour of its original arguments.
        CircleProgressDialogFragment fragment = (CircleProgressDialogFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new CircleProgressDialogFragment();
            Bundle args = new Bundle();
            args.putString(KEY_CONTENT_TEXT, contentText);
            args.putString(KEY_BUTTON_TEXT, buttonText);
            args.putBoolean(KEY_IS_CANCELED, isCanceledOnTouchOutside);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public interface ButtonClickCallback {
        void onClick();
    }

    public interface OnDialogStateListener {
        void onCancel();
    }

    /**
     * dismissAllowingStateLoss still dismisses after the host has saved its state; any throwable
     * it raises is only logged as a warning.
     */
    public void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Throwable ex) {
            L.warn(TAG, ex.toString());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnDialogStateListener != null){
            mOnDialogStateListener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hyzs_fragment_circle_progress_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            // Both sizes come from dimension resources read through the app-wide context, and they
            // are applied again on every start.
            int width = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp270);
            int height = ArkValue.gContext.getResources().getDimensionPixelOffset(R.dimen.hyzs_dp230);
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);

        // These empty defaults hold only when there are no arguments at all; a key missing from
        // existing arguments yields null text.
        String content = "";
        String buttonText = "";
        boolean isCanceledOnTouchOutside = false;
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString(KEY_CONTENT_TEXT);
            buttonText = args.getString(KEY_BUTTON_TEXT);
            isCanceledOnTouchOutside = args.getBoolean(KEY_IS_CANCELED, false);
        }
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        }
        // Cached progress is applied here, so a value set before inflation is not lost.
        mCircleProgressBar = (CircleProgressBar) findViewById(R.id.circle_progress_bar);
        mCircleProgressBar.setProgress(mInitProgress);
        mCircleProgressBar.setMaxProgress(mInitMaxProgress);

        mContent = (TextView) findViewById(R.id.content);
        mContent.setText(content);

        mButton = (TextView) findViewById(R.id.button);
        mButton.setText(buttonText);
        // The dialog is dismissed before the callback runs, so the callback sees a dialog that is
        // already closing.
        mButton.setOnClickListener(v -> {
            dismissSafely();
            if (mButtonClickCallback != null) {
                mButtonClickCallback.onClick();
            }
        });
    }

    public void setButtonClickCallback(ButtonClickCallback buttonClickCallback) {
        mButtonClickCallback = buttonClickCallback;
    }

    public void setFailed(final String message) {
        // Does nothing unless the fragment is visible, which also means onViewCreated has found
        // the views; the change is handed to ThreadUtils2.runOnUiThread, which hides the ring and
        // puts the message in the content text.
        if (!isVisible()) {
            return;
        }
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCircleProgressBar.setVisibility(View.INVISIBLE);
                mContent.setText(message);
            }
        });
    }

    public void setStateListener(OnDialogStateListener listener){
        mOnDialogStateListener = listener;
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    public void updateProgress(int progress, int maxProgress) {
        // A null bar means onViewCreated has not run yet; for example, updateProgress(30, 50) at
        // that point is saved and later shown as 30 of 50.
        if (mCircleProgressBar == null) {
            mInitProgress = progress;
            mInitMaxProgress = maxProgress;
            return;
        }
        mCircleProgressBar.setProgress(progress);
        mCircleProgressBar.setMaxProgress(maxProgress);
        // Asks for a redraw once both values have changed.
        mCircleProgressBar.invalidate();

    }
}
