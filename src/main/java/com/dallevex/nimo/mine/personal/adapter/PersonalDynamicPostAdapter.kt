/*
 * Backs a picture grid for composing a post. It holds a list of PictureBean entries and shows each
 * as a thumbnail with a close button, plus a trailing add tile while fewer than nine pictures are
 * present. updateData replaces the list and appends that tile, marked by the path string
 * "default". getItemViewType spots the marker, and onCreateViewHolder wraps it in the add holder.
 * Taps go to the IOnClickListener with the holder's current position and an action code, and drags
 * go through updateStartPositionToEndPosition, which reorders pictureList in place before
 * notifying the RecyclerView.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalDynamicPostAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * NORMAL_TYPE and ADD_TYPE are view types, while DELETE, PREVIEW and ADD are the action codes
     * passed to IOnClickListener.onClick; the two groups are never compared with each other, so
     * DELETE sharing the value 1 with NORMAL_TYPE does not clash.
     */
    companion object {
        const val TAG = "PersonalDynamicPostAdapter"
        const val NORMAL_TYPE = 1
        const val ADD_TYPE = 2
        const val DELETE = 1
        const val PREVIEW = 2
        const val ADD = 3

    }

    private var iOnClickListener: IOnClickListener? = null
    /**
     * Pixel size of 36dp, computed once from the application context when the adapter is built;
     * onBindViewHolder uses it as the padding around the add icon.
     */
    private var dp36 = DensityUtil.dip2px(ComponentFeatureManager.getApplicationContext(), 36f)
    private var dp4 = DensityUtil.dip2px(ComponentFeatureManager.getApplicationContext(), 4f)

    /**
     * Backing list for every row, including the add placeholder when one was appended; this class
     * only mutates it in place.
     */
    private var pictureList: ArrayList<PictureBean>? = ArrayList()

    /**
     * A null newList updates only the listener and leaves the rows and display untouched.
     * Otherwise the entries are copied into pictureList, so later changes to newList do not reach
     * the adapter; for example 3 pictures give 4 rows, while 9 give 9 rows and no add tile.
     */
    fun updateData(iOnClickListener: IOnClickListener?, newList: ArrayList<PictureBean>?) {
        this.iOnClickListener = iOnClickListener
        newList?.let {
            // Any exception inside is swallowed, which also skips notifyDataSetChanged.
            runCatching {
                pictureList?.clear()
                pictureList?.addAll(it)
                pictureList?.let { item ->
                    // Append the "add" placeholder while fewer than 9 pictures are present
                    if (item.size < 9) {
                        item.add(PictureBean().apply {
                            path = "default"
                        })
                    }
                }
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Applies a drag from startPosition to endPosition; an index outside the current rows,
     * counting the placeholder, makes it a no-op. The list is reordered first so that
     * notifyItemMoved describes data that already matches.
     */
    fun updateStartPositionToEndPosition(startPosition: Int, endPosition: Int) {
        pictureList?.let {
            if (startPosition < 0 || startPosition >= it.size || endPosition < 0 || endPosition >= it.size) {
                return
            }
            runCatching {
                swapForPostAdapter(startPosition > endPosition, startPosition, endPosition)
                notifyItemMoved(startPosition, endPosition)
            }.onFailure { throwable ->
                throwable.printStackTrace()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        pictureList?.let {
            // runCatching is inline, so the returns inside it leave getItemViewType directly;
            // out-of-range positions fall back to NORMAL_TYPE.
            runCatching {
                if (position < 0 || position >= it.size) {
                    return NORMAL_TYPE
                }
                if ("default" == it[position].path) {
                    return ADD_TYPE
                }
            }
        }
        return NORMAL_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same item layout; the type only chooses which holder class
        // wraps it, and onBindViewHolder styles it from there.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_post_item, parent, false)
        return when (viewType) {
            ADD_TYPE -> PersonalDynamicAddViewHolder(itemView)
            else -> PersonalDynamicPostViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        pictureList?.let {
            // A failure such as a position beyond the list is caught here and leaves the holder
            // unbound; the inline return below also exits onBindViewHolder.
            runCatching {
                if (it[position] == null) {
                    return
                }
                val pictureBean = it[position]
                if (holder is PersonalDynamicAddViewHolder) {
                    // Reads the color through the image view's own resources, falling back to the
                    // component context when the image view or its context is missing.
                    val color = holder.imageView?.context?.resources?.getColor(R.color.bg_dark_white_to_black) ?: ResourceUtils.getColor(ComponentFeatureManager.getContext(),R.color.bg_dark_white_to_black)
                    holder.imageView?.setBackgroundColor(color)
                    holder.imageView?.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(),R.drawable.personal_album_default_add))
                    holder.imageView?.setPadding(dp36, dp36, dp36, dp36)
                    holder.closeImage?.visibility = View.GONE
                    // holder.adapterPosition is read at tap time, so the reported index follows
                    // later moves, while pictureBean is the one captured when this holder was
                    // bound.
                    holder.imageView?.setOnClickListener { v ->
                        iOnClickListener?.onClick(holder.adapterPosition, pictureBean, ADD)
                    }

                    // In right-to-left layouts the image_1 to image_4 views are mirrored
                    // horizontally.
                    if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                        holder.imageView1?.rotationY = 180f
                        holder.imageView2?.rotationY = 180f
                        holder.imageView3?.rotationY = 180f
                        holder.imageView4?.rotationY = 180f
                    }
                }
                if (holder is PersonalDynamicPostViewHolder) {
                    holder.imageView?.let { imageView ->
                        imageView.setPadding(0, 0, 0, 0)
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(imageView.context)
                            .load(pictureBean.picUri)
                            .into(imageView)
                    }
                    holder.closeImage?.visibility = View.VISIBLE
                    holder.imageView?.setOnClickListener { v ->
                        iOnClickListener?.onClick(holder.adapterPosition, pictureBean, PREVIEW)
                    }
                    holder.closeImage?.setOnClickListener { v ->
                        iOnClickListener?.onClick(holder.adapterPosition, pictureBean, DELETE)
                    }
                    if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                        holder.imageView1?.rotationY = 180f
                        holder.imageView2?.rotationY = 180f
                        holder.imageView3?.rotationY = 180f
                        holder.imageView4?.rotationY = 180f
                    }
                }
            }
        }

    }

    /**
     * Counts the add placeholder as a row when present; 0 when the list is null.
     */
    override fun getItemCount(): Int {
        return pictureList?.size ?: 0
    }

    /**
     * Fields are nullable because findViewById returns null when the inflated layout lacks an id;
     * both holder classes look up the same ids.
     */
    class PersonalDynamicPostViewHolder(itemView: View) : ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.image)
        var closeImage: ImageView? = itemView.findViewById(R.id.close_img)
        var imageView1: ImageView? = itemView.findViewById(R.id.image_1)
        var imageView2: ImageView? = itemView.findViewById(R.id.image_2)
        var imageView3: ImageView? = itemView.findViewById(R.id.image_3)
        var imageView4: ImageView? = itemView.findViewById(R.id.image_4)
    }

    /**
     * Same lookups as the post holder; a separate class lets onBindViewHolder tell the add tile
     * apart with an is check.
     */
    class PersonalDynamicAddViewHolder(itemView: View) : ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.image)
        var closeImage: ImageView? = itemView.findViewById(R.id.close_img)
        var imageView1: ImageView? = itemView.findViewById(R.id.image_1)
        var imageView2: ImageView? = itemView.findViewById(R.id.image_2)
        var imageView3: ImageView? = itemView.findViewById(R.id.image_3)
        var imageView4: ImageView? = itemView.findViewById(R.id.image_4)
    }

    /**
     * type is one of DELETE, PREVIEW or ADD, and position is the holder's adapterPosition at the
     * moment of the tap.
     */
    interface IOnClickListener {
        fun onClick(position: Int, pictureBean: PictureBean, type: Int)
    }

    // Moves the item at startPosition to endPosition, shifting the items in between by one
    fun swapForPostAdapter(isMoveBack: Boolean, startPosition: Int, endPosition: Int) {
        if (pictureList == null) {
            return
        }
        runCatching {
            // Relies on set returning the element it replaced, so each step writes the carried
            // value and carries the displaced one onward. Moving back, [A,B,C,D] from 3 to 1
            // starts with lastData=B and goes [A,D,C,D], [A,D,B,D], then [A,D,B,C].
            if (isMoveBack) {
                var lastData = pictureList!!.get(endPosition)
                val currentData = pictureList!!.get(startPosition)
                for (index in pictureList!!.indices) {
                    if (index in endPosition..startPosition) {
                        // At endPosition the moved item is written and continue skips the
                        // assignment, so lastData keeps the old value at endPosition for the next
                        // index.
                        lastData = if (index == endPosition) {
                            pictureList!!.set(index, currentData)
                            continue
                        } else {
                            pictureList!!.set(index, lastData)
                        }
                    }
                }
            } else {
                var lastData = pictureList!!.get(endPosition)
                val currentData = pictureList!!.get(startPosition)
                // Moving forward walks down from the end, so each index gets its right neighbour's
                // old value: [A,B,C,D] from 0 to 2 goes [A,B,A,D], [A,C,A,D], then [B,C,A,D].
                // Equal positions also land here and just rewrite the item in place.
                for (index in pictureList!!.size - 1 downTo 0) {
                    if (index in startPosition..endPosition) {
                        lastData = if (index == endPosition) {
                            pictureList!!.set(index, currentData)
                            continue
                        } else {
                            pictureList!!.set(index, lastData)
                        }
                    }
                }
            }
        }
    }
}
