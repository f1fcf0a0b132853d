/*
 * Holds a ten-field live-room summary and converts it between three forms: JCE tagged binary
 * through writeTo and readFrom, a readable dump through display, and an Android Parcel that
 * carries the JCE bytes as one byte array. Each field has a fixed tag from 0 to 9, and readFrom
 * and writeTo must use the same tags for a round trip to restore the same values. CREATOR rebuilds
 * an instance from the no-argument constructor's defaults and then lets readFrom overwrite them.
 * equals and hashCode cover the same ten fields, so equal objects hash alike.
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
 * Fields are public as well as reachable through getters and setters, and the setters do no
 * checking, so null strings and any numeric values are stored as given.
 */
public class SimpleLiveRoomView
    extends JceStruct
    implements Cloneable, android.os.Parcelable
{

    /**
     * Every field gets its default, 0 or an empty string, and the same values then go through the
     * setters; CREATOR uses these defaults as the starting point that readFrom overwrites.
     */
    public SimpleLiveRoomView()
    {
        id = 0L;
        roomTheme = "";
        roomType = 0L;
        roomTypeName = "";
        liveStreamStatus = 0;
        anchorId = 0L;
        anchorAvatarUrl = "";
        fansCount = 0;
        templateType = 0;
        anchorName = "";
        setId(id);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setLiveStreamStatus(liveStreamStatus);
        setAnchorId(anchorId);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setFansCount(fansCount);
        setTemplateType(templateType);
        setAnchorName(anchorName);
    }

    /**
     * Defaults are assigned first and then replaced by the arguments, so each field ends up
     * holding what the caller passed; a null string argument is stored as null, and writeTo then
     * leaves that tag out.
     */
    public SimpleLiveRoomView(long id, String roomTheme, long roomType, String roomTypeName, int liveStreamStatus, long anchorId, String anchorAvatarUrl, int fansCount, int templateType, 
            String anchorName)
    {
        this.id = 0L;
        this.roomTheme = "";
        this.roomType = 0L;
        this.roomTypeName = "";
        this.liveStreamStatus = 0;
        this.anchorId = 0L;
        this.anchorAvatarUrl = "";
        this.fansCount = 0;
        this.templateType = 0;
        this.anchorName = "";
        setId(id);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setLiveStreamStatus(liveStreamStatus);
        setAnchorId(anchorId);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setFansCount(fansCount);
        setTemplateType(templateType);
        setAnchorName(anchorName);
    }

    /**
     * Shallow copy: the copy shares the String fields, which is harmless because strings are
     * immutable. If super.clone throws CloneNotSupportedException, the method returns null instead
     * of throwing.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            obj = null;
        }
        return obj;
    }

    /**
     * Appends each field under its name, in tag order, to the builder; level goes to JceDisplayer
     * as the nesting depth.
     */
    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(id, "id");
        jcedisplayer.display(roomTheme, "roomTheme");
        jcedisplayer.display(roomType, "roomType");
        jcedisplayer.display(roomTypeName, "roomTypeName");
        jcedisplayer.display(liveStreamStatus, "liveStreamStatus");
        jcedisplayer.display(anchorId, "anchorId");
        jcedisplayer.display(anchorAvatarUrl, "anchorAvatarUrl");
        jcedisplayer.display(fansCount, "fansCount");
        jcedisplayer.display(templateType, "templateType");
        jcedisplayer.display(anchorName, "anchorName");
    }

    /**
     * Equal only to an instance of exactly this class, so a subclass never matches, whose ten
     * fields all compare equal through JceUtil.equals; the chain stops at the first field that
     * differs.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj == null || getClass() != obj.getClass())
        {
            flag = false;
        } else
        {
            SimpleLiveRoomView simpleliveroomview = (SimpleLiveRoomView)obj;
            if(!JceUtil.equals(id, simpleliveroomview.id) || !JceUtil.equals(roomTheme, simpleliveroomview.roomTheme) || !JceUtil.equals(roomType, simpleliveroomview.roomType) || !JceUtil.equals(roomTypeName, simpleliveroomview.roomTypeName) || !JceUtil.equals(liveStreamStatus, simpleliveroomview.liveStreamStatus) || !JceUtil.equals(anchorId, simpleliveroomview.anchorId) || !JceUtil.equals(anchorAvatarUrl, simpleliveroomview.anchorAvatarUrl) || !JceUtil.equals(fansCount, simpleliveroomview.fansCount) || !JceUtil.equals(templateType, simpleliveroomview.templateType) || !JceUtil.equals(anchorName, simpleliveroomview.anchorName))
                return false;
        }
        return flag;
    }

    /**
     * 0 fits because the Parcel receives only a byte array and no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public String getAnchorAvatarUrl()
    {
        return anchorAvatarUrl;
    }

    public long getAnchorId()
    {
        return anchorId;
    }

    public String getAnchorName()
    {
        return anchorName;
    }

    public int getFansCount()
    {
        return fansCount;
    }

    public long getId()
    {
        return id;
    }

    public int getLiveStreamStatus()
    {
        return liveStreamStatus;
    }

    public String getRoomTheme()
    {
        return roomTheme;
    }

    public long getRoomType()
    {
        return roomType;
    }

    public String getRoomTypeName()
    {
        return roomTypeName;
    }

    public int getTemplateType()
    {
        return templateType;
    }

    /**
     * One hash per field, in the order equals compares them, folded by Arrays.hashCode, which
     * starts at 1 and computes 31*h + e for each entry; for example, entries 2 and 3 give
     * 31*(31*1+2)+3 = 1026, so reordering the entries changes the result.
     */
    public int hashCode()
    {
        int hashes[] = new int[10];
        hashes[0] = JceUtil.hashCode(id);
        hashes[1] = JceUtil.hashCode(roomTheme);
        hashes[2] = JceUtil.hashCode(roomType);
        hashes[3] = JceUtil.hashCode(roomTypeName);
        hashes[4] = JceUtil.hashCode(liveStreamStatus);
        hashes[5] = JceUtil.hashCode(anchorId);
        hashes[6] = JceUtil.hashCode(anchorAvatarUrl);
        hashes[7] = JceUtil.hashCode(fansCount);
        hashes[8] = JceUtil.hashCode(templateType);
        hashes[9] = JceUtil.hashCode(anchorName);
        return Arrays.hashCode(hashes);
    }

    /**
     * Reads tags 0 to 9 with the required flag false. Each numeric read passes the current field
     * value as its default argument, which is 0 on an instance from the no-argument constructor;
     * readString takes no default argument.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        boolean flag = false;
        setId(jceinputstream.read(id, 0, flag));
        setRoomTheme(jceinputstream.readString(1, flag));
        setRoomType(jceinputstream.read(roomType, 2, flag));
        setRoomTypeName(jceinputstream.readString(3, flag));
        setLiveStreamStatus(jceinputstream.read(liveStreamStatus, 4, flag));
        setAnchorId(jceinputstream.read(anchorId, 5, flag));
        setAnchorAvatarUrl(jceinputstream.readString(6, flag));
        setFansCount(jceinputstream.read(fansCount, 7, flag));
        setTemplateType(jceinputstream.read(templateType, 8, flag));
        setAnchorName(jceinputstream.readString(9, flag));
    }

    public void setAnchorAvatarUrl(String s)
    {
        anchorAvatarUrl = s;
    }

    public void setAnchorId(long l)
    {
        anchorId = l;
    }

    public void setAnchorName(String s)
    {
        anchorName = s;
    }

    public void setFansCount(int i)
    {
        fansCount = i;
    }

    public void setId(long l)
    {
        id = l;
    }

    public void setLiveStreamStatus(int i)
    {
        liveStreamStatus = i;
    }

    public void setRoomTheme(String s)
    {
        roomTheme = s;
    }

    public void setRoomType(long l)
    {
        roomType = l;
    }

    public void setRoomTypeName(String s)
    {
        roomTypeName = s;
    }

    public void setTemplateType(int i)
    {
        templateType = i;
    }

    /**
     * Writes tags 0 to 9 in ascending order, matching readFrom. The six numeric fields are always
     * written, while each of the four strings is written only when non-null, so a null string
     * leaves its tag out of the stream.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(id, 0);
        if(roomTheme != null)
            jceoutputstream.write(roomTheme, 1);
        jceoutputstream.write(roomType, 2);
        if(roomTypeName != null)
            jceoutputstream.write(roomTypeName, 3);
        jceoutputstream.write(liveStreamStatus, 4);
        jceoutputstream.write(anchorId, 5);
        if(anchorAvatarUrl != null)
            jceoutputstream.write(anchorAvatarUrl, 6);
        jceoutputstream.write(fansCount, 7);
        jceoutputstream.write(templateType, 8);
        if(anchorName != null)
            jceoutputstream.write(anchorName, 9);
    }

    /**
     * The Parcel receives exactly one byte array, and the flags are ignored. createFromParcel
     * must read back that same single array.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public String className()
    {
        return "NimoBuss.SimpleLiveRoomView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.SimpleLiveRoomView";
    }

    /**
     * Counterpart of writeToParcel: it expects exactly one byte array and decodes it with readFrom
     * onto a default instance.
     */
    public static final Parcelable.Creator<SimpleLiveRoomView> CREATOR = new Parcelable.Creator<SimpleLiveRoomView>() {

        public SimpleLiveRoomView createFromParcel(Parcel parcel)
        {
            // createByteArray takes back the array that writeToParcel wrote; warp then points the
            // JCE stream at those bytes before decoding.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            SimpleLiveRoomView simpleliveroomview = new SimpleLiveRoomView();
            simpleliveroomview.readFrom(jceinputstream);
            return simpleliveroomview;
        }

        public SimpleLiveRoomView[] newArray(int size)
        {
            return new SimpleLiveRoomView[size];
        }

    }
;
    /**
     * JCE tags: id 0, roomTheme 1, roomType 2, roomTypeName 3, liveStreamStatus 4, anchorId 5,
     * anchorAvatarUrl 6, fansCount 7, templateType 8, anchorName 9. The order of these
     * declarations has no effect on encoding, which follows the explicit tag order in writeTo.
     */
    public long anchorId;
    public String anchorAvatarUrl;
    public String anchorName;
    public int fansCount;
    public long id;
    public int liveStreamStatus;
    public String roomTheme;
    public long roomType;
    public String roomTypeName;
    public int templateType;

}
