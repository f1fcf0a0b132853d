/*
 * Holds one game-start notice and converts it to and from the JCE tagged binary format, with its
 * eight fields mapped to tags 0 through 7. writeTo and readFrom must keep the same tag for each
 * field, because the tag, not the position, identifies a field on the wire. Android parceling
 * reuses the same encoding: writeToParcel stores the writeTo bytes as one byte array, and CREATOR
 * wraps that array in a JceInputStream and calls readFrom. equals, hashCode and display all cover
 * the same eight fields.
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

public class GameStartNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array written by writeToParcel; the parcel must
     * contain exactly that array, since no other parcel data is read.
     */
    public static final Parcelable.Creator<GameStartNotice> CREATOR = new Parcelable.Creator<GameStartNotice>() {
        @Override
        public GameStartNotice createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GameStartNotice gameStartNotice = new GameStartNotice();
            gameStartNotice.readFrom(jceInputStream);
            return gameStartNotice;
        }

        @Override
        public GameStartNotice[] newArray(int size) {
            return new GameStartNotice[size];
        }
    };

    public int iHeartbeatInterval = 0;

    public int iResultCode = 0;

    public String iResultMessage = "";

    public long lServerTimestamp = 0L;

    public long lUid = 0L;

    public String sRoomId = "";

    public String sServerIp = "";

    public String streamName = "";

    /**
     * Passes each field's initializer value back through its setter, so a fresh instance holds
     * empty strings and zero numbers.
     */
    public GameStartNotice() {
        setSRoomId(this.sRoomId);
        setLUid(this.lUid);
        setStreamName(this.streamName);
        setIHeartbeatInterval(this.iHeartbeatInterval);
        setLServerTimestamp(this.lServerTimestamp);
        setIResultCode(this.iResultCode);
        setIResultMessage(this.iResultMessage);
        setSServerIp(this.sServerIp);
    }

    /**
     * Sets every field through its setter; null strings are accepted here and only affect writeTo,
     * which then omits that tag.
     */
    public GameStartNotice(String sRoomId, long lUid, String streamName, int iHeartbeatInterval, long lServerTimestamp, int iResultCode, String iResultMessage, String sServerIp) {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setStreamName(streamName);
        setIHeartbeatInterval(iHeartbeatInterval);
        setLServerTimestamp(lServerTimestamp);
        setIResultCode(iResultCode);
        setIResultMessage(iResultMessage);
        setSServerIp(sServerIp);
    }

    /**
     * Shallow copy via the superclass; both copies share the same String references, which is
     * harmless because strings are immutable. A CloneNotSupportedException is swallowed and null
     * is returned.
     */
    @Override
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
        }
        return copy;
    }

    public String className() {
        return "HUYACLOUD.GameStartNotice";
    }

    /**
     * Appends each field with its label, in tag order, at the given indentation level.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
        jceDisplayer.display(this.sRoomId, "sRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.streamName, "streamName");
        jceDisplayer.display(this.iHeartbeatInterval, "iHeartbeatInterval");
        jceDisplayer.display(this.lServerTimestamp, "lServerTimestamp");
        jceDisplayer.display(this.iResultCode, "iResultCode");
        jceDisplayer.display(this.iResultMessage, "iResultMessage");
        jceDisplayer.display(this.sServerIp, "sServerIp");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * GameStartNotice; then all eight fields must match, compared null-aware through JceUtil.
     */
    @Override
    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        GameStartNotice other = (GameStartNotice) object;
        return JceUtil.equals(this.sRoomId, other.sRoomId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.streamName, other.streamName) && JceUtil.equals(this.iHeartbeatInterval, other.iHeartbeatInterval) && JceUtil.equals(this.lServerTimestamp, other.lServerTimestamp) && JceUtil.equals(this.iResultCode, other.iResultCode) && JceUtil.equals(this.iResultMessage, other.iResultMessage) && JceUtil.equals(this.sServerIp, other.sServerIp) ? bool : false;
    }

    public String fullClassName() {
        return "com.duowan.HUYACLOUD.GameStartNotice";
    }

    public int getIHeartbeatInterval() {
        return this.iHeartbeatInterval;
    }

    public int getIResultCode() {
        return this.iResultCode;
    }

    public String getIResultMessage() {
        return this.iResultMessage;
    }

    public long getLServerTimestamp() {
        return this.lServerTimestamp;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public String getSServerIp() {
        return this.sServerIp;
    }

    public String getStreamName() {
        return this.streamName;
    }

    /**
     * Built from the same eight fields as equals, so equal notices always hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.streamName), JceUtil.hashCode(this.iHeartbeatInterval), JceUtil.hashCode(this.lServerTimestamp), JceUtil.hashCode(this.iResultCode), JceUtil.hashCode(this.iResultMessage), JceUtil.hashCode(this.sServerIp)});
    }

    /**
     * No tag is required, so a stream missing any tag still decodes; numeric reads pass the
     * current field value as the fallback argument. Tag numbers here must match writeTo exactly.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        setSRoomId(stream.readString(0, false));
        setLUid(stream.read(this.lUid, 1, false));
        setStreamName(stream.readString(2, false));
        setIHeartbeatInterval(stream.read(this.iHeartbeatInterval, 3, false));
        setLServerTimestamp(stream.read(this.lServerTimestamp, 4, false));
        setIResultCode(stream.read(this.iResultCode, 5, false));
        setIResultMessage(stream.readString(6, false));
        setSServerIp(stream.readString(7, false));
    }

    public void setIHeartbeatInterval(int iHeartbeatInterval) {
        this.iHeartbeatInterval = iHeartbeatInterval;
    }

    public void setIResultCode(int iResultCode) {
        this.iResultCode = iResultCode;
    }

    public void setIResultMessage(String iResultMessage) {
        this.iResultMessage = iResultMessage;
    }

    public void setLServerTimestamp(long lServerTimestamp) {
        this.lServerTimestamp = lServerTimestamp;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public void setSServerIp(String sServerIp) {
        this.sServerIp = sServerIp;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    /**
     * String fields are written only when non-null, so a null string leaves its tag absent.
     * Numeric fields are always written, zero included.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.sRoomId != null)
            stream.write(this.sRoomId, 0);
        stream.write(this.lUid, 1);
        if (this.streamName != null)
            stream.write(this.streamName, 2);
        stream.write(this.iHeartbeatInterval, 3);
        stream.write(this.lServerTimestamp, 4);
        stream.write(this.iResultCode, 5);
        if (this.iResultMessage != null)
            stream.write(this.iResultMessage, 6);
        if (this.sServerIp != null)
            stream.write(this.sServerIp, 7);
    }

    /**
     * Zero signals that the parcel carries no file descriptors, only the encoded byte array.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored; the whole struct travels as one JCE byte array that CREATOR decodes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
