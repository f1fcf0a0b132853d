/*
 * Interface exposing one long room id; @Keep stops code shrinking from removing it.
 */
package com.dallevex.nimogameassist.anchor;

import androidx.annotation.Keep;

@Keep
public interface RoomInfoApi {
    long getRoomId();
}
