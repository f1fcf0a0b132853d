/*
 * Holds the address of a cloud game gateway (IP, port, host name and a signal protocol number) and
 * moves it between processes and over the wire. One tagged JCE encoding serves both paths: writeTo
 * emits the fields as tags 0 to 3, readFrom reads them back by the same tags, and writeToParcel
 * stores writeTo's bytes in a Parcel that CREATOR decodes through readFrom. equals, hashCode and
 * display cover the same four fields, so a new field has to be added to each of them and to both
 * codec methods.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CloudGameGatewayInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array that writeToParcel stores, so the Parcel
     * holds no per-field entries and both sides only have to agree on the JCE tags.
     */
    public static final Creator<CloudGameGatewayInfo> CREATOR = new Creator<CloudGameGatewayInfo>() {
        @Override
        public CloudGameGatewayInfo createFromParcel(Parcel parcel) {
            byte[] byteArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArr);
            CloudGameGatewayInfo cloudGameGatewayInfo = new CloudGameGatewayInfo();
            cloudGameGatewayInfo.readFrom(jceInputStream);
            return cloudGameGatewayInfo;
        }

        @Override
        public CloudGameGatewayInfo[] newArray(int size) {
            return new CloudGameGatewayInfo[size];
        }
    };
    public String sServerIP = "";
    public int iServerPort = 0;
    public String sServerHost = "";
    public int iSignalProtocol = 0;

    public CloudGameGatewayInfo() {
    }

    public CloudGameGatewayInfo(String sServerIP, int iServerPort, String sServerHost, int iSignalProtocol) {
        this.sServerIP = sServerIP;
        this.iServerPort = iServerPort;
        this.sServerHost = sServerHost;
        this.iSignalProtocol = iSignalProtocol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sServerIP, "sServerIP");
        jceDisplayer.display(this.iServerPort, "iServerPort");
        jceDisplayer.display(this.sServerHost, "sServerHost");
        jceDisplayer.display(this.iSignalProtocol, "iSignalProtocol");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes exactly means a subclass instance never equals a plain one, even with
        // identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudGameGatewayInfo cloudGameGatewayInfo = (CloudGameGatewayInfo) obj;
        return JceUtil.equals(this.sServerIP, cloudGameGatewayInfo.sServerIP) && JceUtil.equals(this.iServerPort, cloudGameGatewayInfo.iServerPort) && JceUtil.equals(this.sServerHost, cloudGameGatewayInfo.sServerHost) && JceUtil.equals(this.iSignalProtocol, cloudGameGatewayInfo.iSignalProtocol);
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in the same field order equals checks, so equal objects
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sServerIP), JceUtil.hashCode(this.iServerPort), JceUtil.hashCode(this.sServerHost), JceUtil.hashCode(this.iSignalProtocol)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sServerIP = jceInputStream.readString(0, false);
        // The current value is passed as the fallback, so on a fresh instance a missing tag 1
        // leaves the port at 0; the same holds for tag 3 below.
        this.iServerPort = jceInputStream.read(this.iServerPort, 1, false);
        this.sServerHost = jceInputStream.readString(2, false);
        this.iSignalProtocol = jceInputStream.read(this.iSignalProtocol, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped and leave their tag out, while the two ints are always written.
        if (this.sServerIP != null) {
            jceOutputStream.write(this.sServerIP, 0);
        }
        jceOutputStream.write(this.iServerPort, 1);
        if (this.sServerHost != null) {
            jceOutputStream.write(this.sServerHost, 2);
        }
        jceOutputStream.write(this.iSignalProtocol, 3);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct goes in as one byte array, which is the form CREATOR reads back with
        // createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the JCE-qualified name without the Java package prefix, while fullClassName
        // returns the Java class name.
        return "HUYA.CloudGameGatewayInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.CloudGameGatewayInfo";
    }
}
