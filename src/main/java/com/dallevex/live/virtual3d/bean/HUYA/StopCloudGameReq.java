/*
 * Carries a user id and a room id as a Jce struct that can also cross an Android Parcel. writeTo
 * puts tId at tag 0 and sRoomId at tag 1, and readFrom reads those same tags back, so the two
 * methods must change together. Parcel transport is layered on that encoding: writeToParcel stores
 * the encoded bytes as one byte array, and CREATOR decodes that array into a fresh instance.
 * equals and hashCode compare both fields through JceUtil.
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

/**
 * 停止云游戏请求
 **/
public class StopCloudGameReq extends JceStruct
    implements Cloneable, Parcelable
{
    /**
     * Created lazily on the first readFrom and then shared by every instance as the template
     * handed to the stream for tag 0.
     */
    static UserId cache_tId;
    public static final Parcelable.Creator<StopCloudGameReq> CREATOR = new Parcelable.Creator<StopCloudGameReq>()
    {
        public StopCloudGameReq createFromParcel(Parcel parcel)
        {
            // Reads back the single byte array that writeToParcel stored, then decodes it through
            // readFrom on a new instance.
            byte [] data = parcel.createByteArray();
            JceInputStream jiz = new JceInputStream();
            jiz.warp(data);
            StopCloudGameReq tro = new StopCloudGameReq();
            tro.readFrom(jiz);
            return tro;
        }

        public StopCloudGameReq [] newArray(int size)
        {
            return new StopCloudGameReq[size];
        }
    }
    ;
    public UserId tId = null;
    public String sRoomId = "";

    /**
     * Leaves tId null and sRoomId empty; the setter calls only reassign the declared defaults.
     */
    public StopCloudGameReq()
    {
        setTId(null);
        setSRoomId(this.sRoomId);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // If super.clone throws, the exception is swallowed and null is returned.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tId, "tId");
        jd.display(this.sRoomId, "sRoomId");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StopCloudGameReq other = (StopCloudGameReq) obj;
        if (!JceUtil.equals(this.tId, other.tId))
        {
            return false;
        }
        if (!JceUtil.equals(this.sRoomId, other.sRoomId))
        {
            return false;
        }

        return true;
    }

    public String getSRoomId()
    {
        return this.sRoomId;
    }

    public UserId getTId()
    {
        return this.tId;
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the two element hashes as 31*(31+h0)+h1; for example, h0=1 and
        // h1=2 give 31*32+2 = 994.
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(this.tId);
        arr[1] = JceUtil.hashCode(this.sRoomId);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _os)
    {
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        // The false flag marks both tags as optional, and each tag number must match the one
        // writeTo uses.
        setTId((UserId) _os.read(cache_tId, 0, false));
        setSRoomId(_os.readString(1, false));
    }

    public void setSRoomId(String sRoomId)
    {
        this.sRoomId = sRoomId;
    }

    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null field writes no tag at all, so the receiver finds tag 0 absent rather than an
        // empty value.
        if (this.tId != null)
        {
            _os.write(this.tId, 0);
        }
        if (this.sRoomId != null)
        {
            _os.write(this.sRoomId, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes into a fresh stream each time, so the parcel receives exactly the bytes of this
        // one struct.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public StopCloudGameReq(UserId tId, String sRoomId)
    {
        setTId(tId);
        setSRoomId(sRoomId);
    }

    public String className()
    {
        return "HUYA.StopCloudGameReq";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameReq";
    }
}
