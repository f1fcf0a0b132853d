package com.dallevex.nimo.im.bean;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.calnorel.wup.msgcenterstruct.EMsgDataType;
import com.calnorel.wup.msgcenterstruct.MsgCommType;
import com.calnorel.wup.msgcenterstruct.MsgGroupNoticeType;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgNoticeType;
import com.calnorel.wup.msgcenterstruct.MsgPicType;
import com.calnorel.wup.msgcenterstruct.MsgRichTextType;

/**
 * One row of a message session: the wire MsgItem, its vData decoded by iDataType into
 * msgDataType (MsgCommType, MsgPicType, MsgRichTextType, MsgGroupNoticeType or MsgNoticeType; null
 * for other types or undecodable data), and the client-side state of the row.
 */
public class MsgDataItem {

    public MsgItem msgItem;
    public Object msgDataType;
    /**
     * 0 normal, -1 failed to send, -2 sending.
     */
    public int iClientMsgStatus;
    /**
     * The client's own kind of data for a message it sends (for pictures -3 and -4 tell where the
     * local picture comes from).
     */
    public int iClientMsgDataType;
    public boolean shouldShowSensitiveMsg;

    /**
     * Takes the message and decodes its data.
     */
    public void write(MsgItem item) {
        msgItem = item;
        msgDataType = null;
        if (item == null || item.vData == null) {
            return;
        }
        JceStruct struct;
        switch (item.iDataType) {
            case EMsgDataType._EMSGDATATYPE_COMM:
                struct = new MsgCommType();
                break;
            case EMsgDataType._EMSGDATATYPE_PICTURE:
                struct = new MsgPicType();
                break;
            case EMsgDataType._EMSGDATATYPE_RICHTEXT:
                struct = new MsgRichTextType();
                break;
            case EMsgDataType._EMSGDATATYPE_GROUPNOTICE:
                struct = new MsgGroupNoticeType();
                break;
            case EMsgDataType._EMSGDATATYPE_NOTICE:
                struct = new MsgNoticeType();
                break;
            default:
                return;
        }
        try {
            struct.readFrom(new JceInputStream(item.vData));
            msgDataType = struct;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same message (server and client id) in the same client state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MsgDataItem)) {
            return false;
        }
        MsgDataItem other = (MsgDataItem) o;
        if (iClientMsgStatus != other.iClientMsgStatus
                || iClientMsgDataType != other.iClientMsgDataType
                || shouldShowSensitiveMsg != other.shouldShowSensitiveMsg) {
            return false;
        }
        if (msgItem == null || other.msgItem == null) {
            return msgItem == other.msgItem;
        }
        return msgItem.lMsgId == other.msgItem.lMsgId
                && msgItem.lClientMsgId == other.msgItem.lClientMsgId
                && msgItem.iDataType == other.msgItem.iDataType;
    }

    @Override
    public int hashCode() {
        return msgItem == null ? 0 : (int) (msgItem.lMsgId ^ (msgItem.lMsgId >>> 32));
    }
}
