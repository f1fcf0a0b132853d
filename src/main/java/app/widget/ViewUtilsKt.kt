/*
 * View and context helpers: locale lookup and RTL detection that feed TextView direction setup,
 * saving a bitmap to the gallery, and a throttled click listener wrapper. On Android Q and above
 * the bitmap goes through a pending MediaStore entry that is published once written. Below Q it is
 * written to a file under app-specific external storage and announced with a media scanner
 * broadcast.
 */
@file:JvmName("ViewUtilsKt")

package app.widget

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.FileUtil2
import dimens.FileUtils3
import app.log2.Logger2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.Locale

private val disposableMap = HashMap<View, io.reactivex.disposables.CompositeDisposable>()

@TargetApi(Build.VERSION_CODES.N)
fun getLocale(context: Context): Locale {
    val configuration: Configuration = context.resources.configuration
    // From Nougat on, the first entry of the locale list is used; older releases read the single
    // deprecated locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }
}

fun isLayoutRtl(context: Context): Boolean {
    // Direction is decided from the configuration locale, not from a view's resolved layout
    // direction.
    return (TextUtilsCompat.getLayoutDirectionFromLocale(getLocale(context)) == View.LAYOUT_DIRECTION_RTL)
}

/**
 * 保存bitmap的一些异常简单处理
 */
fun Context.saveBitmapToGallery(
    parentName: String,
    fileName: String,
    bitmap: Bitmap,
    format: Bitmap.CompressFormat,
    quality: Int
): Uri? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/*")
            // The entry stays pending while it is written, and it is set back to 0 after compress
            // succeeds.
            put(MediaStore.Images.Media.IS_PENDING, 1)
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + parentName
            )
        }

        // Uses external storage when it is mounted and internal media storage otherwise.
        val external =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI
        val uri = contentResolver.insert(external, values)
        // A failed insert returns null before any stream is opened.
        if (uri == null) {
            Logger2.error("saveBitmapToGalley insert failed")
            return null
        }
        var s: OutputStream? = null
        try {
            s = contentResolver.openOutputStream(uri)
            if (s != null) {
                bitmap.compress(format, quality, s)
            }
            // Update the IS_PENDING to 0
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
            return uri
        } catch (e: Exception) {
            // On any exception the pending row is deleted, so no empty entry is left behind.
            contentResolver.delete(uri, null, null)
            Logger2.error("saveBitmapToGalley error:${e.message}")
            return null
        } finally {
            // Runs on both the success and the failure path, so the stream is closed either way.
            FileUtils3.closeQuietly(s)
        }

    } else {
        // Uses the application context's DCIM folder under external files, not the receiver
        // context, with parentName as a subfolder.
        val parent =
            File(App.get().getExternalFilesDir(Environment.DIRECTORY_DCIM), parentName)
        val file = File(parent, fileName)
        if (!parent.exists()) {
            // Returns null if the missing folder cannot be created.
            if (!FileUtil2.createDirectory(parent.absolutePath)) {
                return null
            }
        }

        val inputStream: OutputStream
        var defaultStream: BufferedOutputStream? = null
        return try {
            inputStream = FileOutputStream(file)
            defaultStream = BufferedOutputStream(inputStream)
            bitmap.compress(format, quality, defaultStream)
            // The scan broadcast lets the gallery index the new file; the same file Uri is then
            // returned.
            val media = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            media.data = Uri.fromFile(file)
            sendBroadcast(media)
            Uri.fromFile(file)
        } catch (e: Exception) {
            Logger2.warn("saveBitmapToGalley error:${e.message}")

            null
        } finally {
            // Closing the buffered stream flushes it and closes the FileOutputStream beneath it.
            FileUtils3.closeQuietly(defaultStream)
        }
    }
}

/**
 * 对直接view的扩展函数，简化View的防抖点击代码
 *
 */
fun View.setThrottledClickListener(
    interval: Long = 500L,
    listener: (View) -> Unit
) {
    // Clicks go through DebouncedClickListener with the given interval (500 ms by default) before
    // the lambda runs.
    setOnClickListener(object : DebouncedClickListener(interval) {
        override fun onDebouncedClick(v: View) {
            listener(v)
        }
    })
}

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun TextView.applyLayoutDirection() {
    // Below Jelly Bean MR1 the view is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (isLayoutRtl(context)) {
            textDirection = View.TEXT_DIRECTION_RTL
            // RTL aligns to the view start, while LTR inherits alignment from the parent.
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            textDirection = View.TEXT_DIRECTION_LTR
            textAlignment = View.TEXT_ALIGNMENT_INHERIT
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }
}
