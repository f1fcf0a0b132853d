/*
 * Holds a response made of an int flag and a list of Card entries, and converts it to and from the
 * tagged JCE stream form. writeTo emits tag 1 and, when the list is set, tag 2. readFrom reads the
 * same two tags back as optional fields. The static sample list, built on the first readFrom, is
 * shared by every instance and guides how tag 2 is decoded.
 */
package com.calnorel.wup.nimo_buss;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * rsp to FollowListPage to recommond someone to follow
 */
public class GetFollowListRecommendRsp extends JceStruct implements Cloneable {
    public int end = 0;

    /**
     * Null after the no-argument constructor, so a fresh response writes only tag 1.
     */
    public java.util.ArrayList<Card> cardList = null;

    public GetFollowListRecommendRsp() {
        setEnd(this.end);
        setCardList(this.cardList);
    }

    public GetFollowListRecommendRsp(int end, java.util.ArrayList<Card> cardList) {
        setEnd(end);
        setCardList(cardList);
    }

    public String className() {
        // Code that looks this type up by name must use this exact string, which is not the Java
        // class name.
        return "NimoBuss.GetFolloListRecommedRsp";
    }

    public String fullClassName() {
        return "GetFolloListRecommedRsp";
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getEnd() {
        return this.end;
    }

    public void setCardList(java.util.ArrayList<Card> cardList) {
        this.cardList = cardList;
    }

    public java.util.ArrayList<Card> getCardList() {
        return this.cardList;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.end, 1);
        // A null list is left out of the stream, so a reader will find tag 2 absent.
        if (null != this.cardList) {
            _os.write(this.cardList, 2);
        }
    }

    static java.util.ArrayList<Card> cache_cardList;

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback, so the value is kept when tag 1 is missing.
        this.setEnd(_is.read(this.end, 1, false));
        // The one-element sample tells the reader what element type tag 2 holds. It is built once
        // and then reused.
        if (null == cache_cardList) {
            cache_cardList = new java.util.ArrayList<Card>();
            Card card = new Card();
            cache_cardList.add(card);
        }
        this.setCardList((java.util.ArrayList<Card>) _is.read(cache_cardList, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.end, "end");
        _ds.display(this.cardList, "cardList");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetFollowListRecommendRsp that = (GetFollowListRecommendRsp) o;

        // Both fields must match, and the int goes through JceUtil.equals like the list.
        return !(!JceUtil.equals(this.end, that.end) || !JceUtil.equals(this.cardList, that.cardList));
    }

    public int hashCode() {
        // Arrays.hashCode folds the values as 31*(31*1+h1)+h2, in the same field order that equals
        // compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.end), JceUtil.hashCode(this.cardList)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }

        // If super.clone throws, the exception is dropped and null is returned.
        return o;
    }
}
