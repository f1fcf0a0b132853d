// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook Android SDK, not resolvable here).
package com.facebook.share.model;

import android.net.Uri;

/**
 * Keeps only contentUrl; the SDK's class also carries a quote, hashtag and more.
 */
public final class ShareLinkContent extends ShareContent {
    private final Uri contentUrl;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private Uri contentUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
