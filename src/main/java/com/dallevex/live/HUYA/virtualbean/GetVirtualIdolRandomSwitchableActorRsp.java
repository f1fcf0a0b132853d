/*
 * Holds one list of VirtualIdolRandomSwitchableActorInfo entries and moves it through JCE
 * encoding. writeTo puts the list under tag 0 when it is non-null, and readFrom reads tag 0 back
 * using a static one-element prototype list. The Parcelable methods carry those same encoded
 * bytes, so the object can travel between Android components. equals and hashCode compare and hash
 * only that list, through JceUtil.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取随机切换虚拟形象接口返回参数
 */
public class GetVirtualIdolRandomSwitchableActorRsp extends JceStruct implements Cloneable, Parcelable
{

    public ArrayList<VirtualIdolRandomSwitchableActorInfo> vActorInfo = null;

    public GetVirtualIdolRandomSwitchableActorRsp() {
        // createFromParcel uses this no-argument form to build an empty object before readFrom
        // fills the list.
        setVActorInfo(null);
    }

    public GetVirtualIdolRandomSwitchableActorRsp(ArrayList<VirtualIdolRandomSwitchableActorInfo> vActorInfo) {
        setVActorInfo(vActorInfo);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return o;
    }

    public String className() {
        return "HUYA.GetVirtualIdolRandomSwitchableActorRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualIdolRandomSwitchableActorRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer __jd = new JceDisplayer(sb, level);
        __jd.display(vActorInfo, "vActorInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass(), an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetVirtualIdolRandomSwitchableActorRsp other = (GetVirtualIdolRandomSwitchableActorRsp) o;
        return JceUtil.equals(this.vActorInfo, other.vActorInfo);
    }

    @Override
    public int hashCode() {
        // With one field, Arrays.hashCode returns 31 + h, where h is JceUtil's hash of vActorInfo;
        // for example, h = 5 gives 36.
        int[] ret = new int[1];
        ret[0] = JceUtil.hashCode(vActorInfo);
        return Arrays.hashCode(ret);
    }

    public ArrayList<VirtualIdolRandomSwitchableActorInfo> getVActorInfo() {
        return vActorInfo;
    }

    public void setVActorInfo(ArrayList<VirtualIdolRandomSwitchableActorInfo> vActorInfo) {
        this.vActorInfo = vActorInfo;
    }

    @Override
    public void readFrom(JceInputStream __is) {
        // The list is built once and kept in the static field, so all instances share it. Its
        // single element tells the stream which element type to construct when decoding tag 0.
        if (cache_vActorInfo == null) {
            cache_vActorInfo = new ArrayList<VirtualIdolRandomSwitchableActorInfo>();
            VirtualIdolRandomSwitchableActorInfo info = new VirtualIdolRandomSwitchableActorInfo();
            cache_vActorInfo.add(info);
        }
        setVActorInfo((ArrayList<VirtualIdolRandomSwitchableActorInfo>) __is.read(cache_vActorInfo, 0, false));
    }

    static ArrayList<VirtualIdolRandomSwitchableActorInfo> cache_vActorInfo;

    @Override
    public void writeTo(JceOutputStream __os) {
        // A null list writes nothing, so the encoded form then has no tag 0 at all; the
        // non-required read in readFrom accepts that.
        if (null != vActorInfo) {
            __os.write(vActorInfo, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct is JCE-encoded first and stored as one byte array, which
        // createFromParcel reads back with createByteArray; flags are not used.
        com.duowan.taf.jce.JceOutputStream _os =
                new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] buf = _os.toByteArray();
        dest.writeByteArray(buf);
    }

    public static final Parcelable.Creator<GetVirtualIdolRandomSwitchableActorRsp> CREATOR =
            new Parcelable.Creator<GetVirtualIdolRandomSwitchableActorRsp>() {
                @Override
                public GetVirtualIdolRandomSwitchableActorRsp createFromParcel(Parcel _in) {
                    byte[] buf = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    // The bytes must be handed to the stream through warp before readFrom decodes
                    // them into the newly built object.
                    _is.warp(buf);
                    GetVirtualIdolRandomSwitchableActorRsp ret = new GetVirtualIdolRandomSwitchableActorRsp();
                    ret.readFrom(_is);
                    return ret;
                }

                @Override
                public GetVirtualIdolRandomSwitchableActorRsp[] newArray(int size) {
                    return new GetVirtualIdolRandomSwitchableActorRsp[size];
                }
            };
}
