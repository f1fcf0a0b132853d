// Stand-in for com.facebook.share.model.SharePhoto (Facebook Android SDK, not resolvable here).
package com.facebook.share.model;

import android.net.Uri;

/**
 * Keeps only imageUrl; the SDK's class also holds a bitmap, caption and userGenerated.
 */
public final class SharePhoto {
    private final Uri imageUrl;

    private SharePhoto(Builder builder) {
        imageUrl = builder.imageUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public static final class Builder {
        private Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
