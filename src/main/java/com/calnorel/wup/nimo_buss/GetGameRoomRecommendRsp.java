/*
 * Holds a response of four fields: a CardList, an opaque pageContext byte array, an int hasMore
 * flag and a LiveRoomView. It maps them onto JCE tags 0 to 3. readFrom decodes each tag in order
 * and writeTo emits them in the same order, and Android parceling carries exactly that byte form.
 * The three object fields each have a static type template that is created lazily during reading
 * and shared across instances.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取游戏房间推荐列表返回体。
 */
public class GetGameRoomRecommendRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instance that tells the reader to decode tag 0 as a CardList. It is shared by all
     * instances.
     */
    static CardList cache_dataList;
    public CardList dataList;

    /**
     * Single-byte array that only marks tag 1 as a byte array for the reader.
     */
    static byte[] cache_pageContext;
    public byte[] pageContext;

    public int hasMore;

    /**
     * Template that lets the reader decode tag 3 as a LiveRoomView.
     */
    static LiveRoomView cache_currentLiveRoomView;
    public LiveRoomView currentLiveRoomView;

    /**
     * Every object field starts as null and hasMore starts at 0, so a default response writes only
     * tag 2.
     */
    public GetGameRoomRecommendRsp() {
        this.dataList = null;
        this.pageContext = null;
        this.hasMore = 0;
        this.currentLiveRoomView = null;
        setDataList(this.dataList);
        setPageContext(this.pageContext);
        setHasMore(this.hasMore);
        setCurrentLiveRoomView(this.currentLiveRoomView);
    }

    /**
     * Shallow copy: the clone shares dataList, the pageContext array and currentLiveRoomView with
     * the original. Null is returned if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.dataList, "dataList");
        jceDisplayer.display(this.pageContext, "pageContext");
        jceDisplayer.display(this.hasMore, "hasMore");
        jceDisplayer.display(this.currentLiveRoomView, "currentLiveRoomView");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Bails out early on null or a different runtime class, then requires all four fields to
        // match through JceUtil.equals.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        GetGameRoomRecommendRsp getGameRoomRecommendRsp = (GetGameRoomRecommendRsp) o;
        return JceUtil.equals(this.dataList, getGameRoomRecommendRsp.dataList) &&
                JceUtil.equals(this.pageContext, getGameRoomRecommendRsp.pageContext) &&
                JceUtil.equals(this.hasMore, getGameRoomRecommendRsp.hasMore) &&
                JceUtil.equals(this.currentLiveRoomView, getGameRoomRecommendRsp.currentLiveRoomView);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Four slots follow the tag order 0 to 3, and Arrays.hashCode combines them so that
        // hashing agrees with equals.
        int[] mHash = new int[4];
        mHash[0] = JceUtil.hashCode(this.dataList);
        mHash[1] = JceUtil.hashCode(this.pageContext);
        mHash[2] = JceUtil.hashCode(this.hasMore);
        mHash[3] = JceUtil.hashCode(this.currentLiveRoomView);
        return Arrays.hashCode(mHash);
    }

    public void setDataList(CardList dataList) {
        this.dataList = dataList;
    }

    public CardList getDataList() {
        return this.dataList;
    }

    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    public byte[] getPageContext() {
        return this.pageContext;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public int getHasMore() {
        return this.hasMore;
    }

    public void setCurrentLiveRoomView(LiveRoomView currentLiveRoomView) {
        this.currentLiveRoomView = currentLiveRoomView;
    }

    public LiveRoomView getCurrentLiveRoomView() {
        return this.currentLiveRoomView;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The templates are created one at a time, each just before its own tag is read, and are
        // built at most once each.
        if (GetGameRoomRecommendRsp.cache_dataList == null) {
            GetGameRoomRecommendRsp.cache_dataList = new CardList();
        }
        this.setDataList((CardList) jceInputStream.read(GetGameRoomRecommendRsp.cache_dataList, 0, false));
        if (GetGameRoomRecommendRsp.cache_pageContext == null) {
            GetGameRoomRecommendRsp.cache_pageContext = new byte[1];
            byte b = 0;
            GetGameRoomRecommendRsp.cache_pageContext[0] = b;
        }
        // pageContext comes from the reader's result. The one-byte template only supplies the
        // type.
        this.setPageContext(jceInputStream.read(GetGameRoomRecommendRsp.cache_pageContext, 1, false));
        // The current hasMore value is passed as the fallback for an absent tag 2.
        this.setHasMore(jceInputStream.read(this.hasMore, 2, false));
        if (GetGameRoomRecommendRsp.cache_currentLiveRoomView == null) {
            GetGameRoomRecommendRsp.cache_currentLiveRoomView = new LiveRoomView();
        }
        this.setCurrentLiveRoomView((LiveRoomView) jceInputStream.read(GetGameRoomRecommendRsp.cache_currentLiveRoomView, 3, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // hasMore is the one field written without a null check. A response with only hasMore set
        // to 1 encodes tag 2 alone.
        if (this.dataList != null) {
            jceOutputStream.write(this.dataList, 0);
        }
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 1);
        }
        jceOutputStream.write(this.hasMore, 2);
        if (this.currentLiveRoomView != null) {
            jceOutputStream.write(this.currentLiveRoomView, 3);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Wraps the encoded bytes in a single parcel byte array, so the parcel carries exactly
        // what writeTo produced.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * The argument objects are stored by reference, so later changes to them are serialized with
     * this response.
     */
    public GetGameRoomRecommendRsp(CardList dataList, byte[] pageContext, int hasMore, LiveRoomView currentLiveRoomView) {
        this.dataList = null;
        this.pageContext = null;
        this.hasMore = 0;
        this.currentLiveRoomView = null;
        this.setDataList(dataList);
        this.setPageContext(pageContext);
        this.setHasMore(hasMore);
        this.setCurrentLiveRoomView(currentLiveRoomView);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetGameRoomRecommendRsp";
    }

    public String className() {
        return "NimoBuss.GetGameRoomRecommendRsp";
    }

    public static final Parcelable.Creator<GetGameRoomRecommendRsp> CREATOR = new Parcelable.Creator<GetGameRoomRecommendRsp>() {
        @Override
        public GetGameRoomRecommendRsp createFromParcel(Parcel parcel) {
            // Decodes the bytes from writeToParcel into a new instance through readFrom. Tags
            // missing from the bytes keep the no-argument constructor's defaults or the reader's
            // result.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetGameRoomRecommendRsp getGameRoomRecommendRsp = new GetGameRoomRecommendRsp();
            getGameRoomRecommendRsp.readFrom(jceInputStream);
            return getGameRoomRecommendRsp;
        }

        public GetGameRoomRecommendRsp[] newArray(int size) {
            return new GetGameRoomRecommendRsp[size];
        }
    };
}
