/*
 * Carries one page of PotentialItem results for an lPid, along with the paging counters for total,
 * page size, max page and current page. These are encoded to and from the Jce tagged format under
 * tags 0 to 5. writeTo writes the scalar tags before the list, and readFrom reads them back in the
 * same order, so both must keep the same tag numbers. For Android IPC, writeToParcel stores the
 * Jce bytes as one byte array, and CREATOR builds a default instance and runs readFrom on it. The
 * static cache_vPotentialList is shared by all instances and is built on the first readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PaidPotentialListRsp
        extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * All counters start at zero and the list at null; the setter calls store those same values
     * again.
     */
    public PaidPotentialListRsp() {
        lPid = 0L;
        iTotal = 0;
        iPageSize = 0;
        iMaxPage = 0;
        iCurPage = 0;
        vPotentialList = null;
        setLPid(lPid);
        setITotal(iTotal);
        setIPageSize(iPageSize);
        setIMaxPage(iMaxPage);
        setICurPage(iCurPage);
        setVPotentialList(vPotentialList);
    }

    /**
     * Zeroes each field, then assigns the arguments. The list is stored by reference, not copied,
     * so later changes to the caller's list show up here.
     */
    public PaidPotentialListRsp(long lPid, int iTotal, int iPageSize,
                                int iMaxPage, int iCurPage, ArrayList<PotentialItem> vPotentialList) {
        this.lPid = 0L;
        this.iTotal = 0;
        this.iPageSize = 0;
        this.iMaxPage = 0;
        this.iCurPage = 0;
        this.vPotentialList = null;
        setLPid(lPid);
        setITotal(iTotal);
        setIPageSize(iPageSize);
        setIMaxPage(iMaxPage);
        setICurPage(iCurPage);
        setVPotentialList(vPotentialList);
    }

    public String className() {
        return "Nimo.PaidPotentialListRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PaidPotentialListRsp";
    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException, because the exception is
     * dropped.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder,
                        int level) {
        JceDisplayer displayer =
                new JceDisplayer(builder, level);
        displayer.display(this.lPid, "lPid");
        displayer.display(this.iTotal, "iTotal");
        displayer.display(this.iPageSize, "iPageSize");
        displayer.display(this.iMaxPage, "iMaxPage");
        displayer.display(this.iCurPage, "iCurPage");
        displayer.display(this.vPotentialList, "vPotentialList");
    }

    /**
     * Compares all six fields in order and requires an exact class match, so a subclass instance
     * is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) ||
                (getClass() != o.getClass())) {
            return false;
        }
        PaidPotentialListRsp other =
                (PaidPotentialListRsp) o;
        return (JceUtil.equals(this.lPid,
                other.lPid)) &&
                (JceUtil.equals(this.iTotal,
                        other.iTotal)) &&
                (JceUtil.equals(this.iPageSize,
                        other.iPageSize)) &&
                (JceUtil.equals(this.iMaxPage,
                        other.iMaxPage)) &&
                (JceUtil.equals(this.iCurPage,
                        other.iCurPage)) &&
                (JceUtil.equals(this.vPotentialList,
                        other.vPotentialList));
    }

    public int getICurPage() {
        return this.iCurPage;
    }

    public int getIMaxPage() {
        return this.iMaxPage;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public int getITotal() {
        return this.iTotal;
    }

    public long getLPid() {
        return this.lPid;
    }

    public ArrayList<PotentialItem> getVPotentialList() {
        return this.vPotentialList;
    }

    /**
     * Uses the same six fields as equals in the same order, so equal responses give equal hashes.
     * Changing any of these fields after using the response as a HashMap key or HashSet entry can
     * change the hash it was filed under.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lPid),
                JceUtil.hashCode(this.iTotal),
                JceUtil.hashCode(this.iPageSize),
                JceUtil.hashCode(this.iMaxPage),
                JceUtil.hashCode(this.iCurPage),
                JceUtil.hashCode(this.vPotentialList)
        });
    }

    /**
     * Tags 0 to 4 are optional and pass the current value as the default, so missing tags keep
     * their prior values. Nothing here checks that iCurPage stays within iMaxPage, or that the
     * list size matches iPageSize.
     */
    public void readFrom(JceInputStream stream) {
        setLPid(stream.read(this.lPid, 0, false));
        setITotal(stream.read(this.iTotal, 1, false));
        setIPageSize(stream.read(this.iPageSize, 2, false));
        setIMaxPage(stream.read(this.iMaxPage, 3, false));
        setICurPage(stream.read(this.iCurPage, 4, false));
        // The template list holds one PotentialItem, which gives the reader an element to go by
        // when decoding tag 5. It is built once and shared by every instance.
        if (cache_vPotentialList == null) {
            cache_vPotentialList = new ArrayList<>();
            PotentialItem item = new PotentialItem();
            cache_vPotentialList.add(item);
        }
        // The decoded value is cast to a raw ArrayList and stored as the PotentialItem list; the
        // element type is not checked at this point.
        setVPotentialList((ArrayList) stream.read(
                cache_vPotentialList, 5, false));
    }

    public void setICurPage(int iCurPage) {
        this.iCurPage = iCurPage;
    }

    public void setIMaxPage(int iMaxPage) {
        this.iMaxPage = iMaxPage;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public void setITotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setVPotentialList(ArrayList<PotentialItem> vPotentialList) {
        this.vPotentialList = vPotentialList;
    }

    /**
     * The scalars are written under tags 0 to 4 on every call. The list goes under tag 5 only when
     * it is non-null, so a null list leaves no tag 5 in the output, while an empty list is still
     * written.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lPid, 0);
        stream.write(this.iTotal, 1);
        stream.write(this.iPageSize, 2);
        stream.write(this.iMaxPage, 3);
        stream.write(this.iCurPage, 4);
        if (this.vPotentialList != null) {
            stream.write(this.vPotentialList, 5);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The Jce bytes are written as one byte array, which
     * createFromParcel reads back with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<PaidPotentialListRsp> CREATOR =
            new Parcelable.Creator<PaidPotentialListRsp>() {

                // Fills a default instance through readFrom, so absent tags leave zero counters.
                public PaidPotentialListRsp createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    PaidPotentialListRsp rsp =
                            new PaidPotentialListRsp();
                    rsp.readFrom(stream);
                    return rsp;
                }

                public PaidPotentialListRsp[] newArray(int size) {
                    return new PaidPotentialListRsp[size];
                }
            };
    public long lPid;
    public int iTotal;
    public int iPageSize;
    public int iMaxPage;
    public int iCurPage;
    /**
     * Static template shared across instances; it is assigned only inside readFrom.
     */
    static ArrayList<PotentialItem> cache_vPotentialList;
    public ArrayList<PotentialItem> vPotentialList;
}
