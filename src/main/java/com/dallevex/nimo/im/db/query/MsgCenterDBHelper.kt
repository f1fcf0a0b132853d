/*
 * Stores and reads message-center sessions and their messages in the local database, converting
 * between stored beans and MsgSession/MsgItem through one shared MsgSessionMapper. Every query
 * starts from a builder filtered on the current user's lUid, so each user sees only their own
 * rows. Writes run fire-and-forget on the io scheduler and only log failures. Reads return
 * Observables that set no scheduler, so their work runs on whichever thread subscribes.
 * saveMsgSession writes the session row first and then passes its items to saveMsgItems.
 */
package com.dallevex.nimo.im.db.query

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.im.db.ImDataBaseManager
import com.dallevex.nimo.im.db.bean.MsgItemBean
import com.dallevex.nimo.im.db.bean.MsgSessionBean
import com.dallevex.nimo.im.db.dao.MsgItemBeanDao
import com.dallevex.nimo.im.db.dao.MsgSessionBeanDao
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.msgcenterstruct.MsgItem
import com.calnorel.wup.msgcenterstruct.MsgSession

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import io.reactivex.schedulers.Schedulers

object MsgCenterDBHelper {
    private const val TAG = "MsgCenterDBHelper"
    /**
     * Both DAOs are fetched once, when this object is first used, and reused for every later call.
     */
    private val msgSessionBeanDao: MsgSessionBeanDao = ImDataBaseManager.getInstance().daoSession.msgSessionBeanDao
    private val msgItemBeanDao: MsgItemBeanDao = ImDataBaseManager.getInstance().daoSession.msgItemBeanDao
    private val mapper: MsgSessionMapper = MsgSessionMapper()

    private fun findMsgSession(sessionId: Long): MsgSession? {
        val bean = findMsgSessionBean(sessionId)
        return if (bean != null) mapper.transform(bean) else null
    }

    private fun findMsgSessionBean(sessionId: Long): MsgSessionBean? {
        // Adds the session filter to the user filter. If several rows match, the first one
        // returned is used.
        val q = getQueryMsgSessionBuilder().where(MsgSessionBeanDao.Properties.LSessionId.eq(sessionId)).list()
        return if (q != null && q.size > 0) q[0] else null
    }

    /**
     * lUid is read each time a builder is created, so after the user changes, queries follow the
     * new user without re-initialising.
     */
    private fun getQueryMsgItemBuilder() =
        msgItemBeanDao.queryBuilder().where(MsgItemBeanDao.Properties.UdbId.eq(NiMoAppApi.userId.lUid))

    private fun getQueryMsgSessionBuilder() =
        msgSessionBeanDao.queryBuilder().where(MsgSessionBeanDao.Properties.UdbId.eq(NiMoAppApi.userId.lUid))

