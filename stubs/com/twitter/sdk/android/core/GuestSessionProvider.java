// Stand-in for com.twitter.sdk.android.core.GuestSessionProvider (Twitter Kit, no longer served):
// hands out guest sessions for API calls made without a signed-in user. Guest tokens come from
// Twitter's servers, which are not reached, so there is never a current guest session.
package com.twitter.sdk.android.core;

public class GuestSessionProvider {
    public Session<TwitterAuthToken> getCurrentSession() {
        return null;
    }
}
