/*
 * Common read-only view of one transaction detail row, with every value returned as a String.
 */
package com.dallevex.nimogameassist.bean.commission;

public interface DetailsBean {

    String getDealTime();

    String getAccountType();

    String getDescription();

    String account();

    String unit();

    String getAmount();
}
