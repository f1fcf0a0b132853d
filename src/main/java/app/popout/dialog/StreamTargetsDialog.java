/*
 * Full-screen dialog that hosts a UserWebViewFragment showing the stream-targets web page.
 * onCreate2 sizes the window, sets the layout and creates the fragment with its callbacks.
 * onCreateView then places that fragment in the fragmentContent container through the child
 * fragment manager of getFragment(). onCreateView depends on webFragment being created first, so
 * onCreate2 must run before it. The dialog closes on a reload request, on the fragment's event
 * after a toast, or on a tap on the container.
 */
package app.popout.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.webjs.JsCallbackHelper;
import app.webjs.UrlUtils;

import welnorex.RequestHeaders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

public class StreamTargetsDialog extends BaseDialog {

    /**
     * Chosen once when the class loads: the dev host on the QA channel, otherwise the production
     * host, both with the language code appended. A language change made later does not update
     * this URL.
     */
    private static final String STREAM_TARGETS_URL =SystemUtil.isQaChannel()  ?
            UrlUtils.appendLangParam("https://m-dev.live.example/popout/stream-targets", RequestHeaders.getLanguageCode())
            : UrlUtils.appendLangParam("https://m.live.example/popout/stream-targets", RequestHeaders.getLanguageCode());

    private UserWebViewFragment webFragment;

    public StreamTargetsDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, R.style.br_commonDialog, dialogParams);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            // Android only accepts requestFeature before content is set, so this step has to come
            // before setContentView.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Removing the decor padding and using MATCH_PARENT for both sizes lets the dialog
            // fill the screen with no margin.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.br_dialog_popout_rtmp);
        webFragment=UserWebViewFragment.newInstance("1",STREAM_TARGETS_URL);
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request from the page closes the dialog instead of reloading it.
                dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JsCallbackHelper.invokeCallback(this, view, url);
            }
        });
        webFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {
                // The fragment's event is handled as a request made before a live session has
                // started: the user is told to start live first, then the dialog closes.
                ToastUtil2.showShortText("Please first start live !");
                dismiss();
            }
        });

    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When no host fragment is available, the web fragment is never attached, and only the
        // tap-to-close listener below is set.
        if(getFragment()!=null){
            FragmentTransaction transaction = getFragment().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContent, webFragment,"userWebViewFragment");
            // The commit goes through even if state has already been saved, but the transaction
            // may then be lost when state is restored.
            transaction.commitAllowingStateLoss();
        }
        findViewById(R.id.fragmentContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
