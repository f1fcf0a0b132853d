/*
 * Collects tracking parameters in one map held by each reporter and sends them to
 * DataReportManager under an event name. Callers clear the map with getMap(), chain addParams,
 * then call report(event); the two-argument report sends a separate map, such as one from
 * getNewMap().
 */
package com.dallevex.nimo.minebase.common

import android.util.ArrayMap

import com.dallevex.nimo.baseapi.manager.DataReportManager

abstract class BaseReporter : CommonConstant() {

    private val reportMap= ArrayMap<String, String>()

    fun addParams(k: String,v:String):BaseReporter{
        reportMap.put(k,v)
        return this
    }

    fun getNewMap():ArrayMap<String,String>{
        return ArrayMap<String, String>()
    }

    fun getMap():BaseReporter{
        // reportMap keeps its entries between reports, so without this clear the keys from an
        // earlier event would be sent again.
        reportMap.clear()
        return this
    }

    fun report(event:String){
        DataReportManager.getInstance().reportEvent(event,reportMap)
    }

    fun report(event:String,map: ArrayMap<String,String>){
        DataReportManager.getInstance().reportEvent(event,map)
    }
}
