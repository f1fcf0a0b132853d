/*
 * Holds a four-field response: a fan count, a list of FollowFanInfo entries, and pos and posType
 * fields of the same types as the request's. writeTo and readFrom use tags 0 to 3 in the order
 * fanCount, fansList, pos, posType, and their numbering must stay aligned. Parcel transport wraps
 * those same JCE bytes, so changes to the tags carry over to Parcels automatically. equals,
 * hashCode and display cover all four fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetAnchorFanListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * A one-element static list, built once in readFrom. Its FollowFanInfo entry tells the stream
     * which element type to decode for tag 1, and all instances share it.
     */
    static ArrayList<FollowFanInfo> cache_fansList;
    public static final Creator<GetAnchorFanListRsp> CREATOR = new Creator<GetAnchorFanListRsp>() {
        public GetAnchorFanListRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetAnchorFanListRsp getAnchorFanListRsp = new GetAnchorFanListRsp();
            getAnchorFanListRsp.readFrom(jceInputStream);
            return getAnchorFanListRsp;
        }

        public GetAnchorFanListRsp[] newArray(int size) {
            return new GetAnchorFanListRsp[size];
        }
    };
    public long fanCount = 0;
    public ArrayList<FollowFanInfo> fansList = null;
    public long pos = 0;
    public String posType = "";

    /**
     * Starts with fanCount and pos at 0, fansList null and posType empty. The setter calls
     * reassign these same values.
     */
    public GetAnchorFanListRsp() {
        setFanCount(this.fanCount);
        setFansList(this.fansList);
        setPos(this.pos);
        setPosType(this.posType);
    }

    /**
     * The parameter order matches the tag order 0 to 3 used for serialization.
     */
    public GetAnchorFanListRsp(long fanCount, ArrayList<FollowFanInfo> fansList, long pos, String posType) {
        setFanCount(fanCount);
        setFansList(fansList);
        setPos(pos);
        setPosType(posType);
    }

    public String className() {
        return "NimoBuss.GetAnchorFanListRsp";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.fanCount, "fanCount");
        jceDisplayer.display(this.fansList, "fansList");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.posType, "posType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetAnchorFanListRsp getAnchorFanListRsp = (GetAnchorFanListRsp) obj;
        // fansList is compared through JceUtil.equals, and two null lists are treated as equal by
        // the first identity check of that comparison path only if JceUtil handles it. Compare the
        // other fields the same way when adding one.
        return JceUtil.equals(this.fanCount, getAnchorFanListRsp.fanCount) && JceUtil.equals(this.fansList, getAnchorFanListRsp.fansList) && JceUtil.equals(this.pos, getAnchorFanListRsp.pos) && JceUtil.equals(this.posType, getAnchorFanListRsp.posType);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorFanListRsp";
    }

    public long getFanCount() {
        return this.fanCount;
    }

    public ArrayList<FollowFanInfo> getFansList() {
        return this.fansList;
    }

    public long getPos() {
        return this.pos;
    }

    public String getPosType() {
        return this.posType;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.fanCount), JceUtil.hashCode(this.fansList), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.posType)});
    }

    /**
     * Reads each tag as optional, passing the current fanCount and pos as fallbacks. It must
     * follow the tag order written by writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setFanCount(jceInputStream.read(this.fanCount, 0, false));
        // The prototype list is filled only on first use, so it always holds exactly one element
        // after this block.
        if (cache_fansList == null) {
            cache_fansList = new ArrayList<>();
            cache_fansList.add(new FollowFanInfo());
        }
        // The unchecked raw ArrayList cast is needed because the stream returns an untyped list.
        setFansList((ArrayList) jceInputStream.read(cache_fansList, 1, false));
        setPos(jceInputStream.read(this.pos, 2, false));
        setPosType(jceInputStream.readString(3, false));
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFansList(ArrayList<FollowFanInfo> fansList) {
        this.fansList = fansList;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    /**
     * fanCount and pos are always written, while a null fansList or posType leaves its tag out.
     * For example, fanCount 5, fansList null, pos 0 and posType "" writes tags 0, 2 and 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fanCount, 0);
        if (this.fansList != null) {
            jceOutputStream.write(this.fansList, 1);
        }
        jceOutputStream.write(this.pos, 2);
        if (this.posType != null) {
            jceOutputStream.write(this.posType, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same JCE bytes as writeTo, so a Parcel round trip goes through readFrom with the
     * same optional-tag handling.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
