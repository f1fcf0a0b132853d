/*
 * Holds one float, jawOpen, as a JCE struct that can also cross Android process boundaries as a
 * Parcelable. Parceling in both directions goes through the JCE encoding. writeToParcel serializes
 * with writeTo into a byte array, and CREATOR rebuilds an instance by wrapping that array and
 * calling readFrom. Both methods must therefore keep using the same tag.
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

public class HuyaVirtualActorSoundDetectAnchors
    extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<HuyaVirtualActorSoundDetectAnchors> CREATOR = new Parcelable.Creator<HuyaVirtualActorSoundDetectAnchors>() {
      @Override
      public HuyaVirtualActorSoundDetectAnchors createFromParcel(Parcel parcel)
      {
        // Reads back the single byte array that writeToParcel appended, then decodes it with
        // readFrom into a new instance.
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        HuyaVirtualActorSoundDetectAnchors result = new HuyaVirtualActorSoundDetectAnchors();
        result.readFrom(jceInputStream);
        return result;
      }

      @Override
      public HuyaVirtualActorSoundDetectAnchors[] newArray(int size)
      {
        return new HuyaVirtualActorSoundDetectAnchors[size];
      }
    };
    /**
     * Starts at 0 on a fresh instance, and stays 0 when tag 0 is missing, because readFrom passes
     * the current value as the fallback.
     */
    public float jawOpen = 0f;

    public HuyaVirtualActorSoundDetectAnchors()
    {
        this.setJawOpen(jawOpen);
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
        return "HuyaVirtualActor.HuyaVirtualActorSoundDetectAnchors";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(jawOpen, "jawOpen");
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
        HuyaVirtualActorSoundDetectAnchors huyaVirtualActorSoundDetectAnchors = (HuyaVirtualActorSoundDetectAnchors) o;
        // Only jawOpen decides equality, compared through JceUtil.equals; the getClass check above
        // means a subclass instance never equals this one.
        return JceUtil.equals(jawOpen, huyaVirtualActorSoundDetectAnchors.jawOpen);
    }

    public String fullClassName()
    {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorSoundDetectAnchors";
    }

    public float getJawOpen()
    {
        return jawOpen;
    }

    @Override
    public int hashCode()
    {
        int[] hashes = new int[1];
        hashes[0] = JceUtil.hashCode(jawOpen);
        // Arrays.hashCode over one element gives 31 + h, so a jawOpen hashing to 5 yields 36.
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tag 0 is read as optional (the false argument), with the current jawOpen passed as the
        // value to keep when the tag is absent.
        this.setJawOpen(jceInputStream.read(jawOpen, 0, false));
    }

    public void setJawOpen(float jawOpen)
    {
        this.jawOpen = jawOpen;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A primitive float cannot be null, so it is always written; tag 0 must stay equal to the
        // tag readFrom uses.
        jceOutputStream.write(jawOpen, 0);
    }

    public HuyaVirtualActorSoundDetectAnchors(float jawOpen)
    {
        this.setJawOpen(jawOpen);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jceOut = new JceOutputStream();
        this.writeTo(_jceOut);
        parcel.writeByteArray(_jceOut.toByteArray());
    }
}
