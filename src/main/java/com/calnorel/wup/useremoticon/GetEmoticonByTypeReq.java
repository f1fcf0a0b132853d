/*
 * Holds a request with a user, an anchor id and a list of type numbers, as a JCE struct under tags
 * 0, 1 and 2. Here the anchor id takes tag 1 and the list takes tag 2. writeTo omits null
 * reference fields and always writes the anchor id. readFrom reads all three as optional, using
 * static prototypes for the user and list types. The Parcelable methods carry the same bytes
 * through an Android Parcel.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class GetEmoticonByTypeReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lAnchorId = 0;
    public ArrayList<Integer> vType = null;

    /**
     * Reassigns the declared defaults: tUser and vType null, lAnchorId 0.
     */
    public GetEmoticonByTypeReq() {
        setTUser(tUser);
        setLAnchorId(lAnchorId);
        setVType(vType);
    }

    public GetEmoticonByTypeReq(UserId tUser, long lAnchorId, ArrayList<Integer> vType) {
        setTUser(tUser);
        setLAnchorId(lAnchorId);
        setVType(vType);
    }

    public String className() {
        return "Nimo.GetEmoticonByTypeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.useremoticon.GetEmoticonByTypeReq";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public void setVType(ArrayList<Integer> vType) {
        this.vType = vType;
    }

    public ArrayList<Integer> getVType() {
        return this.vType;
    }

    /**
     * Writes tag 0 user, tag 1 anchor id, tag 2 type list; null fields are skipped, and readFrom
     * must read the same tags for the same fields.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.lAnchorId, 1);
        if (this.vType != null) {
            stream.write(this.vType, 2);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Created on the first read and shared by every instance afterwards; it only tells the
        // stream what struct type tag 0 holds.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        // Takes the current value as fallback, so a missing tag 1 leaves lAnchorId unchanged.
        this.setLAnchorId(stream.read(this.lAnchorId, 1, false));
        // A one-element list holding 0 marks the elements as integers for decoding.
        if (null == cache_vType) {
            cache_vType = new ArrayList<Integer>();
            cache_vType.add(0);
        }
        this.setVType((ArrayList<Integer>)stream.read(cache_vType, 2, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lAnchorId, "lAnchorId");
        displayer.display(this.vType, "vType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetEmoticonByTypeReq other = (GetEmoticonByTypeReq) o;
            // Compares user, anchor id, then type list, stopping at the first mismatch; hashCode
            // combines the same fields.
            return !JceUtil.equals(this.tUser, other.tUser) ? false : (!JceUtil.equals(this.lAnchorId, other.lAnchorId) ? false : JceUtil.equals(this.vType, other.vType));
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorId), JceUtil.hashCode(this.vType)});
    }

    /**
     * Decoding prototypes shared across all instances and filled lazily by readFrom.
     */
    static UserId cache_tUser;
    static ArrayList<Integer> cache_vType;

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel holds only the JCE encoding, so it round-trips through
     * readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Creator<GetEmoticonByTypeReq> CREATOR = new Creator<GetEmoticonByTypeReq>() {
        public GetEmoticonByTypeReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            GetEmoticonByTypeReq _ret = new GetEmoticonByTypeReq();
            _ret.readFrom(stream);
            return _ret;
        }

        public GetEmoticonByTypeReq[] newArray(int size) {
            GetEmoticonByTypeReq[] _ret = new GetEmoticonByTypeReq[size];
            return _ret;
        }
    };
}
