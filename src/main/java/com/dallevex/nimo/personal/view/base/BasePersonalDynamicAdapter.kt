/*
 * Feeds a RecyclerView with business feed posts kept in a mutable list, and picks one of several
 * custom item views for each post. getItemViewType combines each post's postTypeList, the screen
 * the adapter serves (from) and two A/B flags into a number, and onCreateViewHolder turns that
 * number into a full-width, wrap-height item view inside a matching holder. The update methods
 * find entries by position or content id, change them in place and notify only the changed rows,
 * while deleting and clearing redraw everything. Because from is copied into each view when it is
 * created, setFrom should be called before the first holders are built.
 */
package com.dallevex.nimo.personal.view.base

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo

/**
 * Holds the shared data, view-type selection, holder creation and in-place update helpers for the
 * screens listed in the companion constants.
 */
abstract class BasePersonalDynamicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IPersonalDyAdapter {

    companion object {

        const val TAG = "BasePersonalDynamicAdapter"

        const val FROM_PERSONAL = 1 //个人主页 营业模块

        const val FROM_FOLLOW = 2  //关注列表 营业模块

        const val FROM_COMMUNITY = 3 //社区 营业模块

        const val FROM_ENT = 4

        const val FROM_POSTLIST = 5

        /**
         * Maps a FROM_* value to its label string. The branches use the literal values 1 to 5, so
         * they must stay in step with the constants above, and any other value gets the fallback
         * label.
         */
        fun getFromString(from: Int): String {
            return when (from) {
                1 -> {
                    "personal_page"
                }
                2 -> {
                    "follow_list"
                }
                3 -> {
                    "discover_comunities"
                }
                4 -> {
                    "ent_post"
                }
                5 -> {
                    "my_postlist"
                }
                else -> {
                    "unKnow"
                }
            }
        }

    }

    /**
     * Backing data for every row. It is nullable and starts empty, and every update and delete
     * guards with ?. or a null check, so they do nothing when it is null.
     */
    protected var list: MutableList<BusinessInformationFeedVo>? = ArrayList()

    /**
     * Source screen. Only FROM_COMMUNITY changes which view type is chosen, and the value is also
     * passed to each item view when it is created.
     */
    private var from = FROM_PERSONAL

    /**
     * These flags gate the community-only auto-video types (7 and 5) and five-picture types (6 and
     * 10).
     */
    private var isAutoVideoEnable = true
    private var isFivePictureEnable = true

    /**
     * Both flags are overwritten here from the A/B manager, so their declared defaults are always
     * replaced, and the results stay fixed for the life of this adapter.
     */
    init {
        isAutoVideoEnable = PersonalABTestManager.isAutoVideoEnable()
        isFivePictureEnable = PersonalABTestManager.isFivePictureEnable()
    }

