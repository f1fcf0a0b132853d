/*
 * Implements the business push API on top of a long-link push service. start builds the packet
 * dispatcher and registers this object as push listener; each onPush is wrapped in a DOWN_PACKET
 * and dispatched. Subscription calls turn their arguments into lists of group names and register
 * or unregister them with the registration service, and subBasePush keeps its arguments so
 * unSubBasePush can rebuild the same names. Only registration results can reach a caller's
 * listener; unregistration results are only logged.
 */
package com.dallevex.nimogameassist.nspush;

import android.content.Context;
import android.text.TextUtils;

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

public class NSPushImpl implements BizPushApi, NSLongLinkApi.PushListener {
    private static final String TAG = "NSPush";
    /**
     * Created in start before this object is added as a push listener, so onPush has a dispatcher
     * to use.
     */
    private DownPacketHandler mDownPacketHandler;
    /**
     * Arguments of the last subBasePush; unSubBasePush builds its group names from these fields,
     * not from its own parameters.
     */
    private String        mLastLang;
    private String        mLastNationality;
    private String        mLastPlatform;
    private String        mLastCountry;

    /**
     * Group name patterns, always filled with Locale.ENGLISH: a leading type number, then values
     * joined by underscores, e.g. GROUP_PFIX with 4 and "en" gives "nimo:4_en". GROUP_ROOM has the
     * same pattern.
     */
    public static final String GROUP_PFIX                 = "nimo:%d_%s";
    public static final String GROUP_COUNTRY_LANG         = "nimo:%d_%s_%s";
    public static final String GROUP_COUNTRY_LANG_PART    = "nimo:%d_%s_%s_%s";
    public static final String GROUP_ROOM                 = "nimo:%d_%s";
    /**
     * The one fixed group name, with no type number.
     */
    public static final String GROUP_ALL                  = "nimo:all";


    @Override
    public void start(Context context, IConnectStateListener callback) {
        NLog.info(TAG, "start");
        mDownPacketHandler = new DownPacketHandler();
        // Handler methods are scanned before the listener is added, so the first push can already
        // be dispatched.
        mDownPacketHandler.scanHandlerMethods();

        // Removing first keeps a repeated start from adding this listener twice.
        NS.get(NSLongLinkApi.class).removePushListener(this);
        NS.get(NSLongLinkApi.class).addPushListener(this);

        // connect reports success at once, without any step on the link.
        connect(callback);
    }

    @Override
    public void checkService() {

    }

    @Override
    public void stop(Context context) {
        NLog.info(TAG, "stop");
        // Only detaches the listener; the dispatcher and saved subscription values remain, and the
        // next start replaces the dispatcher.
        NS.get(NSLongLinkApi.class).removePushListener(this);
    }

    @Override
    public void destroy() {
        NLog.info(TAG, "destroy");
        NS.get(NSLongLinkApi.class).removePushListener(this);

    }

    @Override
    public void connect(IConnectStateListener callback) {
        // Reports success with no network step; a null callback is ignored.
        if (callback != null) {
            callback.onConnectSuccess();
        }
    }


