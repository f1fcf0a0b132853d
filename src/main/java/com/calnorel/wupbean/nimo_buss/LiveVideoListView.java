/*
 * Carries a list of LiveVideoView items together with paging data: a PageControlView, an opaque
 * pageContext byte array, a has-more flag and a tab id. writeTo writes tags 0 to 4 and skips the
 * three reference fields when they are null. readFrom reads the same tags and uses static template
 * objects to tell the stream which element type, struct type and array type to decode. The Parcel
 * methods carry the bytes from writeTo and decode them into a new default instance. equals and
 * hashCode include all five fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveVideoListView extends JceStruct implements Cloneable, Parcelable {

    /**
     * A one-element list that the first readFrom creates and all instances share; its element only
     * tells the decoder the list's element type.
     */
    static ArrayList<LiveVideoView> cache_liveVideoViewList;

    /**
     * Lazily created type template for tag 1, shared by all instances.
     */
    static PageControlView cache_pageControlView;

    /**
     * A one-byte array used only to mark tag 2 as a byte array for the decoder.
     */
    static byte[] cache_pageContext;

    /**
     * 视频列表
     */
    public ArrayList<LiveVideoView> liveVideoViewList = null;

    /**
     * 分页控制信息
     */
    public PageControlView pageControlView = null;

    /**
     * 分页上下文
     */
    public byte[] pageContext = null;

    /**
     * 是否有更多
     */
    public int iHasMore = 0;

    /**
     * tab的ID
     */
    public int tabId = 0;

    /**
     * Starts with a null list, control and context, and a zero flag and tab id, so a fresh
     * instance writes only tags 3 and 4.
     */
    public LiveVideoListView() {
        setLiveVideoViewList(null);
        setPageControlView(pageControlView);
        setPageContext(pageContext);
        setIHasMore(iHasMore);
        setTabId(tabId);
    }

    public LiveVideoListView(ArrayList<LiveVideoView> liveVideoViewList, PageControlView pageControlView, byte[] pageContext, int iHasMore, int tabId) {
        this.setLiveVideoViewList(liveVideoViewList);
        this.setPageControlView(pageControlView);
        this.setPageContext(pageContext);
        this.setIHasMore(iHasMore);
        this.setTabId(tabId);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Null references are omitted, but iHasMore and tabId below are always written, even when
        // zero.
        if (null != this.liveVideoViewList) {
            stream.write(this.liveVideoViewList, 0);
        }

        if (null != this.pageControlView) {
            stream.write(this.pageControlView, 1);
        }

        if (null != this.pageContext) {
            stream.write(this.pageContext, 2);
        }

        // Tag numbers must match those in readFrom; on the wire, fields are matched by tag, not by
        // order.
        stream.write(this.iHasMore, 3);
        stream.write(this.tabId, 4);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<LiveVideoListView> CREATOR = new Creator<LiveVideoListView>() {

        // Decodes into a fresh instance, so fields whose tags are missing keep the constructor's
        // null or zero values.
        public LiveVideoListView createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            LiveVideoListView _jce = new LiveVideoListView();
            _jce.readFrom(_is);
            return _jce;
        }

        public LiveVideoListView[] newArray(int size) {
            return new LiveVideoListView[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            // If the superclass clone throws CloneNotSupportedException, it is dropped and null is
            // returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.LiveVideoListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveVideoListView";
    }

    public ArrayList<LiveVideoView> getLiveVideoViewList() {
        return liveVideoViewList;
    }

    public void setLiveVideoViewList(ArrayList<LiveVideoView> liveVideoViewList) {
        this.liveVideoViewList = liveVideoViewList;
    }

    public PageControlView getPageControlView() {
        return pageControlView;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public byte[] getPageContext() {
        return pageContext;
    }

    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    public int getIHasMore() {
        return iHasMore;
    }

    public void setIHasMore(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void readFrom(JceInputStream stream) {
        // The template needs one element because the list decoder takes the element type from it.
        // Later calls reuse it without creating another.
        if (cache_liveVideoViewList == null) {
            cache_liveVideoViewList = new ArrayList<LiveVideoView>();
            LiveVideoView view = new LiveVideoView();
            cache_liveVideoViewList.add(view);
        }

        // The cast is unchecked; the stream returns an Object built from the template's element
        // type.
        this.setLiveVideoViewList((ArrayList<LiveVideoView>) stream.read(cache_liveVideoViewList, 0, false));
        if (cache_pageControlView == null) {
            cache_pageControlView = new PageControlView();
        }

        this.setPageControlView((PageControlView) stream.read(cache_pageControlView, 1, false));
        if (cache_pageContext == null) {
            // The zero byte is only a marker: the stream decodes tag 2 as a byte array because the
            // template is one.
            cache_pageContext = (new byte[1]);
            cache_pageContext[0] = 0;
        }

        this.setPageContext(stream.read(cache_pageContext, 2, false));
        // Primitive reads fall back to the current field values, so a missing tag 3 or 4 keeps the
        // 0 set by the constructor.
        this.setIHasMore(stream.read(this.iHasMore, 3, false));
        this.setTabId(stream.read(this.tabId, 4, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.liveVideoViewList, "liveVideoViewList");
        displayer.display(this.pageControlView, "pageControlView");
        displayer.display(this.pageContext, "pageContext");
        displayer.display(this.iHasMore, "iHasMore");
        displayer.display(this.tabId, "tabId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            LiveVideoListView other = (LiveVideoListView) obj;
            // Checks the list, control, context, flag and then tab, and stops at the first
            // difference.
            return !JceUtil.equals(this.liveVideoViewList, other.liveVideoViewList) ? false : (!JceUtil.equals(this.pageControlView, other.pageControlView) ? false : (!JceUtil.equals(this.pageContext, other.pageContext) ? false : (!JceUtil.equals(this.iHasMore, other.iHasMore) ? false : JceUtil.equals(this.tabId, other.tabId))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] fieldHashes = new int[] { JceUtil.hashCode(this.liveVideoViewList), JceUtil.hashCode(this.pageControlView), JceUtil.hashCode(this.pageContext), JceUtil.hashCode(this.iHasMore), JceUtil.hashCode(this.tabId) };
        // Arrays.hashCode starts from 1 and multiplies by 31 before adding each of the five
        // hashes. If all five hashes are 0, the result is 31^5 = 28629151.
        return Arrays.hashCode(fieldHashes);
    }
}
