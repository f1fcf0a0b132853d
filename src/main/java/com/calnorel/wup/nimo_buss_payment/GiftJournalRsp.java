/*
 * Carries one page of gift journal results: a list of GiftJournalItem at Jce tag 0 and a long
 * pageCursor at tag 1. readFrom decodes the list using a shared prototype list that holds one
 * GiftJournalItem. writeTo writes the list only when it is non-null and always writes the cursor.
 * The Parcelable methods move the same Jce bytes through an Android Parcel.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftJournalRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default, so a fresh response encodes only the cursor at tag 1.
     */
    public ArrayList<GiftJournalItem> items = null;
    public long pageCursor = 0;

    public GiftJournalRsp() {
        setItems(this.items);
        setPageCursor(this.pageCursor);
    }

    public GiftJournalRsp(ArrayList<GiftJournalItem> items, long pageCursor) {
        setItems(items);
        setPageCursor(pageCursor);
    }

    public String className() {
        return "NimoBuss.GiftJournalRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing, so callers must check the result.
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.items, "items");
        jceDisplayer.display(this.pageCursor, "pageCursor");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftJournalRsp giftJournalRsp = (GiftJournalRsp) obj;
        // Both the item list and the cursor must match for two responses to be equal.
        return JceUtil.equals(this.items, giftJournalRsp.items) && JceUtil.equals(this.pageCursor, giftJournalRsp.pageCursor);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.GiftJournalRsp";
    }

    public ArrayList<GiftJournalItem> getItems() {
        return this.items;
    }

    public long getPageCursor() {
        return this.pageCursor;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        // With list hash a and cursor hash b this gives 961 + 31a + b. For example, a = 1 and b =
        // 0 gives 992.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.items), JceUtil.hashCode(this.pageCursor)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The sample GiftJournalItem tells the stream which struct type to build for each list
        // element. The prototype is created once and shared by all instances.
        if (cache_items == null) {
            cache_items = new ArrayList<>();
            cache_items.add(new GiftJournalItem());
        }
        // The raw ArrayList cast takes the list the stream returns for tag 0 as the items.
        setItems((ArrayList) jceInputStream.read(cache_items, 0, false));
        // The cursor passes its current value as the default, so a missing tag 1 keeps 0 on a
        // fresh instance.
        setPageCursor(jceInputStream.read(this.pageCursor, 1, false));
    }

    public void setItems(ArrayList<GiftJournalItem> items) {
        this.items = items;
    }

    public void setPageCursor(long pageCursor) {
        this.pageCursor = pageCursor;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftJournalItem> arrayList = this.items;
        // A null list is left out of the encoding, while the cursor at tag 1 is written in every
        // case.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.pageCursor, 1);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The whole struct travels as one byte array, which createFromParcel reads back with
        // createByteArray.
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<GiftJournalRsp> CREATOR = new Parcelable.Creator<GiftJournalRsp>() {
        @Override // android.os.Parcelable.Creator
        public GiftJournalRsp createFromParcel(Parcel source) {
            byte[] pa = source.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(pa);
            GiftJournalRsp result = new GiftJournalRsp();
            result.readFrom(js);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GiftJournalRsp[] newArray(int size) {
            return new GiftJournalRsp[size];
        }
    };
    /**
     * Although it is declared after CREATOR, readFrom can use this field because a static field is
     * reachable from any method whatever its position. It stays null until the first readFrom.
     */
    static ArrayList<GiftJournalItem> cache_items;
}
