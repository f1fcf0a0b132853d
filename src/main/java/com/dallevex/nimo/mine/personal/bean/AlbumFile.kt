/*
 * Pairs a file with a flag marking whether it is an image.
 */
package com.dallevex.nimo.mine.personal.bean

import java.io.File

class AlbumFile {
    var file: File? = null
    var isImgFile = false
}
