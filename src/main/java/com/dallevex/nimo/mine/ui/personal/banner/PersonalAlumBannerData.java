/*
 * Holds one banner entry as four mutable fields: approval status, top value, url and order. It
 * exposes them as an IBannerData. getUrl guards the url so readers get a string even when none was
 * stored.
 */
package com.dallevex.nimo.mine.ui.personal.banner;

import com.dallevex.nimo.common.widget.nimo.banner.base.IBannerData;

public final class PersonalAlumBannerData implements IBannerData {
   private int approvalStatus;
   private String url;
   private int top;
   private int order;

   /**
    * Arguments come as approvalStatus, top, url, order, which is not the field order; top and
    * order are both ints, so swapping them still compiles.
    */
   public PersonalAlumBannerData(int approvalStatus, int top, String url, int order) {
      this.approvalStatus = approvalStatus;
      this.url = url;
      this.top = top;
      this.order = order;
   }

   public final int getApprovalStatus() {
      return this.approvalStatus;
   }

   /**
    * Never returns null: a null url, whether set here or by setUrl, reads back as an empty string
    * while the field itself stays null.
    */
   public final String getUrl() {
      String url = this.url;
      if(url == null) {
         url = "";
      }

      return url;
   }

   public final int getTop() {
      return this.top;
   }

   public final int getOrder() {
      return this.order;
   }

   public final void setApprovalStatus(int approvalStatus) {
      this.approvalStatus = approvalStatus;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setTop(int top) {
      this.top = top;
   }

   public final void setOrder(int order) {
      this.order = order;
   }
}
