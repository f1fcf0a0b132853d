/*
 * Holds three counters and a list of FollowListData entries, and converts them to and from the JCE
 * tagged binary format under tags 0 to 3. readFrom and writeTo must use the same tags, and the
 * nested creator with writeToParcel passes the encoded bytes through a Parcel as a single byte
 * array. equals, hashCode and display cover the same four fields. A static one-element prototype
 * list, built on the first decode and shared by all instances, supplies the element type when the
 * list is read.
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

// Referenced classes of package com.calnorel.wup.nimo_buss:
//            FollowListData

public class FollowAllListView extends JceStruct
    implements Cloneable, Parcelable
{
    /**
     * Exposed as CREATOR; it decodes the byte array that writeToParcel wrote into a new default
     * instance.
     */
    static final class ParcelCreator
        implements android.os.Parcelable.Creator<FollowAllListView>
    {

        @Override
        public FollowAllListView createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            com.duowan.taf.jce.JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            FollowAllListView fl = new FollowAllListView();
            fl.readFrom(jceinputstream);
            return fl;
        }

        @Override
        public FollowAllListView[] newArray(int size)
        {
            return (new FollowAllListView[size]);
        }

    }


    /**
     * Counts start at zero and the list at null, so a default instance encodes only tags 0 to 2.
     */
    public FollowAllListView()
    {
        totalCount = 0;
        offLiveCount = 0;
        onLiveCount = 0;
        list = null;
        setTotalCount(totalCount);
        setOffLiveCount(offLiveCount);
        setOnLiveCount(onLiveCount);
        setList(list);
    }

    /**
     * Arguments are totalCount, offLiveCount, onLiveCount and the list, in tag order; the list
     * reference is kept, not copied.
     */
    public FollowAllListView(int i, int j, int k, ArrayList<FollowListData> arraylist)
    {
        totalCount = 0;
        offLiveCount = 0;
        onLiveCount = 0;
        list = null;
        setTotalCount(i);
        setOffLiveCount(j);
        setOnLiveCount(k);
        setList(arraylist);
    }

    /**
     * Shallow copy: the clone shares the same list object as the original; returns null if cloning
     * is refused.
     */
    @Override
    public Object clone()
    {
        Object empty = null;
        Object copy;
        try
        {
            copy = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            return empty;
        }
        return copy;
    }

    @Override
    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(totalCount, "totalCount");
        jcedisplayer.display(offLiveCount, "offLiveCount");
        jcedisplayer.display(onLiveCount, "onLiveCount");
        jcedisplayer.display(list, "list");
    }

    /**
     * Requires an exact class match, then compares the three counts and the list through JceUtil.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
        {
            return flag;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        FollowAllListView followalllistview = (FollowAllListView)obj;
        if(!JceUtil.equals(totalCount, followalllistview.totalCount) || !JceUtil.equals(offLiveCount, followalllistview.offLiveCount) || !JceUtil.equals(onLiveCount, followalllistview.onLiveCount) || !JceUtil.equals(list, followalllistview.list))
        {
            flag = false;
        }
        return flag;
    }

    public String className()
    {
        return "NimoBuss.FollowAllListView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.FollowAllListView";
    }

    public ArrayList<FollowListData> getList()
    {
        return list;
    }

    public int getOffLiveCount()
    {
        return offLiveCount;
    }

    public int getOnLiveCount()
    {
        return onLiveCount;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    /**
     * For field hashes h0..h3 Arrays.hashCode yields 31^4 + 31^3*h0 + 31^2*h1 + 31*h2 + h3, with
     * int wrap-around.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(totalCount),
            JceUtil.hashCode(offLiveCount),
            JceUtil.hashCode(onLiveCount),
            JceUtil.hashCode(list)
        });
    }

    /**
     * Each count read passes its current value as the default for a missing tag; no tag is
     * required.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        setTotalCount(jceinputstream.read(totalCount, 0, false));
        setOffLiveCount(jceinputstream.read(offLiveCount, 1, false));
        setOnLiveCount(jceinputstream.read(onLiveCount, 2, false));
        // The single empty FollowListData in the static prototype serves as the element template
        // for tag 3; it is built on first use and shared by all instances.
        if(cache_list == null)
        {
            cache_list = new ArrayList<FollowListData>();
            FollowListData followlistdata = new FollowListData();
            cache_list.add(followlistdata);
        }
        setList((ArrayList)jceinputstream.read(cache_list, 3, false));
    }

    public void setList(ArrayList<FollowListData> arraylist)
    {
        list = arraylist;
    }

    public void setOffLiveCount(int i)
    {
        offLiveCount = i;
    }

    public void setOnLiveCount(int i)
    {
        onLiveCount = i;
    }

    public void setTotalCount(int i)
    {
        totalCount = i;
    }

    /**
     * The counts are always written, and the list under tag 3 only when it is not null.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(totalCount, 0);
        jceoutputstream.write(offLiveCount, 1);
        jceoutputstream.write(onLiveCount, 2);
        if(list != null)
        {
            jceoutputstream.write(list, 3);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        com.duowan.taf.jce.JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    /**
     * Decoding template for tag 3, null until the first readFrom call.
     */
    static ArrayList<FollowListData> cache_list;
    public int totalCount;
    public int offLiveCount;
    public int onLiveCount;
    public ArrayList<FollowListData> list;
    public static final android.os.Parcelable.Creator<FollowAllListView> CREATOR = new ParcelCreator();


}
