/*
 * Carries an actor id, a byte array and a context id as a JCE struct under tags 0, 1 and 2. It
 * also travels in an Android Parcel by packing the whole JCE encoding into one byte array. writeTo
 * skips any field that is null, while readFrom reads every tag as optional, so a null field is
 * simply absent from the stream. readFrom relies on the shared static cache_vecImgData as the type
 * template for the byte-array read and creates it on first use.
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

public class HuyaVirtualActorThumbnail
    extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<HuyaVirtualActorThumbnail> CREATOR = new Parcelable.Creator<HuyaVirtualActorThumbnail>() {
      @Override
      public HuyaVirtualActorThumbnail createFromParcel(Parcel parcel)
      {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        HuyaVirtualActorThumbnail result = new HuyaVirtualActorThumbnail();
        result.readFrom(jceInputStream);
        return result;
      }

      @Override
      public HuyaVirtualActorThumbnail[] newArray(int size)
      {
        return new HuyaVirtualActorThumbnail[size];
      }
    };
    public String actorId = "";
    /**
     * Starts as null, unlike the two strings, so writeTo leaves tag 1 out until an array is set.
     */
    public byte[] vecImgData = null;
    public String contextId = "";

    public HuyaVirtualActorThumbnail()
    {
        this.setActorId(actorId);
        this.setVecImgData(vecImgData);
        this.setContextId(contextId);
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
        return "HUYA.HuyaVirtualActorThumbnail";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(actorId, "actorId");
        jceDisplayer.display(vecImgData, "vecImgData");
        jceDisplayer.display(contextId, "contextId");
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
        HuyaVirtualActorThumbnail huyaVirtualActorThumbnail = (HuyaVirtualActorThumbnail) o;
        // All three fields must match through JceUtil.equals, checked in tag order, and the
        // getClass test above rules out subclasses.
        return JceUtil.equals(actorId, huyaVirtualActorThumbnail.actorId) && JceUtil.equals(vecImgData, huyaVirtualActorThumbnail.vecImgData) && JceUtil.equals(contextId, huyaVirtualActorThumbnail.contextId);
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorThumbnail";
    }

    public String getActorId()
    {
        return actorId;
    }

    public String getContextId()
    {
        return contextId;
    }

    public byte[] getVecImgData()
    {
        return vecImgData;
    }

    @Override
    public int hashCode()
    {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(actorId);
        hashes[1] = JceUtil.hashCode(vecImgData);
        hashes[2] = JceUtil.hashCode(contextId);
        // With three elements Arrays.hashCode gives 29791 + 961*h0 + 31*h1 + h2; for hashes 1, 2
        // and 3 that is 29791 + 961 + 62 + 3 = 30817.
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.setActorId(jceInputStream.readString(0, false));
        // The one-byte array only tells the stream which type to read. It is built once and then
        // shared by every later readFrom call on any instance.
        if (HuyaVirtualActorThumbnail.cache_vecImgData == null) {
            HuyaVirtualActorThumbnail.cache_vecImgData = new byte[1];
            HuyaVirtualActorThumbnail.cache_vecImgData[0] = 0;
        }
        // Tag 1 here must match the tag writeTo uses for vecImgData, or the array is read from the
        // wrong field.
        this.setVecImgData(jceInputStream.read(cache_vecImgData, 1, false));
        this.setContextId(jceInputStream.readString(2, false));
    }

    public void setActorId(String actorId)
    {
        this.actorId = actorId;
    }

    public void setContextId(String contextId)
    {
        this.contextId = contextId;
    }

    public void setVecImgData(byte[] vecImgData)
    {
        this.vecImgData = vecImgData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Null fields are skipped rather than written, so the receiving side sees that tag as
        // missing.
        if (this.actorId != null) {
            jceOutputStream.write(actorId, 0);
        }
        if (this.vecImgData != null) {
            jceOutputStream.write(vecImgData, 1);
        }
        if (this.contextId != null) {
            jceOutputStream.write(contextId, 2);
        }
    }

    public HuyaVirtualActorThumbnail(String actorId, byte[] vecImgData, String contextId)
    {
        this.setActorId(actorId);
        this.setVecImgData(vecImgData);
        this.setContextId(contextId);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct travels as one byte array so that CREATOR can rebuild it with readFrom.
        JceOutputStream _jceOut = new JceOutputStream();
        this.writeTo(_jceOut);
        parcel.writeByteArray(_jceOut.toByteArray());
    }

    /**
     * Shared by all instances and never reset; only readFrom assigns it.
     */
    static byte[] cache_vecImgData;
}
