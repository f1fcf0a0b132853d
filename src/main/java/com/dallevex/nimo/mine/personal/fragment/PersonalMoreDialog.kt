/*
 * Shows a bottom action sheet for a profile page, in one of two modes chosen by its arguments: up
 * to three rows labelled from a caller-supplied title list, or a fixed share/report/block menu
 * that depends on whose profile it is and on block state. A newInstance factory writes the Bundle,
 * onCreate copies it into fields, and onCreateView builds the rows from those fields. Each row
 * click forwards to IMoreClickListener and then closes the sheet. The listener exists only in a
 * field set by show, so it is not restored along with the arguments.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.ResourceUtils

class PersonalMoreDialog : BaseDialogFragment() {

    var contentView: View? = null
    var text1: TextView? = null
    var text2: TextView? = null
    var textBlock: TextView? = null
    var cancelText: TextView? = null
    var shadowView: View? = null
    /**
     * Stays 0 when the key is absent; isUserSelf compares it with the logged-in user's id.
     */
    var udbUserId = 0L
    /**
     * When true and the profile is someone else's, the fixed menu hides text1 and text2, leaving
     * only the block row.
     */
    var iBlockedByClickedUid = false
    /**
     * Chooses both the block row's label (block_02 when true, block_01 otherwise) and whether its
     * click calls unblock() or block().
     */
    var iBlockedClickedUid = false
    var listener: IMoreClickListener? = null
    /**
     * A non-null value switches onCreateView into title mode.
     */
    var titleList: List<String>? = null
    var hasTitle = false

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker)

        // A malformed Bundle is swallowed by runCatching, and any field not yet read keeps its
        // default.
        arguments?.let { argument ->
            kotlin.runCatching {
                if (argument.containsKey(UDB_USER_ID)) {
                    udbUserId = argument.getLong(UDB_USER_ID)
                }
                iBlockedByClickedUid = argument.getBoolean(IS_BLOCKED_BY_CLICKED_UID,false)
                iBlockedClickedUid = argument.getBoolean(IS_BLOCKED_CLICKED_UID,false)
                // The title-list factory always writes this key, even for a null list;
                // getStringArrayList then returns null and the fixed menu is used.
                if(argument.containsKey(TITLE_LIST)){
                    titleList = argument.getStringArrayList(TITLE_LIST)
                    hasTitle = titleList != null
                }
            }
        }

    }

    @SuppressLint("RestrictedApi")
    override fun initDialogParam(window: Window?) {
        window?.let {
            kotlin.runCatching {
                // Anchors the window to the bottom at full width and content height; a failure
                // here leaves the default window layout.
                it.transformParams(0.3f, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, null)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the window parameters set in initDialogParam decide the
        // sheet's size.
        contentView = layoutInflater.inflate(R.layout.personal_more_dialog, null, false)
        text1 = contentView?.findViewById(R.id.text1)
        text2 = contentView?.findViewById(R.id.text2)
        textBlock = contentView?.findViewById(R.id.tv_block)
        cancelText = contentView?.findViewById(R.id.cancel_text)
        shadowView = contentView?.findViewById(R.id.shadow)
        val titles = titleList
        // Title mode: row index maps to the position passed to event(), so titles of size 2 show
        // text1 and text2 and hide textBlock.
        if(titles != null){
            //按传入的标题列表显示
            kotlin.runCatching {
                // Only the first three titles get a label and click; later entries are ignored.
                if(titles.size < 2){
                    text2?.visibility = View.GONE
                }
                if(titles.size < 3){
                    textBlock?.visibility = View.GONE
                }
                titles.forEachIndexed { index, title ->
                    if(!TextUtils.isEmpty(title)){
                        if(index == 0){
                            text1?.let {
                                kotlin.runCatching {
                                    it.visibility = View.VISIBLE
                                    it.text = title
                                    it.setOnClickListener {
                                        listener?.event(0)
                                        dismiss()
                                    }
                                }
                            }
                        }else if(index == 1){
                            text2?.let {
                                kotlin.runCatching {
                                    it.visibility = View.VISIBLE
                                    it.text = title
                                    // Matches the dark grey used for the own-profile rows in the
                                    // fixed menu.
                                    it.setTextColor(it.context.resources.getColor(R.color.common_text_color_dark_grey))
                                    it.setOnClickListener {
                                        listener?.event(1)
                                        dismiss()
                                    }
                                }
                            }
                        }else if(index == 2){
                            textBlock?.let {
                                kotlin.runCatching {
                                    it.visibility = View.VISIBLE
                                    it.text = title
                                    it.setOnClickListener {
                                        listener?.event(2)
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else{
            //登录个人社区和别人社区，
            text2?.let {
                // Fixed menu: own profile gives text1 = setting and text2 = share; another user's
                // gives text1 = share and text2 = report; another user who has blocked me hides
                // both rows.
                kotlin.runCatching {
                    if (!isUserSelf() && iBlockedByClickedUid) {
                        it.visibility = View.GONE
                    } else {
                        if (isUserSelf()) {
                            it.text = ResourceUtils.getString(it.context,
                                                R.string.user_profile_shareto)
                            it.setTextColor(it.context.resources.getColor(R.color.common_text_color_dark_grey))
                        } else {
                            it.text = ResourceUtils.getString(it.context,
                                                R.string.user_profile_reportincident)
                        }
                    }
                }
            }
            text1?.let {
                kotlin.runCatching {
                    if (!isUserSelf() && iBlockedByClickedUid) {
                        it.visibility = View.GONE
                    } else {
                        if (isUserSelf()) {
                            it.text = ResourceUtils.getString(it.context,
                                                R.string.user_profile_setting)
                            it.setTextColor(it.context.resources.getColor(R.color.common_text_color_dark_grey))
                        } else {
                            it.text = ResourceUtils.getString(it.context,
                                                R.string.user_profile_shareto)
                        }
                    }
                }
            }

            // Listeners are tied to the row, not its label, so text1 always calls share() and
            // text2 always calls report(), even when they are labelled setting and share on one's
            // own profile; the listener has to tell these cases apart.
            text1?.setOnClickListener {
                listener?.let {
                    kotlin.runCatching {
                        it.share()
                        dismiss()
                    }
                }
            }
            text2?.setOnClickListener {
                listener?.let {
                    kotlin.runCatching {
                        it.report()
                        dismiss()
                    }
                }
            }
            textBlock?.let {
                // Blocking oneself is not offered, so the row is hidden on one's own profile.
                it.visibility = if (isUserSelf()) View.GONE else View.VISIBLE
                it.text = ResourceUtils.getString(it.context, if (iBlockedClickedUid) R.string.block_02 else R.string.block_01)
                it.setOnClickListener {
                    listener?.let {
                        kotlin.runCatching {
                            if (iBlockedClickedUid) {
                                it.unblock()
                            } else {
                                it.block()
                            }
                            dismiss()
                        }
                    }
                }
            }
        }


        // Cancel and the shadow area outside the sheet close it in both modes without calling the
        // listener.
        cancelText?.setOnClickListener {
            dismiss()
        }
        shadowView?.setOnClickListener {
            dismiss()
        }
        return contentView
    }


    /**
     * Also true when neither id is set and both are 0, which makes an empty argument Bundle behave
     * like one's own profile.
     */
    private fun isUserSelf(): Boolean {
        return udbUserId == UserMgr.getInstance().userUdbId
    }

    /**
     * The listener is set before the transaction commits, so it is in place before the view can be
     * created.
     */
    fun show(listener: IMoreClickListener?, manager: FragmentManager?, tag: String?) {
        manager?.let {
            kotlin.runCatching {
                this.listener = listener
                val transaction = it.beginTransaction()
                transaction?.add(this, tag)
                // Committing with state loss allowed avoids an exception after
                // onSaveInstanceState, but the add may be lost if the activity's state is
                // restored.
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Every row click ends here; a failure while dismissing is printed rather than thrown.
     */
    override fun dismiss() {
        kotlin.runCatching {
            dismissAllowingStateLoss()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The fixed menu calls only share(), report(), block() and unblock(), while title mode calls
     * only event() with 0, 1 or 2.
     */
    interface IMoreClickListener {
        fun share()
        fun event(position: Int?)
        fun report()
        fun block()
        fun unblock()
    }

    companion object {
        const val UDB_USER_ID = "udbUserId"
        const val IS_BLOCKED_BY_CLICKED_UID = "iBlockedByClickedUid"
        const val IS_BLOCKED_CLICKED_UID = "iBlockedClickedUid"
        const val TITLE_LIST = "title_list"

        /**
         * Builds a fixed-menu dialog: no title list is written, and a null id is stored as 0.
         */
        fun newInstance(udbUserId: Long? = 0L,
                        iBlockedByClickedUid: Boolean,
                        iBlockedClickedUid: Boolean): PersonalMoreDialog {
            val dialog = PersonalMoreDialog()
            val bundle = Bundle()
            bundle.putLong(UDB_USER_ID, udbUserId ?: 0L)
            bundle.putBoolean(IS_BLOCKED_BY_CLICKED_UID, iBlockedByClickedUid)
            bundle.putBoolean(IS_BLOCKED_CLICKED_UID, iBlockedClickedUid)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Builds a title-mode dialog; the block flags are not written and read back as false,
         * which title mode ignores anyway.
         */
        fun newInstance(udbUserId: Long? = 0L,titleList : ArrayList<String>? ): PersonalMoreDialog {
            val dialog = PersonalMoreDialog()
            val bundle = Bundle()
            bundle.putLong(UDB_USER_ID, udbUserId ?: 0L)
            bundle.putStringArrayList( TITLE_LIST, titleList)
            dialog.arguments = bundle
            return dialog
        }

        const val TAG = "PersonalMoreDialog"
    }
}
