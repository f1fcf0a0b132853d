/*
 * Holds eight values (a user id, game and mode ids, a room id, a server IP, port and host, and an
 * invite type) and converts them to and from the Jce tagged binary format. writeTo and readFrom
 * pair each field with a fixed tag from 0 to 7. Android Parcelable support reuses that same
 * encoding by carrying the Jce bytes as a single byte array. equals, hashCode and display all walk
 * the same eight fields in tag order.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartNewVirtual3DPK extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0L;

    public int iGameID = 0;

    public int iPlayModeType = 0;

    public String sRoomId = "";

    public String sServerIP = "";

    public int iServerPort = 0;

    public String sServerHost = "";

    public int iInviteType = 0;

    /**
     * Passes each field's initializer back through its setter, so a no-arg instance holds 0 for
     * numbers and empty strings; readFrom then uses those numbers as fallbacks for missing tags.
     */
    public StartNewVirtual3DPK() {
        this.setLUid(this.lUid);
        this.setIGameID(this.iGameID);
        this.setIPlayModeType(this.iPlayModeType);
        this.setSRoomId(this.sRoomId);
        this.setSServerIP(this.sServerIP);
        this.setIServerPort(this.iServerPort);
        this.setSServerHost(this.sServerHost);
        this.setIInviteType(this.iInviteType);
    }

    /**
     * Sets all eight fields through the setters in tag order; strings are stored as given, and
     * writeTo later leaves out any string that is null.
     */
    public StartNewVirtual3DPK(long lUid, int iGameID, int iPlayModeType, String sRoomId,
            String sServerIP, int iServerPort, String sServerHost, int iInviteType) {
        this.setLUid(lUid);
        this.setIGameID(iGameID);
        this.setIPlayModeType(iPlayModeType);
        this.setSRoomId(sRoomId);
        this.setSServerIP(sServerIP);
        this.setIServerPort(iServerPort);
        this.setSServerHost(sServerHost);
        this.setIInviteType(iInviteType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // StartNewVirtual3DPK, and the reverse also holds.
        if (o == null || getClass() != o.getClass()) return false;

        StartNewVirtual3DPK t = (StartNewVirtual3DPK) o;
        return (
                JceUtil.equals(lUid, t.lUid) &&
                        JceUtil.equals(iGameID, t.iGameID) &&
                        JceUtil.equals(iPlayModeType, t.iPlayModeType) &&
                        JceUtil.equals(sRoomId, t.sRoomId) &&
                        JceUtil.equals(sServerIP, t.sServerIP) &&
                        JceUtil.equals(iServerPort, t.iServerPort) &&
                        JceUtil.equals(sServerHost, t.sServerHost) &&
                        JceUtil.equals(iInviteType, t.iInviteType));
    }

    @Override
    public int hashCode() {
        // Folds the per-field hashes of the same eight fields that equals compares into one value
        // with Arrays.hashCode, in tag order.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(lUid), JceUtil.hashCode(iGameID),
                        JceUtil.hashCode(iPlayModeType), JceUtil.hashCode(sRoomId),
                        JceUtil.hashCode(sServerIP), JceUtil.hashCode(iServerPort),
                        JceUtil.hashCode(sServerHost), JceUtil.hashCode(iInviteType)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a field-by-field copy, so the clone shares the String references,
            // which cannot change because String is immutable.
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // These tags must stay identical to those in readFrom and to what the other side of the
        // exchange expects; moving a field to another tag breaks decoding of messages built the
        // old way.
        oos.write(this.lUid, 0);
        oos.write(this.iGameID, 1);
        oos.write(this.iPlayModeType, 2);
        // A null string is skipped, so its tag is simply absent from the output; the long and int
        // fields are written on every call.
        if (null != this.sRoomId) {
            oos.write(this.sRoomId, 3);
        }
        if (null != this.sServerIP) {
            oos.write(this.sServerIP, 4);
        }
        oos.write(this.iServerPort, 5);
        if (null != this.sServerHost) {
            oos.write(this.sServerHost, 6);
        }
        oos.write(this.iInviteType, 7);
    }

    @Override
    public void readFrom(JceInputStream ojs) {
        // Each numeric read passes the current field value as the fallback with required set to
        // false; for an instance from the no-arg constructor, a stream lacking tag 0 leaves lUid
        // at 0.
        this.setLUid(ojs.read(this.lUid, 0, false));
        this.setIGameID(ojs.read(this.iGameID, 1, false));
        this.setIPlayModeType(ojs.read(this.iPlayModeType, 2, false));
        // String reads take no fallback argument, so the field takes whatever readString returns
        // for tag 3 instead of keeping its current value.
        this.setSRoomId(ojs.readString(3, false));
        this.setSServerIP(ojs.readString(4, false));
        this.setIServerPort(ojs.read(this.iServerPort, 5, false));
        this.setSServerHost(ojs.readString(6, false));
        this.setIInviteType(ojs.read(this.iInviteType, 7, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field to sb under its label, in tag order, at the given nesting level.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUid, "lUid");
        jd.display(this.iGameID, "iGameID");
        jd.display(this.iPlayModeType, "iPlayModeType");
        jd.display(this.sRoomId, "sRoomId");
        jd.display(this.sServerIP, "sServerIP");
        jd.display(this.iServerPort, "iServerPort");
        jd.display(this.sServerHost, "sServerHost");
        jd.display(this.iInviteType, "iInviteType");
    }

    /**
     * Returns a fixed struct name that does not follow the Java package this class lives in, so
     * moving the class does not change it.
     */
    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.StartNewVirtual3DPK";
    }

    public String className() {
        return "HuyaVirtualActor.StartNewVirtual3DPK";
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIGameID() {
        return iGameID;
    }

    public void setIGameID(int iGameID) {
        this.iGameID = iGameID;
    }

    public int getIPlayModeType() {
        return iPlayModeType;
    }

    public void setIPlayModeType(int iPlayModeType) {
        this.iPlayModeType = iPlayModeType;
    }

    public String getSRoomId() {
        return sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public String getSServerIP() {
        return sServerIP;
    }

    public void setSServerIP(String sServerIP) {
        this.sServerIP = sServerIP;
    }

    public int getIServerPort() {
        return iServerPort;
    }

    public void setIServerPort(int iServerPort) {
        this.iServerPort = iServerPort;
    }

    public String getSServerHost() {
        return sServerHost;
    }

    public void setSServerHost(String sServerHost) {
        this.sServerHost = sServerHost;
    }

    public int getIInviteType() {
        return iInviteType;
    }

    public void setIInviteType(int iInviteType) {
        this.iInviteType = iInviteType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel payload is the whole Jce encoding as one byte array, so parceling and Jce
        // streaming share one format, and CREATOR must read back exactly one array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StartNewVirtual3DPK> CREATOR =
            new Parcelable.Creator<StartNewVirtual3DPK>() {
                @Override
                public StartNewVirtual3DPK createFromParcel(Parcel parcel) {
                    // Reads the single array written by writeToParcel and sets it as the stream's
                    // buffer. It then fills a default instance, so absent numeric tags keep their
                    // 0 values.
                    byte[] data = parcel.createByteArray();
                    JceInputStream jceInputStream = new JceInputStream();
                    jceInputStream.warp(data);
                    StartNewVirtual3DPK jceStruct = new StartNewVirtual3DPK();
                    jceStruct.readFrom(jceInputStream);
                    return jceStruct;
                }

                @Override
                public StartNewVirtual3DPK[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, as
                    // Parcelable.Creator requires.
                    return new StartNewVirtual3DPK[size];
                }
            };
}
