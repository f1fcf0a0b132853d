/*
 * Orders bundle configs by dotted version, highest first, comparing numeric segments left to
 * right.
 */
package com.dallevex.hybrid.react.pkg;

import com.dallevex.hybrid.react.ReactLog;

import java.util.Comparator;

/**
 * Desc: 版本号比较，按版本号从高到低排序
 */
public class VersionComparator implements Comparator<HYRNAppBundleConfig> {

    private static final String TAG = "VersionComparator";

    /**
     * A segment that does not parse becomes 0, so "1.x.3" gives [1, 0, 3].
     */
    private static long[] split(String version) {
        String[] versions = version.split("\\.");
        long[] result = new long[versions.length];
        for (int i = 0, length = versions.length; i < length; i++) {
            try {
                result[i] = Long.parseLong(versions[i]);
            } catch (Exception e) {
                result[i] = 0;
                ReactLog.error(TAG, "parse version error => %s\n%s", versions[i], e);
            }
        }
        return result;
    }

    @Override
    public int compare(HYRNAppBundleConfig left, HYRNAppBundleConfig right) {
        // Arguments are swapped so that the higher version sorts first.
        return compare(split(right.version), split(left.version));
    }

    private static int compare(long[] l, long[] r) {
        int length = min(l.length, r.length);
        for (int i = 0; i < length; i++) {
            if (l[i] - r[i] != 0) {
                long i1 = l[i] - r[i];
                return i1 != 0 ? i1 > 0 ? 1 : -1 : 0;
            }
        }
        // With an equal prefix the longer version ranks higher, so "1.2.1" is above "1.2".
        if (l.length > length) {
            return 1;
        }
        if (r.length > length) {
            return -1;
        }
        return 0;
    }

    private static int min(int min1, int min2) {
        return (min1 - min2 > 0) ? min2 : min1;
    }
}
