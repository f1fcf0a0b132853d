/*
 * Turns a send-message response into an analytics event. Reason codes 0, 4 and 3 map to result
 * values 0, 2 and 3. Any other reason reports nothing, and the event name depends on the task's
 * source and inRoom.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.util.Log;

import app.analytics.EventTracker;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.SendMessageRsp;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

class SendMessageResponseConsumer implements Consumer<SendMessageRsp> {
    final SendMessageTask task;

    SendMessageResponseConsumer(SendMessageTask task) {
        this.task = task;
    }

    @Override
    public void accept(SendMessageRsp response) throws Exception {
        // Logged for every response, including ones with a nonzero reason.
        Log.e("aa", "--------dev----SendMessageApi success!");

        final HashMap<String, String> map = new HashMap();
        // -1 marks an unmapped reason and suppresses the event.
        int result = -1;
        if (response.getReason() == 0) {
            result = 0;
        } else if (response.getReason() == 4) {
            result = 2;
        } else if (response.getReason() == 3) {
            result = 3;
        }

        if (result > -1) {
            map.put("result", String.valueOf(result));
            // Example: reason 4, source 0 and inRoom true report "room_send_btn_click" with result
            // "2". Any nonzero source reports "live_room_send_btn_click".
            if (task.source == 0) {
                if (task.inRoom) {
                    EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "room_send_btn_click", map);
                } else {
                    EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "floatwin_send_btn_click", map);
                }
            } else {
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "live_room_send_btn_click", map);
            }
        }
    }
}
