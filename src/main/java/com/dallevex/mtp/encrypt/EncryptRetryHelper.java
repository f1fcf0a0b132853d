/*
 * Retries two encryption calls up to MAX_RETRY_TIMES (5) times each, around UnsatisfiedLinkError,
 * and rethrows that error only on the last attempt.
 */
package com.dallevex.mtp.encrypt;

import android.content.Context;

public class EncryptRetryHelper {

    static {
        // Load failures are swallowed so the class still initializes. A missing library then shows
        // up as UnsatisfiedLinkError in the calls below.
        try {
            System.loadLibrary("mtpencrypt");
        } catch (Throwable t) {
        }
    }

    private static final int MAX_RETRY_TIMES = 5;

    public static byte[] encryptWithRetry(Context context, String appKey, byte[] data) {
        byte[] result = null;
        byte[] appKeyBytes = null;
        if (appKey != null) {
            appKeyBytes = appKey.getBytes();
        }
        // Stops at the first non-null result, and returns null if all five attempts return null.
        // Exceptions other than the link error are not caught.
        for (int i = 0; i < MAX_RETRY_TIMES; i++) {
            try {
                result = EncryptJni.keyEncrypt2(context, appKeyBytes, data);
            } catch (UnsatisfiedLinkError e) {
                if (MAX_RETRY_TIMES == i + 1) {
                    throw e;
                }
            }
            if (result != null) {
                break;
            }
        }
        return result;
    }

    public static void encryptFileWithRetry(Context context, String appKey, String sourceFile, String destFile) {
        byte[] appKeyBytes = appKey == null ? null : appKey.getBytes();
        for (int i = 0; i < MAX_RETRY_TIMES; i++) {
            boolean isUnsatisfiedLinkError = false;
            try {
                EncryptJni.jniEncryptFile(appKeyBytes, sourceFile, destFile);
            } catch (UnsatisfiedLinkError e) {
                isUnsatisfiedLinkError = true;
                if (MAX_RETRY_TIMES == i + 1) {
                    throw e;
                }
            }
            // Any normal return ends the loop, so only a link error causes another attempt.
            if (!isUnsatisfiedLinkError) {
                break;
            }
        }
    }
}
