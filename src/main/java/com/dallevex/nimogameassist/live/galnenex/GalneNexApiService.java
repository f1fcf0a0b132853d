/*
 * Starts GalneNexActivity from the caller's context, copying every extra in the given bundle onto
 * the launch intent.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dallevex.live.service.AbsService;
import com.dallevex.nimogameassist.galnenex.api.GalneNexServiceApi;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;

@Keep
public class GalneNexApiService extends AbsService implements GalneNexServiceApi {
    @Override
    public void startGalneNex(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GalneNexActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
