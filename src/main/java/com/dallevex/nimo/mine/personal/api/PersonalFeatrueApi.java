/*
 * Declares entry points that open personal-page screens from a Context, keyed by anchor ids; three
 * of the four methods also take an operation flag and a Bundle of extras.
 */
package com.dallevex.nimo.mine.personal.api;

import android.content.Context;
import android.os.Bundle;

public interface PersonalFeatrueApi {
    void launchPersonalClipActivity(Context context, long anchorId);

    void launchPersonalDynamicActivity(Context context, long uicAnchorId, long roomidAnchorId, long operationFlag,Bundle bundle);

    void launchPersonalPostActivity(Context context, long uicAnchorId, long roomidAnchorId, long operationFlag,Bundle bundle);

    void lunchPersonalActivity(Context mContext, long anchorId, long homePageTypeFlag, long operationFlag,Bundle bundle) ;
}
