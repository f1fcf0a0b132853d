/*
 * Mutable pair of a File and a flag marking it as an image; with no constructor, both start as
 * null and false.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import java.io.File;

public final class AlbumFile {
   private boolean isImgFile;
   private File file;

   public final boolean isImgFile() {
      return this.isImgFile;
   }

   public final void setImgFile(boolean isImgFile) {
      this.isImgFile = isImgFile;
   }

   public final File getFile() {
      return this.file;
   }

   public final void setFile(File file) {
      this.file = file;
   }
}
