package com.dallevex.anchor.miniapp.delegate;

import androidx.annotation.NonNull;

import com.dallevex.anchor.miniapp.MiniAppInfo;

import java.util.HashMap;

/**
 * Sends report entries to the host by id and value for a mini app; the overload adds a map of
 * extra string parameters.
 */
public interface IReportDelegate {
    void report(@NonNull String id, String value, MiniAppInfo miniAppInfo);

    void report(@NonNull String id, String value, HashMap<String, String> sparams, MiniAppInfo miniAppInfo);
}
