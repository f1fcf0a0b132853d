/*
 * Holds a request to start a processing job as five JCE fields: buziCode at tag 0, appId at tag 1,
 * uid at tag 2, needHeartbeat at tag 3 and a String-to-String params map at tag 4. writeTo and
 * readFrom must keep the same tags. writeToParcel reuses writeTo to pack the struct into one byte
 * array, and CREATOR passes that array back through readFrom. The static cacheParams map is built
 * on the first readFrom and then serves every instance as the type template for tag 4.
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
import java.util.HashMap;
import java.util.Map;

public class StartProcessJobV2Req
        extends JceStruct
        implements Cloneable, Parcelable {
    public String className() {
        return "HUYA.StartProcessJobV2Req";
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.StartProcessJobV2Req";
    }

    public String buziCode = "";
    public int appId = 0;
    public long uid = 0L;
    /**
     * Defaults to 1, not 0, and writeTo always sends it, so a request built with the no-argument
     * constructor carries 1 at tag 3.
     */
    public int needHeartbeat = 1;
    /**
     * Null by default, and writeTo skips tag 4 while it is null, so a request that never sets
     * params sends no map at all.
     */
    public Map<String, String> params = null;

    public StartProcessJobV2Req() {
    }

    /**
     * Returns whatever super.clone returns; if CloneNotSupportedException is thrown, the empty
     * catch swallows it and the method returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return o;
    }

    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.buziCode, "buziCode");
        localJceDisplayer.display(this.appId, "appId");
        localJceDisplayer.display(this.uid, "uid");
        localJceDisplayer.display(this.needHeartbeat, "needHeartbeat");
        localJceDisplayer.display(this.params, "params");
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class, even when all five fields match.
     */
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        StartProcessJobV2Req localStartProcessJobV2Req = (StartProcessJobV2Req) paramObject;
        return (JceUtil.equals(this.buziCode, localStartProcessJobV2Req.buziCode)) && (JceUtil.equals(this.appId, localStartProcessJobV2Req.appId)) && (JceUtil.equals(this.uid, localStartProcessJobV2Req.uid)) && (JceUtil.equals(this.needHeartbeat, localStartProcessJobV2Req.needHeartbeat)) && (JceUtil.equals(this.params, localStartProcessJobV2Req.params));
    }

    /**
     * Arrays.hashCode folds the per-field hashes as 31*h + x, starting from h = 1, so field order
     * changes the result. It covers the same five fields as equals, which keeps the two
     * consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.buziCode), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.uid), JceUtil.hashCode(this.needHeartbeat), JceUtil.hashCode(this.params)});
    }

    /**
     * Reads tags in the same order writeTo writes them. Each primitive read passes the field's
     * current value along with the tag, while the string read passes only the tag; false marks
     * each field as optional.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        this.buziCode = paramJceInputStream.readString(0, false);
        this.appId = paramJceInputStream.read(this.appId, 1, false);
        this.uid = paramJceInputStream.read(this.uid, 2, false);
        this.needHeartbeat = paramJceInputStream.read(this.needHeartbeat, 3, false);
        // Builds the template lazily, once. Its single String-to-String entry gives the stream a
        // key type and a value type for decoding tag 4. The cast result of read, not the template
        // itself, is what becomes params.
        if (cacheParams == null) {
            cacheParams = new HashMap();
            cacheParams.put("", "");
        }
        this.params = ((Map) paramJceInputStream.read(cacheParams, 4, false));
    }

    /**
     * The primitives are always written; buziCode and params are skipped when null, so a null
     * buziCode produces no tag 0.
     */
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.buziCode != null) {
            paramJceOutputStream.write(this.buziCode, 0);
        }
        paramJceOutputStream.write(this.appId, 1);
        paramJceOutputStream.write(this.uid, 2);
        paramJceOutputStream.write(this.needHeartbeat, 3);
        if (this.params != null) {
            paramJceOutputStream.write(this.params, 4);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole struct travels as a single byte array, which CREATOR reads back
     * with createByteArray, so the two sides must stay paired.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    /**
     * Assigns the map reference as given, so later changes the caller makes to that map show up in
     * this request.
     */
    public StartProcessJobV2Req(String buziCode, int appId, long uid, int needHeartbeat, Map<String, String> params) {
        this.buziCode = buziCode;
        this.appId = appId;
        this.uid = uid;
        this.needHeartbeat = needHeartbeat;
        this.params = params;
    }

    static Map<String, String> cacheParams;
    /**
     * Starts from a fresh default instance and lets readFrom overwrite its fields from the
     * parcel's bytes.
     */
    public static final Creator<StartProcessJobV2Req> CREATOR = new Creator() {
        public StartProcessJobV2Req createFromParcel(Parcel paramAnonymousParcel) {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            StartProcessJobV2Req localStartProcessJobV2Req = new StartProcessJobV2Req();
            localStartProcessJobV2Req.readFrom(localJceInputStream);
            return localStartProcessJobV2Req;
        }

        public StartProcessJobV2Req[] newArray(int paramAnonymousInt) {
            return new StartProcessJobV2Req[paramAnonymousInt];
        }
    };
}
