/*
 * Carries a lottery popularity update for a room as a JCE struct under tags 0 to 3: room id,
 * popularity, countdown and event type. writeTo and readFrom must keep the same tags and types.
 * writeToParcel and CREATOR wrap those bytes in a byte array for Android parcels. equals, hashCode
 * and display cover the same four fields in tag order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * All four fields are primitives, so writeTo writes each of them every time and needs no null
 * checks.
 */
public class BSLotteryPopularityBoardcast extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public int iPopularity = 0;
    public long lCountDown = 0;
    public int iEventType = 0;

    /**
     * The setters re-store the field initializers, leaving all four values at zero.
     */
    public BSLotteryPopularityBoardcast() {
        this.setLRoomId(this.lRoomId);
        this.setIPopularity(this.iPopularity);
        this.setLCountDown(this.lCountDown);
        this.setIEventType(this.iEventType);
    }

    public BSLotteryPopularityBoardcast(long lRoomId, int iPopularity, long lCountDown, int iEventType) {
        this.setLRoomId(lRoomId);
        this.setIPopularity(iPopularity);
        this.setLCountDown(lCountDown);
        this.setIEventType(iEventType);
    }

    /**
     * A shallow copy is complete here because every field is a primitive. Since the class
     * implements Cloneable, the catch is not reached.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.BSLotteryPopularityBoardcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BSLotteryPopularityBoardcast";
    }

    /**
     * Appends each of the four fields with its name label into sb at the given indent level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.iPopularity, "iPopularity");
        _os.display(this.lCountDown, "lCountDown");
        _os.display(this.iEventType, "iEventType");
    }

    /**
     * Compares all four fields. The getClass equality keeps subclass instances from matching.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        BSLotteryPopularityBoardcast other = (BSLotteryPopularityBoardcast) o;
        return JceUtil.equals(this.lRoomId, other.lRoomId)
        && JceUtil.equals(this.iPopularity, other.iPopularity)
        && JceUtil.equals(this.lCountDown, other.lCountDown)
        && JceUtil.equals(this.iEventType, other.iEventType)
        ;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getIPopularity() {
        return this.iPopularity;
    }

    public long getLCountDown() {
        return this.lCountDown;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    public int hashCode() {
        int[] values = {
        JceUtil.hashCode(this.lRoomId),
        JceUtil.hashCode(this.iPopularity),
        JceUtil.hashCode(this.lCountDown),
        JceUtil.hashCode(this.iEventType)
        };
        return Arrays.hashCode(values);
    }

    /**
     * Each read is non-required and gets the current field value as its fallback, so a tag missing
     * from the stream leaves that field unchanged.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setIPopularity(_is.read(this.iPopularity, 1, false));
        this.setLCountDown(_is.read(this.lCountDown, 2, false));
        this.setIEventType(_is.read(this.iEventType, 3, false));
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setIPopularity(int iPopularity) {
        this.iPopularity = iPopularity;
    }

    public void setLCountDown(long lCountDown) {
        this.lCountDown = lCountDown;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    /**
     * Tag numbers 0 to 3 must match readFrom and the peer's definition, or values are decoded into
     * the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iPopularity, 1);
        _os.write(this.lCountDown, 2);
        _os.write(this.iEventType, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and decodes it
     * into a new default instance.
     */
    public static final Parcelable.Creator<BSLotteryPopularityBoardcast> CREATOR = new Parcelable.Creator<BSLotteryPopularityBoardcast>() {

        @Override
        public BSLotteryPopularityBoardcast createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            BSLotteryPopularityBoardcast pair = new BSLotteryPopularityBoardcast();
            pair.readFrom(_is);

            return pair;
        }

        // Allocates an empty typed array for the Parcelable framework, with every element null.
        @Override
        public BSLotteryPopularityBoardcast[] newArray(int size) {

            return new BSLotteryPopularityBoardcast[size];
        }

    };

}
