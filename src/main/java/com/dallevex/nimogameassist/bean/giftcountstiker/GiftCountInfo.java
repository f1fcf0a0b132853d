/*
 * Parcelable record for one gift counter: icon URL, item id, title, current and target counts, and
 * a saveStatus bit field. Two flags share that int: STATUS_SAVED is bit value 1 and STATUS_DELETED
 * is bit value 2, so 3 means both. The is and set methods each test or flip one bit without
 * touching the other.
 */
package com.dallevex.nimogameassist.bean.giftcountstiker;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCountInfo implements Parcelable{
    public String giftIconUrl;
    public int    itemId;
    public String title;
    public int    itemCount;
    public int    targetCount;
    /**
     * Starts at 0, meaning neither saved nor deleted.
     */
    public int    saveStatus = 0;

    public final static int STATUS_SAVED = 1 ;
    public final static int STATUS_DELETED = 1 << 1 ;


    @Override
    public boolean equals(Object obj) {
        if(obj == null){
            return false;
        }
        GiftCountInfo info = null;
        if(obj instanceof GiftCountInfo){
            info = (GiftCountInfo) obj;
        }
        if(info == null){
            return false;
        }

        // An id of 0 on either side never matches, even when an object is compared with itself.
        if(itemId == 0 || info.itemId == 0) return false;

        return itemId == info.itemId;


    }

    public boolean isStatusDelete(){
        // Masking first means only the deleted bit decides the result, whatever the saved bit
        // holds.
        return  ( saveStatus & STATUS_DELETED) == STATUS_DELETED;
    }

    public boolean isStatusSaved(){
        return (saveStatus & STATUS_SAVED) == STATUS_SAVED;
    }

    public void setStatusDeleted(boolean isDeleted){
        if(isDeleted){
            this.saveStatus |= STATUS_DELETED;
        } else {
            // Clearing with AND NOT keeps the other bit, so saveStatus 3 becomes 1.
            this.saveStatus &= ~STATUS_DELETED;
        }
    }

    public void setStatusSave(boolean isSaved){
        if(isSaved){
            this.saveStatus |= STATUS_SAVED;
        } else {
            this.saveStatus &= ~STATUS_SAVED;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this exact order: id, title, item count, target
        // count, icon URL, status.
        dest.writeInt(this.itemId);
        dest.writeString(this.title);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.targetCount);
        dest.writeString(this.giftIconUrl);
        dest.writeInt(this.saveStatus);
    }

    public GiftCountInfo() {
    }

    protected GiftCountInfo(Parcel in) {
        this.itemId = in.readInt();
        this.title = in.readString();
        this.itemCount = in.readInt();
        this.targetCount = in.readInt();
        this.giftIconUrl = in.readString();
        this.saveStatus = in.readInt();
    }

    public static final Creator<GiftCountInfo> CREATOR = new Creator<GiftCountInfo>() {
        @Override
        public GiftCountInfo createFromParcel(Parcel source) {
            return new GiftCountInfo(source);
        }

        @Override
        public GiftCountInfo[] newArray(int size) {
            return new GiftCountInfo[size];
        }
    };
}
