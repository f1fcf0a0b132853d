/*
 * Wraps a single list of QuickChatItem entries and encodes it as Jce tag 0, with readFrom and
 * writeTo sharing that tag. The elements are QuickChatItem structs, so their own tags nest inside
 * tag 0. Parceling stores the encoded bytes as one byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QuickChatNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template built on the first readFrom call. Its single QuickChatItem tells the stream
     * the element type for tag 0.
     */
    static ArrayList<QuickChatItem> cache_vQuickChatItem;
    public static final Creator<QuickChatNotice> CREATOR = new Creator<QuickChatNotice>() {
        // Decodes the byte array that writeToParcel stored back into a notice through readFrom.
        public QuickChatNotice createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            QuickChatNotice quickChatNotice = new QuickChatNotice();
            quickChatNotice.readFrom(jceInputStream);
            return quickChatNotice;
        }

        public QuickChatNotice[] newArray(int size) {
            return new QuickChatNotice[size];
        }
    };
    public ArrayList<QuickChatItem> vQuickChatItem = null;

    /**
     * Starts with a null list; the setter only reassigns that null.
     */
    public QuickChatNotice() {
        setVQuickChatItem(this.vQuickChatItem);
    }

    public QuickChatNotice(ArrayList<QuickChatItem> vQuickChatItem) {
        setVQuickChatItem(vQuickChatItem);
    }

    public Object clone() {
        try {
            return (QuickChatNotice) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QuickChatNotice";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.vQuickChatItem, "vQuickChatItem");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on the one list field, the same field hashCode uses.
        return JceUtil.equals(this.vQuickChatItem, ((QuickChatNotice) obj).vQuickChatItem);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QuickChatNotice";
    }

    public ArrayList<QuickChatItem> getVQuickChatItem() {
        return this.vQuickChatItem;
    }

    /**
     * Wrapping one hash in an array still changes the value: for a list hash h, Arrays.hashCode
     * gives 31 + h, which stays consistent with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vQuickChatItem)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template must exist before the optional tag 0 read below.
        if (cache_vQuickChatItem == null) {
            cache_vQuickChatItem = new ArrayList<>();
            cache_vQuickChatItem.add(new QuickChatItem());
        }
        setVQuickChatItem((ArrayList) jceInputStream.read(cache_vQuickChatItem, 0, false));
    }

    public void setVQuickChatItem(ArrayList<QuickChatItem> vQuickChatItem) {
        this.vQuickChatItem = vQuickChatItem;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null list this struct writes no tags at all.
        if (this.vQuickChatItem != null) {
            jceOutputStream.write(this.vQuickChatItem, 0);
        }
    }

    /**
     * Encodes with writeTo and writes the bytes as one array, matching CREATOR.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
