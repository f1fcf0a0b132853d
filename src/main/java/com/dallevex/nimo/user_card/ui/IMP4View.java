/*
 * An interface for a video view that can be sized, given a URL, played and stopped.
 */
package com.dallevex.nimo.user_card.ui;

import kotlin.Metadata;

@Metadata
public interface IMP4View {
    void play();

    void setHeightAndWidth(int width, int height);

    void setUrl(String url);

    void stop();
}
