/*
 * Fetches follower and following pages through PersonalFollowModelImpl and pushes each result into
 * the activity-scoped PersonalFollowViewModel, whose LiveData init() observes to forward values to
 * the view. init() must run first, because until it does both fields stay null and the fetch
 * methods silently do nothing. Each subscription is handed to addDisposable.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalFollowListView
import com.dallevex.nimo.utils.CommonViewUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PersonalFollowPresenterImpl<T> : AbsBasePresenter<IPersonalFollowListView>() {

    private var personalViewFollowViewModel: PersonalFollowViewModel? = null
    private var personalImplFollowModelImpl: PersonalFollowModelImpl? = null

    fun init() {
        // Returns before setting any field when the view is missing or CommonViewUtil rejects its
        // activity, so later fetches become no-ops.
        if (view == null || CommonViewUtil.isInvalidActivity(view?.activity)) {
            return
        }
        val activity = view?.activity ?: return
        try {
            personalImplFollowModelImpl = PersonalFollowModelImpl()
            // Scoping the view model to the activity means any other caller in the same activity
            // gets the same instance. LiveData then delivers only while that activity is at least
            // started.
            personalViewFollowViewModel = ViewModelProviders.of(activity)
                    .get(PersonalFollowViewModel::class.java)
            personalViewFollowViewModel?.followingsData?.observe(activity, Observer{ data ->
                    view?.showFollowing(data)
            })
            personalViewFollowViewModel?.followersData?.observe(activity, Observer{ data ->
                    view?.showMyFollowers(data)
            })
        } catch (e: Throwable) {
            // setup failures are ignored
        }
    }

    /**
     * The request runs on the io scheduler and the result comes back on the main thread, which
     * setValue requires. Errors are only printed, so the view gets no failure signal.
     */
    fun getFollowers(userId : Long ,pageIndex: Long, pageCount: Int, lastId: Long) {
        personalImplFollowModelImpl?.getFollowers(userId,pageIndex, pageCount,lastId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ data ->
                    personalViewFollowViewModel?.followersData?.setValue(data)
                }, { error ->
                    error.printStackTrace()
                })?.let { addDisposable(it) }
    }

    /**
     * Same flow as getFollowers, but it writes followingsData, so the view's showFollowing
     * receives the result.
     */
    fun getFollowings(userId : Long, pageIndex: Long, pageCount: Int, lastId: Long) {
        personalImplFollowModelImpl?.getFollowings(userId, pageIndex, pageCount, lastId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ data ->
                    personalViewFollowViewModel?.followingsData?.setValue(data)
                }, { error ->
                    error.printStackTrace()
                })?.let { addDisposable(it) }
    }


}
