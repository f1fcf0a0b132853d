/*
 * Process-wide lazy singleton for IM wiring. It holds the config, event and lifecycle interfaces
 * the host sets, plus a server config and a push-message handler created once in the constructor.
 * It caches the IM center background URL and pushes it to registered callbacks, including ones
 * added after it arrived. Unread status queries are passed on to MsgCenterNotifyManager.
 */
package com.dallevex.nimo.im.manager;

import android.text.TextUtils;

import com.dallevex.nimo.im.api.IImConfig;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.IImLifecycleCallback;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.config.ServerConfig;
import com.dallevex.nimo.im.handler.ReceiveMsgHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImManager {
    /**
     * The field is volatile so the double-checked locking in getInstance never returns a partly
     * built object to another thread.
     */
    private static volatile ImManager instance;
    private IImConfig iImConfig;
    private IImEvent iImEvent;
    private IImLifecycleCallback iImLifecycleCallback;
    private ServerConfig serverConfig;
    private ReceiveMsgHandler mReceiveMsgHandler;

    private String imCenterDynamicBackgroundUrl;
    /**
     * CopyOnWriteArrayList lets callbacks add or remove themselves while notify iterates, without
     * a ConcurrentModificationException.
     */
    private List<ImCenterDynamicBackgroundUrlCallback> imCenterDynamicBackgroundUrlCallbacks;


    public static final String MESSAGE_GROUP_JOIN_URL = "(https?://)?(www|m)(-[0-9A-Za-z]+)?.nimo.tv/msg[0-9a-zA-Z-_#+%@/\\\\&=~?.:|]*";
    public static final String IM_GROUP_CHAT_JOIN_LINK_REGEX = "kDynamicConfigKeyIMGroupChatJoinLinkRegex";

    /**
     * Starts as the built-in pattern and changes only through setImGroupChatJoinLinkRegex.
     */
    private String imGroupChatJoinLinkRegex = MESSAGE_GROUP_JOIN_URL;

    public static ImManager getInstance() {

        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }

        return instance;
    }

    private ImManager() {
        serverConfig = new ServerConfig();
        mReceiveMsgHandler = new ReceiveMsgHandler();
        imCenterDynamicBackgroundUrlCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * The static accessor creates the singleton on first use, so it can be called before anything
     * else.
     */
    public static ServerConfig getServerConfig() {
        return getInstance().serverConfig;
    }

    public static void setServerConfig(ServerConfig serverConfig) {
        getInstance().serverConfig = serverConfig;
    }

    public void notifyImCenterDynamicBackgroundUrl(String url) {
        // The URL is stored even when empty. That clears the replay value, so callbacks added
        // later get nothing, and no callback is notified.
        imCenterDynamicBackgroundUrl = url;
        if (!TextUtils.isEmpty(imCenterDynamicBackgroundUrl)) {
            for (ImCenterDynamicBackgroundUrlCallback i :
                    imCenterDynamicBackgroundUrlCallbacks) {
                i.onBackgroundUrlCallback(imCenterDynamicBackgroundUrl);
            }
        }
    }

    public void addImCenterDynamicBackgroundUrlCallback(ImCenterDynamicBackgroundUrlCallback callback) {
        imCenterDynamicBackgroundUrlCallbacks.add(callback);
        // A callback added after a non-empty URL arrived gets it at once, so late subscribers do
        // not wait for the next notify.
        if (!TextUtils.isEmpty(imCenterDynamicBackgroundUrl)) {
            if (null != callback) {
                callback.onBackgroundUrlCallback(imCenterDynamicBackgroundUrl);
            }
        }
    }

    public void removeImCenterDynamicBackgroundUrlCallback(ImCenterDynamicBackgroundUrlCallback callback) {
        imCenterDynamicBackgroundUrlCallbacks.remove(callback);
    }


    public boolean isShowGif() {
        // Returns false until the host sets a config.
        if (iImConfig != null) {
            return iImConfig.isShowGif();
        }

        return false;
    }

    public IImLifecycleCallback getIImLifecycleCallback() {
        return iImLifecycleCallback;
    }

    public IImEvent getIImEvent() {
        return iImEvent;
    }

    public IImConfig getIImConfig() {
        return iImConfig;
    }


    public void setIImConfig(IImConfig iImConfig) {
        this.iImConfig = iImConfig;
    }


    public void setIImEvent(IImEvent iImEvent) {
        this.iImEvent = iImEvent;
    }

    public void setIImLifecycleCallback(IImLifecycleCallback iImLifecycleCallback) {
        this.iImLifecycleCallback = iImLifecycleCallback;
    }


    public String getImGroupChatJoinLinkRegex() {
        return imGroupChatJoinLinkRegex;
    }

    public void setImGroupChatJoinLinkRegex(String imGroupChatJoinLinkRegex) {
        this.imGroupChatJoinLinkRegex = imGroupChatJoinLinkRegex;
    }

    public interface ImCenterDynamicBackgroundUrlCallback {
        void onBackgroundUrlCallback(String url);
    }

    public ImUnreadNotification getUnreadStatus() {
        // Returns whatever value MsgCenterNotifyManager currently holds.
        return MsgCenterNotifyManager.getInstance().showUnreadNum.getValue();
    }

    public boolean isGetNetworkMsgData() {
        return MsgCenterNotifyManager.getInstance().isGetMsgData();
    }

    public void receiveMsg(long pushId, byte[] data) {
        // Raw push bytes and their id go straight to the handler made in the constructor.
        mReceiveMsgHandler.receiveMsg(pushId, data);
    }
}
