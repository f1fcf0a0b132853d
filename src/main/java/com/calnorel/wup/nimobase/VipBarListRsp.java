/*
 * Holds a room id, four int counters named for totals and paging, and a list of VipBarItem
 * structs, and converts them to and from JCE tagged binary form under tags 0 to 5. Decoding the
 * list goes through a static one-element prototype list shared by all instances and built on the
 * first readFrom. writeToParcel and CREATOR carry the same JCE bytes through an Android Parcel, so
 * the tags in writeTo and readFrom fix both layouts. equals, hashCode and display run over all six
 * fields.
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

public class VipBarListRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * The list starts as null, so a default response leaves tag 5 out when written.
     */
    public VipBarListRsp() {
        setLRoomId(0);
        setITotal(0);
        setIPageSize(0);
        setICurPage(0);
        setIPage(0);
        setVVipList(null);
    }

    public long lRoomId;
    public int iTotal;
    public int iPageSize;
    public int iCurPage;
    public int iPage;
    public ArrayList<VipBarItem> vVipList;

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to it
     * show up in this response.
     */
    public VipBarListRsp(long lRoomId, int iTotal, int iPageSize, int iCurPage, int iPage, ArrayList<VipBarItem> vVipList) {
        setLRoomId(lRoomId);
        setITotal(iTotal);
        setIPageSize(iPageSize);
        setICurPage(iCurPage);
        setIPage(iPage);
        setVVipList(vVipList);
    }

    /**
     * Shallow copy: the clone shares the same ArrayList and the same VipBarItem elements, so
     * editing the list through one changes the other; null is returned if super.clone throws.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        VipBarListRsp t = (VipBarListRsp) other;
        return (
        JceUtil.equals(lRoomId, t.lRoomId) &&
        JceUtil.equals(iTotal, t.iTotal) &&
        JceUtil.equals(iPageSize, t.iPageSize) &&
        JceUtil.equals(iCurPage, t.iCurPage) &&
        JceUtil.equals(iPage, t.iPage) &&
        JceUtil.equals(vVipList, t.vVipList)
        );
    }

    /**
     * Hashes the same six fields that equals compares, with the list contributing one combined
     * value for all its items.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
        JceUtil.hashCode(lRoomId),
        JceUtil.hashCode(iTotal),
        JceUtil.hashCode(iPageSize),
        JceUtil.hashCode(iCurPage),
        JceUtil.hashCode(iPage),
        JceUtil.hashCode(vVipList)});
    }

    /**
     * Appends every field with its name to the builder at the given indent level, the list
     * included.
     */
    public void display (StringBuilder __sb, int __level) {
        JceDisplayer __ds = new JceDisplayer(__sb, __level);
        __ds.display(lRoomId, "lRoomId");
        __ds.display(iTotal, "iTotal");
        __ds.display(iPageSize, "iPageSize");
        __ds.display(iCurPage, "iCurPage");
        __ds.display(iPage, "iPage");
        __ds.display(vVipList, "vVipList");
    }

    /**
     * The five numbers are always written, the list only when non-null, so an empty list writes
     * tag 5 while a null list leaves it out.
     */
    public void writeTo(JceOutputStream __os)  {
        __os.write(lRoomId, 0);
        __os.write(iTotal, 1);
        __os.write(iPageSize, 2);
        __os.write(iCurPage, 3);
        __os.write(iPage, 4);
        if (null != vVipList) {
            __os.write(vVipList, 5);
        }
    }

    /**
     * Numeric tags fall back to each field's current value when missing, which is 0 for an
     * instance made by the default constructor.
     */
    public void readFrom(JceInputStream __is)  {
        this.setLRoomId(__is.read(lRoomId, 0, false));
        this.setITotal(__is.read(iTotal, 1, false));
        this.setIPageSize(__is.read(iPageSize, 2, false));
        this.setICurPage(__is.read(iCurPage, 3, false));
        this.setIPage(__is.read(iPage, 4, false));
        // The reader takes the element type for tag 5 from the list passed to it, so the cache
        // holds a single blank VipBarItem as a template; it is built once and reused by every
        // later decode.
        if (cache_vVipList == null) {
            cache_vVipList = new ArrayList<VipBarItem>();
            VipBarItem item = new VipBarItem();
            cache_vVipList.add(item);
        }
        this.setVVipList((ArrayList<VipBarItem>) __is.read(cache_vVipList, 5, false));
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getITotal() {
        return this.iTotal;
    }

    public void setITotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public int getICurPage() {
        return this.iCurPage;
    }

    public void setICurPage(int iCurPage) {
        this.iCurPage = iCurPage;
    }

    public int getIPage() {
        return this.iPage;
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public ArrayList<VipBarItem> getVVipList() {
        return this.vVipList;
    }

    /**
     * Stores the reference directly; passing null makes writeTo leave tag 5 out.
     */
    public void setVVipList(ArrayList<VipBarItem> vVipList) {
        this.vVipList = vVipList;
    }

    /**
     * Prototype list for decoding tag 5, shared by all instances and filled only on the first
     * readFrom call.
     */
    static ArrayList <VipBarItem>cache_vVipList;


    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Puts the JCE encoding from writeTo into the Parcel as one byte array, the nested list
     * included.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        dest.writeByteArray(__os.toByteArray());
    }

    public static final Parcelable.Creator<VipBarListRsp> CREATOR = new Parcelable.Creator<VipBarListRsp>() {
        @Override
        public VipBarListRsp createFromParcel (Parcel source) {
            byte[] __buf = source.createByteArray();
            JceInputStream __is = new JceInputStream();
            __is.warp(__buf);
            VipBarListRsp rsp = new VipBarListRsp();
            rsp.readFrom(__is);
            return rsp;
        }

        @Override
        public VipBarListRsp[] newArray(int size) {
            return new VipBarListRsp[size];
        }
    };


    public String className() {
        return "Nimo.VipBarListRsp";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VipBarListRsp";
    }
}
