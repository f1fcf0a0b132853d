/*
 * Footer view that inflates a refresh layout and shows or hides its container based on a two-value
 * status. Construction sets LOADING, so the container is visible until a caller sets GONE;
 * setStatus stores the value and applies the visibility at once.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimogameassist.base.ui.R;

public class CommonLoaderMoreView extends FrameLayout {

    /**
     * Found after inflation; visibility changes go to this child, not to the frame itself.
     */
    private View refreshContainer;

    public enum Status {
        //隐藏状态
        GONE,
        //正在加载
        LOADING
    }

    /**
     * Filled by the constructor's setStatus call; a null passed to setStatus makes the enum switch
     * throw.
     */
    private Status status;

    public CommonLoaderMoreView(Context context) {
        this(context, null);
    }

    public CommonLoaderMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoaderMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.br_list_refresh_layout, this, true);
        refreshContainer = findViewById(R.id.refresh_container);
        setStatus(Status.LOADING);
    }

    private void updateVisibility() {
        switch (status) {
            case GONE:
                refreshContainer.setVisibility(View.GONE);
                break;
            case LOADING:
                refreshContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        updateVisibility();
    }

}
