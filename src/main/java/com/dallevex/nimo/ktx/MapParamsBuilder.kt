/*
 * Builds a string-to-string HashMap. Null strings are stored as "", and numbers are stored as
 * their toString text.
 */
package com.dallevex.nimo.ktx

class MapParamsBuilder {
    val map by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        hashMapOf<String, String>()
    }

    fun putParam(key: String, value: String?) {
        map[key] = value ?: ""
    }

    fun putParam(key: String, value: Long) {
        map[key] = value.toString()
    }

    fun putParam(key: String, value: Int) {
        map[key] = value.toString()
    }
}
