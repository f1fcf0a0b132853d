/*
 * Relays local messages posted on the default EventBus to JavaScript, but only those whose full
 * event name was registered with pushEvent. The constructor registers the instance with the bus,
 * so destroy must be called to unregister it. Matching messages are handled on the main thread.
 */
package com.dallevex.anchor.miniapp.common.processor;

import com.facebook.react.bridge.ReactApplicationContext;
import com.dallevex.anchor.miniapp.base.BaseProcessor;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;

import de.greenrobot.event.ThreadMode;

import java.util.LinkedList;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class LocalMsgProcessor extends BaseProcessor {

    private LinkedList<String> eventList = new LinkedList<>();

    public LocalMsgProcessor(ReactApplicationContext context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the second colon-separated segment, so "ext:onScore" gives "onScore" and "a:b:c"
     * gives "b"; a name without a colon gives "".
     */
    private String getEventName(String event) {
        String[] slips = event.split(":");
        if (slips.length < 2) {
            return "";
        }
        return slips[1];
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes only the first occurrence, so a name pushed twice needs two pops before it stops
     * matching.
     */
    public void popEvent(String name) {
        this.eventList.remove(name);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void process(HYLExtEvent.HYExtLocalMessage message) {
        // Matches on the full, unsplit name using String equality.
        if (!eventList.contains(message.eventName)) {
            return;
        }
        dispatchJSEvent(getEventName(message.eventName), message.message);
    }

    public void pushEvent(String name) {
        this.eventList.push(name);
    }
}
