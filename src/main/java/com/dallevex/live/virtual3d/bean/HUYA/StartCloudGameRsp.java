/*
 * Holds a six-field reply (message, room id, server address string, port, a long session id and a
 * heartbeat interval) and converts it to and from JCE tags 0 to 5. writeTo and readFrom are the
 * single wire mapping. writeToParcel stores writeTo's bytes as one byte array, and CREATOR feeds
 * them back through readFrom into a fresh default instance, so a parcel round trip reproduces the
 * decoded field set. There is no nested struct, so no static decoding template is kept.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartCloudGameRsp extends JceStruct implements Cloneable,Parcelable {

    /**
     * Field initializers have already run, so these setters re-apply empty strings and zeros;
     * CREATOR builds through this constructor before calling readFrom.
     */
    public StartCloudGameRsp() {
        setSMessage(this.sMessage);
        setSRoomId(this.sRoomId);
        setSServerIP(this.sServerIP);
        setIServerPort(this.iServerPort);
        setLStreamSessionId(this.lStreamSessionId);
        setIHeartBeatInterval(this.iHeartBeatInterval);
    }

    /**
     * Every value is stored as given and strings are not checked for null; writeTo later skips any
     * string that is null.
     */
    public StartCloudGameRsp(String sMessage, String sRoomId, String sServerIP, int iServerPort, long lStreamSessionId, int iHeartBeatInterval) {
        setSMessage(sMessage);
        setSRoomId(sRoomId);
        setSServerIP(sServerIP);
        setIServerPort(iServerPort);
        setLStreamSessionId(lStreamSessionId);
        setIHeartBeatInterval(iHeartBeatInterval);
    }

    public String className() {
        return "HUYA.StartCloudGameRsp";
    }

    public static final Parcelable.Creator<StartCloudGameRsp> CREATOR = new Parcelable.Creator<StartCloudGameRsp>() {
        // Reads back the array written by writeToParcel and decodes it into a default-constructed
        // instance via readFrom.
        public StartCloudGameRsp createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            StartCloudGameRsp cls = new StartCloudGameRsp();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public StartCloudGameRsp[] newArray(int size) {
            return new StartCloudGameRsp[size];
        }
    };

    /**
     * Returns null instead of throwing if the superclass clone reports CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.sRoomId, "sRoomId");
        _ds.display(this.sServerIP, "sServerIP");
        _ds.display(this.iServerPort, "iServerPort");
        _ds.display(this.lStreamSessionId, "lStreamSessionId");
        _ds.display(this.iHeartBeatInterval, "iHeartBeatInterval");
    }

    /**
     * Two replies are equal only when they have the same class and all six fields match through
     * JceUtil.equals; because getClass is compared, a subclass instance never equals a base
     * instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartCloudGameRsp cls = (StartCloudGameRsp) o;
        return JceUtil.equals(this.sMessage, cls.sMessage) && JceUtil.equals(this.sRoomId, cls.sRoomId) && JceUtil.equals(this.sServerIP, cls.sServerIP) && JceUtil.equals(this.iServerPort, cls.iServerPort) && JceUtil.equals(this.lStreamSessionId, cls.lStreamSessionId) && JceUtil.equals(this.iHeartBeatInterval, cls.iHeartBeatInterval);
    }

    /**
     * Folds the six JceUtil field hashes with Arrays.hashCode in the order equals uses, so replies
     * that are equal under equals share a hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.sServerIP), JceUtil.hashCode(this.iServerPort), JceUtil.hashCode(this.lStreamSessionId), JceUtil.hashCode(this.iHeartBeatInterval)});
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public String getSServerIP() {
        return this.sServerIP;
    }

    public void setSServerIP(String sServerIP) {
        this.sServerIP = sServerIP;
    }

    public int getIServerPort() {
        return this.iServerPort;
    }

    public void setIServerPort(int iServerPort) {
        this.iServerPort = iServerPort;
    }

    public long getLStreamSessionId() {
        return this.lStreamSessionId;
    }

    public void setLStreamSessionId(long lStreamSessionId) {
        this.lStreamSessionId = lStreamSessionId;
    }

    public int getIHeartBeatInterval() {
        return this.iHeartBeatInterval;
    }

    public void setIHeartBeatInterval(int iHeartBeatInterval) {
        this.iHeartBeatInterval = iHeartBeatInterval;
    }

    /**
     * Tags 0 to 5 are all read as optional; for the three numeric fields, the current field value
     * is handed to the stream as the value for a missing tag.
     */
    public void readFrom(JceInputStream _is) {
        setSMessage(_is.readString(0, false));
        setSRoomId(_is.readString(1, false));
        setSServerIP(_is.readString(2, false));
        setIServerPort(_is.read(this.iServerPort, 3, false));
        // The session id is read as a long at tag 4, matching the long write in writeTo; if either
        // side's type or tag changed, the two would no longer line up with peer data.
        setLStreamSessionId(_is.read(this.lStreamSessionId, 4, false));
        setIHeartBeatInterval(_is.read(this.iHeartBeatInterval, 5, false));
    }

    /**
     * Strings at tags 0 to 2 are skipped when null, but the port, session id and heartbeat
     * interval are always written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sMessage != null) {
            _os.write(this.sMessage, 0);
        }
        if (this.sRoomId != null) {
            _os.write(this.sRoomId, 1);
        }
        if (this.sServerIP != null) {
            _os.write(this.sServerIP, 2);
        }
        _os.write(this.iServerPort, 3);
        _os.write(this.lStreamSessionId, 4);
        _os.write(this.iHeartBeatInterval, 5);
    }

    public String sMessage = "";
    public String sRoomId = "";
    public String sServerIP = "";
    public int iServerPort = 0;
    public long lStreamSessionId = 0;
    public int iHeartBeatInterval = 0;
}
