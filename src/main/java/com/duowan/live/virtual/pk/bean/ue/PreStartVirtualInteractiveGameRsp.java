/*
 * Holds the reply to a pre-start request and moves it to and from the tagged JCE binary format.
 * The reply carries a status, play mode, level type, task id, heartbeat interval, topic,
 * description and a raw configuration byte array. writeTo assigns tags 0 to 7 in field order and
 * readFrom reads the same tags back, so changing one side means changing the other. The Parcelable
 * support wraps the whole JCE encoding in a single parcel byte array and decodes it again with
 * readFrom. equals, hashCode and display each cover all eight fields.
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

public class PreStartVirtualInteractiveGameRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared one-byte array passed to the stream to say that tag 7 is decoded as a byte array. It
     * is created on the first readFrom and then reused by every instance.
     */
    static byte[] cache_vConfig ;
    public int iStatus = 0;
    public int iPlayMode = 0;
    public int iLevelType = 0;
    public String sInteractiveGameTaskId = "";
    public int iHeartbeatInterval = 0;
    public String sTopic = "";
    public String sDesc = "";
    /**
     * Opaque configuration bytes. The field is null by default and is left out of the encoding
     * while it is null.
     */
    public byte[] vConfig = null;

    /**
     * Passes each field's initial value through its setter, which leaves zeros, empty strings and
     * a null vConfig.
     */
    public PreStartVirtualInteractiveGameRsp() {
        setIStatus(this.iStatus);
        setIPlayMode(this.iPlayMode);
        setILevelType(this.iLevelType);
        setSInteractiveGameTaskId(this.sInteractiveGameTaskId);
        setIHeartbeatInterval(this.iHeartbeatInterval);
        setSTopic(this.sTopic);
        setSDesc(this.sDesc);
        setVConfig(this.vConfig);
    }

    /**
     * Shallow copy, so the clone shares the vConfig array and the string references with the
     * original. Changing bytes inside vConfig after cloning affects both objects.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Stores the given references exactly as passed, so the caller's byte array becomes this
     * response's vConfig.
     */
    public PreStartVirtualInteractiveGameRsp(int iStatus, int iPlayMode, int iLevelType, String sInteractiveGameTaskId, int iHeartbeatInterval, String sTopic, String sDesc, byte[] vConfig) {
        setIStatus(iStatus);
        setIPlayMode(iPlayMode);
        setILevelType(iLevelType);
        setSInteractiveGameTaskId(sInteractiveGameTaskId);
        setIHeartbeatInterval(iHeartbeatInterval);
        setSTopic(sTopic);
        setSDesc(sDesc);
        setVConfig(vConfig);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The four ints at tags 0, 1, 2 and 4 are written every time. Each string and the byte
        // array are written only when non-null, and an empty string still counts as non-null and
        // is written.
        jceOutputStream.write(this.iStatus, 0);
        jceOutputStream.write(this.iPlayMode, 1);
        jceOutputStream.write(this.iLevelType, 2);
        // The task id takes tag 3, between the level type at tag 2 and the heartbeat interval at
        // tag 4, so tags run in ascending field order.
        String taskId = this.sInteractiveGameTaskId;
        if (taskId != null) {
            jceOutputStream.write(taskId, 3);
        }
        jceOutputStream.write(this.iHeartbeatInterval, 4);
        String topic = this.sTopic;
        if (topic != null) {
            jceOutputStream.write(topic, 5);
        }
        String desc = this.sDesc;
        if (desc != null) {
            jceOutputStream.write(desc, 6);
        }
        byte[] config = this.vConfig;
        if (config != null) {
            jceOutputStream.write(config, 7);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // All reads are optional. For an int, the current field value is the fallback when its tag
        // is absent. For the strings and vConfig, the result of the stream call is stored directly
        // and replaces the defaults set at construction.
        setIStatus(jceInputStream.read(this.iStatus, 0, false));
        setIPlayMode(jceInputStream.read(this.iPlayMode, 1, false));
        setILevelType(jceInputStream.read(this.iLevelType, 2, false));
        setSInteractiveGameTaskId(jceInputStream.readString(3, false));
        setIHeartbeatInterval(jceInputStream.read(this.iHeartbeatInterval, 4, false));
        setSTopic(jceInputStream.readString(5, false));
        setSDesc(jceInputStream.readString(6, false));
        // Builds the byte-array template only once. Its single byte just marks the type to read
        // and is not the decoded value.
        if (cache_vConfig == null) {
            byte[] config = new byte[1];
            cache_vConfig = config;
            config[0] = 0;
        }
        // Decodes tag 7 as a byte array, with the shared template telling the stream which type to
        // read.
        setVConfig(jceInputStream.read(cache_vConfig, 7, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.iPlayMode, "iPlayMode");
        jceDisplayer.display(this.iLevelType, "iLevelType");
        jceDisplayer.display(this.sInteractiveGameTaskId, "sInteractiveGameTaskId");
        jceDisplayer.display(this.iHeartbeatInterval, "iHeartbeatInterval");
        jceDisplayer.display(this.sTopic, "sTopic");
        jceDisplayer.display(this.sDesc, "sDesc");
        jceDisplayer.display(this.vConfig, "vConfig");
    }

    /**
     * Equality requires the identical runtime class and all eight fields equal under
     * JceUtil.equals. The fields are checked in declaration order, and the check stops at the
     * first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreStartVirtualInteractiveGameRsp preStartVirtualInteractiveGameRsp = (PreStartVirtualInteractiveGameRsp) obj;
        if (JceUtil.equals(this.iStatus, preStartVirtualInteractiveGameRsp.iStatus) && JceUtil.equals(this.iPlayMode, preStartVirtualInteractiveGameRsp.iPlayMode) && JceUtil.equals(this.iLevelType, preStartVirtualInteractiveGameRsp.iLevelType) && JceUtil.equals(this.sInteractiveGameTaskId, preStartVirtualInteractiveGameRsp.sInteractiveGameTaskId) && JceUtil.equals(this.iHeartbeatInterval, preStartVirtualInteractiveGameRsp.iHeartbeatInterval) && JceUtil.equals(this.sTopic, preStartVirtualInteractiveGameRsp.sTopic) && JceUtil.equals(this.sDesc, preStartVirtualInteractiveGameRsp.sDesc) && JceUtil.equals(this.vConfig, preStartVirtualInteractiveGameRsp.vConfig)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the hashes of the same eight fields that equals checks, in the same order,
        // through Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iPlayMode), JceUtil.hashCode(this.iLevelType), JceUtil.hashCode(this.sInteractiveGameTaskId), JceUtil.hashCode(this.iHeartbeatInterval), JceUtil.hashCode(this.sTopic), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.vConfig)});
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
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

    public String getSInteractiveGameTaskId() {
        return this.sInteractiveGameTaskId;
    }

    public void setSInteractiveGameTaskId(String sInteractiveGameTaskId) {
        this.sInteractiveGameTaskId = sInteractiveGameTaskId;
    }

    public int getIHeartbeatInterval() {
        return this.iHeartbeatInterval;
    }

    public void setIHeartbeatInterval(int iHeartbeatInterval) {
        this.iHeartbeatInterval = iHeartbeatInterval;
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
     * Returns the stored array itself, so a caller that changes its bytes changes what this
     * response holds and will later encode.
     */
    public byte[] getVConfig() {
        return this.vConfig;
    }

    public void setVConfig(byte[] vConfig) {
        this.vConfig = vConfig;
    }

    /**
     * Encodes with writeTo and stores the result as one parcel byte array, and the flags argument
     * is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<PreStartVirtualInteractiveGameRsp> CREATOR = new Creator<PreStartVirtualInteractiveGameRsp>() {
        // Decodes the byte array written by writeToParcel into a new response through readFrom, so
        // both sides rely on the same tag layout.
        public PreStartVirtualInteractiveGameRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PreStartVirtualInteractiveGameRsp preStartVirtualInteractiveGameRsp = new PreStartVirtualInteractiveGameRsp();
            preStartVirtualInteractiveGameRsp.readFrom(jceInputStream);
            return preStartVirtualInteractiveGameRsp;
        }

        public PreStartVirtualInteractiveGameRsp[] newArray(int size) {
            return new PreStartVirtualInteractiveGameRsp[size];
        }
    };

    /**
     * Protocol-side names returned to the JCE framework; they name the HUYA namespace rather than
     * this class's Java package.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.PreStartVirtualInteractiveGameRsp";
    }

    public String className() {
        return "HUYA.PreStartVirtualInteractiveGameRsp";
    }
}
