// Stand-in for com.linecorp.linesdk.auth.LineLoginApi (LINE SDK, not served here): LINE sign-in is not
// available here. Asking for the login screen fails as a missing activity would, and any
// result read back is a cancel.
package com.linecorp.linesdk.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;

public final class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        throw new ActivityNotFoundException("LINE sign-in is not available");
    }

    public static Intent getLoginIntentWithoutLineAppAuth(Context context, String channelId) {
        throw new ActivityNotFoundException("LINE sign-in is not available");
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
    }
}
