/*
 * Fetches the current room's audience list and passes it to the live-room view. The constructor
 * stores the view and then starts the request at once. loadAudienceList reads the room id from
 * GalneNexPrefs and subscribes to OpenLiveApi.getRoomAudienceList2 with the fixed arguments 50 and
 * 0. It registers the subscription through addDisposable. The lifecycle overrides are all empty,
 * so nothing reloads the list after construction.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.content.Intent;

import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;

import io.reactivex.functions.Consumer;

import app.push2.OpenLiveApi;

public class AudienceListPresenter extends BasePresenter2 {
    private LiveRoomViewBase view;

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void loadData() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onAttached() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onDetached() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void unload() {
    }

    public AudienceListPresenter(LiveRoomViewBase view) {
        this.view = view;
        // The view is assigned first, so a response that arrives quickly still finds a view to
        // update.
        loadAudienceList();
    }

    public void loadAudienceList() {
        addDisposable(OpenLiveApi.getRoomAudienceList2(GalneNexPrefs.roomId.get().longValue(), 50, 0).subscribe(new Consumer<GetRoomAudienceListRsp>() {
            @Override
            public void accept(GetRoomAudienceListRsp getRoomAudienceListRsp) throws Exception {
                // If the response, its user list or the view is null, the update is skipped and
                // nothing is reported.
                if (getRoomAudienceListRsp != null && getRoomAudienceListRsp.getVUserList() != null && AudienceListPresenter.this.view != null) {
                    AudienceListPresenter.this.view.setUsersList(getRoomAudienceListRsp.getVUserList(), true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request is only printed, and the view is never told about it.
                throwable.printStackTrace();
            }
        }));
    }
}
