/*
 * Holds one card: an integer type plus three optional lists of room, video and video-list views,
 * encoded as a JCE struct under tags 0 to 3. writeTo and readFrom pair each field with the same
 * tag, and writeToParcel with CREATOR wraps that JCE encoding in a byte array so a Card can travel
 * in an Android Parcel. readFrom depends on static one-element template lists that are built on
 * first use and shared by every Card. equals, hashCode and display all cover the same four fields.
 */
package com.calnorel.wup.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimo_buss.LiveVideoListView;
import com.calnorel.wup.nimo_buss.LiveVideoView;

import java.util.ArrayList;
import java.util.Arrays;

public class Card extends JceStruct implements Cloneable, Parcelable {
    
    /**
     * Always written under tag 0, even when it is 0, while each list is written only when
     * non-null.
     */
    public int cardType;

    public ArrayList<LiveRoomView> liveRoomView;

    public ArrayList<LiveVideoView> liveVideoView;
    
    public ArrayList<LiveVideoListView> liveVideoListView;

    /**
     * Starts with type 0 and all lists null, so a fresh Card encodes only tag 0.
     */
    public Card() {
        setCardType(0);
        setLiveRoomView(null);
        setLiveVideoView(null);
        setLiveVideoListView(null);
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // When this reaches Object.clone, fields are copied shallowly, so the copy shares the
            // same three lists; if the call throws, the method returns null.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;	
        }

        return copy;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.cardType, "cardType");
        displayer.display(this.liveRoomView, "liveRoomView");
        displayer.display(this.liveVideoView, "liveVideoView");
        displayer.display(this.liveVideoListView, "liveVideoListView");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Card other = (Card) o;
            // Fields are compared in tag order and the first mismatch ends the check; hashCode
            // uses the same four fields, so equal Cards hash alike.
            return !JceUtil.equals(this.cardType, other.cardType) ? false
                    : (!JceUtil.equals(this.liveRoomView, other.liveRoomView) ? false 
                    : (!JceUtil.equals(this.liveVideoView, other.liveVideoView) ? false
                    : JceUtil.equals(this.liveVideoListView, other.liveVideoListView)));
        } else {
            return false;
        }
    }

    public int getCardType() {
        return cardType;
    }
    
    public ArrayList<LiveRoomView> getLiveRoomView() {
        return liveRoomView;
    }
    
    public ArrayList<LiveVideoListView> getLiveVideoListView() {
        return liveVideoListView;
    }
    
    public ArrayList<LiveVideoView> getLiveVideoView() {
        return liveVideoView;
    }

    @Override
    public int hashCode() {
        // Each field is hashed through JceUtil and the four values are folded with
        // Arrays.hashCode, so their order affects the result.
        int[] hashes = new int[] { JceUtil.hashCode(this.cardType), JceUtil.hashCode(this.liveRoomView), 
            JceUtil.hashCode(this.liveVideoView), JceUtil.hashCode(this.liveVideoListView)};
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The false argument makes tag 0 optional, and the current cardType is passed as the value
        // to keep when the tag is missing.
        setCardType(stream.read(this.cardType, 0, false));
        // Built only on the first readFrom of any Card and reused afterwards; its single
        // LiveRoomView gives the stream the element type for tag 1.
        if (liveRoomViewCache == null) {
            liveRoomViewCache = new ArrayList();
            LiveRoomView roomView = new LiveRoomView();
            liveRoomViewCache.add(roomView);
        }
        setLiveRoomView((ArrayList<LiveRoomView>) stream.read(liveRoomViewCache, 1, false));
        // Tags 2 and 3 follow the same pattern, each with its own static template.
        if (liveVideoViewCache == null) {
            liveVideoViewCache = new ArrayList();
            LiveVideoView videoView = new LiveVideoView();
            liveVideoViewCache.add(videoView);
        }
        setLiveVideoView((ArrayList<LiveVideoView>) stream.read(liveVideoViewCache, 2, false));
        if (liveVideoListViewCache == null) {
            liveVideoListViewCache = new ArrayList();
            LiveVideoListView videoListView = new LiveVideoListView();
            liveVideoListViewCache.add(videoListView);
        }
        setLiveVideoListView((ArrayList<LiveVideoListView>) stream.read(liveVideoListViewCache, 3, false));
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setLiveRoomView(ArrayList<LiveRoomView> liveRoomView) {
        this.liveRoomView = liveRoomView;
    }
    
    public void setLiveVideoListView(ArrayList<LiveVideoListView> liveVideoListView) {
        this.liveVideoListView = liveVideoListView;
    }
    
    public void setLiveVideoView(ArrayList<LiveVideoView> liveVideoView) {
        this.liveVideoView = liveVideoView;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // These tags must match readFrom; a null list is left out of the stream rather than
        // written as empty.
        stream.write(this.cardType, 0);
        if (this.liveRoomView != null) {
            stream.write(this.liveRoomView, 1);
        }
        if (this.liveVideoView != null) {
            stream.write(this.liveVideoView, 2);
        }
        if (this.liveVideoListView != null) {
            stream.write(this.liveVideoListView, 3);
        }
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel holds only the JCE bytes, so createFromParcel must read them back as one byte
        // array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Android calls this to rebuild a Card from a parcel written by writeToParcel.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {

        @Override
        public Card createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            Card card = new Card();
            card.readFrom(_is);
            return card;
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
        
    };

    public Card(int cardType, ArrayList<LiveRoomView> liveRoomView, ArrayList<LiveVideoView> liveVideoView,
            ArrayList<LiveVideoListView> liveVideoListView) {
        setCardType(cardType);
        setLiveRoomView(liveRoomView);
        setLiveVideoView(liveVideoView);
        setLiveVideoListView(liveVideoListView);
    }
    
    /**
     * Shared by every Card and filled lazily in readFrom; they serve only as decoding templates.
     */
    static ArrayList<LiveRoomView> liveRoomViewCache = null;
    static ArrayList<LiveVideoListView> liveVideoListViewCache = null;
    static ArrayList<LiveVideoView> liveVideoViewCache = null;

    /**
     * Returns the struct's JCE-side name, which differs from the Java name given by fullClassName.
     */
    public String className() {
        return "NimoBussCard.Card";
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.card.Card";
    }

}
