/*
 * Chooses the random source from the Android SDK level, read once by reflection when SdkVersion is
 * first touched. Level 34 or above, or an unreadable level, gets ThreadLocalRandomSource; lower
 * levels get the base class source.
 */
package compat;

import kotlin.random.Random;
import platform.RandomBase;
import app.random.ThreadLocalRandomSource;

public class SdkAwareRandom extends RandomBase {

    private static final class SdkVersion {

        public static final SdkVersion INSTANCE = new SdkVersion();

        /** Android SDK level read by reflection; null when it cannot be read or is not positive. */
        public static final Integer sdkInt;

        static {
            Integer version;
            Integer value = null;
            try {
                // Off Android the class lookup throws, and the catch turns that into a null level.
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (field instanceof Integer) {
                    value = (Integer) field;
                }
                version = value;
            } catch (Throwable ignored) {
                version = null;
            }
            sdkInt = ((version == null || version.intValue() <= 0) ? 0 : 1) != 0 ? version : null;
        }
    }

    // An unknown SDK level counts as new enough.
    private final boolean isSdkAtLeast(int level) {
        Integer version = SdkVersion.sdkInt;
        return version == null || version.intValue() >= level;
    }

    @Override
    public Random createRandom() {
        // SDK_INT 33 takes super.createRandom(); 34, or a null level, takes
        // ThreadLocalRandomSource.
        return isSdkAtLeast(34) ? new ThreadLocalRandomSource() : super.createRandom();
    }
}
