/*
 * Request message for fetching dynamic configuration, encoded with Jce: each field has a fixed
 * numeric tag, and writeTo and readFrom must keep those tags in step. Parcelable uses the same
 * encoding, so a parcel carries the Jce bytes as one byte array. equals and hashCode both cover
 * all eight fields, which keeps them consistent. mpVariable is the only field that starts null.
 */
package com.dallevex.mtp.dynamicconfig.protocol;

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
 * HYCOMM.GetConfigReq
 *
 */
public class GetConfigReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户uid
     */
    public long lUid = 0L;

    /**
     * 设备User-Agent
     */
    public String sUA = "";

    /**
     * Device guid, written under tag 3; writeTo skips it when null.
     */
    public String sGuid = "";

    /**
     * 用户token
     */
    public String sToken = "";

    /**
     * 用户token对应登录类型
     */
    public int iTokenType = 0;

    /**
     * Starts null, so a default request leaves out tag 6 when encoded.
     */
    public Map<String, String> mpVariable = null;

    /**
     * 应用名称
     */
    public String sAppId = "";

    /**
     * 配置的md5值
     */
    public String sConfMd5 = "";

    /**
     * Re-applies each field's initial value through its setter, leaving the object at its declared
     * defaults.
     */
    public GetConfigReq() {
        setLUid(this.lUid);
        setSUA(this.sUA);
        setSGuid(this.sGuid);
        setSToken(this.sToken);
        setITokenType(this.iTokenType);
        setMpVariable(this.mpVariable);
        setSAppId(this.sAppId);
        setSConfMd5(this.sConfMd5);
    }

    /**
     * Stores each argument as given; the map is kept by reference, not copied.
     */
    public GetConfigReq(long lUid, String sUA, String sGuid, String sToken, int iTokenType, Map<String, String> mpVariable, String sAppId, String sConfMd5) {
        setLUid(lUid);
        setSUA(sUA);
        setSGuid(sGuid);
        setSToken(sToken);
        setITokenType(iTokenType);
        setMpVariable(mpVariable);
        setSAppId(sAppId);
        setSConfMd5(sConfMd5);
    }

    /**
     * Returns null if super.clone() throws CloneNotSupportedException, since the exception is
     * swallowed.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field, labelled by name and in tag order, at the given indentation level.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUid, "lUid");
        jd.display(this.sUA, "sUA");
        jd.display(this.sGuid, "sGuid");
        jd.display(this.sToken, "sToken");
        jd.display(this.iTokenType, "iTokenType");
        jd.display(this.mpVariable, "mpVariable");
        jd.display(this.sAppId, "sAppId");
        jd.display(this.sConfMd5, "sConfMd5");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so a subclass instance never equals a
        // GetConfigReq.
        if (o == null || getClass() != o.getClass()) return false;
        GetConfigReq that = (GetConfigReq) o;
        return JceUtil.equals(this.lUid, that.lUid)
                && JceUtil.equals(this.sUA, that.sUA)
                && JceUtil.equals(this.sGuid, that.sGuid)
                && JceUtil.equals(this.sToken, that.sToken)
                && JceUtil.equals(this.iTokenType, that.iTokenType)
                && JceUtil.equals(this.mpVariable, that.mpVariable)
                && JceUtil.equals(this.sAppId, that.sAppId)
                && JceUtil.equals(this.sConfMd5, that.sConfMd5);
    }

    /**
     * 用户uid
     */
    public long getLUid() {
        return this.lUid;
    }

    /**
     * 设备User-Agent
     */
    public String getSUA() {
        return this.sUA;
    }

    public String getSGuid() {
        return this.sGuid;
    }

    /**
     * 用户token
     */
    public String getSToken() {
        return this.sToken;
    }

    /**
     * 用户token对应登录类型
     */
    public int getITokenType() {
        return this.iTokenType;
    }

    public Map<String, String> getMpVariable() {
        return this.mpVariable;
    }

    /**
     * 应用名称
     */
    public String getSAppId() {
        return this.sAppId;
    }

    /**
     * 配置的md5值
     */
    public String getSConfMd5() {
        return this.sConfMd5;
    }

    @Override
    public int hashCode() {
        // Feeds the eight per-field hashes to Arrays.hashCode, so objects that are equal field by
        // field get the same hash.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.sUA),
                JceUtil.hashCode(this.sGuid),
                JceUtil.hashCode(this.sToken),
                JceUtil.hashCode(this.iTokenType),
                JceUtil.hashCode(this.mpVariable),
                JceUtil.hashCode(this.sAppId),
                JceUtil.hashCode(this.sConfMd5)
        });
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Every tag is read as optional. The current lUid passed in gives the type to read and is
        // what Jce returns when tag 1 is absent; iTokenType works the same way at tag 5.
        this.setLUid(jis.read(this.lUid, 1, false));
        this.setSUA(jis.readString(2, false));
        this.setSGuid(jis.readString(3, false));
        this.setSToken(jis.readString(4, false));
        this.setITokenType(jis.read(this.iTokenType, 5, false));

        // Builds, once per class, a one-entry String-to-String map that jis.read uses as the
        // template for reading tag 6.
        if (cache_mpVariable == null) {
            cache_mpVariable = new HashMap<>();
            cache_mpVariable.put("", "");
        }

        this.setMpVariable((Map<String, String>) jis.read(cache_mpVariable, 6, false));
        this.setSAppId(jis.readString(7, false));
        this.setSConfMd5(jis.readString(8, false));
    }

    /**
     * 用户uid
     */
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * 设备User-Agent
     */
    public void setSUA(String sUA) {
        this.sUA = sUA;
    }

    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }

    /**
     * 用户token
     */
    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    /**
     * 用户token对应登录类型
     */
    public void setITokenType(int iTokenType) {
        this.iTokenType = iTokenType;
    }

    public void setMpVariable(Map<String, String> mpVariable) {
        this.mpVariable = mpVariable;
    }

    /**
     * 应用名称
     */
    public void setSAppId(String sAppId) {
        this.sAppId = sAppId;
    }

    /**
     * 配置的md5值
     */
    public void setSConfMd5(String sConfMd5) {
        this.sConfMd5 = sConfMd5;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Tags 1 and 5 hold primitives and are always written; each object field is written only
        // when it is non-null. A default request therefore writes tags 1 to 5, 7 and 8, with zeros
        // and empty strings, and no tag 6.
        jos.write(this.lUid, 1);

        if (this.sUA != null) {
            jos.write(this.sUA, 2);
        }
        if (this.sGuid != null) {
            jos.write(this.sGuid, 3);
        }
        if (this.sToken != null) {
            jos.write(this.sToken, 4);
        }
        jos.write(this.iTokenType, 5);

        if (this.mpVariable != null) {
            jos.write(this.mpVariable, 6);
        }
        if (this.sAppId != null) {
            jos.write(this.sAppId, 7);
        }

        if (this.sConfMd5 != null) {
            jos.write(this.sConfMd5, 8);
        }
    }

    /**
     * Short type name, without the package prefix that fullClassName adds.
     */
    public String className() {
        return "HYCOMM.GetConfigReq";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.GetConfigReq";
    }

    /**
     * Rebuilds a request from a parcel: it reads back the single byte array, wraps it in a
     * JceInputStream and decodes it into a fresh default instance.
     */
    public static final Creator<GetConfigReq> CREATOR = new Creator<GetConfigReq>() {
        @Override
        public GetConfigReq createFromParcel(Parcel parcel) {
            final byte[] data = parcel.createByteArray();
            final JceInputStream inputStream = new JceInputStream();
            inputStream.warp(data);
            final GetConfigReq output = new GetConfigReq();
            output.readFrom(inputStream);
            return output;
        }

        @Override
        public GetConfigReq[] newArray(int size) {
            return new GetConfigReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the result as one byte array, the exact form CREATOR reads
     * back; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        final byte[] data = outputStream.toByteArray();
        dest.writeByteArray(data);
    }

    /**
     * Shared by all instances and filled lazily by the first readFrom call.
     */
    static Map<String, String> cache_mpVariable;
}
