/*
 * Carries a request that starts an interactive game for a user: a UserId, a game id, a play mode
 * and a string-to-string context map. writeTo emits the fields as Jce tags 0 to 3, and readFrom
 * reads the same tags back in the same order. Android Parcel transport reuses that encoding by
 * wrapping the Jce bytes in a single byte array. Because writeToParcel and CREATOR both go through
 * writeTo and readFrom, a changed tag number must be changed on both sides, or parcelled copies
 * will lose that field.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StartVirtualInteractiveGameReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Shared by every instance as the prototype handed to the stream when reading tag 0; it is
     * created lazily on the first readFrom call.
     */
    static UserId cache_tId;
    /**
     * Shared template for reading tag 3, built once with a single sample entry that shows the
     * String-to-String shape of the map.
     */
    static Map<String, String> cache_mpContext;
    public static final Parcelable.Creator<StartVirtualInteractiveGameReq> CREATOR = new Parcelable.Creator<StartVirtualInteractiveGameReq>() {
        @Override
        public StartVirtualInteractiveGameReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the parcel holds one byte array of Jce-encoded fields, which
            // is decoded into a freshly constructed default instance, so an int tag missing from
            // the bytes stays 0.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartVirtualInteractiveGameReq startVirtualInteractiveGameReq = new StartVirtualInteractiveGameReq();
            startVirtualInteractiveGameReq.readFrom(jceInputStream);
            return startVirtualInteractiveGameReq;
        }

        @Override
        public StartVirtualInteractiveGameReq[] newArray(int size) {
            return new StartVirtualInteractiveGameReq[size];
        }
    };
    public Object clone()
    {
        // Returns null instead of throwing if the superclass refuses to clone; the tId and
        // mpContext objects themselves are not cloned here.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {}
        return o;
    }
    public UserId tId;
    public int iInteractiveGameId;
    public int iPlayMode;
    public Map<String, String> mpContext;

    /**
     * tId and mpContext start as null, so a default instance writes neither tag 0 nor tag 3.
     */
    public StartVirtualInteractiveGameReq()
    {
        setTId(null);
        setIInteractiveGameId(0);
        setIPlayMode(0);
        setMpContext(null);
    }
    public StartVirtualInteractiveGameReq(UserId tId, int iInteractiveGameId, int iPlayMode, Map<String, String> mpContext)
    {
        setTId(tId);
        setIInteractiveGameId(iInteractiveGameId);
        setIPlayMode(iPlayMode);
        setMpContext(mpContext);
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(iInteractiveGameId, "iInteractiveGameId");
        _os.display(iPlayMode, "iPlayMode");
        _os.display(mpContext, "mpContext");
    }
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || getClass() != o.getClass())
        {
            return false;
        }
        StartVirtualInteractiveGameReq t = (StartVirtualInteractiveGameReq) o;
        // Compares every serialized field; hashCode below combines the same four fields in the
        // same order, so equal requests hash alike.
        return(JceUtil.equals(tId, t.tId) && JceUtil.equals(iInteractiveGameId, t.iInteractiveGameId) &&
                JceUtil.equals(iPlayMode, t.iPlayMode) && JceUtil.equals(mpContext, t.mpContext));
    }
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(tId), JceUtil.hashCode(iInteractiveGameId),
                JceUtil.hashCode(iPlayMode), JceUtil.hashCode(mpContext) });
    }
    public void readFrom(JceInputStream _is)
    {
        // Reads follow the ascending tag order of writeTo; every field is optional, and for the
        // two ints the current value is passed as the fallback.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) _is.read(cache_tId, 0, false));
        setIInteractiveGameId(_is.read(iInteractiveGameId, 1, false));
        setIPlayMode(_is.read(iPlayMode, 2, false));
        if (cache_mpContext == null) {
            cache_mpContext = new HashMap<String, String>();
            cache_mpContext.put("", "");
        }
        setMpContext((Map<String, String>) _is.read(cache_mpContext, 3, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        // Null objects are skipped rather than written, which leaves their tags out of the stream;
        // the two ints are always written.
        if(null != this.tId)
        {
            _os.write(this.tId, 0);
        }
        _os.write(this.iInteractiveGameId, 1);
        _os.write(this.iPlayMode, 2);
        if(null != this.mpContext)
        {
            _os.write(this.mpContext, 3);
        }
    }
    public int getIInteractiveGameId() {
        return iInteractiveGameId;
    }
    public void setIInteractiveGameId(int iInteractiveGameId) {
        this.iInteractiveGameId = iInteractiveGameId;
    }
    public int getIPlayMode() {
        return iPlayMode;
    }
    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }
    public Map<String, String> getMpContext() {
        return mpContext;
    }
    public void setMpContext(Map<String, String> mpContext) {
        this.mpContext = mpContext;
    }
    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    /**
     * Both names are fixed Jce type identifiers and do not follow this class's Java package.
     */
    public String className()
    {
        return "HUYA.StartVirtualInteractiveGameReq";
    }
    public String fullClassName()
    {
        return "com.duowan.HUYA.StartVirtualInteractiveGameReq";
    }
    @Override
    public int describeContents() {
        // 0 declares that the parcel content holds no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a new Jce buffer and stores it as one byte array, the only
        // form CREATOR reads back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
