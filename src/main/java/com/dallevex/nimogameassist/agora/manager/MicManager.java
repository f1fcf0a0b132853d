/*
 * Holds one active BaseMicControl at a time and forwards mic queries, item binding and listener
 * registration to it. It also keeps its own listener list, so listeners survive a controller swap.
 * setController stops and clears the outgoing controller, hands the accumulated listeners to the
 * new one, and records it as primaryController when it is an AudienceMicControl or as
 * secondaryController when it is an AnchorMicControl. setController must run before addListener,
 * removeListener, updateMicItem, getMicCount or getMicItemBySequence, since each of those
 * dereferences controller.
 */
package com.dallevex.nimogameassist.agora.manager;

import app.mic.AnchorMicControl;
import app.mic.AudienceMicControl;
import app.mic.BaseMicControl;
import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicSlot;

import java.util.ArrayList;
import java.util.List;

public class MicManager {
    /**
     * Target of every forwarding call; stays null until the first setController.
     */
    private BaseMicControl controller;
    private BaseMicControl primaryController;
    private BaseMicControl secondaryController;

    /**
     * Only destroy sets this, and nothing here sets it back to false.
     */
    private boolean destroyed = false;

    //监听器
    private List<IMicListener> listeners = new ArrayList<>();

    public void addListener(IMicListener listener){
        // The contains check keeps the local list free of duplicates, so setController hands each
        // listener to a new controller only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        controller.addListener(listener);
    }

    public void updateMicItem(int item, MicItem micItem) {
        controller.bindSequenceUid(item, micItem);
    }

    public int getMicCount() {
        return controller.getMicCount();
    }

    public void destroy() {
        // Only the local list is cleared; the current controller is not touched here.
        listeners.clear();
        destroyed = true;
    }

    public BaseMicControl getSecondaryController() {
        return secondaryController;
    }

    public BaseMicControl getPrimaryController() {
        return primaryController;
    }

    public MicSlot getMicItemBySequence(MicConts.MIC_SEQUENCE micSequence) {
        return controller.getMicSlot(micSequence);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void removeListener(IMicListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
        controller.removeListener(listener);
    }


    public void setController(BaseMicControl controller) {
        if (this.controller != null) {
            // The outgoing controller is stopped and its mics cleared before it is replaced, so it
            // is not left running once the new one takes over.
            this.controller.stopAll();
            this.controller.clearMics();
        }
        this.controller = controller;
        // Replays every listener registered so far onto the new controller, which is how listeners
        // added before a swap keep getting events.
        this.controller.addListeners(listeners);
        // Only these two subclasses are recorded. A controller of another type replaces controller
        // but leaves both slots unchanged, and each slot keeps its last value after the manager
        // switches to a controller of the other type.
        if (this.controller instanceof AudienceMicControl) {
            primaryController = this.controller;
        } else if (this.controller instanceof AnchorMicControl) {
            secondaryController = this.controller;
        }
    }
}
