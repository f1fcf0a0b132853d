/*
 * Carries three 64-bit user ids for a kick event and converts them to and from the JCE tagged
 * binary format under tags 0 to 2. writeTo and readFrom are the two ends of that encoding. The
 * Parcelable support reuses them by putting the whole encoded struct into a Parcel as one byte
 * array. equals, hashCode and display all walk the same three fields, so a new field must be added
 * to each of them and to both encoders.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingKick extends JceStruct implements Cloneable, Parcelable {
    public long lAnchorUID;
    public long lKickUID;
    public long lParticipantUID;

    /**
     * createFromParcel undoes writeToParcel: it takes the single byte array, wraps it in a
     * JceInputStream and lets readFrom fill a fresh default instance, so an id missing from the
     * bytes stays 0.
     */
    public static final Parcelable.Creator<MeetingKick> CREATOR = new Parcelable.Creator<MeetingKick>() {
        public MeetingKick createFromParcel(Parcel parcel) {
            byte[] _barr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_barr);
            MeetingKick _jce_var = new MeetingKick();
            _jce_var.readFrom(_is);
            return _jce_var;
        }

        public MeetingKick[] newArray(int size) {
            return new MeetingKick[size];
        }
    };

    public MeetingKick() {
        this.lAnchorUID = 0;
        this.lParticipantUID = 0;
        this.lKickUID = 0;
        setLAnchorUID(0);
        setLParticipantUID(this.lParticipantUID);
        setLKickUID(this.lKickUID);
    }

    /**
     * Parameters arrive in tag order: luid goes to lAnchorUID (tag 0), participantuid to
     * lParticipantUID (tag 1) and kickuid to lKickUID (tag 2).
     */
    public MeetingKick(long luid, long participantuid, long kickuid) {
        this.lAnchorUID = 0;
        this.lParticipantUID = 0;
        this.lKickUID = 0;
        setLAnchorUID(luid);
        setLParticipantUID(participantuid);
        setLKickUID(kickuid);
    }

    /**
     * On CloneNotSupportedException this returns null instead of throwing, so a caller of clone
     * must handle a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lAnchorUID, "lAnchorUID");
        _os.display(this.lParticipantUID, "lParticipantUID");
        _os.display(this.lKickUID, "lKickUID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingKick t = (MeetingKick) o;
        if (JceUtil.equals(this.lAnchorUID, t.lAnchorUID) && JceUtil.equals(this.lParticipantUID, t.lParticipantUID) && JceUtil.equals(this.lKickUID, t.lKickUID)) {
            return true;
        }
        return false;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLKickUID() {
        return this.lKickUID;
    }

    public long getLParticipantUID() {
        return this.lParticipantUID;
    }

    /**
     * Feeds the per-field JceUtil hashes of the same three fields that equals compares into
     * Arrays.hashCode, so equal structs give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lParticipantUID), JceUtil.hashCode(this.lKickUID)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Each read passes the current field value and false for required, so a tag absent from the
     * stream leaves that value in place instead of failing; these tag numbers must match those in
     * writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setLAnchorUID(_is.read(this.lAnchorUID, 0, false));
        setLParticipantUID(_is.read(this.lParticipantUID, 1, false));
        setLKickUID(_is.read(this.lKickUID, 2, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLKickUID(long lKickUID) {
        this.lKickUID = lKickUID;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    /**
     * Writes the ids under fixed tags 0, 1 and 2. For example, lKickUID=42 goes out under tag 2
     * and readFrom finds it by that tag, so renumbering a tag stops older bytes from decoding into
     * the right field.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorUID, 0);
        _os.write(this.lParticipantUID, 1);
        _os.write(this.lKickUID, 2);
    }

    /**
     * Returns the struct name with its module prefix as used in the JCE encoding, while
     * fullClassName returns the Java package path.
     */
    public String className() {
        return "Nimo.MeetingKick";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingKick";
    }
}
