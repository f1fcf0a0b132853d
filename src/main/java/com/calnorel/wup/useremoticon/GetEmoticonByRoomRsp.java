/*
 * Holds a response made of an integer code and a list of emoticon groups, as a JCE struct under
 * tags 0 and 1. writeTo always writes the code and writes the list only when it is non-null.
 * readFrom reads both as optional and uses a static prototype list to describe the element type.
 * writeToParcel and CREATOR carry the same encoding as a single byte array inside an Android
 * Parcel.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.EmoticonGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class GetEmoticonByRoomRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public ArrayList<EmoticonGroup> vEmoticonGroup = null;

    /**
     * Leaves iCode at 0 and vEmoticonGroup null.
     */
    public GetEmoticonByRoomRsp() {
        setICode(iCode);
        setVEmoticonGroup(vEmoticonGroup);
    }

    public GetEmoticonByRoomRsp(int iCode, ArrayList<EmoticonGroup> vEmoticonGroup) {
        setICode(iCode);
        setVEmoticonGroup(vEmoticonGroup);
    }

    public String className() {
        return "Nimo.GetEmoticonByRoomRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.useremoticon.GetEmoticonByRoomRsp";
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

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setVEmoticonGroup(ArrayList<EmoticonGroup> vEmoticonGroup) {
        this.vEmoticonGroup = vEmoticonGroup;
    }

    public ArrayList<EmoticonGroup> getVEmoticonGroup() {
        return this.vEmoticonGroup;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // With a null list, tag 1 is absent from the output rather than encoded as an empty list.
        if (this.vEmoticonGroup != null) {
            stream.write(this.vEmoticonGroup, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Optional read with the current value as fallback, so a missing tag 0 keeps iCode
        // unchanged.
        this.setICode(stream.read(this.iCode, 0, false));
        // Built once and shared by all instances; its single EmoticonGroup tells the stream that
        // the list's elements are EmoticonGroup structs.
        if (null == cache_vEmoticonGroup) {
            cache_vEmoticonGroup = new ArrayList<EmoticonGroup>();
            cache_vEmoticonGroup.add(new EmoticonGroup());
        }

        this.setVEmoticonGroup((ArrayList<EmoticonGroup>)stream.read(cache_vEmoticonGroup, 1, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.vEmoticonGroup, "vEmoticonGroup");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetEmoticonByRoomRsp other = (GetEmoticonByRoomRsp) o;
            // Checks the code first, then the list, and the first mismatch decides; hashCode uses
            // the same two fields.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : JceUtil.equals(this.vEmoticonGroup, other.vEmoticonGroup);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vEmoticonGroup)});
    }

    /**
     * Prototype used only by readFrom to decode tag 1.
     */
    static ArrayList<EmoticonGroup> cache_vEmoticonGroup;

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel receives just the bytes from writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Creator<GetEmoticonByRoomRsp> CREATOR = new Creator<GetEmoticonByRoomRsp>() {
        public GetEmoticonByRoomRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            // A fresh instance starts with iCode 0, and readFrom passes that value as the fallback
            // when tag 0 is missing.
            GetEmoticonByRoomRsp _ret = new GetEmoticonByRoomRsp();
            _ret.readFrom(stream);
            return _ret;
        }

        public GetEmoticonByRoomRsp[] newArray(int size) {
            GetEmoticonByRoomRsp[] _ret = new GetEmoticonByRoomRsp[size];
            return _ret;
        }
    };

}
