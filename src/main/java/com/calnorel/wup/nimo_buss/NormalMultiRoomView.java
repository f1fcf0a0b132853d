/*
 * Describes one room entry (room id, title, alise, a live-stream status code, two image strings
 * and an anchor id) and converts it between JCE tagged binary data and Android Parcels. writeTo
 * lays the seven fields out at tags 0 to 6, and readFrom reads them back under the same tags. Both
 * parcel paths wrap that pair around one byte array. String fields may hold null: writeTo then
 * leaves out their tag. equals and hashCode cover the same seven fields.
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

public class NormalMultiRoomView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android looks this field up by name to recreate instances from a Parcel.
     */
    public static final Creator<NormalMultiRoomView> CREATOR = new ParcelCreator();
    public String alise = "";
    public String appImg = "";
    public long anchorId = 0;
    public int liveStreamStatus = 0;
    public long roomId = 0;
    public String title = "";
    public String webImg = "";

    static class ParcelCreator implements Creator<NormalMultiRoomView> {
        ParcelCreator() {
        }

        public NormalMultiRoomView createFromParcel(Parcel _in) {
            // Decodes the single JCE byte array written by writeToParcel into a fresh default
            // instance through readFrom.
            byte[] _tempbytes = _in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(_tempbytes);
            NormalMultiRoomView _t = new NormalMultiRoomView();
            _t.readFrom(jis);
            return _t;
        }

        public NormalMultiRoomView[] newArray(int size) {
            return new NormalMultiRoomView[size];
        }
    }

    /**
     * Parameter order (roomId, title, alise, liveStreamStatus, appImg, webImg, anchorId) follows
     * tags 0 to 6 in writeTo.
     */
    public NormalMultiRoomView(long roomId, String title, String alise, int liveStreamStatus, String appImg, String webImg, long anchorId) {
        setRoomId(roomId);
        setTitle(title);
        setAlise(alise);
        setLiveStreamStatus(liveStreamStatus);
        setAppImg(appImg);
        setWebImg(webImg);
        setAnchorId(anchorId);
    }

    /**
     * Reassigns every field its own initializer value: both ids and the status start at 0, and the
     * four strings keep their declared defaults instead of null.
     */
    public NormalMultiRoomView() {
        setRoomId(this.roomId);
        setTitle(this.title);
        setAlise(this.alise);
        setLiveStreamStatus(this.liveStreamStatus);
        setAppImg(this.appImg);
        setWebImg(this.webImg);
        setAnchorId(this.anchorId);
    }

    public String className() {
        return "NimoBuss.NormalMultiRoomView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NormalMultiRoomView";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        _out.writeByteArray(jos.toByteArray());
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public void setWebImg(String webImg) {
        this.webImg = webImg;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAlise() {
        return this.alise;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public String getAppImg() {
        return this.appImg;
    }

    public String getWebImg() {
        return this.webImg;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void readFrom(JceInputStream _ios) {
        // The numeric reads at tags 0, 3 and 6 pass the current value as the fallback for an
        // absent optional tag.
        setRoomId(_ios.read(this.roomId, 0, false));
        // The string reads take no fallback argument, so unlike the numeric fields their result
        // does not come from the field's prior contents.
        setTitle(_ios.readString(1, false));
        setAlise(_ios.readString(2, false));
        setLiveStreamStatus(_ios.read(this.liveStreamStatus, 3, false));
        setAppImg(_ios.readString(4, false));
        setWebImg(_ios.readString(5, false));
        setAnchorId(_ios.read(this.anchorId, 6, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.roomId, 0);
        // A null string is skipped, which leaves its tag out of the encoding. The numeric fields
        // have no such check and are always written.
        if (this.title != null) {
            _os.write(this.title, 1);
        }
        if (this.alise != null) {
            _os.write(this.alise, 2);
        }
        _os.write(this.liveStreamStatus, 3);
        if (this.appImg != null) {
            _os.write(this.appImg, 4);
        }
        if (this.webImg != null) {
            _os.write(this.webImg, 5);
        }
        _os.write(this.anchorId, 6);
    }

    /**
     * Writes each field under its name into the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.roomId, "roomId");
        _ds.display(this.title, "title");
        _ds.display(this.alise, "alise");
        _ds.display(this.liveStreamStatus, "liveStreamStatus");
        _ds.display(this.appImg, "appImg");
        _ds.display(this.webImg, "webImg");
        _ds.display(this.anchorId, "anchorId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NormalMultiRoomView that = (NormalMultiRoomView) o;
        // Checks the fields in tag order and returns false at the first mismatch. Both objects
        // must be exactly this class, so a subclass instance never compares equal.
        if (JceUtil.equals(this.roomId, that.roomId)) {
            if (JceUtil.equals(this.title, that.title)) {
                if (JceUtil.equals(this.alise, that.alise)) {
                    if (JceUtil.equals(this.liveStreamStatus, that.liveStreamStatus)) {
                        if (JceUtil.equals(this.appImg, that.appImg)) {
                            return !JceUtil.equals(this.webImg, that.webImg) ? false : JceUtil.equals(this.anchorId, that.anchorId);
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // Collects the seven per-field hashes in tag order. Arrays.hashCode then folds them as
        // 31*previous+next, starting from 1, so equal objects give equal hashes.
        int[] hashes = new int[7];
        hashes[0] = JceUtil.hashCode(this.roomId);
        hashes[1] = JceUtil.hashCode(this.title);
        hashes[2] = JceUtil.hashCode(this.alise);
        hashes[3] = JceUtil.hashCode(this.liveStreamStatus);
        hashes[4] = JceUtil.hashCode(this.appImg);
        hashes[5] = JceUtil.hashCode(this.webImg);
        hashes[6] = JceUtil.hashCode(this.anchorId);
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
