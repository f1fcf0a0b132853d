/*
 * Carries a request made of a user identity and an anchor id, encoded as Jce tags 0 and 1.
 * readFrom hands the stream a shared static UserId template, created on the first decode, so it
 * knows what struct type tag 0 holds. writeTo skips a null userId, so a request built with the
 * no-argument constructor encodes only the anchor id. Parcelling goes through the same writeTo and
 * readFrom pair.
 */
package com.calnorel.wup.roomvoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomVotePanelReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template passed to the stream when reading tag 0; it is shared across all instances and
     * created on the first readFrom.
     */
    static UserId cache_userId;
    public UserId userId = null;
    public long curAnchorId = 0;

    public GetRoomVotePanelReq() {
        setUserId(this.userId);
        setCurAnchorId(this.curAnchorId);
    }

    public GetRoomVotePanelReq(UserId userId, long curAnchorId) {
        setUserId(userId);
        setCurAnchorId(curAnchorId);
    }

    public void writeTo(JceOutputStream f) {
        // Tag 0 is left out for a null userId rather than written as an empty struct; readFrom
        // reads it as optional.
        if (this.userId != null) {
            f.write(this.userId, 0);
        }
        f.write(this.curAnchorId, 1);
    }

    public void readFrom(JceInputStream f) {
        // Builds the template once; later reads reuse the same object.
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        setUserId((UserId) f.read(cache_userId, 0, false));
        // A missing tag 1 keeps the current curAnchorId, so on a new instance it stays 0.
        setCurAnchorId(f.read(this.curAnchorId, 1, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.userId, "userId");
        _os.display(this.curAnchorId, "curAnchorId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetRoomVotePanelReq other = (GetRoomVotePanelReq) o;
        // Compares both encoded fields; hashCode below combines the same two, so equal requests
        // hash alike.
        if (!JceUtil.equals(this.userId, other.userId) || !JceUtil.equals(this.curAnchorId, other.curAnchorId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.curAnchorId)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public UserId getUserId() {
        return this.userId;
    }

    public void setCurAnchorId(long curAnchorId) {
        this.curAnchorId = curAnchorId;
    }

    public long getCurAnchorId() {
        return this.curAnchorId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelling reuses writeTo, so the parcel holds exactly the Jce bytes that CREATOR reads back
     * in the same order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public static final Creator<GetRoomVotePanelReq> CREATOR = new Creator<GetRoomVotePanelReq>() {
        public GetRoomVotePanelReq createFromParcel(Parcel parcel) {
            JceInputStream input = new JceInputStream();
            byte[] data = parcel.createByteArray();
            input.warp(data);
            GetRoomVotePanelReq result = new GetRoomVotePanelReq();
            result.readFrom(input);
            return result;
        }

        public GetRoomVotePanelReq[] newArray(int size) {
            return new GetRoomVotePanelReq[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.roomvoteservant.GetRoomVotePanelReq";
    }

    public String className() {
        // Returns the Jce struct name, which differs from the Java path that fullClassName
        // returns.
        return "NimoSailTaf.GetRoomVotePanelReq";
    }
}
