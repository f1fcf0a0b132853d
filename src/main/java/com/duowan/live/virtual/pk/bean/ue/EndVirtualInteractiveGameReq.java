/*
 * Describes a request to end a whole game, made of a user identity, a game id, a task id string
 * and an integer type. These are encoded as Jce tags 0 to 3 in field order. Its layout differs
 * from the level request: here the task id sits at tag 2 and `iType` at tag 3, so the two structs'
 * bytes are not interchangeable. The Parcelable methods pass the `writeTo` bytes through a Parcel
 * and back through `readFrom`. The static `cache_tId` is shared state created on the first decode.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EndVirtualInteractiveGameReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null unless set; a null value is neither written nor required on decode.
     */
    public UserId tId = null;
    public int iInteractiveGameId = 0;
    public String sInteractiveGameTaskId = "";
    public int iType = 0;

    /**
     * Calling each setter with the field's own value leaves `tId` null, both ints 0 and the task
     * id empty.
     */
    public EndVirtualInteractiveGameReq() {
        setTId(this.tId);
        setIInteractiveGameId(this.iInteractiveGameId);
        setSInteractiveGameTaskId(this.sInteractiveGameTaskId);
        setIType(this.iType);
    }

    public EndVirtualInteractiveGameReq(UserId tId, int iInteractiveGameId,
                                        String sInteractiveGameTaskId, int iType) {
        setTId(tId);
        setIInteractiveGameId(iInteractiveGameId);
        setSInteractiveGameTaskId(sInteractiveGameTaskId);
        setIType(iType);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Failure here is silent: the caught exception leads to a null return.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EndVirtualInteractiveGameReq that = (EndVirtualInteractiveGameReq) o;

        // All four fields must match; `tId` is compared through `JceUtil` rather than `==`.
        return JceUtil.equals(tId, that.tId) &&
                JceUtil.equals(iInteractiveGameId, that.iInteractiveGameId) &&
                JceUtil.equals(sInteractiveGameTaskId, that.sInteractiveGameTaskId) &&
                JceUtil.equals(iType, that.iType);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iInteractiveGameId),
                JceUtil.hashCode(sInteractiveGameTaskId),
                JceUtil.hashCode(iType)
        });
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(iInteractiveGameId, "iInteractiveGameId");
        jceDisplayer.display(sInteractiveGameTaskId, "sInteractiveGameTaskId");
        jceDisplayer.display(iType, "iType");
    }

    public String className() {
        return "HUYA.EndVirtualInteractiveGameReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.EndVirtualInteractiveGameReq";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Tags must stay ascending and match `readFrom`. With `tId` null and task id null, only
        // tags 1 and 3 are written.
        if (tId != null) {
            out.write(tId, 0);
        }
        out.write(iInteractiveGameId, 1);
        if (sInteractiveGameTaskId != null) {
            out.write(sInteractiveGameTaskId, 2);
        }
        out.write(iType, 3);
    }

    public UserId getTId() {
        return tId;
    }

    public int getIInteractiveGameId() {
        return iInteractiveGameId;
    }

    public String getSInteractiveGameTaskId() {
        return sInteractiveGameTaskId;
    }

    public int getIType() {
        return iType;
    }

    /**
     * Created on the first `readFrom` and then reused as the decode prototype by all instances.
     */
    static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (EndVirtualInteractiveGameReq.cache_tId == null) {
            EndVirtualInteractiveGameReq.cache_tId = new UserId();
        }

        setTId((UserId) jceInputStream.read(EndVirtualInteractiveGameReq.cache_tId, 0, false));
        // The existing field value is supplied as the fallback, so a fresh instance keeps 0 if tag
        // 1 is missing.
        setIInteractiveGameId(jceInputStream.read(iInteractiveGameId, 1, false));
        setSInteractiveGameTaskId(jceInputStream.readString(2, false));
        // `iType` is read from tag 3, after the string at tag 2, mirroring the write order.
        setIType(jceInputStream.read(iType, 3, false));
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setIInteractiveGameId(int iInteractiveGameId) {
        this.iInteractiveGameId = iInteractiveGameId;
    }

    public void setSInteractiveGameTaskId(String sInteractiveGameTaskId) {
        this.sInteractiveGameTaskId = sInteractiveGameTaskId;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        byte [] bytes = out.toByteArray();
        // The encoding travels as a single byte array; `flags` is ignored.
        parcel.writeByteArray(bytes);
    }

    public static final Creator<EndVirtualInteractiveGameReq> CREATOR = new Creator<EndVirtualInteractiveGameReq>() {
        @Override
        public EndVirtualInteractiveGameReq createFromParcel(Parcel parcel) {
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            // Decoding starts from a default instance, so absent tags fall back to its initial
            // values where the stream uses them.
            EndVirtualInteractiveGameReq req = new EndVirtualInteractiveGameReq();
            req.readFrom(in);
            return req;
        }

        @Override
        public EndVirtualInteractiveGameReq[] newArray(int size) {
            return new EndVirtualInteractiveGameReq[size];
        }
    };

}
