/*
 * Holds settings for building an RLottieDrawable: setters return the same instance for chaining,
 * apply copies every setting from another instance, and subclasses must override build.
 */
package com.dallevex.nimogameassist.view.rlottie

import android.text.TextUtils

open class RLottieOptions{
	@JvmField
	var cacheName: String? = null

	@JvmField
	var w = DEFAULT

	@JvmField
	var h = DEFAULT

	@JvmField
	var limitFps = false

	@JvmField
	var startDecode: Boolean = true
	var autoStart: Boolean = false

	@JvmField
	var render: RLottieDrawable.OnFrameRenderListener? = null

	@JvmField
	var listener: RLottieDrawable.OnFrameChangedListener? = null

	@JvmField
	var loaderListener: RLottieDrawable.OnLottieLoaderListener? = null

	var speed = -1f

	/**
	 * apply ignores null, so with no default options the fields keep the initial values above.
	 */
	constructor() {
		apply(RLottie.defaultOptions)
	}

	fun setCacheName(cacheName: String?): RLottieOptions {
		// A null or empty name is rejected with NullPointerException, so this setter never stores
		// an empty cacheName.
		if (TextUtils.isEmpty(cacheName)) {
			if (TextUtils.isEmpty(cacheName))
				throw NullPointerException("lottie name (cacheName) can not be null!")
			return this
		}
		this.cacheName = cacheName
		return this
	}

	fun setSize(w: Int, h: Int): RLottieOptions {
		this.w = w
		this.h = h
		return this
	}

	fun setLoaderListener(loaderListener: RLottieDrawable.OnLottieLoaderListener?): RLottieOptions {
		this.loaderListener = loaderListener
		return this
	}

	fun setOnFrameChangedListener(listener: RLottieDrawable.OnFrameChangedListener?): RLottieOptions {
		this.listener = listener
		return this
	}

	fun apply(options: RLottieOptions?): RLottieOptions {
		// Null or the same instance keeps the current values; otherwise all ten fields are
		// overwritten, listeners included.
		if (null != options && options !== this) {
			cacheName = options.cacheName
			w = options.w
			h = options.h
			limitFps = options.limitFps
			startDecode = options.startDecode
			listener = options.listener
			render = options.render
			loaderListener = options.loaderListener
			autoStart = options.autoStart
			speed = options.speed
		}
		return this
	}

	open fun build(): RLottieDrawable {
		throw RuntimeException("Can't build an RLottieDrawable from RLottieOptions!")
	}

	companion object {
		/**
		 * Initial value of w and h until setSize is called.
		 */
		const val DEFAULT = -100
	}
}
