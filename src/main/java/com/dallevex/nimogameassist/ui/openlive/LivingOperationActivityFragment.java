/*
 * Looks up the tapped entry's floating id in the host activity's OperationActivitiesViewModel and
 * passes that activity's redirectUrl through H5InfoUtil.appendUrl with the half-screen type. It
 * loads the result into a JavaScript-enabled web view that fills the dialog. onStart then pins the
 * dialog window to the bottom at half the display height, and onDestroyView destroys the web view.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.calnorel.wup.nimo_buss.ActivityPosition;
import com.calnorel.wup.nimo_buss.RoomActivityPositionView;
import com.dallevex.nimo.gift.utils.H5InfoUtil;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;
import com.dallevex.nimogameassist.viewmodel.OperationActivitiesViewModel;

/**
 * The operation-activity panel of the live room (OpenLiveRoomActivity.showOperationActivities):
 * argument "id" is the floating id that PortraitOpenLiveToolsContainer gave the tapped entry
 * (30 + its index in the activity list). The panel shows that activity's page in the lower half of
 * the screen, as a half-screen page (viewType 2) like the gift panel's activity pages. Without a
 * matching activity or page it closes again.
 */
public class LivingOperationActivityFragment extends DialogFragment {
    /**
     * Created in onCreateView and nulled in onDestroyView, so it is only usable between those two
     * calls.
     */
    private NimoStreamerWebView webView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, so this is done on the fresh
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new NimoStreamerWebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to id 0, which matches only a position whose floatingId is
        // 0.
        ActivityPosition position = findPosition(getArguments() == null ? 0 : getArguments().getInt("id"));
        String url = position == null ? null : H5InfoUtil.appendUrl(position.redirectUrl, H5InfoUtil.WEB_SCREEN_TYPE_HALF);
        if (TextUtils.isEmpty(url)) {
            // The state-loss variant avoids the exception a plain dismiss throws once the
            // fragment's state is saved.
            dismissAllowingStateLoss();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Half the display height: a 2400 px screen gives a 1200 px panel. This is set after
            // super.onStart has shown the dialog, when its window exists.
            params.height = getResources().getDisplayMetrics().heightPixels / 2;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    private ActivityPosition findPosition(int floatingId) {
        if (getActivity() == null) {
            return null;
        }
        // Reads the activity-scoped value once without observing it, so a list that arrives later
        // is not picked up and the panel closes.
        RoomActivityPositionView positions = ViewModelProviders.of(getActivity())
                .get(OperationActivitiesViewModel.class).activityPositionView.getValue();
        if (positions == null || positions.normalActivityList == null) {
            return null;
        }
        // The first non-null match wins, and later entries with the same floating id are ignored.
        for (ActivityPosition position : positions.normalActivityList) {
            if (position != null && position.floatingId == floatingId) {
                return position;
            }
        }
        return null;
    }
}
