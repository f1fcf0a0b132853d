/*
 * Holds the reply to a game-start notice and converts it to and from JCE tagged binary, with six
 * fields on tags 0 through 5. Tag 3 is a nested VideoCodecParams struct; reading it needs a
 * prototype instance, kept in the static cache_params. Parceling wraps the same encoding:
 * writeToParcel stores the writeTo bytes as one array, and CREATOR decodes them through readFrom.
 * equals and hashCode compare all six fields, including the nested params.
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

public class GameStartNoticeRes extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype passed to stream.read for tag 3 so the reader knows which struct type to decode;
     * created lazily on the first readFrom and shared by all instances.
     */
    static VideoCodecParams cache_params;

    /**
     * Decodes an instance from the single byte array produced by writeToParcel.
     */
    public static final Parcelable.Creator<GameStartNoticeRes> CREATOR = new Parcelable.Creator<GameStartNoticeRes>() {
        @Override
        public GameStartNoticeRes createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GameStartNoticeRes gameStartNoticeRes = new GameStartNoticeRes();
            gameStartNoticeRes.readFrom(jceInputStream);
            return gameStartNoticeRes;
        }

        @Override
        public GameStartNoticeRes[] newArray(int size) {
            return new GameStartNoticeRes[size];
        }
    };

    public int iAppID = 0;

    public long lAppTimestamp = 0L;

    public long lServerTimestamp = 0L;

    public long lUid = 0L;

    /**
     * Null by default; while null, writeTo leaves tag 3 out entirely.
     */
    public VideoCodecParams params = null;

    public String sRoomId = "";

    /**
     * Re-applies the field initializers through the setters, leaving params null.
     */
    public GameStartNoticeRes() {
        setSRoomId(this.sRoomId);
        setLUid(this.lUid);
        setLServerTimestamp(this.lServerTimestamp);
        setParams(this.params);
        setIAppID(this.iAppID);
        setLAppTimestamp(this.lAppTimestamp);
    }

    public GameStartNoticeRes(String sRoomId, long lUid, long lServerTimestamp, VideoCodecParams params, int iAppID, long lAppTimestamp) {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setLServerTimestamp(lServerTimestamp);
        setParams(params);
        setIAppID(iAppID);
        setLAppTimestamp(lAppTimestamp);
    }

    /**
     * Shallow copy: the clone shares the same VideoCodecParams object, so changing params through
     * one is visible through the other. Returns null if the superclass refuses to clone.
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
        return "HUYA.GameStartNoticeRes";
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
        jceDisplayer.display(this.sRoomId, "sRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lServerTimestamp, "lServerTimestamp");
        jceDisplayer.display(this.params, "params");
        jceDisplayer.display(this.iAppID, "iAppID");
        jceDisplayer.display(this.lAppTimestamp, "lAppTimestamp");
    }

    /**
     * Same runtime class required, then all six fields compared null-aware; params equality
     * depends on VideoCodecParams' own equals.
     */
    @Override
    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        GameStartNoticeRes other = (GameStartNoticeRes) object;
        return JceUtil.equals(this.sRoomId, other.sRoomId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.lServerTimestamp, other.lServerTimestamp) && JceUtil.equals(this.params, other.params) && JceUtil.equals(this.iAppID, other.iAppID) && JceUtil.equals(this.lAppTimestamp, other.lAppTimestamp) ? bool : false;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.GameStartNoticeRes";
    }

    public int getIAppID() {
        return this.iAppID;
    }

    public long getLAppTimestamp() {
        return this.lAppTimestamp;
    }

    public long getLServerTimestamp() {
        return this.lServerTimestamp;
    }

    public long getLUid() {
        return this.lUid;
    }

    public VideoCodecParams getParams() {
        return this.params;
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    /**
     * Uses the same six fields as equals, keeping equal replies in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lServerTimestamp), JceUtil.hashCode(this.params), JceUtil.hashCode(this.iAppID), JceUtil.hashCode(this.lAppTimestamp)});
    }

    /**
     * Tags must match writeTo: 0 room id, 1 uid, 2 server time, 3 params, 4 app id, 5 app time.
     * None is required, so an incomplete stream still decodes.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        setSRoomId(stream.readString(0, false));
        setLUid(stream.read(this.lUid, 1, false));
        setLServerTimestamp(stream.read(this.lServerTimestamp, 2, false));
        // Creates the shared prototype only once; it is never written to by this class.
        if (cache_params == null)
            cache_params = new VideoCodecParams();
        // The cast is needed because the JCE reader returns its result typed as the generic struct
        // base.
        setParams((VideoCodecParams) stream.read(cache_params, 3, false));
        setIAppID(stream.read(this.iAppID, 4, false));
        setLAppTimestamp(stream.read(this.lAppTimestamp, 5, false));
    }

    public void setIAppID(int iAppID) {
        this.iAppID = iAppID;
    }

    public void setLAppTimestamp(long lAppTimestamp) {
        this.lAppTimestamp = lAppTimestamp;
    }

    public void setLServerTimestamp(long lServerTimestamp) {
        this.lServerTimestamp = lServerTimestamp;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setParams(VideoCodecParams params) {
        this.params = params;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    /**
     * sRoomId and params are skipped when null, so their tags may be absent; the four numeric
     * fields are always written, zeros included.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.sRoomId != null)
            stream.write(this.sRoomId, 0);
        stream.write(this.lUid, 1);
        stream.write(this.lServerTimestamp, 2);
        if (this.params != null)
            stream.write(this.params, 3);
        stream.write(this.iAppID, 4);
        stream.write(this.lAppTimestamp, 5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are unused; the parcel gets exactly one byte array, which CREATOR expects to read
     * back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
