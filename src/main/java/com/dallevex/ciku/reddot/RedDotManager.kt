/*
 * Process-wide singleton that reads and writes red dots through a RedDotDao, works out what a dot
 * should display and tells registered listeners when dots change. getRedDot walks a dot's child
 * tree so that a parent stays shown while any child is still valid and unconsumed. consumeRedDot
 * marks one dot consumed in the DAO, collects its ancestor chain and notifies the listeners of
 * every id in that chain on the main thread. Listeners are kept per id in a plain HashMap; the
 * io-thread work in this class never touches it.
 */
package com.dallevex.ciku.reddot

import io.reactivex.schedulers.Schedulers
import com.duowan.auk.util.L
import com.dallevex.ciku.reddot.dao.RedDotDao
import com.dallevex.live.ns.rxjava.WupObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import reddot.RedDotData

class RedDotManager private constructor() {
    interface RedDotListener {
        fun onRedDotChanged()

    }
    /**
     * Listeners grouped by dot id; an id's entry is removed once its list becomes empty, and the
     * same listener is never added twice.
     */
    private val listenersById = HashMap<Int, MutableList<RedDotListener>>()
    private var redDotDao: RedDotDao? = null

    /**
     * Holder idiom: the instance is created on first access through the companion's instance
     * property.
     */
    private object SingletonHolder {
        val instance = RedDotManager()
    }



    /**
     * Appends the ids of start and each parent above it, following parentId until it reaches NONE,
     * a missing or invalid dot, or an id already in list. Example: consuming 7 with the chain
     * 7→3→1→NONE, consumeRedDot adds 7 and then calls this with 3, giving [7, 3, 1]. The repeat
     * check stops a cycle from looping forever.
     */
    private fun findAllAncestors(start: Int, list: MutableList<Int>) {
        var start = start
        while (start != RedDotData.NONE) {
            val parent: RedDotData? = if (redDotDao == null) null else redDotDao!!.queryById(start)
            if (parent == null || !parent.valid) {
                break
            }
            if (list.contains(parent.id)) {
                L.error(
                    "RedDotManager",
                    "findAllAncestor failed. is not a tree, repeat id = " + parent.id
                )
                break
            }
            list.add(parent.id)
            start = parent.parentId
        }
    }

    /**
     * Returns the stored dot for id, but if any child, checked recursively depth first, is valid
     * and unconsumed, it sets consumed false and defaultType on the returned object so the parent
     * shows on its children's behalf; this is not written back through the DAO here. Children are
     * all children of id, or only those in redDotIds when that list is non-empty. repeatGuard is
     * shared across the whole walk, so a child id seen twice stops the scan at that level. Unknown
     * ids yield RedDotData(id).
     */
    private fun collectRedDot(id: Int, redDotIds: List<Int>?, repeatGuard: MutableList<Int>): RedDotData {
        val redDotDao = this.redDotDao ?: return RedDotData(id)

        val redDotData: RedDotData? = redDotDao.queryById(id)

        if (redDotData == null ) {
            return RedDotData(id)
        }

        var shouldConsume = true
        var children: List<Int>? =
            if ((redDotIds == null || (redDotIds?.size ?: 0) == 0)) redDotDao.queryChildIds(id) else redDotDao
                .queryChildIdsIn(id, redDotIds)

        children?.let {
            for (childId in it) {
                if (repeatGuard.contains(childId)) {
                    L.error("RedDotManager", "getRedDot failed, is not a tree, repeat id = " + childId)
                    break
                }
                repeatGuard.add(childId)

                val temp = collectRedDot(childId, redDotIds, repeatGuard)
                // A child keeps the parent shown only if, after its own subtree has been applied,
                // it is valid and unconsumed; the first such child ends the scan.
                if (!temp.valid || temp.consumed) {
                    continue
                }
                L.info("RedDotManager", "getRedDotInternal : parent " + id + " force show, child " + childId)
                shouldConsume = false
                break
            }
            if (!shouldConsume) {
                redDotData!!.consumed = false
                redDotData!!.type = RedDotData.defaultType
            }
        }


        return redDotData!!
    }

