/*
 * Holds one page of live-video entries with its paging data (a page-control object, an opaque byte
 * context, a has-more value and a tab number) and converts it to and from the Jce tagged encoding.
 * writeTo emits the fields under tags 0 to 4, and readFrom reads the same tags back, so the two
 * must change together. Parcel support reuses that encoding by storing the Jce bytes as one byte
 * array. readFrom relies on three static sample objects, shared by all instances, to tell the
 * reader what types to build. equals, hashCode and display each walk all five fields in tag order.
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
 @brief 此结构体包含一列主播频道信息列表
 */
public class LiveVideoListView extends JceStruct implements Cloneable, Parcelable {

    /**
     * 频道信息
     */
    public java.util.ArrayList<LiveVideoView> liveVideoViewList = null;

    /**
     * 翻页信息
     */
    public PageControlView pageControlView = null;

    /**
     * 翻页上下文
     */
    public byte[] pageContext = null;

    /**
     * 是否还有下一页
     */
    public int iHasMore = 0;

    /**
     * 第几个TAB
     */
    public int tabId = 0;

    /**
     * Runs each field's initializer value through its setter, so a fresh instance has a null list,
     * control and context and zero counters; CREATOR builds this form before readFrom fills it.
     */
    public LiveVideoListView() {
        this.setLiveVideoViewList(liveVideoViewList);
        this.setPageControlView(pageControlView);
        this.setPageContext(pageContext);
        this.setIHasMore(iHasMore);
        this.setTabId(tabId);
    }
    /**
     * Stores the arguments through the setters without checking them; null reference arguments are
     * accepted and later left out by writeTo.
     */
    public LiveVideoListView(java.util.ArrayList<LiveVideoView> liveVideoViewList, PageControlView pageControlView, byte[] pageContext, int iHasMore, int tabId) {
        this.setLiveVideoViewList(liveVideoViewList);
        this.setPageControlView(pageControlView);
        this.setPageContext(pageContext);
        this.setIHasMore(iHasMore);
        this.setTabId(tabId);
    }

    /**
     * Returns the module-qualified struct name, which differs from the Java class name that
     * fullClassName builds by concatenation.
     */
    public String className() {
        return "NimoBuss.LiveVideoListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss."+"LiveVideoListView";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the whole encoding as one byte array; flags are not
        // used, and createFromParcel must read it back with createByteArray in one matching step.
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }



    public static final Creator<LiveVideoListView> CREATOR = new Creator<LiveVideoListView>() {
        @Override
        public LiveVideoListView createFromParcel(Parcel in) {
            // Reverses writeToParcel: takes the byte array, wraps it in a Jce reader and decodes
            // it into a default-built instance.
            byte[] src = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(src);
            LiveVideoListView ret = new LiveVideoListView();
            ret.readFrom(inputStream);
            return ret;
        }

        @Override
        public LiveVideoListView[] newArray(int size) {
            return new LiveVideoListView[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If the superclass throws CloneNotSupportedException the empty catch swallows it and
            // null is returned, so callers must handle a null result as well as cast it.
            o = super.clone();
        } catch(CloneNotSupportedException e) { }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.liveVideoViewList, "liveVideoViewList");
        _ds.display(this.pageControlView, "pageControlView");
        _ds.display(this.pageContext, "pageContext");
        _ds.display(this.iHasMore, "iHasMore");
        _ds.display(this.tabId, "tabId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // LiveVideoListView.
        if (o == null || getClass() != o.getClass()) return false;

        LiveVideoListView that = (LiveVideoListView) o;

        // Compares the same five fields that hashCode mixes; a field added to one must be added to
        // the other.
        return JceUtil.equals(this.liveVideoViewList, that.liveVideoViewList) && JceUtil.equals(this.pageControlView, that.pageControlView) && JceUtil.equals(this.pageContext, that.pageContext) && JceUtil.equals(this.iHasMore, that.iHasMore) && JceUtil.equals(this.tabId, that.tabId);
    }

    @Override
    public int hashCode() {
        // Folds each field hash in tag order with multiplier 31; for field hashes h0 to h4 the
        // result is 31^5 + h0*31^4 + h1*31^3 + h2*31^2 + h3*31 + h4, wrapping on int overflow.
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.liveVideoViewList);
        result = 31 * result + JceUtil.hashCode(this.pageControlView);
        result = 31 * result + JceUtil.hashCode(this.pageContext);
        result = 31 * result + JceUtil.hashCode(this.iHasMore);
        result = 31 * result + JceUtil.hashCode(this.tabId);
        return result;
    }

	public int getIHasMore() {
		return iHasMore;
	}

	public java.util.ArrayList<LiveVideoView> getLiveVideoViewList() {
		return liveVideoViewList;
	}

	public byte[] getPageContext() {
		return pageContext;
	}

	public PageControlView getPageControlView() {
		return pageControlView;
	}

	public int getTabId() {
		return tabId;
	}

	@Override
	public void readFrom(JceInputStream _is) {

        // A one-element list acts as a sample that shows the reader the element type, which erased
        // generics cannot; it is built once and then shared by every instance.
        if (null == cache_liveVideoViewList) {
            cache_liveVideoViewList = new java.util.ArrayList<LiveVideoView>();
            LiveVideoView element = new LiveVideoView();
            cache_liveVideoViewList.add(element);
        }
        // Tag 0 is read with the flag false, matching writeTo, which omits the list when it is
        // null.
        this.setLiveVideoViewList((java.util.ArrayList<LiveVideoView>) _is.read(cache_liveVideoViewList, 0, false));

        if (null == cache_pageControlView) {
            cache_pageControlView = new PageControlView();
        }
        this.setPageControlView((PageControlView) _is.read(cache_pageControlView, 1, false));

        if (null == cache_pageContext) {
            // A one-byte array is the sample that makes the reader decode tag 2 as a byte array.
            cache_pageContext = new byte[1];
            cache_pageContext[0] = 0;
        }
        this.setPageContext((byte[]) _is.read(cache_pageContext, 2, false));

        // The current field value is passed in as the int form to read; writeTo always writes tags
        // 3 and 4.
        this.setIHasMore(_is.read(this.iHasMore, 3, false));

        this.setTabId(_is.read(this.tabId, 4, false));
    }
    public void setIHasMore(int iHasMore) {
		this.iHasMore = iHasMore;
	}

	public void setLiveVideoViewList(
			java.util.ArrayList<LiveVideoView> liveVideoViewList) {
		this.liveVideoViewList = liveVideoViewList;
	}

	public void setPageContext(byte[] pageContext) {
		this.pageContext = pageContext;
	}

	public void setPageControlView(PageControlView pageControlView) {
		this.pageControlView = pageControlView;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {

        // Null reference fields are skipped rather than written, so their tags are absent from the
        // output, while iHasMore and tabId below are always written.
        if (null != this.liveVideoViewList) {
            _os.write(this.liveVideoViewList, 0);
        }

        if (null != this.pageControlView) {
            _os.write(this.pageControlView, 1);
        }

        if (null != this.pageContext) {
            _os.write(this.pageContext, 2);
        }

        _os.write(this.iHasMore, 3);

        _os.write(this.tabId, 4);

    }

    /**
     * Sample objects used only by readFrom; being static, they are shared by all instances and
     * kept after first use.
     */
    static java.util.ArrayList<LiveVideoView> cache_liveVideoViewList;

    static PageControlView cache_pageControlView;

    static byte[] cache_pageContext;
}
