/*
 * Wraps a list of Card objects as a JCE struct with one optional field under tag 0, and makes it
 * Parcelable by carrying that JCE encoding in a byte array. Decoding reads each element through
 * Card.readFrom, using a static one-element template list shared by every CardList, so a parcel
 * holds a single JCE blob whose items are full Card encodings.
 */
package com.calnorel.wup.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CardList extends JceStruct implements Cloneable,Parcelable {

    public ArrayList<Card> cardList;

    public CardList() {
        setCardList(null);
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // When this reaches Object.clone, the copy is shallow and shares the same cardList; a
            // thrown exception makes the method return null.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;	
        }

        return copy;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.cardList, "cardList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CardList other = (CardList) o;
            // Equality and hashCode both rest only on cardList.
            return !JceUtil.equals(this.cardList, other.cardList) ? false : true;
        } else {
            return false;
        }
    }

    public ArrayList<Card> getCardList() {
        return cardList;
    }
    
    @Override
    public int hashCode() {
        int[] hashes = new int[] { JceUtil.hashCode(this.cardList) };
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Built on the first readFrom and then reused; its one Card tells the stream what type
        // each element under tag 0 is, so every item is decoded through Card.readFrom.
        if (cardListCache == null) {
            cardListCache = new ArrayList();
            Card card = new Card();
            cardListCache.add(card);
        }

        setCardList((ArrayList<Card>) stream.read(cardListCache, 0, false));
    }

    public void setCardList(ArrayList<Card> cardList) {
        this.cardList = cardList;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null list is omitted from the stream rather than written as empty.
        if (this.cardList != null) {
            stream.write(this.cardList, 0);
        }
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Uses the same byte-array wrapping as Card, so CREATOR must read back exactly one byte
        // array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CardList> CREATOR = new Creator<CardList>() {

        @Override
        public CardList createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CardList cardList = new CardList();
            cardList.readFrom(_is);
            return cardList;
        }

        @Override
        public CardList[] newArray(int size) {
            return new CardList[size];
        }
        
    };

    public CardList(ArrayList<Card> cardList) {
        setCardList(cardList);
    }

    static ArrayList<Card> cardListCache = null;

    public String className() {
        return "NimoBussCard.CardList";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.card.CardList";
    }

}
