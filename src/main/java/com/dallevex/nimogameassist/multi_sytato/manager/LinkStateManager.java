/*
 * Holds one LinkState for the link and PK flow and tells listeners of each change on the main
 * thread. A mode string passed to receiveInvite or handleInviteMode sets an inviting state.
 * startLinking then moves a PK invite to its linking state and moves an only-link invite straight
 * to success. PKStart packets from Dispatcher turn PK linking into PK success, and PKOver turns PK
 * success into the matching only-link success. rejectInvite and destroy return the state to NONE,
 * and registerPkListeners must run before any PK packet can arrive.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import android.text.TextUtils;

import app.dispatch.Dispatcher;

import com.dallevex.nimo.utils.ThreadUtils;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKStart;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 连麦模式状态管理
 */
public class LinkStateManager implements IDistribute {

    //当前的模式
    private LinkState state = LinkState.NONE;

    /**
     * Copy-on-write, so a notification loop on the main thread walks a snapshot and is not
     * disturbed by listeners added or removed meanwhile.
     */
    private CopyOnWriteArrayList<ILinkStateChangeListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * Null and a listener that is already registered are ignored, so each listener is notified
     * once per change.
     */
    public void addStateListener(ILinkStateChangeListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            this.stateListeners.add(listener);
        }
    }

    /**
     * The field is set at once, and listeners run later on the main thread with the state passed
     * to this call, so each change is delivered as it was made.
     */
    public synchronized void changeLinkState(LinkState linkState, String from) {
        NLog.info("LinkStateManager", "changeLinkMode,linState:" + linkState + "  from:" + from);
        this.state = linkState;
        final LinkState notifyState = linkState;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (ILinkStateChangeListener listener : stateListeners) {
                    listener.onLinkStateChanged(notifyState);
                }
            }
        });
    }


    /**
     * Sets NONE and posts its notification, then stops PK packets from Dispatcher and empties the
     * list. Reusing the manager needs registerPkListeners and addStateListener again.
     */
    public void destroy() {
        changeLinkState(LinkState.NONE, "destroy");
        Dispatcher.unregister(this);
        stateListeners.clear();
    }

    public LinkState getLinkState() {
        return state;
    }


    /**
     * Without this call handlerPacket receives neither packet, so a PK linking state never becomes
     * PK success and PK success never falls back to only-link success.
     */
    public void registerPkListeners() {
        Dispatcher.register(PKStart.class, this);
        Dispatcher.register(PKOver.class, this);
    }

    public void handleInviteMode(String linkMode) {
        receiveInvite(linkMode);
    }

    @Override
    public void handlerPacket(long type, Object key, Result result) {
        // PKStart acts only on the two PK linking states. In any other state, such as NONE or an
        // inviting state, nothing changes and no listener is notified.
        if (key instanceof PKStart) {
            NLog.info("LinkStateManager", "handlerPacket PKStart,currentState:" + state);
            switch (state) {
                case RANDOM_LINK_PK_LINKING://随机连pk连麦中
                    changeLinkState(LinkState.RANDOM_LINK_PK_SUCCESS, "handlerPacket RANDOM_LINK_PK_LINKING");
                    break;
                case DIRECTIONAL_LINK_PK_LINKING: //定向连pk连麦中
                    changeLinkState(LinkState.DIRECTIONAL_LINK_PK_SUCCESS, "handlerPacket DIRECTIONAL_LINK_PK_LINKING");
                    break;
            }
        } else if (key instanceof PKOver) {
            NLog.info("LinkStateManager", "handlerPacket PKOver,currentState:" + state);
            // Starts from the current state, so other states pass through unchanged, yet
            // changeLinkState still runs and listeners get the same state again. Example:
            // RANDOM_LINK_PK_SUCCESS becomes RANDOM_ONLY_LINK_SUCCESS, so the link stays after the
            // PK ends.
            LinkState linkState = state;
            switch (state) {
                case RANDOM_LINK_PK_SUCCESS: //pk结束随机连
                    linkState = LinkState.RANDOM_ONLY_LINK_SUCCESS;
                    break;
                case DIRECTIONAL_LINK_PK_SUCCESS: //pk结束定向连
                    linkState = LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS;
                    break;
            }

            changeLinkState(linkState, "handlerPacket PKOver");

        }
    }

    /**
     * PK invites go to a linking state and wait for PKStart to reach success, while only-link
     * invites jump straight to success. Any other state, e.g. NONE, is sent to listeners again
     * unchanged.
     */
    public void startLinking() {
        NLog.info("LinkStateManager", "linking,currentState:" + state);
        LinkState linkState = state;
        switch (state) {
            case RANDOM_LINK_PK_INVITING: //随机pk  邀请中-->随机连麦
                linkState = LinkState.RANDOM_LINK_PK_LINKING;
                break;
            case RANDOM_ONLY_LINK_INVITING: //随机连麦 邀请中-->随机连麦,连麦成功
                linkState = LinkState.RANDOM_ONLY_LINK_SUCCESS;
                break;
            case DIRECTIONAL_LINK_PK_INVITING: //定向pk  邀请中-->定向连麦
                linkState = LinkState.DIRECTIONAL_LINK_PK_LINKING;
                break;
            case DIRECTIONAL_ONLY_LINK_INVITING: //定向连麦 邀请中-->定向连麦,连麦成功
                linkState = LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS;
                break;
        }
        changeLinkState(linkState, "linking");

    }

    /**
     * Leaves the state as it is and only posts onLinking to each listener.
     */
    public void notifyLinking() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (ILinkStateChangeListener listener : stateListeners) {
                    listener.onLinking();

                }
            }
        });
    }

    /**
     * 切换模式
     *
     * @param linkModeStr
     */
    public void receiveInvite(String linkModeStr) {
        // Null or empty input returns early, with no log, no state change and no notification.
        if (TextUtils.isEmpty(linkModeStr)) {
            return;
        }
        NLog.info("LinkStateManager", "receiveInvite,currentState:" + state);
        // An unrecognised string keeps the current state but still notifies; e.g. "foo" while NONE
        // sends NONE again. A recognised string overrides any state, including a success state.
        LinkState linkState = state;
        switch (linkModeStr) {
            case "random_link_pk": //随机连pk
                linkState = LinkState.RANDOM_LINK_PK_INVITING; // 切换到随机连pk邀请中状态
                break;
            case "redirection_link_pk": //定向连pk
                linkState = LinkState.DIRECTIONAL_LINK_PK_INVITING;  //切换到定向连pk邀请中状态
                break;
            case "random_only_link": //随机连麦
                linkState = LinkState.RANDOM_ONLY_LINK_INVITING; // 切换到随机连麦邀请中状态
                break;
            case "only_link": //定向连麦
                linkState = LinkState.DIRECTIONAL_ONLY_LINK_INVITING;  //切换到定向连麦邀请中状态
                break;
        }
        changeLinkState(linkState, "receiveInvite linkModeStr:" + linkModeStr);

    }

    /**
     * Resets to NONE from any state.
     */
    public void rejectInvite() {
        changeLinkState(LinkState.NONE, "rejectInvite");
    }

    @Override
    public int priority(String flag) {
        return 0;
    }

    public void removeStateListener(ILinkStateChangeListener listener) {
        this.stateListeners.remove(listener);
    }


    /**
     * Both callbacks are invoked through ThreadUtils.runOnMainThread, in the order the listeners
     * were added.
     */
    public interface ILinkStateChangeListener {

        void onLinkStateChanged(LinkState state);

        void onLinking();
    }


}
