/*
 * Callback that opens a web page given a url and title.
 */
package com.dallevex.nimo.baseapi.listener;

public interface IJumpH5 {
    void jumpH5(String url, String title);
}
