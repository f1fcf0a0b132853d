/*
 * Base for the mic controls. It owns the listener registry and forwards add, remove, lookup, stop
 * and release calls to it. Every position query gets a neutral default (an empty map, 0 or null)
 * for subclasses to override.
 */
package app.mic;

import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicSlot;
import app.task.AbstractTask;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * implement share mic behavior
 */
public abstract class BaseMicControl {
    protected HYInteractiveLiveProxy interactiveProxy;

    private ListenerRegistry listenerRegistry = new ListenerRegistry();
    protected LinkedList<AbstractTask> tasks = new LinkedList<>();
    // 标记是否已加入channel
    protected boolean channelJoined = false;

    public BaseMicControl() {
    }

    public void addListener(IMicListener listener) {
        listenerRegistry.addListener(listener);
    }

    /**
     * Adds the listeners in list order; a null list throws NullPointerException.
     */
    public void addListeners(List<IMicListener> listners) {
        for (IMicListener listener : listners) {
            addListener(listener);
        }
    }

    /**
     * Unlike stopAll, this also drops the dispatchers, so afterwards getListener returns null and
     * added listeners are not kept.
     */
    public void releaseListeners() {
        listenerRegistry.releaseAll();
    }

    /**
     * A fresh empty map on each call, not a view of any state.
     */
    public Map<MicConts.MIC_SEQUENCE, MicItem> getMicPositions() {
        return new HashMap<>();
    }

    public long getUid(MicConts.MIC_SEQUENCE sequence) {
        return 0;
    }

    public void clearMics() {
    }

    public int getMicCount() {
        return 0;
    }

    public long getStreamKey(MicConts.MIC_SEQUENCE sequence) {
        return 0;
    }


    public void onUserTimeout(long uid) {
    }

    /**
     * Returns the dispatcher registered for that listener type rather than a single listener, or
     * null for an unregistered type.
     */
    public IMicListener getListener(Class<? extends IMicListener> typeclass) {
        return listenerRegistry.getListener(typeclass);
    }

    public void stopAll() {
        listenerRegistry.stopAll();
    }

    public void removeListener(IMicListener listener) {
        listenerRegistry.removeListener(listener);
    }

    public void bindSequenceUid(int slot, MicItem paramItem) {

    }

    public void unbindSequenceUid(int slot, long uid, long timestamp) {

    }

    public MicSlot getMicSlot(MicConts.MIC_SEQUENCE sequence) {
        return null;
    }


    public void setInteractiveProxy(HYInteractiveLiveProxy interactiveProxy) {
        this.interactiveProxy = interactiveProxy;
    }
}
