/*
 * Preference key names for the selected virtual model and its 2D and 3D backgrounds. Each name
 * ends with the resource version, so a new version reads different keys.
 */
package com.duowan.live.virtual;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

public interface VirtualPreferenceKey {
    
    String KEY_SELECTED_VIRTUAL_MODEL  = "selected_virtual_model_bk_new" + VirtualResourceConstant.getVersion();
    String KEY_SELECTED_VIRTUAL_MODEL_BKG = "selected_virtual_model_bkg_new" + VirtualResourceConstant.getVersion();
    String KEY_SELECTED_VIRTUAL_MODEL_BKG_3D = "selected_virtual_model_bkg_3d_new" + VirtualResourceConstant.getVersion();
    
}
