/*
 * Packs six fields into a JCE struct under tags 0 to 5, and carries them between Android processes
 * as a Parcelable. writeTo always emits the two longs and the int, and emits each reference field
 * only when it is non-null. readFrom reads all six as optional tags. Two lazily built static
 * sample containers tell the stream which element types the map and the list hold. writeToParcel
 * stores the JCE bytes, CREATOR rebuilds an instance from them through readFrom, and equals and
 * hashCode cover all six fields.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NewUserFlagEnterRoomNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static sample map shared by every instance. The first readFrom fills it with a single String
     * entry so the stream can see the key and value types for tag 2.
     */
    static Map<String, String> mContentCache;
    /**
     * Static sample list holding one UidNickName, created on the first readFrom. It gives the
     * stream the element type to decode tag 3 into.
     */
    static ArrayList<UidNickName> vAtSomeoneCache;

    public NewUserFlagEnterRoomNotice() {
        // Field initializers have already run, so these calls re-assign the defaults. mContent and
        // vAtSomeone stay null until they are set or read.
        setLUID(this.lUID);
        setLAnchorUID(this.lAnchorUID);
        setMContent(this.mContent);
        setVAtSomeone(this.vAtSomeone);
        setSAvatarUrl(this.sAvatarUrl);
        setIHunttingUser(this.iHunttingUser);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // Do nothing
        }
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUID, "lUID");
        displayer.display(this.lAnchorUID, "lAnchorUID");
        displayer.display(this.mContent, "mContent");
        displayer.display(this.vAtSomeone, "vAtSomeone");
        displayer.display(this.sAvatarUrl, "sAvatarUrl");
        displayer.display(this.iHunttingUser, "iHunttingUser");
    }

    public boolean equals(Object other) {
        boolean bool = false;
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        other = (NewUserFlagEnterRoomNotice) other;
        // The set of fields compared here must match the set hashCode uses, or equal notices could
        // hash differently.
        if ((JceUtil.equals(this.lUID, ((NewUserFlagEnterRoomNotice) other).lUID))
                && (JceUtil.equals(this.lAnchorUID, ((NewUserFlagEnterRoomNotice) other).lAnchorUID))
                && (JceUtil.equals(this.mContent, ((NewUserFlagEnterRoomNotice) other).mContent))
                && (JceUtil.equals(this.vAtSomeone, ((NewUserFlagEnterRoomNotice) other).vAtSomeone))
                && (JceUtil.equals(this.sAvatarUrl, ((NewUserFlagEnterRoomNotice) other).sAvatarUrl))
                && (JceUtil.equals(this.iHunttingUser, ((NewUserFlagEnterRoomNotice) other).iHunttingUser))) {
            bool = true;
        }
        return bool;
    }

    public int getIHunttingUser() {
        return this.iHunttingUser;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public Map<String, String> getMContent() {
        return this.mContent;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public ArrayList<UidNickName> getVAtSomeone() {
        return this.vAtSomeone;
    }

    public int hashCode() {
        // Hashes the same six fields as equals, in declaration order, so equal notices hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.mContent), JceUtil.hashCode(this.vAtSomeone), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iHunttingUser)});
    }

    public void readFrom(JceInputStream stream) {
        setLUID(stream.read(this.lUID, 0, false));
        setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
        // Built on the first read and then reused by every later read in the process.
        if (mContentCache == null) {
            mContentCache = new HashMap();
            mContentCache.put("", "");
        }
        // Tag 2 is optional. The stream's return value is what gets stored, cast to a String map
        // on the strength of the sample entry's types.
        setMContent((Map) stream.read(mContentCache, 2, false));
        if (vAtSomeoneCache == null) {
            vAtSomeoneCache = new ArrayList();
            UidNickName nickName = new UidNickName();
            vAtSomeoneCache.add(nickName);
        }
        setVAtSomeone((ArrayList) stream.read(vAtSomeoneCache, 3, false));
        // Tag 4 is read with no fallback argument. sAvatarUrl therefore takes whatever the stream
        // returns when the tag is absent, rather than keeping its previous value.
        setSAvatarUrl(stream.readString(4, false));
        // The int is read with its current value as the fallback, like the two longs.
        setIHunttingUser(stream.read(this.iHunttingUser, 5, false));
    }

    public void setIHunttingUser(int iHunttingUser) {
        this.iHunttingUser = iHunttingUser;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setMContent(Map<String, String> mContent) {
        this.mContent = mContent;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setVAtSomeone(ArrayList<UidNickName> vAtSomeone) {
        this.vAtSomeone = vAtSomeone;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.lUID, 0);
        stream.write(this.lAnchorUID, 1);
        // Null reference fields are left out of the output. readFrom treats every tag as optional,
        // so such a gap still decodes.
        if (this.mContent != null) {
            stream.write(this.mContent, 2);
        }
        if (this.vAtSomeone != null) {
            stream.write(this.vAtSomeone, 3);
        }
        if (this.sAvatarUrl != null) {
            stream.write(this.sAvatarUrl, 4);
        }
        // Primitive fields cannot be null, so tags 0, 1 and 5 are written every time.
        stream.write(this.iHunttingUser, 5);
    }

    public long lUID = 0L;
    public long lAnchorUID = 0L;
    public Map<String, String> mContent = null;
    public ArrayList<UidNickName> vAtSomeone = null;
    public String sAvatarUrl = "";
    public int iHunttingUser = 0;

    /**
     * Stores the map and the list by reference through the setters, so later changes to the
     * caller's collections show through this notice.
     */
    public NewUserFlagEnterRoomNotice(long lUID, long lAnchorUID, Map<String, String> mContent, ArrayList<UidNickName> vAtSomeone, String sAvatarUrl, int iHunttingUser) {
        setLUID(lUID);
        setLAnchorUID(lAnchorUID);
        setMContent(mContent);
        setVAtSomeone(vAtSomeone);
        setSAvatarUrl(sAvatarUrl);
        setIHunttingUser(iHunttingUser);
    }

    public static final Parcelable.Creator<NewUserFlagEnterRoomNotice> CREATOR = new Parcelable.Creator<NewUserFlagEnterRoomNotice>() {
        @Override
        public NewUserFlagEnterRoomNotice createFromParcel(Parcel parcel) {
            // Expects exactly the byte array that writeToParcel writes.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            NewUserFlagEnterRoomNotice notice = new NewUserFlagEnterRoomNotice();
            notice.readFrom(stream);
            return notice;
        }

        @Override
        public NewUserFlagEnterRoomNotice[] newArray(int size) {
            return new NewUserFlagEnterRoomNotice[size];
        }
    };

    public String className() {
        return "Nimo.NewUserFlagEnterRoomNotice";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice";
    }

    /**
     * flags are ignored; the whole struct travels as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
