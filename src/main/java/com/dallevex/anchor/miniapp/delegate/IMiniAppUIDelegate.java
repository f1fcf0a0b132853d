package com.dallevex.anchor.miniapp.delegate;

import android.view.ViewGroup;

import com.dallevex.anchor.miniapp.data.HYLExtMsg;

/**
 * Lets the host build the error view inside a given parent and supply HYLExtMsg display strings.
 */
public interface IMiniAppUIDelegate {

    void createErrorView(ViewGroup parent);

    HYLExtMsg getHYLExtMsg();
}
