/*
 * Service contract: starts its flow from a Context with Bundle arguments.
 */
package com.dallevex.nimogameassist.galnenex.api;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public interface GalneNexServiceApi {

    void startGalneNex(Context context, Bundle bundle);
}
