// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase push, served only from a version
// without this API): push through Firebase is not available here, so there is no token.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token; null, as no Firebase registration happens here. */
    public String getToken() {
        return null;
    }
}
