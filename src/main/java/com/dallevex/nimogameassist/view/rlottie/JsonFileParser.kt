/*
 * Reads a whole file into a UTF-8 string, growing a byte array chunk by chunk, and returns null
 * rather than throwing on a null path or any read failure.
 */
package com.dallevex.nimogameassist.view.rlottie

import java.io.File
import java.io.FileInputStream

object JsonFileParser {

	@JvmStatic
	fun readRes(path: File?): String? {
		var fis: FileInputStream? = null
		var inputStream = ByteArray(64 * 1024)
		try {
			if (null != path) fis = FileInputStream(path)
			val buffer = ByteArray(4 * 1024)
			var inputStreamPos = 0

			while (true) {
				requireNotNull(fis)
				val len = fis.read(buffer, 0, buffer.size)
				if (len < 0) break
				// A chunk never exceeds 4 KB and the array starts at 64 KB, so one doubling always
				// makes room.
				if (inputStream.size < inputStreamPos + len) {
					val newInputStream = ByteArray(inputStream.size * 2)
					System.arraycopy(inputStream, 0, newInputStream, 0, inputStreamPos)
					inputStream = newInputStream
				}
				if (len > 0) {
					System.arraycopy(buffer, 0, inputStream, inputStreamPos, len)
					inputStreamPos += len
				}
			}
			try {
				fis?.close()
			} catch (ignore: Throwable) {
			}
			return String(inputStream, 0, inputStreamPos, Charsets.UTF_8)
		} catch (ignore: Throwable) {
		} finally {
			try {
				fis?.close()
			} catch (ignore: Throwable) {
			}
		}
		return null
	}

}
