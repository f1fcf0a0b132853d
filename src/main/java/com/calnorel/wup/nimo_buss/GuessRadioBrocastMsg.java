/*
 * Carries a broadcast update for one guess in a room, with two odds as doubles, several long
 * totals, a platform gain and a mode, along with JCE serialization, equality and Parcelable
 * support. Every field is a primitive, so writeTo emits all nine tags, from 0 for roomId to 8 for
 * item2Total, with no null checks, and readFrom expects those same numbers. writeToParcel and
 * CREATOR move the message across a Parcel as one JCE byte array built by writeTo and read back by
 * readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuessRadioBrocastMsg
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Sets every field to zero and routes the zeros through the setters; this no-argument form is
     * the one CREATOR fills from a parcel.
     */
    public GuessRadioBrocastMsg() {
        this.roomId = 0L;
        this.guessId = 0L;
        this.item1Odds = 0.0D;
        this.item2Odds = 0.0D;
        this.total = 0L;
        this.mode = 0;
        this.platformGain = 0L;
        this.item1Total = 0L;
        this.item2Total = 0L;

        setRoomId(this.roomId);
        setGuessId(this.guessId);
        setItem1Odds(this.item1Odds);
        setItem2Odds(this.item2Odds);
        setTotal(this.total);
        setMode(this.mode);
        setPlatformGain(this.platformGain);
        setItem1Total(this.item1Total);
        setItem2Total(this.item2Total);
    }

    /**
     * Arguments come in tag order, roomId for tag 0 through item2Total for tag 8, and the setters
     * store them with no checks, so odds and totals are kept exactly as passed.
     */
    public GuessRadioBrocastMsg(long roomId, long guessId, double item1Odds, double item2Odds, long total, int mode, long platformGain, long item1Total, long item2Total) {
        this.roomId = 0L;
        this.guessId = 0L;
        this.item1Odds = 0.0D;
        this.item2Odds = 0.0D;
        this.total = 0L;
        this.mode = 0;
        this.platformGain = 0L;
        this.item1Total = 0L;
        this.item2Total = 0L;

        setRoomId(roomId);
        setGuessId(guessId);
        setItem1Odds(item1Odds);
        setItem2Odds(item2Odds);
        setTotal(total);
        setMode(mode);
        setPlatformGain(platformGain);
        setItem1Total(item1Total);
        setItem2Total(item2Total);
    }

    /**
     * Copies through super.clone; every field is a primitive, so a field-for-field copy shares no
     * mutable state with the original.
     */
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
        displayer.display(this.roomId, "roomId");
        displayer.display(this.guessId, "guessId");
        displayer.display(this.item1Odds, "item1Odds");
        displayer.display(this.item2Odds, "item2Odds");
        displayer.display(this.total, "total");
        displayer.display(this.mode, "mode");
        displayer.display(this.platformGain, "platformGain");
        displayer.display(this.item1Total, "item1Total");
        displayer.display(this.item2Total, "item2Total");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GuessRadioBrocastMsg msg = (GuessRadioBrocastMsg) o;
        // Checks all nine fields in tag order and returns false at the first mismatch; equal room
        // and guess ids with item1Total 100 against 120 still give false.
        return (JceUtil.equals(this.roomId, msg.roomId)) && (JceUtil.equals(this.guessId, msg.guessId)) && (JceUtil.equals(this.item1Odds, msg.item1Odds)) && (JceUtil.equals(this.item2Odds, msg.item2Odds)) && (JceUtil.equals(this.total, msg.total)) && (JceUtil.equals(this.mode, msg.mode)) && (JceUtil.equals(this.platformGain, msg.platformGain)) && (JceUtil.equals(this.item1Total, msg.item1Total)) && (JceUtil.equals(this.item2Total, msg.item2Total));
    }

    public String className() {
        return "NimoBuss.GuessRadioBrocastMsg";
    }

    public long getGuessId() {
        return this.guessId;
    }

    public double getItem1Odds() {
        return this.item1Odds;
    }

    public long getItem1Total() {
        return this.item1Total;
    }

    public double getItem2Odds() {
        return this.item2Odds;
    }

    public long getItem2Total() {
        return this.item2Total;
    }

    public int getMode() {
        return this.mode;
    }

    public long getPlatformGain() {
        return this.platformGain;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getTotal() {
        return this.total;
    }

    public int hashCode() {
        // Hashes the same nine fields, in the same order, that equals compares, keeping the two
        // consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.guessId), JceUtil.hashCode(this.item1Odds), JceUtil.hashCode(this.item2Odds), JceUtil.hashCode(this.total), JceUtil.hashCode(this.mode), JceUtil.hashCode(this.platformGain), JceUtil.hashCode(this.item1Total), JceUtil.hashCode(this.item2Total)});
    }

    public void readFrom(JceInputStream stream) {
        // Each read passes the field's current value as the default with required false, so input
        // missing a tag, say tag 6, leaves platformGain at what it held, which is zero on a fresh
        // instance.
        setRoomId(stream.read(this.roomId, 0, false));
        setGuessId(stream.read(this.guessId, 1, false));
        // Tags 2 and 3 are read back as doubles because the current double field is what gets
        // passed, matching the double writes in writeTo.
        setItem1Odds(stream.read(this.item1Odds, 2, false));
        setItem2Odds(stream.read(this.item2Odds, 3, false));
        setTotal(stream.read(this.total, 4, false));
        setMode(stream.read(this.mode, 5, false));
        setPlatformGain(stream.read(this.platformGain, 6, false));
        setItem1Total(stream.read(this.item1Total, 7, false));
        setItem2Total(stream.read(this.item2Total, 8, false));
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setItem1Odds(double item1Odds) {
        this.item1Odds = item1Odds;
    }

    public void setItem1Total(long item1Total) {
        this.item1Total = item1Total;
    }

    public void setItem2Odds(double item2Odds) {
        this.item2Odds = item2Odds;
    }

    public void setItem2Total(long item2Total) {
        this.item2Total = item2Total;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPlatformGain(long platformGain) {
        this.platformGain = platformGain;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void writeTo(JceOutputStream stream) {
        // Write order and tag numbers mirror readFrom; reusing one of 0 to 8 for a new field would
        // make the reader put its value into the wrong field.
        stream.write(this.roomId, 0);
        stream.write(this.guessId, 1);
        stream.write(this.item1Odds, 2);
        stream.write(this.item2Odds, 3);
        stream.write(this.total, 4);
        stream.write(this.mode, 5);
        stream.write(this.platformGain, 6);
        stream.write(this.item1Total, 7);
        stream.write(this.item2Total, 8);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GuessRadioBrocastMsg";
    }

    /**
     * Serializes through writeTo and stores the result as a single byte array; flags are ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<GuessRadioBrocastMsg> CREATOR = new Parcelable.Creator() {
        // Unwraps the byte array into a JceInputStream through warp and fills a new zeroed message
        // with readFrom.
        public GuessRadioBrocastMsg createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GuessRadioBrocastMsg msg = new GuessRadioBrocastMsg();
            msg.readFrom(stream);
            return msg;
        }

        public GuessRadioBrocastMsg[] newArray(int size) {
            return new GuessRadioBrocastMsg[size];
        }
    };

    public long roomId = 0L;

    public long guessId = 0L;

    public double item1Odds = 0.0D;

    public double item2Odds = 0.0D;

    public long total = 0L;

    public int mode = 0;

    public long platformGain = 0L;

    public long item1Total = 0L;

    public long item2Total = 0L;
}
