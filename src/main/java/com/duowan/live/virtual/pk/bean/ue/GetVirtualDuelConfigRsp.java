/*
 * Holds a response made of a list of VirtualDuelElfinInfo structs at JCE tag 0 and an int at tag
 * 1, and converts it to and from the JCE binary format. writeTo and readFrom must agree on both
 * tag numbers. equals, hashCode and display all cover the same two fields. For Parcelable transfer
 * the JCE bytes are written as one byte array and decoded again on the other side, so a Parcel
 * round trip matches a JCE round trip.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualDuelConfigRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static and shared by all instances, built on the first readFrom. It holds one blank element
     * so the stream knows which struct type to create for each list item.
     */
    static ArrayList<VirtualDuelElfinInfo> cache_vOrnamentInfo = null;


    public ArrayList<VirtualDuelElfinInfo> vOrnamentInfo = null;


    public int iItemType = 0;

    public GetVirtualDuelConfigRsp() {
        // Both setters write back the fields' own defaults: a null list and an item type of 0.
        setVOrnamentInfo(this.vOrnamentInfo);
        setIItemType(this.iItemType);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vOrnamentInfo, "vOrnamentInfo");
        jceDisplayer.display(this.iItemType, "iItemType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVirtualDuelConfigRsp getVirtualDuelConfigRsp = (GetVirtualDuelConfigRsp) obj;
        // Equal only when the lists match under JceUtil and the item types are the same. Both
        // checks always run.
        return JceUtil.equals(this.vOrnamentInfo, getVirtualDuelConfigRsp.vOrnamentInfo) & JceUtil.equals(this.iItemType, getVirtualDuelConfigRsp.iItemType);
    }

    public int hashCode() {
        // Hashes exactly the fields equals compares, so objects that are equal produce the same
        // hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vOrnamentInfo), JceUtil.hashCode(this.iItemType)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vOrnamentInfo == null) {
            cache_vOrnamentInfo = new ArrayList<>();
            cache_vOrnamentInfo.add(new VirtualDuelElfinInfo());
        }
        // The raw cast drops the generic type. The elements are VirtualDuelElfinInfo because of
        // the template element in the cache.
        setVOrnamentInfo((ArrayList) jceInputStream.read(cache_vOrnamentInfo, 0, false));
        // The current value is passed as the default, so a stream without tag 1 leaves iItemType
        // unchanged. For a fresh instance that value is 0.
        setIItemType(jceInputStream.read(this.iItemType, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing at tag 0, while iItemType is written at tag 1 every time,
        // even when it is 0.
        if (this.vOrnamentInfo != null) {
            jceOutputStream.write(this.vOrnamentInfo, 0);
        }
        jceOutputStream.write(this.iItemType, 1);
    }

    public GetVirtualDuelConfigRsp(ArrayList<VirtualDuelElfinInfo> vOrnamentInfo, int iItemType) {
        setVOrnamentInfo(vOrnamentInfo);
        setIItemType(iItemType);
    }

    public void setVOrnamentInfo(ArrayList<VirtualDuelElfinInfo> vOrnamentInfo) {
        this.vOrnamentInfo = vOrnamentInfo;
    }

    public ArrayList<VirtualDuelElfinInfo> getVOrnamentInfo() {
        return this.vOrnamentInfo;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public int getIItemType() {
        return this.iItemType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualDuelConfigRsp> CREATOR = new Creator<GetVirtualDuelConfigRsp>() {
        public GetVirtualDuelConfigRsp createFromParcel(Parcel in) {
            // Reverses writeToParcel: it takes the byte array, wraps it in a JCE stream and
            // decodes it into a new instance.
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            GetVirtualDuelConfigRsp bt = new GetVirtualDuelConfigRsp();
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualDuelConfigRsp[] newArray(int size) {
            return new GetVirtualDuelConfigRsp[size];
        }
    };

    public Object clone() {
        try {
            // The copy is shallow, so it shares the same ArrayList as the original and edits to
            // one list show in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "HUYA.GetVirtualDuelConfigRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualDuelConfigRsp";
    }
}
