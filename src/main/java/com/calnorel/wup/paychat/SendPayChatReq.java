/*
 * Encodes and decodes a five-field JCE struct made of a nested UserId, a long, a string, an int
 * and a list of UidNickName entries. readFrom and writeTo map these fields to tags 0 through 4 in
 * declaration order. writeToParcel and CREATOR move that same encoding through a Parcel as a
 * single byte array. readFrom uses static template objects, built on first use and shared by all
 * instances, to learn the nested types.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class SendPayChatReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Wire tag 0; omitted from the encoding when null.
     */
    public UserId tUser ;

    public long lAnchorId ;

    public String sContent ;

    public int iType ;

    /**
     * Wire tag 4; omitted when null, and held by reference rather than copied.
     */
    public ArrayList<UidNickName> vAtSomeone ;


    /**
     * tUser and vAtSomeone start null, so a fresh request encodes only tags 1, 2 and 3.
     */
    public SendPayChatReq() {
        tUser = null;
        setTUser(tUser);
        lAnchorId = 0L;
        setLAnchorId(lAnchorId);
        sContent = "";
        setSContent(sContent);
        iType = 0;
        setIType(iType);
        vAtSomeone = null;
        setVAtSomeone(vAtSomeone);
    }

    /**
     * Each setter assigns its argument directly, so the list passed in stays shared with the
     * caller.
     */
    public SendPayChatReq(UserId tUser, long lAnchorId, String sContent, int iType, ArrayList<UidNickName> vAtSomeone) {
        setTUser(tUser);
        setLAnchorId(lAnchorId);
        setSContent(sContent);
        setIType(iType);
        setVAtSomeone(vAtSomeone);
    }


    /**
     * Copies through super.clone; a CloneNotSupportedException is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lAnchorId, "lAnchorId");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.iType, "iType");
        _ds.display(this.vAtSomeone, "vAtSomeone");
    }


    /**
     * Compares all five fields; getClass equality means a subclass instance is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass()))
            return false;
        SendPayChatReq t = (SendPayChatReq) o;
        return (JceUtil.equals(this.tUser, t.tUser)
                && JceUtil.equals(this.lAnchorId, t.lAnchorId)
                && JceUtil.equals(this.sContent, t.sContent)
                && JceUtil.equals(this.iType, t.iType)
                && JceUtil.equals(this.vAtSomeone, t.vAtSomeone));
    }


    public int hashCode() {
        // Uses the same five fields as equals, so equal requests hash alike.
        int ret = Arrays.hashCode(new int[] {JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.sContent),
                JceUtil.hashCode(this.iType),
                JceUtil.hashCode(this.vAtSomeone)});
        return ret;
    }


    /**
     * All five tags are optional on read, and lAnchorId and iType fall back to their current
     * values when their tags are absent.
     */
    public void readFrom(JceInputStream _is) {

        // The nested read needs a UserId instance to know the struct type of tag 0; it is created
        // once and reused across all instances.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser(( (UserId) _is.read(cache_tUser, 0, false) ));
        this.setLAnchorId(( _is.read(this.lAnchorId, 1, false)));
        this.setSContent(( _is.readString(2, false)));
        this.setIType(( _is.read(this.iType, 3, false)));

        // A one-element UidNickName list tells the stream the element type for tag 4.
        if (cache_vAtSomeone == null) {
            cache_vAtSomeone = new java.util.ArrayList<>();
            UidNickName tmpUidNickName = new UidNickName();
            cache_vAtSomeone.add(tmpUidNickName);
        }
        this.setVAtSomeone(( (java.util.ArrayList<UidNickName>)_is.read(cache_vAtSomeone, 4, false) ));
    }


    /**
     * lAnchorId and iType are always written. The object fields are skipped when null, which the
     * optional reads in readFrom accept.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lAnchorId, 1);
        if (this.sContent != null) {
            _os.write(this.sContent, 2);
        }
        _os.write(this.iType, 3);
        if (this.vAtSomeone != null) {
            _os.write(this.vAtSomeone, 4);
        }
    }


    /**
     * Static decoding templates, created lazily by readFrom and shared by every instance.
     */
    static UserId cache_tUser;
    static ArrayList<UidNickName> cache_vAtSomeone;


    public UserId getTUser() {
        return this.tUser;
    }


    public void setTUser( UserId value) {
        this.tUser = value;
    }


    public long getLAnchorId() {
        return this.lAnchorId;
    }


    public void setLAnchorId( long value) {
        this.lAnchorId = value;
    }


    public String getSContent() {
        return this.sContent;
    }


    public void setSContent( String value) {
        this.sContent = value;
    }


    public int getIType() {
        return this.iType;
    }


    public void setIType( int value) {
        this.iType = value;
    }


    public ArrayList<UidNickName> getVAtSomeone() {
        return this.vAtSomeone;
    }


    public void setVAtSomeone( ArrayList<UidNickName> value) {
        this.vAtSomeone = value;
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Encodes through writeTo into one byte array; flags are ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream o = new JceOutputStream();
        writeTo(o);
        byte[] buf = o.toByteArray();
        parcel.writeByteArray(buf);
    }


    public static final Parcelable.Creator<SendPayChatReq> CREATOR = new Parcelable.Creator<SendPayChatReq>() {

        // Reverses writeToParcel by wrapping the byte array and decoding it into a fresh
        // default-constructed request.
        public SendPayChatReq createFromParcel(Parcel parcel) {
            byte[] rawData = parcel.createByteArray();
            JceInputStream i = new JceInputStream();
            i.warp(rawData);
            SendPayChatReq result = new SendPayChatReq();
            result.readFrom(i);
            return result;
        }


        public SendPayChatReq[] newArray(int size) {
            return new SendPayChatReq[size];
        }

    };


    /**
     * JCE struct name; it differs from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.SendPayChatReq";
    }

    /**
     * full class name of this class, a package name followed by '.' and class name.
     *
     * @return string
     **/

    public String fullClassName() {
        return "com.calnorel.wup.paychat.SendPayChatReq";
    }
}
