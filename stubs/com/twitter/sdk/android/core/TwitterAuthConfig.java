// Stand-in for com.twitter.sdk.android.core.TwitterAuthConfig (Twitter Kit, no longer served): the
// app's consumer key and secret; Parcelable, as the code passes it to its sign-in activity.
package com.twitter.sdk.android.core;

import android.os.Parcel;
import android.os.Parcelable;

public class TwitterAuthConfig implements Parcelable {
    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    public static final Creator<TwitterAuthConfig> CREATOR = new Creator<TwitterAuthConfig>() {
        @Override
        public TwitterAuthConfig createFromParcel(Parcel in) {
            return new TwitterAuthConfig(in.readString(), in.readString());
        }

        @Override
        public TwitterAuthConfig[] newArray(int size) {
            return new TwitterAuthConfig[size];
        }
    };

    private final String consumerKey;
    private final String consumerSecret;

    /**
     * A null key or secret is stored as null in this stub, where Twitter Kit's constructor throws
     * IllegalArgumentException.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey == null ? null : consumerKey.trim();
        this.consumerSecret = consumerSecret == null ? null : consumerSecret.trim();
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public int getRequestCode() {
        return DEFAULT_AUTH_REQUEST_CODE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(consumerKey);
        out.writeString(consumerSecret);
    }
}
