package com.duowan.auk.http;

import android.app.Application;

/**
 * The ark HTTP layer's start: init hands it the application whose context its requests use. A
 * second init keeps the first application.
 */
public final class HttpClient {

    private static volatile Application sApplication;

    private HttpClient() {
    }

    public static synchronized void init(Application application) {
        if (sApplication == null) {
            sApplication = application;
        }
    }
}
