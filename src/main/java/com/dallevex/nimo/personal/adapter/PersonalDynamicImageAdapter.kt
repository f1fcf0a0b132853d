/*
 * Shows a post's images as one RecyclerView cell per URL, each loaded with rounded corners through
 * a URL replacement sized from an A/B-tested pixel value. updateData copies the URLs and refreshes
 * the list, and a click forwards the tapped position to the registered IPersonalDynamicClick.
 */
package com.dallevex.nimo.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.personal.view.base.IPersonalDynamicClick
import com.dallevex.nimo.personal.view.base.PersonalDynamicImageView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.InformationFeedVo

import huya.com.image.manager.ImageLoadManager

class PersonalDynamicImageAdapter : RecyclerView.Adapter<PersonalDynamicImageAdapter.ImageViewHolder>() {

    private var iOnClickListener: IPersonalDynamicClick? = null
    private var serverData: InformationFeedVo? = null
    private var data: ArrayList<String>? = ArrayList()
    /**
     * Corner radius in pixels, computed once from the application context and used for the rounded
     * image request.
     */
    private var dp4 = DensityUtil.dip2px(NiMoAppApi.application, 4f)
    private var albumSize = 375
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    init {
        // Values above 1875 are replaced by 1125, so 2000 becomes 1125 while 1500 is kept.
        albumSize = PersonalABTestManager.getPersonalPostLoadPix()
        if(albumSize > 1875) {
            albumSize = 1125
        }
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)
    }

    /**
     * One cell per URL, including empty URLs.
     */
    override fun getItemCount(): Int = data?.size ?: 0


    /**
     * A null list leaves the current images in place and updates only the listener and the post;
     * errors while copying are caught and printed.
     */
    fun updateData(
        clickListener: IPersonalDynamicClick?,
        postData: InformationFeedVo?,
        dataList: ArrayList<String>?
    ) {
        iOnClickListener = clickListener
        serverData = postData
        dataList?.let {
            runCatching {
                data?.clear()
                data?.addAll(it)
                notifyDataSetChanged()
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.imageView?.let {  imageView ->
            runCatching {
                val imagePath = data?.get(position) ?: ""
                imageView.setCornerAfterLollipop(DensityUtil.dip2px(imageView.context, 4f))
                if (!TextUtils.isEmpty(imagePath)) {
                    ImageLoadManager.getInstance().apply {
                        with(imageView.context).url(imagePath)
                            .rectRoundCorner(dp4)
                            .placeHolder(R.drawable.place_holder_avatar)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .into(imageView)
                    }
                } else {
                    // Clears a recycled view so that it does not keep showing the image from its
                    // previous binding.
                    imageView.setImageDrawable(null)
                }
                imageView.setOnClickListener {
                    runCatching {
                        // Reports the position of the current binding; an exception thrown by the
                        // listener is caught and printed.
                        iOnClickListener?.onClick(101, 4, serverData, position, PersonalDynamicImageView.getPointF(it))
                    }.onFailure { it.printStackTrace() }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_image_item, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * imageView is null if the layout has no view with that id, and binding then does nothing for
     * the cell.
     */
    class ImageViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        init {
            imageView = itemView.findViewById(R.id.imageview)
        }
    }
}
