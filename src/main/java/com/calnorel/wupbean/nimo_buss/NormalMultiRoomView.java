/*
 * Describes one ordinary room entry in a multi-room view (room id, title, alias, live status, two
 * image URLs and an anchor id) and converts it to and from the JCE tagged binary form. The seven
 * fields use tags 0 to 6 in declaration order, and readFrom, writeTo, display, equals and hashCode
 * all walk them in that same order. Parceling does not write the fields one by one: it stores the
 * JCE encoding as one byte array and decodes it again with readFrom, so both Android and JCE paths
 * share a single wire layout.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 多房间普通房间
 */
public class NormalMultiRoomView extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * 房间id
     */
    public long roomId = 0;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 房间别名
     */
    public String alise = "";
    /**
     * 直播状态
     */
    public int liveStreamStatus = 0;
    /**
     * app端图片
     */
    public String appImg = "";
    /**
     * web端图片
     */
    public String webImg = "";
    /**
     * 主播id
     */
    public long anchorId = 0;

    /**
     * Sends every field's declared default through its setter, so a new instance has both ids at
     * 0, liveStreamStatus at 0 and every string empty. CREATOR starts from this state before
     * decoding.
     */
    public NormalMultiRoomView() {
        setRoomId(roomId);
        setTitle(title);
        setAlise(alise);
        setLiveStreamStatus(liveStreamStatus);
        setAppImg(appImg);
        setWebImg(webImg);
        setAnchorId(anchorId);
    }

    /**
     * Returns super.clone's result, or null if it throws CloneNotSupportedException; callers must
     * check for null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * 创建一个NormalMultiRoomView对象, 用于描述消息的主体内容
     */
    public NormalMultiRoomView(long roomId, String title, String alise,
            int liveStreamStatus, String appImg, String webImg, long anchorId) {
        setRoomId(roomId);
        setTitle(title);
        setAlise(alise);
        setLiveStreamStatus(liveStreamStatus);
        setAppImg(appImg);
        setWebImg(webImg);
        setAnchorId(anchorId);
    }

    public String className() {
        return "NimoBuss.NormalMultiRoomView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NormalMultiRoomView";
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public String getAlise() {
        return this.alise;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public String getAppImg() {
        return this.appImg;
    }

    public void setWebImg(String webImg) {
        this.webImg = webImg;
    }

    public String getWebImg() {
        return this.webImg;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    /**
     * Appends each field with its label to the builder at indent level _level, in tag order, which
     * makes the output line up with the wire layout.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(roomId, "roomId");
        _ds.display(title, "title");
        _ds.display(alise, "alise");
        _ds.display(liveStreamStatus, "liveStreamStatus");
        _ds.display(appImg, "appImg");
        _ds.display(webImg, "webImg");
        _ds.display(anchorId, "anchorId");
    }

    /**
     * Only an object of exactly this class whose seven fields all match through JceUtil is equal;
     * a subclass instance never is.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        NormalMultiRoomView t = (NormalMultiRoomView) o;
        return (JceUtil.equals(roomId, t.roomId)
                && JceUtil.equals(title, t.title)
                && JceUtil.equals(alise, t.alise)
                && JceUtil.equals(liveStreamStatus, t.liveStreamStatus)
                && JceUtil.equals(appImg, t.appImg)
                && JceUtil.equals(webImg, t.webImg) && JceUtil.equals(anchorId,
                t.anchorId));
    }

    /**
     * Combines the hashes of the same seven fields that equals compares, in the same order, so
     * equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        int[] _array = new int[] { JceUtil.hashCode(roomId),
                JceUtil.hashCode(title), JceUtil.hashCode(alise),
                JceUtil.hashCode(liveStreamStatus), JceUtil.hashCode(appImg),
                JceUtil.hashCode(webImg), JceUtil.hashCode(anchorId) };
        return Arrays.hashCode(_array);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The numeric reads for roomId, liveStreamStatus and anchorId pass the current values as
        // fallbacks used when their tags are missing, whereas the string reads take no fallback
        // argument.
        this.setRoomId(_is.read(this.roomId, 0, false));
        this.setTitle(_is.readString(1, false));
        this.setAlise(_is.readString(2, false));
        this.setLiveStreamStatus(_is.read(this.liveStreamStatus, 3, false));
        this.setAppImg(_is.readString(4, false));
        this.setWebImg(_is.readString(5, false));
        this.setAnchorId(_is.read(this.anchorId, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The two ids and the status are written unconditionally, while each string is written
        // only when it is non-null. For example, with title and webImg null, the output carries
        // tags 0, 2, 3, 4 and 6, and readFrom then finds no tag 1 or tag 5.
        _os.write(roomId, 0);
        if (null != title) {
            _os.write(title, 1);
        }
        if (null != alise) {
            _os.write(alise, 2);
        }
        _os.write(liveStreamStatus, 3);
        if (null != appImg) {
            _os.write(appImg, 4);
        }
        if (null != webImg) {
            _os.write(webImg, 5);
        }
        _os.write(anchorId, 6);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags) {
        // Serialises through writeTo first, then places the bytes in the parcel as one byte array
        // that createFromParcel reads back with createByteArray.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<NormalMultiRoomView> CREATOR = new Parcelable.Creator<NormalMultiRoomView>() {
        public NormalMultiRoomView createFromParcel(Parcel _in) {
            byte _b[] = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            // readFrom fills a newly constructed default instance, so an id or status absent from
            // the bytes stays 0 rather than carrying over any earlier value.
            NormalMultiRoomView _t = new NormalMultiRoomView();
            _t.readFrom(_is);
            return _t;
        }

        // Supplies a typed array of the requested length, with every slot null, as the
        // Parcelable.Creator contract requires.
        public NormalMultiRoomView[] newArray(int _n) {
            return new NormalMultiRoomView[_n];
        }
    };

}
