/*
 * Routes mic listeners to one dispatcher per listener interface: position changes, bind state and
 * connection timeouts. A listener joins or leaves every dispatcher whose interface it implements.
 * Callers notify listeners by fetching the dispatcher for an interface and calling it as that
 * interface.
 */
package app.mic;

import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;

import agora.dispatch.ListenerDispatcher;
import agora.dispatch.MicBindStateDispatcher;
import agora.dispatch.MicPositionDispatcher;
import agora.dispatch.UserConnectTimeOutDispatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ListenerRegistry {
    /**
     * Keyed by the listener interface each dispatcher serves; filled in the constructor.
     */
    private Map<Class<? extends IMicListener>, ListenerDispatcher> listenerHandlers
            = new HashMap<>();

    ListenerRegistry() {
        listenerHandlers.put(OnMicPosistionChange.class, new MicPositionDispatcher());
        listenerHandlers.put(MicBindStateListener.class, new MicBindStateDispatcher());
        listenerHandlers.put(IUserConnectTimeOutListener.class, new UserConnectTimeOutDispatcher());
    }

    /**
     * A listener implementing several of the interfaces is added to each matching dispatcher; one
     * implementing none is ignored.
     */
    public void addListener(IMicListener listener) {
        Iterator<Class<? extends IMicListener>> classIterator = listenerHandlers.keySet().iterator();
        while (classIterator.hasNext()) {
            Class<? extends IMicListener> typeClass = classIterator.next();
            if (typeClass.isInstance(listener)) {
                ListenerDispatcher taskHandler = listenerHandlers.get(typeClass);
                if (taskHandler != null) {
                    taskHandler.addListener(listener);
                }
            }
        }
    }

    /**
     * Empties each dispatcher and then the map itself, so afterwards addListener keeps nothing and
     * getListener returns null.
     */
    public void releaseAll() {
        for (ListenerDispatcher value : listenerHandlers.values()) {
            value.clearListenersUnlocked();
        }
        listenerHandlers.clear();
    }

    public <T extends IMicListener> IMicListener getListener(Class<? extends IMicListener> typeclass) {
        // Returns the dispatcher itself cast to IMicListener, or null for an unregistered
        // interface; callers cast it further to the specific interface.
        return (IMicListener) listenerHandlers.get(typeclass);
    }

    /**
     * Empties the dispatchers but keeps them registered, so listeners can be added again later.
     */
    public void stopAll() {
        for (Class<? extends IMicListener> clas : listenerHandlers.keySet()) {
            ListenerDispatcher taskHandler = listenerHandlers.get(clas);
            if (taskHandler != null) {
                taskHandler.clearListeners();
            }
        }
    }

    public void removeListener(IMicListener listener) {
        Iterator<Class<? extends IMicListener>> classIterator = listenerHandlers.keySet().iterator();
        while (classIterator.hasNext()) {
            Class<? extends IMicListener> typeClass = classIterator.next();
            if (typeClass.isInstance(listener)) {
                ListenerDispatcher taskHandler = listenerHandlers.get(typeClass);
                if (taskHandler != null) {
                    taskHandler.removeListener(listener);
                }
            }
        }
    }
}
