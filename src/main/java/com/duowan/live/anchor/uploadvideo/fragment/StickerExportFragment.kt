/*
 * A full-screen dialog that reads a vid from a text field, parses it as a Long and hands it to
 * IExportVid. getInstance reuses a fragment already registered under TAG and sets its callback.
 * show and hide check isAdded and the mShown flag so the dialog is not added twice. dismiss,
 * onCancel and hide all clear mShown.
 */
package com.duowan.live.anchor.uploadvideo.fragment

import android.app.DialogFragment
import android.app.FragmentManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.duowan.auk.ui.widget.ArkToast
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.common.framework.BaseDialogFragment
import com.dallevex.live.base.ui.widget.LiveTextView

/**
 * Dialog that asks for a vid and hands it to [IExportVid].
 */
class StickerExportFragment : BaseDialogFragment() {
    /**
     * Set before super.show so a second show call made before the fragment is added is ignored.
     */
    private var mShown: Boolean = false


    /**
     * dismissAllowingStateLoss avoids an exception when dismissing after state is saved. This
     * method and onCancel clear mShown.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        mShown = false
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        mShown = false
    }

    interface IExportVid {
        fun onExport(vid: Long)
    }

    /**
     * When null, a valid vid is discarded but the dialog still closes.
     */
    var mExportVi: IExportVid? = null

    /**
     * Acts only when the fragment is added and marked shown; dismiss clears the flag again.
     */
    fun hide() {
        if (isAdded) {
            if (mShown) {
                mShown = false
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "StickerExportFragment"

        /**
         * Repeated calls return the same registered fragment, with its callback replaced by the
         * latest one.
         */
        fun getInstance(manager: FragmentManager, iExportVid: IExportVid): StickerExportFragment {
            val fragment = manager.findFragmentByTag(TAG) as StickerExportFragment?
                    ?: StickerExportFragment()
            fragment.mExportVi = iExportVid
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HyzsComnBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.video_fragment_sticker_export_vid,
            container,
            false
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has started, so the full-screen layout is applied
        // here rather than in onCreateView.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A click on the root layout closes the dialog without exporting.
        getView()!!.findViewById<ConstraintLayout>(R.id.cl_root)
            .setOnClickListener {
                dismiss()
            }
        getView()!!.findViewById<LiveTextView>(R.id.lv_export).setOnClickListener {
            val editText = getView()!!.findViewById<EditText>(R.id.et_input)
            val stringExtra = editText.text.toString()
            // Empty and unparsable input get the same toast. For example, "12a" or a number beyond
            // the Long range gives null from toLongOrNull, while "-5" parses and is exported.
            if (stringExtra.isEmpty()) {
                ArkToast.show("请输入vid")
                return@setOnClickListener
            }

            val vid = stringExtra.toLongOrNull()
            if (vid == null) {
                ArkToast.show("请输入vid")
                return@setOnClickListener
            }
            // The dialog closes only after a vid parses.
            mExportVi?.onExport(vid)
            dismiss()
        }
    }

    /**
     * The manager is passed straight to super.show under TAG, which is the tag getInstance looks
     * up.
     */
    fun show(manager: FragmentManager?) {
        if (!isAdded) {
            if (!mShown) {
                mShown = true
                super.show(manager, TAG)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
