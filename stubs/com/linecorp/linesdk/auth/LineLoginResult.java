// Stand-in for com.linecorp.linesdk.auth.LineLoginResult (LINE SDK, not served here): the outcome of
// a LINE sign-in.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineProfile lineProfile;
    private final LineCredential lineCredential;

    public LineLoginResult(LineApiResponseCode responseCode, LineProfile lineProfile, LineCredential lineCredential) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.lineCredential = lineCredential;
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineProfile getLineProfile() {
        return lineProfile;
    }

    public LineApiError getErrorData() {
        // On success this stub gives null rather than an error object; otherwise it builds one
        // with code -1 and the response code's name as its message.
        return isSuccess() ? null : new LineApiError(-1, responseCode.name());
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
