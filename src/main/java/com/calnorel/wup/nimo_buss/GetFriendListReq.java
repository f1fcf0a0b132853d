/*
 * Holds a request made of a BaseParam and two numbers, pos and size, and converts it to and from
 * the tagged JCE binary form. writeTo emits the fields under tags 0 to 2, and readFrom reads them
 * back under the same tags. Android parceling goes through that same byte form, so writeToParcel
 * and createFromParcel depend on writeTo and readFrom staying in step. The static cache_baseParam
 * is a type template that every instance shares.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取好友信息
 */
public class GetFriendListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static prototype handed to the stream reader so it knows which struct type to decode at tag
     * 0. It is created on the first readFrom and then reused by all instances.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam;

    public long pos;

    public int size;

    /**
     * Leaves baseParam null, so a request built this way omits tag 0 when written until a
     * BaseParam is set.
     */
    public GetFriendListReq() {
        this.baseParam = null;
        this.pos = 0L;
        this.size = 0;
        setBaseParam(this.baseParam);
        setPos(this.pos);
        setSize(this.size);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same BaseParam object. Null is
     * returned instead of an exception if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.size, "size");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance and a plain instance
        // compare unequal.
        if (o != null && getClass() == o.getClass()) {
            GetFriendListReq getFriendListReq = (GetFriendListReq) o;
            return JceUtil.equals(this.baseParam, getFriendListReq.baseParam) &&
                    JceUtil.equals(this.pos, getFriendListReq.pos) &&
                    JceUtil.equals(this.size, getFriendListReq.size);
        }
        return false;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Has one slot per field, in the order equals compares them, so equal objects produce
        // equal slot arrays and therefore equal hashes.
        int[] mHash = new int[3];
        mHash[0] = JceUtil.hashCode(this.baseParam);
        mHash[1] = JceUtil.hashCode(this.pos);
        mHash[2] = JceUtil.hashCode(this.size);
        return Arrays.hashCode(mHash);
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getPos() {
        return this.pos;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return this.size;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The template is built only once, and every later read reuses it.
        if (GetFriendListReq.cache_baseParam == null) {
            GetFriendListReq.cache_baseParam = new BaseParam();
        }
        // Each read gives a tag and false for required. For pos and size, the current field value
        // is passed as the value to keep when the tag is absent.
        this.setBaseParam((BaseParam) jceInputStream.read(GetFriendListReq.cache_baseParam, 0, false));
        this.setPos(jceInputStream.read(this.pos, 1, false));
        this.setSize(jceInputStream.read(this.size, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam is skipped, while pos and size are always written. For example,
        // baseParam null, pos 5 and size 20 produce only tags 1 and 2.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.pos, 1);
        jceOutputStream.write(this.size, 2);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes into a fresh buffer and stores it as one byte array. The flags argument is
        // not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetFriendListReq(BaseParam baseParam, long pos, int size) {
        this.baseParam = null;
        this.pos = 0L;
        this.size = 0;
        this.setBaseParam(baseParam);
        this.setPos(pos);
        this.setSize(size);
    }

    /**
     * Returns the Java package path. className returns a different, dotted struct name, and each
     * string must be edited separately.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFriendListReq";
    }

    public String className() {
        return "NimoBuss.GetFriendListReq";
    }

    public static final Parcelable.Creator<GetFriendListReq> CREATOR = new Parcelable.Creator<GetFriendListReq>() {
        @Override
        public GetFriendListReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: it takes the stored bytes, wraps them in an input stream and
            // decodes them into a new instance through readFrom.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetFriendListReq getFriendListReq = new GetFriendListReq();
            getFriendListReq.readFrom(jceInputStream);
            return getFriendListReq;
        }

        public GetFriendListReq[] newArray(int size) {
            return new GetFriendListReq[size];
        }
    };
}
