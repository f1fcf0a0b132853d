/*
 * Shows a status view over an original view by adding it as the last child of the nearest
 * container that can stack children: the original itself if it is a FrameLayout, RelativeLayout,
 * CoordinatorLayout or ConstraintLayout, otherwise its first such ancestor. The container and its
 * child count are captured lazily on the first showLayout. A child count above that baseline means
 * an overlay is present, and the last child is removed before a new view is added. Restoring
 * passes the original view, which only removes the overlay.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class LoadingViewHelper implements ILoadingViewHelper {
    private static final String TAG = "LoadingViewHelper";


    // 承载状态布局的父容器
    private ViewGroup parentView;
    // 父容器原始的子View数量
    private int mOriginChildCount = 0;
    // 目前层级
    private View currentView;

    private View originView;
    private View findView;

    /**
     * Reused for an overlay that arrives without layout params of its own.
     */
    private ViewGroup.LayoutParams params;

    public LoadingViewHelper(View originView) {
        this.originView = originView;
    }

    /**
     * Reads the view's layout params and parents, so the original view should already be attached
     * when the first show happens.
     */
    private void init() {
        // 保存item的LayoutParams信息
        params = originView.getLayoutParams();
        if (originView instanceof FrameLayout || originView instanceof RelativeLayout
                || originView instanceof CoordinatorLayout || originView instanceof ConstraintLayout) {
            parentView = (ViewGroup) originView;
        } else {
            // 向上查找可叠放子View的父容器
            findView = originView;
            // Walks up parents until a stacking container is found; if none is found, parentView
            // stays null.
            do {
                findView = (ViewGroup) findView.getParent();
                if(findView instanceof FrameLayout || findView instanceof RelativeLayout
                        || findView instanceof CoordinatorLayout || findView instanceof ConstraintLayout) {
                    parentView = (ViewGroup) findView;
                    break;
                }

            }while (findView != null);
        }

        currentView = originView;
    }

    @Override
    public Context getContext() {
        return originView.getContext();
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public View getView() {
        return originView;
    }

    @Override
    public View inflate(int layoutResId) {
        // Inflating against the original ViewGroup without attaching gives the root layout params
        // generated by that group. A plain view is inflated with no parent, so its params stay
        // null and showLayout falls back to params.
        if (originView instanceof ViewGroup) {
            return LayoutInflater.from(originView.getContext()).inflate(layoutResId, (ViewGroup) originView, false);
        }
        else {
            return LayoutInflater.from(originView.getContext()).inflate(layoutResId, null);
        }
    }

    @Override
    public void restoreView() {
        // Passing the original view routes into the else branch of showLayout, which only drops
        // the overlay.
        showLayout(originView);
    }

    @Override
    public void showLayout(View view) {
        // Any exception during setup or view changes is printed and swallowed, leaving currentView
        // unchanged.
        try {
            /** 1. 初始化各种布局参数 */
            if (parentView == null) {
                init();
                // Taken before anything is added, so it counts only the container's own children.
                mOriginChildCount = parentView.getChildCount();
            }

            /** 2. show layout */
            // 替换原始布局
            if (originView != null && originView != view) {
                if (parentView != null) {
                    // 先移除旧布局
                    if (parentView.getChildCount() > mOriginChildCount) {
                        if (parentView != null && parentView.getChildAt(parentView.getChildCount() - 1) != null) {
                            parentView.removeViewAt(parentView.getChildCount() - 1);
                        }
                    } else {
                        // With no overlay present, the view is removed from this container first
                        // so that re-adding a view already inside it does not throw.
                        parentView.removeView(view);
                    }
                    // 显示布局到parentView
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    if (lp == null)
                        lp = params;
                    parentView.addView(view, lp);
                }
            } else {
                if (parentView != null) {
                    int curChildCount = parentView.getChildCount();
                    // Removes at most one overlay, the last child, and only when the count is
                    // above the baseline.
                    if (parentView != null && curChildCount > mOriginChildCount
                            && parentView.getChildAt(parentView.getChildCount() - 1) != null) {
                        parentView.removeViewAt(parentView.getChildCount() - 1);
                    }
                }
            }

            currentView = view;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
