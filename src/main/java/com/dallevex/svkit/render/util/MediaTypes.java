/*
 * Classifies a path by its last four characters: 0 for JPG, JPEG, PNG or BMP, 16 for MP4, MOV or
 * MKV, and -1 for anything else.
 */
package com.dallevex.svkit.render.util;

import android.text.TextUtils;

public class MediaTypes {
    public static int getMediaType(String path) {
        if (TextUtils.isEmpty(path)) return -1;
        // "a.jpeg" gives "JPEG". A non-empty path shorter than four characters makes substring
        // throw.
        String suffix = path.substring(path.length() - 4).toUpperCase();
        if (suffix.endsWith("JPG") || suffix.endsWith("JPEG") || suffix.endsWith("PNG") || suffix.endsWith("BMP")) {
            // image
            return 0;
        }

        if (suffix.endsWith("MP4") || suffix.endsWith("MOV") || suffix.endsWith("MKV")) {
            return 16;
        }
        return -1;
    }
}
