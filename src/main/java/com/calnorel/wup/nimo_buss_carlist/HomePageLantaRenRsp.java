/*
 * Holds a response with two optional struct fields, a Card at tag 0 and a CardList at tag 1, in
 * the JCE tagged format, and carries it across Android Parcels as those encoded bytes. writeTo and
 * readFrom must use the same tag for each field; otherwise data written under one tag would be
 * read back as the other field's type. The Parcelable path runs writeTo and then a byte array on
 * one side, and a byte array and then readFrom on the other. Because of that, a field change only
 * needs to be made in those two methods.
 */
package com.calnorel.wup.nimo_buss_carlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.card.Card;
import com.calnorel.wup.card.CardList;

import java.util.Arrays;

public class HomePageLantaRenRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily created template structs, one per field, shared by all instances; readFrom passes
     * them to tell the stream which type to build at tags 1 and 0.
     */
    static CardList cache_mixList;
    static Card cache_myLiveRoom;
    public CardList mixList = null;
    public Card myLiveRoom = null;

    /**
     * Both fields stay null, so a newly built response encodes to no tags until one is set.
     */
    public HomePageLantaRenRsp() {
        setMyLiveRoom(null);
        setMixList(this.mixList);
    }

    public HomePageLantaRenRsp(Card myLiveRoom, CardList mixList) {
        setMyLiveRoom(myLiveRoom);
        setMixList(mixList);
    }

    public String className() {
        return "NimoBuss.HomePageLantaRenRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_carlist.HomePageLantaRenRsp";
    }

    /**
     * Each null field is left out; since readFrom treats both tags as optional, an instance with
     * only myLiveRoom set round-trips with tag 1 absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.myLiveRoom != null) {
            jceOutputStream.write(this.myLiveRoom, 0);
        }
        if (this.mixList != null) {
            jceOutputStream.write(this.mixList, 1);
        }
    }

    /**
     * Reads tag 0 and then tag 1, matching writeTo. Each cache is created on first use and reused
     * by later calls.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_myLiveRoom == null) {
            cache_myLiveRoom = new Card();
        }
        setMyLiveRoom((Card) jceInputStream.read((JceStruct) cache_myLiveRoom, 0, false));
        if (cache_mixList == null) {
            cache_mixList = new CardList();
        }
        setMixList((CardList) jceInputStream.read((JceStruct) cache_mixList, 1, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.myLiveRoom, "myLiveRoom");
        jceDisplayer.display(this.mixList, "mixList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomePageLantaRenRsp homePageLantaRenRsp = (HomePageLantaRenRsp) obj;
        // Fields are compared in the same order hashCode combines them, so equal responses give
        // equal hashes.
        return JceUtil.equals(this.myLiveRoom, homePageLantaRenRsp.myLiveRoom) && JceUtil.equals(this.mixList, homePageLantaRenRsp.mixList);
    }

    public Object clone() {
        try {
            // The checked exception is caught so callers need no throws clause; if cloning is
            // refused, the result is null.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        // For field hashes h0 and h1 the result is 31*(31+h0)+h1; with h0=2 and h1=3 that is
        // 31*33+3 = 1026, and swapping the two values gives 31*34+2 = 1056.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.myLiveRoom), JceUtil.hashCode(this.mixList)});
    }

    public void setMyLiveRoom(Card myLiveRoom) {
        this.myLiveRoom = myLiveRoom;
    }

    public Card getMyLiveRoom() {
        return this.myLiveRoom;
    }

    public void setMixList(CardList mixList) {
        this.mixList = mixList;
    }

    public CardList getMixList() {
        return this.mixList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<HomePageLantaRenRsp> CREATOR = new Creator<HomePageLantaRenRsp>() {
        // Rebuilds an instance from the bytes writeToParcel stored. The no-arg constructor leaves
        // both fields null, and readFrom then sets each field from its tag.
        public HomePageLantaRenRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            HomePageLantaRenRsp homePageLantaRenRsp = new HomePageLantaRenRsp();
            homePageLantaRenRsp.readFrom(jceInputStream);
            return homePageLantaRenRsp;
        }

        public HomePageLantaRenRsp[] newArray(int size) {
            return new HomePageLantaRenRsp[size];
        }
    };
}
