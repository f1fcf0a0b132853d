/*
 * Parcelable pair made of an animation file path and the animation's duration, so it can be passed
 * in Bundles and Intents.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TextAnimation implements Parcelable {

    public String filePath;       //动画文件路径
    public long animationDuration;//动画时长

    public TextAnimation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeLong(this.animationDuration);
    }

    /**
     * Must read the fields in the exact order writeToParcel writes them, path then duration;
     * adding a field means changing both methods.
     */
    protected TextAnimation(Parcel in) {
        this.filePath = in.readString();
        this.animationDuration = in.readLong();
    }

    public static final Creator<TextAnimation> CREATOR = new Creator<TextAnimation>() {
        @Override
        public TextAnimation createFromParcel(Parcel source) {
            return new TextAnimation(source);
        }

        @Override
        public TextAnimation[] newArray(int size) {
            return new TextAnimation[size];
        }
    };
}
