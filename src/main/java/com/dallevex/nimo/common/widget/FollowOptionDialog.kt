/*
 * Shows a bottom dialog for a followed anchor, with the anchor's avatar and nickname and rows to
 * turn notices on, turn them off or unfollow. getInstance packs the name, avatar and push state
 * into the arguments. getBundle reads them back into fields, which initView then draws. Taps on
 * the three rows go to the OnActionListener given to setActionListener, and the close icon
 * dismisses the dialog. A caller can move the check mark later through updatePushOpenStatus.
 */
package com.dallevex.nimo.common.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.commons.ui.dialog.base.BaseBottomDialogFragment
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.ResourceUtils
import huya.com.image.manager.ImageLoadManager
import java.lang.ref.SoftReference

class FollowOptionDialog : BaseBottomDialogFragment() {
    companion object {
        const val TAG = "FollowOptionDialog"

        /**
         * The keys must match those read in getBundle. A null name or avatar comes back from
         * Bundle.getString with a default as an empty string.
         */
        @JvmStatic
        fun getInstance(anchorName:String?, anchorAvatar:String?, pushOpened:Boolean):FollowOptionDialog {
            val dialog = FollowOptionDialog()

            val bundle = Bundle()
            bundle.putString("anchorName", anchorName)
            bundle.putString("anchorAvatar", anchorAvatar)
            bundle.putBoolean("pushOpened", pushOpened)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var anchorAvatar:String = ""
    private var anchorName:String = ""
    private var pushOpened:Boolean = false
    /**
     * These stay null until initView finds them, so an earlier updatePushOpenStatus call only
     * changes pushOpened.
     */
    private var ivEnableSelected:ImageView? = null
    private var ivDisableSelected:ImageView? = null
    /**
     * The listener is held softly, so the collector may clear it under memory pressure. Taps then
     * do nothing, as they do when no listener was set.
     */
    private var listenerRef:SoftReference<OnActionListener>? = null

    /**
     * A null bundle leaves the field defaults: empty strings and notices off.
     */
    override fun getBundle(bundle: Bundle?) {
        bundle?.let {
            anchorAvatar = it.getString("anchorAvatar", "")
            anchorName = it.getString("anchorName", "")
            pushOpened = it.getBoolean("pushOpened", false)
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_follow_option
    }

    override fun initView() {
        setHeight(ResourceUtils.getDimenInt(R.dimen.dp262))
        ImageLoadManager.getInstance().with(context)
            .url(anchorAvatar)
            .into(contentView?.findViewById<ImageView>(R.id.iv_avatar))

        ivEnableSelected = contentView?.findViewById(R.id.iv_enable_selected)
        ivDisableSelected = contentView?.findViewById(R.id.iv_disable_selected)
        contentView?.findViewById<TextView>(R.id.tv_nick)?.text = anchorName

        // This first draw hides the unused mark with GONE, which frees its space, while
        // updatePushOpenStatus uses INVISIBLE, which keeps it.
        if (pushOpened){
            ivEnableSelected?.visibility = View.VISIBLE
            ivDisableSelected?.visibility = View.GONE
        } else {
            ivEnableSelected?.visibility = View.GONE
            ivDisableSelected?.visibility = View.VISIBLE
        }

        // The row taps only notify the listener: the dialog stays open and the marks stay put
        // until updatePushOpenStatus is called.
        contentView?.findViewById<TextView>(R.id.tv_enable)?.setOnClickListener {
            listenerRef?.get()?.doOpenNotice()
        }

        contentView?.findViewById<TextView>(R.id.tv_disable)?.setOnClickListener {
            listenerRef?.get()?.doCloseNotice()
        }

        contentView?.findViewById<TextView>(R.id.tv_unfollow)?.setOnClickListener {
            listenerRef?.get()?.doUnFollow()
        }

        contentView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setActionListener(listener:OnActionListener){
         this.listenerRef = SoftReference<OnActionListener>(listener)
    }

    /**
     * Notices show as on only when both flags are true, e.g. pushEnable true with pushSwitch false
     * gives off.
     */
    fun updatePushOpenStatus(pushEnable: Boolean, pushSwitch: Boolean){
        this.pushOpened = pushEnable && pushSwitch

        if (pushOpened) {
            ivEnableSelected?.visibility = View.VISIBLE
            ivDisableSelected?.visibility = View.INVISIBLE
        } else {
            ivEnableSelected?.visibility = View.INVISIBLE
            ivDisableSelected?.visibility = View.VISIBLE
        }


    }

    /**
     * Callbacks for the three option rows. Any follow-up, such as dismissing or refreshing the
     * marks, is left to the implementer.
     */
    interface OnActionListener{
        fun doOpenNotice()
        fun doCloseNotice()
        fun doUnFollow()
    }
}
