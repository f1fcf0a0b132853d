/*
 * Drives a live-room widget that shows either an anchor's star level with a progress bar, or a
 * daily task with circular progress and a countdown. Server objects (GetStarLevelRsp,
 * SeniorStarTaskDetail, StarLevelUpNotice) are dropped unless their uid equals the stored
 * anchorId. Accepted data becomes titles, progress fractions, colors and drawables, which are
 * pushed into the DailyTaskContainer given to setDailyContainer. The last accepted timestamp and
 * level detail are kept, so a later notice changes the view only if its timestamp is newer. A
 * one-second RxJava countdown, delivered on the main thread, updates the time text until it
 * finishes or stopTimeCount disposes it.
 */
package com.dallevex.nimo.living_room.ui.widget.show.daily

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.starlevelbase.GetStarLevelRsp
import com.calnorel.wup.starlevelbase.SeniorStarTaskDetail
import com.calnorel.wup.starlevelbase.StarLevelDetail
import com.calnorel.wup.starlevelbase.StarLevelUpNotice
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The constructor ids go through updateId in init, so a null roomId or anchorId is stored as 0.
 */
class DailyHelper(roomId: Long? = 0, anchorId: Long? = 0) {

    companion object {
        const val TAG = "DailyHelper"
    }

    //清除计时器；
    private var countDownDisposable: Disposable? = null

    /**
     * Used as the key into the server's per-language title maps; init replaces this default with
     * NiMoAppApi.languageId.
     */
    private var languageId = "1033"
    private var roomId: Long? = 0L
    private var anchorId: Long? = 0L
    /**
     * Server timestamp of the last accepted response or notice; every branch of dailyUpdateEvent
     * needs a strictly larger timestamp than this.
     */
    private var nowTimeTamp = 0L
    /**
     * Last level detail received. While it is null, isLevelUpdate and isProcessUpdate return
     * false, so before the first dailyLevelShowEvent only a show-mode-1 notice can update the
     * view.
     */
    private var nowLevelDetail: StarLevelDetail? = null

    private var dailyTaskContainer: DailyTaskContainer? = null

    init {
        languageId = NiMoAppApi.languageId
        updateId(roomId, anchorId)
    }

