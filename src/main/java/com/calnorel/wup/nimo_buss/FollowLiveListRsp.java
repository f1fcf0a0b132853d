/*
 * Parcels a list of Card entries and an int end value straight through Android's Parcel, with no
 * JCE step.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FollowLiveListRsp implements Parcelable {


    private ArrayList<Card> cardList;
    private int end;

    @Override
    public String toString() {
        return "FollowListRecommend{" +
                "cardList=" + cardList +
                ", end=" + end +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The cards are written first and then the int, so the Parcel constructor must read them
        // in that same order or end is misread.
        dest.writeTypedList(cardList);
        dest.writeInt(this.end);
    }

    public FollowLiveListRsp() {
    }

    public FollowLiveListRsp(Parcel in) {
        // Card.CREATOR rebuilds each element; a null list written by writeTypedList comes back as
        // null.
        this.cardList = in.createTypedArrayList(Card.CREATOR);
        this.end = in.readInt();
    }

    public static final Creator<FollowLiveListRsp> CREATOR = new Creator<FollowLiveListRsp>() {
        @Override
        public FollowLiveListRsp createFromParcel(Parcel source) {
            return new FollowLiveListRsp(source);
        }

        @Override
        public FollowLiveListRsp[] newArray(int size) {
            return new FollowLiveListRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
