/*
 * Supplies the room id for RoomInfoApi by reading the roomId entry of GalneNexPrefs, and returns 0
 * when that entry holds null.
 */
package com.dallevex.nimogameassist.live.liveroom;

import com.dallevex.live.service.AbsService;
import com.dallevex.nimogameassist.anchor.RoomInfoApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;

public class RoomInfoApiServer  extends AbsService implements RoomInfoApi {

    private static final String  TAG = "RoomInfoApiServer";

    @Override
    public long getRoomId() {
        Long roomId = null;
        roomId = GalneNexPrefs.roomId.get();
        // This check has to run before the return, because unboxing a null Long to long would
        // throw NullPointerException. Callers get 0 in that case instead.
        if (roomId == null) {
            NLog.info(TAG,"roomInfo is null ");
            return 0;
        }
        NLog.debug("roomId--->"+roomId);
        return roomId;
    }
}
