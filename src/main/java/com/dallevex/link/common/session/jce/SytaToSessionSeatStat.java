/*
 * Describes the state of one seat in a session and serializes it to and from Jce tags 0, 1, 2 and
 * 4 through 8. Tag 3 is unused by both readFrom and writeTo. The same tag list must appear in both
 * methods, because the reader matches fields by tag rather than by position. For Parcel transfer,
 * writeTo's output is wrapped in one byte array, and CREATOR decodes it back through readFrom. Two
 * static prototypes, one for the client map and one for the server byte array, are shared by all
 * instances and created on the first read. equals, hashCode and display cover all eight fields.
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
 * 单个麦位的会话状态
 */
public class SytaToSessionSeatStat extends JceStruct implements Cloneable, Parcelable {

    public int iPos = 0;//麦位ID 
    public int iState = 0;//麦位状态
    /**
     * Tag 2, a long. Nothing in this class sets or checks its unit.
     */
    public long lActiveTime = 0L;//麦位最后一次活跃时间
    public long lUid = 0L;//麦位关联的用户id
    public int iCurAction = 0;//当前麦位的操作
    public Map<String, String> mpClientData = null;//客户端预留字段
    /**
     * Opaque bytes at tag 7. The object holds the array by reference, and so do copies made by
     * clone and by the full constructor.
     */
    public byte[] vServerData = null;//服务端预留字段
    public long lSytaToBeginTime = 0L;//连麦开始时间

    public SytaToSessionSeatStat() {
    }

    public String className() {
        return "HYCOMM.SytaToSessionSeatStat";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionSeatStat";
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone shares mpClientData and vServerData with this object, so
        // changing one object's map contents or array bytes shows in the other.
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
        jceDisplayer.display(this.iPos, "iPos");
        jceDisplayer.display(this.iState, "iState");
        jceDisplayer.display(this.lActiveTime, "lActiveTime");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iCurAction, "iCurAction");
        jceDisplayer.display(this.mpClientData, "mpClientData");
        jceDisplayer.display(this.vServerData, "vServerData");
        jceDisplayer.display(this.lSytaToBeginTime, "lSytaToBeginTime");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SytaToSessionSeatStat that = (SytaToSessionSeatStat) o;
        // Compares every field in declaration order through JceUtil and stops at the first
        // difference. Because the check uses getClass equality, a subclass instance never equals
        // an instance of this class.
        return JceUtil.equals(this.iPos, that.iPos) &&
                JceUtil.equals(this.iState, that.iState) &&
                JceUtil.equals(this.lActiveTime, that.lActiveTime) &&
                JceUtil.equals(this.lUid, that.lUid) &&
                JceUtil.equals(this.iCurAction, that.iCurAction) &&
                JceUtil.equals(this.mpClientData, that.mpClientData) &&
                JceUtil.equals(this.vServerData, that.vServerData) &&
                JceUtil.equals(this.lSytaToBeginTime, that.lSytaToBeginTime);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode((new int[]{
                JceUtil.hashCode(this.iPos),
                JceUtil.hashCode(this.iState),
                JceUtil.hashCode(this.lActiveTime),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.iCurAction),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.vServerData),
                JceUtil.hashCode(this.lSytaToBeginTime)
        }));
    }

    @Override
    public void readFrom(JceInputStream jis) {
        this.iPos = jis.read(this.iPos, 0, false);
        this.iState = jis.read(this.iState, 1, false);
        this.lActiveTime = jis.read(this.lActiveTime, 2, false);
        // Reading jumps from tag 2 to tag 4. Keep tag 3 unused here and in writeTo so that bytes
        // already encoded with this layout still decode.
        this.lUid = jis.read(this.lUid, 4, false);
        this.iCurAction = jis.read(this.iCurAction, 5, false);
        // A one-entry sample map that only tells the reader the key and value types of tag 6. It
        // is built once and shared.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap();
            cache_mpClientData.put("", "");
        }
        this.mpClientData = (Map<String, String>) jis.read(cache_mpClientData, 6, false);
        // A one-byte array that serves as the type prototype for tag 7, so the reader expects a
        // byte array there. Its single byte carries no data.
        if (cache_vServerData == null) {
            byte[] vTmp = new byte[1];
            vTmp[0] = 0;
            cache_vServerData = vTmp;
        }
        this.vServerData = jis.read(cache_vServerData, 7, false);
        this.lSytaToBeginTime = jis.read(this.lSytaToBeginTime, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(this.iPos, 0);
        jos.write(this.iState, 1);
        jos.write(this.lActiveTime, 2);
        jos.write(this.lUid, 4);
        jos.write(this.iCurAction, 5);
        Map clientData = this.mpClientData;
        if (clientData != null) {
            jos.write(clientData, 6);
        }
        // A null array or map is left out of the stream, so its tag is absent when the bytes are
        // read back. The long and int fields are always written.
        byte[] serverData = this.vServerData;
        if (serverData != null) {
            jos.write(serverData, 7);
        }
        jos.write(this.lSytaToBeginTime, 8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo and writes the bytes as one array. createFromParcel must read
        // exactly one byte array back to match.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public static final Parcelable.Creator<SytaToSessionSeatStat> CREATOR = new Parcelable.Creator<SytaToSessionSeatStat>() {
        @Override
        public SytaToSessionSeatStat createFromParcel(Parcel parcel) {
            // Builds a fresh object and fills it with readFrom, so primitive fields whose tags are
            // missing keep their zero initial values.
            final byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SytaToSessionSeatStat jceStruct = new SytaToSessionSeatStat();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public SytaToSessionSeatStat[] newArray(int size) {
            return new SytaToSessionSeatStat[size];
        }
    };


    /**
     * Assigns the arguments directly without copying, so the map and array remain shared with the
     * caller.
     */
    public SytaToSessionSeatStat(int iPos, int iState, long lActiveTime, long lUid, int iCurAction, Map<String, String> mpClientData, byte[] vServerData, long lSytaToBeginTime) {
        this.iPos = iPos;
        this.iState = iState;
        this.lActiveTime = lActiveTime;
        this.lUid = lUid;
        this.iCurAction = iCurAction;
        this.mpClientData = mpClientData;
        this.vServerData = vServerData;
        this.lSytaToBeginTime = lSytaToBeginTime;
    }

    static Map<String, String> cache_mpClientData;

    static byte[] cache_vServerData;
}
