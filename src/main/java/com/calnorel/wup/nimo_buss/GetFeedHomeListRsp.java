/*
 * Response struct for a feed home list that moves between JCE binary form, an Android Parcel and
 * debug text. writeTo and readFrom use the same tags (0, 1, 2, 4, 6, 7, 8, 10) for the eight
 * fields, and the Parcel path wraps those same bytes, so the tag numbers are the contract with
 * whatever writes or reads this struct. readFrom relies on static prototype fields that it builds
 * lazily on first call and that every instance then shares. equals, hashCode and display all walk
 * the fields in the same declaration order.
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

public class GetFeedHomeListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel. It takes the byte array written by writeToParcel, wraps
     * it in a JceInputStream and runs readFrom, so the Parcel must hold exactly that one byte
     * array at the read position.
     */
    public static final Creator<GetFeedHomeListRsp> CREATOR = new Creator<GetFeedHomeListRsp>() {
        public GetFeedHomeListRsp createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            GetFeedHomeListRsp _ret = new GetFeedHomeListRsp();
            _ret.readFrom(_is);
            return _ret;
        }

        public GetFeedHomeListRsp[] newArray(int _size) {
            return new GetFeedHomeListRsp[_size];
        }
    };
    /**
     * Static prototypes passed to JceInputStream.read so it knows which struct or list element
     * type to decode. readFrom creates them on first use, and every instance of this class shares
     * them.
     */
    static CardList cache_dataList;
    static ArrayList<AdsEntity> cache_adsEntityList;
    static ArrayList<TopTabView> cache_topTabList;
    static AutoplayLiveRoom cache_autoplayLiveRoom;
    public CardList dataList = null;
    public String context = "";
    public int totalPage = 0;
    public int end = 0;
    public ArrayList<AdsEntity> adsEntityList = null;
    public ArrayList<TopTabView> topTabList = null;
    public AutoplayLiveRoom autoplayLiveRoom = null;
    public int previewType = 0;

    /**
     * Passes each field initializer value back through its setter, so a new instance starts with
     * null objects, an empty context string and zero integers.
     */
    public GetFeedHomeListRsp() {
        this.setDataList(this.dataList);
        this.setContext(this.context);
        this.setTotalPage(this.totalPage);
        this.setEnd(this.end);
        this.setAdsEntityList(this.adsEntityList);
        this.setTopTabList(this.topTabList);
        this.setAutoplayLiveRoom(this.autoplayLiveRoom);
        this.setPreviewType(this.previewType);
    }

    public GetFeedHomeListRsp(CardList dataList, String context, int totalPage, int end, ArrayList<AdsEntity> adsEntityList, ArrayList<TopTabView> topTabList, AutoplayLiveRoom autoplayLiveRoom, int previewType) {
        this.setDataList(dataList);
        this.setContext(context);
        this.setTotalPage(totalPage);
        this.setEnd(end);
        this.setAdsEntityList(adsEntityList);
        this.setTopTabList(topTabList);
        this.setAutoplayLiveRoom(autoplayLiveRoom);
        this.setPreviewType(previewType);
    }

    /**
     * Parcels the struct as one byte array holding its JCE encoding rather than field by field, so
     * CREATOR must read it back the same way. _flags is not consulted.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _os1 = new JceOutputStream();
        this.writeTo(_os1);
        _os.writeByteArray(_os1.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.GetFeedHomeListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFeedHomeListRsp";
    }

    /**
     * Null object fields are left out of the stream entirely, while the three ints are always
     * written, even when zero. Tags 3, 5 and 9 are not used here, so a new field needs a tag that
     * neither writeTo nor readFrom already uses.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.dataList != null) {
            _os.write(this.dataList, 0);
        }

        if (this.context != null) {
            _os.write(this.context, 1);
        }

        _os.write(this.totalPage, 2);
        _os.write(this.end, 4);
        if (this.adsEntityList != null) {
            _os.write(this.adsEntityList, 6);
        }

        if (this.topTabList != null) {
            _os.write(this.topTabList, 7);
        }

        if (this.autoplayLiveRoom != null) {
            _os.write(this.autoplayLiveRoom, 8);
        }

        _os.write(this.previewType, 10);
    }

    /**
     * Every read passes false for the required flag, so a missing tag does not fail the read. For
     * the int fields the current value is passed as the default, which after the no-arg
     * constructor is zero.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_dataList == null) {
            cache_dataList = new CardList();
        }

        // Object fields are decoded against their static prototypes, and the setter stores
        // whatever each read returns.
        this.setDataList((CardList)_is.read(cache_dataList, 0, false));
        this.setContext(_is.readString(1, false));
        this.setTotalPage(_is.read(this.totalPage, 2, false));
        this.setEnd(_is.read(this.end, 4, false));
        // The list prototype holds one AdsEntity because the stream uses that first element as the
        // template for each decoded list item.
        if (cache_adsEntityList == null) {
            cache_adsEntityList = new ArrayList();
            AdsEntity entity = new AdsEntity();
            cache_adsEntityList.add(entity);
        }

        this.setAdsEntityList((ArrayList<AdsEntity>)_is.read(cache_adsEntityList, 6, false));
        if (cache_topTabList == null) {
            cache_topTabList = new ArrayList();
            // Uses the same single-element template pattern for the top tab list at tag 7.
            TopTabView TopTabView = new TopTabView();
            cache_topTabList.add(TopTabView);
        }

        this.setTopTabList((ArrayList<TopTabView>)_is.read(cache_topTabList, 7, false));
        if (cache_autoplayLiveRoom == null) {
            cache_autoplayLiveRoom = new AutoplayLiveRoom();
        }

        this.setAutoplayLiveRoom((AutoplayLiveRoom)_is.read(cache_autoplayLiveRoom, 8, false));
        this.setPreviewType(_is.read(this.previewType, 10, false));
    }

    /**
     * Appends each field, labelled with its name, to the builder at indentation level _level for
     * debug output.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dataList, "dataList");
        _ds.display(this.context, "context");
        _ds.display(this.totalPage, "totalPage");
        _ds.display(this.end, "end");
        _ds.display(this.adsEntityList, "adsEntityList");
        _ds.display(this.topTabList, "topTabList");
        _ds.display(this.autoplayLiveRoom, "autoplayLiveRoom");
        _ds.display(this.previewType, "previewType");
    }

    /**
     * Compares fields in declaration order through JceUtil.equals, and the chain returns false at
     * the first mismatch. An instance of a subclass never equals an instance of this class,
     * because getClass must match exactly.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else {
            if(o != null && this.getClass() == o.getClass()) {
                GetFeedHomeListRsp _T = (GetFeedHomeListRsp)o;
                return !JceUtil.equals(this.dataList, _T.dataList)?false:(!JceUtil.equals(this.context, _T.context)?false:(!JceUtil.equals(this.totalPage, _T.totalPage)?false:(!JceUtil.equals(this.end, _T.end)?false:(!JceUtil.equals(this.adsEntityList, _T.adsEntityList)?false:(!JceUtil.equals(this.topTabList, _T.topTabList)?false:(!JceUtil.equals(this.autoplayLiveRoom, _T.autoplayLiveRoom)?false:JceUtil.equals(this.previewType, _T.previewType)))))));
            } else {
                return false;
            }
        }
    }

    /**
     * Collects eight per-field hashes in the order equals uses and folds them with
     * Arrays.hashCode, so objects that are equal field by field also hash alike. Reordering the
     * array entries changes every hash value.
     */
    public int hashCode() {
        int[] i = new int[8];
        i[0] = JceUtil.hashCode(this.dataList);
        i[1] = JceUtil.hashCode(this.context);
        i[2] = JceUtil.hashCode(this.totalPage);
        i[3] = JceUtil.hashCode(this.end);
        i[4] = JceUtil.hashCode(this.adsEntityList);
        i[5] = JceUtil.hashCode(this.topTabList);
        i[6] = JceUtil.hashCode(this.autoplayLiveRoom);
        i[7] = JceUtil.hashCode(this.previewType);
        return Arrays.hashCode(i);
    }

    /**
     * Returns whatever super.clone produces, or null if it throws CloneNotSupportedException. This
     * method does not copy dataList, the two lists or autoplayLiveRoom itself, so any deeper copy
     * is up to the caller.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public CardList getDataList() {
        return this.dataList;
    }

    public void setDataList(CardList dataList) {
        this.dataList = dataList;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getEnd() {
        return this.end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public ArrayList<AdsEntity> getAdsEntityList() {
        return this.adsEntityList;
    }

    public void setAdsEntityList(ArrayList<AdsEntity> adsEntityList) {
        this.adsEntityList = adsEntityList;
    }

    public ArrayList<TopTabView> getTopTabList() {
        return this.topTabList;
    }

    public void setTopTabList(ArrayList<TopTabView> topTabList) {
        this.topTabList = topTabList;
    }

    public AutoplayLiveRoom getAutoplayLiveRoom() {
        return this.autoplayLiveRoom;
    }

    public void setAutoplayLiveRoom(AutoplayLiveRoom autoplayLiveRoom) {
        this.autoplayLiveRoom = autoplayLiveRoom;
    }

    public int getPreviewType() {
        return this.previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }
}
