/*
 * Carries the data for one queried video: its URL, title, resource, room and anchor identifiers,
 * play counts and duration, display strings, and an optional nested live-room view. Each of the 16
 * fields has a fixed JCE tag from 0 to 15, and display, equals, hashCode, both constructors,
 * readFrom and writeTo all walk the fields in that same tag order. writeToParcel and CREATOR wrap
 * the JCE encoding in one byte array for Android Parcels. readFrom uses a static
 * SimpleLiveRoomView created on first read and shared by all instances as the type template for
 * tag 15.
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
 * 视屏查询的内容
 */
public class VideoContentVo extends JceStruct implements Cloneable, Parcelable
{
    // 视频url
    public String videoUrl = "";

    // 业务类型
    public int businessType = 0;

    // 主播id
    public long anchorId = 0;

    // 资源id
    public String resourceId = "";

    // 视频资料标题
    public String title = "";

    // 房间id
    public long roomId = 0;

    // 视频分辨率
    public String videoResolution = "";

    // cdn 标识
    public int cdnFlag = 0;

    // 回播图
    public String showScreenshots = "";

    // 主播名字
    public String anchorName = "";

    // 播放次数
    public long playNum = 0;

    // 播放时间
    public long playDuration = 0;

    // 游戏名字
    public String gameName = "";

    // 打点类型
    public int dotType = 0;

    // 宽高
    public String widthAndHeight = "";

    // 在线直播间信息
    public SimpleLiveRoomView onlineLiveRoomInfo = null;

    /**
     * Strings stay empty, numbers stay 0 and onlineLiveRoomInfo stays null; every field except
     * videoUrl is set to its own initial value.
     */
    public VideoContentVo()
    {
        setVideoUrl("");
        setBusinessType(businessType);
        setAnchorId(anchorId);
        setResourceId(resourceId);
        setTitle(title);
        setRoomId(roomId);
        setVideoResolution(videoResolution);
        setCdnFlag(cdnFlag);
        setShowScreenshots(showScreenshots);
        setAnchorName(anchorName);
        setPlayNum(playNum);
        setPlayDuration(playDuration);
        setGameName(gameName);
        setDotType(dotType);
        setWidthAndHeight(widthAndHeight);
        setOnlineLiveRoomInfo(onlineLiveRoomInfo);
    }

    /**
     * Appends every field with its name, in tag order, at the given indent level.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(videoUrl, "videoUrl");
        _ds.display(businessType, "businessType");
        _ds.display(anchorId, "anchorId");
        _ds.display(resourceId, "resourceId");
        _ds.display(title, "title");
        _ds.display(roomId, "roomId");
        _ds.display(videoResolution, "videoResolution");
        _ds.display(cdnFlag, "cdnFlag");
        _ds.display(showScreenshots, "showScreenshots");
        _ds.display(anchorName, "anchorName");
        _ds.display(playNum, "playNum");
        _ds.display(playDuration, "playDuration");
        _ds.display(gameName, "gameName");
        _ds.display(dotType, "dotType");
        _ds.display(widthAndHeight, "widthAndHeight");
        _ds.display(onlineLiveRoomInfo, "onlineLiveRoomInfo");
    }

    /**
     * Equal only for the same runtime class with all 16 fields matching through JceUtil.equals; a
     * field added here must also go into hashCode.
     */
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (null == _o || getClass() != _o.getClass())
            return false;

