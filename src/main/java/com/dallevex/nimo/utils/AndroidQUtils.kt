/*
 * Saves a bitmap as a PNG entry in the shared image media store, placed under Pictures on Android
 * Q and later, and returns whether the image was written; a failed write removes the entry it
 * created.
 */
package com.dallevex.nimo.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream

/**
 * 将图片以 PNG 格式保存到系统媒体库的 Pictures 目录，保存成功返回 true
 */
fun saveImage(context: Context, bitmap: Bitmap, fileName: String): Boolean {
    val resolver = context.contentResolver
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)//文件名
    contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "an image")
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")//保存为图片类型
    contentValues.put(MediaStore.MediaColumns.TITLE, fileName)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)//保存的位置
    }
    // insert can return null, in which case nothing is written and the function returns false.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) //保存到的目的地的uri
    var result = false
    var outputStream: OutputStream? = null
    try {
        outputStream = uri?.let { resolver.openOutputStream(it) }
        if (outputStream != null) {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
        }
    } catch (e: IOException) {
    } finally {
        if (outputStream != null) {
            outputStream.close()
        }
        // Deleting the new row when the write failed keeps an empty image entry out of the media
        // store.
        if (!result) {
            uri?.let { resolver.delete(it, null, null) }
        }
    }
    return result
}
