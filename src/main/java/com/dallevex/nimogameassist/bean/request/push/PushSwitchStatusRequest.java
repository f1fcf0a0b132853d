/*
 * Sends a new push stream status for a user: the platform value, the user's udb id and the given
 * status number.
 */
package com.dallevex.nimogameassist.bean.request.push;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.Map;

public class PushSwitchStatusRequest extends PushBaseRequest {

    private int streamStatus;
    private UserInfo userInfo;

    public PushSwitchStatusRequest(@NonNull UserInfo userInfo, int streamStatus) {
        this.userInfo = userInfo;
        this.streamStatus = streamStatus;
    }

    @Override
    protected void setChildParams(Map<String, Object> params) {
        params.put("udbUserId", userInfo.udbUserId);
        // streamStatus is not checked here; any int the caller passes reaches the map unchanged.
        params.put("streamStatus", streamStatus);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
