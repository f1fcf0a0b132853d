/*
 * A RecyclerView holder whose whole item view is one ImageView. Calling render loads a URL into
 * that view through the shared ImageLoadManager, and it passes the injected
 * ImageRequestUrlReplaceImpl to the loader's imageRequestUrlReplace step.
 */
package com.dallevex.nimo.businesscard.vh

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl

import huya.com.image.manager.ImageLoadManager

class ImageViewHolder(
    private val context: Context,
    private val img: ImageView,
    private val imageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl
) : RecyclerView.ViewHolder(img) {

    /**
     * Each call starts a new load into the same ImageView, so a recycled holder just gets render
     * called again with the next URL.
     */
    fun render(imgUrl: String) {
        ImageLoadManager.getInstance().with(context)
            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
            .url(imgUrl)
            .into(img)
    }
}
