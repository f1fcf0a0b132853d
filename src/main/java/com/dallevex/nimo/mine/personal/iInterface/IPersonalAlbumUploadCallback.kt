/*
 * Signals that compression ended, with the image flag, the optional output file and the too-large
 * flag.
 */
package com.dallevex.nimo.mine.personal.iInterface

import java.io.File
import java.io.IOException

interface IPersonalAlbumUploadCallback{
    @Throws(IOException::class)
    fun compressionEnd(isImgFile: Boolean, file: File?, isTooLarge: Boolean)
}
