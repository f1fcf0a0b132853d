package com.dallevex.nimogameassist.login.api;

public interface LoginConstants {

  String TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
  String TWITTER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
  /**
   * Bundle key under which startGalneNexActivity passes FlashData to the live setting screen.
   */
  String PHONE_NUMBER_KEY = "phone_number_key";
  String FLASH_DATA = "flash_data";
}
