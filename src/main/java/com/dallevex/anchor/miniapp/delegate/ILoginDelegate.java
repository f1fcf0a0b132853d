package com.dallevex.anchor.miniapp.delegate;

/**
 * Reports to the mini app layer whether the host user is logged in.
 */
public interface ILoginDelegate {
    boolean isLoggedIn();
}
