package com.dallevex.mtp.api;

import android.app.Application;
import android.content.Context;

/**
 * Gives the MTP modules the running Application.
 */
public interface ContextApi {

    Application getApplication();

    Context getApplicationContext();
}
