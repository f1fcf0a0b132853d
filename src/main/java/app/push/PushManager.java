/*
 * Maps the app's push interface onto a long-link service: it subscribes the device to named groups
 * built from locale, region and room identifiers, and hands incoming pushes to a
 * DownPacketHandler. start must run before any push arrives, because it creates the handler that
 * onPush uses. connect reports success at once, while registerGroups tells a listener the real
 * outcome of each subscription. unSubBasePush rebuilds group names from the values saved by the
 * last subBasePush, so it removes exactly what was subscribed.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSRegisterApi;
import com.dallevex.nimogameassist.api.BizPushApi;
import com.dallevex.nimogameassist.api.IConnectStateListener;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.websocket.handler.handlerpacket.DownPacketHandler;
import com.calnorel.wup.nimobase.DOWN_PACKET;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushManager implements BizPushApi, NSLongLinkApi.PushListener {
    /**
     * These four fields are saved by subBasePush for unSubBasePush; before the first subscribe
     * they are null, and String.format writes null as the text "null".
     */
    private String lang;
    private String nationality;
    private String region;
    private String country;
    /**
     * Assigned only in start, so it stays null until start has run.
     */
    @NonNull
    private DownPacketHandler packetHandler;

    // set once the listener of the current registration has been told the result
    private volatile boolean connected = false;

    /**
     * Each call builds and scans a new handler, replacing the previous one.
     */
    @Override
    public void start(Context context, final IConnectStateListener listener) {
        NLog.info("NSPush", "start");
        packetHandler = new DownPacketHandler();
        packetHandler.scanHandlerMethods();
        // Removing before adding keeps repeated start calls from leaving this object registered
        // twice.
        NS.get(NSLongLinkApi.class).removePushListener(this);
        NS.get(NSLongLinkApi.class).addPushListener(this);
        connect(listener);
    }

    @Override
    public void stop(Context context) {
        NLog.info("NSPush", "stop");
        // Only detaches the push listener; group subscriptions are left in place.
        NS.get(NSLongLinkApi.class).removePushListener(this);
    }

    @Override
    public void connect(IConnectStateListener listener) {
        // Reports success at once without any network work.
        if (listener != null) {
            listener.onConnectSuccess();
        }
    }

    @Override
    public void destroy() {
        NLog.info("NSPush", "destroy");
        // Same effect as stop: group subscriptions stay registered.
        NS.get(NSLongLinkApi.class).removePushListener(this);
    }

    @Override
    public void subBasePush(final String lang, final String nationality, final String _rid,
                            final String ios_des_country) {
        NLog.info("NSPush", "lang:" + lang + "  nationality:" + nationality + "  country:" + ios_des_country);
        // Builds twelve group names; e.g. lang "en", nationality "ID", rid "r1" give "nimo:4_en",
        // "nimo:5_ID_en" and "nimo:6_ID_en_r1". Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale.
        ArrayList<String> groups = new ArrayList<>();
        groups.add("nimo:all");
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 4, lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 2, nationality));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 11, ios_des_country));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 5, nationality, lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 7, lang, _rid));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s_%s", 6, nationality, lang, _rid));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 3, _rid));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 17, lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 18, lang, _rid));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 19, nationality, lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s_%s", 20, nationality, lang, _rid));

        // Saved so unSubBasePush can rebuild exactly these names later.
        this.lang = lang;
        this.nationality = nationality;
        this.region = _rid;
        this.country = ios_des_country;

        registerGroups(groups, null);
    }

    @Override
    public void unSubBasePush(String lang, String nationality, String _rid,
                              String ios_des_country) {
        // The arguments are ignored; the names come from the fields saved by the last subBasePush.
        ArrayList<String> groups = new ArrayList<>();
        groups.add("nimo:all");
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 4, this.lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 2, this.nationality));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 11, this.country));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 5, this.nationality, this.lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 7, this.lang, this.region));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s_%s", 6, this.nationality, this.lang, this.region));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 3, this.region));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 17, this.lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 18, this.lang, this.region));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 19, this.nationality, this.lang));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s_%s", 20, this.nationality, this.lang, this.region));
        unregisterGroups(groups, null);
    }

    @Override
    public void subLiveGameRoomMessage(final long roomID,
                                       final IConnectStateListener listener) {
        // Single group "nimo:1_<roomID>", e.g. room 12345 gives "nimo:1_12345".
        registerGroups(buildGameRoomGroups(roomID), listener);
    }

    @Override
    public void unSubLiveGameRoomMessage(final long roomID) {
        unregisterGroups(buildGameRoomGroups(roomID), null);
    }

    @Override
    public void subLiveShowRoomMessage(final long roomID, final long hyMid, final String sid,
                                       final long channelID, final String topSid, final IConnectStateListener listener) {
        registerGroups(buildShowRoomGroups(roomID, hyMid, sid, channelID, topSid), listener);
    }

    @Override
    public void unSubLiveShowRoomMessage(final long roomID, final long hyMid, final String sid,
                                         final long channelID, final String topSid) {
        // The arguments must match those given to subscribe, or different names are built and the
        // original groups stay registered.
        unregisterGroups(buildShowRoomGroups(roomID, hyMid, sid, channelID, topSid), null);
    }

    @Override
    public void checkService() {

    }


    /**
     * Also gives the unsuffixed room group built by buildShowRoomGroups when topSid is empty.
     */
    private ArrayList<String> buildGameRoomGroups(long roomID) {
        ArrayList<String> groups = new ArrayList<>();
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 1, roomID));
        return groups;
    }

    private ArrayList<String> buildShowRoomGroups(long roomID, long hyMi, String sid, long channelID
            , String topSid) {
        ArrayList<String> groups = new ArrayList<>();
        // TextUtils.isEmpty also covers null; e.g. room 7 with topSid "a" gives "nimo:1_7_a", and
        // with no topSid "nimo:1_7".
        String topSidSuffix = TextUtils.isEmpty(topSid) ? "" : ("_" + topSid);
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 1, roomID) + topSidSuffix);//直播间组播
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s", 8, hyMi));
        groups.add(String.format(Locale.ENGLISH, "nimo:%d_%s_%s", 12, sid, channelID));
        return groups;
    }

    /**
     * The listener is told at most once per registration, by whichever group reports first; later
     * results are only logged. Each registration keeps its own flag, so other registrations do not
     * affect it.
     */
    private void registerGroups(ArrayList<String> groups, final IConnectStateListener listener) {
        // The field is shared across registrations, so a late callback from an earlier call can
        // set it back to true. It is also set after a failure, and never when listener is null.
        connected = false;
        // A new flag for each call; compareAndSet lets only one callback notify the listener, even
        // when results arrive on different threads.
        final AtomicBoolean reported = new AtomicBoolean(false);
        NS.get(NSRegisterApi.class).registerGroup(groups, new NSRegisterApi.RegisterPushMsgListener() {
            @Override
            public void onRegisterSucceed(NSRegisterApi.RegistResultInfo registResultInfo) {
                NLog.info("NSPush", "onRegisterSucceed groupId: " + registResultInfo
                        .getGroupId() + " status:" + registResultInfo.getStatus());
                if (listener != null && reported.compareAndSet(false, true)) {
                    listener.onConnectSuccess();
                    connected = true;
                }
            }

            @Override
            public void onRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
                NLog.info("NSPush", "onRegisterFailed groupId: " + registResultInfo
                        .getGroupId() + " status:" + registResultInfo.getStatus());
                if (listener != null && reported.compareAndSet(false, true)) {
                    listener.onConnectFail();
                    connected = true;
                }
            }
        });
    }

    public void unregisterGroups(ArrayList<String> groups, final IConnectStateListener listener) {
        // Results are only logged; no caller learns whether unsubscribing worked.
        NS.get(NSRegisterApi.class).unRegisterGroup(groups, new NSRegisterApi
                .UnRegisterPushMsgListener() {
            @Override
            public void onUnRegisterSucceed(NSRegisterApi.RegistResultInfo registResultInfo) {
                NLog.info("NSPush", "onUnRegisterSucceed groupId: " + registResultInfo
                        .getGroupId() + " status:" + registResultInfo.getStatus());
            }

            @Override
            public void onUnRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
                NLog.info("NSPush", "onUnRegisterFailed groupId: " + registResultInfo
                        .getGroupId() + " status:" + registResultInfo.getStatus());
            }
        });
    }

    @Override
    public void onLinkStateChange(int status) {
        // Link state changes are only logged; no listener is told.
        NLog.info("NSPush", "onLinkStateChange : " + status);
    }

    @Override
    public void onPush(NSLongLinkApi.HySignalMessage msg) {
        // Wraps the uri and message into a DOWN_PACKET and hands it to the handler created in
        // start.
        packetHandler.dispatchPacket(new DOWN_PACKET(msg.iUri, msg.sMsg));
    }
}
