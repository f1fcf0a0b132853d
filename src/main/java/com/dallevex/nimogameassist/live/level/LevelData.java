/*
 * Parcelable holder of a level, a medal string, three experience counters and a udbId, so the
 * values can travel in Android Parcels. writeToParcel and the Parcel constructor are the two
 * halves of one format. CREATOR is the hook Android's Parcel unmarshalling uses to rebuild
 * instances.
 */
package com.dallevex.nimogameassist.live.level;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelData implements Parcelable {
    public int level;
    public String medal;
    public int curLevelExp;
    public int curLevelNeedExp;
    public int nextLevelNeedExp;
    public long udbId;

    public LevelData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in LevelData(Parcel). A Parcel carries no
        // field names, so swapping, adding or dropping a field on only one side shifts every later
        // value, for example the medal string would then be read as an int.
        dest.writeInt(this.level);
        dest.writeString(this.medal);
        dest.writeInt(this.curLevelExp);
        dest.writeInt(this.curLevelNeedExp);
        dest.writeInt(this.nextLevelNeedExp);
        dest.writeLong(this.udbId);
    }

    protected LevelData(Parcel in) {
        this.level = in.readInt();
        this.medal = in.readString();
        this.curLevelExp = in.readInt();
        this.curLevelNeedExp = in.readInt();
        this.nextLevelNeedExp = in.readInt();
        this.udbId = in.readLong();
    }

    public static final Parcelable.Creator<LevelData> CREATOR = new Parcelable.Creator<LevelData>() {
        @Override
        public LevelData createFromParcel(Parcel source) {
            return new LevelData(source);
        }

        @Override
        public LevelData[] newArray(int size) {
            return new LevelData[size];
        }
    };
}
