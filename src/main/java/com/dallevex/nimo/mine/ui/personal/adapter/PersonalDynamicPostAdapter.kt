/*
 * Shows a post's picked pictures in a grid, with a trailing "add" cell. updateData copies the
 * caller's list into pictureList and, while there are fewer than nine entries, appends a
 * placeholder bean whose path is "default". getItemViewType turns that marker into ADD_TYPE, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then draws either the add icon
 * or a Glide-loaded picture, and sends taps to the IOnClickListener passed with the data. Drag
 * reordering goes through updateStartPositionToEndPosition, which rearranges the list in place
 * with swapForPostAdapter before reporting the move to RecyclerView.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import java.util.ArrayList

class PersonalDynamicPostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG: String = "PersonalDynamicPostAdapter"
        /**
         * View types returned by getItemViewType; onCreateViewHolder compares against ADD_TYPE
         * only, so every other value becomes a picture holder.
         */
        const val NORMAL_TYPE: Int = 0x01
        const val ADD_TYPE: Int = 0x02

        const val DELETE: Int = 1
        const val PREVIEW: Int = 2
        const val ADD: Int = 3
    }

    /**
     * The type argument is DELETE, PREVIEW or ADD. For DELETE and PREVIEW, position is the item's
     * current adapter position; for ADD it is the position the item was bound at.
     */
    interface IOnClickListener {
        fun onClick(position: Int, bean: PictureBean, type: Int)
    }

    /**
     * The adapter's own list of shown items, including the placeholder when present; updateData
     * refills it instead of keeping the caller's list, so later edits to that list do not reach
     * the adapter.
     */
    private var pictureList: ArrayList<PictureBean>? = ArrayList()

    /**
     * Pixel sizes are computed once from the application context; dp36 is used as padding around
     * the add icon.
     */
    private var dp36 = DensityUtil.dip2px(NiMoAppApi.application,36f)
    private var dp4 = DensityUtil.dip2px(NiMoAppApi.application,4f)

    override fun getItemCount(): Int {
        return if (pictureList != null) pictureList!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Stays NORMAL_TYPE for an out-of-range position, for a null list, or if reading the list
        // throws.
        var type: Int = NORMAL_TYPE
        try {
            if (pictureList != null && position >= 0 && position < pictureList!!.size) {
                val bean = pictureList!!.get(position)
                // the trailing "add" placeholder is marked by this path
                if ("default" == bean.path) {
                    type = ADD_TYPE
                }
            }
        } catch (t: Throwable) {
        }

        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (pictureList != null) {
                // get throws for an out-of-range position, and the surrounding catch then drops
                // the whole bind without any output.
                val bean = pictureList!!.get(position)
                if (bean != null) {
                    if (holder is PersonalDynamicAddViewHolder) {
                        if (holder.imageView != null) {
                            // The colour is taken from the view's own resources, with
                            // ResourceUtils as the fallback when any link in that chain is null.
                            holder.imageView?.setBackgroundColor((holder.imageView?.context?.resources?.getColor(R.color.bg_dark_white_to_black) ?: ResourceUtils.getColor(R.color.bg_dark_white_to_black)))

                        }
                        holder.imageView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_default_add))
                        holder.imageView?.setPadding(dp36,dp36,dp36,dp36)
                        holder.closeImage?.visibility = View.GONE
                        // The position is the one captured at bind time, not adapterPosition, so
                        // after a drag it reflects where the placeholder was when last bound.
                        holder.imageView?.setOnClickListener {
                            iOnClickListener?.onClick(position, bean, ADD)
                        }

                        // Under a right-to-left layout the four extra image views are flipped
                        // around their vertical axis.
                        if (CommonUtil.isLayoutRTL()) {
                            holder.imageView1?.rotationY = 180f
                            holder.imageView2?.rotationY = 180f
                            holder.imageView3?.rotationY = 180f
                            holder.imageView4?.rotationY = 180f
                        }

                    }
                    if (holder is PersonalDynamicPostViewHolder) {
                        if (holder.imageView != null) {
                            // Padding is cleared and CENTER_CROP is set so that the loaded picture
                            // fills the whole cell.
                            holder.imageView?.setPadding(0,0,0,0)
                            holder.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(holder.imageView?.context!!).load(bean.picUri).into(holder.imageView!!)
                        }
                        holder.closeImage?.visibility = View.VISIBLE
                        holder.imageView?.setOnClickListener {
                            // adapterPosition is read at click time because notifyItemMoved moves
                            // items without rebinding them; NO_POSITION, for example during
                            // removal, drops the click.
                            val currentPosition = holder.adapterPosition
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                iOnClickListener?.onClick(currentPosition, bean, PREVIEW)
                            }
                        }

                        holder.closeImage?.setOnClickListener {
                            val currentPosition = holder.adapterPosition
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                iOnClickListener?.onClick(currentPosition, bean, DELETE)
                            }
                        }

                        if (CommonUtil.isLayoutRTL()) {
                            holder.imageView1?.rotationY = 180f
                            holder.imageView2?.rotationY = 180f
                            holder.imageView3?.rotationY = 180f
                            holder.imageView4?.rotationY = 180f
                        }

                    }
                }
            }
        } catch (t: Throwable) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same layout and differ only in how onBindViewHolder fills
        // it.
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_dynamic_post_item, parent, false)

        if (ADD_TYPE == viewType) {
            return PersonalDynamicAddViewHolder(view)
        } else {
            return PersonalDynamicPostViewHolder(view)
        }
    }

    /**
     * Looks up the same six views as PersonalDynamicAddViewHolder; onBindViewHolder's is-checks
     * use this separate class to tell a picture from the placeholder, and any missing id leaves
     * its field null.
     */
    class PersonalDynamicPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var closeImage: ImageView? = null
        var imageView1: ImageView? = null
        var imageView2: ImageView? = null
        var imageView3: ImageView? = null
        var imageView4: ImageView? = null

        init {
            imageView = itemView.findViewById(R.id.image)
            closeImage = itemView.findViewById(R.id.close_img)
            imageView1 = itemView.findViewById(R.id.image_1)
            imageView2 = itemView.findViewById(R.id.image_2)
            imageView3 = itemView.findViewById(R.id.image_3)
            imageView4 = itemView.findViewById(R.id.image_4)
        }
    }

    class PersonalDynamicAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView? = null
        var closeImage: ImageView? = null
        var imageView1: ImageView? = null
        var imageView2: ImageView? = null
        var imageView3: ImageView? = null
        var imageView4: ImageView? = null

        init {
            imageView = itemView.findViewById(R.id.image)
            closeImage = itemView.findViewById(R.id.close_img)
            imageView1 = itemView.findViewById(R.id.image_1)
            imageView2 = itemView.findViewById(R.id.image_2)
            imageView3 = itemView.findViewById(R.id.image_3)
            imageView4 = itemView.findViewById(R.id.image_4)
        }
    }

    /**
     * Moves the item at startPosition to endPosition and shifts every item between them one slot
     * toward the gap, matching what notifyItemMoved reports. Positions are not checked here; a bad
     * index throws and is caught, so the list is left partly rotated or untouched.
     */
    fun swapForPostAdapter(startAfterEnd: Boolean, startPosition: Int, endPosition: Int) {
        try {
            if (null != pictureList) {
                if (startAfterEnd) {
                    var endB = pictureList!!.get(endPosition)
                    var startB = pictureList!!.get(startPosition)
                    var size = pictureList!!.size
                    // Only indices from endPosition up to startPosition are written. Example:
                    // [A,B,C,D] with start 3 and end 1 puts D in slot 1, then B in slot 2 and C in
                    // slot 3, giving [A,D,B,C].
                    for (i in 0 until size) {
                        if (!(endPosition <= i && i <= startPosition)) {
                            continue
                        }
                        if (i == endPosition) {
                            pictureList!!.set(i, startB!!)
                        } else {
                            var temp = pictureList!!.get(i)
                            pictureList!!.set(i, endB!!)
                            endB = temp
                        }
                    }

                } else {
                    // Moving forward, the loop walks down from the end. Example: [A,B,C,D] with
                    // start 0 and end 2 puts A in slot 2, C in slot 1 and B in slot 0, giving
                    // [B,C,A,D]. Equal positions leave the list unchanged.
                    var endB = pictureList!!.get(endPosition)
                    var startB = pictureList!!.get(startPosition)
                    var size = pictureList!!.size
                    for (i in size - 1 downTo 0) {
                        if (!(startPosition <= i && i <= endPosition)) {
                            continue
                        }
                        if (i == endPosition) {
                            pictureList!!.set(i, startB!!)
                        } else {
                            var temp = pictureList!!.get(i)
                            pictureList!!.set(i, endB!!)
                            endB = temp
                        }
                    }
                }
            }
        }catch (t:Throwable){

        }

    }

    private var iOnClickListener: IOnClickListener? = null
    /**
     * Always replaces the listener; a null list leaves the items as they were and triggers no
     * refresh. Example: 8 pictures become 9 items with the placeholder last, while 9 or more get
     * no placeholder.
     */
    fun updateData(iOnClickListener: IOnClickListener?, list: ArrayList<PictureBean>?) {
        this.iOnClickListener = iOnClickListener
        if (list != null) {
            try {
                this.pictureList?.clear()
                pictureList?.addAll(list)
                // append the "add" placeholder while fewer than 9 pictures are shown
                if ((pictureList?.size ?: 0) < 9) {
                    var bean = PictureBean()
                    bean.path = "default"
                    pictureList?.add(bean)
                }
                notifyDataSetChanged()
            } catch (t: Throwable) {

            }

        }

    }

    fun updateStartPositionToEndPosition(startPosition: Int, endPosition: Int) {
        try {

            // Both positions must fall inside the current list, placeholder included; otherwise
            // nothing moves and no notification is sent.
            if (pictureList == null || startPosition < 0 || startPosition >= (pictureList?.size
                    ?: 0) || endPosition < 0 || endPosition >= (pictureList?.size
                    ?: 0)
            ) {
                return
            }
            // The list must be reordered before notifyItemMoved so that later binds and
            // adapterPosition lookups see the new order.
            swapForPostAdapter(startPosition > endPosition, startPosition, endPosition)
            notifyItemMoved(startPosition, endPosition)

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
