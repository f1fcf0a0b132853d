/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.dallevex.nimogameassist.anchor.commission.event;

import androidx.annotation.Keep;

@Keep
public class UpdateCommission {
    public UpdateCommission() {
    }
}
