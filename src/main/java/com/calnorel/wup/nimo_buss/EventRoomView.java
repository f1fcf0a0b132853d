/*
 * Holds one event room record of six fields and converts it to and from a tagged JCE byte stream.
 * writeTo and readFrom share tags 0 to 5, one per field in declaration order, so a tag changed in
 * one must change in the other. The Parcelable methods reuse this same encoding, carrying it as
 * one byte array. equals, hashCode and display walk the same six fields, so a new field must be
 * added to each of them.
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

// 活动房间结构体
public class EventRoomView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings start empty rather than null, so a default object still writes tags 0 and 2; numbers
     * start at 0.
     */
    public EventRoomView() {
        setTitle("");
        setRoomId(0);
        setAlise("");
        setWeight(0);
        setUpdateTime(0);
        setLiveStreamStatus(0);
    }

    // 功能:写入内容到缓冲区
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null title or alias is left out of the stream entirely, so a reader finds that tag
        // absent; the numeric fields are always written, even when 0.
        if (this.title != null) {
            jceoutputstream.write(this.title, 0);
        }
        jceoutputstream.write(this.roomId, 1);
        if (this.alise != null) {
            jceoutputstream.write(this.alise, 2);
        }
        jceoutputstream.write(this.weight, 3);
        jceoutputstream.write(this.updateTime, 4);
        jceoutputstream.write(this.liveStreamStatus, 5);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Tags mirror writeTo one for one; each numeric read passes the current field value, which
        // the stream returns when the optional tag is missing, so defaults survive a partial
        // message.
        setTitle(jceinputstream.readString(0, false));
        setRoomId(jceinputstream.read(this.roomId, 1, false));
        setAlise(jceinputstream.readString(2, false));
        setWeight(jceinputstream.read(this.weight, 3, false));
        setUpdateTime(jceinputstream.read(this.updateTime, 4, false));
        setLiveStreamStatus(jceinputstream.read(this.liveStreamStatus, 5, false));
    }

    // 功能:打印显示到string
    @Override
    public void display(StringBuilder stringbuilder, int level) {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(this.title,                "title");           // 房间标题
        jcedisplayer.display(this.roomId,               "roomId");          // 房间号
        jcedisplayer.display(this.alise,                "alise");           // 房间别名
        jcedisplayer.display(this.weight,               "weight");          // 权重
        jcedisplayer.display(this.updateTime,           "updateTime");      // 更新时间
        jcedisplayer.display(this.liveStreamStatus,     "liveStreamStatus");// 当前直播状态
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first, then an exact class match, so a subclass instance never equals
        // this one even with equal fields.
        if (obj == this) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        EventRoomView jceobj = (EventRoomView) obj;
        return    JceUtil.equals(this.title,           jceobj.title)
                && JceUtil.equals(this.roomId,         jceobj.roomId)
                && JceUtil.equals(this.alise,          jceobj.alise)
                && JceUtil.equals(this.weight,         jceobj.weight)
                && JceUtil.equals(this.updateTime,     jceobj.updateTime)
                && JceUtil.equals(this.liveStreamStatus,     jceobj.liveStreamStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike;
        // Arrays.hashCode folds them as 31 * h + element.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.title),
                JceUtil.hashCode(this.roomId),
                JceUtil.hashCode(this.alise),
                JceUtil.hashCode(this.weight),
                JceUtil.hashCode(this.updateTime),
                JceUtil.hashCode(this.liveStreamStatus)
        });
    }

    // 功能:拷贝自己，克隆.
    @Override
    public Object clone() {
        Object obj = null;
        try {
            // Object.clone copies field by field, so the clone shares the title and alias String
            // references with the original.
            obj = super.clone();
        } catch (CloneNotSupportedException ex) {/* 忽略 */}
        return obj;
    }

    public String className() {
        return "NimoBuss.EventRoomView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.EventRoomView";
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole JCE encoding goes into the parcel as one length-prefixed byte array;
        // createFromParcel must read it back with createByteArray in the same way.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte _arr[] = _os.toByteArray();
        parcel.writeByteArray(_arr);
    }

    public static final Creator<EventRoomView> CREATOR = new Creator<EventRoomView>() {
        @Override
        public EventRoomView createFromParcel(Parcel parcel) {
            // Rebuilds the object: wrap the bytes in an input stream, start from a default
            // instance, then let readFrom overwrite the tags present.
            byte[] _arr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            EventRoomView _st = new EventRoomView();
            _st.readFrom(_is);
            return _st;
        }

        @Override
        public EventRoomView[] newArray(final int size) {
            return new EventRoomView[size];
        }
    };

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(final long roomId) {
        this.roomId = roomId;
    }

    public String getAlise() {
        return alise;
    }

    public void setAlise(final String alise) {
        this.alise = alise;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the arguments as given, including null strings, which writeTo then omits.
     */
    public EventRoomView(String title, long roomId, String alise, int weight, long updateTime, int liveStreamStatus) {
        setTitle(title);
        setRoomId(roomId);
        setAlise(alise);
        setWeight(weight);
        setUpdateTime(updateTime);
        setLiveStreamStatus(liveStreamStatus);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public String title; // 房间标题
    public long roomId;  // 房间号
    public String alise; // 房间别名
    public int weight;	 // 权重
    public long updateTime; // 更新时间
    public int liveStreamStatus; // 当前直播状态
};
