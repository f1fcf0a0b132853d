/*
 * Shows a bottom dialog hosting a SpeedContainer that tests the URL from the dialog's
 * TestSpeedInfo data. An internal callback forwards the container's result or error code to the
 * caller's BackCallResult, and dismissing the dialog destroys the container.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.view.SpeedContainer;

public class TestSpeedDialog extends BaseDialog<TestSpeedDialog.TestSpeedInfo> {

    private SpeedContainer speedContainer;
    private TestSpeedCallBack testSpeedCallBack;

    /**
     * Adds close() to the result callback; the instance built in findView leaves close() empty.
     */
    public interface TestSpeedCallBack extends BackCallResult {
        void close();
    }

    public interface BackCallResult {
        void result(float mpusSpeed);
        void error(int error);
    }

    public TestSpeedDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_dialog_bottom_full, dialogInfo);
    }

    @Override
    protected void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.br_dialog_test_dialog_view);
        findView();
    }

    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void findView() {
        speedContainer = findViewById(R.id.dialog_test_speed_view);
        speedContainer.setOnSpeedClickListener(new SpeedContainer.OnSpeedClickListener() {
            @Override
            public void dismiss() {
                TestSpeedDialog.this.dismiss();
            }
        });
        // Forwards only when data and its BackCallResult are both set; otherwise results and
        // errors are dropped. The close() call after forwarding does nothing, so the dialog stays
        // open until dismissed.
        testSpeedCallBack = new TestSpeedCallBack() {
            @Override
            public void result(float mpusSpeed) {
                if(null != data && null != data.mBackCallResult) {
                    data.mBackCallResult.result(mpusSpeed);
                    testSpeedCallBack.close();
                }
            }

            @Override
            public void error(int error) {
                if(null != data && null != data.mBackCallResult) {
                    data.mBackCallResult.error(error);
                    testSpeedCallBack.close();
                }
            }

            @Override
            public void close() {

            }
        };
        // Without data the container gets neither a URL nor a callback.
        if (data != null) {
            speedContainer.setTestUrl(data.url);
            speedContainer.setBackCallResult(testSpeedCallBack);
        }
    }

    @Override
    public void dismiss() {
        // The container is destroyed before the window closes; the null check covers a dismiss
        // before findView ran.
        if (speedContainer != null) {
            speedContainer.destory();
        }
        super.dismiss();
    }

    /**
     * Test URL plus an optional result receiver; the one-argument constructor leaves the receiver
     * null, so results are not forwarded.
     */
    public static class TestSpeedInfo {

        public String url;
        public BackCallResult mBackCallResult;
        public TestSpeedInfo(String url) {
            this.url = url;
        }

        public TestSpeedInfo(String url, BackCallResult mBackCallResult) {
            this.url = url;
            this.mBackCallResult = mBackCallResult;
        }
    }

}
