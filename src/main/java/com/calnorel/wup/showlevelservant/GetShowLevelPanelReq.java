/*
 * Carries the four request values for a panel query (user, anchor, game and time) and converts
 * them to and from the Jce encoding under tags 0 to 3. The order in writeTo and the order in
 * readFrom must map the same field to the same tag, since decoding looks values up by tag.
 * Parcelable support wraps the full Jce byte image in a single array, and CREATOR decodes it into
 * a fresh instance. The static cache_userId is shared by all instances and is created only on the
 * first read.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetShowLevelPanelReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoSailTaf.GetShowLevelPanelReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.GetShowLevelPanelReq";
    }

    public UserId userId = null;

    public long anchorId = 0L;

    public int gameId = 0;

    public long curTime = 0L;

    /**
     * Sends each initializer value back through its setter, so a fresh request holds a null userId
     * and zeros.
     */
    public GetShowLevelPanelReq() {
        setUserId(this.userId);
        setAnchorId(this.anchorId);
        setGameId(this.gameId);
        setCurTime(this.curTime);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone copies the fields shallowly, so the clone and the original point at the same
     * UserId.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo into a temporary stream, then writes the resulting bytes to
        // the parcel as one array.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A request without a userId omits tag 0 entirely; the remaining tags are always written.
        if (null != this.userId) {
            jceOutputStream.write(this.userId, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.gameId, 2);
        jceOutputStream.write(this.curTime, 3);
    }

    public static final Creator<GetShowLevelPanelReq> CREATOR = new Creator<GetShowLevelPanelReq>() {
        // Wraps the parceled bytes with warp and decodes them into a default-constructed request,
        // the inverse of writeToParcel.
        public GetShowLevelPanelReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);

            GetShowLevelPanelReq o = new GetShowLevelPanelReq();
            o.readFrom(is);

            return o;
        }

        public GetShowLevelPanelReq[] newArray(int size) {
            return new GetShowLevelPanelReq[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The getClass check rejects subclasses as well as null before the cast below.
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        GetShowLevelPanelReq l = (GetShowLevelPanelReq) other;

        return (
                JceUtil.equals(this.userId, l.userId)
                && JceUtil.equals(this.anchorId, l.anchorId)
                && JceUtil.equals(this.gameId, l.gameId)
                && JceUtil.equals(this.curTime, l.curTime)
        );
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the four compared fields with Arrays.hashCode, so two requests
        // that are equal produce the same hash.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.userId)
                , JceUtil.hashCode(this.anchorId)
                , JceUtil.hashCode(this.gameId)
                , JceUtil.hashCode(this.curTime)
        });
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        // Appends the fields by name at the given indent level, in tag order.
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);

        displayer.display(this.userId, "userId");
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.gameId, "gameId");
        displayer.display(this.curTime, "curTime");
    }

    /**
     * Static decoding template for the UserId at tag 0; all instances share this one object.
     */
    static UserId cache_userId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Built the first time any request is decoded and reused after that.
        if (null == cache_userId) {
            cache_userId = new UserId();
        }
        setUserId((UserId) jceInputStream.read(cache_userId, 0, false));

        // Each read gets the current value, the tag and false for optional; an absent optional tag
        // is the case the current value covers.
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setGameId(jceInputStream.read(this.gameId, 2, false));
        setCurTime(jceInputStream.read(this.curTime, 3, false));
    }

    /**
     * Fills all four fields through the setters; passing a null userId is allowed and drops tag 0
     * from the encoding.
     */
    public GetShowLevelPanelReq(UserId userId, long anchorId, int gameId, long curTime) {
        setUserId(userId);
        setAnchorId(anchorId);
        setGameId(gameId);
        setCurTime(curTime);
    }

    /**
     * @return the userId
     */
    public UserId getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    /**
     * @return the anchorId
     */
    public long getAnchorId() {
        return anchorId;
    }

    /**
     * @param anchorId the anchorId to set
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * @return the gameId
     */
    public int getGameId() {
        return gameId;
    }

    /**
     * @param gameId the gameId to set
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * @return the curTime
     */
    public long getCurTime() {
        return curTime;
    }

    /**
     * @param curTime the curTime to set
     */
    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
