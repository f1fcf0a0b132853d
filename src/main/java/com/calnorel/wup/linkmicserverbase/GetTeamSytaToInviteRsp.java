/*
 * Holds a response with a numeric code, a message, a list of SytaToUserInfo entries and a
 * PKRankInfo, encoded as Jce tags 0 to 3. writeTo and readFrom must use the same tag for each
 * field. The Parcelable pair wraps that same Jce encoding in a single byte array, so a change to
 * one side of either pair must be matched on the other.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetTeamSytaToInviteRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype objects that readFrom passes to the Jce reader so it knows which type to decode.
     * Each is created lazily on the first read and shared by every instance.
     */
    static PKRankInfo cache_tPKRankInfo;
    static ArrayList<SytaToUserInfo> cache_vInfo;
    public static final Creator<GetTeamSytaToInviteRsp> CREATOR;
    public int iCode;
    public String sMessage;
    public PKRankInfo tPKRankInfo;
    public ArrayList<SytaToUserInfo> vInfo;

    static {
        // Reverses writeToParcel: it reads back the one byte array that method wrote, wraps it in
        // a Jce input stream and fills a fresh default instance through readFrom.
        CREATOR = new Creator<GetTeamSytaToInviteRsp>() {
            public GetTeamSytaToInviteRsp createFromParcel(Parcel _in) {
                byte[] _buf = _in.createByteArray();
                JceInputStream _is = new JceInputStream();
                _is.warp(_buf);
                GetTeamSytaToInviteRsp _ret = new GetTeamSytaToInviteRsp();
                _ret.readFrom(_is);
                return _ret;
            }

            public GetTeamSytaToInviteRsp[] newArray(int _n) {
                return new GetTeamSytaToInviteRsp[_n];
            }
        };
    }

    /**
     * Starts from iCode 0 and an empty message, so a default instance still writes tags 0 and 1.
     * Tags 2 and 3 are skipped because their fields stay null.
     */
    public GetTeamSytaToInviteRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.vInfo = null;
        this.tPKRankInfo = null;
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVInfo(this.vInfo);
        setTPKRankInfo(this.tPKRankInfo);
    }

    /**
     * The setters only assign, so null arguments are stored as given. A null sMessage is then left
     * out by writeTo instead of being sent as an empty string.
     */
    public GetTeamSytaToInviteRsp(int iCode, String sMessage, ArrayList<SytaToUserInfo> vInfo, PKRankInfo tPKRankInfo) {
        this.iCode = 0;
        this.sMessage = "";
        this.vInfo = null;
        this.tPKRankInfo = null;
        setICode(iCode);
        setSMessage(sMessage);
        setVInfo(vInfo);
        setTPKRankInfo(tPKRankInfo);
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<SytaToUserInfo> getVInfo() {
        return this.vInfo;
    }

    public void setVInfo(ArrayList<SytaToUserInfo> vInfo) {
        this.vInfo = vInfo;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    public String className() {
        return "Nimo.GetTeamSytaToInviteRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteRsp";
    }

    /**
     * iCode is always written, and each reference field is written only when non-null. For
     * example, iCode 5 with every other field null produces tag 0 alone, and a reader sees tags 1
     * to 3 as absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vInfo != null) {
            _os.write(this.vInfo, 2);
        }
        if (this.tPKRankInfo != null) {
            _os.write(this.tPKRankInfo, 3);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vInfo, "vInfo");
        _ds.display(this.tPKRankInfo, "tPKRankInfo");
    }

    /**
     * The getClass comparison means a subclass instance never equals this class. The four fields
     * are compared with the same JceUtil helpers that hashCode uses, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTeamSytaToInviteRsp other = (GetTeamSytaToInviteRsp) o;
        boolean z = false;
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.vInfo, other.vInfo) && JceUtil.equals(this.tPKRankInfo, other.tPKRankInfo)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vInfo), JceUtil.hashCode(this.tPKRankInfo)});
    }

    /**
     * Returns null rather than throwing if the clone is refused, so callers must handle null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, and the current iCode is passed as the value to keep when
        // tag 0 is absent.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_vInfo == null) {
            // The single placeholder element only tells the reader the element type of tag 2.
            cache_vInfo = new ArrayList();
            cache_vInfo.add(new SytaToUserInfo());
        }
        setVInfo((ArrayList) _is.read(cache_vInfo, 2, false));
        if (cache_tPKRankInfo == null) {
            cache_tPKRankInfo = new PKRankInfo();
        }
        setTPKRankInfo((PKRankInfo) _is.read(cache_tPKRankInfo, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; the whole object is carried as one Jce-encoded byte array, which CREATOR
     * reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
