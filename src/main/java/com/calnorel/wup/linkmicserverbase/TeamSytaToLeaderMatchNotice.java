/*
 * Pairs two long UIDs, lFromTeamLeaderUID and lToTeamLeaderUID, and converts them to and from JCE
 * tags 0 and 1. The same encoding is stored as a single byte array in an Android Parcel. With no
 * object fields, there are no templates, no null checks and nothing shared between the original
 * and a clone.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamSytaToLeaderMatchNotice extends JceStruct implements Cloneable, Parcelable {
    public long lFromTeamLeaderUID = 0L;
    public long lToTeamLeaderUID = 0L;

    /**
     * Both UIDs start at zero, and the setters reapply that.
     */
    public TeamSytaToLeaderMatchNotice() {
        setLFromTeamLeaderUID(lFromTeamLeaderUID);
        setLToTeamLeaderUID(lToTeamLeaderUID);
    }

    public TeamSytaToLeaderMatchNotice(long lFromTeamLeaderUID, long lToTeamLeaderUID) {
        setLFromTeamLeaderUID(lFromTeamLeaderUID);
        setLToTeamLeaderUID(lToTeamLeaderUID);
    }

    /**
     * Both fields are primitives, so this shallow copy is fully independent of the original.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = (TeamSytaToLeaderMatchNotice)super.clone();
        }
        catch (CloneNotSupportedException ex) {
        }
        return obj;
    }
    public String className() {
        return "Nimo.TeamSytaToLeaderMatchNotice";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToLeaderMatchNotice";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lFromTeamLeaderUID, "lFromTeamLeaderUID");
        _os.display(this.lToTeamLeaderUID, "lToTeamLeaderUID");
    }

    /**
     * Needs the exact same class and both UIDs equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        TeamSytaToLeaderMatchNotice t = (TeamSytaToLeaderMatchNotice) o;
        return (JceUtil.equals(this.lFromTeamLeaderUID, t.lFromTeamLeaderUID))
                && (JceUtil.equals(this.lToTeamLeaderUID, t.lToTeamLeaderUID));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode([a, b]) for slot hashes a and b is (31+a)*31+b = 961+31a+b; slot hashes
        // 2 and 5 would give 961+62+5 = 1028.
        int[] arr = new int[2];

        arr[0] = JceUtil.hashCode(this.lFromTeamLeaderUID);
        arr[1] = JceUtil.hashCode(this.lToTeamLeaderUID);
        return Arrays.hashCode(arr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getLFromTeamLeaderUID() {
        return lFromTeamLeaderUID;
    }
    public void setLFromTeamLeaderUID(long id) {
        lFromTeamLeaderUID = id;
    }

    public long getLToTeamLeaderUID() {
        return lToTeamLeaderUID;
    }
    public void setLToTeamLeaderUID(long id) {
        lToTeamLeaderUID = id;
    }

    /**
     * The JCE encoding of both UIDs goes into the Parcel as one byte array; flags are unused.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    /**
     * Both tags are always written, since neither field can be null; readFrom must use the same
     * tags 0 and 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lFromTeamLeaderUID, 0);
        _os.write(this.lToTeamLeaderUID, 1);
    }

    /**
     * With required=false and the current value as the fallback, a missing tag leaves that UID
     * unchanged, which is zero when called from createFromParcel.
     */
    public void readFrom(JceInputStream _is) {
        this.setLFromTeamLeaderUID(_is.read(this.getLFromTeamLeaderUID(), 0, false));
        this.setLToTeamLeaderUID(_is.read(this.getLToTeamLeaderUID(), 1, false));
    }

    public static final Parcelable.Creator<TeamSytaToLeaderMatchNotice> CREATOR = new Parcelable.Creator<TeamSytaToLeaderMatchNotice>() {
        @Override
        public TeamSytaToLeaderMatchNotice createFromParcel(Parcel parcel) {
            byte[] arrayByte = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(arrayByte);
            // The no-arg constructor gives zero UIDs before readFrom fills in whatever tags are
            // present.
            TeamSytaToLeaderMatchNotice p = new TeamSytaToLeaderMatchNotice();
            p.readFrom(is);
            return p;
        }

        @Override
        public TeamSytaToLeaderMatchNotice[] newArray(int size) {
            return new TeamSytaToLeaderMatchNotice[size];
        }
    };
}
