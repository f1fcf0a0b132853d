/*
 * Declares how BrabeZa settings are read, possibly as null, and saved as PK and penalty times.
 */
package com.dallevex.nimogameassist.openlive.newPk.model.inter

import com.dallevex.nimogameassist.ui.liveroom.statue.BrabeZaSettingData

interface IBrabeZaModel {
    fun getBrabeZaSettingConfig(): BrabeZaSettingData?
    fun saveBrabeZaSettingConfig(pkTime: Int, penaltyTime: Int)
}
