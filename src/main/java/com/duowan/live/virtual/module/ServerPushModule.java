/*
 * Turns pushed cloud-game packets into typed Jce messages and passes them to ArkUtils.send.
 * registerMessageClass fills a map from command string to message class, and onStart registers the
 * login and disconnect notifications. onServerPushMessage looks up the packet's sCommand,
 * instantiates the mapped class and decodes the packet bytes into it. The module also refreshes
 * cached virtual image data after a successful login and warns about a poor network with a toast.
 */
package com.duowan.live.virtual.module;

import android.util.Log;

import com.duowan.HUYA.CloudGamePacket;
import com.duowan.HUYA.DisconnectNotify;
import com.duowan.HUYA.ProtocolPacket;
import com.duowan.HUYA.UserLoginNotify;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.module.ArkModule;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.component.login.api.LoginEvent;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;

import java.util.HashMap;

import app.sellatia.TalmeViaConfig;

public class ServerPushModule extends ArkModule {

    private static final String TAG = "ServerPushModule";
    /**
     * Keys are command strings matched exactly against CloudGamePacket.sCommand;
     * registerMessageClass keeps each key mapped to one class.
     */
    private final HashMap<String, Class> mMessageClassMap = new HashMap<>();

    @Override
    public void onStart() {
        super.onStart();
        registerMessageClass("userloginnotify", UserLoginNotify.class);
        registerMessageClass("disconnectnotify", DisconnectNotify.class);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void cloudGame(ProtocolPacket packet) {
        L.info(TAG, "cloudGame: packet.protocolId = " + packet.protocolId);
    }

    @IASlot
    public void onLoginSuccess(LoginEvent.LoginSuccess event) {
        L.info(TAG, "ServerPushModule onLoginSuccess");
        VirtualCloudDataCacheManager.getInstance().updateAllVirtualImageData(null);
    }

    @IASlot
    public void onReceiveBadNetWork(VirtualImageInterface.BadNetWorkJudgeByHeartTime heartTime) {
        L.info(TAG, "onReceiveBadNetWork");
        // The warning toast appears only when the config is not in debug mode; in debug mode the
        // event is only logged.
        if (!TalmeViaConfig.getInstance().isDebug()) {
            ToastUtil2.show("当前网络较差，建议切换到2D模式");
        }
    }

    public void onServerPushMessage(CloudGamePacket packet) {
        String uri = packet.sCommand;
        L.info(TAG, String.format("onServerPushMessage uri:%s", uri));

        // Unknown commands are logged and dropped, so a push type must be registered before it
        // arrives.
        if (!mMessageClassMap.containsKey(uri)) {
            Log.w(TAG, "onServerPushMessage: no class registered for uri " + uri);
            return;
        }

        Class clsParent = JceStruct.class;
        Class cls = mMessageClassMap.get(uri);
        // A registered class that is not a JceStruct subclass is skipped without a log, since
        // decoding depends on readFrom.
        if (!clsParent.isAssignableFrom(cls)) {
            return;
        }
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the stack
            // trace is printed and the message is dropped. Runtime errors thrown by readFrom are
            // not caught here.
            JceStruct struct = (JceStruct) cls.newInstance();
            JceInputStream is = new JceInputStream(packet.packetBytes);
            struct.readFrom(is);
            ArkUtils.send(struct);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //注册消息触发器
    public void registerMessageClass(String uri, Class messageCls) {
        // The first registration for a command wins; a second one is logged as an error and
        // ignored, not used as a replacement.
        if (mMessageClassMap.containsKey(uri)) {
            Log.e(TAG, "registerMessageClass error: duplicate uri handler for uri " + uri);
            return;
        }
        mMessageClassMap.put(uri, messageCls);
    }

    //解除注册消息触发器
    public void unregisterMessageClass(String uri, Class messageCls) {
        if (!mMessageClassMap.containsKey(uri)) {
            Log.e(TAG, "unregisterMessageClass error: no class registered for uri " + uri);
            return;
        }

        Class registedClz = mMessageClassMap.get(uri);
        // Removal happens only when the given class equals the registered one; a mismatch is
        // logged and leaves the mapping in place.
        if (!registedClz.equals(messageCls)) {
            Log.e(TAG, "unregisterMessageClass error: the class registered is different from the param class for uri " + uri);
            return;
        }

        mMessageClassMap.remove(uri);
    }

}
