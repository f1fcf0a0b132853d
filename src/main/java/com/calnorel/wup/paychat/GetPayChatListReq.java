/*
 * Encodes a request made of a nested UserId, a long id and an int version into the JCE tagged
 * format under tags 0, 1 and 2, and decodes it back. Decoding of the nested struct goes through a
 * class-wide UserId template, cache_tUser, created on the first readFrom and shared by every
 * instance afterward. Parcel support stores and restores the same JCE bytes.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetPayChatListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lAnchorId = 0;
    public int iVersion = 0;

    /**
     * Leaves tUser null and both numbers at 0, so a request built this way encodes without tag 0.
     */
    public GetPayChatListReq() {
        this.setTUser(this.tUser);
        this.setLAnchorId(this.lAnchorId);
        this.setIVersion(this.iVersion);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setTUser(UserId user) {
        this.tUser = user;
    }

    public void setLAnchorId(long anchorId) {
        this.lAnchorId = anchorId;
    }

    public void setIVersion(int version) {
        this.iVersion = version;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetPayChatListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.paychat.GetPayChatListReq";
    }

    /**
     * A null tUser is skipped, so only tags 1 and 2 are emitted; the two numbers are written every
     * time.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.lAnchorId, 1);
        stream.write(this.iVersion, 2);
    }

    /**
     * Creates the shared UserId template lazily before the first read; read receives it as the
     * template argument for the struct at tag 0, and the result is cast back to UserId.
     */
    public void readFrom(JceInputStream inputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) inputStream.read(cache_tUser, 0, false));
        this.setLAnchorId(inputStream.read(this.lAnchorId, 1, false));
        this.setIVersion(inputStream.read(this.iVersion, 2, false));
    }

    public void display(StringBuilder builder, int offset) {
        JceDisplayer displayer = new JceDisplayer(builder, offset);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lAnchorId, "lAnchorId");
        displayer.display(this.iVersion, "iVersion");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        GetPayChatListReq displayer = (GetPayChatListReq) obj;
        // All three fields, including the nested tUser, must match under JceUtil.equals for this
        // to return true.
        return !JceUtil.equals(this.tUser, displayer.tUser)
                || !JceUtil.equals(this.lAnchorId, displayer.lAnchorId)
                || !JceUtil.equals(this.iVersion, displayer.iVersion)
                ? false : true;
    }

    public int hashCode() {
        // Combines the hashes of the fields equals checks, nested tUser included, through
        // Arrays.hashCode.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.iVersion)
        });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the JCE encoding from writeTo into the Parcel as one byte array.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        out.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetPayChatListReq> CREATOR =
            new Creator<GetPayChatListReq>() {
                // Builds the object from the Parcel's byte array by running readFrom on a new
                // default instance.
                public GetPayChatListReq createFromParcel(Parcel source) {
                    byte[] buf = source.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(buf);
                    GetPayChatListReq result = new GetPayChatListReq();
                    result.readFrom(_is);
                    return result;
                }

                public GetPayChatListReq[] newArray(int size) {
                    return new GetPayChatListReq[size];
                }
            };

    public GetPayChatListReq(UserId user, long lAnchorId, int iVersion) {
        this.setTUser(user);
        this.setLAnchorId(lAnchorId);
        this.setIVersion(iVersion);
    }

    /**
     * Static, so one template is shared by all instances; it stays null until the first readFrom
     * creates it.
     */
    static UserId cache_tUser = null;
}
