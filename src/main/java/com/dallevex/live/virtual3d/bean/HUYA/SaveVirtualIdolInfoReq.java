/*
 * Wraps a UserId under tag 0 and a VirtualIdolInfo under tag 1 as one JCE struct. It moves across
 * Android parcels by storing its full JCE encoding as a byte array. Both fields start null, so
 * writeTo emits nothing for them until they are set. readFrom uses two static cache objects,
 * created lazily on first read, as the templates the stream needs to decode nested structs, and
 * casts each result back to its field type.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SaveVirtualIdolInfoReq
    extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<SaveVirtualIdolInfoReq> CREATOR = new Parcelable.Creator<SaveVirtualIdolInfoReq>() {
      @Override
      public SaveVirtualIdolInfoReq createFromParcel(Parcel parcel)
      {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        SaveVirtualIdolInfoReq result = new SaveVirtualIdolInfoReq();
        result.readFrom(jceInputStream);
        return result;
      }

      @Override
      public SaveVirtualIdolInfoReq[] newArray(int size)
      {
        return new SaveVirtualIdolInfoReq[size];
      }
    };
    /**
     * Null by default, and writeTo leaves tag 0 out while it stays null.
     */
    public UserId tId = null;
    public VirtualIdolInfo tInfo = null;

    public SaveVirtualIdolInfoReq()
    {
        this.setTId(tId);
        this.setTInfo(tInfo);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className()
    {
        return "HUYA.SaveVirtualIdolInfoReq";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(tInfo, "tInfo");
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        SaveVirtualIdolInfoReq saveVirtualIdolInfoReq = (SaveVirtualIdolInfoReq) o;
        // Equality delegates to JceUtil.equals for each nested struct, so the result depends on
        // how those types define equals.
        return JceUtil.equals(tId, saveVirtualIdolInfoReq.tId) && JceUtil.equals(tInfo, saveVirtualIdolInfoReq.tInfo);
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoReq";
    }

    public UserId getTId()
    {
        return tId;
    }

    public VirtualIdolInfo getTInfo()
    {
        return tInfo;
    }

    @Override
    public int hashCode()
    {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(tInfo);
        // Two elements give 961 + 31*h0 + h1; for hashes 2 and 3 that is 961 + 62 + 3 = 1026.
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The template is needed only for its type, so one instance is kept for all reads instead
        // of being allocated on each call.
        if (SaveVirtualIdolInfoReq.cache_tId == null) {
            SaveVirtualIdolInfoReq.cache_tId = new UserId();
        }
        // The stream hands back a JceStruct, hence the cast; tag 0 is read as optional.
        this.setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        if (SaveVirtualIdolInfoReq.cache_tInfo == null) {
            SaveVirtualIdolInfoReq.cache_tInfo = new VirtualIdolInfo();
        }
        this.setTInfo((VirtualIdolInfo) jceInputStream.read(cache_tInfo, 1, false));
    }

    public void setTId(UserId id)
    {
        this.tId = id;
    }

    public void setTInfo(VirtualIdolInfo info)
    {
        this.tInfo = info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Nested structs are written only when set; a null one leaves its tag absent for the
        // receiver.
        if (this.tId != null) {
            jceOutputStream.write(tId, 0);
        }
        if (this.tInfo != null) {
            jceOutputStream.write(tInfo, 1);
        }
    }

    public SaveVirtualIdolInfoReq(UserId id, VirtualIdolInfo info)
    {
        this.setTId(id);
        this.setTInfo(info);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jceOut = new JceOutputStream();
        this.writeTo(_jceOut);
        parcel.writeByteArray(_jceOut.toByteArray());
    }

    /**
     * Static templates shared by every instance; readFrom fills them in lazily and never replaces
     * them afterwards.
     */
    static UserId cache_tId;
    static VirtualIdolInfo cache_tInfo;
}
