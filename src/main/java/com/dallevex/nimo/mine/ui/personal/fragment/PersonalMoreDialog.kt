/*
 * Shows a bottom-anchored action sheet for a user profile, with up to three action rows, a cancel
 * row and a tappable shadow, in one of two modes chosen by its arguments. If a title list is
 * passed, title mode puts those strings on the rows, and a tap reports the row's index through
 * event(). Otherwise profile mode labels and wires the rows from whether the profile belongs to
 * the signed-in user and from the block and mute flags. onCreate copies the arguments into fields,
 * and onCreateView reads those fields to build the rows. Every action row calls the listener and
 * then dismisses the sheet.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils

class PersonalMoreDialog : BaseDialogFragment() {

    var contentView: View? = null
    var text1: TextView? = null
    var text2: TextView? = null
    var textBlock: TextView? = null
    var cancelText: TextView? = null
    var shadowView: View? = null
    var listener: IMoreClickListener? = null
    /**
     * Stays 0 when the argument is missing, and isUserSelf compares it with the signed-in user's
     * id.
     */
    var udbUserId: Long = 0L
    var iBlockedByClickedUid = false
    var iBlockedClickedUid = false
    var iIsChatBannedInRoom = false
    var titleList: List<String>? = null
    var hasTitle: Boolean = false

    /**
     * Uses dismissAllowingStateLoss so closing still works after the host has saved its state; a
     * failure is printed, not thrown.
     */
    override fun dismiss() {
        kotlin.runCatching {
            dismissAllowingStateLoss()
        }.onFailure { it.printStackTrace() }
    }

    override fun initDialogParam(window: Window?) {
        kotlin.runCatching {
            // Asks for full width, content height and bottom gravity, so the sheet sits along the
            // bottom edge of the screen.
            window?.transformParams(0.3f, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the no-title style and theme apply to
        // it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        arguments?.run {
            kotlin.runCatching {
                // The key check keeps the default of 0 when no id was supplied; the boolean flags
                // instead fall back to false.
                if (containsKey(UDB_USER_ID)) {
                    udbUserId = getLong(UDB_USER_ID)
                }
                iBlockedByClickedUid = getBoolean(IS_BLOCKED_BY_CLICKED_UID, false)
                iBlockedClickedUid = getBoolean(IS_BLOCKED_CLICKED_UID, false)
                iIsChatBannedInRoom = getBoolean(IS_CHAT_BANNED_IN_ROOM, false)
                // A present, non-null list makes onCreateView take title mode; a stored null list
                // leaves titleList null, so profile mode is used.
                if (containsKey(TITLE_LIST)) {
                    titleList = getStringArrayList(TITLE_LIST)
                    hasTitle = titleList != null
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = LayoutInflater.from(context).inflate(R.layout.personal_more_dialog, null, false)
        text1 = contentView?.findViewById(R.id.text1)
        text2 = contentView?.findViewById(R.id.text2)
        textBlock = contentView?.findViewById(R.id.tv_block)
        cancelText = contentView?.findViewById(R.id.cancel_text)
        shadowView = contentView?.findViewById(R.id.shadow)

        // Title mode binds at most the first three titles; extra entries are ignored.
        if (titleList != null) {
            titleList?.run {
                kotlin.runCatching {
                    // Rows with no matching title are hidden; for example, a list of two titles
                    // hides textBlock but not text2.
                    if (size < 2) {
                        text2?.visibility = View.GONE
                    }

                    if (size < 3) {
                        textBlock?.visibility = View.GONE
                    }

                    // An empty title is skipped, so that row keeps its layout visibility and gets
                    // no click handler, but later titles keep their own index.
                    forEachIndexed { index, title ->
                        if (!TextUtils.isEmpty(title)) {
                            when (index) {
                                0 -> {
                                    text1?.run {
                                        kotlin.runCatching {
                                            visibility = View.VISIBLE
                                            text = title
                                            setOnClickListener {
                                                // 变更索引需要注意
                                                listener?.event(0)
                                                dismiss()
                                            }
                                        }
                                    }
                                }

                                1 -> {
                                    text2?.run {
                                        kotlin.runCatching {
                                            visibility = View.VISIBLE
                                            text = title
                                            setTextColor(getContext().resources.getColor(R.color.common_text_color_dark_grey))
                                            setOnClickListener {
                                                // 变更索引需要注意
                                                listener?.event(1)
                                                dismiss()
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    textBlock?.run {
                                        kotlin.runCatching {
                                            visibility = View.VISIBLE
                                            text = title
                                            setOnClickListener {
                                                // 变更索引需要注意
                                                listener?.event(2)
                                                dismiss()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            text2?.run {
                kotlin.runCatching {
                    // When someone else's profile is shown and that user has blocked the viewer,
                    // this row is hidden.
                    if (!isUserSelf() && iBlockedByClickedUid) {
                        visibility = View.GONE
                    } else {
                        if (isUserSelf()) {
                            // On the user's own profile this row offers sharing; on another
                            // profile it offers reporting.
                            text = ResourceUtils.getString(R.string.user_profile_shareto)
                            setTextColor(getContext().resources.getColor(R.color.common_text_color_dark_grey))
                        } else {
                            text = ResourceUtils.getString(R.string.user_profile_reportincident)
                        }
                    }
                }
            }

            text1?.run {
                kotlin.runCatching {
                    if (!isUserSelf() && iBlockedByClickedUid) {
                        visibility = View.GONE
                    } else {
                        if (isUserSelf()) {
                            // On the own profile text1 is labelled as settings; on another profile
                            // it is labelled as share.
                            text = ResourceUtils.getString(R.string.user_profile_setting)
                            setTextColor(getContext().resources.getColor(R.color.common_text_color_dark_grey))
                        } else {
                            text = ResourceUtils.getString(R.string.user_profile_shareto)
                        }
                    }
                }
            }

            // In both profile layouts a tap calls share() and then dismisses; runCatching stops a
            // listener exception from leaving the click handler.
            text1?.setOnClickListener {
                listener?.run {
                    kotlin.runCatching {
                        share()
                        dismiss()
                    }

                }
            }

            // A tap calls report() whichever label the row has; if no listener is set, nothing
            // happens and the sheet stays open.
            text2?.setOnClickListener {
                listener?.run {
                    kotlin.runCatching {
                        report()
                        dismiss()
                    }

                }
            }

            textBlock?.run {
                // Blocking is offered only on another user's profile.
                visibility = if (isUserSelf()) View.GONE else View.VISIBLE
                // The label uses block_02 when either the block flag or the mute flag is set, and
                // block_01 when neither is.
                var text = ResourceUtils.getString(if (iBlockedClickedUid || iIsChatBannedInRoom) R.string.block_02 else R.string.block_01)
                setText(text)
                setOnClickListener {
                    listener?.run {
                        kotlin.runCatching {
                            // Unblock takes priority over unmute; with both flags true, a tap
                            // calls unblock() only.
                            if (iBlockedClickedUid) {
                                unblock()
                            } else {
                                if (iIsChatBannedInRoom) {
                                    unMute()
                                } else {
                                    block()
                                }
                            }
                            dismiss()
                        }

                    }
                }
            }
        }

        // Cancel and the shadow area both close the sheet without calling the listener.
        cancelText?.setOnClickListener {
            dismiss()
        }

        shadowView?.setOnClickListener {
            dismiss()
        }

        return contentView
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Compares with the id held by UserMgr; if no id argument was given (0), this is true only
     * when that id is also 0.
     */
    private fun isUserSelf(): Boolean = udbUserId == UserMgr.getInstance().getUserUdbId()

    /**
     * Profile mode calls share, report, block, unblock and unMute; title mode calls only event,
     * with the row index 0, 1 or 2.
     */
    interface IMoreClickListener {
        fun report()
        fun share()
        fun block()
        fun unblock()
        fun unMute()
        fun event(eventType: Int?)
    }

    /**
     * Stores the listener in a plain field and then adds the dialog with commitAllowingStateLoss;
     * if fragmentManager is null, neither the listener nor the dialog is set up.
     */
    fun show(listener: IMoreClickListener?, fragmentManager: FragmentManager?, tag: String?) {
        kotlin.runCatching {
            fragmentManager?.run {
                // The listener is not in the arguments, so a fragment rebuilt by the system
                // through its no-arg constructor starts with a null listener.
                this@PersonalMoreDialog.listener = listener
                val transaction = this.beginTransaction()
                transaction?.add(this@PersonalMoreDialog, tag)
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "PersonalMoreDialog"
        /**
         * These keys tie the two factory methods to the reads in onCreate; changing one side alone
         * breaks that link.
         */
        const val UDB_USER_ID = "udbUserId"
        const val IS_BLOCKED_BY_CLICKED_UID = "iBlockedByClickedUid"
        const val IS_BLOCKED_CLICKED_UID = "iBlockedClickedUid"
        const val IS_CHAT_BANNED_IN_ROOM = "iIsChatBannedInRoom"
        const val TITLE_LIST = "title_list"


        /**
         * Builds profile mode: no title list is stored, and a null id is stored as 0.
         */
        fun newInstance(udbUserId: Long? = 0L, iBlockedByClickedUid: Boolean, iBlockedClickedUid: Boolean, iIsChatBannedInRoom: Boolean): PersonalMoreDialog {
            val args = Bundle()
            val fragment = PersonalMoreDialog()
            args.putLong(UDB_USER_ID, udbUserId ?: 0L)
            args.putBoolean(IS_BLOCKED_BY_CLICKED_UID, iBlockedByClickedUid)
            args.putBoolean(IS_BLOCKED_CLICKED_UID, iBlockedClickedUid)
            args.putBoolean(IS_CHAT_BANNED_IN_ROOM, iIsChatBannedInRoom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds title mode; a null titleList still stores the key, but onCreate then reads null,
         * so the dialog falls back to profile mode with all flags false.
         */
        fun newInstance(udbUserId: Long? = 0L, titleList: ArrayList<String>?): PersonalMoreDialog {
            val args = Bundle()
            val fragment = PersonalMoreDialog()
            args.putLong(UDB_USER_ID, udbUserId ?: 0L)
            args.putStringArrayList(TITLE_LIST, titleList)
            fragment.arguments = args
            return fragment
        }
    }
}
