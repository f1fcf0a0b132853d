/*
 * Loads the star task detail from StarLevelRepository and publishes it on detailLiveData. The
 * subscription goes to addDisposable, and a failure publishes null.
 */
package com.dallevex.nimogameassist.openlive.dailytask.viewmodel

import androidx.lifecycle.MutableLiveData
import app.log2.Logger2
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.calnorel.wup.starlevelbase.GetStarTaskRsp
import starlevel.StarLevelRepository

class DailyTaskViewModel : BaseViewModel() {

    val detailLiveData: MutableLiveData<GetStarTaskRsp> = MutableLiveData()

    fun fetchDailyTaskDetail() {
        addDisposable(
                StarLevelRepository.fetchStarTasks().subscribe(
                        {
                            detailLiveData.value = it
                        },
                        {
                            // Observers receive null on failure, so a null value means a failed
                            // load and not an empty result.
                            detailLiveData.value = null
                            Logger2.e( "DailyTaskViewModel", "getDailyTaskDetail fail:${it.message}")
                            it.printStackTrace()
                        }
                )
        )
    }

}