    /**
     * Runs on the main thread after consumeRedDot; AbsRedDotLayout reacts by reloading, so views
     * bound to ancestor ids refresh as well.
     */
    private fun notifyListeners(redDotIds: List<Int>) {
        for (id in redDotIds) {
            val list = listenersById[id]
            if (list == null || list.isEmpty()) {
                L.info("RedDotManager", "notifyListener: list is empty.")
                continue
            }
            for (listener in list) {
                listener.onRedDotChanged()
            }
        }
    }

    /**
     * Consumes id only if the dot exists, is valid, is not yet consumed and its vanishCond equals
     * cond; otherwise an empty list is emitted and nobody is notified. The DAO write and the
     * ancestor walk run on io, and the notification comes back on the main thread.
     */
    fun consumeRedDot(id: Int, cond: Int) {
        Observable.create<List<Int>>(object :ObservableOnSubscribe<List<Int>>{
            override fun subscribe(emitter: ObservableEmitter<List<Int>>) {
                // A NONE id is reported through onError, which only logs.
                if (id == RedDotData.NONE) {
                    emitter.onError(IllegalArgumentException("ID must not be " + RedDotData.TAG + ".INVALID_ID"))
                    return
                }
                val redDotData: RedDotData? = if (redDotDao == null) null else redDotDao!!.queryById(id)
                if (redDotData == null || !redDotData.valid || redDotData.consumed
                    || cond != redDotData.vanishCond
                ) {
                    emitter.onNext(emptyList())
                    return
                }
                val list = ArrayList<Int>()
                redDotData.consumed = true
                if (redDotDao != null) {
                    redDotDao!!.update(redDotData)
                }
                list.add(id)
                findAllAncestors(redDotData.parentId, list)
                emitter.onNext(list)

            }

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :WupObserver<List<Int>>(){
                override fun onError(e: Throwable) {
                    L.error("RedDotManager", "consumeRedDot failed. id = " + id + ", error = " + e)
                }

                override fun onNext(redDotIds: List<Int>) {
                    L.info("RedDotManager", "consumeRedDot: onNext")
                    notifyListeners(redDotIds)
                }
            })
    }

    /**
     * Cold Observable: nothing runs until it is subscribed, and each subscription does a fresh
     * tree walk on the thread the caller chooses. It emits a single value and never calls
     * onComplete.
     */
    fun getRedDot(redDotId: Int, redDotIds: List<Int>?): Observable<RedDotData> {
        L.info("RedDotManager", "getRedDot")

        return Observable.create<RedDotData>(object : ObservableOnSubscribe<RedDotData>{
            override fun subscribe(emitter: ObservableEmitter<RedDotData>) {
                val startTime = System.currentTimeMillis()
                L.info("RedDotManager", "getRedDot start")
                if (redDotId == RedDotData.NONE) {
                    emitter.onError(IllegalArgumentException("ID must not be " + RedDotData.TAG + ".INVALID_ID"))
                } else {
                    // A fresh guard for each request, so repeat detection covers only this walk.
                    val repeatGuard = ArrayList<Int>()
                    val redDotData = collectRedDot(redDotId, redDotIds, repeatGuard)
                    emitter.onNext(redDotData)
                }
                L.info("RedDotManager", "getRedDot end, time = " + (System.currentTimeMillis() - startTime))

            }

        })

    }

    /**
     * NONE ids are refused; registering the same listener twice for one id has no effect.
     */
    fun registerListener(listener: RedDotListener, id: Int) {
        if (id == RedDotData.NONE) {
            L.info("RedDotManager", "registerListener fail, id must not be " + RedDotData.TAG + ".INVALID_ID")
            return
        }
        var list: MutableList<RedDotListener>? = listenersById[id]
        if (list == null) {
            list = ArrayList<RedDotListener>()
            listenersById[id] = list
        }
        if (!list.contains(listener)) {
            list.add(listener)
        }

    }

    /**
     * Removes the listener and drops the id's entry once its list is empty, so the map keeps no
     * empty lists.
     */
    fun unregisterListener(listener: RedDotListener, id: Int) {
        if (id == RedDotData.NONE) {
            L.info("RedDotManager", "unRegisterListener fail, id must not be " + RedDotData.TAG + ".INVALID_ID")
        }
        val list = listenersById[id]

        if (list != null) {
            list.remove(listener)
            if (list.isEmpty()) {
                listenersById.remove(id)
            }
        }
    }

    companion object {
        val instance: RedDotManager
            get() = SingletonHolder.instance
    }
}
