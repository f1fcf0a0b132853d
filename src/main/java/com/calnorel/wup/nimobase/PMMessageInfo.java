/*
 * Holds one message record of three long ids and a text body, and converts it to and from a tagged
 * JCE binary form. writeTo and readFrom use the same tag numbers 0 to 3, so the two must change
 * together. writeToParcel and CREATOR wrap that same encoding in a byte array so the record can
 * travel inside an Android Parcel. equals and hashCode cover all four fields, and display prints
 * them by name.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.Arrays;

public class PMMessageInfo extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0;
    public long lAnchorUid = 0;
    public long lRoomId = 0;
    public String sContent = "";

    /**
     * Re-applies the field initializers through the setters, so a new instance starts with zero
     * ids and an empty, non-null content.
     */
    public PMMessageInfo() {
        setLUid(lUid);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setSContent(sContent);
    }

    public PMMessageInfo(long lUid, long lAnchorUid, long lRoomId, String sContent) {
        setLUid(lUid);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setSContent(sContent);
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLAnchorUid() {
        return lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    /**
     * Equal only to an object of exactly this class whose four fields all match under
     * JceUtil.equals, so a subclass instance never equals a plain PMMessageInfo.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        PMMessageInfo that = (PMMessageInfo) obj;
        return com.duowan.taf.jce.JceUtil.equals(this.lUid, that.lUid) &&
                com.duowan.taf.jce.JceUtil.equals(this.lAnchorUid, that.lAnchorUid) &&
                com.duowan.taf.jce.JceUtil.equals(this.lRoomId, that.lRoomId) &&
                com.duowan.taf.jce.JceUtil.equals(this.sContent, that.sContent);
    }

    public int hashCode() {
        int[] hashes = {
                com.duowan.taf.jce.JceUtil.hashCode(lUid),
                com.duowan.taf.jce.JceUtil.hashCode(lAnchorUid),
                com.duowan.taf.jce.JceUtil.hashCode(lRoomId),
                com.duowan.taf.jce.JceUtil.hashCode(sContent)
        };
        // Arrays.hashCode folds the per-field hashes h0 to h3 as (((31+h0)*31+h1)*31+h2)*31+h3, in
        // the same field order that equals checks, which keeps equal objects on equal hashes.
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        Object o = null;
        try {
            // If CloneNotSupportedException is thrown here, it is swallowed and the method returns
            // null instead of a copy.
            o = (Object)super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(lUid, 0);
        _os.write(lAnchorUid, 1);
        _os.write(lRoomId, 2);
        // A null content is left out of the stream, so tag 3 is simply absent from the encoded
        // bytes.
        if (sContent != null) {
            _os.write(sContent, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value and false, which marks the tag as optional. The
        // tags must stay identical to those used in writeTo.
        setLUid(_is.read(lUid, 0, false));
        setLAnchorUid(_is.read(lAnchorUid, 1, false));
        setLRoomId(_is.read(lRoomId, 2, false));
        setSContent(_is.readString(3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lUid, "lUid");
        _ds.display(lAnchorUid, "lAnchorUid");
        _ds.display(lRoomId, "lRoomId");
        _ds.display(sContent, "sContent");
    }

    public final static Parcelable.Creator<PMMessageInfo> CREATOR = new Parcelable.Creator<PMMessageInfo>() {
        public PMMessageInfo createFromParcel(Parcel in) {
            // Takes the byte array stored by writeToParcel and decodes it into a fresh instance
            // through readFrom.
            byte[] temp = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            PMMessageInfo _struct = new PMMessageInfo();
            _struct.readFrom(_is);
            return _struct;
        }

        public PMMessageInfo[] newArray(int size) {
            return new PMMessageInfo[size];
        }
    };

    public String className() {
        return "Nimo.PMMessageInfo";
    }
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the result as a single byte array. The
     * flags are not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public String fullClassName() {
        return "com.duowan.Nimo.PMMessageInfo";
    }
}
