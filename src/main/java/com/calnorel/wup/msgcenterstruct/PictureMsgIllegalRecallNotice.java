/*
 * Carries a message id, a session id and an optional message item, serialised as JCE tags 0, 1 and
 * 2. The two long ids are always encoded, while the item is written only when it is non-null.
 * Decoding runs through readFrom, either directly or via CREATOR, which unwraps the byte array
 * that writeToParcel stored and fills a new instance. The static item template is built on the
 * first decode and reused by every instance afterwards.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PictureMsgIllegalRecallNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype instance passed to the input stream so it knows which struct type tag 2 holds; it
     * is shared across all instances.
     */
    static MsgItem cache_tMsgItem;
    public static final Creator<PictureMsgIllegalRecallNotice> CREATOR;
    public long lMsgId;
    public long lSessionId;
    public MsgItem tMsgItem;

    static {
        CREATOR = new Creator<PictureMsgIllegalRecallNotice>() {
            // The parcel holds nothing but the encoded bytes, so this must mirror writeToParcel
            // exactly.
            public PictureMsgIllegalRecallNotice createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                stream.warp(bytes);
                PictureMsgIllegalRecallNotice notice = new PictureMsgIllegalRecallNotice();
                notice.readFrom(stream);
                return notice;
            }

            public PictureMsgIllegalRecallNotice[] newArray(int size) {
                return new PictureMsgIllegalRecallNotice[size];
            }
        };
    }

    public PictureMsgIllegalRecallNotice() {
        this.lMsgId = 0L;
        this.lSessionId = 0L;
        this.tMsgItem = null;
        this.setLMsgId(this.lMsgId);
        this.setLSessionId(this.lSessionId);
        this.setTMsgItem(this.tMsgItem);
    }

    /**
     * Ids are stored as given, with zero as their only default. A null item is allowed and is
     * omitted when writing.
     */
    public PictureMsgIllegalRecallNotice(long msgId, long sessionId, MsgItem item) {
        this.lMsgId = 0L;
        this.lSessionId = 0L;
        this.tMsgItem = null;
        this.setLMsgId(msgId);
        this.setLSessionId(sessionId);
        this.setTMsgItem(item);
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        // Returns null if the superclass clone throws, because the exception is swallowed.
        return copy;
    }

    public String className() {
        return "Nimo.PictureMsgIllegalRecallNotice";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lMsgId, "lMsgId");
        displayer.display(this.lSessionId, "lSessionId");
        displayer.display(this.tMsgItem, "tMsgItem");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PictureMsgIllegalRecallNotice other = (PictureMsgIllegalRecallNotice)o;
            // Short-circuits on the first mismatch, checking lMsgId, then lSessionId, then the
            // item via JceUtil.equals.
            return !JceUtil.equals(this.lMsgId, other.lMsgId) ? false : (!JceUtil.equals(this.lSessionId, other.lSessionId) ? false : JceUtil.equals(this.tMsgItem, other.tMsgItem));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.PictureMsgIllegalRecallNotice";
    }

    public long getLMsgId() {
        return this.lMsgId;
    }

    public long getLSessionId() {
        return this.lSessionId;
    }

    public MsgItem getTMsgItem() {
        return this.tMsgItem;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lMsgId), JceUtil.hashCode(this.lSessionId), JceUtil.hashCode(this.tMsgItem)});
    }

    public void readFrom(JceInputStream stream) {
        // Each long falls back to its current value when its tag is missing; on a fresh instance
        // that value is 0L.
        this.setLMsgId(stream.read(this.lMsgId, 0, false));
        this.setLSessionId(stream.read(this.lSessionId, 1, false));
        // The template is created only here, just before tag 2 is read, so the first decode also
        // initialises it.
        if (cache_tMsgItem == null) {
            cache_tMsgItem = new MsgItem();
        }

        this.setTMsgItem((MsgItem)stream.read(cache_tMsgItem, 2, false));
    }

    public void setLMsgId(long lMsgId) {
        this.lMsgId = lMsgId;
    }

    public void setLSessionId(long lSessionId) {
        this.lSessionId = lSessionId;
    }

    public void setTMsgItem(MsgItem tMsgItem) {
        this.tMsgItem = tMsgItem;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.lMsgId, 0);
        stream.write(this.lSessionId, 1);
        // Example: ids 5 and 9 with a null item produce only tags 0 and 1. readFrom then finds no
        // tag 2, which is why it reads that tag as optional.
        if (this.tMsgItem != null) {
            stream.write(this.tMsgItem, 2);
        }

    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes into a fresh stream on each call, so repeated parcelling shares no buffer.
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
