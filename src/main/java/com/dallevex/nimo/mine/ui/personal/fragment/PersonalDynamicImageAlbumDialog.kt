/*
 * Full-screen dialog that hosts PersonalDynamicImageAlbumFragment to page through a list of
 * pictures. The getInstance factories pack the start position, the list, the isUri flag and an
 * optional click point into arguments. onCreate unpacks them into fields, and onViewCreated hands
 * them to the child fragment. The child's finish callback dismisses this dialog. With no pictures,
 * the dialog dismisses itself instead of adding the child. showDialog adds the dialog through a
 * state-loss-tolerant transaction.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.mine.ui.personal.iInterface.IImageClick
import com.dallevex.nimo.personal_impl.R

class PersonalDynamicImageAlbumDialog :BaseDialogFragment(){
    private var position = 0
    /**
     * Starts empty, then is replaced in onCreate. It becomes null if the expected list key is
     * absent, and onViewCreated then dismisses.
     */
    private var list: ArrayList<String>? = ArrayList<String>()
    private var isUri = false
    var contentView: View?= null
    private var iImageClick : IImageClick? = null
    private var pointF : PointF? = null
    companion object {
        /**
         * The list goes under "picture_list" or "picture_uri_list" depending on isUri, and
         * onCreate picks the key from the stored "is_uri", so both must change together. A null
         * list stores no list key at all.
         */
        fun getInstance(position: Int,list:ArrayList<String>?,isUri:Boolean): PersonalDynamicImageAlbumDialog {
            val bundle = Bundle()
            list?.run {
                bundle.putStringArrayList(if (!isUri) "picture_list" else "picture_uri_list",this)
            }
            bundle.putBoolean("is_uri",isUri)
            bundle.putInt("nowPosition",position)
            val instance = PersonalDynamicImageAlbumDialog()
            instance.arguments = bundle
            return instance

        }
        /**
         * Same packing as the overload above, plus the click point, which is stored only when it
         * is not null.
         */
        fun getInstance(position: Int,list:ArrayList<String>?,isUri:Boolean,clickPoint:PointF?): PersonalDynamicImageAlbumDialog {
            val bundle = Bundle()
            list?.run {
                bundle.putStringArrayList(if (!isUri) "picture_list" else "picture_uri_list",this)
            }
            bundle.putBoolean("is_uri",isUri)
            bundle.putInt("nowPosition",position)
            clickPoint?.also {
                bundle.putParcelable(CLICK_POINT,it)
            }
            val instance = PersonalDynamicImageAlbumDialog()
            instance.arguments = bundle
            return instance

        }

        const val TAG ="PersonalDynamicImageAlbumDialog"
        const val CLICK_POINT = "click_point"

    }


    /**
     * Centres the window and stretches it to match the parent both ways. If this throws, the
     * window keeps its default parameters.
     */
    override fun initDialogParam(window: Window?) {
        window?.run {
            try {
                transformParams(0f, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, null)
            } catch (ignore: Throwable) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate ahead of
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
        arguments?.run {
            try {
                position = this.getInt("nowPosition")
                isUri = this.getBoolean("is_uri")
                // Without the key, pointF stays null and the child receives no click point.
                if(this.containsKey(CLICK_POINT)){
                    pointF = this.getParcelable(CLICK_POINT)
                }
                // For example, is_uri true reads "picture_uri_list". A mismatch with the factory's
                // key would leave list null.
                list = if(!isUri) this.getStringArrayList("picture_list") else this.getStringArrayList("picture_uri_list")

            } catch (ignore:Throwable){
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the size comes from the window settings in initDialogParam
        // rather than a container.
        contentView = LayoutInflater.from(context).inflate(R.layout.personal_dy_image_album_dialog, null, false)
        return contentView
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the child manager so the album fragment lives and dies with this dialog.
        childFragmentManager?.run {
            try {
                val list = this@PersonalDynamicImageAlbumDialog.list
                // A null or empty list closes the dialog straight away, so the album is never
                // shown with nothing in it.
                if (list == null || list.size <= 0) {
                    dismissAllowingStateLoss()
                    return
                }
                val instance = PersonalDynamicImageAlbumFragment.getInstance(position, list, isUri,pointF)
                // Closing the album from inside the child closes the whole dialog.
                instance.setIImageClick(object : IImageClick {
                    override fun finish() {
                        dismissAllowingStateLoss()
                    }
                })
                // Adds the child synchronously. The layout inflated above must contain
                // personal_dy_image_layout.
                this.beginTransaction().add(R.id.personal_dy_image_layout, instance).commitNowAllowingStateLoss()

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Adds the dialog with commitAllowingStateLoss instead of show(), so a call after the host
     * saved its state does not throw. A null manager shows nothing.
     */
    fun showDialog(fragmentManager: FragmentManager?, tag: String?) {
        try {
            fragmentManager?.run {
                val ft = beginTransaction()
                ft?.run {
                    add(this@PersonalDynamicImageAlbumDialog, tag)
                    commitAllowingStateLoss()
                }
            }
        } catch (ignore: Throwable) {
        }
    }
}
