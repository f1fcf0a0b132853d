/*
 * Request struct carrying a UserId object and a long lTargetUid. It is serialized to Jce bytes,
 * and those bytes are wrapped in a Parcel for passing between Android components. writeTo emits
 * tUserId at tag 0 only when it is set and emits lTargetUid at tag 1 always. readFrom reads the
 * same two tags, and the Parcel methods go through writeTo and readFrom so every form stays in
 * step.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class GetBadgeWallEntryReq extends JceStruct implements Cloneable,Parcelable {

    /**
     * Null by default. In that case writeTo omits tag 0 entirely rather than writing an empty
     * struct.
     */
    public UserId tUserId = null;
    public long lTargetUid = 0;

    public GetBadgeWallEntryReq(){
        setTUserId(tUserId);
        setLTargetUid(lTargetUid);
    }

    public GetBadgeWallEntryReq(UserId tUserId, long lTargetUid) {
        setTUserId(tUserId);
        setLTargetUid(lTargetUid);
    }

    public String className() {
        return "Nimo.GetBadgeWallEntryReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.GetBadgeWallEntryReq";
    }

    @Override
    public Object clone(){
        Object o = null;
        try{
            o = super.clone();
        }catch(CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUserId!= null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        // Written unconditionally, so a default request still encodes lTargetUid 0 at tag 1.
        jceOutputStream.write(this.lTargetUid, 1);

    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lTargetUid, "lTargetUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        // Both fields must match through JceUtil for two requests to be equal. hashCode combines
        // the same two fields in the same order.
        GetBadgeWallEntryReq other = (GetBadgeWallEntryReq) object;
        return (
                JceUtil.equals(this.tUserId, other.tUserId)
                        && JceUtil.equals(this.lTargetUid, other.lTargetUid)
        );
    }

    @Override
    public int hashCode() {
        int[] values = new int[2];
        values[0] = JceUtil.hashCode(this.tUserId);
        values[1] = JceUtil.hashCode(this.lTargetUid);
        return java.util.Arrays.hashCode(values);
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(final UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLTargetUid() {
        return lTargetUid;
    }

    public void setLTargetUid(final long lTargetUid) {
        this.lTargetUid = lTargetUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_tUserId is static, created once, and shared by all instances. It is passed to read
        // as the template for the struct at tag 0, so it must exist before the first read.
        if(cache_tUserId==null){
            cache_tUserId=new UserId();
        }
        this.setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // The current lTargetUid is the fallback, so a stream without tag 1 keeps the value
        // already held, which is 0 on a new instance.
        this.setLTargetUid(jceInputStream.read(this.lTargetUid, 1, false));
    }
    static com.calnorel.wup.nimobase.UserId cache_tUserId;


    public static final Parcelable.Creator<GetBadgeWallEntryReq> CREATOR = new Parcelable.Creator<GetBadgeWallEntryReq>() {

        @Override
        public GetBadgeWallEntryReq createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream bJis = new JceInputStream();
            bJis.warp(buf);
            GetBadgeWallEntryReq rt = new GetBadgeWallEntryReq();
            rt.readFrom(bJis);
            return rt;
        }

        @Override
        public GetBadgeWallEntryReq[] newArray(int i) {
            return new GetBadgeWallEntryReq[i];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
