// Stand-in for com.facebook.FacebookCallback (Facebook Android SDK, not resolvable here): how a sign-in
// or a share reports its outcome.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
