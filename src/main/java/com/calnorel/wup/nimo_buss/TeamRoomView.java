/*
 * Holds one room record of five tagged fields (a long id, two strings and two ints) and converts
 * it to and from the JCE binary format. writeTo and readFrom use the same tag numbers, 0 to 4. The
 * Parcelable methods reuse that encoding by packing the JCE bytes into a single byte array, so a
 * tag change has to be made in both methods together. equals, hashCode and display each cover all
 * five fields.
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
 * 房间数据
 */
public class TeamRoomView extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Field initializers run before this body, so every setter call except the one for roomId
     * stores the declared default ("" or 0) again. The result is roomId 0, an empty title and
     * alise, and both ints at 0.
     */
    public TeamRoomView()
    {
        this.setRoomId(0L);

        this.setTitle(this.title);

        this.setAlise(this.alise);

        this.setLiveStreamStatus(this.liveStreamStatus);

        this.setSort(this.sort);

    }

    public TeamRoomView(long roomId, String title, String alise, int liveStreamStatus, int sort)
    {
        this.setRoomId(roomId);

        this.setTitle(title);

        this.setAlise(alise);

        this.setLiveStreamStatus(liveStreamStatus);

        this.setSort(sort);

    }

    /**
     * Returns whatever super.clone produces, or null if that call throws
     * CloneNotSupportedException.
     */
    @Override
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

    /**
     * Dotted module-style name, kept separate from the Java package name that fullClassName
     * returns.
     */
    public String className()
    {
        return "NimoBuss.TeamRoomView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.TeamRoomView";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream output = new JceOutputStream();

        // Encodes every field through writeTo first, so the parcel carries only the resulting byte
        // array, which createFromParcel decodes back.
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TeamRoomView> CREATOR = new Parcelable.Creator<TeamRoomView>()
    {

        @Override
        public TeamRoomView[] newArray(int size)
        {

            return new TeamRoomView[size];
        }

        @Override
        public TeamRoomView createFromParcel(Parcel source)
        {

            // Reads back the byte array written by writeToParcel and decodes it into a fresh
            // default instance. Numeric fields whose tags are absent keep the constructor values
            // that readFrom passes as fallbacks.
            byte[] mByte = source.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(mByte);

            TeamRoomView _jceStruct = new TeamRoomView();
            _jceStruct.readFrom(_is);

            return _jceStruct;
        }
    };

    @Override
    public void readFrom(JceInputStream _is)
    {

        // Each tag is read as optional (false), and for numeric fields the current value is passed
        // as the fallback the stream returns when the tag is absent.
        setRoomId(_is.read(this.roomId, 0, false));

        // readString takes no fallback argument, so the "" default is not offered here the way the
        // numeric defaults are.
        setTitle(_is.readString(1, false));

        setAlise(_is.readString(2, false));

        setLiveStreamStatus(_is.read(this.liveStreamStatus, 3, false));

        setSort(_is.read(this.sort, 4, false));

    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Numbers are always written, but strings are written only when non-null. With title and
        // alise both null, the output holds just tags 0, 3 and 4.
        _os.write(this.roomId, 0);

        if (null != this.title)
        {
            _os.write(this.title, 1);
        }

        if (null != this.alise)
        {
            _os.write(this.alise, 2);
        }

        _os.write(this.liveStreamStatus, 3);

        _os.write(this.sort, 4);

    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _jd = new JceDisplayer(_os, _level);

        _jd.display(this.roomId, "roomId");

        _jd.display(this.title, "title");

        _jd.display(this.alise, "alise");

        _jd.display(this.liveStreamStatus, "liveStreamStatus");

        _jd.display(this.sort, "sort");

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        // The getClass comparison means an instance of a subclass never equals a TeamRoomView.
        if (other == null || getClass() != other.getClass())
            return false;

        TeamRoomView _jce = (TeamRoomView) other;

        // The negated chain returns true only when all five JceUtil.equals checks pass.
        return !(!JceUtil.equals(this.roomId, _jce.roomId) || !JceUtil.equals(this.title, _jce.title)
                || !JceUtil.equals(this.alise, _jce.alise)
                || !JceUtil.equals(this.liveStreamStatus, _jce.liveStreamStatus)
                || !JceUtil.equals(this.sort, _jce.sort));

    }

    @Override
    public int hashCode()
    {

        // Hashes exactly the fields that equals compares, combined by Arrays.hashCode, so equal
        // objects produce equal hashes.
        int[] _re = new int[]
        { JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.title), JceUtil.hashCode(this.alise),
                JceUtil.hashCode(this.liveStreamStatus), JceUtil.hashCode(this.sort) };

        return Arrays.hashCode(_re);
    }

    public long roomId = 0L;

    public long getRoomId()
    {
        return roomId;
    }

    public void setRoomId(long _roomId)
    {
        this.roomId = _roomId;

    }

    public String title = "";

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String _title)
    {
        this.title = _title;

    }

    public String alise = "";

    public String getAlise()
    {
        return alise;
    }

    public void setAlise(String _alise)
    {
        this.alise = _alise;

    }

    public int liveStreamStatus = 0;

    public int getLiveStreamStatus()
    {
        return liveStreamStatus;
    }

    public void setLiveStreamStatus(int _liveStreamStatus)
    {
        this.liveStreamStatus = _liveStreamStatus;

    }

    public int sort = 0;

    public int getSort()
    {
        return sort;
    }

    public void setSort(int _sort)
    {
        this.sort = _sort;

    }

}
