/*
 * Defines how long preloaded data stays valid and turns argument lists into hex hash strings used
 * as cache keys.
 */
@file:JvmName("DataManagerKt")

package com.dallevex.nimo.commons.base

import java.util.Arrays

// 缓存时间 5 分钟
internal const val CACHE_EXPIRED_TIME = 300000L

// 根据参数生成Key
fun generateKey(vararg args: Any?): String {
    return Integer.toHexString(args.contentHashCode())
}
