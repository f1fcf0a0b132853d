/*
 * Response struct for the badge wall entry. It holds a result code, error text, the owned and
 * total badge counts, an optional BadgeWallTitle and a list of BadgeInfoEntry. writeTo emits tags
 * 0 to 4 and then the list at tag 6, skipping the string, title or list when it is null, and
 * readFrom reads the same tags back. Static cache objects tell the reader the types of the nested
 * fields. The Parcel methods wrap the Jce bytes, so every form shares one encoding.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class GetBadgeWallEntryRsp extends JceStruct implements Cloneable,Parcelable {

    public int iCode = 0;
    /**
     * Starts as an empty string rather than null, so a fresh response still writes tag 1. Setting
     * it to null later drops tag 1 from the output.
     */
    public String sErrMsg = "";
    /**
     * 获取的徽章数量
     */
    public int iMyBadgeCnt = 0;
    /**
     * 系统总有的徽章数量
     */
    public int iTotalBadgeCnt = 0;
    /**
     * Null unless set or read. While it is null, tag 4 is not written.
     */
    public BadgeWallTitle tTitle = null;
    /**
     * Travels at tag 6, not 5, and writeTo and readFrom both use 6. A new field must not reuse
     * that tag.
     */
    public ArrayList<BadgeInfoEntry> vBadgeInfo = null;

    public GetBadgeWallEntryRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIMyBadgeCnt(iMyBadgeCnt);
        setITotalBadgeCnt(iTotalBadgeCnt);
        setTTitle(tTitle);
        setVBadgeInfo(vBadgeInfo);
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
        // Fields are written in rising tag order, and readFrom reads them back in the same order.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg!= null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        jceOutputStream.write(this.iMyBadgeCnt, 2);
        jceOutputStream.write(this.iTotalBadgeCnt, 3);
        if (this.tTitle!= null) {
            jceOutputStream.write(this.tTitle, 4);
        }
        if (this.vBadgeInfo!= null) {
            jceOutputStream.write(this.vBadgeInfo, 6);
        }

    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.iMyBadgeCnt, "iMyBadgeCnt");
        jceDisplayer.display(this.iTotalBadgeCnt, "iTotalBadgeCnt");
        jceDisplayer.display(this.tTitle, "tTitle");
        jceDisplayer.display(this.vBadgeInfo, "vBadgeInfo");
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
        GetBadgeWallEntryRsp other = (GetBadgeWallEntryRsp) object;
        return (
                JceUtil.equals(this.iCode, other.iCode)
                        && JceUtil.equals(this.sErrMsg, other.sErrMsg)
                        && JceUtil.equals(this.iMyBadgeCnt, other.iMyBadgeCnt)
                        && JceUtil.equals(this.iTotalBadgeCnt, other.iTotalBadgeCnt)
                        && JceUtil.equals(this.tTitle, other.tTitle)
                        && JceUtil.equals(this.vBadgeInfo, other.vBadgeInfo)
        );
    }

    @Override
    public int hashCode() {
        // One slot per field, in the order equals checks them, so equal responses hash alike.
        int[] values = new int[6];
        values[0] = JceUtil.hashCode(this.iCode);
        values[1] = JceUtil.hashCode(this.sErrMsg);
        values[2] = JceUtil.hashCode(this.iMyBadgeCnt);
        values[3] = JceUtil.hashCode(this.iTotalBadgeCnt);
        values[4] = JceUtil.hashCode(this.tTitle);
        values[5] = JceUtil.hashCode(this.vBadgeInfo);
        return java.util.Arrays.hashCode(values);
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(final int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(final String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int getIMyBadgeCnt() {
        return iMyBadgeCnt;
    }

    public void setIMyBadgeCnt(final int iMyBadgeCnt) {
        this.iMyBadgeCnt = iMyBadgeCnt;
    }

    public int getITotalBadgeCnt() {
        return iTotalBadgeCnt;
    }

    public void setITotalBadgeCnt(final int iTotalBadgeCnt) {
        this.iTotalBadgeCnt = iTotalBadgeCnt;
    }

    public BadgeWallTitle getTTitle() {
        return tTitle;
    }

    public void setTTitle(final BadgeWallTitle tTitle) {
        this.tTitle = tTitle;
    }

    public ArrayList<BadgeInfoEntry> getVBadgeInfo() {
        return vBadgeInfo;
    }

    public void setVBadgeInfo(final ArrayList<BadgeInfoEntry> vBadgeInfo) {
        this.vBadgeInfo = vBadgeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the current value as its fallback. If tags 0, 2 or 3 are absent,
        // those fields keep their values, which are 0 on a fresh instance.
        this.setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the int reads around it, this call takes no current-value fallback; its result
        // replaces sErrMsg directly.
        this.setSErrMsg(jceInputStream.readString(1, false ));
        this.setIMyBadgeCnt(jceInputStream.read(this.iMyBadgeCnt, 2, false));
        this.setITotalBadgeCnt(jceInputStream.read(this.iTotalBadgeCnt, 3, false));
        // cache_tTitle is created once and shared by every instance. It serves as the type
        // template for the struct at tag 4.
        if (cache_tTitle == null) {
            cache_tTitle = new BadgeWallTitle();
        }
        this.setTTitle((BadgeWallTitle) jceInputStream.read(cache_tTitle, 4, false));
        // The shared list is built once with a single BadgeInfoEntry, so read can tell the element
        // type of the list at tag 6. An empty list would carry no element to show that type.
        if (cache_vBadgeInfo == null) {
            cache_vBadgeInfo = new ArrayList<>();
            BadgeInfoEntry element = new BadgeInfoEntry();
            cache_vBadgeInfo.add(element);
        }
        this.setVBadgeInfo((ArrayList<BadgeInfoEntry>) jceInputStream.read(cache_vBadgeInfo, 6, false));
    }
    static BadgeWallTitle cache_tTitle;
    static ArrayList<BadgeInfoEntry> cache_vBadgeInfo;


    public static final Parcelable.Creator<GetBadgeWallEntryRsp> CREATOR = new Parcelable.Creator<GetBadgeWallEntryRsp>() {

        @Override
        public GetBadgeWallEntryRsp createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream bJis = new JceInputStream();
            bJis.warp(buf);
            GetBadgeWallEntryRsp rt = new GetBadgeWallEntryRsp();
            rt.readFrom(bJis);
            return rt;
        }

        @Override
        public GetBadgeWallEntryRsp[] newArray(int i) {
            return new GetBadgeWallEntryRsp[i];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        // Serializes through writeTo so that the Parcel carries the same tags, including 6 for the
        // list, that createFromParcel later reads back.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
