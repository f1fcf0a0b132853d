package com.dallevex.component.login.api;

/**
 * Hears the answer of a sign-in through another platform; the host's sign-in defines the calls.
 */
public interface OnThirdAuthCallback {
}
