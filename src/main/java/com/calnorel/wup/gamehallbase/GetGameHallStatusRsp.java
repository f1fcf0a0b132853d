/*
 * Holds a response made of a result code, a message and a list of GameHallStatus entries, and
 * converts it to and from JCE tagged binary form. writeTo and readFrom use tags 0, 1 and 2 for
 * iCode, sMessage and vStatus, so both must keep the same numbering. The Parcelable methods wrap
 * the encoding in a single byte array for an Android Parcel. A static prototype list shared by all
 * instances lets readFrom decode the typed entries under tag 2.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGameHallStatusRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Unpacks the one byte array written by writeToParcel and decodes it with readFrom into a new
     * instance.
     */
    public static final Creator<GetGameHallStatusRsp> CREATOR = new Creator<GetGameHallStatusRsp>() {
        public GetGameHallStatusRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            GetGameHallStatusRsp data = new GetGameHallStatusRsp();
            data.readFrom(jis);
            return data;
        }

        public GetGameHallStatusRsp[] newArray(int size) {
            return new GetGameHallStatusRsp[size];
        }
    };
    /**
     * Prototype list holding one empty GameHallStatus. It is created on the first readFrom and
     * then kept for every instance, and the decoder uses that element as the type of each entry in
     * tag 2.
     */
    static ArrayList<GameHallStatus> cache_vStatus;
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<GameHallStatus> vStatus = null;

    public GetGameHallStatusRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVStatus(this.vStatus);
    }

    /**
     * Each argument is assigned as given, with no defensive copy, so a null list stays null and is
     * left out when the object is encoded.
     */
    public GetGameHallStatusRsp(int iCode, String sMessage, ArrayList<GameHallStatus> vStatus) {
        setICode(iCode);
        setSMessage(sMessage);
        setVStatus(vStatus);
    }

    public String className() {
        return "Nimo.GetGameHallStatusRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallStatusRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setVStatus(ArrayList<GameHallStatus> vStatus) {
        this.vStatus = vStatus;
    }

    public ArrayList<GameHallStatus> getVStatus() {
        return this.vStatus;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
        _os.display(this.vStatus, "vStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGameHallStatusRsp t = (GetGameHallStatusRsp) o;
        // The same three fields drive both equals and hashCode, through JceUtil, so the two stay
        // consistent. A new field must be added to both.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.vStatus, t.vStatus)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vStatus)});
    }

    /**
     * Object.clone copies only the references, so the clone and the original share the vStatus
     * list and its GameHallStatus entries.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // The message and the list are written only when non-null. Their tags may therefore be
        // missing on decode, which readFrom allows by reading them as optional.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vStatus != null) {
            _os.write(this.vStatus, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current iCode is the fallback for a missing tag 0, so a new instance decoded from
        // such a stream keeps 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_vStatus == null) {
            cache_vStatus = new ArrayList<>();
            cache_vStatus.add(new GameHallStatus());
        }
        setVStatus((ArrayList) _is.read(cache_vStatus, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh stream and stores the result as one byte array. The
     * flags are ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
