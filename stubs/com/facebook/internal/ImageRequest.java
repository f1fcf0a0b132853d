// Stand-in for com.facebook.internal.ImageRequest (Facebook Android SDK, not resolvable here): builds a
// user's profile picture address.
package com.facebook.internal;

import android.net.Uri;

/**
 * Builds the picture Uri but skips the SDK's empty-userId and no-positive-size checks.
 */
public class ImageRequest {
    private static final String PROFILEPIC_URL = "https://graph.facebook.com/%s/picture";

    public static Uri getProfilePictureUri(String userId, int width, int height, String accessToken) {
        Uri.Builder builder = Uri.parse(String.format(PROFILEPIC_URL, userId)).buildUpon();
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        builder.appendQueryParameter("migration_overrides", "{october_2012:true}");
        if (accessToken != null && !accessToken.isEmpty()) {
            builder.appendQueryParameter("access_token", accessToken);
        }
        return builder.build();
    }
}
