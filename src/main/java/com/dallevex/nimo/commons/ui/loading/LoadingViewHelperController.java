/*
 * Builds status screens (loading, empty, error, no network) from common layouts and hands each one
 * to an ILoadingViewHelper, which swaps it in over the original view; restore brings the original
 * back. Each call inflates a fresh layout, so nothing is reused between calls. Optional texts
 * replace the layout defaults only when non-empty. Where a layout has a retry button, a null
 * listener hides it. Subclasses override showLoading, and showError, to change backgrounds.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dallevex.nimo.component.commons.ui.R;
import com.dallevex.nimo.utils.NetworkManager;
import com.dallevex.nimo.utils.ResourceUtils;

public class LoadingViewHelperController {

    private static final String TAG = "LoadingViewHelperController";

    /**
     * Protected so subclasses can inflate and show their own variants through the same helper.
     */
    protected ILoadingViewHelper helper;

    public LoadingViewHelperController(ILoadingViewHelper helper) {
        this.helper = helper;
    }

    public LoadingViewHelperController(View view) {
        // Wraps the view in a LoadingViewHelper.
        this(new LoadingViewHelper(view));
    }

    public void restore() {
        helper.restoreView();
    }

    /**
     * A null or empty message keeps the layout's default text. The listener goes on the whole
     * layout, and a null listener sets none.
     */
    public void showEmpty(String message,View.OnClickListener listener) {
        View emptyLayout = helper.inflate(R.layout.common_loading_no_data_layout);
        TextView tvCommonNoData = emptyLayout.findViewById(R.id.tv_common_no_dta);
        if(!TextUtils.isEmpty(message)) {
            tvCommonNoData.setText(message);
        }

        if(listener != null){
            emptyLayout.setOnClickListener(listener);
        }

        helper.showLayout(emptyLayout);
    }

    /**
     * Same as the two-argument showEmpty, plus a background colour on the root of the inflated
     * layout.
     */
    public void showEmpty(String message, @ColorInt int bgcolor,View.OnClickListener listener) {
        View emptyLayout = helper.inflate(R.layout.common_loading_no_data_layout);
        TextView tvCommonNoData = emptyLayout.findViewById(R.id.tv_common_no_dta);
        emptyLayout.setBackgroundColor(bgcolor);
        if(!TextUtils.isEmpty(message)) {
            tvCommonNoData.setText(message);
        }

        if(listener != null){
            emptyLayout.setOnClickListener(listener);
        }

        helper.showLayout(emptyLayout);
    }

    /**
     * Same flow as showEmpty, using the v2 empty layout.
     */
    public void showEmptyV2(String message,View.OnClickListener listener) {
        View emptyLayout = helper.inflate(R.layout.common_loading_no_data_v2_layout);
        TextView tvCommonNoData = emptyLayout.findViewById(R.id.tv_common_no_dta);
        if(!TextUtils.isEmpty(message)) {
            tvCommonNoData.setText(message);
        }

        if(listener != null){
            emptyLayout.setOnClickListener(listener);
        }

        helper.showLayout(emptyLayout);
    }



    /**
     * Without a listener the button is hidden, leaving only the message.
     */
    public void showEmptyWithBtn(String message, String btnMessage, View.OnClickListener listener) {
        View emptyLayout = helper.inflate(R.layout.common_loading_no_data_btn_layout);
        TextView ivCommonNoData = emptyLayout.findViewById(R.id.iv_common_no_data);
        TextView tryRetry = emptyLayout.findViewById(R.id.try_btn);
        if(!TextUtils.isEmpty(message)) {
            ivCommonNoData.setText(message);
        }

        if(!TextUtils.isEmpty(btnMessage)) {
            tryRetry.setText(btnMessage);
        }

        if (listener != null) {
            tryRetry.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }

        helper.showLayout(emptyLayout);
    }

    /**
     * Same flow as showEmptyWithBtn, using the v3 layout.
     */
    public void showEmptyWithBtnV3(String message, String btnMessage, View.OnClickListener listener){
        View emptyLayout = helper.inflate(R.layout.common_loading_nodata_btn_v3_layout);
        TextView ivCommonNoData = emptyLayout.findViewById(R.id.iv_common_no_data);
        TextView tryRetry = emptyLayout.findViewById(R.id.try_btn);
        if(!TextUtils.isEmpty(message)) {
            ivCommonNoData.setText(message);
        }

        if(!TextUtils.isEmpty(btnMessage)) {
            tryRetry.setText(btnMessage);
        }

        if (listener != null) {
            tryRetry.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }

        helper.showLayout(emptyLayout);
    }

    public void showError(String message, View.OnClickListener listener) {
        View errorLayout = helper.inflate(R.layout.common_loading_exception);
        TextView tvCommonException = errorLayout.findViewById(R.id.tv_common_exception);
        TextView tryRetry = errorLayout.findViewById(R.id.try_btn);

        if (!TextUtils.isEmpty(message)) {
            // Appends rather than replaces: the message goes in parentheses after the layout's own
            // text, so "timeout" adds "(timeout)".
            tvCommonException.append("(" + message + ")");
        }

        // Both the whole layout and the button take the listener; without one, only the button is
        // hidden.
        if (listener != null) {
            errorLayout.setOnClickListener(listener);
            tryRetry.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }

        helper.showLayout(errorLayout);
    }

    /**
     * Unlike the empty variants, the message is always set, so null or empty clears the text. A
     * layout without loading_text is tolerated.
     */
    public void showLoading(String message) {
        View loadingLayout = helper.inflate(R.layout.common_loading_layout);

        TextView tvLoadingMessage = loadingLayout.findViewById(R.id.loading_text);
        if (tvLoadingMessage != null) {
            tvLoadingMessage.setText(message);
        }
        helper.showLayout(loadingLayout);
    }

    /**
     * Same as showLoading, but also sets the layout root's background.
     */
    public void showLoading(String message, @ColorInt int bgColor) {
        View loadingLayout = helper.inflate(R.layout.common_loading_layout);

        TextView tvLoadingMessage = loadingLayout.findViewById(R.id.loading_text);
        loadingLayout.setBackgroundColor(bgColor);
        if (tvLoadingMessage != null) {
            tvLoadingMessage.setText(message);
        }
        helper.showLayout(loadingLayout);
    }

    /**
     * Starts from the no-network layout. If NetworkManager reports a network as available, the
     * icon and text switch to the server-error ones, so one method covers both cases.
     */
    public void showNetworkError(View.OnClickListener listener) {
        View networkErrorLayout = helper.inflate(R.layout.common_loading_no_network);
        ImageView imageView = networkErrorLayout.findViewById(R.id.message_icon);
        TextView textView = networkErrorLayout.findViewById(R.id.tv_no_wifi);
        TextView tryRetry = networkErrorLayout.findViewById(R.id.try_btn);

        //设置点击事件
        if (listener != null) {
            tryRetry.setOnClickListener(listener);
            networkErrorLayout.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }
        Context context = networkErrorLayout.getContext();
        if(NetworkManager.isNetworkAvailable(context)){
            imageView.setImageResource(R.drawable.common_server_exception_icon);
            // The two strings are joined with a newline, giving two lines of text.
            textView.setText(context.getString(R.string.server_error_2)+"\n"+context.getString(R.string.server_error_3));
        }

        helper.showLayout(networkErrorLayout);
    }



    /**
     * Same flow as showNetworkError, except the no_wifi_layout background is made transparent
     * first.
     */
    public void showNetworkErrorTransparent(View.OnClickListener listener) {
        View networkErrorLayout = helper.inflate(R.layout.common_loading_no_network);
        networkErrorLayout.findViewById(R.id.no_wifi_layout).setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent));
        ImageView imageView = networkErrorLayout.findViewById(R.id.message_icon);
        TextView textView = networkErrorLayout.findViewById(R.id.tv_no_wifi);
        TextView tryRetry = networkErrorLayout.findViewById(R.id.try_btn);

        //设置点击事件
        if (listener != null) {
            tryRetry.setOnClickListener(listener);
            networkErrorLayout.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }
        Context context = networkErrorLayout.getContext();
        if(NetworkManager.isNetworkAvailable(context)){
            imageView.setImageResource(R.drawable.common_server_exception_icon);
            textView.setText(context.getString(R.string.server_error_2)+"\n"+context.getString(R.string.server_error_3));
        }

        helper.showLayout(networkErrorLayout);
    }

}
