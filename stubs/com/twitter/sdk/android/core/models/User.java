// Stand-in for com.twitter.sdk.android.core.models.User (Twitter Kit, no longer served): the account
// fields the code reads, as the Twitter API names them.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("id")
    public final long id;
    @SerializedName("name")
    public final String name;
    @SerializedName("screen_name")
    public final String screenName;
    @SerializedName("profile_image_url_https")
    public final String profileImageUrlHttps;
    @SerializedName("email")
    public final String email;

    public User(long id, String name, String screenName, String profileImageUrlHttps, String email) {
        this.id = id;
        this.name = name;
        this.screenName = screenName;
        this.profileImageUrlHttps = profileImageUrlHttps;
        this.email = email;
    }
}
