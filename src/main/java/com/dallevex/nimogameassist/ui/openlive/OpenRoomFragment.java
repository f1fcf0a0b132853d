package com.dallevex.nimogameassist.ui.openlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.view.CameraLiveView;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.openlive.IOpenRoomListener;
import com.dallevex.nimogameassist.utils.CaptureConfigProvider;

/**
 * Camera picture of the show room: holds the CameraLiveView that captures and beautifies the
 * anchor's camera. Once the capture is set up the host (an IOpenRoomListener) is told through
 * onBeautyViewChanged, which is where it takes getBeautyControl() and starts the link/stream parts.
 * The capture runs from view creation until the view is destroyed, so it goes on while the screen
 * is in the background.
 */
public class OpenRoomFragment extends BaseFragment {
    private FrameLayout cameraContainer;
    private CameraLiveView cameraView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cameraContainer = new FrameLayout(inflater.getContext());
        cameraView = new CameraLiveView(inflater.getContext());
        cameraContainer.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return cameraContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView.setupCapture(CaptureConfigProvider.createOrientedCaptureConfig(true), 0, true);
        // CameraLiveView takes 0 for portrait and 1 for landscape.
        cameraView.onStart(RoomModeManager.getInstance().isPortrait() ? 0 : 1);
        if (getActivity() instanceof IOpenRoomListener) {
            ((IOpenRoomListener) getActivity()).onBeautyViewChanged(cameraView);
        }
    }

    @Override
    public void onDestroyView() {
        if (cameraView != null) {
            cameraView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Null until the view is created and the capture set up.
     */
    public IBeautyControl getBeautyControl() {
        return cameraView == null ? null : cameraView.getBeautyControl();
    }

    public ViewGroup getCameraContainer() {
        return cameraContainer;
    }
}
