/*
 * Declares one boolean query that says whether web features are enabled.
 */
package com.dallevex.nimogameassist.live.web;

public interface IWebViewFunction {
    /**
     * 当前页面是否可以使用WEBVIEW功能
     */
    boolean isWebFunctionEnabled();

}
