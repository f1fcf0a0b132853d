/*
 * Shows a web page inside a UserWebViewFragment, under a title bar whose text follows the loaded
 * page's title. Callers open it through start, which packs the URL into a bundle that onCreate
 * reads back before it places the fragment. The close button and the fragment's reload and event
 * callbacks each finish the activity. setShareData reveals a share button that opens a
 * share-choice dialog for the page's link, content and image.
 */
package com.dallevex.nimogameassist.endlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.delegate.ShareDelegate;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

import java.net.URLDecoder;

public class CommonWebActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private Bundle webBundle;
    private String webUrl;
    private UserWebViewFragment webFragment;
    protected TextView titleView;
    protected ImageView navIcon;
    protected ImageView closeView;
    protected ImageView shareView;



    /**
     * Failures in status bar styling are caught and printed, so they never stop the page from
     * opening.
     */
    private void setTransparentStatusBar() {
        try {
            StatusBarUtil2.setTransparent(this);
            StatusBarUtil2.setDarkMode(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readUrlFromIntent(){
        // Without the extra, webUrl stays null. An empty or missing URL inside the bundle becomes
        // an empty string.
        if (getIntent().hasExtra("web_content")) {
            webBundle = getIntent().getBundleExtra("web_content");
            if (!TextUtils.isEmpty(webBundle.getString("web_url"))) {
                webUrl = webBundle.getString("web_url");
            } else {
                webUrl = "";
            }
        }
    }

    private void setupWebFragment(){
        // 加载webView
        webFragment = UserWebViewFragment.newInstance("1", webUrl);
        // The page title replaces the bar text only after a page finishes loading, and only if the
        // WebView reports a title.
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                    finish();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (titleView != null && view.getTitle() != null) {
                    titleView.setText(view.getTitle());
                }
            }
        });
        webFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {

                finish();
            }
        });
        // commitAllowingStateLoss lets the fragment be added even after state has been saved. The
        // cost is that this transaction is not restored with that state.
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        fragTrans.replace(R.id.fragment_container, webFragment, "userWebViewFragment");
        fragTrans.commitAllowingStateLoss();
    }

    public static void start(Context context, String webUrl){
        if (null == context)
            return;
        Intent intent = new Intent(context, CommonWebActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        intent.putExtra("web_content", bundle);

        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the close button registers this listener, so other ids fall through with no action.
        switch (view.getId()){
            case R.id.main_title_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_common_web);
        titleView = (TextView) findViewById(R.id.main_title_text);
        navIcon = (ImageView) findViewById(R.id.main_nav_icon);
        closeView = (ImageView) findViewById(R.id.main_title_close);
        shareView = (ImageView) findViewById(R.id.main_title_share);
        closeView.setOnClickListener(this);
        shareDelegate = new ShareDelegate(this);
        // The URL must be read before setupWebFragment, which passes webUrl to the fragment and
        // places it in fragment_container from the layout set above.
        readUrlFromIntent();
        setupWebFragment();
    }

    private ShareDelegate shareDelegate;

    /**
     * Does nothing until onCreate has found shareView. Each call replaces the click listener, so
     * the most recent ShareData is the one shared.
     */
    public void setShareData(final ShareData shareData){
        if(null != shareView){
            shareView.setVisibility(View.VISIBLE);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null ShareData or an empty link makes the click do nothing.
                    if (shareData != null&&!TextUtils.isEmpty( shareData.link)) {
                        String link = shareData.getLink();
                        String content = shareData.content;
                        String imageUrl = shareData.image_url;
                        String title = shareData.title;
                        if (link != null) {
                            try {
                                // Decoding turns a percent-encoded link such as a%20b into "a b".
                                // If decoding throws, the raw link is kept.
                                link = URLDecoder.decode(link, "utf8");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Uri imageUri = Uri.EMPTY;
                        try {
                            // An empty image URL becomes Uri.EMPTY, so the dialog always gets a
                            // non-null Uri. Errors from parsing or building the dialog are
                            // printed, and no dialog appears.
                            imageUri = TextUtils.isEmpty(shareData.image_url) ? Uri.EMPTY : Uri.parse(shareData.image_url);
                            DialogBuilder.create(CommonWebActivity.this).setDialogClass(ShareChoiseDialog.class, content, "", imageUri, CommonWebActivity.this, link, "web_activity").show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
