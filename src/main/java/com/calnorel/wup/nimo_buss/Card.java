/*
 * Holds one card: a type number plus five optional lists of content structs, carried through JCE
 * tagged binary encoding. writeTo emits cardType at tag 0 and each non-null list at tags 1 to 5.
 * readFrom reads the same tags back in the same ascending order, using shared static prototype
 * lists to tell the stream which element type to build for each list. Parcel support wraps that
 * same encoding: writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes
 * them into a fresh Card through readFrom.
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

public class Card extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static prototype lists shared by every Card, each created on the first readFrom and holding
     * one empty element; the JCE reader uses that element as the template for the type of each
     * decoded entry, and none of these lists is ever stored in an instance field.
     */
    static ArrayList<HomeGameDetailList> cache_gameRecommend;
    static ArrayList<LiveRoomView> cache_liveRoomView;
    static ArrayList<LiveVideoView> cache_liveVideoView;
    static ArrayList<LocalRedirect> cache_localRedirect;
    static ArrayList<FollowListPostRecommendView> cache_postRecommend;

    public int cardType = 0;

    public ArrayList<LiveRoomView> liveRoomView = null;

    public ArrayList<LiveVideoView> liveVideoView = null;

    public ArrayList<LocalRedirect> localRedirect = null;

    public ArrayList<FollowListPostRecommendView> postRecommend = null;

    public ArrayList<HomeGameDetailList> gameRecommend = null;

    /**
     * Each setter is called with the field's own initializer, so a new Card has cardType 0 and
     * every list null, which writeTo encodes as tag 0 alone.
     */
    public Card() {
        setCardType(cardType);
        setLiveRoomView(liveRoomView);
        setLiveVideoView(liveVideoView);
        setLocalRedirect(localRedirect);
        setPostRecommend(postRecommend);
        setGameRecommend(gameRecommend);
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
        _ds.display(this.cardType, "cardType");
        _ds.display(this.liveRoomView, "liveRoomView");
        _ds.display(this.liveVideoView, "liveVideoView");
        _ds.display(this.localRedirect, "localRedirect");
        _ds.display(this.postRecommend, "postRecommend");
        _ds.display(this.gameRecommend, "gameRecommend");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        Card t = (Card) o;
        return ((JceUtil.equals(this.cardType, t.cardType)))
                && ((JceUtil.equals(this.liveRoomView, t.liveRoomView)))
                && ((JceUtil.equals(this.liveVideoView, t.liveVideoView)))
                && ((JceUtil.equals(this.localRedirect, t.localRedirect)))
                && ((JceUtil.equals(this.postRecommend, t.postRecommend)))
                && ((JceUtil.equals(this.gameRecommend, t.gameRecommend)));
    }

    /**
     * Dotted NimoBuss name of this struct, while fullClassName returns the Java package path.
     */
    public String className() {
        return "NimoBuss.Card";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.Card";
    }

    public int getCardType() {
        return this.cardType;
    }

    public ArrayList<HomeGameDetailList> getGameRecommend() {
        return this.gameRecommend;
    }

    public ArrayList<LiveRoomView> getLiveRoomView() {
        return this.liveRoomView;
    }

    public ArrayList<LiveVideoView> getLiveVideoView() {
        return this.liveVideoView;
    }

    public ArrayList<LocalRedirect> getLocalRedirect() {
        return this.localRedirect;
    }

    public ArrayList<FollowListPostRecommendView> getPostRecommend() {
        return this.postRecommend;
    }

    @Override
    public int hashCode() {
        // Combines the per-field JceUtil hashes with Arrays.hashCode over the same six fields
        // equals compares, so equal cards hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(cardType), JceUtil.hashCode(liveRoomView),
                JceUtil.hashCode(liveVideoView), JceUtil.hashCode(localRedirect), JceUtil.hashCode(postRecommend),
                JceUtil.hashCode(gameRecommend)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as optional (false), and passing the current cardType gives the reader a
        // fallback value when the tag is absent.
        this.setCardType(_is.read(this.cardType, 0, false));
        // Lazily builds the tag 1 prototype; its single LiveRoomView exists only so the reader
        // knows what kind of element to create.
        if (cache_liveRoomView == null) {
            cache_liveRoomView = new ArrayList<>();
            LiveRoomView tmp = new LiveRoomView();
            cache_liveRoomView.add(tmp);
        }
        this.setLiveRoomView((ArrayList<LiveRoomView>) _is.read(cache_liveRoomView, 1, false));
        if (cache_liveVideoView == null) {
            cache_liveVideoView = new ArrayList<>();
            LiveVideoView tmp = new LiveVideoView();
            cache_liveVideoView.add(tmp);
        }
        this.setLiveVideoView((ArrayList<LiveVideoView>) _is.read(cache_liveVideoView, 2, false));
        if (cache_localRedirect == null) {
            cache_localRedirect = new ArrayList<>();
            LocalRedirect tmp = new LocalRedirect();
            cache_localRedirect.add(tmp);
        }
        this.setLocalRedirect((ArrayList<LocalRedirect>) _is.read(cache_localRedirect, 3, false));
        if (cache_postRecommend == null) {
            cache_postRecommend = new ArrayList<>();
            FollowListPostRecommendView tmp = new FollowListPostRecommendView();
            cache_postRecommend.add(tmp);
        }
        this.setPostRecommend((ArrayList<FollowListPostRecommendView>) _is.read(cache_postRecommend, 4, false));
        if (cache_gameRecommend == null) {
            cache_gameRecommend = new ArrayList<>();
            HomeGameDetailList tmp = new HomeGameDetailList();
            cache_gameRecommend.add(tmp);
        }
        // Tag 5 is read last, matching the order in which writeTo writes the tags.
        this.setGameRecommend((ArrayList<HomeGameDetailList>) _is.read(cache_gameRecommend, 5, false));
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setGameRecommend(ArrayList<HomeGameDetailList> gameRecommend) {
        this.gameRecommend = gameRecommend;
    }

    public void setLiveRoomView(ArrayList<LiveRoomView> liveRoomView) {
        this.liveRoomView = liveRoomView;
    }

    public void setLiveVideoView(ArrayList<LiveVideoView> liveVideoView) {
        this.liveVideoView = liveVideoView;
    }

    public void setLocalRedirect(ArrayList<LocalRedirect> localRedirect) {
        this.localRedirect = localRedirect;
    }

    public void setPostRecommend(ArrayList<FollowListPostRecommendView> postRecommend) {
        this.postRecommend = postRecommend;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // cardType is written unconditionally, so every encoded Card carries tag 0 even when its
        // value is 0.
        _os.write(this.cardType, 0);
        // A null list is left out of the stream entirely, while an empty but non-null list is
        // still written, so the encoding keeps the two cases apart.
        if (null != this.liveRoomView) {
            _os.write(this.liveRoomView, 1);
        }
        if (null != this.liveVideoView) {
            _os.write(this.liveVideoView, 2);
        }
        if (null != this.localRedirect) {
            _os.write(this.localRedirect, 3);
        }
        if (null != this.postRecommend) {
            _os.write(this.postRecommend, 4);
        }
        if (null != this.gameRecommend) {
            _os.write(this.gameRecommend, 5);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is not used; the Parcel receives the whole JCE encoding as a single byte array,
        // which createFromParcel reads back with createByteArray.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bytes =  _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    /**
     * Stores each argument through its setter as is, so the lists stay shared with the caller
     * rather than copied.
     */
    public Card(int cardType, ArrayList<LiveRoomView> liveRoomView, ArrayList<LiveVideoView> liveVideoView, ArrayList<LocalRedirect> localRedirect, ArrayList<FollowListPostRecommendView> postRecommend, ArrayList<HomeGameDetailList> gameRecommend) {
        setCardType(cardType);
        setLiveRoomView(liveRoomView);
        setLiveVideoView(liveVideoView);
        setLocalRedirect(localRedirect);
        setPostRecommend(postRecommend);
        setGameRecommend(gameRecommend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the bytes are wrapped in a JceInputStream and decoded into a
            // default-constructed Card, so any tag missing from the bytes leaves that field with
            // its constructor default or read fallback.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            Card result = new Card();
            result.readFrom(_is);
            return result;
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
