/*
 * Request struct carrying a user id, a room id and a request-source code under JCE tags 0, 1 and
 * 2, and parcelable through that same encoding. CREATOR wraps the byte array that writeToParcel
 * stored and passes it to readFrom on a fresh instance, so writeTo and readFrom must agree on
 * every tag. equals, hashCode and display cover the same three fields, so a new field has to be
 * added to each of them and to both constructors.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class GetInteractiveGiftDataReq extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<GetInteractiveGiftDataReq> CREATOR = new Creator<GetInteractiveGiftDataReq>() {
        @Override
        public GetInteractiveGiftDataReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            GetInteractiveGiftDataReq req = new GetInteractiveGiftDataReq();
            req.readFrom(input);
            return req;
        }

        @Override
        public GetInteractiveGiftDataReq[] newArray(int size) {
            return new GetInteractiveGiftDataReq[size];
        }
    };
    /**
     * readFrom passes these current values as defaults, so an instance keeps them when the
     * matching tag is missing from the input.
     */
    public int iReqSourceType = 0;
    public long lRoomId = 0L;
    public UserId tUserId = null;

    public GetInteractiveGiftDataReq() {
        // Each setter gets the field's own initializer, leaving tUserId null and both numbers 0.
        this.setTUserId(this.tUserId);
        this.setLRoomId(this.lRoomId);
        this.setIReqSourceType(this.iReqSourceType);
    }

    public String className() {
        return "Nimo.GetInteractiveGiftDataReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.interactivegiftservant.GetInteractiveGiftDataReq";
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
            // Shallow copy: the clone and the original share one UserId object.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer display = new JceDisplayer(sb, level);
        display.display(this.tUserId, "tUserId");
        display.display(this.lRoomId, "lRoomId");
        display.display(this.iReqSourceType, "iReqSourceType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetInteractiveGiftDataReq other = (GetInteractiveGiftDataReq) obj;
        return JceUtil.equals(this.tUserId, other.tUserId) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.iReqSourceType, other.iReqSourceType);
    }

    public int getIReqSourceType() {
        return this.iReqSourceType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Accumulates with multiplier 31 over the fields equals compares, so equal requests hash
        // alike; if each field hashed to 0 the result would be 31, then 961, then 29791.
        result = prime * result + JceUtil.hashCode(this.tUserId);
        result = prime * result + JceUtil.hashCode(this.lRoomId);
        result = prime * result + JceUtil.hashCode(this.iReqSourceType);
        return result;
    }

    public void readFrom(JceInputStream input) {
        // The cached UserId only tells the JCE reader what struct type tag 0 holds; it is created
        // on the first read and then shared through a static field.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) input.read(cache_tUserId, 0, false));
        // Tags 1 and 2 use the current field values as defaults for missing data.
        this.setLRoomId(input.read(this.lRoomId, 1, false));
        this.setIReqSourceType(input.read(this.iReqSourceType, 2, false));
    }

    public void setIReqSourceType(int iReqSourceType) {
        this.iReqSourceType = iReqSourceType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream output) {
        // A null tUserId is skipped, leaving tag 0 absent; both numeric fields are written every
        // time.
        if (this.tUserId != null)
            output.write(this.tUserId, 0);
        output.write(this.lRoomId, 1);
        output.write(this.iReqSourceType, 2);
    }

    public GetInteractiveGiftDataReq(final UserId tUserId, final long lRoomId, final int iReqSourceType) {
        this.setTUserId(tUserId);
        this.setLRoomId(lRoomId);
        this.setIReqSourceType(iReqSourceType);
    }

    /**
     * Filled lazily by readFrom with a type template, not with data from any request.
     */
    static UserId cache_tUserId;
}
