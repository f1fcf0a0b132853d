/*
 * Holds this module's private SharedPreferences file, with a companion built from CreatorHolder
 * around the constructor.
 */
package com.duowan.monitor.utility

import android.content.Context
import android.content.SharedPreferences
import factory.CreatorHolder

class SPUtils constructor(con: Context) {
    private val preferences: SharedPreferences = con.getSharedPreferences("monitor.report.sp", Context.MODE_PRIVATE)


    companion object:CreatorHolder<SPUtils, Context>(::SPUtils) {

    }

}
