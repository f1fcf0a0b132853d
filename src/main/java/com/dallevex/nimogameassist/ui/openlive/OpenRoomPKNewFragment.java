package com.dallevex.nimogameassist.ui.openlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.openlive.newPk.view.container.PKInviteContainer;
import com.dallevex.nimogameassist.openlive.newPk.view.container.PKProgressContainer;

/**
 * PK layer of the show room, placed over the camera picture in fl_live_pk_container. It holds the
 * br_open_room_pk_fragment views (PK bar, timer, top-3, invite button and animations) that the PK
 * containers of openlive.newPk (PKInviteContainer, PKProgressContainer) bind; they follow the PK
 * life of PKLifeManager while the layer is attached.
 */
public class OpenRoomPKNewFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_open_room_pk_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new PKInviteContainer(view);
        new PKProgressContainer(view);
    }
}