        VideoContentVo _t = (VideoContentVo) _o;
        return (true && JceUtil.equals(videoUrl, _t.videoUrl) && JceUtil.equals(businessType, _t.businessType)
                && JceUtil.equals(anchorId, _t.anchorId) && JceUtil.equals(resourceId, _t.resourceId)
                && JceUtil.equals(title, _t.title) && JceUtil.equals(roomId, _t.roomId)
                && JceUtil.equals(videoResolution, _t.videoResolution) && JceUtil.equals(cdnFlag, _t.cdnFlag)
                && JceUtil.equals(showScreenshots, _t.showScreenshots)
                && JceUtil.equals(anchorName, _t.anchorName) && JceUtil.equals(playNum, _t.playNum)
                && JceUtil.equals(playDuration, _t.playDuration) && JceUtil.equals(gameName, _t.gameName)
                && JceUtil.equals(dotType, _t.dotType) && JceUtil.equals(widthAndHeight, _t.widthAndHeight)
                && JceUtil.equals(onlineLiveRoomInfo, _t.onlineLiveRoomInfo));
    }

    @Override
    public int hashCode()
    {
        // One slot per field with the index equal to the tag, so the hash covers exactly the
        // fields equals compares.
        int[] _a = new int[16];
        _a[0] = JceUtil.hashCode(videoUrl);
        _a[1] = JceUtil.hashCode(businessType);
        _a[2] = JceUtil.hashCode(anchorId);
        _a[3] = JceUtil.hashCode(resourceId);
        _a[4] = JceUtil.hashCode(title);
        _a[5] = JceUtil.hashCode(roomId);
        _a[6] = JceUtil.hashCode(videoResolution);
        _a[7] = JceUtil.hashCode(cdnFlag);
        _a[8] = JceUtil.hashCode(showScreenshots);
        _a[9] = JceUtil.hashCode(anchorName);
        _a[10] = JceUtil.hashCode(playNum);
        _a[11] = JceUtil.hashCode(playDuration);
        _a[12] = JceUtil.hashCode(gameName);
        _a[13] = JceUtil.hashCode(dotType);
        _a[14] = JceUtil.hashCode(widthAndHeight);
        _a[15] = JceUtil.hashCode(onlineLiveRoomInfo);
        return Arrays.hashCode(_a);
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    /**
     * Setters do no null checks; a null string set through any of them is later skipped by writeTo
     * rather than written empty.
     */
    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public int getBusinessType()
    {
        return businessType;
    }

    public void setBusinessType(int businessType)
    {
        this.businessType = businessType;
    }

    public long getAnchorId()
    {
        return anchorId;
    }

    public void setAnchorId(long anchorId)
    {
        this.anchorId = anchorId;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(String resourceId)
    {
        this.resourceId = resourceId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public long getRoomId()
    {
        return roomId;
    }

    public void setRoomId(long roomId)
    {
        this.roomId = roomId;
    }

    public String getVideoResolution()
    {
        return videoResolution;
    }

    public void setVideoResolution(String videoResolution)
    {
        this.videoResolution = videoResolution;
    }

    public int getCdnFlag()
    {
        return cdnFlag;
    }

    public void setCdnFlag(int cdnFlag)
    {
        this.cdnFlag = cdnFlag;
    }

    public String getShowScreenshots()
    {
        return showScreenshots;
    }

    public void setShowScreenshots(String showScreenshots)
    {
        this.showScreenshots = showScreenshots;
    }

    public String getAnchorName()
    {
        return anchorName;
    }

    public void setAnchorName(String anchorName)
    {
        this.anchorName = anchorName;
    }

    public long getPlayNum()
    {
        return playNum;
    }

    public void setPlayNum(long playNum)
    {
        this.playNum = playNum;
    }

    public long getPlayDuration()
    {
        return playDuration;
    }

    public void setPlayDuration(long playDuration)
    {
        this.playDuration = playDuration;
    }

    public String getGameName()
    {
        return gameName;
    }

    public void setGameName(String gameName)
    {
        this.gameName = gameName;
    }

    public int getDotType()
    {
        return dotType;
    }

    public void setDotType(int dotType)
    {
        this.dotType = dotType;
    }

    public String getWidthAndHeight()
    {
        return widthAndHeight;
    }

    public void setWidthAndHeight(String widthAndHeight)
    {
        this.widthAndHeight = widthAndHeight;
    }

    public SimpleLiveRoomView getOnlineLiveRoomInfo()
    {
        return onlineLiveRoomInfo;
    }

    public void setOnlineLiveRoomInfo(SimpleLiveRoomView onlineLiveRoomInfo)
    {
        this.onlineLiveRoomInfo = onlineLiveRoomInfo;
    }

    /**
     * Assigns the arguments in tag order; null strings or a null onlineLiveRoomInfo are accepted
     * as given.
     */
    public VideoContentVo(String videoUrl_, int businessType_, long anchorId_, String resourceId_, String title_,
            long roomId_, String videoResolution_, int cdnFlag_, String showScreenshots_, String anchorName_,
            long playNum_, long playDuration_, String gameName_, int dotType_, String widthAndHeight_,
            SimpleLiveRoomView onlineLiveRoomInfo_)
    {
        setVideoUrl(videoUrl_);
        setBusinessType(businessType_);
        setAnchorId(anchorId_);
        setResourceId(resourceId_);
        setTitle(title_);
        setRoomId(roomId_);
        setVideoResolution(videoResolution_);
        setCdnFlag(cdnFlag_);
        setShowScreenshots(showScreenshots_);
        setAnchorName(anchorName_);
        setPlayNum(playNum_);
        setPlayDuration(playDuration_);
        setGameName(gameName_);
        setDotType(dotType_);
        setWidthAndHeight(widthAndHeight_);
        setOnlineLiveRoomInfo(onlineLiveRoomInfo_);
    }

    /**
     * Reads tags 0 to 15 in ascending order, matching writeTo; strings come from readString, and
     * each number gets its current value as the fallback.
     */
    public void readFrom(JceInputStream _is)
    {
        setVideoUrl(_is.readString(0, false));

        setBusinessType(_is.read(businessType, 1, false));

        setAnchorId(_is.read(anchorId, 2, false));

        setResourceId(_is.readString(3, false));

        setTitle(_is.readString(4, false));

        setRoomId(_is.read(roomId, 5, false));

        setVideoResolution(_is.readString(6, false));

        setCdnFlag(_is.read(cdnFlag, 7, false));

        setShowScreenshots(_is.readString(8, false));

        setAnchorName(_is.readString(9, false));

        setPlayNum(_is.read(playNum, 10, false));

        setPlayDuration(_is.read(playDuration, 11, false));

        setGameName(_is.readString(12, false));

        setDotType(_is.read(dotType, 13, false));

        setWidthAndHeight(_is.readString(14, false));

        // Built once on the first read of any instance, this template tells the stream which
        // struct type tag 15 holds.
        if (cache_onlineLiveRoomInfo == null)
        {
            cache_onlineLiveRoomInfo = new SimpleLiveRoomView();
        }
        // The stored view is whatever the stream returns for tag 15, cast to SimpleLiveRoomView.
        setOnlineLiveRoomInfo((SimpleLiveRoomView) _is.read(cache_onlineLiveRoomInfo, 15, false));
    }

    /**
     * Numbers are always written, while null strings and a null nested view are skipped; with only
     * title and onlineLiveRoomInfo null, the output holds 14 tags: 0 to 3 and 5 to 14.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != videoUrl)
        {
            _os.write(videoUrl, 0);
        }
        _os.write(businessType, 1);
        _os.write(anchorId, 2);
        if (null != resourceId)
        {
            _os.write(resourceId, 3);
        }
        if (null != title)
        {
            _os.write(title, 4);
        }
        _os.write(roomId, 5);
        if (null != videoResolution)
        {
            _os.write(videoResolution, 6);
        }
        _os.write(cdnFlag, 7);
        if (null != showScreenshots)
        {
            _os.write(showScreenshots, 8);
        }
        if (null != anchorName)
        {
            _os.write(anchorName, 9);
        }
        _os.write(playNum, 10);
        _os.write(playDuration, 11);
        if (null != gameName)
        {
            _os.write(gameName, 12);
        }
        _os.write(dotType, 13);
        if (null != widthAndHeight)
        {
            _os.write(widthAndHeight, 14);
        }
        if (null != onlineLiveRoomInfo)
        {
            _os.write(onlineLiveRoomInfo, 15);
        }
    }

    /**
     * Delegates to super.clone(); if that throws CloneNotSupportedException, null is returned.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The whole object travels as one JCE-encoded byte array, and createFromParcel expects exactly
     * that one array.
     */
    public void writeToParcel(Parcel _out, int _flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _buf = _os.toByteArray();
        _out.writeByteArray(_buf);
    }

    public static final Creator<VideoContentVo> CREATOR = new Creator<VideoContentVo>()
    {
        public VideoContentVo createFromParcel(Parcel _in)
        {
            // Reverses writeToParcel by wrapping the bytes in a stream and filling a default
            // instance through readFrom, so tags absent from the bytes are left to the stream's
            // handling.
            final byte[] _buf = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            VideoContentVo _r = new VideoContentVo();
            _r.readFrom(_is);
            return _r;
        }

        // Supplies a typed array of the requested size with every slot null.
        public VideoContentVo[] newArray(int size)
        {
            return new VideoContentVo[size];
        }
    };

    /**
     * Returns a fixed string literal; callers get it unchanged for every instance.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VideoContentVo";
    }

    public String className()
    {
        return "NimoBuss.VideoContentVo";
    }

    /**
     * Shared by all instances and never reset once created.
     */
    static SimpleLiveRoomView cache_onlineLiveRoomInfo;
}
