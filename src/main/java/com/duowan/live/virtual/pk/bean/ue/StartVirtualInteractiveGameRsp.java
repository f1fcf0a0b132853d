/*
 * Holds the reply to an interactive game start: play mode, level type, a task id string and a
 * heartbeat interval. writeTo encodes these as Jce tags 0 to 3, and readFrom decodes them in the
 * same order. Parcel transport wraps exactly those bytes, so both directions share one encoding.
 * Unlike the request, the string field defaults to an empty string rather than null, so a default
 * response writes all four tags.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartVirtualInteractiveGameRsp extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<StartVirtualInteractiveGameRsp> CREATOR = new Parcelable.Creator<StartVirtualInteractiveGameRsp>() {
        @Override
        public StartVirtualInteractiveGameRsp createFromParcel(Parcel parcel) {
            // Decodes the single byte array written by writeToParcel into a new default instance
            // through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartVirtualInteractiveGameRsp startVirtualInteractiveGameRsp = new StartVirtualInteractiveGameRsp();
            startVirtualInteractiveGameRsp.readFrom(jceInputStream);
            return startVirtualInteractiveGameRsp;
        }

        @Override
        public StartVirtualInteractiveGameRsp[] newArray(int size) {
            return new StartVirtualInteractiveGameRsp[size];
        }
    };
    public Object clone()
    {
        // Returns null if the superclass throws CloneNotSupportedException; the task id string is
        // shared by reference with the copy.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {}
        return o;
    }
    public int iPlayMode;
    public int iLevelType;
    public String sInteractiveGameTaskId;
    public int iHeartbeatInterval;

    /**
     * The empty task id means writeTo emits tag 2 even for a freshly built response; only an
     * explicit null drops it.
     */
    public StartVirtualInteractiveGameRsp()
    {
        setIPlayMode(0);
        setILevelType(0);
        setSInteractiveGameTaskId("");
        setIHeartbeatInterval(0);
    }
    public StartVirtualInteractiveGameRsp(int iPlayMode, int iLevelType, String sInteractiveGameTaskId, int iHeartbeatInterval)
    {
        setIPlayMode(iPlayMode);
        setILevelType(iLevelType);
        setSInteractiveGameTaskId(sInteractiveGameTaskId);
        setIHeartbeatInterval(iHeartbeatInterval);
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iPlayMode, "iPlayMode");
        _os.display(iLevelType, "iLevelType");
        _os.display(sInteractiveGameTaskId, "sInteractiveGameTaskId");
        _os.display(iHeartbeatInterval, "iHeartbeatInterval");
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
        StartVirtualInteractiveGameRsp t = (StartVirtualInteractiveGameRsp) o;
        // Equality covers all four fields, and hashCode mixes the same fields in the same order to
        // stay consistent with it.
        return(JceUtil.equals(iPlayMode, t.iPlayMode) && JceUtil.equals(iLevelType, t.iLevelType) &&
                JceUtil.equals(sInteractiveGameTaskId, t.sInteractiveGameTaskId) && JceUtil.equals(iHeartbeatInterval, t.iHeartbeatInterval));
    }
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iPlayMode), JceUtil.hashCode(iLevelType),
                JceUtil.hashCode(sInteractiveGameTaskId), JceUtil.hashCode(iHeartbeatInterval) });
    }
    public void readFrom(JceInputStream _is)
    {
        // Each field is optional; the ints use their current values as fallback, while the string
        // at tag 2 is read without one.
        setIPlayMode(_is.read(iPlayMode, 0, false));
        setILevelType(_is.read(iLevelType, 1, false));
        setSInteractiveGameTaskId(_is.readString(2, false));
        setIHeartbeatInterval(_is.read(iHeartbeatInterval, 3, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlayMode, 0);
        _os.write(this.iLevelType, 1);
        // The string is the only field that can be null, so tag 2 is the only tag that may be
        // missing from the output.
        if(null != this.sInteractiveGameTaskId)
        {
            _os.write(this.sInteractiveGameTaskId, 2);
        }
        _os.write(this.iHeartbeatInterval, 3);
    }
    public int getIHeartbeatInterval() {
        return iHeartbeatInterval;
    }
    public void setIHeartbeatInterval(int iHeartbeatInterval) {
        this.iHeartbeatInterval = iHeartbeatInterval;
    }
    public int getILevelType() {
        return iLevelType;
    }
    public void setILevelType(int iLevelType) {
        this.iLevelType = iLevelType;
    }
    public int getIPlayMode() {
        return iPlayMode;
    }
    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }
    public String getSInteractiveGameTaskId() {
        return sInteractiveGameTaskId;
    }
    public void setSInteractiveGameTaskId(String sInteractiveGameTaskId) {
        this.sInteractiveGameTaskId = sInteractiveGameTaskId;
    }
    /**
     * Returns a fixed Jce type identifier that does not match this Java package.
     */
    public String className()
    {
        return "HUYA.StartVirtualInteractiveGameRsp";
    }
    public String fullClassName()
    {
        return "com.duowan.HUYA.StartVirtualInteractiveGameRsp";
    }
    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcel.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo into a new buffer and writes the bytes as one array, the form
        // CREATOR expects.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
