/*
 * Carries a type code plus two lists, one of live-room views and one of banner views, and encodes
 * them in the Jce tagged form under tags 0, 1 and 2. readFrom must read the same tags that writeTo
 * writes, and the Parcel methods wrap that encoding as a single byte array. Two static one-element
 * sample lists, built on the first readFrom and shared by all instances, tell the reader which
 * element type to create for each list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 @brief 通用类型
 */
public class LocalRedirect extends JceStruct implements Cloneable, Parcelable {

    /**
     * 类型定义
     */
    public int type = 0;

    /**
     * 热门
     */
    public java.util.ArrayList<LiveRoomView> topLiveRoom = null;

    /**
     * banner
     */
    public java.util.ArrayList<BannerView> bannerViewList = null;

    /**
     * Passes the field initializers through the setters, leaving type 0 and both lists null until
     * the setters or readFrom fill them.
     */
    public LocalRedirect() {
        this.setType(type);
        this.setTopLiveRoom(topLiveRoom);
        this.setBannerViewList(bannerViewList);
    }
    public LocalRedirect(int type, java.util.ArrayList<LiveRoomView> topLiveRoom, java.util.ArrayList<BannerView> bannerViewList) {
        this.setType(type);
        this.setTopLiveRoom(topLiveRoom);
        this.setBannerViewList(bannerViewList);
    }

    public String className() {
        return "NimoBuss.LocalRedirect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss."+"LocalRedirect";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only the Jce encoding as one byte array; flags are ignored, and
        // createFromParcel must take it back with createByteArray.
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public static final Creator<LocalRedirect> CREATOR = new Creator<LocalRedirect>() {
        @Override
        public LocalRedirect createFromParcel(Parcel in) {
            // Decodes the byte array into a fresh default instance by way of readFrom.
            byte[] src = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(src);
            LocalRedirect ret = new LocalRedirect();
            ret.readFrom(inputStream);
            return ret;
        }

        @Override
        public LocalRedirect[] newArray(int size) {
            return new LocalRedirect[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If the superclass throws CloneNotSupportedException the exception is dropped and
            // null is returned.
            o = super.clone();
        } catch(CloneNotSupportedException e) { }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.topLiveRoom, "topLiveRoom");
        _ds.display(this.bannerViewList, "bannerViewList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalRedirect that = (LocalRedirect) o;

        // Uses the same three fields as hashCode; keep the two in step when a field is added.
        return JceUtil.equals(this.type, that.type) && JceUtil.equals(this.topLiveRoom, that.topLiveRoom) && JceUtil.equals(this.bannerViewList, that.bannerViewList);
    }

    @Override
    public int hashCode() {
        // Mixes field hashes with multiplier 31: with hashes a, b and c the result is 29791 + 961a
        // + 31b + c, wrapping on int overflow.
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.type);
        result = 31 * result + JceUtil.hashCode(this.topLiveRoom);
        result = 31 * result + JceUtil.hashCode(this.bannerViewList);
        return result;
    }

	public java.util.ArrayList<BannerView> getBannerViewList() {
		return bannerViewList;
	}

	public java.util.ArrayList<LiveRoomView> getTopLiveRoom() {
		return topLiveRoom;
	}

	public int getType() {
		return type;
	}

	@Override
	public void readFrom(JceInputStream _is) {

        // type is read first from tag 0, with its current value passed as the int form.
        this.setType(_is.read(this.type, 0, false));

        // The sample list holds one LiveRoomView so the reader knows what to build for each
        // element of tag 1.
        if (null == cache_topLiveRoom) {
            cache_topLiveRoom = new java.util.ArrayList<LiveRoomView>();
            LiveRoomView room = new LiveRoomView();
            cache_topLiveRoom.add(room);
        }
        this.setTopLiveRoom((java.util.ArrayList<LiveRoomView>) _is.read(cache_topLiveRoom, 1, false));

        // Same sample pattern for tag 2, with one BannerView as the element.
        if (null == cache_bannerViewList) {
            cache_bannerViewList = new java.util.ArrayList<BannerView>();
            BannerView banner = new BannerView();
            cache_bannerViewList.add(banner);
        }
        this.setBannerViewList((java.util.ArrayList<BannerView>) _is.read(cache_bannerViewList, 2, false));
    }
    public void setBannerViewList(java.util.ArrayList<BannerView> bannerViewList) {
		this.bannerViewList = bannerViewList;
	}

	public void setTopLiveRoom(java.util.ArrayList<LiveRoomView> topLiveRoom) {
		this.topLiveRoom = topLiveRoom;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {

        // type is always written; each list is written only when non-null, so a null list leaves
        // its tag out.
        _os.write(this.type, 0);

        if (null != this.topLiveRoom) {
            _os.write(this.topLiveRoom, 1);
        }

        if (null != this.bannerViewList) {
            _os.write(this.bannerViewList, 2);
        }

    }

    /**
     * Static samples for readFrom, shared by every instance.
     */
    static java.util.ArrayList<LiveRoomView> cache_topLiveRoom;

    static java.util.ArrayList<BannerView> cache_bannerViewList;

}
