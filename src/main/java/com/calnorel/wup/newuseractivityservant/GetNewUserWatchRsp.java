/*
 * Carries three ints and a string-to-string map and converts them to and from the JCE tagged
 * encoding at tags 0 to 3. readFrom and writeTo define that layout and must stay in step. The
 * Parcelable path encodes through writeTo into one byte array and decodes through readFrom.
 * Decoding the map relies on a static sample map shared by all instances, and equals, hashCode and
 * display each cover all four fields.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetNewUserWatchRsp extends JceStruct implements Cloneable, Parcelable
{

    /**
     * The ints start at 0 and mButtonContent at null, so a default instance encodes only tags 0 to
     * 2.
     */
    public GetNewUserWatchRsp()
    {
        iCode = 0;
        iStatus = 0;
        iCountDownSeconds = 0;
        mButtonContent = null;
        setICode(0);
        setIStatus(iStatus);
        setICountDownSeconds(iCountDownSeconds);
        setMButtonContent(mButtonContent);
    }

    public GetNewUserWatchRsp(int i, int j, int k, Map<String, String> map)
    {
        iCode = 0;
        iStatus = 0;
        iCountDownSeconds = 0;
        mButtonContent = null;
        setICode(i);
        setIStatus(j);
        setICountDownSeconds(k);
        setMButtonContent(map);
    }

    /**
     * Protocol-side type name, separate from the Java name returned by fullClassName.
     */
    public String className()
    {
        return "Nimo.GetNewUserWatchRsp";
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException from the superclass clone.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            obj = null;
        }
        return obj;
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(iStatus, "iStatus");
        jcedisplayer.display(iCountDownSeconds, "iCountDownSeconds");
        jcedisplayer.display(mButtonContent, "mButtonContent");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        GetNewUserWatchRsp getnewuserwatchrsp = (GetNewUserWatchRsp)obj;
        return JceUtil.equals(iCode, getnewuserwatchrsp.iCode) && JceUtil.equals(iStatus, getnewuserwatchrsp.iStatus) && JceUtil.equals(iCountDownSeconds, getnewuserwatchrsp.iCountDownSeconds) && JceUtil.equals(mButtonContent, getnewuserwatchrsp.mButtonContent);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.GetNewUserWatchRsp";
    }

    public int getICode()
    {
        return iCode;
    }

    public int getICountDownSeconds()
    {
        return iCountDownSeconds;
    }

    public int getIStatus()
    {
        return iStatus;
    }

    public Map<String, String> getMButtonContent()
    {
        return mButtonContent;
    }

    /**
     * Four field hashes fold through Arrays.hashCode as 31*(31*(31*(31+h0)+h1)+h2)+h3, over the
     * same fields that equals compares.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(iCode), JceUtil.hashCode(iStatus), JceUtil.hashCode(iCountDownSeconds), JceUtil.hashCode(mButtonContent)
        });
    }

    /**
     * Reads tags 0 to 3, none required, passing each field's current int as the default for its
     * tag.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setICode(jceinputstream.read(iCode, 0, false));
        setIStatus(jceinputstream.read(iStatus, 1, false));
        setICountDownSeconds(jceinputstream.read(iCountDownSeconds, 2, false));
        // The sample map holds one String key and one String value, so the stream knows which
        // types to decode for the map entries. It is built on first use and shared by every
        // instance afterwards.
        if(cache_mButtonContent == null)
        {
            cache_mButtonContent = new HashMap<>();
            cache_mButtonContent.put("", "");
        }
        // The raw Map cast is needed because the stream returns an untyped Object. The decoded map
        // is then assigned through the setter.
        setMButtonContent((Map)jceinputstream.read(cache_mButtonContent, 3, false));
    }

    public void setICode(int i)
    {
        iCode = i;
    }

    public void setICountDownSeconds(int i)
    {
        iCountDownSeconds = i;
    }

    public void setIStatus(int i)
    {
        iStatus = i;
    }

    public void setMButtonContent(Map<String, String> map)
    {
        mButtonContent = map;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The three ints are always written. Tag 3 appears only when mButtonContent is non-null.
        jceoutputstream.write(iCode, 0);
        jceoutputstream.write(iStatus, 1);
        jceoutputstream.write(iCountDownSeconds, 2);
        if(mButtonContent != null)
        {
            jceoutputstream.write(mButtonContent, 3);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serialises through writeTo and writes the bytes as a single array, which
        // createFromParcel must read back with createByteArray.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    /**
     * Static decode template for tag 3, populated lazily in readFrom.
     */
    static Map<String, String> cache_mButtonContent;
    public static final android.os.Parcelable.Creator<GetNewUserWatchRsp> CREATOR = new android.os.Parcelable.Creator<GetNewUserWatchRsp>() {

        public GetNewUserWatchRsp createFromParcel(Parcel parcel)
        {
            // Decodes the parcel's one byte array into a fresh default instance via readFrom.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            GetNewUserWatchRsp getnewuserwatchrsp = new GetNewUserWatchRsp();
            getnewuserwatchrsp.readFrom(jceinputstream);
            return getnewuserwatchrsp;
        }

        public GetNewUserWatchRsp[] newArray(int size)
        {
            return new GetNewUserWatchRsp[size];
        }

    }
;
    public int iCode;
    public int iStatus;
    public int iCountDownSeconds;
    public Map<String, String> mButtonContent;

}
