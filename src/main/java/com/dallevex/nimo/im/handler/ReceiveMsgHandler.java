/*
 * Turns pushed message payloads into typed events. Each numeric message type is mapped to a JCE
 * struct class, and receiveMsg instantiates that class, decodes the bytes into it and posts a
 * matching event on the event bus. The constructor registers five types, two of which share the
 * session struct. Types with no registered class are dropped without logging. A decoding,
 * instantiation or cast exception is caught and logged instead of reaching the caller.
 */
package com.dallevex.nimo.im.handler;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.im.event.MsgItemRecallEvent;
import com.dallevex.nimo.im.event.MsgMarkReadNotifyNewEvent;
import com.dallevex.nimo.im.event.MsgSessionDelEvent;
import com.dallevex.nimo.im.event.MsgSessionNewEvent;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.msgcenterstruct.MsgMarkReadNotify;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.msgcenterstruct.PictureMsgIllegalRecallNotice;
import com.calnorel.wup.msgcenterstruct.SessionDelNotify;

import java.util.HashMap;
import java.util.Map;

public class ReceiveMsgHandler {
    /**
     * Maps each message type to its struct class; the first registration for a type wins, as
     * regMsgClass never overwrites.
     */
    private Map<Long, Class> map = new HashMap<>();

    public ReceiveMsgHandler() {
        regMsgClass(1701L, MsgSession.class);
        regMsgClass(1702L, MsgSession.class);
        regMsgClass(1700L, MsgMarkReadNotify.class);
        regMsgClass(1704L, PictureMsgIllegalRecallNotice.class);
        regMsgClass(1705L, SessionDelNotify.class);
    }

    public void receiveMsg(long msgType, byte[] bytes) {
        Class clazz = map.get(msgType);
        if (clazz != null) {
            try {
                // The registered class needs a public no-argument constructor; a failure here, or
                // a class that is not a JceStruct, lands in the catch below.
                JceStruct jceStruct = (JceStruct) clazz.newInstance();
                jceStruct.readFrom(new JceInputStream(bytes));
                // The event is chosen by message type, not by struct class. A type added through
                // regMsgClass but not listed in these branches is decoded and then discarded
                // without posting anything.
                if (msgType == 1701L
                        || msgType == 1702L) {
                    MsgSessionNewEvent event = new MsgSessionNewEvent();
                    event.session = (MsgSession) jceStruct;
                    EventBusManager.post(event);
                }  else if (msgType == 1700L) {
                    MsgMarkReadNotifyNewEvent eventMark = new MsgMarkReadNotifyNewEvent();
                    eventMark.msgMarkReadNotify = (MsgMarkReadNotify) jceStruct;
                    EventBusManager.post(eventMark);
                } else if (msgType == 1704L) {
                    // 聊天图片的撤回的推送
                    MsgItemRecallEvent recallEvent = new MsgItemRecallEvent();
                    recallEvent.pictureMsgIllegalRecallNotice = (PictureMsgIllegalRecallNotice) jceStruct;
                    EventBusManager.post(recallEvent);
                } else if (msgType == 1705L) {
                    MsgSessionDelEvent sessionDelEvent = new MsgSessionDelEvent();
                    sessionDelEvent.sessionDelNotify = (SessionDelNotify) jceStruct;
                    EventBusManager.post(sessionDelEvent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("ReceiveMsgHandler", "receiveMsg: " + e.getMessage());
            }
        }
    }

    /**
     * Duplicate registrations are ignored rather than replacing the entry, so calling this with
     * 1701L and another class after construction leaves MsgSession in place.
     */
    public void regMsgClass(long msgType, Class clazz) {
        if (map.containsKey(msgType)) {
            return;
        }
        map.put(msgType, clazz);
    }
}
