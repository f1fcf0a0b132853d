/*
 * Wraps an ArrayList of VideoAndLiveRoomView entries as tag 0 of a JCE struct and carries it
 * through Android Parcels as one encoded byte array. readFrom decodes the list against a static
 * one-element template list shared by all instances. writeToParcel and CREATOR form a matching
 * encode and decode pair.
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

public class VideoAndLiveRoomViewList extends JceStruct implements Cloneable, Parcelable
{
    // video 和直播 显示内容
    public ArrayList<VideoAndLiveRoomView> list = null;

    /**
     * Starts with a null list, not an empty one, so a freshly built object writes nothing in
     * writeTo.
     */
    public VideoAndLiveRoomViewList()
    {
        setList(null);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(list, "list");
    }

    /**
     * Equality depends only on list, compared through JceUtil.equals after the same-class check.
     */
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (null == _o || getClass() != _o.getClass())
            return false;

        VideoAndLiveRoomViewList _t = (VideoAndLiveRoomViewList) _o;
        return (true && JceUtil.equals(list, _t.list));
    }

    @Override
    public int hashCode()
    {
        // A single slot holds the list hash, keeping hashCode in step with equals.
        int[] _a = new int[1];
        _a[0] = JceUtil.hashCode(list);
        return Arrays.hashCode(_a);
    }

    public ArrayList<VideoAndLiveRoomView> getList()
    {
        return list;
    }

    public void setList(ArrayList<VideoAndLiveRoomView> list)
    {
        this.list = list;
    }

    public VideoAndLiveRoomViewList(ArrayList<VideoAndLiveRoomView> list_)
    {
        setList(list_);
    }

    public void readFrom(JceInputStream _is)
    {
        // The template is built once and holds one default entry, which the stream uses as the
        // element type for each item of tag 0.
        if (cache_list == null)
        {
            cache_list = new ArrayList<VideoAndLiveRoomView>();
            VideoAndLiveRoomView view = new VideoAndLiveRoomView();
            cache_list.add(view);
        }
        // Stores whatever list the stream returns for tag 0, cast to the element type given by the
        // template.
        setList((ArrayList<VideoAndLiveRoomView>) _is.read(cache_list, 0, false));
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null list writes no tag at all, while an empty non-null list is still written as tag
        // 0.
        if (null != list)
        {
            _os.write(list, 0);
        }
    }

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

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags)
    {
        // Encodes through writeTo and stores the bytes as one array; createFromParcel reads that
        // array back and decodes it.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _buf = _os.toByteArray();
        _out.writeByteArray(_buf);
    }

    public static final Creator<VideoAndLiveRoomViewList> CREATOR = new Creator<VideoAndLiveRoomViewList>()
    {
        public VideoAndLiveRoomViewList createFromParcel(Parcel _in)
        {
            // Reverses writeToParcel by wrapping the bytes in a stream and filling a fresh
            // null-list object with readFrom.
            final byte[] _buf = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            VideoAndLiveRoomViewList _r = new VideoAndLiveRoomViewList();
            _r.readFrom(_is);
            return _r;
        }

        public VideoAndLiveRoomViewList[] newArray(int size)
        {
            return new VideoAndLiveRoomViewList[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VideoAndLiveRoomViewList";
    }

    public String className()
    {
        return "NimoBuss.VideoAndLiveRoomViewList";
    }

    static ArrayList<VideoAndLiveRoomView> cache_list;
}
