/*
 * Holds the reply to a level start, encoded in the tagged JCE binary format under tags 0 to 4. The
 * reply carries a play mode, level type, topic, description and raw configuration bytes. writeTo
 * and readFrom use the same tag for each field. The Parcelable path wraps the JCE encoding in a
 * single parcel byte array, which createFromParcel decodes with readFrom. Its fields are a subset
 * of the pre-start response's, but the tags differ: topic is tag 2 here against 5 there, and
 * vConfig tag 4 against 7, so the two encodings cannot be read as each other.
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

public class StartVirtualInteractiveGameLevelRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared one-byte array passed to the stream so it decodes tag 4 as a byte array. It is
     * created on the first readFrom and then reused.
     */
    static byte[] cache_vConfig ;
    public int iPlayMode = 0;
    public int iLevelType = 0;
    public String sTopic = "";
    public String sDesc = "";
    public byte[] vConfig = null;

    /**
     * Passes each field's initial value through its setter, leaving zero ints, empty strings and a
     * null vConfig.
     */
    public StartVirtualInteractiveGameLevelRsp() {
        setIPlayMode(this.iPlayMode);
        setILevelType(this.iLevelType);
        setSTopic(this.sTopic);
        setSDesc(this.sDesc);
        setVConfig(this.vConfig);
    }

    /**
     * Shallow copy, so the clone shares the vConfig array with the original, and writing into
     * either array's bytes shows in both objects.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public StartVirtualInteractiveGameLevelRsp(int iPlayMode, int iLevelType, String sTopic, String sDesc, byte[] vConfig) {
        setIPlayMode(iPlayMode);
        setILevelType(iLevelType);
        setSTopic(sTopic);
        setSDesc(sDesc);
        setVConfig(vConfig);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are always written, under tags 0 and 1. The topic, description and config are
        // written under tags 2 to 4 only when non-null.
        jceOutputStream.write(this.iPlayMode, 0);
        jceOutputStream.write(this.iLevelType, 1);
        String topic = this.sTopic;
        if (topic != null) {
            jceOutputStream.write(topic, 2);
        }
        String desc = this.sDesc;
        if (desc != null) {
            jceOutputStream.write(desc, 3);
        }
        byte[] config = this.vConfig;
        if (config != null) {
            jceOutputStream.write(config, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // All reads are optional. The int reads return the current field value when their tag is
        // absent, and the string and byte-array results are stored as returned.
        setIPlayMode(jceInputStream.read(this.iPlayMode, 0, false));
        setILevelType(jceInputStream.read(this.iLevelType, 1, false));
        setSTopic(jceInputStream.readString(2, false));
        setSDesc(jceInputStream.readString(3, false));
        // Builds the byte-array template once. Its single byte only marks the type and is never
        // the decoded config.
        if (cache_vConfig == null) {
            byte[] config = new byte[1];
            cache_vConfig = config;
            config[0] = 0;
        }
        setVConfig(jceInputStream.read(cache_vConfig, 4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iPlayMode, "iPlayMode");
        jceDisplayer.display(this.iLevelType, "iLevelType");
        jceDisplayer.display(this.sTopic, "sTopic");
        jceDisplayer.display(this.sDesc, "sDesc");
        jceDisplayer.display(this.vConfig, "vConfig");
    }

    /**
     * Equal only for the identical runtime class with all five fields equal under JceUtil.equals,
     * checked in declaration order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StartVirtualInteractiveGameLevelRsp startVirtualInteractiveGameLevelRsp = (StartVirtualInteractiveGameLevelRsp) obj;
        if (JceUtil.equals(this.iPlayMode, startVirtualInteractiveGameLevelRsp.iPlayMode) && JceUtil.equals(this.iLevelType, startVirtualInteractiveGameLevelRsp.iLevelType) && JceUtil.equals(this.sTopic, startVirtualInteractiveGameLevelRsp.sTopic) && JceUtil.equals(this.sDesc, startVirtualInteractiveGameLevelRsp.sDesc) && JceUtil.equals(this.vConfig, startVirtualInteractiveGameLevelRsp.vConfig)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal replies
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPlayMode), JceUtil.hashCode(this.iLevelType), JceUtil.hashCode(this.sTopic), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.vConfig)});
    }

    public int getIPlayMode() {
        return this.iPlayMode;
    }

    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }

    public int getILevelType() {
        return this.iLevelType;
    }

    public void setILevelType(int iLevelType) {
        this.iLevelType = iLevelType;
    }

    public String getSTopic() {
        return this.sTopic;
    }

    public void setSTopic(String sTopic) {
        this.sTopic = sTopic;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    /**
     * Hands out the stored array itself, so changes to its bytes alter this reply and its next
     * encoding.
     */
    public byte[] getVConfig() {
        return this.vConfig;
    }

    public void setVConfig(byte[] vConfig) {
        this.vConfig = vConfig;
    }

    /**
     * Encodes through writeTo and puts the bytes into the parcel as one byte array; flags are
     * ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StartVirtualInteractiveGameLevelRsp> CREATOR = new Creator<StartVirtualInteractiveGameLevelRsp>() {
        // Decodes the byte array written by writeToParcel into a fresh reply through readFrom.
        public StartVirtualInteractiveGameLevelRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartVirtualInteractiveGameLevelRsp startVirtualInteractiveGameLevelRsp = new StartVirtualInteractiveGameLevelRsp();
            startVirtualInteractiveGameLevelRsp.readFrom(jceInputStream);
            return startVirtualInteractiveGameLevelRsp;
        }

        public StartVirtualInteractiveGameLevelRsp[] newArray(int size) {
            return new StartVirtualInteractiveGameLevelRsp[size];
        }
    };

    /**
     * Protocol-side names returned to the JCE framework, not this class's Java package.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.StartVirtualInteractiveGameLevelRsp";
    }

    public String className() {
        return "HUYA.StartVirtualInteractiveGameLevelRsp";
    }
}
