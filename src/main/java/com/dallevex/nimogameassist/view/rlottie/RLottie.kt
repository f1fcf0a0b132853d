/*
 * Holds process-wide state for the native lottie library: init loads it through ReLinker, records
 * whether loading succeeded, keeps the application context and caches the display refresh rate.
 */
package com.dallevex.nimogameassist.view.rlottie

import android.content.Context
import android.view.WindowManager
import com.getkeepsafe.relinker.ReLinker

object RLottie {

	private const val LIB_NAME = "jlottie"

	@Volatile
	var isLoaded = false

	@JvmStatic
	var screenRefreshRate = 60f

	var context: Context? = null

	@JvmStatic
	val defaultOptions: RLottieOptions? = null

	@JvmStatic
	fun init(context: Context) {
		try {
			ReLinker.loadLibrary(context, LIB_NAME, object : ReLinker.LoadListener {
				override fun success() {
					// Only this callback sets the flag, so a failed or throwing load leaves it
					// false.
					isLoaded = true
				}

				override fun failure(t: Throwable?) {
				}

			})
		} catch (e: Exception) {
		}
		this.context = context.applicationContext
		RLottie.loadScreenRefreshRate(context)
	}

	@Suppress("DEPRECATION")
	private fun loadScreenRefreshRate(context: Context) {
		val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = windowManager.defaultDisplay
		display?.let {
			// Stays at 60 when no default display is available.
			screenRefreshRate = display.refreshRate
		}
	}


}
