/*
 * Response struct with a room id, a gift data struct, a list of string-to-string text maps, a list
 * of award entries, an error code and an error message, stored under JCE tags 0 to 5 in that
 * order. Parcel support reuses the encoding: writeToParcel keeps the bytes from writeTo, and
 * CREATOR feeds them back through readFrom on a fresh instance. readFrom depends on three static
 * template objects, built on first use, that tell the JCE reader which struct, list element and
 * map types to decode. equals, hashCode and display span all six fields.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetInteractiveGiftDataRsp extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<GetInteractiveGiftDataRsp> CREATOR = new Creator<GetInteractiveGiftDataRsp>() {
        @Override
        public GetInteractiveGiftDataRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            GetInteractiveGiftDataRsp rsp = new GetInteractiveGiftDataRsp();
            rsp.readFrom(input);
            return rsp;
        }

        @Override
        public GetInteractiveGiftDataRsp[] newArray(int size) {
            return new GetInteractiveGiftDataRsp[size];
        }
    };
    public int iErrCode = 0;
    public long lRoomId = 0L;
    public String sErrMsg = "";
    public InteractiveGiftData tData = null;
    public ArrayList<InteractiveGiftAwardInfo> vAwardInfo = null;
    public ArrayList<Map<String, String>> vTextData = null;

    /**
     * Each setter gets the field's own initializer, so numbers start at 0, sErrMsg empty and the
     * three object fields null.
     */
    public GetInteractiveGiftDataRsp() {
        this.setLRoomId(this.lRoomId);
        this.setTData(this.tData);
        this.setVTextData(this.vTextData);
        this.setVAwardInfo(this.vAwardInfo);
        this.setIErrCode(this.iErrCode);
        this.setSErrMsg(this.sErrMsg);
    }

    public String className() {
        return "Nimo.GetInteractiveGiftDataRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.interactivegiftservant.GetInteractiveGiftDataRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies references only, so the clone shares tData and both lists with
            // the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer display = new JceDisplayer(sb, level);
        display.display(this.lRoomId, "lRoomId");
        display.display(this.tData, "tData");
        display.display(this.vTextData, "vTextData");
        display.display(this.vAwardInfo, "vAwardInfo");
        display.display(this.iErrCode, "iErrCode");
        display.display(this.sErrMsg, "sErrMsg");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetInteractiveGiftDataRsp other = (GetInteractiveGiftDataRsp) obj;
        return JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.tData, other.tData) && JceUtil.equals(this.vTextData, other.vTextData) && JceUtil.equals(this.vAwardInfo, other.vAwardInfo) && JceUtil.equals(this.iErrCode, other.iErrCode) && JceUtil.equals(this.sErrMsg, other.sErrMsg);
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public InteractiveGiftData getTData() {
        return this.tData;
    }

    public ArrayList<InteractiveGiftAwardInfo> getVAwardInfo() {
        return this.vAwardInfo;
    }

    public ArrayList<Map<String, String>> getVTextData() {
        return this.vTextData;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + JceUtil.hashCode(this.lRoomId);
        result = prime * result + JceUtil.hashCode(this.tData);
        result = prime * result + JceUtil.hashCode(this.vTextData);
        result = prime * result + JceUtil.hashCode(this.vAwardInfo);
        result = prime * result + JceUtil.hashCode(this.iErrCode);
        result = prime * result + JceUtil.hashCode(this.sErrMsg);
        return result;
    }

    public void readFrom(JceInputStream input) {
        // The current lRoomId is passed as the default used when tag 0 is missing.
        this.setLRoomId(input.read(this.lRoomId, 0, false));
        if (cache_tData == null) {
            cache_tData = new InteractiveGiftData();
        }
        // cache_tData serves only as the type template for the struct on tag 1.
        this.setTData((InteractiveGiftData) input.read(cache_tData, 1, false));
        // The template list needs one element so the reader can see the element type; a HashMap
        // holding one String key and String value marks each entry on tag 2 as a string-to-string
        // map.
        if (cache_vTextData == null) {
            cache_vTextData = new ArrayList();
            HashMap map = new HashMap();
            map.put("", "");
            cache_vTextData.add(map);
        }
        this.setVTextData((ArrayList) input.read(cache_vTextData, 2, false));
        // Likewise a single default InteractiveGiftAwardInfo tells the reader which struct every
        // element on tag 3 is.
        if (cache_vAwardInfo == null) {
            cache_vAwardInfo = new ArrayList();
            InteractiveGiftAwardInfo info = new InteractiveGiftAwardInfo();
            cache_vAwardInfo.add(info);
        }
        this.setVAwardInfo((ArrayList) input.read(cache_vAwardInfo, 3, false));
        // Tags 4 and 5 are read last, in the same ascending order writeTo uses; both are optional.
        this.setIErrCode(input.read(this.iErrCode, 4, false));
        this.setSErrMsg(input.readString(5, false));
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setTData(InteractiveGiftData tData) {
        this.tData = tData;
    }

    public void setVAwardInfo(ArrayList<InteractiveGiftAwardInfo> vAwardInfo) {
        this.vAwardInfo = vAwardInfo;
    }

    public void setVTextData(ArrayList<Map<String, String>> vTextData) {
        this.vTextData = vTextData;
    }

    public void writeTo(JceOutputStream output) {
        // lRoomId and iErrCode are written every time, while the four reference fields are written
        // only when non-null, so a null one appears to readers as a missing tag.
        output.write(this.lRoomId, 0);
        if (this.tData != null)
            output.write(this.tData, 1);
        if (this.vTextData != null)
            output.write(this.vTextData, 2);
        if (this.vAwardInfo != null)
            output.write(this.vAwardInfo, 3);
        output.write(this.iErrCode, 4);
        if (this.sErrMsg != null)
            output.write(this.sErrMsg, 5);
    }

    public GetInteractiveGiftDataRsp(final long lRoomId, final InteractiveGiftData tData, final ArrayList<Map<String, String>> vTextData, final ArrayList<InteractiveGiftAwardInfo> vAwardInfo, final int iErrCode, final String sErrMsg) {
        this.setLRoomId(lRoomId);
        this.setTData(tData);
        this.setVTextData(vTextData);
        this.setVAwardInfo(vAwardInfo);
        this.setIErrCode(iErrCode);
        this.setSErrMsg(sErrMsg);
    }

    /**
     * These three templates are shared by all instances and created lazily inside readFrom; they
     * never hold decoded response data.
     */
    static InteractiveGiftData cache_tData;
    static ArrayList<InteractiveGiftAwardInfo> cache_vAwardInfo;
    static ArrayList<Map<String, String>> cache_vTextData;
}
