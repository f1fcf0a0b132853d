/*
 * Describes a push-info request as a JCE struct with fourteen fields, each bound to a fixed tag
 * from 0 to 13. writeTo emits the fields in tag order, and readFrom reads them back from the same
 * tags, so both methods and the peer's schema must keep the same tag-to-field mapping. The static
 * cache fields hold instances created on the first read, which readFrom passes as templates for
 * the nested struct fields; every instance of the class shares them. display and equals walk the
 * same fourteen fields.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.PushType;
import com.calnorel.wup.nimobase.UserId;

/**
 * 获取推流信息的请求
 */
public final class GetPushInfoReq extends JceStruct implements Cloneable {

    /**
     * Template for the user field in readFrom; it is created on the first read and then reused by
     * every instance.
     */
    static UserId cacheUser;

    static int cacheUseType;

    static StreamInfo cacheStreamInfo;

    public UserId user = null;
    public long lRoomId = 0L;
    public boolean bCreateNew = true;
    public boolean bKickOther = false;
    /**
     * Defaults to the numeric value of the APP push type, and is written as tag 4 even when left
     * unchanged.
     */
    public int eUseType= PushType.APP.getValue();
    public StreamInfo tStreamInfo = null;

    /**
     * String fields start as empty strings rather than null, so writeTo emits tags 6 to 10 and 12
     * by default. Setting one of them to null drops its tag from the output.
     */
    public String sRegion = "";
    public String sNetwork = "";
    public String sNetvender = "";
    public String sDevice = "";
    public String sCpu = "";
    public int iMem = 0;
    public String sGpu = "";
    public int iHWACC = 0;

    /**
     * Passes each field's initializer value back through its setter, so a new instance keeps the
     * defaults: user and tStreamInfo null, lRoomId 0, bCreateNew true, bKickOther false, and
     * strings empty.
     */
    public GetPushInfoReq() {
        this.setUser(this.user);
        this.setLRoomId(this.lRoomId);
        this.setBCreateNew(this.bCreateNew);
        this.setBKickOther(this.bKickOther);
        this.setEUseType(this.eUseType);
        this.setTStreamInfo(this.tStreamInfo);
        this.setSRegion(this.sRegion);
        this.setSNetwork(this.sNetwork);
        this.setSNetvender(this.sNetvender);
        this.setSDevice(this.sDevice);
        this.setSCpu(this.sCpu);
        this.setIMem(this.iMem);
        this.setSGpu(this.sGpu);
        this.setIHWACC(this.iHWACC);
    }

    /**
     * Assigns every field from the arguments in declaration order. Null is accepted for the object
     * and string arguments and only means that the matching tag is skipped on write.
     */
    public GetPushInfoReq(UserId user, long lRoomId, boolean bCreateNew, boolean bKickOther, int eUseType,
                           StreamInfo tStreamInfo, String sRegion, String sNetwork, String sNetvender, String sDevice,
                           String sCpu, int iMem, String sGpu, int iHWACC) {
        this.setUser(user);
        this.setLRoomId(lRoomId);
        this.setBCreateNew(bCreateNew);
        this.setBKickOther(bKickOther);
        this.setEUseType(eUseType);
        this.setTStreamInfo(tStreamInfo);
        this.setSRegion(sRegion);
        this.setSNetwork(sNetwork);
        this.setSNetvender(sNetvender);
        this.setSDevice(sDevice);
        this.setSCpu(sCpu);
        this.setIMem(iMem);
        this.setSGpu(sGpu);
        this.setIHWACC(iHWACC);
    }

    /**
     * Returns the struct name with the Nimo namespace prefix.
     */
    public String className() {
        return "Nimo.GetPushInfoReq";
    }

