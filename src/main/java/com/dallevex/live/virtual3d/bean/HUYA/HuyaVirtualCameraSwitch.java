/*
 * Bundles three strings, clientType, screenType and cameraType, into a JCE struct under tags 0 to
 * 2, with Parcelable support layered on top of the JCE encoding. writeToParcel encodes the struct
 * with writeTo into one byte array. CREATOR reads that array back, wraps it in a JceInputStream
 * and fills a new instance with readFrom. The tag order in readFrom and writeTo must stay aligned,
 * and a field set to null is left out of the stream instead of being written.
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

public class HuyaVirtualCameraSwitch
    extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<HuyaVirtualCameraSwitch> CREATOR = new Parcelable.Creator<HuyaVirtualCameraSwitch>() {
      @Override
      public HuyaVirtualCameraSwitch createFromParcel(Parcel parcel)
      {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        HuyaVirtualCameraSwitch result = new HuyaVirtualCameraSwitch();
        result.readFrom(jceInputStream);
        return result;
      }

      @Override
      public HuyaVirtualCameraSwitch[] newArray(int size)
      {
        return new HuyaVirtualCameraSwitch[size];
      }
    };
    /**
     * All three strings default to empty, so a freshly built instance writes all three tags; a tag
     * becomes absent only after its field is set to null.
     */
    public String clientType = "";
    public String screenType = "";
    public String cameraType = "";

    public HuyaVirtualCameraSwitch()
    {
        this.setClientType(clientType);
        this.setScreenType(screenType);
        this.setCameraType(cameraType);
    }

    /**
     * Returns the result of super.clone as a plain Object, so callers must cast it back to this
     * type.
     */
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
        return "HuyaVirtualActor.HuyaVirtualCameraSwitch";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(clientType, "clientType");
        jceDisplayer.display(screenType, "screenType");
        jceDisplayer.display(cameraType, "cameraType");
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
        HuyaVirtualCameraSwitch huyaVirtualCameraSwitch = (HuyaVirtualCameraSwitch) o;
        // Fields are compared in tag order and the first mismatch ends the check; getClass
        // excludes subclasses.
        return JceUtil.equals(clientType, huyaVirtualCameraSwitch.clientType) && JceUtil.equals(screenType, huyaVirtualCameraSwitch.screenType) && JceUtil.equals(cameraType, huyaVirtualCameraSwitch.cameraType);
    }

    public String fullClassName()
    {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualCameraSwitch";
    }

    public String getCameraType()
    {
        return cameraType;
    }

    public String getClientType()
    {
        return clientType;
    }

    public String getScreenType()
    {
        return screenType;
    }

    @Override
    public int hashCode()
    {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(clientType);
        hashes[1] = JceUtil.hashCode(screenType);
        hashes[2] = JceUtil.hashCode(cameraType);
        // For hashes a, b and c the result is 29791 + 961a + 31b + c, so three zero hashes give
        // 29791.
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each string is read as optional by tag; these tags must equal the ones passed to write
        // in writeTo.
        this.setClientType(jceInputStream.readString(0, false));
        this.setScreenType(jceInputStream.readString(1, false));
        this.setCameraType(jceInputStream.readString(2, false));
    }

    public void setCameraType(String cameraType)
    {
        this.cameraType = cameraType;
    }

    public void setClientType(String clientType)
    {
        this.clientType = clientType;
    }

    public void setScreenType(String screenType)
    {
        this.screenType = screenType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Each field is skipped when null, so a receiver decoding this struct finds that tag
        // missing.
        if (this.clientType != null) {
            jceOutputStream.write(clientType, 0);
        }
        if (this.screenType != null) {
            jceOutputStream.write(screenType, 1);
        }
        if (this.cameraType != null) {
            jceOutputStream.write(cameraType, 2);
        }
    }

    /**
     * Each argument is stored as given, null included; a null argument makes writeTo omit that
     * tag.
     */
    public HuyaVirtualCameraSwitch(String clientType, String screenType, String cameraType)
    {
        this.setClientType(clientType);
        this.setScreenType(screenType);
        this.setCameraType(cameraType);
    }

    /**
     * Returns 0 because only a byte array is written to the parcel.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Encoding through writeTo keeps the parcel bytes identical to the JCE stream, so CREATOR can
     * decode them with readFrom.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jceOut = new JceOutputStream();
        this.writeTo(_jceOut);
        parcel.writeByteArray(_jceOut.toByteArray());
    }
}
