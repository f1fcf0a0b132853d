/*
 * Wraps a list of GuessResultItem entries with a mode and room id as a JCE struct, using tag 0 for
 * the list, 1 for mode and 2 for roomId in both writeTo and readFrom. The Parcelable methods send
 * the JCE bytes as one byte array, and equals and hashCode cover the same three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GuessResultBrocastMsg
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Starts with a null list and zeros; CREATOR builds this form before readFrom fills it.
     */
    public GuessResultBrocastMsg() {
        this.resultList = null;
        this.mode = 0;
        this.roomId = 0L;
        setResultList(this.resultList);
        setMode(this.mode);
        setRoomId(this.roomId);
    }

    public GuessResultBrocastMsg(ArrayList<GuessResultItem> resultList, int mode, long roomId) {
        this.resultList = null;
        this.mode = 0;
        this.roomId = 0L;
        setResultList(resultList);
        setMode(mode);
        setRoomId(roomId);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.resultList, "resultList");
        displayer.display(this.mode, "mode");
        displayer.display(this.roomId, "roomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GuessResultBrocastMsg msg = (GuessResultBrocastMsg) o;
        // Compares list, mode and roomId through JceUtil.equals, so list equality comes down to
        // how the GuessResultItem entries compare.
        return (JceUtil.equals(this.resultList, msg.resultList)) && (JceUtil.equals(this.mode, msg.mode)) && (JceUtil.equals(this.roomId, msg.roomId));
    }

    public String className() {
        return "NimoBuss.GuessResultBrocastMsg";
    }

    public int getMode() {
        return this.mode;
    }

    public ArrayList<GuessResultItem> getResultList() {
        return this.resultList;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.resultList), JceUtil.hashCode(this.mode), JceUtil.hashCode(this.roomId)});
    }

    public void readFrom(JceInputStream stream) {
        // The static cache list with one GuessResultItem is created on the first read and shared
        // afterwards; it is the element sample the stream needs to decode tag 0 into
        // GuessResultItem objects.
        if (cache_resultList == null) {
            cache_resultList = new ArrayList();
            GuessResultItem item = new GuessResultItem();
            cache_resultList.add(item);
        }
        setResultList((ArrayList) stream.read(cache_resultList, 0, false));
        // Mode and roomId fall back to their current values when their tags are missing, since
        // required is false.
        setMode(stream.read(this.mode, 1, false));
        setRoomId(stream.read(this.roomId, 2, false));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setResultList(ArrayList<GuessResultItem> resultList) {
        this.resultList = resultList;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void writeTo(JceOutputStream stream) {
        // Skipping a null list leaves tag 0 out of the bytes; a message with mode 2, roomId 10 and
        // no list carries only tags 1 and 2.
        if (this.resultList != null) {
            stream.write(this.resultList, 0);
        }
        stream.write(this.mode, 1);
        stream.write(this.roomId, 2);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GuessResultBrocastMsg";
    }

    /**
     * Flags are unused; the parcel receives the writeTo output as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<GuessResultBrocastMsg> CREATOR = new Parcelable.Creator() {
        public GuessResultBrocastMsg createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GuessResultBrocastMsg msg = new GuessResultBrocastMsg();
            msg.readFrom(stream);
            return msg;
        }

        public GuessResultBrocastMsg[] newArray(int size) {
            return new GuessResultBrocastMsg[size];
        }
    };
    /**
     * Shared by every instance; it holds the element sample for decoding, not decoded data.
     */
    static ArrayList<GuessResultItem> cache_resultList;
    public ArrayList<GuessResultItem> resultList = null;

    public int mode = 0;

    public long roomId = 0L;
}
