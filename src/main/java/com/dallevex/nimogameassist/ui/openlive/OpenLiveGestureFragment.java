/*
 * Fragment that shows a gesture layout and attaches a gesture handler owned by its host activity
 * to its root view. onCreateView inflates the layout and takes the handler from the host if the
 * host is an OpenLiveRoomActivity or a LantaRenActivity. onActivityCreated then binds it. The
 * order matters because binding needs getView(), which exists only after onCreateView has
 * returned.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;

public class OpenLiveGestureFragment extends BaseFragment {
    private OpenLiveGesture gesture;
    /**
     * Binding is skipped if no handler was found, for example under any other host activity. The
     * layout is then shown without gesture handling.
     */
    private void initView() {
        if (gesture != null && getActivity() != null && getView() != null) {
            gesture.bindGestureView(getActivity(), getView());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmment_live_gesture, container, false);
        if (getActivity() != null) {
            // The OpenLiveRoomActivity branch is checked first. The landscape subclass also passes
            // this instanceof test.
            if (getActivity() instanceof OpenLiveRoomActivity && ((OpenLiveRoomActivity) getActivity()).getGesture() != null) {
                gesture = ((OpenLiveRoomActivity) getActivity()).getGesture();
            } else if (getActivity() instanceof LantaRenActivity && ((LantaRenActivity) getActivity()).getGesture() != null) {
                gesture = ((LantaRenActivity) getActivity()).getGesture();
            }
        }
        return view;
    }
}
