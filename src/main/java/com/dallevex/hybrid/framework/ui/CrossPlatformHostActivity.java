/*
 * Builds the whole view tree in code and wires a fragment controller to it through a private
 * callback that points back at this activity. onCreate reads the subclass's toolbar style once.
 * That style decides fullscreen, the layout shape and which buttons show. onCreate then builds the
 * views, creates the toolbar host and the controller, and starts the controller. The three
 * CrossPlatformFrameHost calls switch the loading and error overlays so that at most one of them
 * shows.
 */
package com.dallevex.hybrid.framework.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The screen of a cross-platform page: a toolbar (back, title, share and more buttons) over a
 * container for the page's fragment, with loading and error views laid over the container. The
 * subclass makes the fragment controller, the toolbar host, the toolbar style and the state views.
 */
public abstract class CrossPlatformHostActivity extends Activity
        implements CrossPlatformFragmentHost, CrossPlatformFrameHost {

    /**
     * Every call returns this activity or one of its views, so the controller reaches the screen
     * only through this object.
     */
    private final CrossPlatformFragmentHostCallback mHostCallback = new CrossPlatformFragmentHostCallback() {
        @Override
        public Activity getActivity() {
            return CrossPlatformHostActivity.this;
        }

        @Override
        public int getFragmentContainer() {
            // Reads mFragmentContainer, which exists only after buildContent has run inside
            // onCreate.
            return mFragmentContainer.getId();
        }

        @Override
        public CrossPlatformFragmentHost onGetHost() {
            return CrossPlatformHostActivity.this;
        }

        @Override
        public CrossPlatformFrameHost onGetFrameHost() {
            return CrossPlatformHostActivity.this;
        }
    };

    private CrossPlatformFragmentController mController;
    private CrossPlatformToolbarHost mToolbarHost;
    private LinearLayout mToolbar;
    private TextView mBackButton;
    private TextView mTitleView;
    private TextView mShareButton;
    private TextView mMoreButton;
    private FrameLayout mFragmentContainer;
    private FrameLayout mLoadingContainer;
    private FrameLayout mErrorContainer;

    @NonNull
    public abstract CrossPlatformFragmentController createController(@NonNull CrossPlatformFragmentHostCallback callback);

    @Nullable
    public abstract CrossPlatformToolbarHost createToolbarHost();

    @Nullable
    public abstract CrossPlatformToolbarStyle onGetToolbarStyle();

    public abstract void onMoreButtonClick(View view);

    public abstract void createErrorView(@NonNull FrameLayout container);

    public abstract void createLoadingView(@NonNull FrameLayout container);

    /**
     * Order matters: the style is read before the views because it picks the layout. The views
     * exist before the controller so that its onCreate can find the container id and a toolbar
     * host.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrossPlatformToolbarStyle style = onGetToolbarStyle();
        // Fullscreen hides the status bar only when a style asks for it; a null style keeps it.
        if (style != null && style.hideStatusBar) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(buildContent(style));
        mToolbarHost = createToolbarHost();
        mController = createController(mHostCallback);
        mController.onCreate();
    }

    private View buildContent(CrossPlatformToolbarStyle style) {
        // The bar is 48 dp high in pixels; at density 2.75 that is (int) 132.0 = 132 px, used for
        // the square buttons and the bar row.
        float density = getResources().getDisplayMetrics().density;
        int barHeight = (int) (48 * density);

        mToolbar = new LinearLayout(this);
        mToolbar.setOrientation(LinearLayout.HORIZONTAL);
        mToolbar.setGravity(Gravity.CENTER_VERTICAL);
        mToolbar.setBackgroundColor(Color.WHITE);
        mBackButton = toolbarButton("<");
        mBackButton.setOnClickListener(v -> onBackPressed());
        mTitleView = new TextView(this);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(17);
        mTitleView.setSingleLine(true);
        mShareButton = toolbarButton("Share");
        mMoreButton = toolbarButton("...");
        mMoreButton.setOnClickListener(this::onMoreButtonClick);
        mToolbar.addView(mBackButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        // Zero width with weight 1 lets the title take whatever width the back, share and more
        // buttons leave.
        mToolbar.addView(mTitleView, new LinearLayout.LayoutParams(0, barHeight, 1));
        mToolbar.addView(mShareButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        mToolbar.addView(mMoreButton, new LinearLayout.LayoutParams(barHeight, barHeight));

        mFragmentContainer = new FrameLayout(this);
        // The container needs a real id because the controller looks the fragment up with
        // findFragmentById on it.
        mFragmentContainer.setId(View.generateViewId());
        mLoadingContainer = new FrameLayout(this);
        mErrorContainer = new FrameLayout(this);
        // The subclass fills both overlays now, before they are hidden, so the load callbacks only
        // toggle visibility.
        createLoadingView(mLoadingContainer);
        createErrorView(mErrorContainer);
        mLoadingContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.GONE);

        // Children added later draw on top, so the error view covers the loading view, which
        // covers the page.
        FrameLayout page = new FrameLayout(this);
        page.addView(mFragmentContainer, matchParent());
        page.addView(mLoadingContainer, matchParent());
        page.addView(mErrorContainer, matchParent());

        // With a null style the bar shows as a normal row, the back button shows, share and more
        // stay hidden and the title stays empty.
        boolean hideBar = style != null && style.hideBar;
        boolean overlay = style != null && style.barTranslucent;
        mToolbar.setVisibility(hideBar ? View.GONE : View.VISIBLE);
        mBackButton.setVisibility(style == null || style.showBackButton ? View.VISIBLE : View.GONE);
        mShareButton.setVisibility(style != null && !style.hideShareButton ? View.VISIBLE : View.GONE);
        mMoreButton.setVisibility(style != null && style.showMoreButton ? View.VISIBLE : View.GONE);
        if (style != null) {
            mTitleView.setText(style.title);
        }

        // A translucent bar sits transparent on top of the full-height page; otherwise the bar
        // takes its own row and the page, with weight 1, fills the height below it.
        if (overlay) {
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout root = new FrameLayout(this);
            root.addView(page, matchParent());
            root.addView(mToolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
            return root;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView toolbarButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        // 8 dp of side padding keeps the wrap-content share button's text off its neighbours.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Null until onCreate has made the controller.
     */
    public CrossPlatformFragmentController getCrossPlatformFragmentController() {
        return mController;
    }

    @Override
    public CrossPlatformToolbarHost onGetToolbarHost() {
        return mToolbarHost;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getBackButton() {
        return mBackButton;
    }

    public TextView getShareButton() {
        return mShareButton;
    }

    @Override
    public void onLoadStart() {
        // The error overlay is hidden first so a reload started after a failure shows only the
        // loading view.
        mErrorContainer.setVisibility(View.GONE);
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        mLoadingContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError() {
        mLoadingContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
    }
}
