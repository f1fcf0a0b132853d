/*
 * Reads basic device facts: brand, device, manufacturer and model from Build, the default locale
 * language, a screen density label, the resolution, and whether an su binary exists in common
 * locations. Each property getter reads its value again on every access. Most reads return
 * initialVal when an exception is thrown, so callers get a String rather than an error.
 */
package com.dallevex.nimo.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import java.io.File
import java.util.Locale

object DeviceInfoUtils {
    /**
     * Fallback returned by the getters and getResolution when a read throws.
     */
    private val initialVal: String = ""

    /**
     * getBuildBrand
     *
     * @return the device brand(android)
     */
    @JvmStatic
    val buildBrand: String
        get() {
            // The same try-and-fallback pattern repeats in the device, language, manufacturer and
            // model getters below.
            return try {
                Build.BRAND
            } catch (e: Exception) {
                e.printStackTrace()
                initialVal
            }
        }

    /**
     * isDeviceRooted
     *
     * @return true: rooted <br></br>false: no root
     */
    val isDeviceRooted: Boolean
        get() {
            val su = "su"
            // Only checks whether a file named su exists in these fixed directories; the first hit
            // returns true, and no file is run or opened.
            val locations = arrayOf("/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/")
            for (location in locations) {
                if (File(location + su).exists()) {
                    return true
                }
            }
            return false
        }

    /**
     * getDensity
     *
     * @param context
     * @return the String of density
     */
    fun getDensity(context: Context?): String {
        var density = ""
        if (context == null) {
            return ""
        }
        // Only these eight exact densityDpi values get a label; any other, such as 420 or 560,
        // gives the same result as a null context. 400 is labelled XMHDPI as written.
        when (context.resources.displayMetrics.densityDpi) {
            480 -> density = "XXHDPI"
            640 -> density = "XXXHDPI"
            400 -> density = "XMHDPI"
            320 -> density = "XHDPI"
            240 -> density = "HDPI"
            213 -> density = "TVDPI"
            160 -> density = "MDPI"
            120 -> density = "LDPI"
        }
        return density
    }

    /**
     * getDevice
     *
     * @return the device(android)
     */
    val device: String
        get() {
            return try {
                Build.DEVICE
            } catch (e: Exception) {
                e.printStackTrace()
                initialVal
            }
        }

    /**
     * getLanguage
     *
     * @return language os.locale.language
     */
    val language: String
        get() {
            return try {
                Locale.getDefault().language
            } catch (e: Exception) {
                e.printStackTrace()
                initialVal
            }
        }

    /**
     * getManufacturer
     *
     * @return the device manufacturer (android)
     */
    val manufacturer: String
        get() {
            return try {
                Build.MANUFACTURER
            } catch (e: Exception) {
                e.printStackTrace()
                initialVal
            }
        }

    /**
     * getModel
     *
     * @return the device model (android)
     */
    val model: String
        get() {
            return try {
                Build.MODEL
            } catch (e: Exception) {
                e.printStackTrace()
                initialVal
            }
        }

    /**
     * getResolution
     *
     * @param context
     * @return the String of device Resolution
     */
    fun getResolution(context: Context): String {
        var result = ""
        try {
            val windowManager = context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            // Width comes first, for example a 1080 by 2400 display gives "1080*2400".
            result = dm.widthPixels.toString() + "*" + dm.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
            result = initialVal
        }

        return if (result.isEmpty()) {
            initialVal
        } else result
    }
}
