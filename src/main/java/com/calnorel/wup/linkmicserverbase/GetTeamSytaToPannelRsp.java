/*
 * Holds a panel response under Jce tags 0 to 8: a code and message, two TeamSytaToInfoData blocks
 * for self and other, three lists of tip strings, a list of integer invite types and a PKRankInfo.
 * writeTo writes the non-null fields in tag order, and readFrom reads them back in the same order
 * using static prototype caches for the struct and list fields. Parcelable support wraps those
 * same Jce bytes in one byte array, so the Parcel path inherits every tag rule of writeTo and
 * readFrom.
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

public class GetTeamSytaToPannelRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototypes for readFrom, one per struct or list field, each created on the first decode and
     * shared by all instances. tOtherData and tSelfData have separate caches even though they
     * share a type.
     */
    static TeamSytaToInfoData cache_tOtherData;
    static PKRankInfo cache_tPKRankInfo;
    static TeamSytaToInfoData cache_tSelfData;
    static ArrayList<Integer> cache_vInviteTypes;
    static ArrayList<String> cache_vPKTips;
    static ArrayList<String> cache_vRandomPKTips;
    static ArrayList<String> cache_vTips;
    public static final Creator<GetTeamSytaToPannelRsp> CREATOR;
    public int iCode;
    public String sMessage;
    public TeamSytaToInfoData tOtherData;
    public PKRankInfo tPKRankInfo;
    public TeamSytaToInfoData tSelfData;
    public ArrayList<Integer> vInviteTypes;
    public ArrayList<String> vPKTips;
    public ArrayList<String> vRandomPKTips;
    public ArrayList<String> vTips;

    static {
        // Inverse of writeToParcel: the stored byte array is wrapped in a Jce input stream and
        // decoded into a new default instance.
        CREATOR = new Creator<GetTeamSytaToPannelRsp>() {
            public GetTeamSytaToPannelRsp createFromParcel(Parcel _in) {
                byte[] _buf = _in.createByteArray();
                JceInputStream _is = new JceInputStream();
                _is.warp(_buf);
                GetTeamSytaToPannelRsp _ret = new GetTeamSytaToPannelRsp();
                _ret.readFrom(_is);
                return _ret;
            }

            public GetTeamSytaToPannelRsp[] newArray(int _n) {
                return new GetTeamSytaToPannelRsp[_n];
            }
        };
    }

    /**
     * Only iCode and sMessage get non-null defaults, so encoding a fresh instance yields tags 0
     * and 1 and nothing else.
     */
    public GetTeamSytaToPannelRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.tSelfData = null;
        this.tOtherData = null;
        this.vTips = null;
        this.vInviteTypes = null;
        this.tPKRankInfo = null;
        this.vPKTips = null;
        this.vRandomPKTips = null;
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTSelfData(this.tSelfData);
        setTOtherData(this.tOtherData);
        setVTips(this.vTips);
        setVInviteTypes(this.vInviteTypes);
        setTPKRankInfo(this.tPKRankInfo);
        setVPKTips(this.vPKTips);
        setVRandomPKTips(this.vRandomPKTips);
    }

    /**
     * Arguments follow tag order, not field declaration order. Swapping the two
     * TeamSytaToInfoData values or the three String lists still compiles without notice.
     */
    public GetTeamSytaToPannelRsp(int iCode, String sMessage, TeamSytaToInfoData tSelfData, TeamSytaToInfoData tOtherData, ArrayList<String> vTips, ArrayList<Integer> vInviteTypes, PKRankInfo tPKRankInfo, ArrayList<String> vPKTips, ArrayList<String> vRandomPKTips) {
        // Fields are reset to their defaults before the setters run, so each argument, including
        // null, then replaces that default directly.
        this.iCode = 0;
        this.sMessage = "";
        this.tSelfData = null;
        this.tOtherData = null;
        this.vTips = null;
        this.vInviteTypes = null;
        this.tPKRankInfo = null;
        this.vPKTips = null;
        this.vRandomPKTips = null;
        setICode(iCode);
        setSMessage(sMessage);
        setTSelfData(tSelfData);
        setTOtherData(tOtherData);
        setVTips(vTips);
        setVInviteTypes(vInviteTypes);
        setTPKRankInfo(tPKRankInfo);
        setVPKTips(vPKTips);
        setVRandomPKTips(vRandomPKTips);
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

    public TeamSytaToInfoData getTSelfData() {
        return this.tSelfData;
    }

    public void setTSelfData(TeamSytaToInfoData tSelfData) {
        this.tSelfData = tSelfData;
    }

    public TeamSytaToInfoData getTOtherData() {
        return this.tOtherData;
    }

    public void setTOtherData(TeamSytaToInfoData tOtherData) {
        this.tOtherData = tOtherData;
    }

    public ArrayList<String> getVTips() {
        return this.vTips;
    }

    public void setVTips(ArrayList<String> vTips) {
        this.vTips = vTips;
    }

    public ArrayList<Integer> getVInviteTypes() {
        return this.vInviteTypes;
    }

    public void setVInviteTypes(ArrayList<Integer> vInviteTypes) {
        this.vInviteTypes = vInviteTypes;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    public ArrayList<String> getVPKTips() {
        return this.vPKTips;
    }

    public void setVPKTips(ArrayList<String> vPKTips) {
        this.vPKTips = vPKTips;
    }

    public ArrayList<String> getVRandomPKTips() {
        return this.vRandomPKTips;
    }

    public void setVRandomPKTips(ArrayList<String> vRandomPKTips) {
        this.vRandomPKTips = vRandomPKTips;
    }

    public String className() {
        return "Nimo.GetTeamSytaToPannelRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelRsp";
    }

    /**
     * Each tag here must match the one readFrom uses for the same field. For example, writing
     * vPKTips under 8 instead of 7 would make a reader place those strings in vRandomPKTips. A
     * null field is skipped, so a reader sees that tag as absent rather than as an empty list.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.tSelfData != null) {
            _os.write(this.tSelfData, 2);
        }
        if (this.tOtherData != null) {
            _os.write(this.tOtherData, 3);
        }
        if (this.vTips != null) {
            _os.write(this.vTips, 4);
        }
        if (this.vInviteTypes != null) {
            _os.write(this.vInviteTypes, 5);
        }
        if (this.tPKRankInfo != null) {
            _os.write(this.tPKRankInfo, 6);
        }
        if (this.vPKTips != null) {
            _os.write(this.vPKTips, 7);
        }
        if (this.vRandomPKTips != null) {
            _os.write(this.vRandomPKTips, 8);
        }
    }

    /**
     * Prints the fields in tag order, each labelled with its field name, at the given indent
     * level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.tSelfData, "tSelfData");
        _ds.display(this.tOtherData, "tOtherData");
        _ds.display(this.vTips, "vTips");
        _ds.display(this.vInviteTypes, "vInviteTypes");
        _ds.display(this.tPKRankInfo, "tPKRankInfo");
        _ds.display(this.vPKTips, "vPKTips");
        _ds.display(this.vRandomPKTips, "vRandomPKTips");
    }

    /**
     * All nine fields must match through JceUtil; this is the same set that hashCode combines. The
     * exact-class check keeps subclass instances unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTeamSytaToPannelRsp other = (GetTeamSytaToPannelRsp) o;
        boolean z = false;
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.tSelfData, other.tSelfData) && JceUtil.equals(this.tOtherData, other.tOtherData) && JceUtil.equals(this.vTips, other.vTips) && JceUtil.equals(this.vInviteTypes, other.vInviteTypes) && JceUtil.equals(this.tPKRankInfo, other.tPKRankInfo) && JceUtil.equals(this.vPKTips, other.vPKTips) && JceUtil.equals(this.vRandomPKTips, other.vRandomPKTips)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tSelfData), JceUtil.hashCode(this.tOtherData), JceUtil.hashCode(this.vTips), JceUtil.hashCode(this.vInviteTypes), JceUtil.hashCode(this.tPKRankInfo), JceUtil.hashCode(this.vPKTips), JceUtil.hashCode(this.vRandomPKTips)});
    }

    /**
     * A refused clone yields null instead of an exception, so callers must check the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Decodes in ascending tag order, the same order writeTo emits. The current iCode is the
        // fallback for a missing tag 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // tSelfData and tOtherData are decoded with distinct prototypes, one per tag.
        if (cache_tSelfData == null) {
            cache_tSelfData = new TeamSytaToInfoData();
        }
        setTSelfData((TeamSytaToInfoData) _is.read(cache_tSelfData, 2, false));
        if (cache_tOtherData == null) {
            cache_tOtherData = new TeamSytaToInfoData();
        }
        setTOtherData((TeamSytaToInfoData) _is.read(cache_tOtherData, 3, false));
        if (cache_vTips == null) {
            // Each string-list cache holds one empty string so the reader knows that tag 4
            // contains strings. The same pattern is used for tags 7 and 8.
            cache_vTips = new ArrayList();
            cache_vTips.add("");
        }
        setVTips((ArrayList) _is.read(cache_vTips, 4, false));
        if (cache_vInviteTypes == null) {
            // Integer.valueOf(0) marks the elements of tag 5 as integers, unlike the string lists
            // around it.
            cache_vInviteTypes = new ArrayList();
            cache_vInviteTypes.add(Integer.valueOf(0));
        }
        setVInviteTypes((ArrayList) _is.read(cache_vInviteTypes, 5, false));
        if (cache_tPKRankInfo == null) {
            cache_tPKRankInfo = new PKRankInfo();
        }
        setTPKRankInfo((PKRankInfo) _is.read(cache_tPKRankInfo, 6, false));
        if (cache_vPKTips == null) {
            cache_vPKTips = new ArrayList();
            cache_vPKTips.add("");
        }
        setVPKTips((ArrayList) _is.read(cache_vPKTips, 7, false));
        if (cache_vRandomPKTips == null) {
            cache_vRandomPKTips = new ArrayList();
            cache_vRandomPKTips.add("");
        }
        setVRandomPKTips((ArrayList) _is.read(cache_vRandomPKTips, 8, false));
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel receives a single byte array holding the full Jce encoding; flags are not
     * consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
