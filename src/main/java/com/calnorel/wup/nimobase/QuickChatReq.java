/*
 * Holds a user id and anchor info as a JCE struct and converts it to and from JCE bytes. writeTo
 * encodes each non-null field under tags 0 and 1, and readFrom decodes those same tags back. The
 * Parcelable methods carry the encoded bytes through an Android Parcel. Decoding relies on static
 * prototype objects that are created on the first read and shared by every instance.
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

public class QuickChatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both fields end up null, because the field initializers run before this body. A new request
     * therefore encodes to no tagged fields until the setters are called.
     */
    public QuickChatReq(){
        setTUser(null);
        setTAnchorInfo(tAnchorInfo);
    }

    //用户信息
    public UserId tUser = null;

    //主播信息
    public AnchorInfo tAnchorInfo = null;

    public void setTUser(UserId tUser){
        this.tUser = tUser;
    }

    public UserId getTUser(){
        return this.tUser;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo){
        this.tAnchorInfo = tAnchorInfo;
    }

    public AnchorInfo getTAnchorInfo(){
        return this.tAnchorInfo;
    }

    public QuickChatReq(UserId tUser, AnchorInfo tAnchorInfo){
        setTUser(tUser);
        setTAnchorInfo(tAnchorInfo);
    }

    public String className() {
        return "Nimo.QuickChatReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QuickChatReq";
    }

    /**
     * These static prototypes tell the input stream which struct type to decode for tags 0 and 1.
     * readFrom creates them lazily, and every instance then reuses them.
     */
    static UserId cache_tUser;
    static AnchorInfo cache_tAnchorInfo;

    /**
     * Tag numbers here must match the ones readFrom uses. A null field is left out of the output
     * rather than written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tUser) {
            _os.write(tUser, 0);
        }
        if (null != tAnchorInfo) {
            _os.write(tAnchorInfo, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser,"tUser");
        _ds.display(tAnchorInfo,"tAnchorInfo");
    }

    /**
     * Exact class comparison means a subclass instance never equals a QuickChatReq. Both fields
     * are compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickChatReq t = (QuickChatReq) o;
        return (JceUtil.equals(tUser, t.tUser))
               && (JceUtil.equals(tAnchorInfo, t.tAnchorInfo));
    }

    /**
     * Combines hashes of the same two fields that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(tUser)
               , JceUtil.hashCode(tAnchorInfo)
        });
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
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
     * The false argument marks each tag as optional, so a stream without tag 0 or 1 still decodes.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) cache_tUser = new UserId();
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        if (null == cache_tAnchorInfo) cache_tAnchorInfo = new AnchorInfo();
        this.setTAnchorInfo((AnchorInfo) _is.read(cache_tAnchorInfo, 1, false));
    }

    public static final Creator<QuickChatReq> CREATOR = new Creator<QuickChatReq>() {
        // Reads back the single byte array that writeToParcel stores and decodes it with readFrom
        // into a fresh instance. Both sides must keep to the same JCE format.
        public QuickChatReq createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            QuickChatReq temp = new QuickChatReq();
            temp.readFrom(is);
            return temp;
        }

        public QuickChatReq[] newArray(int size) {
            return new QuickChatReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array. The flags argument is not
     * used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

}
