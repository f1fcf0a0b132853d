/*
 * Feed items are kept in a mutable list and each item's postTypeList is mapped to a numeric view
 * type; onCreateViewHolder turns that type into a matching item view and typed holder. The `from`
 * source code has two roles: getItemViewType uses it to choose the auto-play and five-picture
 * variants, and every newly created item view receives it. Like, comment and delete updates find a
 * row by contentId, or by a position checked against contentId, and change its fields in place;
 * single-field updates refresh only that row, while delete and clear refresh the whole list.
 * Binding and item counting are left to subclasses, which also fill `list`.
 */
package com.dallevex.nimo.mine.personal.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.view.base.IPersonalDyAdapter

/**
 * Subclasses must supply onBindViewHolder and getItemCount; the index guards in the update methods
 * compare against itemCount, so it should match the size of `list`.
 */
abstract class BasePersonalDynamicAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    IPersonalDyAdapter {

    companion object {
        /**
         * Source codes for setFrom; only FROM_COMMUNITY changes which view types getItemViewType
         * returns.
         */
        const val FROM_PERSONAL = 1 //个人中心
        const val FROM_FOLLOW = 2 // 关注
        const val FROM_COMMUNITY = 3 //动态大厅
        const val FROM_ENT = 4//发帖
        const val FROM_POSTLIST = 5//动态列表

        const val TAG = "BasePersonalDynamicAdapter"

        /**
         * Maps a source code to its string label, for example FROM_COMMUNITY (3) gives
         * "discover_comunities"; any code outside 1..5 gives "unKnow".
         */
        fun getFromString(from:Int):String{
            return when(from){
                FROM_PERSONAL->"personal_page"
                FROM_FOLLOW->"follow_list"
                FROM_COMMUNITY->"discover_comunities"
                FROM_ENT->"ent_post"
                FROM_POSTLIST->"my_postlist"
                else -> "unKnow"
            }
        }
    }

    /**
     * Nullable and protected so subclasses can replace or fill it; every method here checks for
     * null first and then does nothing.
     */
    protected var list: MutableList<BusinessInformationFeedVo>? = ArrayList()
    /**
     * Read on every getItemViewType call and copied into each view when it is created.
     */
    private var from = FROM_PERSONAL
    /**
     * Both flags start true and act only together with FROM_COMMUNITY: the auto flag picks types 7
     * and 5, the picture flag picks types 6 and 10.
     */
    private var isAutoVideoEnable: Boolean = true
    private var isFivePictureEnable: Boolean = true

