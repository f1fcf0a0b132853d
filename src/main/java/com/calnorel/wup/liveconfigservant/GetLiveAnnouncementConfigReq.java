/*
 * Wraps a single UserId struct as JCE tag 0 and passes it through a Parcel as one byte array,
 * which writeTo builds and readFrom decodes. When tUserId is null, writeTo writes no bytes at all.
 * readFrom decodes tag 0 using a static UserId template that all instances share.
 */
package com.calnorel.wup.liveconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class GetLiveAnnouncementConfigReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId = null;

    public String className() {
        return "Nimo.GetLiveAnnouncementConfigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigReq";
    }

    /**
     * Leaves tUserId null, which is the state createFromParcel starts from before readFrom.
     */
    public GetLiveAnnouncementConfigReq() {
        setTUserId(tUserId);
    }

    public GetLiveAnnouncementConfigReq(UserId tUserId) {
        setTUserId(tUserId);
    }

    /**
     * Makes a shallow copy: both requests then point to the same UserId object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        GetLiveAnnouncementConfigReq other = (GetLiveAnnouncementConfigReq)o;

        return (JceUtil.equals(this.tUserId, other.tUserId));
    }

    /**
     * With one field the result is 31 + h(tUserId), matching the single field that equals
     * compares.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.tUserId);
        return result;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
    }

    /**
     * Created lazily on the first readFrom and reused by every later read as the type template for
     * tag 0.
     */
    static UserId cache_tUserId;

    public void readFrom(JceInputStream _is) {
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The encoded struct is written as one byte array for createFromParcel to
     * read back.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetLiveAnnouncementConfigReq> CREATOR = new Creator<GetLiveAnnouncementConfigReq>() {
        public GetLiveAnnouncementConfigReq createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetLiveAnnouncementConfigReq _result = new GetLiveAnnouncementConfigReq();
            _result.readFrom(_is);
            return _result;
        }

        public GetLiveAnnouncementConfigReq[] newArray(int size) {
            return new GetLiveAnnouncementConfigReq[size];
        }
    };

}
