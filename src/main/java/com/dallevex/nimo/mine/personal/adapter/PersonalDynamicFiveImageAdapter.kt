/*
 * Lays out up to nine image URLs of one feed entry as square tiles, where some counts fold their
 * last three images into one combined cell. updateData copies the URLs and picks the item count
 * and layout mode. getItemViewType, onCreateViewHolder and onBindViewHolder then read that shared
 * state to choose, build and fill each cell, so updateData must run before the list shows
 * anything. Three images become one combined cell; five to nine become two single tiles plus a
 * combined cell with a +N badge for images past the fifth. A tap on any image reports that image's
 * index in the full list, or shows a review notice while isPrepare is set.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.view.PersonalDynamicImageView
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo
import huya.com.image.manager.ImageLoadManager

class PersonalDynamicFiveImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType: BIG_IMAGE for a single square tile, SMALL_LAYOUT for
     * the cell that holds three images.
     */
    companion object {
        const val TAG = "PersonalDynamicFiveImageAdapter"
        const val BIG_IMAGE: Int = 1
        const val SMALL_LAYOUT : Int = 2
    }

    /**
     * Full URL list copied in updateData. Single tiles index it directly by item position, while
     * the combined cell reads a three-entry window starting at smallCountIndex.
     */
    private var data:ArrayList<String>? = ArrayList()
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var serverData: InformationFeedVo? = null
    /**
     * Evaluates to 750 because 750 does not exceed 1875; this becomes the width and height given
     * to the URL replacer below.
     */
    private var albumSize: Int = 750.takeIf { it <= 1875 } ?: 1125
    /**
     * Stays 0 if the lookup in init fails, and then single tiles keep their inflated size.
     */
    private var screenWidth = 0
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl().apply { setHeight(albumSize).setWidth(albumSize) }
    /**
     * Number of RecyclerView items, not the number of images: 3 images give 1 item and 5 to 9
     * images give 3.
     */
    private var countSize = 0
    /**
     * First full-list index shown in the combined cell: 0 for a three-image list, 2 for five to
     * nine.
     */
    private var smallCountIndex = 0
    private var useSmallLayout = false

    /**
     * While true, every tap only shows the under-review toast and never reaches the click
     * listener.
     */
    private var isPrepare = false

    /**
     * A failure here is only printed, and screenWidth then stays 0.
     */
    init {
        runCatching {
            screenWidth = DensityUtil.getScreenWidth(ComponentFeatureManager.getApplication() as Context)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Only the last item can be the combined cell, and only when useSmallLayout is set and
     * countSize is 1 or 3. Example: 7 images give countSize 3, so positions 0 and 1 are BIG_IMAGE
     * and position 2 is SMALL_LAYOUT; 4 images give four BIG_IMAGE items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (countSize == 1 || countSize == 3) {
            if (useSmallLayout && position == countSize - 1) {
                return SMALL_LAYOUT
            }
            BIG_IMAGE
        } else {
            BIG_IMAGE
        }
    }

    /**
     * Single tiles get half the screen width as their side, e.g. 540 px on a 1080 px screen; when
     * the width is unknown, 0 is passed and the holder keeps the layout's own size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BIG_IMAGE) {
            val inflateView = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_five_image_big,parent,false)
            var itemWidth = 0
            if (screenWidth > 0) {
                itemWidth = (screenWidth / 2)
            }
            BigImageViewHolder(inflateView, itemWidth)
        } else {
            val inflateView = LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_five_image_small,parent,false)
            SmallLayoutImageViewHolder(inflateView)
        }
    }

    /**
     * Sets every field the other callbacks read. A null newData leaves the old list, countSize and
     * smallCountIndex as they were, but the listener, serverData, isPrepare and the reset layout
     * flag still take effect.
     */
    fun updateData(iOnClickListener: IPersonalDynamicClick?, serverData: InformationFeedVo?,newData: ArrayList<String>?,isPrepare:Boolean) {
        this.iOnClickListener = iOnClickListener
        this.serverData = serverData
        this.useSmallLayout = false
        this.isPrepare = isPrepare
        newData?.apply {
            runCatching {
                data?.clear()
                this@PersonalDynamicFiveImageAdapter.data?.addAll(this)
                // Maps the image count to item count and layout. Counts above nine match no
                // branch, so countSize and smallCountIndex keep their previous values and
                // useSmallLayout stays false.
                when (this.size) {
                    0 -> {
                        useSmallLayout = false
                        countSize = 0
                    }
                    1 -> {
                        useSmallLayout = false
                        countSize = 1
                    }
                    2 -> {
                        useSmallLayout = false
                        countSize = 2
                    }
                    // Three images fill one combined cell, so there is a single item whose window
                    // starts at index 0.
                    3 -> {
                        useSmallLayout = true
                        countSize = 1
                        smallCountIndex = 0
                    }
                    4 -> {
                        useSmallLayout = false
                        countSize = 4
                    }
                    // Images 0 and 1 become single tiles and the combined cell shows images 2 to
                    // 4, hence smallCountIndex 2.
                    5,6,7,8,9 -> {
                        useSmallLayout = true
                        countSize = 3
                        smallCountIndex = 2
                    }
                }
                // Runs inside runCatching with no failure handler, so an exception while copying
                // skips the refresh without a trace.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BigImageViewHolder) {
            holder.imageView?.apply {
                runCatching {
                    // For a single tile the item position equals the image index, because single
                    // tiles always come before the combined cell.
                    val url= data?.get(position) ?: ""
                    // An empty URL skips the load and leaves the view's current drawable as it is.
                    if(!TextUtils.isEmpty(url)) {
                        ImageLoadManager.getInstance().with(this.context)
                                .url(url)
                                .placeHolder(R.drawable.place_holder_avatar)
                                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .into(this)
                    }

                    // The listener captures the position at bind time and passes 101 and 4 through
                    // to the callback as they are, together with the point of the tapped view.
                    this.setOnClickListener { view ->
                        runCatching {
                            if (isPrepare) {
                                Toast.makeText(this.context,this.context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(101,
                                    4,
                                    serverData,
                                    position,
                                    PersonalDynamicImageView.getPointF(view))
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }
                }
            }
        } else if (holder is SmallLayoutImageViewHolder) {
            // Three-URL window from smallCountIndex: indices 0 to 2 for three images, 2 to 4 for
            // five to nine. updateData sets useSmallLayout only for lists of 3 or 5 to 9 entries,
            // so the window stays in range.
            val imageUrlList = data?.subList(smallCountIndex, smallCountIndex + 3)
            imageUrlList?.apply {
                // 显示第一张
                var itemString0 = imageUrlList[0]
                holder.imageView1?.apply {
                    if (!TextUtils.isEmpty(itemString0)) {
                        ImageLoadManager.getInstance().with(this.context)
                            .url(itemString0)
                            .placeHolder(R.drawable.place_holder_avatar)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .into(this)
                    }

                    this.setOnClickListener {
                        if (isPrepare) {
                            Toast.makeText(this.context,this.context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Reports the image's index in the full list, not in the window: in a
                        // seven-image list, a tap on this first image reports 2.
                        iOnClickListener?.onClick(101,
                                4,
                                serverData,
                                smallCountIndex,
                                PersonalDynamicImageView.getPointF(it))
                    }
                }

                // 显示第二张
                itemString0 = imageUrlList[1]
                holder.imageView2?.apply {
                    if (!TextUtils.isEmpty(itemString0)) {
                        ImageLoadManager.getInstance().with(this.context)
                                .url(itemString0)
                                .placeHolder(R.drawable.place_holder_avatar)
                                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .into(this)
                    }
                    this.setOnClickListener {
                        if (isPrepare) {
                            Toast.makeText(this.context,this.context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Full-list index of the second image: 1 for three images, 3 for five or
                        // more.
                        iOnClickListener?.onClick(101,
                                4,
                                serverData,
                                1 + smallCountIndex,
                                PersonalDynamicImageView.getPointF(it))
                    }
                }

                // 显示第三张
                itemString0 = imageUrlList[2]
                holder.imageView3?.apply {
                    if (!TextUtils.isEmpty(itemString0)) {
                        ImageLoadManager.getInstance().with(this.context)
                                .url(itemString0)
                                .placeHolder(R.drawable.place_holder_avatar)
                                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .into(this)
                    }
                    this.setOnClickListener {
                        if (isPrepare) {
                            Toast.makeText(this.context,this.context.resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Full-list index of the third image: 2 for three images, 4 for five or
                        // more.
                        iOnClickListener?.onClick(101,
                                4,
                                serverData,
                                2 + smallCountIndex,
                                PersonalDynamicImageView.getPointF(it))
                    }
                }

                // 如果大于5张数据，则显示当前最后一页的前面是多的张数
                if ((data?.size?:0) > 5) {
                    // Only lists longer than five show the badge, which counts the images the five
                    // visible ones leave out: 9 images show +4 and 6 show +1.
                    holder.moreImage?.visibility = View.VISIBLE
                    holder.moreImage?.text = "+"+ ((data?.size?:0 ) - 5)
                } else {
                    holder.moreImage?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Returns countSize from updateData rather than the list size, so the combined cell counts as
     * one item.
     */
    override fun getItemCount(): Int {
        return countSize
    }

    /**
     * 图集的显示
     */
    class BigImageViewHolder(itemView: View, itemWidth: Int) : RecyclerView.ViewHolder(itemView){

        var imageView : ImageView? = null

        init {
            imageView = itemView.findViewById(R.id.imageview)
            // Makes the image a square with side itemWidth; with itemWidth 0, the inflated layout
            // params are kept.
            if (itemWidth > 0) {
                val layoutParams = imageView?.layoutParams
                layoutParams?.apply {
                    this.height = itemWidth
                    this.width = itemWidth
                }
                imageView?.layoutParams = layoutParams
            }

        }

    }

    /**
     * 小图集的显示
     */
    class SmallLayoutImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var imageView1 : ImageView? = null
        var imageView2 : ImageView? = null
        var imageLayout : FrameLayout? = null
        var imageView3 : ImageView? = null
        /**
         * Badge text for extra images; it is filled only when the combined cell is bound.
         */
        var moreImage : TextView? = null

        init {
            imageView1 = itemView.findViewById(R.id.imageview1)
            imageView2 = itemView.findViewById(R.id.imageview2)
            imageLayout = itemView.findViewById(R.id.imageview_layout)
            imageView3 = itemView.findViewById(R.id.imageview3)
            moreImage = itemView.findViewById(R.id.more_text)
        }
    }

}
