/*
 * Carries a request made of a user id, a numeric uid, an experience code string, a nested common
 * request and several integer settings, and converts it to and from JCE bytes and Android parcels.
 * Each field has a fixed tag from 0 to 8 that readFrom and writeTo share, so renumbering or
 * swapping tags breaks decoding of data written the old way. Two static templates, for the UserId
 * and for the common request, are created lazily by readFrom and shared by all instances.
 * Parceling reuses the JCE encoding, stored as a single byte array.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

public class GetProfileExtListReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel: the bytes are wrapped in a JceInputStream
     * and passed to readFrom on a new instance, so it starts from the field defaults.
     */
    public static final Creator<GetProfileExtListReq> CREATOR = new Creator<GetProfileExtListReq>() {
        @Override
        public GetProfileExtListReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetProfileExtListReq result = new GetProfileExtListReq();
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetProfileExtListReq[] newArray(int size) {
            return new GetProfileExtListReq[size];
        }
    };
    /**
     * Templates the reader uses only for the types of tags 0 and 3. They are static, so one object
     * of each serves every instance, and each is created on the first readFrom.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    public UserId tId = null;
    public long uid = 0;
    public String extExperienceCode = "";
    public ExtCommonRequest request = null;
    public int gameType = 0;
    public int gameId = 0;
    public long signChannel = 0;
    /**
     * Defaults to 1, unlike the other integers, so a fresh instance writes 1 under tag 7. A decode
     * that lacks tag 7 also keeps 1.
     */
    public int iScreenType = 1;
    public int iSourceType = 0;

    /**
     * Re-applies the field initialisers through the setters, so a new instance has null tId and
     * request, uid 0, an empty code, iScreenType 1 and the other integers 0.
     */
    public GetProfileExtListReq() {
        setTId(this.tId);
        setUid(this.uid);
        setExtExperienceCode(this.extExperienceCode);
        setRequest(this.request);
        setGameType(this.gameType);
        setGameId(this.gameId);
        setSignChannel(this.signChannel);
        setIScreenType(this.iScreenType);
        setISourceType(this.iSourceType);
    }

    public GetProfileExtListReq(UserId tId, long uid, String extExperienceCode,
                                ExtCommonRequest request, int gameType, int gameId, long signChannel,
                                int iScreenType, int iSourceType) {
        setTId(tId);
        setUid(uid);
        setExtExperienceCode(extExperienceCode);
        setRequest(request);
        setGameType(gameType);
        setGameId(gameId);
        setSignChannel(signChannel);
        setIScreenType(iScreenType);
        setISourceType(iSourceType);
    }

    public String className() {
        return "MidExtQuery.GetProfileExtListReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.GetProfileExtListReq";
    }

    public String getExtExperienceCode() {
        return this.extExperienceCode;
    }

    public int getGameId() {
        return this.gameId;
    }

    public int getGameType() {
        return this.gameType;
    }

    public int getIScreenType() {
        return this.iScreenType;
    }

    public int getISourceType() {
        return this.iSourceType;
    }

    public ExtCommonRequest getRequest() {
        return this.request;
    }

    public long getSignChannel() {
        return this.signChannel;
    }

    public UserId getTId() {
        return this.tId;
    }

    public long getUid() {
        return this.uid;
    }

    public void setExtExperienceCode(String extExperienceCode) {
        this.extExperienceCode = extExperienceCode;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setIScreenType(int iScreenType) {
        this.iScreenType = iScreenType;
    }

    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public void setSignChannel(long signChannel) {
        this.signChannel = signChannel;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Shallow copy via Object.clone: tId and request point to the same objects in both copies. If
     * cloning is refused, the exception is dropped and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Combines the JceUtil hash of all nine fields in declaration order. equals compares the same
     * nine fields, so any new field has to be added to both methods.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.uid), JceUtil.hashCode(this.extExperienceCode), JceUtil.hashCode(this.request), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.signChannel), JceUtil.hashCode(this.iScreenType), JceUtil.hashCode(this.iSourceType)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tId, "tId");
        _os.display(this.uid, "uid");
        _os.display(this.extExperienceCode, "extExperienceCode");
        _os.display(this.request, "request");
        _os.display(this.gameType, "gameType");
        _os.display(this.gameId, "gameId");
        _os.display(this.signChannel, "signChannel");
        _os.display(this.iScreenType, "iScreenType");
        _os.display(this.iSourceType, "iSourceType");
    }

    /**
     * Requires the exact same class, so a subclass instance never compares equal. Otherwise it is
     * equal only when all nine fields match through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GetProfileExtListReq _o = (GetProfileExtListReq) o;
        return (JceUtil.equals(this.tId, _o.tId)) && (JceUtil.equals(this.uid, _o.uid))
                && (JceUtil.equals(this.extExperienceCode, _o.extExperienceCode))
                && (JceUtil.equals(this.request, _o.request))
                && (JceUtil.equals(this.gameType, _o.gameType))
                && (JceUtil.equals(this.gameId, _o.gameId))
                && (JceUtil.equals(this.signChannel, _o.signChannel))
                && (JceUtil.equals(this.iScreenType, _o.iScreenType))
                && (JceUtil.equals(this.iSourceType, _o.iSourceType));
    }

    /**
     * Every tag is read as optional. For numeric tags the current field value is passed as the
     * fallback, so a missing tag leaves that value unchanged. For example, a payload without tag 7
     * leaves iScreenType at 1. readString takes no fallback, so tag 2 always replaces the field
     * with whatever the reader returns.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        setTId((UserId) _is.read(cache_tId, 0, false));
        setUid(_is.read(this.uid, 1, false));
        setExtExperienceCode(_is.readString(2, false));
        if (null == cache_request) {
            cache_request = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest) _is.read(cache_request, 3, false));
        setGameType(_is.read(this.gameType, 4, false));
        setGameId(_is.read(this.gameId, 5, false));
        setSignChannel(_is.read(this.signChannel, 6, false));
        setIScreenType(_is.read(this.iScreenType, 7, false));
        setISourceType(_is.read(this.iSourceType, 8, false));
    }

    /**
     * Numeric fields are always written, even when zero, while the three reference fields are
     * written only when not null. For a new instance, tags 0 and 3 are skipped, tag 2 gets the
     * empty string, tags 1, 4, 5, 6 and 8 carry 0, and tag 7 carries 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.uid, 1);
        if (this.extExperienceCode != null) {
            _os.write(this.extExperienceCode, 2);
        }
        if (this.request != null) {
            _os.write(this.request, 3);
        }
        _os.write(this.gameType, 4);
        _os.write(this.gameId, 5);
        _os.write(this.signChannel, 6);
        _os.write(this.iScreenType, 7);
        _os.write(this.iSourceType, 8);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes into a fresh JCE stream and stores the result as one byte array, the form CREATOR
     * reads back. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
