/*
 * Carries a request for fee-change entries of one anchor's extensions as a Jce struct with four
 * tagged fields: a user id struct, a numeric uid, a list of extension id strings and a common
 * request struct. Encoding, decoding, parceling, display and comparison all walk these fields in
 * tag order, 0 to 3. Null object fields are left off the wire. readFrom reads every tag as
 * optional and relies on three static templates, shared by all instances and created on first use.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取主播插件费用变更列表请求
 */
public class GetAnchorExtFeeChangeListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads the single byte array written by writeToParcel and decodes it into a new default
     * instance with readFrom.
     */
    public static final Parcelable.Creator<GetAnchorExtFeeChangeListReq> CREATOR = new Parcelable.Creator<GetAnchorExtFeeChangeListReq>() {
        @Override
        public GetAnchorExtFeeChangeListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetAnchorExtFeeChangeListReq jceStruct = new GetAnchorExtFeeChangeListReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public GetAnchorExtFeeChangeListReq[] newArray(int i) {
            return new GetAnchorExtFeeChangeListReq[i];
        }
    };
    /**
     * Templates for tags 0, 2 and 3, shared by every instance and created lazily in readFrom. The
     * list template carries one empty string so the reader knows the element type.
     */
    static UserId cache_tId;
    static ArrayList<String> cache_extUuids;
    static ExtCommonRequest cache_request;
    public UserId tId;
    /**
     * 主播
     */
    public long uid;
    /**
     * 插件ID
     */
    public ArrayList<String> extUuids;

    public ExtCommonRequest request;

    /**
     * All three object fields start null, so a default instance encodes only tag 1, with uid 0.
     */
    public GetAnchorExtFeeChangeListReq() {
        setTId(null);
        setUid(0);
        setExtUuids(null);
        setRequest(null);
    }

    public GetAnchorExtFeeChangeListReq(UserId tId, long uid, ArrayList<String> extUuids, ExtCommonRequest request) {
        setTId(tId);
        setUid(uid);
        setExtUuids(extUuids);
        setRequest(request);
    }

    @Override
    public Object clone() {
        try {
            return (GetAnchorExtFeeChangeListReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display((JceStruct) this.tId, "tId");
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.extUuids, "extUuids");
        jceDisplayer.display((JceStruct) this.request, "request");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match. After that, all four fields must match under
        // JceUtil.equals.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetAnchorExtFeeChangeListReq jceStruct = (GetAnchorExtFeeChangeListReq) obj;
        return !(!JceUtil.equals(this.tId, jceStruct.tId) || !JceUtil.equals(this.uid, jceStruct.uid) || !JceUtil.equals(this.extUuids, jceStruct.extUuids) || !JceUtil.equals(this.request, jceStruct.request));
    }

    public ArrayList<String> getExtUuids() {
        return this.extUuids;
    }

    public ExtCommonRequest getRequest() {
        return this.request;
    }

    public UserId getTId() {
        return this.tId;
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined by Arrays.hashCode, so the two must change
        // together.
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.tId)), Integer.valueOf(JceUtil.hashCode(this.uid)), Integer.valueOf(JceUtil.hashCode(this.extUuids)), Integer.valueOf(JceUtil.hashCode(this.request))});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The struct templates tell the stream which type to decode for tags 0 and 3.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        // uid passes its current value as the fallback, so an absent tag 1 keeps 0 in a fresh
        // instance.
        setUid(jceInputStream.read(this.uid, 1, false));
        if (cache_extUuids == null) {
            cache_extUuids = new ArrayList<>();
            cache_extUuids.add("");
        }
        setExtUuids((ArrayList) jceInputStream.read(cache_extUuids, 2, false));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest) jceInputStream.read(cache_request, 3, false));
    }

    public void setExtUuids(ArrayList<String> extUuids) {
        this.extUuids = extUuids;
    }

    public void setRequest(ExtCommonRequest extCommonRequest) {
        this.request = extCommonRequest;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tId;
        // tId, extUuids and request are written only when non-null, while uid is always written
        // under tag 1.
        if (userId != null) {
            // The JceStruct cast selects the stream's struct overload.
            jceOutputStream.write((JceStruct) userId, 0);
        }
        jceOutputStream.write(this.uid, 1);
        ArrayList<String> extUuids = this.extUuids;
        if (extUuids != null) {
            jceOutputStream.write(extUuids, 2);
        }
        ExtCommonRequest extCommonRequest = this.request;
        if (extCommonRequest != null) {
            jceOutputStream.write((JceStruct) extCommonRequest, 3);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Wraps the Jce encoding in one parcel byte array, the form CREATOR expects.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.GetAnchorExtFeeChangeListReq";
    }

    public String className() {
        return "MidExtQuery.GetAnchorExtFeeChangeListReq";
    }
}
