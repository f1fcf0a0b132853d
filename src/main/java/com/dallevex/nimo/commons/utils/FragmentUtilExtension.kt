/*
 * Factories for the two argument delegates, plus the type-dispatching Bundle.put that both
 * delegates use to store values.
 */
package com.dallevex.nimo.commons.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * fragment参数的属性委托，以及按类型向Bundle赋值的扩展
 */
inline fun <reified T : Any> argument(): ReadWriteProperty<Fragment, T> =
    FragmentArgumentDelegate()

inline fun <reified T : Any> argumentNullable(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()

@Suppress("IMPLICIT_CAST_TO_ANY")
fun <T> Bundle.put(key: String, value: T) {
    // Order matters: String is tested before CharSequence and Serializable, and Bundle before
    // Parcelable, so each takes its specific putter; unlisted types such as Double go to
    // putSerializable, and null or other values throw.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
