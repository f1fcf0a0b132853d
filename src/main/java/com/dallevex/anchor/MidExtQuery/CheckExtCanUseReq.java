/*
 * Carries the fields of an extension-usability check request as a tagged JCE struct, with tags 0
 * to 6 assigned in field order. writeTo and readFrom walk the same tags in the same order. The
 * Parcelable path reuses them by packing the whole struct into a single JCE byte array. The two
 * nested struct fields decode through static prototype objects that are created on first use and
 * then shared by every instance. equals, hashCode and display all cover the same seven fields.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckExtCanUseReq extends JceStruct implements Cloneable, Parcelable {
    public com.duowan.HUYA.UserId tId = null;
    public com.dallevex.anchor.MidExtComm.ExtCommonRequest request = null;
    public long uid = 0;
    public String extUuid = "";
    public int gameType = 0;
    public int gameId = 0;
    public long signChannel = 0;

    /**
     * Runs each setter with the field's own initializer, so a fresh instance holds null for the
     * two struct fields, zero for the numbers and an empty extUuid.
     */
    public CheckExtCanUseReq() {
        this.setTId(this.tId);
        this.setRequest(this.request);
        this.setUid(this.uid);
        this.setExtUuid(this.extUuid);
        this.setGameType(this.gameType);
        this.setGameId(this.gameId);
        this.setSignChannel(this.signChannel);
    }

    /**
     * Delegates to the inherited clone; if that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Gives the short name without a package prefix, while fullClassName below returns the dotted
     * name with the com.duowan prefix.
     */
    public String className() {
        return "MidExtQuery.CheckExtCanUseReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.request, "request");
        _ds.display(this.uid, "uid");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.gameType, "gameType");
        _ds.display(this.gameId, "gameId");
        _ds.display(this.signChannel, "signChannel");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * instance even when all fields are identical.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            CheckExtCanUseReq other = (CheckExtCanUseReq)obj;
            return JceUtil.equals(this.tId, other.tId) && JceUtil.equals(this.request, other.request) && JceUtil.equals(this.uid, other.uid) && JceUtil.equals(this.extUuid, other.extUuid) && JceUtil.equals(this.gameType, other.gameType) && JceUtil.equals(this.gameId, other.gameId) && JceUtil.equals(this.signChannel, other.signChannel);
        }
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public int getGameId() {
        return this.gameId;
    }

    public int getGameType() {
        return this.gameType;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
        return this.request;
    }

    public long getSignChannel() {
        return this.signChannel;
    }

    public com.duowan.HUYA.UserId getTId() {
        return this.tId;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, so equal objects
     * always get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.request), JceUtil.hashCode(this.uid), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.signChannel)});
    }

    /**
     * Reads tags 0 through 6 in the order writeTo emits them. Every read passes false as its flag,
     * and the primitive reads pass the current field value as their first argument.
     */
    public void readFrom(JceInputStream _is) {
        // The shared cache_tId is only a prototype handed to the stream; it is built once and
        // reused by all later decodes.
        if (null == cache_tId) {
            cache_tId = new com.duowan.HUYA.UserId();
        }

        this.setTId((com.duowan.HUYA.UserId)_is.read(cache_tId, 0, false));
        if (null == cache_request) {
            cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
        }

        this.setRequest((com.dallevex.anchor.MidExtComm.ExtCommonRequest)_is.read(cache_request, 1, false));
        this.setUid(_is.read(this.uid, 2, false));
        this.setExtUuid(_is.readString(3, false));
        this.setGameType(_is.read(this.gameType, 4, false));
        this.setGameId(_is.read(this.gameId, 5, false));
        this.setSignChannel(_is.read(this.signChannel, 6, false));
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.request = request;
    }

    public void setSignChannel(long signChannel) {
        this.signChannel = signChannel;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Object and string fields are written only when non-null, while the numeric tags 2, 4, 5 and
     * 6 are always written. For example, an instance with tId and request left null emits only
     * tags 2 through 6.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.request) {
            _os.write(this.request, 1);
        }

        _os.write(this.uid, 2);
        if (null != this.extUuid) {
            _os.write(this.extUuid, 3);
        }

        _os.write(this.gameType, 4);
        _os.write(this.gameId, 5);
        _os.write(this.signChannel, 6);
    }

    public CheckExtCanUseReq(com.duowan.HUYA.UserId tId, com.dallevex.anchor.MidExtComm.ExtCommonRequest request, long uid, String extUuid, int gameType, int gameId, long signChannel) {
        this.setTId(tId);
        this.setRequest(request);
        this.setUid(uid);
        this.setExtUuid(extUuid);
        this.setGameType(gameType);
        this.setGameId(gameId);
        this.setSignChannel(signChannel);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.CheckExtCanUseReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored. The struct is encoded with writeTo and stored as one byte array, which
     * CREATOR later reads back with createByteArray, so both sides must keep this single-array
     * layout.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<CheckExtCanUseReq> CREATOR = new Creator<CheckExtCanUseReq>() {
        public CheckExtCanUseReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            CheckExtCanUseReq req = new CheckExtCanUseReq();
            req.readFrom(is);
            return req;
        }

        public CheckExtCanUseReq[] newArray(int size) {
            return new CheckExtCanUseReq[size];
        }
    };
    /**
     * Static and shared across all instances; assigned lazily inside readFrom.
     */
    static com.duowan.HUYA.UserId cache_tId;
    static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;
}
