/*
 * Holds room-wide state, meaning mic, seat and entertainment status codes plus an optional nested
 * MeetingThemeInfo, and encodes it in the JCE tagged format under tags 0 to 3. writeTo and
 * readFrom mirror each other tag by tag. The theme is written through the stream as a nested
 * struct and read back using a static template instance shared by all room infos. Parcel transport
 * wraps the full JCE encoding in one byte array, and equals, hashCode and display cover the same
 * four fields.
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

public class MeetingRoomInfo extends JceStruct implements Cloneable, Parcelable {
    public int iAllMicStatus;
    public int iAllSeatStatus;
    public int iEntertainStatus;
    public MeetingThemeInfo tTheme;

    /**
     * Mirror of writeToParcel: reads the single byte array and decodes it with readFrom into a new
     * instance, whose constructor starts the status codes at 0 and tTheme at null.
     */
    public static final Parcelable.Creator<MeetingRoomInfo> CREATOR = new Parcelable.Creator<MeetingRoomInfo>() {
        public MeetingRoomInfo createFromParcel(Parcel parcel) {
            byte[] _barr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_barr);
            MeetingRoomInfo _jce_var = new MeetingRoomInfo();
            _jce_var.readFrom(_is);
            return _jce_var;
        }

        public MeetingRoomInfo[] newArray(int size) {
            return new MeetingRoomInfo[size];
        }
    };

    public MeetingRoomInfo() {
        this.iAllMicStatus = 0;
        this.iAllSeatStatus = 0;
        this.tTheme = null;
        this.iEntertainStatus = 0;
        setIAllMicStatus(0);
        setIAllSeatStatus(this.iAllSeatStatus);
        setTTheme(this.tTheme);
        setIEntertainStatus(this.iEntertainStatus);
    }

    /**
     * Arguments follow tag order: iallmicstatus is tag 0, iallseatstatus tag 1, ttheme tag 2 and
     * ientertainstatus tag 3. A null ttheme is accepted and makes writeTo leave out tag 2.
     */
    public MeetingRoomInfo(int iallmicstatus, int iallseatstatus, MeetingThemeInfo ttheme, int ientertainstatus) {
        this.iAllMicStatus = 0;
        this.iAllSeatStatus = 0;
        this.tTheme = null;
        this.iEntertainStatus = 0;
        setIAllMicStatus(iallmicstatus);
        setIAllSeatStatus(iallseatstatus);
        setTTheme(ttheme);
        setIEntertainStatus(ientertainstatus);
    }

    /**
     * Returns null instead of throwing if the superclass refuses the copy, so callers must check
     * the result.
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
        _os.display(this.iAllMicStatus, "iAllMicStatus");
        _os.display(this.iAllSeatStatus, "iAllSeatStatus");
        _os.display(this.tTheme, "tTheme");
        _os.display(this.iEntertainStatus, "iEntertainStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingRoomInfo t = (MeetingRoomInfo) o;
        if (JceUtil.equals(this.iAllMicStatus, t.iAllMicStatus) && JceUtil.equals(this.iAllSeatStatus, t.iAllSeatStatus) && JceUtil.equals(this.tTheme, t.tTheme) && JceUtil.equals(this.iEntertainStatus, t.iEntertainStatus)) {
            return true;
        }
        return false;
    }

    public int getIAllMicStatus() {
        return this.iAllMicStatus;
    }

    public int getIAllSeatStatus() {
        return this.iAllSeatStatus;
    }

    public int getIEntertainStatus() {
        return this.iEntertainStatus;
    }

    public MeetingThemeInfo getTTheme() {
        return this.tTheme;
    }

    /**
     * Uses the same four fields as equals, the theme included, so two rooms that differ only in
     * their theme hash separately.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAllMicStatus), JceUtil.hashCode(this.iAllSeatStatus), JceUtil.hashCode(this.tTheme), JceUtil.hashCode(this.iEntertainStatus)});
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
     * Static, so a single template object is shared by every MeetingRoomInfo. readFrom creates it
     * on first use and hands it to the stream to name the nested type expected at tag 2.
     */
    static MeetingThemeInfo cache_tTheme;

    /**
     * The numeric reads pass the current value and a not-required flag, so a missing status tag
     * keeps what the field held before.
     */
    public void readFrom(JceInputStream _is) {
        setIAllMicStatus(_is.read(this.iAllMicStatus, 0, false));
        setIAllSeatStatus(_is.read(this.iAllSeatStatus, 1, false));
        // The check runs on every decode but creates the template only once.
        if (cache_tTheme == null) {
            cache_tTheme = new MeetingThemeInfo();
        }
        // The cast is needed because the stream's struct read is typed for a general struct. Its
        // result replaces tTheme outright; it does not merge into the existing theme.
        setTTheme((MeetingThemeInfo) _is.read(cache_tTheme, 2, false));
        // Tag 3 is read after the nested theme, in the same order writeTo emits it.
        setIEntertainStatus(_is.read(this.iEntertainStatus, 3, false));
    }

    public void setIAllMicStatus(int iAllMicStatus) {
        this.iAllMicStatus = iAllMicStatus;
    }

    public void setIAllSeatStatus(int iAllSeatStatus) {
        this.iAllSeatStatus = iAllSeatStatus;
    }

    public void setIEntertainStatus(int iEntertainStatus) {
        this.iEntertainStatus = iEntertainStatus;
    }

    public void setTTheme(MeetingThemeInfo tTheme) {
        this.tTheme = tTheme;
    }

    /**
     * Status codes are written unconditionally, so a 0 is still sent as a value. Tag 2 is written
     * only when tTheme is set, so a default-constructed room encodes tags 0, 1 and 3 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iAllMicStatus, 0);
        _os.write(this.iAllSeatStatus, 1);
        if (this.tTheme != null) {
            _os.write(this.tTheme, 2);
        }
        _os.write(this.iEntertainStatus, 3);
    }

    public String className() {
        return "Nimo.MeetingRoomInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingRoomInfo";
    }
}
