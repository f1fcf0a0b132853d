package com.dallevex.nimogameassist.viewmodel

import com.calnorel.wup.guardianbase.GuardianUserInfo
import com.calnorel.wup.guardianservant.GetGuardianListRsp

/**
 * Returns the first guardian user, or null when vUsers is null or empty.
 */
fun GetGuardianListRsp.firstGuardianUser(): GuardianUserInfo? {
    return vUsers?.firstOrNull()
}
