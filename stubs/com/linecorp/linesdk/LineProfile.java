// Stand-in for com.linecorp.linesdk.LineProfile (LINE SDK, not served here).
package com.linecorp.linesdk;

import android.net.Uri;

/**
 * This class lacks the LINE SDK's getStatusMessage().
 */
public class LineProfile {
    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;

    public LineProfile(String userId, String displayName, Uri pictureUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }
}