    /**
     * All names go in one request, and the listener may get one result per group; a null callback
     * makes every result log-only, as in subBasePush.
     */
    private void registerGroup(ArrayList<String> list, final IConnectStateListener callback) {
        NS.get(NSRegisterApi.class).registerGroup(
                list, new NSRegisterApi.RegisterPushMsgListener() {
                    /**
                     * Lets this call notify its callback only once, on the first group result,
                     * whether that is success or failure. Later results are only logged. Each
                     * registerGroup call has its own flag, so a later call does not affect an
                     * earlier call's notification.
                     */
                    private volatile boolean haveRegisterCallback = false;

                    @Override public void onRegisterSucceed(
                            NSRegisterApi.RegistResultInfo registResultInfo) {

                        NLog.info(TAG,
                                          "onRegisterSucceed groupId: " + registResultInfo
                                                  .getGroupId() + " status:" + registResultInfo
                                                  .getStatus());
                        if (callback != null && !haveRegisterCallback) {
                            callback.onConnectSuccess();
                            haveRegisterCallback = true;
                        }
                    }

                    @Override
                    public void onRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
                        NLog.info(TAG,
                                          "onRegisterFailed groupId: " + registResultInfo
                                                  .getGroupId()
                                                  + " status:" + registResultInfo
                                                  .getStatus());

                        if (callback != null && !haveRegisterCallback) {
                            callback.onConnectFail();
                            haveRegisterCallback = true;
                        }
                    }
                }
        );
    }

    /**
     * The callback parameter is not read; each result is only logged, and every caller in this
     * class passes null.
     */
    public void unRegisterGroup(ArrayList<String> list, IConnectStateListener callback) {
        NS.get(NSRegisterApi.class).unRegisterGroup(
                list, new NSRegisterApi.UnRegisterPushMsgListener() {
                    @Override public void onUnRegisterSucceed(
                            NSRegisterApi.RegistResultInfo registResultInfo) {
                        NLog.info(TAG,
                                          "onUnRegisterSucceed groupId: " + registResultInfo
                                                  .getGroupId()
                                                  + " status:" + registResultInfo.getStatus());
                    }

                    @Override
                    public void onUnRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
                        NLog.info(TAG,
                                          "onUnRegisterFailed groupId: " + registResultInfo
                                                  .getGroupId()
                                                  + " status:" + registResultInfo.getStatus());

                    }
                }
        );
    }

    @Override
    public void subLiveGameRoomMessage(long roomId, IConnectStateListener callBack) {
        // A game room subscribes to one group, e.g. room 123 gives "nimo:1_123".
        registerGroup(getLiveGameSubRoomStrList(roomId), callBack);
    }

    @Override
    public void unSubLiveGameRoomMessage(long roomId) {
        // Builds the same single name as the subscribe call, so the same group is removed.
        unRegisterGroup(getLiveGameSubRoomStrList(roomId), null);
    }

    @Override
    public void subLiveShowRoomMessage(long roomId, long lcid, String country, long roomType,
                                       String key, IConnectStateListener callBack) {
        registerGroup(getLiveShowSubRoomList(roomId, lcid, country, roomType, key), callBack);

    }

    @Override
    public void unSubLiveShowRoomMessage(long roomId, long lcid, String country, long roomType,
                                         String key) {
        // Needs the same arguments as the matching subscribe call, key included, or the names will
        // differ from the registered ones.
        unRegisterGroup(getLiveShowSubRoomList(roomId, lcid, country, roomType, key), null);
    }

    private ArrayList<String> getLiveGameSubRoomStrList(long roomId) {
        ArrayList<String> stringList = new ArrayList<>();
        //房间群
        stringList.add(String.format(Locale.ENGLISH, GROUP_ROOM, 1, roomId));
        return stringList;
    }

    private ArrayList<String> getLiveShowSubRoomList(long roomId, long lcid, String country,
                                                     long roomType, String key) {
        ArrayList<String> stringList = new ArrayList<>();
        // A null or empty key adds nothing; key "abc" turns "nimo:1_123" into "nimo:1_123_abc".
        String privateKey = TextUtils.isEmpty(key) ? "" : "_" + key;
        //房间群，有私密key时附加在后面
        stringList.add(String.format(Locale.ENGLISH, GROUP_ROOM, 1, roomId) + privateKey);
        //频道群
        stringList.add(String.format(Locale.ENGLISH, GROUP_ROOM, 8, lcid));
        //国家-房间类型群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 12, country, roomType));
        return stringList;
    }

    @Override
    public void subBasePush(String lang, String nationality, String platform, String country) {
        NLog.info(TAG, "lang:" + lang + "  nationality:" + nationality + "  country:" + country);
        ArrayList<String> stringList = new ArrayList<>();

        // Twelve groups in all: the shared group plus eleven built from lang, nationality,
        // platform and country; country appears only in the type 11 group.
        stringList.add(GROUP_ALL);//总群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 4, lang));//语言群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 2, nationality));//国家地区群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 11, country));//国家群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 5, nationality, lang));//国家语言群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 7, lang, platform));//  语言平台群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG_PART, 6, nationality, lang,
                                     platform));//国家语言平台
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 3, platform));//平台群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 17, lang));//PGC-语言
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 18, lang,
                                     platform));//PGC-语言-平台
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 19, nationality,
                                     lang));//PGC-国家-语言
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG_PART, 20, nationality, lang,
                                     platform));//PGC-国家-语言-平台

        // Saved so a later unSubBasePush removes these same groups; the null callback below leaves
        // registration results log-only.
        mLastLang = lang;
        mLastNationality = nationality;
        mLastPlatform = platform;
        mLastCountry = country;
        registerGroup(stringList, null);
    }


    @Override
    public void unSubBasePush(String lang, String nationality, String platform, String country) {

        ArrayList<String> stringList = new ArrayList<>();
        // Mirrors subBasePush group by group with the saved values; if subBasePush never ran, the
        // fields are null and %s prints "null", e.g. "nimo:4_null".
        stringList.add(GROUP_ALL);//总群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 4, mLastLang));//语言群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 2, mLastNationality));//国家地区群
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 11, mLastCountry));//国家群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 5, mLastNationality,
                                     mLastLang));//国家语言群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 7, mLastLang,
                                     mLastPlatform));//  语言平台群
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG_PART, 6, mLastNationality,
                                     mLastLang, mLastPlatform));//国家语言平台
        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 3, mLastPlatform));//平台群

        stringList.add(String.format(Locale.ENGLISH, GROUP_PFIX, 17, mLastLang));//PGC-语言
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 18, mLastLang,
                                     mLastPlatform));//PGC-语言-平台
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG, 19, mLastNationality,
                                     mLastLang));//PGC-国家-语言
        stringList.add(String.format(Locale.ENGLISH, GROUP_COUNTRY_LANG_PART, 20, mLastNationality,
                                     mLastLang, mLastPlatform));//PGC-国家-语言-平台

        unRegisterGroup(stringList, null);
    }

    @Override
    public void onLinkStateChange(int linkState) {
        // Link state changes are only logged; nothing here resubscribes.
        NLog.info(TAG, "onLinkStateChange : " + linkState);
    }

    @Override
    public void onPush(NSLongLinkApi.HySignalMessage hySignalMessage) {
        // The message's iUri and sMsg become the DOWN_PACKET handed to the dispatcher created in
        // start.
        mDownPacketHandler
                .dispatchPacket(new DOWN_PACKET(hySignalMessage.iUri, hySignalMessage.sMsg));
    }
}
