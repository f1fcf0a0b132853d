/*
 * Lays out a post's image list as RecyclerView cells, where each cell shows one large image,
 * except that the last cell can be a row of three smaller images. updateData copies the URLs and
 * picks the cell count and layout from the number of images. getItemViewType then chooses, per
 * position, which of the two holders onCreateViewHolder inflates, and onBindViewHolder loads the
 * URLs into them. All image loads share one URL-replacement object sized from an A/B-tested pixel
 * value. Each image click goes to the registered IPersonalDynamicClick, unless the post is flagged
 * as under review, in which case a toast is shown instead.
 */
package com.dallevex.nimo.personal.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.personal.view.base.IPersonalDynamicClick
import com.dallevex.nimo.personal.view.base.PersonalDynamicImageView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.InformationFeedVo

import huya.com.image.manager.ImageLoadManager

class PersonalDynamicFiveImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives image clicks and is set by updateData; while it is null, clicks only run the review
     * check.
     */
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var serverData: InformationFeedVo? = null
    /**
     * The adapter's own copy of the URLs: updateData clears and refills this list rather than
     * keeping the caller's list.
     */
    private var data: ArrayList<String>? = ArrayList()
    /**
     * Number of cells, not images: for example 7 images give 3 cells, which are two big images and
     * then the three-image row.
     */
    private var countSize = 0
    /**
     * Index in data of the first of the three images shown in the small row: 2 when there are 5 to
     * 9 images, 0 when there are exactly 3.
     */
    private var smallCountIndex = 0
    private var useSmallLayout = false
    /**
     * When true, an image click shows the under-review toast and is not forwarded to the listener.
     */
    private var isPrepare = false
    /**
     * Square edge in pixels passed to the URL replacement; init replaces this default with the
     * A/B-tested value.
     */
    private var albumSize = 375
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()
    /**
     * Stays 0 if reading the screen width throws, and big cells then keep the size from their
     * layout file.
     */
    private var screenWidth = 0
    companion object{
        const val TAG = "PersonalDynamicFiveImageAdapter"
        const val BIG_IMAGE = 1
        const val SMALL_LAYOUT = 2
    }
    init {
        // Values above 1875 are replaced by 1125, so 2000 becomes 1125 while 1500 is kept as it
        // is.
        albumSize = PersonalABTestManager.getPersonalPostLoadPix()
        if(albumSize > 1875) {
            albumSize = 1125
        }
        // Width and height are equal, and this one object is passed to every image load in the
        // adapter.
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)
        runCatching {
            screenWidth = DensityUtil.getScreenWidth(NiMoAppApi.application)
        }.onFailure { it.printStackTrace() }
    }
    override fun getItemCount(): Int = countSize

    // The last cell shows the three-image row when the small layout is in use
    override fun getItemViewType(position: Int): Int {
        // Only the last position can become the row: with 3 cells, position 2 is SMALL_LAYOUT and
        // positions 0 and 1 are BIG_IMAGE; with 1 cell, position 0 is the row.
        return if((countSize == 1 || countSize ==3) && useSmallLayout && position == countSize - 1) {
            SMALL_LAYOUT
        } else {
            BIG_IMAGE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BigImageViewHolder) {
            holder.imageView?.let {  imageView ->
                runCatching {
                    // The position is used directly as the data index because big cells always
                    // come before the row; an index out of range is caught by the surrounding
                    // runCatching.
                    val imagePath = data?.get(position) ?: ""
                    if(!TextUtils.isEmpty(imagePath)) {
                        ImageLoadManager.getInstance().apply {
                            with(imageView.context)
                                .url(imagePath)
                                .placeHolder(R.drawable.place_holder_avatar)
                                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .into(imageView)
                        }
                    }
                    // The listener is attached again on every bind, so it reports the position of
                    // the current binding.
                    imageView.setOnClickListener {
                        runCatching {
                            // isPrepare is read when the click happens, so a later updateData that
                            // changes it also affects cells that are already bound.
                            if(isPrepare) {
                                ToastUtil.showShort(imageView.context.resources.getString(R.string.content_under_review_2))
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(101, 4, serverData, position, PersonalDynamicImageView.getPointF(it))
                        }.onFailure { it.printStackTrace() }
                    }
                }.onFailure { it.printStackTrace() }
            }
        } else if(holder is SmallLayoutImageViewHolder) {
            // Takes the three URLs starting at smallCountIndex, so data must hold at least
            // smallCountIndex + 3 entries; for example, with 5 images this is data[2], data[3] and
            // data[4].
            data?.subList(smallCountIndex, smallCountIndex + 3)?.let {  secondRows ->
                secondRows[0].let { oneImagePath ->
                    holder.imageView1?.let { oneImage ->
                        if(!TextUtils.isEmpty(oneImagePath)) {
                            ImageLoadManager.getInstance().apply {
                                with(oneImage.context)
                                    .url(oneImagePath)
                                    .placeHolder(R.drawable.place_holder_avatar)
                                    .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                    .into(oneImage)
                            }
                        }
                        oneImage.setOnClickListener {
                            if(isPrepare) {
                                ToastUtil.showShort(oneImage.context.resources.getString(R.string.content_under_review_2))
                                return@setOnClickListener
                            }
                            // Each of the three images reports its absolute index in data
                            // (smallCountIndex, then +1, then +2), not the cell position.
                            iOnClickListener?.onClick(101, 4, serverData, smallCountIndex, PersonalDynamicImageView.getPointF(it))
                        }
                    }
                }
                secondRows[1].let { twoImagePath ->
                    holder.imageView2?.let { twoImage ->
                        if(!TextUtils.isEmpty(twoImagePath)) {
                            ImageLoadManager.getInstance().apply {
                                with(twoImage.context)
                                    .url(twoImagePath)
                                    .placeHolder(R.drawable.place_holder_avatar)
                                    .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                    .into(twoImage)
                            }
                        }
                        twoImage.setOnClickListener {
                            if(isPrepare) {
                                ToastUtil.showShort(twoImage.context.resources.getString(R.string.content_under_review_2))
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(101, 4, serverData, smallCountIndex + 1, PersonalDynamicImageView.getPointF(it))
                        }
                    }
                }
                secondRows[2].let { threeImagePath ->
                    holder.imageView3?.let { threeImage ->
                        if(!TextUtils.isEmpty(threeImagePath)) {
                            ImageLoadManager.getInstance().apply {
                                with(threeImage.context)
                                    .url(threeImagePath)
                                    .placeHolder(R.drawable.place_holder_avatar)
                                    .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                    .into(threeImage)
                            }
                        }
                        threeImage.setOnClickListener {
                            if(isPrepare) {
                                ToastUtil.showShort(threeImage.context.resources.getString(R.string.content_under_review_2))
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(101, 4, serverData,  smallCountIndex + 2, PersonalDynamicImageView.getPointF(it))
                        }
                    }
                }
                // At most five images are visible (two big ones plus the three in the row), so the
                // label counts the rest: 9 images show "+4", and 3 to 5 images hide the label.
                if((data?.size ?: 0) > 5) {
                    holder.moreImage?.visibility = View.VISIBLE
                    holder.moreImage?.text = "+${(data?.size ?: 0) - 5}"
                } else {
                    holder.moreImage?.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than BIG_IMAGE gets the three-image row holder.
        return if(viewType == BIG_IMAGE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_five_image_big, parent, false)
            // Big cells are squares half the screen width wide; passing 0 tells the holder to keep
            // the inflated size.
            BigImageViewHolder(view, if(screenWidth > 0) screenWidth/2 else 0)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_five_image_small, parent, false)
            SmallLayoutImageViewHolder(view)
        }
    }

    /**
     * useSmallLayout is reset first and set again only for 3 or for 5 to 9 images. A null list
     * changes only the listener, the post and the review flag. For sizes not listed below, such as
     * 10 or more, data is refilled but countSize and smallCountIndex keep their values from the
     * previous call.
     */
    fun updateData(
        clickListener: IPersonalDynamicClick?,
        postData: InformationFeedVo?,
        dataList: ArrayList<String>?,
        isPreapre: Boolean
    ) {
        iOnClickListener = clickListener
        serverData = postData
        useSmallLayout = false
        isPrepare = isPreapre
        dataList?.let {
            runCatching {
                data?.clear()
                data?.addAll(it)
                when(it.size) {
                    // Two big cells for the first two images, then the row starting at index 2.
                    5,6,7,8,9 -> {
                        useSmallLayout = true
                        smallCountIndex = 2
                        countSize = 3
                    }
                    // A single cell that is the row itself, starting at index 0.
                    3 -> {
                        useSmallLayout = true
                        smallCountIndex = 0
                        countSize = 1
                    }
                    // One big cell per image and no row; 0 images give an empty list.
                    0,1,2,4 -> {
                        useSmallLayout = false
                        countSize = it.size
                    }
                }
                // Refreshes the whole list because both the cell count and the view types can
                // change.
                notifyDataSetChanged()
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * A view is null if its id is missing from the layout, and binding then skips it.
     */
    class SmallLayoutImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageLayout: FrameLayout? = null
        var imageView1: ImageView? = null
        var imageView2: ImageView? = null
        var imageView3: ImageView? = null
        var moreImage: TextView? = null
        init {
            imageLayout = itemView.findViewById(R.id.imageview_layout)
            imageView1 = itemView.findViewById(R.id.imageview1)
            imageView2 = itemView.findViewById(R.id.imageview2)
            imageView3 = itemView.findViewById(R.id.imageview3)
            moreImage = itemView.findViewById(R.id.more_text)
        }
    }

    /**
     * An imageSize of 0 or less keeps the width and height from the layout file.
     */
    class BigImageViewHolder(itemView: View, imageSize: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView : ImageView? = null
        init {
            imageView = itemView.findViewById(R.id.imageview)
            if(imageSize > 0) {
                imageView?.layoutParams?.let {
                    it.height = imageSize
                    it.width = imageSize
                }
                // Assigning the params again makes the view apply the changed width and height.
                imageView?.layoutParams = imageView?.layoutParams
            }
        }
    }
}
