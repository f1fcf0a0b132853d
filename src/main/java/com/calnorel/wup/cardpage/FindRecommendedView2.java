/*
 * Holds one page of recommendation cards plus paging and grouping data as a JCE struct that can be
 * parcelled. Only five fields take part in encoding, equality and hashing: isLastDate, traceid,
 * cardList, group and underABTest under tags 0 to 4. The other public fields are never encoded, so
 * they return to their defaults after any round trip through writeTo and readFrom or through a
 * Parcel. The nested CardList is decoded with a static template instance shared by every object of
 * this class.
 */
package com.calnorel.wup.cardpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.card.CardList;

import java.util.Arrays;

public class FindRecommendedView2 extends JceStruct implements Cloneable, Parcelable {

    public FindRecommendedView2(int isLastDate, String traceid, CardList cardList, int group, int underABTest) {
        setIsLastDate(isLastDate);
        setTraceid(traceid);
        setCardList(cardList);
        setGroup(group);
        setUnderABTest(underABTest);
    }

    /**
     * isError, isEmpty, isLoadRecommend, isRefresh and rspType are outside writeTo, readFrom,
     * equals and hashCode, so they live only on the in-memory object and two objects differing
     * only in them compare equal.
     */
    public boolean isError = false;
    public boolean isEmpty = false;
    public int isLoadRecommend = 0;
    public int isLastDate = 0;
    public String traceid = "";
    /**
     * Null until set or decoded; writeTo skips tag 2 while it is null.
     */
    public CardList cardList = null;
    public int group = 0;
    public int underABTest = 0;
    public boolean isRefresh = false;
    public int rspType = 0;

    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Prints only the five encoded fields; the card list is handed to the displayer as a
        // nested struct.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.isLastDate, "isLastDate");
        _ds.display(this.traceid, "traceid");
        _ds.display(this.cardList, "cardList");
        _ds.display(this.group, "group");
        _ds.display(this.underABTest, "underABTest");

    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Same blob scheme as the other structs: the whole object becomes JCE bytes and then one
        // parcel byte array, so unencoded fields such as isRefresh are dropped.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy, so the clone and the original share one CardList object.
            return super.clone();
        } catch( CloneNotSupportedException e ) {
        }
        return null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;

        // Compares the five encoded fields only, with the card list compared as a whole struct
        // through JceUtil.equals.
        FindRecommendedView2 other = (FindRecommendedView2)obj;
        return (  
                 JceUtil.equals(this.isLastDate, other.isLastDate)
                 && JceUtil.equals(this.traceid, other.traceid)
                 && JceUtil.equals(this.cardList, other.cardList)
                 && JceUtil.equals(this.group, other.group)
                 && JceUtil.equals(this.underABTest, other.underABTest)
         );    
    }

    @Override
    public int hashCode()
    {
        // One slot per encoded field, folded together by Arrays.hashCode to stay consistent with
        // equals.
        int[] result = new int[5];
        result[0] = JceUtil.hashCode(this.isLastDate);
        result[1] = JceUtil.hashCode(this.traceid);
        result[2] = JceUtil.hashCode(this.cardList);
        result[3] = JceUtil.hashCode(this.group);
        result[4] = JceUtil.hashCode(this.underABTest);
        return Arrays.hashCode(result);
    }

    /**
     * Created on the first readFrom and reused by every later call on any instance; it is passed
     * to the stream as the template for the struct at tag 2.
     */
    static CardList cache_cardList;
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.setIsLastDate(_is.read(isLastDate, 0, false));
        this.setTraceid(_is.readString(1, false));
        if (cache_cardList == null) {
                cache_cardList = new CardList();
        }
        // Casts the stream's result for tag 2 back to CardList before storing it.
        this.setCardList((CardList) _is.read(cache_cardList, 2, false));
        this.setGroup(_is.read(group, 3, false));
        this.setUnderABTest(_is.read(underABTest, 4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The ints at tags 0, 3 and 4 are always written; traceid and cardList only when non-null.
        _os.write(this.isLastDate, 0);
        if (null != this.traceid) {
            _os.write(this.traceid, 1);
        }
        if (null != this.cardList) {
            _os.write(this.cardList, 2);
        }
        _os.write(this.group, 3);
        _os.write(this.underABTest, 4);
    }


    public int getIsLastDate() {
        return isLastDate;
    }

    public void setIsLastDate(int isLastDate) {
        this.isLastDate = isLastDate;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public CardList getCardList() {
        return cardList;
    }

    public void setCardList(CardList cardList) {
        this.cardList = cardList;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getUnderABTest() {
        return underABTest;
    }

    public void setUnderABTest(int underABTest) {
        this.underABTest = underABTest;
    }


    /**
     * Resets the five encoded fields to their initializer values; CREATOR builds this default
     * object and then calls readFrom.
     */
    public FindRecommendedView2() {
        this.setIsLastDate(this.isLastDate);
        this.setTraceid(this.traceid);
        this.setCardList(this.cardList);
        this.setGroup(this.group);
        this.setUnderABTest(this.underABTest);
    }

    public static final Parcelable.Creator<FindRecommendedView2> CREATOR = new Parcelable.Creator<FindRecommendedView2>() {
        @Override
        public FindRecommendedView2 createFromParcel(Parcel parcel) {
            // Reads back the one byte array that writeToParcel wrote.
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            FindRecommendedView2 findRecommendedView2 = new FindRecommendedView2();
            findRecommendedView2.readFrom(inputStream);
            return findRecommendedView2;
        }

        @Override
        public FindRecommendedView2[] newArray(int size) {
            return new FindRecommendedView2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dotted struct name, as opposed to the Java class path returned below.
     */
    public String className() {
        return "NimoCardPage.FindRecommendedView2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.cardpage.FindRecommendedView2";
    }
}
