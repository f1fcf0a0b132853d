/*
 * Holds one long id as a JCE struct under tag 0, and also makes it an Android Parcelable built on
 * the same encoding. writeTo and readFrom encode and decode the id. writeToParcel wraps those JCE
 * bytes in a byte array, and CREATOR reverses the step by unwrapping the array into a fresh
 * instance and calling readFrom. equals and hashCode both look only at lUID, so two notices with
 * the same id are interchangeable.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EnterRoomEffectFoldNotice
        extends JceStruct
        implements Cloneable, Parcelable {
    public EnterRoomEffectFoldNotice() {
        // Field initializers run before this body, so this only re-assigns the default 0 through
        // the setter.
        setLUID(lUID);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Stays null if the superclass clone throws, so callers can get null back.
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUID, "lUID");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals this
        // one.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        other = (EnterRoomEffectFoldNotice) other;
        return JceUtil.equals(this.lUID, ((EnterRoomEffectFoldNotice) other).lUID);
    }

    public long getLUID() {
        return this.lUID;
    }

    public int hashCode() {
        // Built from the one field equals compares, so equal notices always hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID)});
    }

    public void readFrom(JceInputStream stream) {
        // Tag 0 is optional, and the current value is passed as the fallback, so a stream without
        // tag 0 leaves lUID unchanged.
        setLUID(stream.read(this.lUID, 0, false));
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void writeTo(JceOutputStream stream) {
        // The tag must match the one readFrom uses, or a round trip loses the id.
        stream.write(this.lUID, 0);
    }

    public long lUID = 0L;

    public EnterRoomEffectFoldNotice(long lUID) {
        setLUID(lUID);
    }

    public static final Parcelable.Creator<EnterRoomEffectFoldNotice> CREATOR = new Parcelable.Creator<EnterRoomEffectFoldNotice>() {
        public EnterRoomEffectFoldNotice createFromParcel(Parcel parcel) {
            // Reads the single array written by writeToParcel, so the two must stay in the same
            // format.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            EnterRoomEffectFoldNotice notice = new EnterRoomEffectFoldNotice();
            notice.readFrom(stream);
            return notice;
        }

        public EnterRoomEffectFoldNotice[] newArray(int size) {
            return new EnterRoomEffectFoldNotice[size];
        }
    };

    public String className() {
        return "Nimo.EnterRoomEffectFoldNotice";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userenterroom.EnterRoomEffectFoldNotice";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // flags are not consulted; the parcel carries only the JCE-encoded bytes.
        parcel.writeByteArray(stream.toByteArray());
    }
}