    /**
     * Affects view types and views produced after the call. Holders already built keep the value
     * they were given in onCreateViewHolder.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun cleanData() {
        // Empties the existing list in place rather than replacing it, then redraws all rows.
        list?.clear()
        notifyDataSetChanged()
    }

    /**
     * pos is not used: the row is found by content id instead. A null list, an empty postId or no
     * match leaves the data untouched and sends no notification, and any Throwable is caught and
     * ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun deleteItem(pos: Int, postId: String?) {
        try {

            if (list == null) {
                return
            }

            var isRemoveSuccess = false

            val iterator = list!!.iterator()

            if (TextUtils.isEmpty(postId)) {
                return
            }

            // The flag stops the scan at the first match, so later entries with the same id stay
            // in the list.
            while (iterator.hasNext() && !isRemoveSuccess) {
                val content = iterator.next()
                if (content.informationFeedVo.contentId == postId) {
                    iterator.remove()
                    isRemoveSuccess = true
                }
            }

            // Refreshes the whole list rather than sending a positional removal, because the index
            // of the removed entry is not tracked.
            if (isRemoveSuccess) {
                notifyDataSetChanged()
            }

        } catch (e: Throwable) {
        }
    }



    /**
     * Classifies a row from its postTypeList, and branch order matters because a list can hold
     * several codes. Traces: [3] gives 7 in the community feed with auto video on and 1 otherwise.
     * [2] gives 6 or 3 depending on the five-picture flag. [1] alone gives 2. [1,5] fails the
     * first three tests and gives 5 or 8. [3,5] stops at the first branch as video. [2,3] fails
     * every test and gives -1.
     */
    override fun getItemViewType(position: Int): Int {


        list?.let {
            // A null list or an out-of-range position skips classification and reaches the
            // fallback at the end.
            if (position >= 0 && position < it.size) {

                // -1 when the post types are missing or not recognised
                val type = it[position].informationFeedVo.postTypeList ?: return -1

                return if ((type.contains(3) || type.contains(4)) && !type.contains(2)) {


                    if (from == FROM_COMMUNITY && isAutoVideoEnable) {
                        7
                    } else {
                        1
                    }

                } else if (type.contains(2) && !type.contains(3) && !type.contains(4)) {

                    if (from == FROM_COMMUNITY && isFivePictureEnable) {
                        6
                    } else {
                        3
                    }

                } else if (type.size == 1 && type[0] == 1) {

                    2

                } else if (type.contains(5)) {

                    // Reached only after the earlier tests fail, so [5] and mixes such as [1,5]
                    // land here, while a list holding 3 or 4 without 2 was already taken as video.
                    if (from == FROM_COMMUNITY && isAutoVideoEnable) {

                        5
                    } else {
                        8
                    }
                } else if (type.size == 1 && type.contains(6)) {

                    // Only an exact [6] list gets here. A 6 mixed with other codes is either
                    // caught by an earlier branch or falls through to -1.
                    if (from == FROM_COMMUNITY && isFivePictureEnable) {
                        10
                    } else {
                        11
                    }
                } else {
                    -1
                }
            }
        }

        // RecyclerView.Adapter's default view type is 0, which, like -1, reaches the else branch
        // of onCreateViewHolder and gets the default view.
        return super.getItemViewType(position)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch builds its item view from the parent's context, forces width to match the
        // parent and height to wrap content, then copies the current from into the view. View
        // types 1, 2, 3, 5, 6, 7, 8, 10 and 11 have their own views, and any other value,
        // including -1 and 0, gets the default view.
        when (viewType) {
            7 -> {
                val contextResource = PersonalDynamicAutoVideoItemView(parent.context)
                contextResource.apply {
                    // If the view already has layout params they are adjusted in place; otherwise
                    // the run block assigns new ones with the same sizes.
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicAutoVideoViewHolder(contextResource)
            }

            1 -> {
                val contextResource = PersonalDynamicVideoItemView(parent.context)
                contextResource.apply {
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicVideoViewHolder(contextResource)
            }

            5 -> {
                val contextResource = PersonalDynamicOtherVideoItemView(parent.context)
                contextResource.apply {
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicOtherVideoViewHolder(contextResource)
            }

            6,
            10 -> {
                val contextResource = PersonalFiveImageItemView(parent.context)
                contextResource.apply {
                    // View type 6 comes from posts classified by code 2 and passes 101, while 10
                    // comes from an exact [6] list and passes 104.
                    setDynamicType(if(viewType == 6) 101 else 104)
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicFiveImageViewHolder(contextResource)
            }

            3,
            11 -> {
                val contextResource = PersonalDynamicImageItemView(parent.context)
                contextResource.apply {
                    // Same pairing as the five-image view: 3, from code-2 posts, passes 101, and
                    // 11, from [6] posts, passes 104. The community setting does not affect this
                    // value.
                    setDynamicType(if(viewType == 3) 101 else 104)
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicImageViewHolder(contextResource)
            }

            2 -> {
                val contextResource = PersonalDynamicContentItemView(parent.context)
                contextResource.apply {

                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicContentViewHolder(contextResource)
            }

            8 -> {
                val contextResource = PersonalDynamicOtherAutoAudioItemView(parent.context)
                contextResource.apply {
                    layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    setFrom(from)
                }
                return PersonalDynamicOtherAutoVideoViewHolder(contextResource)
            }

            else -> {
                // Unlike every other branch, this one sets no layout params and no from value.
                val contextResource = PersonalDynamicDefaultView(parent.context)
                return PersonalDynamicDefaultViewHolder(contextResource)
            }
        }
    }

    /**
     * Overwrites favor, likeCount and commentCount only if the row at pos still carries dynamicId,
     * so a stale position cannot change a different post. A null content id is turned into an
     * empty string before the comparison, and a null dynamicId or an out-of-range pos returns
     * early.
     */
    override fun updateOneItem(pos: Int, dynamicId: String?, isLike: Boolean, count: Int, commentCount: Int) {
        if (pos < 0 || pos >= itemCount || dynamicId == null) {
            return
        }

        try {
            if (pos < 0 || pos >= itemCount) {
                return
            }

            val content = list?.get(pos)

            val clickDynamicId: String = content?.informationFeedVo?.contentId ?: ""
            if (clickDynamicId == dynamicId) {
                // favor is stored as 1 or 0, and both counts are set to the given absolute values;
                // for example, count 12 replaces whatever like count was stored.
                list?.get(pos)?.informationFeedVo?.favor = if (isLike) 1 else 0
                list?.get(pos)?.informationFeedVo?.likeCount = count
                list?.get(pos)?.informationFeedVo?.commentCount = commentCount
                notifyItemChanged(pos)
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Searches by content id instead of position. The return inside the inline forEachIndexed
     * exits this whole method, so only the first matching row is updated and notified.
     */
    override fun updateOneItem(dynamicId: String?, isLike: Boolean, count: Int, commentCount: Int) {
        if (dynamicId == null) {
            return
        }
        try {
            list?.forEachIndexed { pos, content ->
                if (content.informationFeedVo.contentId == dynamicId) {
                    list?.get(pos)?.informationFeedVo?.favor = if (isLike) 1 else 0
                    list?.get(pos)?.informationFeedVo?.likeCount = count
                    list?.get(pos)?.informationFeedVo?.commentCount = commentCount
                    notifyItemChanged(pos)
                    return
                }
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Works like the positional updateOneItem but leaves commentCount unchanged.
     */
    override fun updateOneItemLike(pos: Int, dynamicId: String?, isLike: Boolean, count: Int) {
        if (dynamicId == null) {
            return
        }

        try {
            if (pos < 0 || pos >= itemCount) {
                return
            }

            val content = list?.get(pos)

            val clickDynamicId: String = content?.informationFeedVo?.contentId ?: ""
            if (clickDynamicId == dynamicId) {
                list?.get(pos)?.informationFeedVo?.favor = if (isLike) 1 else 0
                list?.get(pos)?.informationFeedVo?.likeCount = count
                notifyItemChanged(pos)
            }
        } catch (e: Throwable) {
        }

    }

    // isDynamic: match by content id, otherwise by the video resource id
    override fun updateOneItemLike(dynamicId: String?, isDynamic: Boolean, isLike: Boolean) {
        // Unlike the other updates, this adjusts the like count by one instead of setting it: a
        // row at 10 likes becomes 11 with isLike true or 9 with false, and favor becomes 1 or 0.
        // Only the first matching row is changed, and repeated calls keep adjusting the count.
        try {
            list?.forEachIndexed { pos, content ->
                val clickDynamicId: String =
                    if (isDynamic) content.informationFeedVo.contentId
                        ?: "" else content.informationFeedVo.videoContentVo.resourceId ?: ""
                if (clickDynamicId == dynamicId) {
                    list?.get(pos)?.informationFeedVo?.favor = if (isLike) 1 else 0

                    if (isLike) {
                        list?.get(pos)?.informationFeedVo?.also {
                            it.likeCount ++
                        }
                    } else {
                        list?.get(pos)?.informationFeedVo?.also {
                            it.likeCount --
                        }
                    }
                    notifyItemChanged(pos)
                    return
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Sets the comment count to an absolute value on the first row whose content id matches, then
     * notifies that row alone.
     */
    override fun updateOneItemCommentCount(dynamicId: String?, commentCount: Int) {
        if (dynamicId == null) {
            return
        }
        try {
            list?.forEachIndexed { pos, content ->
                if (content.informationFeedVo.contentId == dynamicId) {
                    list?.get(pos)?.informationFeedVo?.commentCount = commentCount
                    notifyItemChanged(pos)
                    return
                }
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Writes the book status into the nested postLiveNoticeTimestamp of the first matching row. A
     * null dynamicId does nothing.
     */
    override fun updateOneBookStatus(dynamicId: String?, bookStatus: Int) {
        if (dynamicId == null) {
            return
        }
        try {
            list?.forEachIndexed { pos, content ->
                if (content.informationFeedVo.contentId == dynamicId) {
                    // Changes the iterated element directly instead of looking it up again by
                    // index; both refer to the same list entry.
                    content.informationFeedVo.postLiveNoticeTimestamp.bookStatus = bookStatus
                    notifyItemChanged(pos)
                    return
                }
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Unlike the single-row updates, this scans the whole list with no early return, because one
     * author can own several posts: three rows by uid produce three notifyItemChanged calls. A
     * null uid does nothing.
     */
    fun updateAllFollowStatus(uid: String?, isNewFollow: Int){
        uid?.let {
            try {
                list?.forEachIndexed { pos,content->
                    if(content.informationFeedVo.authorId == uid){
                        list?.get(pos)?.informationFeedVo?.follow = isNewFollow
                        notifyItemChanged(pos)
                    }
                }
            }catch (e : Throwable){

            }
        }
    }

    /**
     * Each holder stores its item view in a typed view property, so binding code can use it
     * without casting itemView.
     */
    class PersonalDynamicContentViewHolder(itemLayout: PersonalDynamicContentItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicContentItemView

        init {
            view = itemLayout
        }
    }

    class PersonalDynamicImageViewHolder(itemLayout: PersonalDynamicImageItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicImageItemView

        init {
            view = itemLayout
        }
    }

    class PersonalDynamicFiveImageViewHolder(itemLayout: PersonalFiveImageItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalFiveImageItemView

        init {
            view = itemLayout
        }
    }

    class PersonalDynamicVideoViewHolder(itemLayout: PersonalDynamicVideoItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicVideoItemView

        init {
            view = itemLayout
        }
    }

    class PersonalDynamicOtherVideoViewHolder(itemLayout: PersonalDynamicOtherVideoItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicOtherVideoItemView

        init {
            view = itemLayout
        }
    }

    class PersonalDynamicOtherAutoVideoViewHolder(itemLayoutView: PersonalDynamicOtherAutoAudioItemView) :
        RecyclerView.ViewHolder(itemLayoutView) {
        var view: PersonalDynamicOtherAutoAudioItemView

        init {
            view = itemLayoutView
        }
    }

    class PersonalDynamicAutoVideoViewHolder(itemLayoutView: PersonalDynamicAutoVideoItemView) :
        RecyclerView.ViewHolder(
            itemLayoutView
        ) {
        var view: PersonalDynamicAutoVideoItemView

        init {
            view = itemLayoutView
        }
    }

    /**
     * Wraps the plain default view used for rows whose type has no dedicated layout.
     */
    class PersonalDynamicDefaultViewHolder(itemLayout: View) :
        RecyclerView.ViewHolder(itemLayout)
}
