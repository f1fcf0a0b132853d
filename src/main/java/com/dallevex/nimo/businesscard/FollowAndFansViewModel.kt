/*
 * Holds two boolean LiveData flags, follow and showJoinFansClub, both starting false; nothing here
 * changes them.
 */
package com.dallevex.nimo.businesscard

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.commons.base.BaseViewModel

class FollowAndFansViewModel : BaseViewModel() {

    var follow = MutableLiveData(false)

    var showJoinFansClub = MutableLiveData(false)

}
