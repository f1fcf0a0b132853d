/*
 * Holds a resource id and a video URL and encodes them in the JCE binary format as tags 0 and 1.
 * writeTo and readFrom fix the wire layout. writeToParcel and CREATOR reuse them, so an Android
 * Parcel carries the same JCE bytes as a single byte array. equals and hashCode both cover the
 * same two fields, so they stay consistent with each other.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VideoVo extends JceStruct implements Cloneable,Parcelable
{

    /**
     * Both strings start empty, so a fresh instance holds no null until a setter or readFrom
     * replaces a value.
     */
    public VideoVo()
    {
        resourceId = "";
        videoUrl = "";
        setResourceId(resourceId);
        setVideoUrl(videoUrl);
    }

    public VideoVo(String s, String s1)
    {
        resourceId = "";
        videoUrl = "";
        setResourceId(s);
        setVideoUrl(s1);
    }

    /**
     * Returns the superclass copy, or null instead of throwing when the superclass refuses to
     * clone, so callers must check for null.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
        return obj;
    }

    public String className()
    {
        return "NimoBuss.VideoVo";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(resourceId, "resourceId");
        jcedisplayer.display(videoUrl, "videoUrl");
    }

    /**
     * The classes must match exactly, so a subclass instance never equals a VideoVo, even when it
     * holds the same two strings.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            VideoVo videovo = (VideoVo)obj;
            if(!JceUtil.equals(resourceId, videovo.resourceId) || !JceUtil.equals(videoUrl, videovo.videoUrl))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VideoVo";
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    /**
     * Arrays.hashCode folds the field hashes in order: for field hashes h0 and h1 the result is
     * 31*(31+h0)+h1, so h0=2, h1=5 gives 31*33+5=1028.
     */
    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(resourceId);
        hashes[1] = JceUtil.hashCode(videoUrl);
        return Arrays.hashCode(hashes);
    }

    /**
     * Tags 0 and 1 must match writeTo and any peer that encodes this struct. Both reads pass false
     * for the required flag, so a stream that lacks a tag does not fail the read.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setResourceId(jceinputstream.readString(0, false));
        setVideoUrl(jceinputstream.readString(1, false));
    }

    public void setResourceId(String s)
    {
        resourceId = s;
    }

    public void setVideoUrl(String s)
    {
        videoUrl = s;
    }

    /**
     * A null field is left out of the stream entirely rather than written as an empty string, so
     * the reader sees that tag as absent.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(resourceId != null)
            jceoutputstream.write(resourceId, 0);
        if(videoUrl != null)
            jceoutputstream.write(videoUrl, 1);
    }

    /**
     * Rebuilds an instance from the one byte array that writeToParcel stored. It wraps the bytes
     * in a JceInputStream, starts from default-constructed values and lets readFrom overwrite
     * them.
     */
    public static final Creator<VideoVo> CREATOR = new Creator<VideoVo>() {

        public VideoVo createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            VideoVo videovo = new VideoVo();
            videovo.readFrom(jceinputstream);
            return videovo;
        }

        public VideoVo[] newArray(int size)
        {
            return new VideoVo[size];
        }

        
    };
    public String resourceId;
    public String videoUrl;
    /**
     * The parcel holds only a byte array and no file descriptors, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }
    /**
     * Encodes through writeTo into a fresh JCE stream and writes the bytes as one array, which
     * createFromParcel must read back in the same single createByteArray step.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
