package com.dallevex.permissions;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * A ContentProvider used only as a startup hook that calls AndPermissions.init with the
 * application. Android creates providers during app startup, before Application.onCreate. The
 * query and update methods serve no data and return null or 0.
 */
public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // If the context is not an Application, init is skipped and a later AndPermissions.get
        // throws IllegalStateException.
        if (context instanceof Application) {
            AndPermissions.init((Application) context);
        }
        // Returning true tells the system the provider loaded, even when init was skipped.
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
