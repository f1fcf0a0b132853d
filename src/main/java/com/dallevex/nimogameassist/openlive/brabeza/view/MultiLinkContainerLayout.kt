/*
 * Lays out seat views inside a FrameLayout from a list of SeatInfo entries whose left, top, right
 * and bottom are fractions of the container size. Entries with uid > 0 are keyed by uid and the
 * rest by pos. Each child's tag holds its SeatInfo, which is how every pass matches existing views
 * to seats. setLinkUserList runs the passes in order: change check, cache, removal of views with
 * no seat, creation of missing views, then a posted layout pass. uidViews and posViews are scratch
 * maps, emptied at the start and end of each pass.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import app.log2.Logger2
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.core.util.CommonUtil2

/**
 * 连麦容器，默认按方位 [SeatInfo.pos] 填充，登上麦后变为按 [SeatInfo.uid] 索引
 */
class MultiLinkContainerLayout : FrameLayout {

    //用户id和对应的view
    private val uidViews = ArrayMap<Long, View>()

    //位置和对应的view
    private val posViews = ArrayMap<Int, View>()

    /**
     * Hold the latest seat list split by uid. A duplicate uid or pos in the list collapses to its
     * last entry, so the size check in hasLinkChanged then reports a change on every call with
     * that list.
     */
    private val userSeats = ArrayMap<Long, SeatInfo>()
    private val posSeats = ArrayMap<Int, SeatInfo>()
    var adapter: SeatAdapter? = null
    private lateinit var inflater: LayoutInflater

    private var selfUid = 0L

    private var selfRect: RectF? = null

