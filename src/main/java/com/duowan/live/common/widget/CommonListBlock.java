/*
 * Wraps a list in a RelativeLayout alongside loading, error and empty placeholders. The
 * constructor that takes attributes picks a scrolling or non-scrolling layout from nonScroll. It
 * points the error and empty ViewStubs at layouts chosen by stubError and stubEmpty, then looks up
 * the flipper, the list and the loading layout. The remaining methods are getters and setters over
 * those views and fields.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dallevex.component.base.ui.R;
import com.dallevex.live.common.api.BaseApi;

import adapter.AdapterItem;
import adapter.DefaultClickListener;
import adapter.ItemAdapter;
import adapter.ItemHolder;

import java.util.ArrayList;
import java.util.List;

public class CommonListBlock extends RelativeLayout {

    private ViewStub errorStub;
    private ViewStub emptyStub;
    private ViewFlipper contentFlipper;
    private ListView listView;
    private View errorView;
    private View emptyView;
    private LinearLayout loadingLayout;
    private TextView emptyActionButton;
    private EmtpyBtnAction emptyAction;
    /**
     * Default placeholder layouts, replaced when the stubError or stubEmpty attributes are given.
     */
    private int errorLayoutRes = R.layout.hyzs_common_excepton;
    private int emptyLayoutRes = R.layout.hyzs_common_empty;
    private String emptyTip;
    private LayoutStatus status = LayoutStatus.LOADING;

    /**
     * This constructor inflates nothing and looks up no views; only the constructor with
     * attributes builds the child layout.
     */
    public CommonListBlock(Context context) {
        super(context);
    }

    public CommonListBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsCommonListBlock);
        // A missing attribute means the scrolling list layout.
        boolean nonScroll = ta.hasValue(R.styleable.HyzsCommonListBlock_nonScroll) ? ta.getBoolean(R.styleable.HyzsCommonListBlock_nonScroll, false) : false;
        if (nonScroll) {
            LayoutInflater.from(context).inflate(R.layout.hyzs_common_nonscroll_list_block_layout, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.hyzs_common_list_block_layout, this, true);
        }

        // The layout is set on each stub here because a ViewStub only uses its resource at the
        // moment it is inflated.
        errorStub = (ViewStub) findViewById(R.id.vs_exception);
        if (ta.hasValue(R.styleable.HyzsCommonListBlock_stubError)) {
            errorLayoutRes = ta.getResourceId(R.styleable.HyzsCommonListBlock_stubError, errorLayoutRes);
        }
        errorStub.setLayoutResource(errorLayoutRes);
        emptyStub = (ViewStub) findViewById(R.id.vs_empty);
        if (ta.hasValue(R.styleable.HyzsCommonListBlock_stubEmpty)) {
            emptyLayoutRes = ta.getResourceId(R.styleable.HyzsCommonListBlock_stubEmpty, emptyLayoutRes);
        }
        emptyStub.setLayoutResource(emptyLayoutRes);
        // The TypedArray is recycled once both stub attributes are read; the lookups after it use
        // only findViewById.
        ta.recycle();
        contentFlipper = (ViewFlipper) findViewById(R.id.vf_content_layout);
        listView = (ListView) findViewById(R.id.lv_container);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
    }

    public ListView getContainer() {
        return listView;
    }

    /**
     * The adapter goes straight to the inner ListView of whichever layout was inflated.
     */
    public void setAdapter(ItemAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public View getError() {
        return errorView;
    }

    public View getEmpty() {
        return emptyView;
    }

    public View getEmptyActionBtn() {
        return emptyActionButton;
    }

    /**
     * Returns a new empty list on each call, not the adapter's data.
     */
    public List<AdapterItem> getModels() {
        return new ArrayList<AdapterItem>();
    }

    public void setDatas(ItemHolder holder) {
        BaseApi.crashIfDebug("had not set adapter");
    }

    public void setEmptyTip(String tip) {
        this.emptyTip = tip;
    }

    public void setEmptyAction(EmtpyBtnAction action) {
        emptyAction = action;
    }

    /**
     * The colour is applied to the content flipper, not to this layout itself.
     */
    public void setContentBackground(int color) {
        contentFlipper.setBackgroundColor(color);
    }

    public LayoutStatus getStatus() {
        return status;
    }

    public LinearLayout getLoadingLayout() {
        return this.loadingLayout;
    }

    /**
     * The status of each layout.
     */
    public enum LayoutStatus {
        LOADING, CONTENT, ERROR, EMPTY;
    }

    public interface EmtpyBtnAction {
    }

    public void setGeneralClick(DefaultClickListener clickListener) {}

}
