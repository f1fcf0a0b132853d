/*
 * A pager title view that adds nothing to SimplePagerTitleView beyond a context-only constructor,
 * so all of its drawing and state come from that parent.
 */
package com.dallevex.nimogameassist.widget.titlendicator.buildins.commonnavigator.titles;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import android.content.Context;

/**
 * DESC   : 带有颜色渐变的页面标题
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
