// Stand-in for com.linecorp.linesdk.api.LineApiClient (LINE SDK, not served here).
package com.linecorp.linesdk.api;

public interface LineApiClient {
    void logout();
}
