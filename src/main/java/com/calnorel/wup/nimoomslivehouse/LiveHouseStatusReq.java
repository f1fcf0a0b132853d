/*
 * Holds a live-house status request: a UserId plus a status code, a message and two user ids,
 * serialized in the Jce tagged binary format under tags 0 through 4. Parcel transport wraps that
 * encoding. writeToParcel stores the writeTo output as a byte array, and CREATOR decodes it with
 * readFrom. Decoding the nested UserId uses a static template object, created once and shared by
 * every instance of the class.
 */
package com.calnorel.wup.nimoomslivehouse;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class LiveHouseStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static UserId template that readFrom passes to the stream for tag 0. It is created on the
     * first decode and reused by every instance after that.
     */
    static UserId cache_tUser;
    /**
     * Starts as null, so writeTo leaves tag 0 out until a UserId is set.
     */
    public UserId tUser = null;
    public int iStatus = 0;
    public String sMsg = "";
    public long lUidShow = 0;
    public long lUidDirector = 0;

    public String className() {
        return "NimoSailTaf.LiveHouseStatusReq";
    }

    /**
     * Rebuilds a request from the single byte array that writeToParcel stored, decoding it with
     * readFrom into a new instance.
     */
    public static final Creator<LiveHouseStatusReq> CREATOR = new Creator<LiveHouseStatusReq>() {
        public LiveHouseStatusReq createFromParcel(Parcel in) {
            byte[] ba = in.createByteArray();
            JceInputStream jceis = new JceInputStream();
            jceis.warp(ba);
            LiveHouseStatusReq it = new LiveHouseStatusReq();
            it.readFrom(jceis);
            return it;
        }

        public LiveHouseStatusReq[] newArray(int size) {
            return new LiveHouseStatusReq[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.nimoomslivehouse.LiveHouseStatusReq";
    }

    /**
     * Sets all five fields through their setters in tag order. A null UserId or message is kept
     * as-is and then skipped by writeTo.
     */
    public LiveHouseStatusReq(UserId mtUser, int miStatus, String msMsg, long mlUidShow, long mlUidDirector) {
        setTUser(mtUser);
        setIStatus(miStatus);
        setSMsg(msMsg);
        setLUidShow(mlUidShow);
        setLUidDirector(mlUidDirector);
    }

    public LiveHouseStatusReq() {
        setTUser(tUser);
        setIStatus(iStatus);
        setSMsg(sMsg);
        setLUidShow(lUidShow);
        setLUidDirector(lUidDirector);
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public void setLUidShow(long lUidShow) {
        this.lUidShow = lUidShow;
    }

    public long getLUidShow() {
        return this.lUidShow;
    }

    public void setLUidDirector(long lUidDirector) {
        this.lUidDirector = lUidDirector;
    }

    public long getLUidDirector() {
        return this.lUidDirector;
    }

    /**
     * Writes tags 0 to 4 in order. The two object fields are written only when non-null, while the
     * int and both longs are always written.
     */
    public void writeTo(JceOutputStream jos) {
        if (this.tUser != null) {
            jos.write(this.tUser, 0);
        }
        jos.write(this.iStatus, 1);
        if (this.sMsg != null) {
            jos.write(this.sMsg, 2);
        }
        jos.write(this.lUidShow, 3);
        jos.write(this.lUidDirector, 4);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.tUser, "tUser");
        _jd.display(this.iStatus, "iStatus");
        _jd.display(this.sMsg, "sMsg");
        _jd.display(this.lUidShow, "lUidShow");
        _jd.display(this.lUidDirector, "lUidDirector");
    }

    /**
     * Equal only for the same runtime class with all five fields matching under JceUtil.equals.
     * hashCode combines the same five fields, so it stays consistent with this.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LiveHouseStatusReq t = (LiveHouseStatusReq) o;
        if (!(JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.iStatus, t.iStatus) && JceUtil.equals(this.sMsg, t.sMsg) && JceUtil.equals(this.lUidShow, t.lUidShow) && JceUtil.equals(this.lUidDirector, t.lUidDirector))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.lUidShow), JceUtil.hashCode(this.lUidDirector)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Reads all five tags as optional. The numeric fields pass their current values as fallbacks,
     * so on a new instance a missing tag 3 leaves lUidShow at 0.
     */
    public void readFrom(JceInputStream jis) {
        // Creates the shared template on the first read only; later decodes reuse the same object.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The stream's result for tag 0 is cast to UserId and becomes tUser.
        setTUser((UserId) jis.read(cache_tUser, 0, false));
        setIStatus(jis.read(this.iStatus, 1, false));
        setSMsg(jis.readString(2, false));
        setLUidShow(jis.read(this.lUidShow, 3, false));
        setLUidDirector(jis.read(this.lUidDirector, 4, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes the request with writeTo and stores the bytes as one array, matching what CREATOR
     * reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
