/*
 * Carries two longs and two strings as a flat JCE message at tags 0 to 3, with no nested structs
 * or maps, so readFrom needs no prototype objects. writeTo and readFrom must use the same tag for
 * each field: lAnchorId 0, lUid 1, sAvatarUrl 2, sNickName 3. The avatar comes before the nickname
 * here, which is the reverse of NobleFansRecord, so tag numbers cannot be copied between the two
 * types. Parcel support wraps the writeTo bytes in one byte array, and CREATOR decodes them back
 * through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NobleJoinRecommandNotice extends JceStruct implements Cloneable, Parcelable {
    public long lAnchorId = 0;
    public long lUid = 0;
    public String sAvatarUrl = "";
    public String sNickName = "";

    /**
     * Reassigns the initializer defaults through the setters, which leaves both ids at 0 and both
     * strings empty.
     */
    public NobleJoinRecommandNotice() {
        setLAnchorId(lAnchorId);
        setLUid(lUid);
        setSAvatarUrl(sAvatarUrl);
        setSNickName(sNickName);
    }

    public NobleJoinRecommandNotice(long lAnchorId, long lUid, String sAvatarUrl, String sNickName) {
        setLAnchorId(lAnchorId);
        setLUid(lUid);
        setSAvatarUrl(sAvatarUrl);
        setSNickName(sNickName);
    }

    public long getLAnchorId() {
        return lAnchorId;
    }

    public long getLUid() {
        return lUid;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public String getSNickName() {
        return sNickName;
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String className() {
        return "Nimo.NobleJoinRecommandNotice";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NobleJoinRecommandNotice";
    }

    /**
     * Every field is a long or an immutable String, so the shallow copy from the superclass cannot
     * share mutable state with the original. Null comes back only if the superclass throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lAnchorId, "lAnchorId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.sNickName, "sNickName");
    }

    /**
     * The classes must be identical and all four fields must match via JceUtil.equals. hashCode
     * below combines the same four fields in the same order, so equal notices get the same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NobleJoinRecommandNotice t = (NobleJoinRecommandNotice) o;
        if (!JceUtil.equals(this.lAnchorId, t.lAnchorId) || !JceUtil.equals(this.lUid, t.lUid) || !JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl) || !JceUtil.equals(this.sNickName, t.sNickName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAnchorId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.sNickName)});
    }

    /**
     * Tags are read in ascending order 0 to 3 with required = false, so a message that lacks one
     * of them does not fail for that reason.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLAnchorId(_is.read(this.lAnchorId, 0, false));
        setLUid(_is.read(this.lUid, 1, false));
        setSAvatarUrl(_is.readString(2, false));
        setSNickName(_is.readString(3, false));
    }

    /**
     * Both ids are always written; a null string skips its tag rather than writing an empty value.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorId, 0);
        _os.write(this.lUid, 1);
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 2);
        }
        if (this.sNickName != null) {
            _os.write(this.sNickName, 3);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds the notice from the bytes written by writeToParcel by running readFrom over a
     * default-constructed instance.
     */
    public static final Parcelable.Creator<NobleJoinRecommandNotice> CREATOR = new Parcelable.Creator<NobleJoinRecommandNotice>() {
        @Override // android.os.Parcelable.Creator
        public NobleJoinRecommandNotice createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            NobleJoinRecommandNotice ret = new NobleJoinRecommandNotice();
            ret.readFrom(_is);
            return ret;
        }

        @Override // android.os.Parcelable.Creator
        public NobleJoinRecommandNotice[] newArray(int size) {
            return new NobleJoinRecommandNotice[size];
        }
    };
}
