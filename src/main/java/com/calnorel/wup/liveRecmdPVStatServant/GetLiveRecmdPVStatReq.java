/*
 * Request holding a user, a live id and a push action. It is written in Jce tagged form, with
 * tUser under tag 0, lLiveId under tag 1 and iPushAction under tag 2, and it passes through
 * Android parcels as those same bytes. readFrom decodes the nested UserId through a static
 * template instance that every object of this class shares. equals, hashCode and display all cover
 * the three fields in tag order.
 */
package com.calnorel.wup.liveRecmdPVStatServant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLiveRecmdPVStatReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds a request from the byte array that writeToParcel stored, by wrapping it in a Jce
     * input stream and running readFrom.
     */
    public static final Creator<GetLiveRecmdPVStatReq> CREATOR = new Creator<GetLiveRecmdPVStatReq>() {
        public GetLiveRecmdPVStatReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetLiveRecmdPVStatReq result = new GetLiveRecmdPVStatReq();
            result.readFrom(stream);
            return result;
        }

        public GetLiveRecmdPVStatReq[] newArray(int size) {
            return new GetLiveRecmdPVStatReq[size];
        }
    };
    /**
     * Template the stream uses to decode the nested struct at tag 0. It is created on the first
     * readFrom call and then kept for the life of the class.
     */
    static UserId cache_tUser;
    public int iPushAction = 0;
    public long lLiveId = 0L;
    /**
     * Null by default, so a request made with the no-argument constructor writes no tag 0.
     */
    public UserId tUser = null;

    public GetLiveRecmdPVStatReq() {
        this.setTUser(this.tUser);
        this.setLLiveId(this.lLiveId);
        this.setIPushAction(this.iPushAction);
    }

    public String className() {
        return "Nimo.GetLiveRecmdPVStatReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.liverecmdpvstatservant.GetLiveRecmdPVStatReq";
    }

    /**
     * tUser is stored by reference and is not copied.
     */
    public GetLiveRecmdPVStatReq(UserId tUser, long lLiveId, int iPushAction) {
        this.setTUser(tUser);
        this.setLLiveId(lLiveId);
        this.setIPushAction(iPushAction);
    }

    public int getIPushAction() {
        return this.iPushAction;
    }

    public long getLLiveId() {
        return this.lLiveId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * The copy is shallow, so the clone and the original share the same UserId object.
     */
    public Object clone() {
        Object result = null;
        try {
            result = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return result;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lLiveId, "lLiveId");
        displayer.display(this.iPushAction, "iPushAction");
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            equal = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GetLiveRecmdPVStatReq that = (GetLiveRecmdPVStatReq) other;
            // A match requires the exact runtime class and equal values in all three fields; tUser
            // is compared through JceUtil.
            equal = JceUtil.equals(this.tUser, that.tUser) && JceUtil.equals(this.lLiveId, that.lLiveId) && JceUtil.equals(this.iPushAction, that.iPushAction);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lLiveId), JceUtil.hashCode(this.iPushAction)});
    }

    public void readFrom(JceInputStream stream) {
        // Built only when first needed, so classes that never decode a request never allocate it.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }

        // The cast to JceStruct selects the struct overload of read, and the result is cast back
        // to UserId.
        this.setTUser((UserId) stream.read((JceStruct) cache_tUser, 0, false));
        // The two primitives pass their current values as defaults for tags 1 and 2.
        this.setLLiveId(stream.read(this.lLiveId, 1, false));
        this.setIPushAction(stream.read(this.iPushAction, 2, false));
    }

    public void setIPushAction(int iPushAction) {
        this.iPushAction = iPushAction;
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is skipped and leaves tag 0 out of the output; lLiveId and iPushAction are
        // always written.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }

        stream.write(this.lLiveId, 1);
        stream.write(this.iPushAction, 2);
    }

    /**
     * The flags are not used; the Jce encoding is stored in the parcel as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
