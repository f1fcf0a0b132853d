/*
 * Response struct holding an int at JCE tag 1 and a list of Card structs at tag 2. Its Parcel form
 * is the JCE encoding stored as a single byte array, so the Parcel round trip goes through writeTo
 * and readFrom. Decoding the list relies on a static one-element prototype list that the first
 * readFrom builds and all instances share.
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

public class GetFolloListRecommedRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the one byte array written by writeToParcel, wraps it in a JceInputStream and
     * decodes it into a new instance with readFrom.
     */
    public static final Creator<GetFolloListRecommedRsp> CREATOR = new Creator<GetFolloListRecommedRsp>() {
        public GetFolloListRecommedRsp createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            GetFolloListRecommedRsp _ret = new GetFolloListRecommedRsp();
            _ret.readFrom(_is);
            return _ret;
        }

        public GetFolloListRecommedRsp[] newArray(int _size) {
            return new GetFolloListRecommedRsp[_size];
        }
    };
    /**
     * Template list holding a single Card. The stream uses its first element as the type for each
     * decoded list item.
     */
    static ArrayList<Card> cache_cardList;
    public int end = 0;
    public ArrayList<Card> cardList = null;

    /**
     * Re-applies the initializer values, so end starts at zero and cardList at null.
     */
    public GetFolloListRecommedRsp() {
        this.setEnd(this.end);
        this.setCardList(this.cardList);
    }

    public GetFolloListRecommedRsp(int end, ArrayList<Card> cardList) {
        this.setEnd(end);
        this.setCardList(cardList);
    }

    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _os1 = new JceOutputStream();
        this.writeTo(_os1);
        _os.writeByteArray(_os1.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.GetFolloListRecommedRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFolloListRecommedRsp";
    }

    /**
     * Tag numbering starts at 1 here, not 0. end is always written, and cardList only when it is
     * non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.end, 1);
        if (this.cardList != null) {
            _os.write(this.cardList, 2);
        }

    }

    /**
     * end falls back to its current value when tag 1 is absent, because the read is not required.
     */
    public void readFrom(JceInputStream _is) {
        this.setEnd(_is.read(this.end, 1, false));
        // The prototype list is filled once, and later calls reuse it unchanged.
        if (cache_cardList == null) {
            cache_cardList = new ArrayList();
            Card card = new Card();
            cache_cardList.add(card);
        }

        this.setCardList((ArrayList<Card>)_is.read(cache_cardList, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.end, "end");
        _ds.display(this.cardList, "cardList");
    }

    /**
     * Requires the exact same class with equal end and cardList according to JceUtil. The list is
     * compared only when end matches.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else {
            if(o != null && this.getClass() == o.getClass()) {
                GetFolloListRecommedRsp _T = (GetFolloListRecommedRsp)o;
                return !JceUtil.equals(this.end, _T.end)?false:JceUtil.equals(this.cardList, _T.cardList);
            } else {
                return false;
            }
        }
    }

    /**
     * Applies Arrays.hashCode to the two field hashes, in the same order equals checks them.
     */
    public int hashCode() {
        int[] i = new int[2];
        i[0] = JceUtil.hashCode(this.end);
        i[1] = JceUtil.hashCode(this.cardList);
        return Arrays.hashCode(i);
    }

    /**
     * Returns super.clone's result, or null if it throws. This method does not copy cardList or
     * its Card items.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int getEnd() {
        return this.end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public ArrayList<Card> getCardList() {
        return this.cardList;
    }

    public void setCardList(ArrayList<Card> cardList) {
        this.cardList = cardList;
    }
}