    /**
     * The time argument is a count of seconds. interval emits 0..time-1 and map turns these into
     * time..1, so time = 3 shows 3, 2, 1 and then onComplete hides the time view.
     */
    private fun beginTimeCountRun(time: Long? = 0) {
        LogUtil.i(TAG, "$TAG : beginTimeCountRun time: $time")
        // A null or non-positive time returns before stopTimeCount, so any countdown already
        // running keeps going.
        time ?: return
        if (time <= 0) return

        // Disposes the previous countdown first, so two timers never write to the same time view.
        stopTimeCount()
        val timer: Observable<Long> =
            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(time)
        timer.map { aLong -> time - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    dailyTaskContainer?.stopTimeView()
                    stopTimeCount()
                }

                override fun onSubscribe(disposable: Disposable) {
                    // stopTimeCount and resetTimer dispose this stored handle; onSubscribe runs
                    // before the first onNext, so the handle exists once ticks arrive.
                    countDownDisposable = disposable
                }

                override fun onError(e: Throwable) {
                    dailyTaskContainer?.stopTimeView()
                    stopTimeCount()
                    e.printStackTrace()
                }

                // The first part is t / 60 and the second is t % 60, each padded to two digits.
                // For example, t = 125 gives "02:05", while t = 6000 gives "100:00".
                override fun onNext(t: Long) {
                    val hour = StringBuilder()
                    val minute = StringBuffer()
                    val innerTime: Int = (t / 60L).toInt()
                    val innerSec: Int = (t  % 60L).toInt()
                    if (innerTime < 10) {
                        hour.append(0)
                    }
                    if (innerSec < 10) {
                        minute.append(0)
                    }
                    hour.append(innerTime)
                    minute.append(innerSec)
                    dailyTaskContainer?.updateTimeView("$hour:$minute")
                }
            })
    }

    /**
     * The level argument is ignored: every level gets the same icon.
     */
    private fun getLevelDrawableIcon(level: Int): Drawable {
        return ResourceUtils.getDrawable(R.drawable.daily_task_icon)
    }

    /**
     * Levels 2 to 5 each get their own color; 0, 1 and anything above 5 fall to the else color.
     */
    private fun getLevelProcessColor(level: Int): Int {

        when (level) {
            2 -> {
                //蓝色
                return Color.parseColor("#0090FF")
            }
            3 -> {
                //红色
                return Color.parseColor("#FF2D2C")
            }
            4 -> {
                //紫色
                return Color.parseColor("#6133FF")
            }
            5 -> {
                //橙色
                return Color.parseColor("#FF6B13")
            }
            else -> {
                //绿色
                return Color.parseColor("#00CC6F")
            }
        }

    }

    /**
     * Levels 2 to 5 map to their matching background, and any other level uses the level-2
     * background. The first assignment is overwritten by every branch.
     */
    private fun getLevelUpdateDrawableBg(level: Int): Drawable {
        LogUtil.i(TAG, "$TAG : getLevelUpdateDrawableBg level : $level, anchorId:$anchorId")
        var bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_2_bg)
        when (level) {
            2 -> {
                bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_2_bg)
            }
            3 -> {
                bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_3_bg)
            }
            4 -> {
                bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_4_bg)
            }
            5 -> {
                bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_5_bg)
            }
            else -> {
                bgDrawable = ResourceUtils.getDrawable(R.drawable.daily_level_to_2_bg)
            }
        }
        return bgDrawable
    }

    /**
     * Any exception from dispose is swallowed. The reference is not cleared, so later calls just
     * see isDisposed and skip.
     */
    private fun resetTimer() {
        countDownDisposable?. let {
            try {
                if (it.isDisposed != true) {
                    it.dispose()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Handles the full level response. Null input or a uid other than anchorId hides the
     * container. Otherwise it records the timestamp and level detail, then either hands off to
     * dailyTaskTimeEvent or shows the level module. An exception leaves the view as far as it got.
     */
    fun dailyLevelShowEvent (rsp: GetStarLevelRsp?) {
        if (rsp == null) {
            LogUtil.i(TAG, "$TAG : dailyLevelShowEvent null")
            dailyTaskContainer?.setVisibilityFromContainer(View.GONE)
            return
        }
        try {

            val thisLuid = rsp.lUid
            if (anchorId == null || thisLuid != anchorId) {
                LogUtil.i(TAG, "$TAG : dailyLevelShowEvent this.lUid: ${rsp.lUid}, anchorId: $anchorId")
                dailyTaskContainer?.setVisibilityFromContainer(View.GONE)
                return
            }
            dailyTaskContainer?.setVisibilityFromContainer(View.VISIBLE)

            //设置时间戳
            nowTimeTamp = rsp.lTimeStamp
            // These defaults reach setLevelFromRsp when tLevelDetail is null.
            var nowLevelTitle = "Lv"
            var nowLevel = 0
            //设置等级
            rsp.tLevelDetail?.apply {
                nowLevelDetail = this
                nowLevel = this.iLevel
                val title = getLevelTitle(this.sTitle, this.mTitleLang, nowLevel)
                nowLevelTitle = title

                LogUtil.i(TAG, "$TAG : dailyLevelShowEvent nowLevel : $nowLevel, anchorId: $anchorId")
            }

            //判断是否显示任务
            var isShowTask = false
            //设置任务，名称、时间，主播id，未开始、或已领取说明，展示等级
            rsp.tTaskDetail?.apply {
                // States 1, 2 and 3 show the task. State 0, any other value, or a null tTaskDetail
                // falls back to the level module.
                when(this.iState){
                    0 -> {
                        //未配置
                        isShowTask = false
                    }
                    1 -> {
                        //任务进行中
                        isShowTask = true
                    }
                    2 ->{
                        //领取
                        isShowTask = true
                    }
                    3 ->{
                        //领取
                        isShowTask = true
                    }
                }
            }

            LogUtil.i(TAG, "$TAG : dailyLevelShowEvent isShowTask: $isShowTask")

            // dailyTaskTimeEvent checks the uid against anchorId again, which already passed
            // above.
            if (isShowTask) {
                //拆分显示方式
                dailyTaskTimeEvent(rsp.lUid, rsp.tTaskDetail)
            } else {

                //展示等级模块
                dailyTaskContainer?.show(DailyTaskContainer.Type.DailyLevel)

                //设置等级进度
                var process = 0f

                // process stays 0 when tLevelDetail is null.
                rsp.tLevelDetail?.apply {
                    try {
                        process = getProcess(this.lCurLvScore, this.lLvUpCost)
                    } catch (e: Throwable) {
                    }
                }

                dailyTaskContainer?.setLevelFromRsp(nowLevelTitle, process, getLevelDrawableIcon(nowLevel),
                    getLevelProcessColor(nowLevel))

            }




        } catch (e: Throwable) {
        }

    }

    /**
     * State 0 redraws the level module from the stored nowLevelDetail, setting nothing if that is
     * null. States 1 and 3 show the task title and circle progress. State 2 does the same and also
     * starts a countdown to lEndTime. Any other state changes nothing.
     */
    fun dailyTaskTimeEvent(uid: Long?, detail: SeniorStarTaskDetail?) {
        detail ?: return
        try {
            if (uid != anchorId) return

            when (detail.iState) {
                0 -> {
                    //未展示
                    LogUtil.i(TAG, "$TAG : dailyTaskTimeEvent _E_STARTASK_STAT_UNOPENED")
                    dailyTaskContainer?.show(DailyTaskContainer.Type.DailyLevel)

                    nowLevelDetail?.apply {

                        val level = this.iLevel
                        val title = getLevelTitle(this.sTitle, this.mTitleLang, level)
                        val process = getProcess(this.lCurLvScore, this.lLvUpCost)

                        dailyTaskContainer?.setLevelFromRsp(title, process, getLevelDrawableIcon(level),
                            getLevelProcessColor(level))

                    }

                }
                1,
                3 -> {
                    //进行中或已完成
                    LogUtil.i(TAG, "$TAG : dailyTaskTimeEvent：${
                        when (detail.iState) {
                            3 -> "has finish"
                            1 -> "unfinish"
                            else -> detail.iState
                        }
                    }")
                    dailyTaskContainer?.show(DailyTaskContainer.Type.DailyTime)

                    // getTaskTitle ignores its level argument, so the 0 here has no effect.
                    val title = getTaskTitle(detail.iProgress, detail.sTitle, detail.mTitleLang, 0)
                    val process = getProcess(detail.lCurScore, detail.lScore)

                    dailyTaskContainer?.updateCircleTaskProcess(title, process)
                }
                2 -> {

                    LogUtil.i(TAG, "$TAG : dailyTaskTimeEvent pre awarded")

                    dailyTaskContainer?.show(DailyTaskContainer.Type.DailyTime)

                    // A negative lEndTime is clamped to 0, which makes the remaining time
                    // negative, so beginTimeCountRun returns without a countdown.
                    val endTime = if(detail.lEndTime < 0) 0L else detail.lEndTime

                    dailyTaskContainer?.show(DailyTaskContainer.Type.DailyTime)

                    val title = getTaskTitle(detail.iProgress, detail.sTitle, detail.mTitleLang, 0)
                    val process = getProcess(detail.lCurScore, detail.lScore)

                    LogUtil.i(TAG, "$TAG : dailyTaskTimeEvent time: $endTime, anchorId: $uid, lCurScore: ${detail.lCurScore}, lScore: ${detail.lScore}")


                    dailyTaskContainer?.updateCircleTaskProcess(title, process)

                    // lEndTime is treated as epoch seconds. For example, lEndTime = now + 90 gives
                    // time = 90, and the first text is "01:30".
                    val time = endTime - System.currentTimeMillis() / 1000

                    beginTimeCountRun(time)

                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The three checks run in order and the first one that matches wins: level up (higher level
     * and newer timestamp), pre-level-up (newer timestamp and iShowMode 1), then plain progress
     * (newer timestamp only). Each matching branch records the notice's timestamp. A notice with
     * an older or equal timestamp matches none of them.
     */
    fun dailyUpdateEvent(notice: StarLevelUpNotice?) {

        notice ?: return

        try {
            if (notice.lUid != anchorId) return

            var process = 0f
            var level = 0

            // Computed once before branching; it stays 0 if tCurLevelDetail is null or getProcess
            // throws.
            notice.tCurLevelDetail?.apply {
                try {
                    process = getProcess(this.lCurLvScore, this.lLvUpCost)
                } catch (e: Throwable) {
                }
            }

            //判断是否是升级
            if (isLevelUpdate(notice.lTimeStamp, notice.tCurLevelDetail)) {
                LogUtil.i(TAG, "$TAG : dailyUpdateEvent is up level")

                //等级模块显示
                dailyTaskContainer?.show(DailyTaskContainer.Type.DailyLevel)

                nowTimeTamp = notice.lTimeStamp

                // Only this branch passes the level-up background to the container; nowLevelDetail
                // becomes the new detail, so the next level-up must exceed this level.
                notice.tCurLevelDetail?.apply {
                    level = this.iLevel
                    nowLevelDetail = this
                    val nowLevelTitle = getLevelTitle(this.sTitle, this.mTitleLang, level)
                    dailyTaskContainer?.levelUpdate(nowLevelTitle, process, getLevelProcessColor(level),
                        getLevelDrawableIcon(level), getLevelUpdateDrawableBg(level))
                }

            } else  if (isLevelPreUpdateNotice(notice.lTimeStamp, notice)) {

                LogUtil.i(TAG, "$TAG : dailyUpdateEvent is isLevelPreUpdateNotice, iShowMode: ${notice.iShowMode}")
                //设置升级时间截，显示任务到等级模块
                dailyTaskContainer?.show(DailyTaskContainer.Type.DailyLevel)
                nowTimeTamp = notice.lTimeStamp

                notice.tCurLevelDetail?.apply {
                    nowLevelDetail = this
                }

                notice.tCurLevelDetail?.apply {
                    try {
                        level = this.iLevel
                        val nowLevelTitle = getLevelTitle(this.sTitle, this.mTitleLang, level)
                        // Points still needed to level up, floored at 0. For example, cost 500 and
                        // score 320 give 180, and score 600 gives 0.
                        var surplus = this.lLvUpCost - this.lCurLvScore
                        if (surplus < 0) surplus = 0
                        dailyTaskContainer?.updateLevelPreNext(nowLevelTitle, surplus, process,
                            getLevelDrawableIcon(this.iLevel), getLevelProcessColor(this.iLevel))
                    } catch (e: Throwable) {
                    }
                }
            } else  if (isProcessUpdate(notice.lTimeStamp, notice.tCurLevelDetail)) {
                //判断是否显示进度条提升（直接显示到等级模块）

                LogUtil.i(TAG, "$TAG : dailyUpdateEvent is level process, iShowMode: ${notice.iShowMode}")

                //设置升级时间截
                dailyTaskContainer?.show(DailyTaskContainer.Type.DailyLevel)
                nowTimeTamp = notice.lTimeStamp

                notice.tCurLevelDetail?.apply {
                    nowLevelDetail = this
                }

                // This shadows the outer level, so the outer variable is not changed by this
                // branch.
                var level = 0

                notice.tCurLevelDetail?.apply {
                    try {
                        level = this.iLevel
                        val nowLevelTitle = getLevelTitle(this.sTitle, this.mTitleLang, level)
                        dailyTaskContainer?.updateLevelProcess(nowLevelTitle, process, getLevelDrawableIcon(this.iLevel),
                            getLevelProcessColor(this.iLevel))
                    } catch (e: Throwable) {
                    }
                }
            } else {
                LogUtil.i(TAG, "$TAG : dailyUpdateEvent is else")
                //不显示
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Reports 0 when anchorId is null.
     */
    fun getAnchorId():Long {
        return anchorId ?: 0
    }

    /** 获取等级的title */
    fun getLevelTitle(sTitle: String?, mTitleLang: Map<String, String?>?, level: Int?): String {
        // The title is taken, in order, from a non-empty sTitle, then the map entry for
        // languageId, then the map entry for "1033", and finally "Lv N". For example, empty
        // sTitle, no usable map entry and level 3 give "Lv 3".
        var title = "Lv " + (level ?: 0)

        LogUtil.i(TAG, "$TAG : getLevelTitle desc : $title, title: $sTitle")
        if (!TextUtils.isEmpty(sTitle)) {
            LogUtil.i(TAG, "$TAG : getLevelTitle sTitle : $sTitle")
            // sTitle is non-empty in this branch, so the elvis fallback is not reached.
            return sTitle?:title
        } else if (mTitleLang != null) {

            try {
                var innerLevel = mTitleLang.get(languageId) ?: ""
                LogUtil.i(TAG, "$TAG : getLevelTitle mTitleLang : $innerLevel")
                if (innerLevel.isEmpty()) {
                    innerLevel = mTitleLang.get("1033") ?: ""
                }

                if (innerLevel.isNotEmpty()) title = innerLevel

            } catch (e: Throwable) {
            }
        }

        return title
    }

    /**
     * A negative score counts as 0 and a cost of 0 or less counts as 1. The result has no upper
     * bound: score 150 with cost 100 gives 1.5, score 30 with cost 0 gives 30.0, and a null
     * argument gives 0.
     */
    fun getProcess(score: Long?, cost: Long?):Float {
        var process = 0f
        if (score == null || cost == null) return process
        try {
            val now = if (score < 0) 0L else score
            var sum = if(cost <= 0) 1L else cost
            process = now * 1f / sum
        } catch (e: Throwable) {
        }

        return process
    }

    /**
     * Reports 0 when roomId is null.
     */
    fun getRoomId():Long {
        return roomId ?: 0L
    }

    /** 获取 dailyTaskContainer 状态 */
    fun getStatus(): String? {
        // Returns null when no container has been set.
        return dailyTaskContainer?.getStatus()
    }

    /**
     * A non-empty sTitle wins; otherwise only the languageId entry of the map is used, with no
     * "1033" fallback, giving "" if it is absent. In either case the literal {$LOOP} is replaced
     * by progress. For example, "Win {$LOOP}" with progress 2 gives "Win 2". The level argument is
     * unused.
     */
    fun getTaskTitle(progress: Int, sTitle: String?, mTitleLang: Map<String, String?>?, level: Int?): String {

        //设置默认值
        var title = sTitle ?: ""

        if (!TextUtils.isEmpty(sTitle)) {
            sTitle?.apply {
                title = this
                try {
                    if (title.contains("{\$LOOP}")) {
                        title = title.replace("{\$LOOP}", progress.toString(), false)
                    }
                } catch (e: Throwable) {
                }
            }
        } else if (mTitleLang != null) {
            try {
                var helperDesc2 = mTitleLang.get(languageId) ?: ""
                title = helperDesc2
                if (title.contains("{\$LOOP}")) {
                    title = title.replace("{\$LOOP}", progress.toString(), false)

                }
            } catch (e: Throwable) {
            }
        }
        return title
    }

    /** 判断是否是等级升级提示 */
    fun isLevelPreUpdateNotice(timeStamp: Long, notice: StarLevelUpNotice?): Boolean {

        // Does not compare levels: a newer timestamp and iShowMode 1 are enough, which is why this
        // branch comes before the progress check in dailyUpdateEvent.
        try {
            if (notice == null) {
                return false
            }

            if (timeStamp <= nowTimeTamp) {
                return false
            }

            if (notice.iShowMode == 1) {
                return true
            }

        } catch (e: Throwable) {
        }

        return false
    }

    /** 判断是否是等级升级 */
    fun isLevelUpdate(timeStamp: Long, detail: StarLevelDetail?): Boolean {
        // Needs a strictly higher iLevel than the stored detail and a newer timestamp; it returns
        // false while nowLevelDetail is null.
        try {
            detail ?: return false

            val thisLevel = nowLevelDetail ?: return false

            if (detail.iLevel > thisLevel.iLevel && timeStamp > nowTimeTamp) {
                return true
            }

        } catch (e: Throwable) {
        }
        return false
    }




    /** 判断是否是进度更新 */
    fun isProcessUpdate(timeStamp: Long, detail: StarLevelDetail?): Boolean {
        // Ignores level values entirely: any newer notice passes once a stored detail exists,
        // which makes it the catch-all after the two earlier checks.
        try {
            detail ?: return false
            nowLevelDetail ?: return false
            if ( timeStamp > nowTimeTamp) {
                return true
            }
        } catch (e: Throwable) {
        }
        return false
    }

    /**
     * The countdown is stopped before the container is told, so no tick reaches a container that
     * is tearing down. Exceptions are printed, not rethrown.
     */
    fun livingShowInfoFragmentDestroy() {
        try {
            stopTimeCount()
            dailyTaskContainer?.livingShowInfoFragmentDestroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Replacing the container leaves a running countdown in place; its later ticks go to the new
     * container, or nowhere if it is null.
     */
    fun setDailyContainer(container: DailyTaskContainer?) {
        this.dailyTaskContainer = container
    }

    /**
     * Public entry point for disposing the countdown; beginTimeCountRun and the observer's
     * completion also call it.
     */
    fun stopTimeCount() {
        resetTimer()
    }

    /**
     * Only the ids change; nowTimeTamp and nowLevelDetail keep their values until the next
     * dailyLevelShowEvent or accepted notice.
     */
    fun updateId(roomId: Long? = 0, anchorId: Long? = 0) {
        this.roomId = roomId ?: 0
        this.anchorId = anchorId ?: 0
    }
}
