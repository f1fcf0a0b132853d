/*
 * Bundles a SearchNimoUser, a JSON string and a list of AggregateVideoList entries, mapped to Jce
 * tags 0, 1 and 2. readFrom relies on two static prototypes, a user instance and a one-element
 * list, to tell the stream which types to decode. writeTo leaves out any null field. The
 * Parcelable path moves the Jce bytes as one byte array and rebuilds the object through readFrom.
 * equals, hashCode and display cover all three fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.AggregateVideoList;

import java.util.ArrayList;
import java.util.Arrays;

public class EventScheduleRsp
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Static prototypes shared by all instances, created on the first readFrom and then reused.
     * They are handed to the stream as type templates for tags 0 and 2.
     */
    static SearchNimoUser cache_scheduleUser;
    static ArrayList<AggregateVideoList> cache_videos;

    public EventScheduleRsp()
    {
        // The no-argument constructor leaves scheduleUser and videos null, so writeTo on a new
        // instance emits only tag 1 with the empty string.
        setScheduleUser(null);

        setScheduleJson("");

        setVideos(null);
    }

    public EventScheduleRsp(SearchNimoUser scheduleUser, String scheduleJson, ArrayList<AggregateVideoList> videos)
    {
        setScheduleUser(scheduleUser);

        setScheduleJson(scheduleJson);

        setVideos(videos);
    }

    public Object clone()
    {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
        // returned.
        Object copy = null;
        try
        {
            copy = super.clone();
        }
        catch (CloneNotSupportedException e) {}
        return copy;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.scheduleUser, "scheduleUser");
        displayer.display(this.scheduleJson, "scheduleJson");
        displayer.display(this.videos, "videos");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        EventScheduleRsp rsp = (EventScheduleRsp)other;
        // The three fields compared here are the same three hashed in hashCode.
        return (JceUtil.equals(this.scheduleUser, rsp.scheduleUser)) && (JceUtil.equals(this.scheduleJson, rsp.scheduleJson)) && (JceUtil.equals(this.videos, rsp.videos));
    }

    public String getScheduleJson()
    {
        return this.scheduleJson;
    }

    public SearchNimoUser getScheduleUser()
    {
        return this.scheduleUser;
    }

    public ArrayList<AggregateVideoList> getVideos()
    {
        return this.videos;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.scheduleUser), JceUtil.hashCode(this.scheduleJson), JceUtil.hashCode(this.videos) });
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_scheduleUser == null) {
            cache_scheduleUser = new SearchNimoUser();
        }
        // Tag 0 is read as optional, using the cached user as the struct template.
        setScheduleUser((SearchNimoUser)stream.read(cache_scheduleUser, 0, false));

        setScheduleJson(stream.readString(1, false));
        // The list prototype is filled with one AggregateVideoList element, which gives the stream
        // the element type to decode for tag 2.
        if (cache_videos == null)
        {
            cache_videos = new ArrayList<>();
            AggregateVideoList videoList = new AggregateVideoList();
            cache_videos.add(videoList);
        }
        // The raw ArrayList cast is needed because the stream's read returns the prototype's type
        // without generic information.
        setVideos((ArrayList)stream.read(cache_videos, 2, false));
    }

    public void setScheduleJson(String scheduleJson)
    {
        this.scheduleJson = scheduleJson;
    }

    public void setScheduleUser(SearchNimoUser scheduleUser)
    {
        this.scheduleUser = scheduleUser;
    }

    public void setVideos(ArrayList<AggregateVideoList> videos)
    {
        this.videos = videos;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Each field is skipped when null. For example, a response with only videos set writes
        // just tag 2.
        if (this.scheduleUser != null) {
            stream.write(this.scheduleUser, 0);
        }
        if (this.scheduleJson != null) {
            stream.write(this.scheduleJson, 1);
        }
        if (this.videos != null) {
            stream.write(this.videos, 2);
        }
    }

    public String className()
    {
        return "NimoAnalysis.EventScheduleRsp";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.tafsearchuimodel.EventScheduleRsp";
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The encoded struct becomes one parcel byte array, and CREATOR reverses the step with
        // createByteArray and readFrom.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<EventScheduleRsp> CREATOR = new Parcelable.Creator<EventScheduleRsp>()
    {
        public EventScheduleRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            EventScheduleRsp rsp = new EventScheduleRsp();
            // readFrom runs on a freshly constructed object, so fields absent from the bytes start
            // from the constructor defaults.
            rsp.readFrom(stream);
            return rsp;
        }

        public EventScheduleRsp[] newArray(int size)
        {
            return new EventScheduleRsp[size];
        }
    };
    public SearchNimoUser scheduleUser = null;
    public String scheduleJson = "";
    public ArrayList<AggregateVideoList> videos = null;
}
