/*
 * Service contract for AI widgets: fetching beauty data, opening the widget dialog in a given
 * FragmentManager, and pairing a beauty stream with a widget manager. updateBeauty takes a stream
 * together with an IAiWidgetManager, which is the type getAIWidgetManager returns for a stream.
 */
package com.dallevex.live.beauty.aiwidget.api;

import androidx.fragment.app.FragmentManager;

import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.beauty.base.bean.BeautyStreamConfig;

/**
 * The AI widget service, looked up in ServiceCenter.
 */
public interface IAiWidgetControl {

    void fetchLiveBeauty();

    void showAIWidgetDialogFragment(FragmentManager fragmentManager);

    IAiWidgetManager getAIWidgetManager(IBeautyStream stream);

    void updateBeauty(BeautyStreamConfig config, IBeautyStream stream, IAiWidgetManager manager);
}
