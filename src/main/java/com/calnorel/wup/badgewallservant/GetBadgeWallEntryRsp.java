/*
 * Holds a badge-wall response: a result code, an error message, two counts, a title struct and a
 * list of badge entries, with Jce tags 0 to 4 and 6. writeTo emits the fields in tag order and
 * skips any object field that is null, and readFrom reads each tag as optional. Static cache
 * objects, created on first read, act as type templates when the stream decodes the title and the
 * list. Parcel transport wraps the same Jce bytes, so a change to a tag must be made in both
 * writeTo and readFrom.
 */
package com.calnorel.wup.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetBadgeWallEntryRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static and shared by all instances; it only gives the stream the struct type to decode for
     * tag 4.
     */
    static BadgeWallTitle cacheTTitle = null;
    /**
     * Built on first read with a single BadgeInfoEntry, so the stream knows the element type of
     * the tag 6 list.
     */
    static ArrayList<BadgeInfoEntry> cacheVBadgeInfo = null;
    public static final Parcelable.Creator<GetBadgeWallEntryRsp> CREATOR = new Parcelable.Creator<GetBadgeWallEntryRsp>() {
        @Override
        public GetBadgeWallEntryRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GetBadgeWallEntryRsp _t = new GetBadgeWallEntryRsp();
            _t.readFrom(is);
            return _t;
        }

        @Override
        public GetBadgeWallEntryRsp[] newArray(int size) {
            return new GetBadgeWallEntryRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Starts as an empty string, not null, so tag 1 is written unless a caller sets it to null.
     */
    public String sErrMsg = "";
    public int iMyBadgeCnt = 0;
    public int iTotalBadgeCnt = 0;
    public BadgeWallTitle tTitle = null;
    /**
     * Null by default, so the list is omitted from the output until one is set.
     */
    public ArrayList<BadgeInfoEntry> vBadgeInfo = null;

    /**
     * Each setter receives the field's own initial value, so the defaults remain as declared.
     */
    public GetBadgeWallEntryRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setIMyBadgeCnt(this.iMyBadgeCnt);
        setITotalBadgeCnt(this.iTotalBadgeCnt);
        setTTitle(this.tTitle);
        setVBadgeInfo(this.vBadgeInfo);
    }

    public GetBadgeWallEntryRsp(int iCode, String sErrMsg, int iMyBadgeCnt, int iTotalBadgeCnt, BadgeWallTitle tTitle, ArrayList<BadgeInfoEntry> vBadgeInfo) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIMyBadgeCnt(iMyBadgeCnt);
        setITotalBadgeCnt(iTotalBadgeCnt);
        setTTitle(tTitle);
        setVBadgeInfo(vBadgeInfo);
    }

    public String className() {
        return "Nimo.GetBadgeWallEntryRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp";
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Primitive fields are always written, even when zero; only sErrMsg, tTitle and vBadgeInfo
        // can be skipped when null.
        os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }
        os.write(this.iMyBadgeCnt, 2);
        os.write(this.iTotalBadgeCnt, 3);
        if (this.tTitle != null) {
            os.write(this.tTitle, 4);
        }
        ArrayList<BadgeInfoEntry> arrayList = this.vBadgeInfo;
        if (arrayList != null) {
            // The list goes out under tag 6, the same tag readFrom uses; this struct has no field
            // at tag 5.
            os.write(arrayList, 6);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iMyBadgeCnt, "iMyBadgeCnt");
        _ds.display(this.iTotalBadgeCnt, "iTotalBadgeCnt");
        _ds.display(this.tTitle, "tTitle");
        _ds.display(this.vBadgeInfo, "vBadgeInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBadgeWallEntryRsp _class = (GetBadgeWallEntryRsp) o;
        // Compares all six fields in declaration order and returns false at the first one that
        // differs.
        if (!JceUtil.equals(this.iCode, _class.iCode) || !JceUtil.equals(this.sErrMsg, _class.sErrMsg) || !JceUtil.equals(this.iMyBadgeCnt, _class.iMyBadgeCnt) || !JceUtil.equals(this.iTotalBadgeCnt, _class.iTotalBadgeCnt) || !JceUtil.equals(this.tTitle, _class.tTitle) || !JceUtil.equals(this.vBadgeInfo, _class.vBadgeInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes in the same order as equals, so equal objects give equal
        // hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iMyBadgeCnt), JceUtil.hashCode(this.iTotalBadgeCnt), JceUtil.hashCode(this.tTitle), JceUtil.hashCode(this.vBadgeInfo)});
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone refers to the same title object and the same list as the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Each primitive read passes the current field value as the default, so a missing tag
        // keeps that value.
        setICode(is.read(this.iCode, 0, false));
        setSErrMsg(is.readString(1, false));
        setIMyBadgeCnt(is.read(this.iMyBadgeCnt, 2, false));
        setITotalBadgeCnt(is.read(this.iTotalBadgeCnt, 3, false));
        if (cacheTTitle == null) {
            cacheTTitle = new BadgeWallTitle();
        }
        setTTitle((BadgeWallTitle) is.read(cacheTTitle, 4, false));
        if (cacheVBadgeInfo == null) {
            // The single element only describes the element type; the caller gets back the list
            // that the stream returns.
            cacheVBadgeInfo = new ArrayList<>();
            cacheVBadgeInfo.add(new BadgeInfoEntry());
        }
        // The raw ArrayList cast relies on the template element, which makes the decoded items
        // BadgeInfoEntry objects.
        setVBadgeInfo((ArrayList) is.read(cacheVBadgeInfo, 6, false));
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int getIMyBadgeCnt() {
        return this.iMyBadgeCnt;
    }

    public void setIMyBadgeCnt(int iMyBadgeCnt) {
        this.iMyBadgeCnt = iMyBadgeCnt;
    }

    public int getITotalBadgeCnt() {
        return this.iTotalBadgeCnt;
    }

    public void setITotalBadgeCnt(int iTotalBadgeCnt) {
        this.iTotalBadgeCnt = iTotalBadgeCnt;
    }

    public BadgeWallTitle getTTitle() {
        return this.tTitle;
    }

    public void setTTitle(BadgeWallTitle tTitle) {
        this.tTitle = tTitle;
    }

    public ArrayList<BadgeInfoEntry> getVBadgeInfo() {
        return this.vBadgeInfo;
    }

    public void setVBadgeInfo(ArrayList<BadgeInfoEntry> vBadgeInfo) {
        this.vBadgeInfo = vBadgeInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Encodes through writeTo and writes the result into the parcel as one byte array, which
        // CREATOR reads back.
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
