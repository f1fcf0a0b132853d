// Stand-in for com.facebook.GraphResponse (Facebook Android SDK, not resolvable here): the answer to a
// Graph API request.
package com.facebook;

import java.net.HttpURLConnection;

public class GraphResponse {
    private final HttpURLConnection connection;
    private final FacebookRequestError error;

    public GraphResponse(HttpURLConnection connection, FacebookRequestError error) {
        this.connection = connection;
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }
}
