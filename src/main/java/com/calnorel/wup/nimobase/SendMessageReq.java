/*
 * Holds the fields of one request and converts it to and from the JCE tagged binary format, with
 * each field bound to a fixed tag from 0 to 13. writeTo emits the fields in tag order and readFrom
 * reads them back by the same tags, so the two must change together. For Android parceling,
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes that array into a
 * new default instance through readFrom. equals, hashCode and display all walk the same fourteen
 * fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SendMessageReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Tag 0. Like every object field here, it is left out of the encoding when null, so a reader
     * finds that tag absent.
     */
    public UserId user = null;

    /**
     * Tag 1. Primitive fields such as this one are written on every writeTo call, even when zero.
     */
    public long lRoomId = 0L;

    public String sContent = "";

    public int iShowMode = 0;

    public ContentFormat tFormat = null;

    public BulletFormat tBulletFormat = null;

    public ArrayList<UidNickName> vAtSomeone = null;

    public long lPid = 0L;

    public String sNickName = "";

    public int iGender = 0;

    public int iMsgCategory = 0;

    public int iExtraStyle = 0;

    /**
     * Tag 12. readFrom decodes it as a map of strings to strings, using the shared template
     * cache_mExtraData.
     */
    public Map<String, String> mExtraData = null;

    public int iVersion = 0;

    /**
     * Passes each field's own initializer value to its setter, so a new instance holds exactly
     * those defaults; createFromParcel relies on this blank state before readFrom fills it.
     */
    public SendMessageReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
        setSContent(this.sContent);
        setIShowMode(this.iShowMode);
        setTFormat(this.tFormat);
        setTBulletFormat(this.tBulletFormat);
        setVAtSomeone(this.vAtSomeone);
        setLPid(this.lPid);
        setSNickName(this.sNickName);
        setIGender(this.iGender);
        setIMsgCategory(this.iMsgCategory);
        setIExtraStyle(this.iExtraStyle);
        setMExtraData(this.mExtraData);
        setIVersion(this.iVersion);
    }

    /**
     * Stores every argument as given through the setters, with no copying or null checks; a null
     * object argument becomes a tag that writeTo skips.
     */
    public SendMessageReq(UserId user, long lRoomId, String sContent, int iShowMode, ContentFormat tFormat, BulletFormat tBulletFormat, ArrayList<UidNickName> vAtSomeone, long lPid, String sNickName, int iGender, int iMsgCategory, int iExtraStyle, Map<String, String> mExtraData, int iVersion) {
        setUser(user);
        setLRoomId(lRoomId);
        setSContent(sContent);
        setIShowMode(iShowMode);
        setTFormat(tFormat);
        setTBulletFormat(tBulletFormat);
        setVAtSomeone(vAtSomeone);
        setLPid(lPid);
        setSNickName(sNickName);
        setIGender(iGender);
        setIMsgCategory(iMsgCategory);
        setIExtraStyle(iExtraStyle);
        setMExtraData(mExtraData);
        setIVersion(iVersion);
    }

    /**
     * Tag numbers here must match readFrom, or a value written under one tag would be decoded into
     * the wrong field or not at all.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lRoomId, 1);
        if (this.sContent != null) {
            _os.write(this.sContent, 2);
        }
        _os.write(this.iShowMode, 3);
        if (this.tFormat != null) {
            _os.write(this.tFormat, 4);
        }
        if (this.tBulletFormat != null) {
            _os.write(this.tBulletFormat, 5);
        }
        if (this.vAtSomeone != null) {
            _os.write(this.vAtSomeone, 6);
        }
        _os.write(this.lPid, 7);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 8);
        }
        _os.write(this.iGender, 9);
        _os.write(this.iMsgCategory, 10);
        _os.write(this.iExtraStyle, 11);
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 12);
        }
        _os.write(this.iVersion, 13);
    }

    /**
     * Returns the struct name used on the JCE side, which differs from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.SendMessageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SendMessageReq";
    }

    /**
     * Appends each field with its label to the builder, indented by _level through JceDisplayer,
     * in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.iShowMode, "iShowMode");
        _ds.display(this.tFormat, "tFormat");
        _ds.display(this.tBulletFormat, "tBulletFormat");
        _ds.display(this.vAtSomeone, "vAtSomeone");
        _ds.display(this.lPid, "lPid");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.iGender, "iGender");
        _ds.display(this.iMsgCategory, "iMsgCategory");
        _ds.display(this.iExtraStyle, "iExtraStyle");
        _ds.display(this.mExtraData, "mExtraData");
        _ds.display(this.iVersion, "iVersion");
    }

    /**
     * An exact class match is required, so a subclass instance is never equal; all fourteen fields
     * are compared through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        SendMessageReq other = (SendMessageReq) obj;
        return (JceUtil.equals(this.user, other.user)) && (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.sContent, other.sContent)) && (JceUtil.equals(this.iShowMode, other.iShowMode)) && (JceUtil.equals(this.tFormat, other.tFormat)) && (JceUtil.equals(this.tBulletFormat, other.tBulletFormat)) && (JceUtil.equals(this.vAtSomeone, other.vAtSomeone)) && (JceUtil.equals(this.lPid, other.lPid)) && (JceUtil.equals(this.sNickName, other.sNickName)) && (JceUtil.equals(this.iGender, other.iGender)) && (JceUtil.equals(this.iMsgCategory, other.iMsgCategory)) && (JceUtil.equals(this.iExtraStyle, other.iExtraStyle)) && (JceUtil.equals(this.mExtraData, other.mExtraData)) && (JceUtil.equals(this.iVersion, other.iVersion));
    }

    /**
     * Hashes the same fourteen fields that equals compares, in the same order, so equal requests
     * give equal hashes.
     */
    public int hashCode() {
        int[] fieldHashes = {JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.iShowMode), JceUtil.hashCode(this.tFormat), JceUtil.hashCode(this.tBulletFormat), JceUtil.hashCode(this.vAtSomeone), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.iGender), JceUtil.hashCode(this.iMsgCategory), JceUtil.hashCode(this.iExtraStyle), JceUtil.hashCode(this.mExtraData), JceUtil.hashCode(this.iVersion)};
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Returns null instead of throwing if the superclass copy raises CloneNotSupportedException,
     * so callers must handle a null result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Zero means the parcel carries no file descriptors; the whole struct travels as a plain byte
     * array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Every tag is read with the not-required flag, so an encoding that lacks a tag does not fail.
     * For primitives the current field value is passed as the fallback, and object fields are
     * decoded against the static templates.
     */
    public void readFrom(JceInputStream _is) {
        // The template is created once and then shared by every instance and every later readFrom
        // call.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) _is.read(cache_user, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setSContent(_is.readString(2, false));
        setIShowMode(_is.read(this.iShowMode, 3, false));
        if (cache_tFormat == null) {
            cache_tFormat = new ContentFormat();
        }
        setTFormat((ContentFormat) _is.read(cache_tFormat, 4, false));
        if (cache_tBulletFormat == null) {
            cache_tBulletFormat = new BulletFormat();
        }
        setTBulletFormat((BulletFormat) _is.read(cache_tBulletFormat, 5, false));
        // The list template holds one UidNickName, which tells the reader the element type for tag
        // 6.
        if (cache_vAtSomeone == null) {
            cache_vAtSomeone = new ArrayList();
            UidNickName template = new UidNickName();

            cache_vAtSomeone.add(template);
        }
        setVAtSomeone((ArrayList) _is.read(cache_vAtSomeone, 6, false));
        setLPid(_is.read(this.lPid, 7, false));
        setSNickName(_is.readString(8, false));
        setIGender(_is.read(this.iGender, 9, false));
        setIMsgCategory(_is.read(this.iMsgCategory, 10, false));
        setIExtraStyle(_is.read(this.iExtraStyle, 11, false));
        // One empty-string key and value give the reader the key and value types for tag 12.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            String templateKey = "";
            String templateValue = "";
            cache_mExtraData.put(templateKey, templateValue);
        }
        setMExtraData((Map) _is.read(cache_mExtraData, 12, false));
        setIVersion(_is.read(this.iVersion, 13, false));
    }

    /**
     * The flags argument is ignored. The struct is encoded with writeTo and stored as one byte
     * array, which createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public UserId getUser() {
        return this.user;
    }

    /**
     * Setters assign the reference directly with no copy, so later changes to a passed list or map
     * show up in this request.
     */
    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSContent() {
        return this.sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public int getIShowMode() {
        return this.iShowMode;
    }

    public void setIShowMode(int iShowMode) {
        this.iShowMode = iShowMode;
    }

    public ContentFormat getTFormat() {
        return this.tFormat;
    }

    public void setTFormat(ContentFormat tFormat) {
        this.tFormat = tFormat;
    }

    public BulletFormat getTBulletFormat() {
        return this.tBulletFormat;
    }

    public void setTBulletFormat(BulletFormat tBulletFormat) {
        this.tBulletFormat = tBulletFormat;
    }

    public ArrayList<UidNickName> getVAtSomeone() {
        return this.vAtSomeone;
    }

    public void setVAtSomeone(ArrayList<UidNickName> vAtSomeone) {
        this.vAtSomeone = vAtSomeone;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public int getIGender() {
        return this.iGender;
    }

    public void setIGender(int iGender) {
        this.iGender = iGender;
    }

    public int getIMsgCategory() {
        return this.iMsgCategory;
    }

    public void setIMsgCategory(int iMsgCategory) {
        this.iMsgCategory = iMsgCategory;
    }

    public int getIExtraStyle() {
        return this.iExtraStyle;
    }

    public void setIExtraStyle(int iExtraStyle) {
        this.iExtraStyle = iExtraStyle;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    /**
     * Static decoding templates shared across all instances; readFrom creates each one lazily on
     * first use.
     */
    static UserId cache_user;
    static ContentFormat cache_tFormat;
    static BulletFormat cache_tBulletFormat;
    static ArrayList<UidNickName> cache_vAtSomeone;
    static Map<String, String> cache_mExtraData;
    public static final Parcelable.Creator<SendMessageReq> CREATOR = new Parcelable.Creator<SendMessageReq>() {
        // Reverses writeToParcel: it reads the byte array, wraps it in a JceInputStream and lets
        // readFrom populate a new default instance.
        public SendMessageReq createFromParcel(Parcel _in) {
            byte[] data = _in.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(data);
            SendMessageReq _jce_struct = new SendMessageReq();

            _jce_struct.readFrom(_is);

            return _jce_struct;
        }

        // Required by the Parcelable contract for typed arrays; the slots start as null.
        public SendMessageReq[] newArray(int size) {
            return new SendMessageReq[size];
        }
    };
}
