/*
 * Holds only an empty nested SPKey annotation type, with no members.
 */
package com.dallevex.nimogameassist.liveconfig;

public interface LiveConfigConstants {
    @interface SPKey {
    }

}
