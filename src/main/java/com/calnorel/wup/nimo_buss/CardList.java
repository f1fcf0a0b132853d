/*
 * Wraps a single optional list of Card structs at JCE tag 0 and carries it through JCE encoding
 * and Android Parcels. readFrom decodes tag 0 using a shared prototype list, whose one empty Card
 * tells the reader which element type to build. writeTo omits the tag when the list is null. The
 * Parcel path stores the encoded bytes as one byte array, and CREATOR decodes them back through
 * readFrom.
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

public class CardList extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list shared by every CardList and created on the first readFrom; only the type of
     * its element matters to the reader.
     */
    static ArrayList<Card> cache_cardList;

    public ArrayList<Card> cardList = null;

    public CardList() {
        setCardList(cardList);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch(CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.cardList, "cardList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CardList t = (CardList) o;
        // Equality rests on the list alone, compared through JceUtil.equals, so it follows the
        // equals of each Card.
        return ((JceUtil.equals(this.cardList, t.cardList)));
    }

    public String className() {
        return "NimoBuss.CardList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CardList";
    }

    public ArrayList<Card> getCardList() {
        return this.cardList;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(cardList)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each element is decoded in Card's own tag layout, 0 to 5, nested inside tag 0 of this
        // struct.
        if (cache_cardList == null) {
            cache_cardList = new ArrayList<>();
            Card tmp = new Card();
            cache_cardList.add(tmp);
        }
        this.setCardList((ArrayList<Card>) _is.read(cache_cardList, 0, false));
    }

    public void setCardList(ArrayList<Card> cardList) {
        this.cardList = cardList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, giving an empty encoding, while an empty list still writes
        // tag 0.
        if (null != this.cardList) {
            _os.write(this.cardList, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bytes =  _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public CardList(ArrayList<Card> cardList) {
        setCardList(cardList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardList> CREATOR = new Creator<CardList>() {
        @Override
        public CardList createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel into a new CardList through
            // readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CardList result = new CardList();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CardList[] newArray(int size) {
            return new CardList[size];
        }
    };
}
