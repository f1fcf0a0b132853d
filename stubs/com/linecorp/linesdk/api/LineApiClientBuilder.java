// Stand-in for com.linecorp.linesdk.api.LineApiClientBuilder (LINE SDK, not served here): LINE sign-in
// is not available here, so the client has no session to end.
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        this.channelId = channelId;
    }

    public LineApiClient build() {
        return () -> {
        };
    }
}
