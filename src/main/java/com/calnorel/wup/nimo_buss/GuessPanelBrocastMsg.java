/*
 * Holds a broadcast message made of a list of AnchorGuess entries plus a batch id, room id,
 * current time and mode, and converts it to and from the JCE tagged binary format. writeTo and
 * readFrom use the same tag numbers, 0 for the list through 4 for mode, so a changed field needs
 * its tag changed in both. The Parcelable methods reuse those tags by wrapping the JCE bytes in a
 * single byte array, and equals and hashCode cover the same five fields.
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

public class GuessPanelBrocastMsg
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Fields already hold these defaults from their initializers; the constructor sets them again
     * and passes them through the setters, so a new message has a null list and every number at
     * zero.
     */
    public GuessPanelBrocastMsg() {
        this.anchorGuessList = null;
        this.batchId = 0L;
        this.roomId = 0L;
        this.currentTime = 0L;
        this.mode = 0;

        setAnchorGuessList(this.anchorGuessList);
        setBatchId(this.batchId);
        setRoomId(this.roomId);
        setCurrentTime(this.currentTime);
        setMode(this.mode);
    }

    public GuessPanelBrocastMsg(ArrayList<AnchorGuess> anchorGuessList, long batchId, long roomId, long currentTime, int mode) {
        this.anchorGuessList = null;
        this.batchId = 0L;
        this.roomId = 0L;
        this.currentTime = 0L;
        this.mode = 0;

        setAnchorGuessList(anchorGuessList);
        setBatchId(batchId);
        setRoomId(roomId);
        setCurrentTime(currentTime);
        setMode(mode);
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
        displayer.display(this.anchorGuessList, "anchorGuessList");
        displayer.display(this.batchId, "batchId");
        displayer.display(this.roomId, "roomId");
        displayer.display(this.currentTime, "currentTime");
        displayer.display(this.mode, "mode");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GuessPanelBrocastMsg msg = (GuessPanelBrocastMsg) o;
        // Compares the fields with JceUtil.equals in tag order and stops at the first difference,
        // so two messages that differ only in mode, say 1 against 2, are unequal.
        return (JceUtil.equals(this.anchorGuessList, msg.anchorGuessList)) && (JceUtil.equals(this.batchId, msg.batchId)) && (JceUtil.equals(this.roomId, msg.roomId)) && (JceUtil.equals(this.currentTime, msg.currentTime)) && (JceUtil.equals(this.mode, msg.mode));
    }

    public String className() {
        return "NimoBuss.GuessPanelBrocastMsg";
    }

    public ArrayList<AnchorGuess> getAnchorGuessList() {
        return this.anchorGuessList;
    }

    public long getBatchId() {
        return this.batchId;
    }

    public long getCurrentTime() {
        return this.currentTime;
    }

    public int getMode() {
        return this.mode;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.anchorGuessList), JceUtil.hashCode(this.batchId), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.currentTime), JceUtil.hashCode(this.mode)});
    }

    public void readFrom(JceInputStream stream) {
        // The shared cache list is built once, holding one AnchorGuess, and is handed to the
        // stream as a sample from which it learns the element type to decode for tag 0.
        if (cache_anchorGuessList == null) {
            cache_anchorGuessList = new ArrayList();
            AnchorGuess guess = new AnchorGuess();
            cache_anchorGuessList.add(guess);
        }
        setAnchorGuessList((ArrayList) stream.read(cache_anchorGuessList, 0, false));
        // Each read passes the current field value as the default with required set to false, so a
        // tag missing from the input leaves that field at what it held before the call.
        setBatchId(stream.read(this.batchId, 1, false));
        setRoomId(stream.read(this.roomId, 2, false));
        setCurrentTime(stream.read(this.currentTime, 3, false));
        setMode(stream.read(this.mode, 4, false));
    }

    public void setAnchorGuessList(ArrayList<AnchorGuess> anchorGuessList) {
        this.anchorGuessList = anchorGuessList;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void writeTo(JceOutputStream stream) {
        // A null list is not written, so tag 0 is absent from the output; for example a message
        // with batchId 7 and no list writes only tags 1 to 4.
        if (this.anchorGuessList != null) {
            stream.write(this.anchorGuessList, 0);
        }
        stream.write(this.batchId, 1);
        stream.write(this.roomId, 2);
        stream.write(this.currentTime, 3);
        stream.write(this.mode, 4);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GuessPanelBrocastMsg";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<GuessPanelBrocastMsg> CREATOR = new Parcelable.Creator() {
        // Reverses writeToParcel: takes the byte array, wraps it in a JceInputStream and fills a
        // fresh message through readFrom, so parcel contents follow the JCE tags rather than
        // Android field order.
        public GuessPanelBrocastMsg createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GuessPanelBrocastMsg msg = new GuessPanelBrocastMsg();
            msg.readFrom(stream);
            return msg;
        }

        public GuessPanelBrocastMsg[] newArray(int size) {
            return new GuessPanelBrocastMsg[size];
        }
    };
    static ArrayList<AnchorGuess> cache_anchorGuessList;
    public ArrayList<AnchorGuess> anchorGuessList = null;

    public long batchId = 0L;

    public long roomId = 0L;

    public long currentTime = 0L;

    public int mode = 0;
}
