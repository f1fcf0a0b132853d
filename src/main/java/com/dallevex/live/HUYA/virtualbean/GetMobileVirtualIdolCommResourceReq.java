/*
 * Request carrying a user id and two ints (tId, iLiveGameId and iMobileType), encoded as JCE tags
 * 0, 1 and 2. writeTo and readFrom must agree on those tags. writeToParcel wraps the JCE bytes in
 * a parcel byte array and CREATOR decodes them back through readFrom, so parceling and JCE
 * encoding share one format. equals and hashCode compare the same three fields.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetMobileVirtualIdolCommResourceReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GetMobileVirtualIdolCommResourceReq> CREATOR = new Parcelable.Creator<GetMobileVirtualIdolCommResourceReq>() {
        @Override
        public GetMobileVirtualIdolCommResourceReq createFromParcel(Parcel source) {
            // Reads the one byte array written by writeToParcel and decodes it into a new
            // instance.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetMobileVirtualIdolCommResourceReq jceStruct = new GetMobileVirtualIdolCommResourceReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;

        }

        @Override
        public GetMobileVirtualIdolCommResourceReq[] newArray(int size) {
            return new GetMobileVirtualIdolCommResourceReq[size];
        }
    };
    /**
     * 用户ID
     */
    public UserId tId = null;
    public int iLiveGameId = 0;
    public int iMobileType = 0;

    /**
     * Passes the initial values through the setters, leaving tId null and both ints 0.
     */
    public GetMobileVirtualIdolCommResourceReq() {
        this.setTId(this.tId);
        this.setILiveGameId(this.iLiveGameId);
        this.setIMobileType(this.iMobileType);

    }

    public GetMobileVirtualIdolCommResourceReq(UserId tId, int iLiveGameId, int iMobileType) {
        this.setTId(tId);
        this.setILiveGameId(iLiveGameId);
        this.setIMobileType(iMobileType);

    }

    /**
     * The copy is shallow, so the clone and the original share the same UserId object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetMobileVirtualIdolCommResourceReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetMobileVirtualIdolCommResourceReq";
    }


    public UserId getTId() {
        return this.tId;
    }


    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getILiveGameId() {
        return this.iLiveGameId;
    }


    public void setILiveGameId(int iLiveGameId) {
        this.iLiveGameId = iLiveGameId;
    }

    public int getIMobileType() {
        return this.iMobileType;
    }


    public void setIMobileType(int iMobileType) {
        this.iMobileType = iMobileType;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId is skipped, so no tag 0 is written. The two ints are always written, even
        // when they are 0.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.iLiveGameId, 1);
        jceOutputStream.write(this.iMobileType, 2);

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.iLiveGameId, "iLiveGameId");
        _ds.display(this.iMobileType, "iMobileType");

    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // The getClass check keeps instances of subclasses from ever comparing equal.
        if (getClass() != other.getClass())
            return false;
        GetMobileVirtualIdolCommResourceReq t = (GetMobileVirtualIdolCommResourceReq) other;
        return (JceUtil.equals(this.tId, t.tId))
                && (JceUtil.equals(this.iLiveGameId, t.iLiveGameId))
                && (JceUtil.equals(this.iMobileType, t.iMobileType));
    }

    public int hashCode() {
        // For three per-field hashes a, b and c, Arrays.hashCode gives ((31 + a) × 31 + b) × 31 +
        // c, which is 29791 + 961a + 31b + c.
        int[] array = new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iLiveGameId),
                JceUtil.hashCode(this.iMobileType)};
        return Arrays.hashCode(array);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A UserId is created on first decode and kept in a static field shared by every instance.
        // It gives the stream the struct type to decode tag 0 into.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        // The current int values serve as fallbacks when tag 1 or tag 2 is absent.
        this.setILiveGameId(jceInputStream.read(this.iLiveGameId, 1, false));
        this.setIMobileType(jceInputStream.read(this.iMobileType, 2, false));
    }

    static UserId cache_tId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo and stores the result as a single byte array, the form that
        // createFromParcel expects.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
