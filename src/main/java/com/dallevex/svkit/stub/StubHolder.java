package com.dallevex.svkit.stub;

public class StubHolder {
    // Both accessors are stubs that always throw NullPointerException.
    public int getVersionCode() {
        throw null;
    }

    /**
     * Throwing null raises NullPointerException, so no caller ever receives a token.
     */
    public String getToken() {
        throw null;
    }
}
