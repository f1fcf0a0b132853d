/*
 * Login channel of implementation type "google" whose entrance map marks every listed OpenType as
 * shown except APPLE, which is set to false.
 */
package app.login

import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.login.impl.BaseLoginChannelImpl

class GoogleLoginChannel : BaseLoginChannelImpl() {
    override fun getImplType(): String {
        return "google"
    }

    /**
     * Each key is assigned outright, so any earlier value for these keys is overwritten.
     */
    override fun initBaseLogin(showEntranceMap: MutableMap<OpenType, Boolean>) {
        showEntranceMap[OpenType.FB] = true
        showEntranceMap[OpenType.TW] = true
        showEntranceMap[OpenType.GG] = true
        showEntranceMap[OpenType.INS] = true
        showEntranceMap[OpenType.LINE] = true
        showEntranceMap[OpenType.APPLE] = false
        showEntranceMap[OpenType.VK] = true
        showEntranceMap[OpenType.YANDEX] = true
    }
}
