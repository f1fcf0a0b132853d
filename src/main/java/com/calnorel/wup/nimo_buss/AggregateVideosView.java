/*
 * Holds one optional list of AggregateVideoList entries and moves it through both the JCE wire
 * format and Android parcels. writeTo puts the list under tag 0 and readFrom reads it back from
 * tag 0. writeToParcel wraps those same JCE bytes in a parcel, and CREATOR rebuilds an instance
 * from them, so both paths share one encoding. equals, hashCode and display all look only at that
 * single field.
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

public class AggregateVideosView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype list shared by every instance. Its single element tells the JCE reader which
     * element type to build when decoding tag 0.
     */
    static ArrayList<AggregateVideoList> cache_aggregateVideoLists;

    public static final Creator<AggregateVideosView> CREATOR = new Creator<AggregateVideosView>() {
        public AggregateVideosView createFromParcel(Parcel parcel) {
            // The parcel carries only the JCE bytes written by writeToParcel, so decoding goes
            // through readFrom rather than field by field.
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AggregateVideosView aggregateVideosView = new AggregateVideosView();
            aggregateVideosView.readFrom(jceInputStream);
            return aggregateVideosView;
        }

        public AggregateVideosView[] newArray(int size) {
            return new AggregateVideosView[size];
        }
    };
    public ArrayList<AggregateVideoList> aggregateVideoLists = null;

    public AggregateVideosView() {
        // Starts with no list, and a null list is left out entirely when encoding.
        setAggregateVideoLists(null);
    }

    public Object clone() {
        Object obj = null;
        try {
            // If super.clone() raises CloneNotSupportedException, null is returned instead of an
            // exception being thrown.
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.aggregateVideoLists, "aggregateVideoLists");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.aggregateVideoLists, ((AggregateVideosView) obj).aggregateVideoLists);
    }

    public String className() {
        return "NimoBuss.AggregateVideosView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AggregateVideosView";
    }

    public int describeContents() {
        return 0;
    }

    public ArrayList<AggregateVideoList> getAggregateVideoLists() {
        return this.aggregateVideoLists;
    }

    public int hashCode() {
        // The hash comes only from the list, the same field that equals compares, so equal
        // instances hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.aggregateVideoLists)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Built on the first decode and reused by every later one.
        if (cache_aggregateVideoLists == null) {
            cache_aggregateVideoLists = new ArrayList<>();
            cache_aggregateVideoLists.add(new AggregateVideoList());
        }
        // Tag 0 is read as optional, so a stream without it raises no error. The result replaces
        // whatever list the instance held.
        setAggregateVideoLists((ArrayList) jceInputStream.read(cache_aggregateVideoLists, 0, false));
    }

    public void setAggregateVideoLists(ArrayList<AggregateVideoList> aggregateVideoLists) {
        this.aggregateVideoLists = aggregateVideoLists;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AggregateVideoList> arrayList = this.aggregateVideoLists;
        // A null list writes nothing, which is why readFrom reads tag 0 as optional.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public AggregateVideosView(ArrayList<AggregateVideoList> aggregateVideoLists) {
        setAggregateVideoLists(aggregateVideoLists);
    }
}
