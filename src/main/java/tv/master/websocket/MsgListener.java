/*
 * Callback that receives a decoded JCE structure together with the command string it arrived
 * under.
 */
package tv.master.websocket;

import com.duowan.taf.jce.JceStruct;

public interface MsgListener {
    void onResponse(String cmd, JceStruct jceStruct);
}