    /**
     * Call this before the first layout; holders that already exist keep the source passed to
     * their views at creation.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * Empties the list but keeps the same list object, then redraws every row.
     */
    override fun cleanData() {
        list?.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes only the first item whose contentId equals the argument; `position` is ignored, and
     * a null or empty contentId returns without changes.
     */
    override fun deleteItem(position: Int, contentId: String?) {
        val list = list ?: return
        // runCatching is inline, so the `return` inside it exits deleteItem; any exception thrown
        // while iterating is caught and discarded.
        kotlin.runCatching {
            var isDelete = false
            val iterator = list.iterator()
            if (TextUtils.isEmpty(contentId)) {
                return
            }
            // The isDelete check stops the loop after the first match, so later items with the
            // same contentId stay in the list.
            while (iterator.hasNext() && !isDelete) {
                val next = iterator.next()
                if (next.informationFeedVo.contentId == contentId) {
                    isDelete = true
                    iterator.remove()
                }
            }
            // A full refresh is used rather than a removal notification, and it runs only when
            // something was removed.
            if (isDelete) {
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Writes the like state and an absolute like count, but only when the row at `position` still
     * has this contentId; if the row differs, nothing changes.
     */
    override fun updateOneItemLike(position: Int, contentId: String?, isLike: Boolean, count: Int) {
        if (contentId == null) {
            return
        }
        kotlin.runCatching {
            // Guards against a stale position; any index error that still gets through is
            // swallowed by runCatching.
            if (position in 0 until itemCount) {
                val vo = list?.get(position) ?: return
                // Elvis binds tighter than ==, so a null stored id counts as "" and, because
                // contentId is non-null here, matches only an empty argument.
                if (vo.informationFeedVo.contentId ?: "" == contentId) {
                    list?.get(position)?.informationFeedVo?.favor = if (isLike) 1 else 0
                    list?.get(position)?.informationFeedVo?.likeCount = count
                    notifyItemChanged(position)
                }
            }
        }

    }

    /**
     * Matches by post contentId when isPost is true, otherwise by the video's resourceId, and
     * changes only the first match. The count moves relative to its current value: likeCount 10
     * with isLike true becomes favor 1, likeCount 11, so calling twice with the same flag counts
     * twice.
     */
    override fun updateOneItemLike(contentId: String?, isPost: Boolean, isLike: Boolean) {
       if (contentId == null){
           return
       }
        kotlin.runCatching {
            list?.forEachIndexed { index, vo ->
                val id = if (isPost) vo.informationFeedVo.contentId ?: "" else vo.informationFeedVo.videoContentVo.resourceId ?: ""
                if (id == contentId) {
                    vo.informationFeedVo.favor = if (isLike) 1 else 0
                    if (isLike){
                        vo.informationFeedVo.likeCount++
                    }else{
                        vo.informationFeedVo.likeCount--
                    }
                    notifyItemChanged(index)
                    // Non-local return out of the inline forEachIndexed and runCatching, which
                    // ends the method after the first match.
                    return
                }
            }
        }
    }

    /**
     * Positional version: returns early when the position is outside 0 until itemCount or the id
     * is null, then sets favor, likeCount and commentCount only if the row's contentId still
     * matches.
     */
    override fun updateOneItem(
        position: Int,
        contentId: String?,
        isLike: Boolean,
        likeCount: Int,
        commentCount: Int
    ) {
        if (position !in 0 until itemCount || contentId == null){
            return
        }
        kotlin.runCatching {
            if (position in 0 until itemCount) {
                val vo = list?.get(position) ?: return
                if (vo.informationFeedVo.contentId ?: "" == contentId) {
                    list?.get(position)?.informationFeedVo?.favor = if (isLike) 1 else 0
                    list?.get(position)?.informationFeedVo?.likeCount = likeCount
                    list?.get(position)?.informationFeedVo?.commentCount = commentCount
                    notifyItemChanged(position)
                }
            }
        }
    }


    /**
     * Sets absolute like and comment counts on the first item with this contentId; items whose
     * stored contentId is null never match.
     */
    override fun updateOneItem(contentId: String?, isLike: Boolean, likeCount: Int, commentCount: Int) {
        if (contentId == null){
            return
        }
        kotlin.runCatching {
            list?.forEachIndexed { index, vo ->
                if (vo.informationFeedVo.contentId == contentId) {
                    vo.informationFeedVo.favor = if (isLike) 1 else 0
                    vo.informationFeedVo.likeCount = likeCount
                    vo.informationFeedVo.commentCount = commentCount
                    notifyItemChanged(index)
                    return
                }
            }
        }
    }


    /**
     * Changes only commentCount on the first item with this contentId and refreshes that row.
     */
    override fun updateOneItemCommentCount(contentId: String?, commentCount: Int) {
        if (contentId == null){
            return
        }
        kotlin.runCatching {
            list?.forEachIndexed { index, businessInformationFeedVo ->
                if (businessInformationFeedVo.informationFeedVo.contentId == contentId){
                    businessInformationFeedVo.informationFeedVo.commentCount = commentCount
                    notifyItemChanged(index)
                    return
                }
            }
        }
    }


    /**
     * Rules are tried in order, first match wins: 3 or 4 without 2 gives 7 (community with auto)
     * or 1; 2 without 3 and 4 gives 6 or 3; exactly [1] gives 2; any 5 gives 5 or 8; exactly [6]
     * gives 10 or 11; anything else gives -1. For example [1,3] gives 1, [1,2] gives 3, and [2,3]
     * or an empty list gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        list?.let {
            if (position >= 0 && position < it.size) {
                val bean = it[position]
                // The run block returns the list unchanged, so postTypeList is null only when the
                // item has no list.
                val postTypeList = bean.informationFeedVo.postTypeList?.run {
                    return@run this
                }
                if (postTypeList?.contains(3) == true || postTypeList?.contains(4) == true) {
                    if (postTypeList == null || !postTypeList.contains(2)) {
                        return if (from == FROM_COMMUNITY && isAutoVideoEnable) {
                            7
                        } else {
                            1
                        }
                    }
                }

                if (postTypeList != null && postTypeList.contains(2)) {
                    if (postTypeList == null || !postTypeList.contains(3) && !postTypeList.contains(4)) {
                        return if (from == FROM_COMMUNITY && isFivePictureEnable) {
                            6
                        } else
                            3
                    }
                }

                if (postTypeList != null && postTypeList.size == 1 && postTypeList[0] == 1) {
                    return 2
                }

                if (postTypeList != null && postTypeList.contains(5)) {
                    return if (from == FROM_COMMUNITY && isAutoVideoEnable) {
                        5
                    } else {
                        8
                    }
                }

                if (postTypeList != null && postTypeList.size == 1) {
                    if (postTypeList.contains(6)) {
                        return if (from == FROM_COMMUNITY && isFivePictureEnable) {
                            10
                        } else
                            11
                    }
                }
                return -1
            }
        }
        // Reached only when `list` is null or the position is out of range; the default
        // RecyclerView type 0, like -1, falls to the default holder.
        return super.getItemViewType(position)
    }

    /**
     * Every branch builds its view from the parent's context, forces MATCH_PARENT width and
     * WRAP_CONTENT height, passes `from` and wraps the view in a typed holder. Any type not
     * listed, including -1 and 0, gets PersonalDynamicDefaultView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = PersonalDynamicVideoItemView(parent.context).also {
                    // If the new view already has layout params they are edited in place;
                    // otherwise plain ViewGroup.LayoutParams are created, because RecyclerView
                    // replaces them with its own when it adds the view.
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicVideoViewHolder(
                    view
                )
            }
            7 -> {
                val view = PersonalDynamicAutoVideoItemView(parent.context).also {
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicAutoVideoViewHolder(
                    view
                )
            }

            2 -> {
                val view = PersonalDynamicContentItemView(parent.context).also {
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicContentViewHolder(
                    view
                )
            }
            // Types 3 and 11 share one view class and differ only in the dynamic type passed: 101
            // for 3 and 104 for 11.
            3, 11 -> {
                val view = PersonalDynamicImageItemView(parent.context).also {
                    if (viewType == 3) {
                        it.setDynamicType(101)
                    } else {
                        it.setDynamicType(104)
                    }
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicImageViewHolder(
                    view
                )
            }
            // Community variants of 3 and 11: type 6 passes 101 and type 10 passes 104 to the
            // five-image view.
            6, 10 -> {
                val view = PersonalFiveImageItemView(parent.context).also {
                    if (viewType == 6) {
                        it.setDynamicType(101)
                    } else {
                        it.setDynamicType(104)
                    }
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicFiveImageViewHolder(
                    view
                )
            }
            // Type 5 is used only for posts containing 5 when the source is FROM_COMMUNITY and
            // auto-play is enabled.
            5 -> {
                val view = PersonalDynamicOtherVideoItemView(parent.context).also {
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicOtherVideoViewHolder(
                    view
                )
            }
            // Type 8 covers the same posts containing 5 in every other case.
            8 -> {
                val view = PersonalDynamicOtherAutoAudioItemView(parent.context).also {
                    it.layoutParams?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: run {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.setFrom(from)
                }
                return PersonalDynamicOtherAutoVideoViewHolder(
                    view
                )
            }
            else -> return PersonalDynamicDefaultViewHolder(PersonalDynamicDefaultView(parent.context))

        }
    }

    /**
     * Each holder keeps its view with the concrete type so binding code can reach it without a
     * cast; the field is a nullable var but starts as the item view.
     */
    class PersonalDynamicVideoViewHolder(itemLayout: PersonalDynamicVideoItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicVideoItemView? = itemLayout
    }

    class PersonalDynamicAutoVideoViewHolder(itemLayout: PersonalDynamicAutoVideoItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicAutoVideoItemView? = itemLayout
    }

    class PersonalDynamicContentViewHolder(itemLayout: PersonalDynamicContentItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicContentItemView? = itemLayout
    }

    class PersonalDynamicImageViewHolder(itemLayout: PersonalDynamicImageItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicImageItemView? = itemLayout
    }

    class PersonalDynamicFiveImageViewHolder(itemLayout: PersonalFiveImageItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalFiveImageItemView? = itemLayout
    }

    class PersonalDynamicOtherVideoViewHolder(itemLayout: PersonalDynamicOtherVideoItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicOtherVideoItemView? = itemLayout
    }

    class PersonalDynamicOtherAutoVideoViewHolder(itemLayout: PersonalDynamicOtherAutoAudioItemView) :
        RecyclerView.ViewHolder(itemLayout) {
        var view: PersonalDynamicOtherAutoAudioItemView? = itemLayout
    }

    /**
     * Holder for rows whose post types match no rule; it has no typed field to bind.
     */
    class PersonalDynamicDefaultViewHolder(itemLayout: View) :
        RecyclerView.ViewHolder(itemLayout) {

    }
}
