/*
 * Holds the adapter's row list and gives position-based access to it. Subclasses decide in
 * dataFilter which rows exist and in what order. saveData clears dataList and refills it with
 * dataFilter's output, so each saveData call replaces the whole list.
 */
package com.dallevex.nimo.im.ui.adapter.center.impl

import com.dallevex.nimo.im.ui.adapter.center.ICenterAdapterDao
import com.calnorel.wup.msgcenterstruct.MsgSession

abstract class BaseCenterAdapterDaoImpl : ICenterAdapterDao {

    var dataList: ArrayList<MsgSession>

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getData(): List<MsgSession> {
        return dataList
    }

    /**
     * Out-of-range positions, negatives included, yield null instead of throwing.
     */
    override fun getItem(position: Int): MsgSession? {
        return if (position >= 0 && position < dataList.size) {
            dataList[position]
        } else null
    }

    override fun getItemPosition(msgSession: MsgSession): Int {
        // Matches by equals and returns -1 when the session is absent.
        return dataList.indexOf(msgSession)
    }

    override fun getStrangerItems(): List<MsgSession> {
        return ArrayList()
    }

    override fun removeItem(position: Int): MsgSession? {
        return if (position >= 0 && position < dataList.size) {
            dataList.removeAt(position)
        } else null
    }

    override fun removeItem(msgSession: MsgSession): Boolean {
        return dataList.remove(msgSession)
    }

    override fun saveData(data: List<MsgSession>) {
        dataList.clear()
        dataList.addAll(dataFilter(data))
    }

    abstract fun dataFilter(data: List<MsgSession>): List<MsgSession>

    init {
        dataList = ArrayList()
    }

    companion object {
        /**
         * Negative lIds that mark the synthetic title and stranger placeholder rows the subclasses
         * build.
         */
        const val CHAT_TITLE_ITEM_ID: Long = -999
        const val CHAT_STRANGER_ITEM_ID: Long = -998
    }
}