    constructor(context: Context) : super(context) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initInflater()
    }

    /**
     * 为新坐席中还没有view的uid和位置创建view
     */
    private fun rebuildChildViews() {
        // Emptied first so entries left by an earlier pass cannot hide a view that is missing.
        uidViews.clear()
        posViews.clear()

        // Indexes the current children by their tagged seat, using the same uid-or-pos rule as
        // cacheSeatInfos.
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val seatInfo = childAt.tag
            if (seatInfo is SeatInfo) {
                if (seatInfo.uid > 0) {
                    uidViews[seatInfo.uid] = childAt
                } else {
                    posViews[seatInfo.pos] = childAt
                }
            }
        }

        // Gets all current user uids, including those that already have views, before any new view
        // is created.
        if (userSeats.keys.size > 0) {
            adapter?.onUidsChanged(userSeats.keys.toList())
        }

        // A view is created only for a uid with no tagged child. The tag is set before attach and
        // addView so that later passes can find the view. With no adapter, nothing is created.
        for (uid in userSeats.keys) {
            if (!uidViews.containsKey(uid)) {
                //没找到则创建view
                val userView = adapter?.createUserView(this, inflater, uid)
                if (userView != null) {
                    userView.tag = userSeats[uid]
                    adapter?.attachLinkView(userView, uid, userSeats[uid]!!.pos)
                    addView(userView)
                }
            }
        }

        for (pos in posSeats.keys) {
            if (!posViews.containsKey(pos)) {
                //没找到则创建view
                val userView = adapter?.createSeatView(this, inflater, pos)
                if (userView != null) {
                    userView.tag = posSeats[pos]
                    // Placeholder views are bound with the seat's downSeatUid, not its uid.
                    adapter?.bindLinkView(userView, posSeats[pos]!!.downSeatUid, pos)
                    addView(userView)
                }
            }
        }

        // Emptied again so the scratch maps keep no view references between calls.
        uidViews.clear()
        posViews.clear()
    }

    /**
     * 判断连麦坐席发生变化
     * @param list 新的坐席数组
     */
    private fun hasLinkChanged(list: List<SeatInfo>): Boolean {
        // Quick path: 3 user seats plus 2 placeholders cached against a new list of 4 returns
        // true.
        if (list.size != userSeats.size + posSeats.size) {
            return true
        }

        // Only the rectangle is compared. A list that differs only in other fields, such as
        // downSeatUid, returns false, and setLinkUserList ignores it.
        for (userInfo in list) {
            if (userInfo.uid > 0) {
                val old = userSeats[userInfo.uid]
                if (old == null || old.left != userInfo.left || old.top != userInfo.top ||
                    old.right != userInfo.right || old.bottom != userInfo.bottom
                ) {
                    return true
                }
            } else {
                val old = posSeats[userInfo.pos]
                if (old == null || old.left != userInfo.left || old.top != userInfo.top ||
                    old.right != userInfo.right || old.bottom != userInfo.bottom
                ) {
                    return true
                }
            }

        }

        return false
    }

    private fun scheduleLayoutUpdate() {
        // Removing before posting folds several requests made before the next message into one
        // updateChildLayout run.
        removeCallbacks(layoutRunnable)
        post(layoutRunnable)
    }

    /**
     * 更新每个item的布局
     */
    private fun updateChildLayout() {
        Logger2.D(TAG, "refreshChildrenLayoutParam width: $width ,height: $height")
        // Before the first measure the size is 0. The pass is skipped, and onSizeChanged schedules
        // it again.
        if (width == 0 || height == 0) {
            return
        }

        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val onMicInfo = childAt.tag
            if (onMicInfo is SeatInfo) {
                val newInfo = if (onMicInfo.uid > 0)
                    userSeats[onMicInfo.uid]
                else
                    posSeats[onMicInfo.pos]
                // A child whose seat is gone keeps its old tag and layout.
                if (newInfo == null) {
                    //最新的坐席没有该人
                    continue
                }

                //tag更新为最新的坐席信息
                childAt.tag = newInfo
                val lp = childAt.layoutParams as MarginLayoutParams
                // With width 800, left 0.25 and right 0.75, leftMargin is 200 and width is
                // (0.5*800+0.5) = 400. Margins truncate and sizes round.
                lp.leftMargin = (newInfo.left * width).toInt()
                lp.topMargin = (newInfo.top * height).toInt()
                lp.width = ((newInfo.right - newInfo.left) * width + 0.5f).toInt()
                lp.height = ((newInfo.bottom - newInfo.top) * height + 0.5f).toInt()
                childAt.layoutParams = lp
            }
        }
    }

    /**
     * 移除新坐席中已不存在的子view
     */
    private fun removeStaleViews() {
        uidViews.clear()
        posViews.clear()
        // Stale children are collected first and removed afterwards, because removing during the
        // index loop would shift later indices.
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val seatInfo = childAt.tag
            if (seatInfo is SeatInfo) {
                if (seatInfo.uid > 0) {
                    if (!userSeats.containsKey(seatInfo.uid)) {
                        //新的坐席里面没有该uid
                        uidViews[seatInfo.uid] = childAt
                    }
                } else {
                    if (!posSeats.containsKey(seatInfo.pos)) {
                        //新的坐席里面没有该位置
                        posViews[seatInfo.pos] = childAt
                    }
                }
            }
        }
        for (uid in uidViews.keys) {
            val linkView = uidViews[uid]!!
            adapter?.recycleUserView(linkView, uid)
            // The tag is cleared so that the removed view no longer matches any seat.
            linkView.tag = null
            removeView(linkView)
        }
        for (pos in posViews.keys) {
            val linkView = posViews[pos]!!
            adapter?.recycleSeatView(linkView, pos)
            linkView.tag = null
            removeView(linkView)
        }
        posViews.clear()
        uidViews.clear()
    }

    private fun cacheSeatInfos(list: List<SeatInfo>) {
        // Both maps are cleared, so each list replaces the whole cached state.
        userSeats.clear()
        posSeats.clear()

        for (info in list) {
            // Copies the rectangle of the entry whose uid equals selfUid into a RectF that is
            // reused across calls.
            if (selfUid > 0 && selfUid == info.uid) {
                val rect = selfRect ?: RectF().also {
                    selfRect = it
                }
                rect.left = info.left
                rect.top = info.top
                rect.right = info.right
                rect.bottom = info.bottom
            }
            if (info.uid > 0) {
                userSeats[info.uid] = info
            } else {
                posSeats[info.pos] = info
            }
        }
    }

    fun clearAllLinkViews() {
        Logger2.D(TAG, "clearAllLinkViews")
        // With both maps empty, removeStaleViews treats every tagged child as stale and removes
        // it.
        if (userSeats.size > 0 || posSeats.size > 0) {
            userSeats.clear()
            posSeats.clear()
            removeStaleViews()
            scheduleLayoutUpdate()
        }
    }


    /**
     * Called from every constructor. It also passes false to CommonUtil2.setRtlDirection for this
     * view.
     */
    fun initInflater() {
        inflater = LayoutInflater.from(context)
        CommonUtil2.setRtlDirection(this, false)
    }

    private val layoutRunnable = Runnable { this.updateChildLayout() }

    fun refreshAll() {
        notifyItemsChanged(null)
    }

    /**
     * Payloads are passed through unchanged. User views go to updateLinkView, and placeholders
     * with pos >= 0 go to bindLinkViewWithPayload. A child with no uid and a negative pos gets no
     * call.
     */
    fun notifyItemsChanged(payloads: List<Any>?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val seatInfo = child.tag
            if (seatInfo is SeatInfo) {
                if (seatInfo.uid > 0) {
                    adapter?.updateLinkView(child, seatInfo.uid, seatInfo.pos, payloads)
                } else if (seatInfo.pos >= 0) {
                    adapter?.bindLinkViewWithPayload(child, seatInfo.downSeatUid, seatInfo.pos, payloads)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger2.D(TAG, "onSizeChanged")
        // Margins and sizes are derived from width and height, so every size change needs a new
        // layout pass.
        scheduleLayoutUpdate()
    }

    fun setLinkUserList(userList: List<SeatInfo>) {
        val hasChange = hasLinkChanged(userList)
        Logger2.D(TAG, "setLinkUserList: " + userList.size + "  hasChange: " + hasChange)
        if (!hasChange) {
            return
        }

        // The order matters. removeStaleViews checks children against the new maps,
        // rebuildChildViews treats any child that is still tagged as existing, and the layout pass
        // reads the updated tags.
        cacheSeatInfos(userList)
        //找到需要删除的子view
        removeStaleViews()
        //创建新的子view
        rebuildChildViews()
        //更新所有子view的layout
        scheduleLayoutUpdate()
    }

    /**
     * Creates, binds, updates and recycles the views that the container places. User views are
     * keyed by uid and placeholder views by pos.
     */
    abstract class SeatAdapter {
        /**
         * 创建一个占坑view
         */
        abstract fun createSeatView(parent: ViewGroup, inflater: LayoutInflater, pos: Int): View

        /**
         * 创建一个人物view
         */
        abstract fun createUserView(parent: ViewGroup, inflater: LayoutInflater, uid: Long): View

        /**
         * 人物view挂载到容器view的时候触发
         */
        abstract fun attachLinkView(
            userView: View, uid: Long, pos: Int
        )

        /**
         * 占坑view挂载到容器view或刷新时绑定数据
         */
        abstract fun bindLinkView(
            userView: View, uid: Long, pos: Int
        )

        /**
         * By default the payloads are dropped and a full bindLinkView is done.
         */
        open fun bindLinkViewWithPayload(
            userView: View, uid: Long, pos: Int, payloads: List<Any>?
        ) {
            bindLinkView(userView, uid, pos)
        }

        /**
         * 更新人物view的数据
         */
        abstract fun updateLinkView(
            userView: View, uid: Long, pos: Int, payloads: List<Any>?
        )

        /**
         * 占坑view从容器上移除时回调
         */
        abstract fun recycleSeatView(userView: View, pos: Int)

        /**
         * 人物view从容器上移除时回调
         */
        abstract fun recycleUserView(userView: View, uid: Long)

        /**
         * 在uid改变时回调
         */
        abstract fun onUidsChanged(uids: List<Long>)
    }

    companion object {
        private const val TAG = "MultiLinkContainerLayout"
    }
}
