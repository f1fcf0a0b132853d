// Stand-in for the Twitter web sign-in screen that OAuthHandlerProxy starts (Twitter Kit's OAuth
// activity, not served): Twitter's sign-in service is not reached, so the screen closes at once as
// cancelled and the login flow reports a cancelled sign-in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.os.Bundle;

public class OAuthActivityProxy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
