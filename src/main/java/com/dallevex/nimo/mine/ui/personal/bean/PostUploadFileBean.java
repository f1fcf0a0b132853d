/*
 * Serializable record of one upload: a position, the file Uri and an s3Url string.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import android.net.Uri;

import java.io.Serializable;

public final class PostUploadFileBean implements Serializable {
   private int position;
   private Uri fileUri;
   private String s3Url;

   /**
    * Every field has a setter, so one bean can be updated in place, for example filling s3Url
    * after the bean is created with another value.
    */
   public PostUploadFileBean(int position, Uri fileUri, String s3Url) {
      this.position = position;
      this.fileUri = fileUri;
      this.s3Url = s3Url;
   }

   public final int getPosition() {
      return this.position;
   }

   public final void setPosition(int position) {
      this.position = position;
   }

   public final Uri getFileUri() {
      return this.fileUri;
   }

   public final void setFileUri(Uri fileUri) {
      this.fileUri = fileUri;
   }

   public final String getS3Url() {
      return this.s3Url;
   }

   public final void setS3Url(String s3Url) {
      this.s3Url = s3Url;
   }
}
