/*
 * Builds a Glide cache Key from the app's version code so cached entries can be told apart between
 * app versions, with one key kept per package name. getSignature looks in a concurrent map first.
 * On a miss it goes createSignature, then readPackageInfo, then versionOf, and keeps whichever key
 * putIfAbsent stored first.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides {@link com.bumptech.glide.load.Key}s unique to versions of an app.
 */
public final class AppVersionSignature {
    private static final ConcurrentMap<String, com.bumptech.glide.load.Key>
            signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo readPackageInfo(@NonNull Context context) {
        PackageInfo result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks for the basic PackageInfo, which already carries versionCode.
            result = packageManager.getPackageInfo(context.getPackageName(), 0 /* flags */);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return result;
    }

    @NonNull
    private static String versionOf(@Nullable PackageInfo packageInfo) {
        // If package info could not be read, a random UUID is used, so the key matches no other
        // version's key. Because getSignature caches it, it stays fixed for the rest of the
        // process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode)
                : UUID.randomUUID().toString();
    }

    @NonNull
    public static com.bumptech.glide.load.Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        com.bumptech.glide.load.Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads can both miss and both create keys. putIfAbsent keeps the first one
            // stored, and the other thread returns that stored key, so every caller shares one key
            // per package.
            com.bumptech.glide.load.Key existing = signatureCache.putIfAbsent(packageName, result);
            if (existing != null) {
                result = existing;
            }
        }
        return result;
    }

    @NonNull
    private static com.bumptech.glide.load.Key createSignature(@NonNull Context context) {
        String versionCode = versionOf(readPackageInfo(context));
        // Object key based on the app version.
        return new ObjectKey(versionCode);
    }
}
