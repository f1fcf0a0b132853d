/*
 * A full-screen tip dialog that places its tip box beside a reference view. The constructor
 * records that view's position on screen once. initView picks a portrait or a landscape layout.
 * Both the confirm text and the empty area around the tip dismiss the dialog, each limited to one
 * click per second. show then moves the tip. In portrait it goes to a fixed left margin above the
 * view. In landscape it goes to the left of the view once the tip has been measured.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxClickUtils;
import com.dallevex.nimogameassist.core.util.ViewUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SensitiveTipsDialog extends BaseDialog {

    private TextView knowText;
    private RelativeLayout sensitiveTipLayout;
    private LinearLayout sensitiveEmptyLayout;
    private View referenceView;
    /**
     * Screen coordinates of referenceView, with x at index 0 and y at index 1. They are written
     * only in the constructor, so they hold the view's position at that moment.
     */
    private int[] viewPoint = new int[2];

    public SensitiveTipsDialog(Context context, DialogBuild.DialogInfo dialogInfo, View view) {
        super(context, R.style.br_dialogFullscreen, dialogInfo);
        referenceView = view;
        if (referenceView != null) {
            referenceView.getLocationOnScreen(viewPoint);
        }
    }

    @Override
    protected void initView() {
        setContentView(isPortrait() ? R.layout.br_sensitive_tip_dialog : R.layout.br_sensitive_tip_landspace_dialog);
        knowText = (TextView) findViewById(R.id.br_sensitive_i_know_text);
        sensitiveTipLayout = (RelativeLayout) findViewById(R.id.sensitive_tip_layout);
        sensitiveEmptyLayout = (LinearLayout) findViewById(R.id.sensitive_empty_layout);
        setListener();
    }

    /**
     * throttleFirst passes the first click and drops any others for the next 1000 ms, so a double
     * tap leads to one dismiss call. Stream errors are only logged.
     */
    private void setListener() {
        RxClickUtils.clickView(knowText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        SensitiveTipsDialog.this.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        RxClickUtils.clickView(sensitiveEmptyLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        SensitiveTipsDialog.this.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initData() {
    }

    @Override
    public void show() {
        super.show();
        // This step is skipped when the tip layout has not been found or no reference view was
        // given, and the tip then keeps the position set in its layout.
        if (sensitiveTipLayout != null && referenceView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sensitiveTipLayout.getLayoutParams();
            if (isPortrait()) {
                layoutParams.leftMargin = ViewUtil.dip2px(getContext(), 15);
                // Example: if the view's top is at 900 px and 100 dp is 300 px on a 3x screen, the
                // top margin is 600 px, so the tip starts 100 dp above the view.
                layoutParams.topMargin = viewPoint[1] - ViewUtil.dip2px(getContext(), 100);
                sensitiveTipLayout.setLayoutParams(layoutParams);
            } else {
                // in landscape the tip width is only known after layout
                sensitiveTipLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sensitiveTipLayout.getLayoutParams();
                        // Example: a view x of 1200 px and a measured tip width of 400 px give a
                        // left margin of 800. The tip's right edge then meets the view's left
                        // edge, and its top sits 5 dp above the view's top.
                        layoutParams.leftMargin = viewPoint[0] - sensitiveTipLayout.getMeasuredWidth();
                        layoutParams.topMargin = viewPoint[1] - ViewUtil.dip2px(App.get(), 5);
                        sensitiveTipLayout.setLayoutParams(layoutParams);
                    }
                });
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
