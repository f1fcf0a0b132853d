/*
 * Carries the overall state of a session (owner, last activity time, session id, current action,
 * option and client maps, server bytes) and converts it to and from Jce tags 1 through 8. Tag 0 is
 * not used. readFrom and writeTo list the same tags in the same order, and the reader matches by
 * tag, so any tag change must be made in both. For Parcel transfer, the struct is encoded through
 * writeTo into one byte array, and CREATOR decodes it with readFrom. Three static prototypes, two
 * maps and one byte array, are shared by all instances and built lazily on the first read. This
 * struct is also nested inside SytaToSessionStatNotify as its tag-0 field.
 */
package com.dallevex.link.common.session.jce;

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

/**
 * 连麦会话状态
 */
public class SytaToSessionStat extends JceStruct implements Cloneable, Parcelable {

    public int iState = 0;//会话状态
    public long lOwnerUid = 0L;//房主的ID
    public long lActiveTime = 0L;//最后一次活跃时间
    public Map<String, String> mpClientData = null;//客户端预留字段
    public String sSessionId = "";//Session ID
    public byte[] vServerData = null;//服务端预留字段
    public int iCurAction = 0;//当前会话的操作
    /**
     * Tag 8. It is read with its own String-to-String prototype, kept separate from the one used
     * for mpClientData.
     */
    public Map<String, String> mSytaToOption = null;//连麦选项

    public SytaToSessionStat() {
    }

    public String className() {
        return "HYCOMM.SytaToSessionStat";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionStat";
    }

    @Override
    public Object clone() {
        // Shallow clone: both maps and vServerData stay shared between the original and the copy.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iState, "iState");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
        jceDisplayer.display(this.lActiveTime, "lActiveTime");
        jceDisplayer.display(this.mpClientData, "mpClientData");
        jceDisplayer.display(this.sSessionId, "sSessionId");
        jceDisplayer.display(this.vServerData, "vServerData");
        jceDisplayer.display(this.iCurAction, "iCurAction");
        jceDisplayer.display(this.mSytaToOption, "mSytaToOption");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SytaToSessionStat that = (SytaToSessionStat) o;
        // Compares all eight fields through JceUtil in declaration order and returns false at the
        // first mismatch. A subclass instance never matches, because the check uses getClass
        // equality.
        return JceUtil.equals(this.iState, that.iState) &&
                JceUtil.equals(this.lOwnerUid, that.lOwnerUid) &&
                JceUtil.equals(this.lActiveTime, that.lActiveTime) &&
                JceUtil.equals(this.mpClientData, that.mpClientData) &&
                JceUtil.equals(this.sSessionId, that.sSessionId) &&
                JceUtil.equals(this.vServerData, that.vServerData) &&
                JceUtil.equals(this.iCurAction, that.iCurAction) &&
                JceUtil.equals(this.mSytaToOption, that.mSytaToOption);
    }

    @Override
    public int hashCode() {
        // Combines the per-field JceUtil hashes with Arrays.hashCode. It covers exactly the fields
        // equals checks, so equal objects share a hash.
        return Arrays.hashCode((new int[]{
                JceUtil.hashCode(this.iState),
                JceUtil.hashCode(this.lOwnerUid),
                JceUtil.hashCode(this.lActiveTime),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.sSessionId),
                JceUtil.hashCode(this.vServerData),
                JceUtil.hashCode(this.iCurAction),
                JceUtil.hashCode(this.mSytaToOption)
        }));
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Reading starts at tag 1 because writeTo never emits tag 0. A primitive whose tag is
        // missing keeps its current value, which is passed in as the default.
        this.iState = jis.read(this.iState, 1, false);
        this.lOwnerUid = jis.read(this.lOwnerUid, 2, false);
        this.lActiveTime = jis.read(this.lActiveTime, 3, false);
        // Lazily creates a shared one-entry sample map, used only to tell the reader that tag 4
        // holds String keys and values.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        this.mpClientData = (Map<String, String>) jis.read(cache_mpClientData, 4, false);
        this.sSessionId = jis.readString(5, false);
        // A one-byte prototype that marks tag 6 as a byte array. Its content is never read as
        // data.
        if (cache_vServerData == null) {
            byte[] vTmp = new byte[1];
            vTmp[0] = 0;
            cache_vServerData = vTmp;
        }
        this.vServerData = jis.read(cache_vServerData, 6, false);
        this.iCurAction = jis.read(this.iCurAction, 7, false);
        // A separate prototype for tag 8, with the same String-to-String shape as the one for tag
        // 4.
        if (cache_mSytaToOption == null) {
            cache_mSytaToOption = new HashMap<>();
            cache_mSytaToOption.put("", "");
        }
        this.mSytaToOption = (Map<String, String>) jis.read(cache_mSytaToOption, 8, false);
    }

    /**
     * mpClientData, sSessionId, vServerData and mSytaToOption are skipped when null, and the
     * reader then treats those tags as missing. Primitives are always written.
     */
    @Override
    public void writeTo(JceOutputStream jos) {
        // Tags are written in ascending order from 1 to 8, the same order in which readFrom
        // consumes them.
        jos.write(this.iState, 1);
        jos.write(this.lOwnerUid, 2);
        jos.write(this.lActiveTime, 3);
        Map clientData = this.mpClientData;
        if (clientData != null) {
            jos.write(clientData, 4);
        }
        String sessionId = this.sSessionId;
        if (sessionId != null) {
            jos.write(sessionId, 5);
        }
        byte[] serverData = this.vServerData;
        if (serverData != null) {
            jos.write(serverData, 6);
        }
        jos.write(this.iCurAction, 7);
        Map sytaToOption = this.mSytaToOption;
        if (sytaToOption != null) {
            jos.write(sytaToOption, 8);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and writes the bytes as one array, ignoring flags. Decoding in
        // CREATOR depends on this single-array layout.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public static final Creator<SytaToSessionStat> CREATOR = new Creator<SytaToSessionStat>() {
        @Override
        public SytaToSessionStat createFromParcel(Parcel parcel) {
            // Decodes into a new instance, so primitive fields whose tags are missing keep their 0
            // defaults.
            final byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SytaToSessionStat jceStruct = new SytaToSessionStat();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public SytaToSessionStat[] newArray(int size) {
            return new SytaToSessionStat[size];
        }
    };


    /**
     * Keeps references to the given maps and array without copying them.
     */
    public SytaToSessionStat(int iState, long lOwnerUid, long lActiveTime, Map<String, String> mpClientData, String sSessionId, byte[] vServerData, int iCurAction, Map<String, String> mSytaToOption) {
        this.iState = iState;
        this.lOwnerUid = lOwnerUid;
        this.lActiveTime = lActiveTime;
        this.mpClientData = mpClientData;
        this.sSessionId = sSessionId;
        this.vServerData = vServerData;
        this.iCurAction = iCurAction;
        this.mSytaToOption = mSytaToOption;
    }

    static Map<String, String> cache_mpClientData;

    static byte[] cache_vServerData;

    static Map<String, String> cache_mSytaToOption;
}
