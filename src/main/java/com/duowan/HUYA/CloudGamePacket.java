/*
 * Carries one cloud game message: a token, a command string, an opaque byte payload and a request
 * id, all optional on the wire. It uses the same tagged JCE scheme in two places: writeTo and
 * readFrom map the fields to tags 0 to 3, and the Parcelable side stores writeTo's output as one
 * byte array that CREATOR feeds back through readFrom. Unlike the other fields, the payload is
 * read with help from a static template array shared by every instance.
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

public class CloudGamePacket extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<CloudGamePacket> CREATOR = new Creator<CloudGamePacket>() {
        @Override
        public CloudGamePacket createFromParcel(Parcel parcel) {
            byte[] byteArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArr);
            CloudGamePacket cloudGamePacket = new CloudGamePacket();
            cloudGamePacket.readFrom(jceInputStream);
            return cloudGamePacket;
        }

        @Override
        public CloudGamePacket[] newArray(int size) {
            return new CloudGamePacket[size];
        }
    };
    /**
     * Shared template passed to the byte-array read of tag 2; readFrom creates it on first use and
     * no shown code changes it afterwards.
     */
    static byte[] cache_packetBytes;
    public String sToken = "";
    public String sCommand = "";
    /**
     * Starts as null, unlike the strings, so a default packet writes no tag 2; the constructor
     * keeps the caller's array reference rather than a copy.
     */
    public byte[] packetBytes = null;
    public String sRequestId = "";

    public CloudGamePacket() {
    }

    public CloudGamePacket(String sToken, String sCommand, byte[] packetBytes, String sRequestId) {
        this.sToken = sToken;
        this.sCommand = sCommand;
        this.packetBytes = packetBytes;
        this.sRequestId = sRequestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so clone and original share one packetBytes array and a change
            // to its bytes shows in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sToken, "sToken");
        jceDisplayer.display(this.sCommand, "sCommand");
        jceDisplayer.display(this.packetBytes, "packetBytes");
        jceDisplayer.display(this.sRequestId, "sRequestId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudGamePacket cloudGamePacket = (CloudGamePacket) obj;
        // All four fields must match, and the class check above means subclasses never compare
        // equal.
        return JceUtil.equals(this.sToken, cloudGamePacket.sToken) && JceUtil.equals(this.sCommand, cloudGamePacket.sCommand) && JceUtil.equals(this.packetBytes, cloudGamePacket.packetBytes) && JceUtil.equals(this.sRequestId, cloudGamePacket.sRequestId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sToken), JceUtil.hashCode(this.sCommand), JceUtil.hashCode(this.packetBytes), JceUtil.hashCode(this.sRequestId)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sToken = jceInputStream.readString(0, false);
        this.sCommand = jceInputStream.readString(1, false);
        // Built once with a single zero byte; later reads reuse the same array instead of
        // allocating a new template each time.
        if (cache_packetBytes == null) {
            byte[] defaultBytes = new byte[1];
            cache_packetBytes = defaultBytes;
            defaultBytes[0] = 0;
        }
        // The template tells the stream to decode tag 2 as a byte array; the tag is optional, so
        // its absence does not throw.
        this.packetBytes = jceInputStream.read(cache_packetBytes, 2, false);
        this.sRequestId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when non-null, so null values leave their tags out and the
        // reader falls back on its optional-tag handling.
        if (this.sToken != null) {
            jceOutputStream.write(this.sToken, 0);
        }
        if (this.sCommand != null) {
            jceOutputStream.write(this.sCommand, 1);
        }
        if (this.packetBytes != null) {
            jceOutputStream.write(this.packetBytes, 2);
        }
        if (this.sRequestId != null) {
            jceOutputStream.write(this.sRequestId, 3);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The entire encoded packet, payload included, travels as one byte array that CREATOR
        // unwraps with createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the JCE-qualified name, without the Java package prefix that fullClassName
        // includes.
        return "HUYA.CloudGamePacket";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.CloudGamePacket";
    }
}
