/*
 * Shows the room announcement in a top panel and lets the user edit it through a dialog, with
 * LantaRenInfoPresenter doing the network work. initViews makes both the edit button and the
 * announcement row open the edit dialog, then asks the presenter to fetch the current text. The
 * presenter's callbacks land in showAnnouncement and showError, and any text confirmed in the
 * dialog goes back to the presenter through updateAnnouncement.
 */
package com.dallevex.nimogameassist.voice_room.widget.container

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.widget.setGone
import app.widget.setThrottledClickListener
import app.widget.setVisible
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.http.exception.UserException
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.dialog.RoomAnnouncementEditDialog
import com.dallevex.nimogameassist.utils.ApiErrorToast
import com.dallevex.nimogameassist.view.MarqueeTextView
import com.dallevex.nimogameassist.voice_room.presenter.LantaRenInfoPresenter
import errorhandling.ErrorHandler

class LantaRenTopPanelContainer(private val rootView: View) : PresenterHostView<LantaRenInfoPresenter>(rootView), LantaRenInfoPresenter.ILantaRenInfoIView {

    override fun initViews(rootView: View?) {
        rootView?.run {
            findViewById<LinearLayout>(R.id.live_room_announcement_edit).setThrottledClickListener {
                showAnnouncementEditDialog()
            }
            findViewById<LinearLayout>(R.id.live_announcement_ll).setThrottledClickListener {
                showAnnouncementEditDialog()

            }
        }
        // The fetch starts only after both click listeners are set, and its reply drives the row's
        // visibility through showAnnouncement.
        presenter.fetchAnnouncement()
    }

    override fun createPresenter(): LantaRenInfoPresenter {
        return LantaRenInfoPresenter(this)
    }

    override fun showAnnouncement(announcement: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both the null from a failed room lookup
        // and an empty text hide the row. tv_announcement keeps its old text while the row is
        // hidden.
        if (TextUtils.isEmpty(announcement)) {
            rootView.findViewById<LinearLayout>(R.id.live_announcement_ll).setGone()
        } else {
            rootView.findViewById<LinearLayout>(R.id.live_announcement_ll).setVisible()
            rootView.findViewById<MarqueeTextView>(R.id.tv_announcement).text = announcement
        }
    }

    override fun showError(throwable: Throwable) {
        // A UserException gets the resource-failed message together with the exception through
        // ApiErrorToast; any other error goes to ErrorHandler.
        if (throwable is UserException) {
            ApiErrorToast.showError(App.getResources().getString(R.string.resource_get_failed), throwable)
        } else {
            ErrorHandler.showErrorToast(throwable)
        }
    }

    /**
     * The dialog opens with the marquee's current text, even if the row is hidden and that text is
     * stale.
     */
    private fun showAnnouncementEditDialog() {
        DialogManager
                .create<Any>(context)
                .setDialogClass(RoomAnnouncementEditDialog::class.java, rootView.findViewById<MarqueeTextView>(R.id.tv_announcement).text,
                        object : RoomAnnouncementEditDialog.OnAnnouncementEditListener {
                            override fun onAnnouncementEdited(announcement: String) {
                                // announcement is a non-null String, so isNullOrEmpty only matches
                                // "". For example, clearing the text sends the hint to
                                // updateAnnouncement, which echoes it to showAnnouncement, so the
                                // row shows the hint instead of hiding.
                                val content = if (announcement.isNullOrEmpty()) {
                                    App.getString(R.string.room_annoucement_hint)
                                } else {
                                    announcement
                                }
                                presenter.updateAnnouncement(content)
                            }
                        })
                .show()
    }

    /**
     * The layout id is 0; views are looked up in the rootView passed to the constructor.
     */
    override fun getLayoutId(): Int {
        return 0
    }
}
