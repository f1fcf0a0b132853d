/*
 * Holds the fields of a push-info request and converts them to and from the JCE tagged binary
 * format, using tags 0 through 14 in field order. writeTo emits each field under its tag and skips
 * null object and string fields, while readFrom reads the same tags back as optional values
 * through the setters. Android parceling reuses that path: writeToParcel stores the writeTo bytes
 * as one byte array, and CREATOR wraps that array in a JceInputStream and fills a fresh default
 * instance with readFrom. equals and hashCode both cover all fifteen fields through JceUtil.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPushInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype instances shared by every object of this class. readFrom creates each one lazily
     * on first use and passes it to JceInputStream.read as the struct to decode tag 0 or tag 5
     * with.
     */
    static UserId cache_user;
    static StreamInfo cache_tStreamInfo;
    static int cache_eUseType;
    /**
     * Fields are public and are also exposed through setters and getters. Object fields start null
     * and strings start empty, which decides what writeTo emits for a fresh instance.
     */
    public UserId user = null;
    public long lRoomId = 0;
    public boolean bCreateNew = true;
    public boolean bKickOther = false;
    /**
     * Defaults to the integer value of PushType.APP. The field holds a raw int, so any value read
     * from the stream is stored as it is, with no check against PushType.
     */
    public int eUseType = PushType.APP.getValue();
    public StreamInfo tStreamInfo = null;
    public String sRegion = "";
    public String sNetwork = "";
    public String sNetvender = "";
    public String sDevice = "";
    public String sCpu = "";
    public int iMem = 0;
    public String sGpu = "";
    public int iHWACC = 0;
    public boolean bNotRepush = false;

    /**
     * Passes each field's initializer value back through its setter, so a new instance holds
     * exactly the defaults declared above. CREATOR starts from this state before readFrom
     * overwrites it.
     */
    public GetPushInfoReq() {
        setUser(user);
        setLRoomId(lRoomId);
        setBCreateNew(bCreateNew);
        setBKickOther(bKickOther);
        setEUseType(eUseType);
        setTStreamInfo(tStreamInfo);
        setSRegion(sRegion);
        setSNetwork(sNetwork);
        setSNetvender(sNetvender);
        setSDevice(sDevice);
        setSCpu(sCpu);
        setIMem(iMem);
        setSGpu(sGpu);
        setIHWACC(iHWACC);
        setBNotRepush(bNotRepush);
    }
    
    /**
     * Assigns all fifteen values through the setters in tag order. Null objects or strings are
     * accepted, and writeTo then leaves their tags out.
     */
    public GetPushInfoReq(UserId user, long lRoomId, boolean bCreateNew, boolean bKickOther, int eUseType, StreamInfo tStreamInfo, String sRegion, String sNetwork, String sNetvender, String sDevice, String sCpu, int iMem, String sGpu, int iHWACC, boolean bNotRepush) {
        setUser(user);
        setLRoomId(lRoomId);
        setBCreateNew(bCreateNew);
        setBKickOther(bKickOther);
        setEUseType(eUseType);
        setTStreamInfo(tStreamInfo);
        setSRegion(sRegion);
        setSNetwork(sNetwork);
        setSNetvender(sNetvender);
        setSDevice(sDevice);
        setSCpu(sCpu);
        setIMem(iMem);
        setSGpu(sGpu);
        setIHWACC(iHWACC);
        setBNotRepush(bNotRepush);
    }

    /**
     * Protocol-level name of the struct; fullClassName below gives the Java class path instead.
     */
    public String className() {
        return "Nimo.GetPushInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPushInfoReq";
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public UserId getUser() {
        return this.user;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setBCreateNew(boolean bCreateNew) {
        this.bCreateNew = bCreateNew;
    }

    public boolean getBCreateNew() {
        return this.bCreateNew;
    }

    public void setBKickOther(boolean bKickOther) {
        this.bKickOther = bKickOther;
    }

    public boolean getBKickOther() {
        return this.bKickOther;
    }

    public void setEUseType(int eUseType) {
        this.eUseType = eUseType;
    }

    public int getEUseType() {
        return this.eUseType;
    }

    public void setTStreamInfo(StreamInfo tStreamInfo) {
        this.tStreamInfo = tStreamInfo;
    }

    public StreamInfo getTStreamInfo() {
        return this.tStreamInfo;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getSRegion() {
        return this.sRegion;
    }

    public void setSNetwork(String sNetwork) {
        this.sNetwork = sNetwork;
    }

    public String getSNetwork() {
        return this.sNetwork;
    }

    public void setSNetvender(String sNetvender) {
        this.sNetvender = sNetvender;
    }

    public String getSNetvender() {
        return this.sNetvender;
    }

    public void setSDevice(String sDevice) {
        this.sDevice = sDevice;
    }

    public String getSDevice() {
        return this.sDevice;
    }

    public void setSCpu(String sCpu) {
        this.sCpu = sCpu;
    }

    public String getSCpu() {
        return this.sCpu;
    }

    public void setIMem(int iMem) {
        this.iMem = iMem;
    }

    public int getIMem() {
        return this.iMem;
    }

    public void setSGpu(String sGpu) {
        this.sGpu = sGpu;
    }

    public String getSGpu() {
        return this.sGpu;
    }

    public void setIHWACC(int iHWACC) {
        this.iHWACC = iHWACC;
    }

    public int getIHWACC() {
        return this.iHWACC;
    }

    public void setBNotRepush(boolean bNotRepush) {
        this.bNotRepush = bNotRepush;
    }

    public boolean getBNotRepush() {
        return this.bNotRepush;
    }

    /**
     * Returns the result of the superclass clone, or null if CloneNotSupportedException is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Tag numbers here must match those in readFrom, so renumbering one side alone breaks
     * decoding. Example: a default instance has user and tStreamInfo null, so 13 of the 15 tags
     * are written, tags 1 to 4 and 6 to 14.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        // Primitive fields are written on every call, even when they hold defaults such as 0 or
        // false.
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.bCreateNew, 2);
        jceOutputStream.write(this.bKickOther, 3);
        jceOutputStream.write(this.eUseType, 4);
        if (this.tStreamInfo != null) {
            jceOutputStream.write(this.tStreamInfo, 5);
        }
        // An empty string is still written; only null skips the tag.
        if (this.sRegion != null) {
            jceOutputStream.write(this.sRegion, 6);
        }
        if (this.sNetwork != null) {
            jceOutputStream.write(this.sNetwork, 7);
        }
        if (this.sNetvender != null) {
            jceOutputStream.write(this.sNetvender, 8);
        }
        if (this.sDevice != null) {
            jceOutputStream.write(this.sDevice, 9);
        }
        if (this.sCpu != null) {
            jceOutputStream.write(this.sCpu, 10);
        }
        jceOutputStream.write(this.iMem, 11);
        if (this.sGpu != null) {
            jceOutputStream.write(this.sGpu, 12);
        }
        jceOutputStream.write(this.iHWACC, 13);
        jceOutputStream.write(this.bNotRepush, 14);
    }

    /**
     * Every tag is read with required set to false. For primitive fields the current field value
     * is passed as the fallback argument, and every result goes through the matching setter.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the shared prototype only on the first call; later calls from any instance reuse
        // it.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read((JceStruct) cache_user, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setBCreateNew(jceInputStream.read(this.bCreateNew, 2, false));
        setBKickOther(jceInputStream.read(this.bKickOther, 3, false));
        setEUseType(jceInputStream.read(this.eUseType, 4, false));
        if (cache_tStreamInfo == null) {
            cache_tStreamInfo = new StreamInfo();
        }
        setTStreamInfo((StreamInfo) jceInputStream.read((JceStruct) cache_tStreamInfo, 5, false));
        // String tags are read through readString with no fallback argument, so whatever it
        // returns replaces the field's empty default.
        setSRegion(jceInputStream.readString(6, false));
        setSNetwork(jceInputStream.readString(7, false));
        setSNetvender(jceInputStream.readString(8, false));
        setSDevice(jceInputStream.readString(9, false));
        setSCpu(jceInputStream.readString(10, false));
        setIMem(jceInputStream.read(this.iMem, 11, false));
        setSGpu(jceInputStream.readString(12, false));
        setIHWACC(jceInputStream.read(this.iHWACC, 13, false));
        setBNotRepush(jceInputStream.read(this.bNotRepush, 14, false));
    }

    /**
     * Appends each field by name to sb in tag order, at the depth given by level, for readable
     * debug output.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.bCreateNew, "bCreateNew");
        jceDisplayer.display(this.bKickOther, "bKickOther");
        jceDisplayer.display(this.eUseType, "eUseType");
        jceDisplayer.display(this.tStreamInfo, "tStreamInfo");
        jceDisplayer.display(this.sRegion, "sRegion");
        jceDisplayer.display(this.sNetwork, "sNetwork");
        jceDisplayer.display(this.sNetvender, "sNetvender");
        jceDisplayer.display(this.sDevice, "sDevice");
        jceDisplayer.display(this.sCpu, "sCpu");
        jceDisplayer.display(this.iMem, "iMem");
        jceDisplayer.display(this.sGpu, "sGpu");
        jceDisplayer.display(this.iHWACC, "iHWACC");
        jceDisplayer.display(this.bNotRepush, "bNotRepush");
    }

    /**
     * Matches only objects of exactly the same class, then compares all fifteen fields in tag
     * order with JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPushInfoReq getPushInfoReq = (GetPushInfoReq) obj;
        return
            JceUtil.equals(this.user, getPushInfoReq.user) &&
            JceUtil.equals(this.lRoomId, getPushInfoReq.lRoomId) &&
            JceUtil.equals(this.bCreateNew, getPushInfoReq.bCreateNew) &&
            JceUtil.equals(this.bKickOther, getPushInfoReq.bKickOther) &&
            JceUtil.equals(this.eUseType, getPushInfoReq.eUseType) &&
            JceUtil.equals(this.tStreamInfo, getPushInfoReq.tStreamInfo) &&
            JceUtil.equals(this.sRegion, getPushInfoReq.sRegion) &&
            JceUtil.equals(this.sNetwork, getPushInfoReq.sNetwork) &&
            JceUtil.equals(this.sNetvender, getPushInfoReq.sNetvender) &&
            JceUtil.equals(this.sDevice, getPushInfoReq.sDevice) &&
            JceUtil.equals(this.sCpu, getPushInfoReq.sCpu) &&
            JceUtil.equals(this.iMem, getPushInfoReq.iMem) &&
            JceUtil.equals(this.sGpu, getPushInfoReq.sGpu) &&
            JceUtil.equals(this.iHWACC, getPushInfoReq.iHWACC) &&
            JceUtil.equals(this.bNotRepush, getPushInfoReq.bNotRepush);
    }

    /**
     * Builds a 15-element int array from the per-field JceUtil hashes, in the same order that
     * equals uses, and combines it with Arrays.hashCode.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.user),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.bCreateNew),
                JceUtil.hashCode(this.bKickOther),
                JceUtil.hashCode(this.eUseType),
                JceUtil.hashCode(this.tStreamInfo),
                JceUtil.hashCode(this.sRegion),
                JceUtil.hashCode(this.sNetwork),
                JceUtil.hashCode(this.sNetvender),
                JceUtil.hashCode(this.sDevice),
                JceUtil.hashCode(this.sCpu),
                JceUtil.hashCode(this.iMem),
                JceUtil.hashCode(this.sGpu),
                JceUtil.hashCode(this.iHWACC),
                JceUtil.hashCode(this.bNotRepush)});
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds one byte array containing the same JCE encoding that writeTo produces;
     * flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds a request from the byte array written by writeToParcel. It starts from the default
     * constructor, then readFrom fills the fields from the wrapped bytes.
     */
    public static final Creator<GetPushInfoReq> CREATOR = new Creator<GetPushInfoReq>() {
        @Override
        public GetPushInfoReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetPushInfoReq getPushInfoReq = new GetPushInfoReq();
            getPushInfoReq.readFrom(jceInputStream);
            return getPushInfoReq;
        }

        @Override
        public GetPushInfoReq[] newArray(int size) {
            return new GetPushInfoReq[size];
        }
    };
}
