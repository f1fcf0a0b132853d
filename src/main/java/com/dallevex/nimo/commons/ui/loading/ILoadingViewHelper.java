/*
 * Abstracts swapping a status layout in place of an original view: implementations inflate layouts
 * against that view, show one of them, and restore the original.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.content.Context;
import android.view.View;

public interface ILoadingViewHelper {

    Context getContext();
    /**
     *
     * @return 当前布局
     */
    View getCurrentLayout();

    /**
     *
     * @return 原始布局
     */
    View getView();

    View inflate(int layoutResId);
    /**
     * 恢复原来视图
     */
    void restoreView();

    /**
     * 显示布局
     * @param view
     */
    void showLayout(View view);


}
