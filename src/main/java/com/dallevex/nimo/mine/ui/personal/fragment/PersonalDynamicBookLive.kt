/*
 * Toggles the live-stream reservation for one feed item when invoked: an item whose notice reports
 * bookStatus 1 is cancelled through the fragment's view model, anything else is booked. On success
 * the status handed back to the callback is written into the adapter row for that contentId.
 * Errors in both callbacks are ignored.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import com.calnorel.wup.nimo_buss.InformationFeedVo

class PersonalDynamicBookLive(private val data: InformationFeedVo?, private val fragment: PersonalDynamicFragment) :
    Function0<Unit> {
    override fun invoke() {
        data?.run {
            try {
                val originBookItem = postLiveNoticeTimestamp
                originBookItem?.run {
                    // Only 1 counts as already booked, so 0 or any unknown status goes to the
                    // booking branch.
                    if (bookStatus == 1) {
                        //已预约,取消预约
                        fragment.personalViewModel?.cancelBook(
                            authorId.toLong(),
                            nextLiveNoticeTimestamp,
                            {
                                // Only the row matching contentId is refreshed, and it takes the
                                // status from the result rather than flipping the old value
                                // locally.
                                fragment.dynamicAdapter?.updateOneBookStatus(contentId, it!!.bookStatus)
                            },
                            {
                            }
                        )
                    } else {
                        //去预约
                        fragment.personalViewModel?.bookLive(
                            authorId.toLong(),
                            nextLiveNoticeTimestamp,
                            { book ->
                                fragment.dynamicAdapter?.updateOneBookStatus(contentId, book!!.bookStatus)
                            },
                            {
                            }
                        )
                    }
                }
            } catch (ignore:Throwable){
            }
        }
    }
}
