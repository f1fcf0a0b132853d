/*
 * Carries a fourteen-field star live-room record and moves it between JCE tagged binary (writeTo
 * and readFrom, tags 0 to 13), a named text dump (display) and an Android Parcel that wraps the
 * JCE bytes in a single byte array. Decoding from a Parcel goes through createFromParcel, then the
 * no-argument constructor for defaults, then readFrom to overwrite them. Because of that chain,
 * the tag numbers in readFrom and writeTo must stay in step. Equality and hashing are both defined
 * over all fourteen fields, taken in tag order.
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
 * All fourteen fields are public and mutable, and the setters store their arguments unchecked,
 * including null for any String field.
 */
public class StarLiveRoomView
    extends JceStruct
    implements Cloneable, android.os.Parcelable
{

    /**
     * Numeric fields start at 0 and string fields at the empty string, then each value is passed
     * through its setter; createFromParcel builds on exactly this state before readFrom runs.
     */
    public StarLiveRoomView()
    {
        id = 0;
        countryCode = "";
        countryName = "";
        anchorUdbid = 0L;
        backgroundImage = "";
        headImage = "";
        mediaContent = "";
        nickName = "";
        notPlayPic = "";
        notPlayStatus = 0;
        notPlayType = 0;
        notPlayVideo = "";
        status = 0;
        syncClient = "";
        setId(id);
        setCountryCode(countryCode);
        setCountryName(countryName);
        setAnchorUdbid(anchorUdbid);
        setBackgroundImage(backgroundImage);
        setHeadImage(headImage);
        setMediaContent(mediaContent);
        setNickName(nickName);
        setNotPlayPic(notPlayPic);
        setNotPlayStatus(notPlayStatus);
        setNotPlayType(notPlayType);
        setNotPlayVideo(notPlayVideo);
        setStatus(status);
        setSyncClient(syncClient);
    }

    /**
     * The field defaults are written first and then overwritten one by one by the arguments, so
     * the result holds the caller's values; passing null for a string keeps null, and writeTo will
     * then skip that tag.
     */
    public StarLiveRoomView(int id, String countryCode, String countryName, long anchorUdbid, String backgroundImage, String headImage, String mediaContent, String nickName, 
            String notPlayPic, int notPlayStatus, int notPlayType, String notPlayVideo, int status, String syncClient)
    {
        this.id = 0;
        this.countryCode = "";
        this.countryName = "";
        this.anchorUdbid = 0L;
        this.backgroundImage = "";
        this.headImage = "";
        this.mediaContent = "";
        this.nickName = "";
        this.notPlayPic = "";
        this.notPlayStatus = 0;
        this.notPlayType = 0;
        this.notPlayVideo = "";
        this.status = 0;
        this.syncClient = "";
        setId(id);
        setCountryCode(countryCode);
        setCountryName(countryName);
        setAnchorUdbid(anchorUdbid);
        setBackgroundImage(backgroundImage);
        setHeadImage(headImage);
        setMediaContent(mediaContent);
        setNickName(nickName);
        setNotPlayPic(notPlayPic);
        setNotPlayStatus(notPlayStatus);
        setNotPlayType(notPlayType);
        setNotPlayVideo(notPlayVideo);
        setStatus(status);
        setSyncClient(syncClient);
    }

    /**
     * Shallow copy from super.clone: the two objects share the same String references, which is
     * harmless since strings cannot change. A CloneNotSupportedException is turned into a null
     * return instead of being thrown.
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
     * Emits every field with its name into the builder in tag order, 0 to 13, at the nesting depth
     * given by level.
     */
    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(id, "id");
        jcedisplayer.display(countryCode, "countryCode");
        jcedisplayer.display(countryName, "countryName");
        jcedisplayer.display(anchorUdbid, "anchorUdbid");
        jcedisplayer.display(backgroundImage, "backgroundImage");
        jcedisplayer.display(headImage, "headImage");
        jcedisplayer.display(mediaContent, "mediaContent");
        jcedisplayer.display(nickName, "nickName");
        jcedisplayer.display(notPlayPic, "notPlayPic");
        jcedisplayer.display(notPlayStatus, "notPlayStatus");
        jcedisplayer.display(notPlayType, "notPlayType");
        jcedisplayer.display(notPlayVideo, "notPlayVideo");
        jcedisplayer.display(status, "status");
        jcedisplayer.display(syncClient, "syncClient");
    }

    /**
     * Returns true for the same reference, false for null or any other runtime class, including
     * subclasses, and otherwise true only when all fourteen fields match through JceUtil.equals.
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
            StarLiveRoomView starliveroomview = (StarLiveRoomView)obj;
            if(!JceUtil.equals(id, starliveroomview.id) || !JceUtil.equals(countryCode, starliveroomview.countryCode) || !JceUtil.equals(countryName, starliveroomview.countryName) || !JceUtil.equals(anchorUdbid, starliveroomview.anchorUdbid) || !JceUtil.equals(backgroundImage, starliveroomview.backgroundImage) || !JceUtil.equals(headImage, starliveroomview.headImage) || !JceUtil.equals(mediaContent, starliveroomview.mediaContent) || !JceUtil.equals(nickName, starliveroomview.nickName) || !JceUtil.equals(notPlayPic, starliveroomview.notPlayPic) || !JceUtil.equals(notPlayStatus, starliveroomview.notPlayStatus) || !JceUtil.equals(notPlayType, starliveroomview.notPlayType) || !JceUtil.equals(notPlayVideo, starliveroomview.notPlayVideo) || !JceUtil.equals(status, starliveroomview.status) || !JceUtil.equals(syncClient, starliveroomview.syncClient))
                return false;
        }
        return flag;
    }

    /**
     * The Parcel holds only the encoded byte array, with no file descriptors, so 0 is the right
     * value.
     */
    public int describeContents()
    {
        return 0;
    }

    public long getAnchorUdbid()
    {
        return anchorUdbid;
    }

    public String getBackgroundImage()
    {
        return backgroundImage;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getCountryName()
    {
        return countryName;
    }

    public String getHeadImage()
    {
        return headImage;
    }

    public int getId()
    {
        return id;
    }

    public String getMediaContent()
    {
        return mediaContent;
    }

    public String getNickName()
    {
        return nickName;
    }

    public String getNotPlayPic()
    {
        return notPlayPic;
    }

    public int getNotPlayStatus()
    {
        return notPlayStatus;
    }

    public int getNotPlayType()
    {
        return notPlayType;
    }

    public String getNotPlayVideo()
    {
        return notPlayVideo;
    }

    public int getStatus()
    {
        return status;
    }

    public String getSyncClient()
    {
        return syncClient;
    }

    /**
     * Fourteen per-field hashes in tag order are combined by Arrays.hashCode as h = 31*h + e
     * starting from h = 1; for example, [0, 0] gives 31*(31*1+0)+0 = 961. A field's position
     * therefore changes its contribution, and the same field set as equals keeps equal objects
     * hashing alike.
     */
    public int hashCode()
    {
        int hashes[] = new int[14];
        hashes[0] = JceUtil.hashCode(id);
        hashes[1] = JceUtil.hashCode(countryCode);
        hashes[2] = JceUtil.hashCode(countryName);
        hashes[3] = JceUtil.hashCode(anchorUdbid);
        hashes[4] = JceUtil.hashCode(backgroundImage);
        hashes[5] = JceUtil.hashCode(headImage);
        hashes[6] = JceUtil.hashCode(mediaContent);
        hashes[7] = JceUtil.hashCode(nickName);
        hashes[8] = JceUtil.hashCode(notPlayPic);
        hashes[9] = JceUtil.hashCode(notPlayStatus);
        hashes[10] = JceUtil.hashCode(notPlayType);
        hashes[11] = JceUtil.hashCode(notPlayVideo);
        hashes[12] = JceUtil.hashCode(status);
        hashes[13] = JceUtil.hashCode(syncClient);
        return Arrays.hashCode(hashes);
    }

    /**
     * Decodes tags 0 to 13 with the required flag false. The int and long reads hand in the
     * current field value as their default argument, 0 on a freshly built instance, while the
     * string reads take only a tag and the flag.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        boolean flag = false;
        setId(jceinputstream.read(id, 0, flag));
        setCountryCode(jceinputstream.readString(1, flag));
        setCountryName(jceinputstream.readString(2, flag));
        setAnchorUdbid(jceinputstream.read(anchorUdbid, 3, flag));
        setBackgroundImage(jceinputstream.readString(4, flag));
        setHeadImage(jceinputstream.readString(5, flag));
        setMediaContent(jceinputstream.readString(6, flag));
        setNickName(jceinputstream.readString(7, flag));
        setNotPlayPic(jceinputstream.readString(8, flag));
        setNotPlayStatus(jceinputstream.read(notPlayStatus, 9, flag));
        setNotPlayType(jceinputstream.read(notPlayType, 10, flag));
        setNotPlayVideo(jceinputstream.readString(11, flag));
        setStatus(jceinputstream.read(status, 12, flag));
        setSyncClient(jceinputstream.readString(13, flag));
    }

    public void setAnchorUdbid(long l)
    {
        anchorUdbid = l;
    }

    public void setBackgroundImage(String s)
    {
        backgroundImage = s;
    }

    public void setCountryCode(String s)
    {
        countryCode = s;
    }

    public void setCountryName(String s)
    {
        countryName = s;
    }

    public void setHeadImage(String s)
    {
        headImage = s;
    }

    /**
     * id is an int here, so it is read and written through the int overloads of the JCE stream
     * methods.
     */
    public void setId(int i)
    {
        id = i;
    }

    public void setMediaContent(String s)
    {
        mediaContent = s;
    }

    public void setNickName(String s)
    {
        nickName = s;
    }

    public void setNotPlayPic(String s)
    {
        notPlayPic = s;
    }

    public void setNotPlayStatus(int i)
    {
        notPlayStatus = i;
    }

    public void setNotPlayType(int i)
    {
        notPlayType = i;
    }

    public void setNotPlayVideo(String s)
    {
        notPlayVideo = s;
    }

    public void setStatus(int i)
    {
        status = i;
    }

    public void setSyncClient(String s)
    {
        syncClient = s;
    }

    /**
     * Writes tags in ascending order 0 to 13, the same numbering readFrom uses. The five numeric
     * fields (id, anchorUdbid, notPlayStatus, notPlayType, status) are always written; each of the
     * nine strings is written only when non-null, so a null string contributes no tag.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(id, 0);
        if(countryCode != null)
            jceoutputstream.write(countryCode, 1);
        if(countryName != null)
            jceoutputstream.write(countryName, 2);
        jceoutputstream.write(anchorUdbid, 3);
        if(backgroundImage != null)
            jceoutputstream.write(backgroundImage, 4);
        if(headImage != null)
            jceoutputstream.write(headImage, 5);
        if(mediaContent != null)
            jceoutputstream.write(mediaContent, 6);
        if(nickName != null)
            jceoutputstream.write(nickName, 7);
        if(notPlayPic != null)
            jceoutputstream.write(notPlayPic, 8);
        jceoutputstream.write(notPlayStatus, 9);
        jceoutputstream.write(notPlayType, 10);
        if(notPlayVideo != null)
            jceoutputstream.write(notPlayVideo, 11);
        jceoutputstream.write(status, 12);
        if(syncClient != null)
            jceoutputstream.write(syncClient, 13);
    }

    /**
     * Exactly one byte array goes into the Parcel; the flags are not used. createFromParcel
     * reads back that one array.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each call encodes into a new stream, so the array holds only this object's fields.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public String className()
    {
        return "NimoBuss.StarLiveRoomView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.StarLiveRoomView";
    }

    public static final Parcelable.Creator<StarLiveRoomView> CREATOR = new Parcelable.Creator<StarLiveRoomView>() {

        // Reverses writeToParcel: it reads back the single byte array and decodes it with readFrom
        // into an instance built with the no-argument constructor.
        public StarLiveRoomView createFromParcel(Parcel parcel)
        {
            // createByteArray pairs with writeByteArray; warp then attaches the JCE input stream
            // to those bytes before readFrom runs.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            StarLiveRoomView starliveroomview = new StarLiveRoomView();
            starliveroomview.readFrom(jceinputstream);
            return starliveroomview;
        }

        // Returns an array of nulls of the requested size, as Parcelable.Creator needs for typed
        // arrays.
        public StarLiveRoomView[] newArray(int size)
        {
            return new StarLiveRoomView[size];
        }

    }
;
    /**
     * JCE tags: id 0, countryCode 1, countryName 2, anchorUdbid 3, backgroundImage 4, headImage 5,
     * mediaContent 6, nickName 7, notPlayPic 8, notPlayStatus 9, notPlayType 10, notPlayVideo 11,
     * status 12, syncClient 13. The order of these declarations is unrelated to the wire format,
     * which writeTo fixes explicitly.
     */
    public long anchorUdbid;
    public String backgroundImage;
    public String countryCode;
    public String countryName;
    public String headImage;
    public int id;
    public String mediaContent;
    public String nickName;
    public String notPlayPic;
    public int notPlayStatus;
    public int notPlayType;
    public String notPlayVideo;
    public int status;
    public String syncClient;

}
