package com.dallevex.nimogameassist.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 定义一个指示器接口
 * 参见:
 * <ul>
 *     <li>{@link PageIndicatorView}</li>
 * </ul>
 */

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