    public String fullClassName() {
        return "GetPushInfoReq";
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public boolean getBCreateNew() {
        return this.bCreateNew;
    }

    public void setBCreateNew(boolean bCreateNew) {
        this.bCreateNew = bCreateNew;
    }

    public boolean getBKickOther() {
        return this.bKickOther;
    }

    public void setBKickOther(boolean bKickOther) {
        this.bKickOther = bKickOther;
    }

    public int getEUseType() {
        return this.eUseType;
    }

    public void setEUseType(int eUseType) {
        this.eUseType = eUseType;
    }

    public StreamInfo getTStreamInfo() {
        return this.tStreamInfo;
    }

    public void setTStreamInfo(StreamInfo tStreamInfo) {
        this.tStreamInfo = tStreamInfo;
    }

    public String getSRegion() {
        return this.sRegion;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getSNetwork() {
        return this.sNetwork;
    }

    public void setSNetwork(String sNetwork) {
        this.sNetwork = sNetwork;
    }

    public String getSNetvender() {
        return this.sNetvender;
    }

    public void setSNetvender(String sNetvender) {
        this.sNetvender = sNetvender;
    }

    public String getSDevice() {
        return this.sDevice;
    }

    public void setSDevice(String sDevice) {
        this.sDevice = sDevice;
    }

    public String getSCpu() {
        return this.sCpu;
    }

    public void setSCpu(String sCpu) {
        this.sCpu = sCpu;
    }

    public int getIMem() {
        return this.iMem;
    }

    public void setIMem(int iMem) {
        this.iMem = iMem;
    }

    public String getSGpu() {
        return this.sGpu;
    }

    public void setSGpu(String sGpu) {
        this.sGpu = sGpu;
    }

    public int getIHWACC() {
        return this.iHWACC;
    }

    public void setIHWACC(int iHWACC) {
        this.iHWACC = iHWACC;
    }

    /**
     * Returns null if the superclass clone throws CloneNotSupportedException. Callers get an
     * Object and must cast it.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Primitive fields (tags 1 to 4, 11 and 13) are always written, while reference fields are
     * written only when non-null. Example: with user and tStreamInfo null and the default strings,
     * the output holds tags 1 to 4 and 6 to 13, and tags 0 and 5 are left out.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.user) {
            _os.write(this.user, 0);
        }

        _os.write(this.lRoomId, 1);

        _os.write(this.bCreateNew, 2);

        _os.write(this.bKickOther, 3);

        _os.write(this.eUseType, 4);

        if (null != this.tStreamInfo) {
            _os.write(this.tStreamInfo, 5);
        }

        if (null != this.sRegion) {
            _os.write(this.sRegion, 6);
        }

        if (null != this.sNetwork) {
            _os.write(this.sNetwork, 7);
        }

        if (null != this.sNetvender) {
            _os.write(this.sNetvender, 8);
        }

        if (null != this.sDevice) {
            _os.write(this.sDevice, 9);
        }

        if (null != this.sCpu) {
            _os.write(this.sCpu, 10);
        }

        _os.write(this.iMem, 11);

        if (null != this.sGpu) {
            _os.write(this.sGpu, 12);
        }

        _os.write(this.iHWACC, 13);

    }

    /**
     * Every tag is read as optional, so a stream that lacks a field does not fail the read. For
     * primitives, the current field value is passed as the fallback, and the reads follow the same
     * tag order that writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        // Creates the shared template on first use; it tells the stream which struct type to
        // expect at tag 0.
        if (null == cacheUser) {
            cacheUser = new UserId();
        }
        this.setUser((UserId) _is.read(cacheUser, 0, false));

        this.setLRoomId(_is.read(this.lRoomId, 1, false));

        this.setBCreateNew(_is.read(this.bCreateNew, 2, false));

        this.setBKickOther(_is.read(this.bKickOther, 3, false));

        this.setEUseType(_is.read(this.eUseType, 4, false));

        // Same first-use template pattern for the nested stream info at tag 5.
        if (null == cacheStreamInfo) {
            cacheStreamInfo = new StreamInfo();
        }
        this.setTStreamInfo((StreamInfo) _is.read(cacheStreamInfo, 5, false));

        // String tags are read without an explicit fallback, unlike the primitive reads above.
        this.setSRegion(_is.readString(6, false));

        this.setSNetwork(_is.readString(7, false));

        this.setSNetvender(_is.readString(8, false));

        this.setSDevice(_is.readString(9, false));

        this.setSCpu(_is.readString(10, false));

        this.setIMem(_is.read(this.iMem, 11, false));

        this.setSGpu(_is.readString(12, false));

        this.setIHWACC(_is.read(this.iHWACC, 13, false));
    }

    /**
     * Appends every field with its name at the given nesting level for debug output. Null fields
     * are handed to the displayer as they are.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.bCreateNew, "bCreateNew");
        _ds.display(this.bKickOther, "bKickOther");
        _ds.display(this.eUseType, "eUseType");
        _ds.display(this.tStreamInfo, "tStreamInfo");
        _ds.display(this.sRegion, "sRegion");
        _ds.display(this.sNetwork, "sNetwork");
        _ds.display(this.sNetvender, "sNetvender");
        _ds.display(this.sDevice, "sDevice");
        _ds.display(this.sCpu, "sCpu");
        _ds.display(this.iMem, "iMem");
        _ds.display(this.sGpu, "sGpu");
        _ds.display(this.iHWACC, "iHWACC");
    }

    /**
     * Requires the exact same class, then compares all fourteen fields with JceUtil.equals, so two
     * requests that differ only in device info are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj) {
            return false;
        }
        if (GetPushInfoReq.class != obj.getClass()) {
            return false;
        }
        GetPushInfoReq other = (GetPushInfoReq) obj;
        return (JceUtil.equals(this.user, other.user) &&
                JceUtil.equals(this.lRoomId, other.lRoomId) &&
                JceUtil.equals(this.bCreateNew, other.bCreateNew) &&
                JceUtil.equals(this.bKickOther, other.bKickOther) &&
                JceUtil.equals(this.eUseType, other.eUseType) &&
                JceUtil.equals(this.tStreamInfo, other.tStreamInfo) &&
                JceUtil.equals(this.sRegion, other.sRegion) &&
                JceUtil.equals(this.sNetwork, other.sNetwork) &&
                JceUtil.equals(this.sNetvender, other.sNetvender) &&
                JceUtil.equals(this.sDevice, other.sDevice) &&
                JceUtil.equals(this.sCpu, other.sCpu) &&
                JceUtil.equals(this.iMem, other.iMem) &&
                JceUtil.equals(this.sGpu, other.sGpu) &&
                JceUtil.equals(this.iHWACC, other.iHWACC));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

}
