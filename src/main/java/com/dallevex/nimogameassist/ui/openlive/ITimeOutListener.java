/*
 * Declares a single callback for when a time-out expires.
 */
package com.dallevex.nimogameassist.ui.openlive;

public interface ITimeOutListener {

    void onTimeOut();
}
