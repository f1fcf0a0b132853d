/*
 * Decides whether a beauty item shows its "new" badge and clears it. Each item's flag is a boolean
 * in the beauty settings preferences that reads as true until markNewFlagSeen writes false.
 */
package com.dallevex.nimogameassist.beauty

import android.text.TextUtils
import renvilio.RenviLioCatalog
import app.prefs.PrefHelper

object BeautyNewFlagStore {
    private fun readNewFlag(itemId: String): Boolean {
        return PrefHelper.readBoolean(
            "prefs_beauty_settings",
            "beauty_item_show_new_version" + itemId,
            true
        )
    }

    /**
     * Keys accepted by isThinFaceOrCustom skip the config lookup. Other keys need a param with a
     * non-empty id and showNew set, or the result is false and the preference is never read.
     */
    fun shouldShowNew(key: String): Boolean {
        if (RenviLioCatalog.isThinFaceOrCustom(key, false)) {
            return readNewFlag(key)
        }

        val config = BeautySettingConfigProvider.createConfig()
        val paramInfo = config.getBeautyKeyParam(key)
        if (paramInfo != null && !TextUtils.isEmpty(paramInfo.id) && paramInfo.showNew) {
            return readNewFlag(key)
        }
        return false
    }

    fun markNewFlagSeen(key: String) {
        PrefHelper.writeBoolean(
            "prefs_beauty_settings",
            "beauty_item_show_new_version" + key,
            false
        )
    }
}
