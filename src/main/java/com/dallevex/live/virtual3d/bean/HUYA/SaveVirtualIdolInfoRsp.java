/*
 * Holds a single string, sId, as a one-field JCE struct under tag 0, with Parcelable support built
 * on the same encoding. writeToParcel stores the bytes from writeTo as one byte array, and CREATOR
 * decodes them through readFrom into a fresh instance.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SaveVirtualIdolInfoRsp
    extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<SaveVirtualIdolInfoRsp> CREATOR = new Parcelable.Creator<SaveVirtualIdolInfoRsp>() {
      @Override
      public SaveVirtualIdolInfoRsp createFromParcel(Parcel parcel)
      {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        SaveVirtualIdolInfoRsp result = new SaveVirtualIdolInfoRsp();
        result.readFrom(jceInputStream);
        return result;
      }

      @Override
      public SaveVirtualIdolInfoRsp[] newArray(int size)
      {
        return new SaveVirtualIdolInfoRsp[size];
      }
    };
    /**
     * Empty by default, so an untouched instance still writes tag 0; writeTo skips sId only when
     * it is null.
     */
    public String sId = "";

    public SaveVirtualIdolInfoRsp()
    {
        this.setSId(sId);
    }

    @Override
    public Object clone()
    {
        // Returns the result of super.clone as a plain Object, which the caller must cast back to
        // this type.
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className()
    {
        return "HUYA.SaveVirtualIdolInfoRsp";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(sId, "sId");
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
        SaveVirtualIdolInfoRsp saveVirtualIdolInfoRsp = (SaveVirtualIdolInfoRsp) o;
        // Only sId decides equality, after the getClass check rules out subclasses.
        return JceUtil.equals(sId, saveVirtualIdolInfoRsp.sId);
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoRsp";
    }

    public String getSId()
    {
        return sId;
    }

    @Override
    public int hashCode()
    {
        int[] hashes = new int[1];
        hashes[0] = JceUtil.hashCode(sId);
        // One element gives 31 + h, so an sId hashing to 10 yields 41.
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Optional read of tag 0; this tag must match the one writeTo uses.
        this.setSId(jceInputStream.readString(0, false));
    }

    public void setSId(String sId)
    {
        this.sId = sId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.sId != null) {
            jceOutputStream.write(sId, 0);
        }
    }

    /**
     * Stores the argument as given; passing null makes writeTo omit tag 0.
     */
    public SaveVirtualIdolInfoRsp(String sId)
    {
        this.setSId(sId);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcels by encoding through writeTo, so the parcel bytes match the JCE stream that CREATOR
     * decodes with readFrom.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jceOut = new JceOutputStream();
        this.writeTo(_jceOut);
        parcel.writeByteArray(_jceOut.toByteArray());
    }
}