    fun deleteMsgSession(sessionId: Long) {
        Observable.create(ObservableOnSubscribe<Any?> { observableEmitter ->
            try {
                val msg = findMsgSessionBean(sessionId)
                if (msg != null) {
                    msgSessionBeanDao.delete(msg)
                }
                // The session row is deleted first. If the item query then throws, the row stays
                // deleted while its items remain.
                val q = getQueryMsgItemBuilder().where(MsgItemBeanDao.Properties.LSessionId.eq(sessionId)).list()
                if (q != null && q.size > 0) {
                    msgItemBeanDao.deleteInTx(q)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, e.message)
            } finally {
                observableEmitter.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun getAllMsgSession(): Observable<List<MsgSession>> {
        return Observable.create { observableEmitter ->
            try {
                val msgList: MutableList<MsgSession> = ArrayList<MsgSession>()
                val newList = getQueryMsgSessionBuilder().list()
                for (item: MsgSessionBean in newList) {
                    val msg = mapper.transform(item)
                    // Fetches only the item with the highest LMsgId for this session. Sessions
                    // with no stored items are left out of the result entirely.
                    val msgItemList = getQueryMsgItemBuilder().where(MsgItemBeanDao.Properties.LSessionId.eq(msg.lId)).orderDesc(MsgItemBeanDao.Properties.LMsgId).limit(1).list()
                    if (msgItemList != null && msgItemList.size > 0) {
                        val lastMsgItem = mapper.transform(msgItemList)
                        msg.vMsgItem = lastMsgItem
                        msgList.add(msg)
                    }
                }
                // newest last message first
                msgList.sortWith(compareByDescending { it.vMsgItem?.get(0)?.lTime })
                // The list is sorted by each session's last lTime, descending, and emitted once.
                // For example, times 100, 300, 200 come out as 300, 200, 100, and a null time
                // sorts last.
                observableEmitter.onNext(msgList)
            } catch (e: Exception) {
                LogUtil.e(TAG, e.message)
                // On any failure, nothing is emitted before the error.
                observableEmitter.onError(e)
            }
        }
    }

    fun getMaxMsgItem(sessionId: Long): MsgItem? {
        // Runs synchronously on the caller's thread. unique() yields null when the session has no
        // stored items.
        val item = getQueryMsgItemBuilder().where(MsgItemBeanDao.Properties.LSessionId.eq(sessionId)).orderDesc(MsgItemBeanDao.Properties.LMsgId).limit(1).unique() as MsgItemBean?
        return if (item != null) mapper.transform(item) else null
    }

    fun loadMsgData(sessionId: Long, msgId: Long, pageSize: Int): Observable<MsgDataPageResult> {
        return Observable.create { observableEmitter ->
            try {
                val result = MsgDataPageResult()
                val msg = findMsgSession(sessionId)
                if (msg != null) {
                    val qMsgSessionBuilder = getQueryMsgItemBuilder().where(MsgItemBeanDao.Properties.LSessionId.eq(sessionId))
                    // msgId works as a cursor: a positive value loads only items older than it,
                    // and 0 starts from the newest. The where call changes the builder in place,
                    // so its return value need not be kept.
                    if (msgId > 0)
                        qMsgSessionBuilder.where(MsgItemBeanDao.Properties.LMsgId.lt(msgId))
                    // one extra item tells whether another page follows
                    val itemList = qMsgSessionBuilder.orderDesc(MsgItemBeanDao.Properties.LMsgId).limit(pageSize + 1).list()
                    // With pageSize 20, a 21st row means more items exist. That oldest extra row
                    // is removed, so the page holds 20 items, newest first.
                    val hasNextPage = itemList.size > pageSize
                    if (hasNextPage)
                        itemList.removeAt(itemList.size - 1)
                    if (itemList.size > 0)
                        msg.vMsgItem = mapper.transform(itemList)
                    result.setMsgSession(msg)
                    result.setHasNextPage(hasNextPage)
                } else {
                    // An unknown session gives a result with no session set and no next page.
                    result.setHasNextPage(false)
                }
                observableEmitter.onNext(result)
            } catch (exception: Exception) {
                LogUtil.e(TAG, exception.message)
                observableEmitter.onError(exception)
            }
        }
    }

    fun markRead(sessionId: Long) {
        Observable.create(ObservableOnSubscribe<Any?> { e ->
            try {
                val msg = findMsgSessionBean(sessionId)
                if (msg != null) {
                    // Only the stored unread counter is reset. A missing session is skipped
                    // without any error.
                    msg.setINewMsgCount(0)
                    msgSessionBeanDao.update(msg)
                }
            } catch (exception: Exception) {
                LogUtil.e(TAG, exception.message)
            } finally {
                e.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun muteSession(sessionId: Long, muteFlag: Int) {
        Observable.create(ObservableOnSubscribe<Any?> { e ->
            try {
                val msg = findMsgSessionBean(sessionId)
                if (msg != null) {
                    // The flag is stored as given, with no range check.
                    msg.setIMuteSession(muteFlag)
                    msgSessionBeanDao.update(msg)
                }
            } catch (exception: Exception) {
                LogUtil.e(TAG, exception.message)
            } finally {
                e.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun saveMsgItems(sessionId: Long, msgItemList: List<MsgItem>) {
        Observable.create(ObservableOnSubscribe<Any?> { e ->
            try {
                // The mapper ties every item to sessionId. insertOrReplaceInTx writes all items in
                // one transaction, and a row with an existing key is replaced instead of failing
                // as a duplicate.
                val items = mapper.transform(sessionId, msgItemList)
                msgItemBeanDao.insertOrReplaceInTx(items)
            } catch (exception: Exception) {
                LogUtil.e(TAG, exception.message)
            } finally {
                e.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun saveMsgSession(msgSession: MsgSession) {
        try {
            val msg = mapper.transform(msgSession)
            // The session row is written on the calling thread, but its items go through
            // saveMsgItems in the background. They may therefore not be stored yet when this
            // returns.
            val insertResult = msgSessionBeanDao.insertOrReplace(msg)
            LogUtil.d(TAG, "insert success: $insertResult")
            saveMsgItems(msgSession.lId, msgSession.vMsgItem)
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
    }

    /**
     * Runs saveMsgSession on the io scheduler and returns at once, before anything is written.
     */
    fun saveMsgSessionSync(msgSession: MsgSession) {
        Observable.create(ObservableOnSubscribe<Any?> { e ->
            try {
                saveMsgSession(msgSession)
            } catch (ex: Exception) {
                LogUtil.e(TAG, ex.message)
            } finally {
                e.onComplete()
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun saveMsgSession(msgSessionList: List<MsgSession>) {
        // Runs on the caller's thread and saves each session independently. A session that fails
        // is logged, and the rest still get saved.
        for (msgSession in msgSessionList) {
            saveMsgSession(msgSession)
        }
    }
}
