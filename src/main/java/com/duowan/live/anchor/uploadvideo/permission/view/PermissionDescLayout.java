/*
 * Builds a banner from an inflated layout with a title and a content text and attaches it to an
 * activity's decor view below the status bar. Each banner is stored as a decor-view tag under the
 * caller's key. That tag is how dismissPermissionDesc finds and removes the banner, and how a new
 * banner for the same key replaces the old one. Failures in showing or dismissing are logged and
 * swallowed.
 */
package com.duowan.live.anchor.uploadvideo.permission.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.dallevex.live.videoedit.core.R;

class PermissionDescLayout extends FrameLayout {
    private TextView titleView;
    private TextView contentView;
    private PermissionDesc descriptor;
    public ViewGroup rootView;
    private Context context;

    public static class PermissionDesc {
        private String title = "";
        private String content = "";

        public PermissionDesc(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    public PermissionDescLayout(Context context) {
        super(context);
        init(context);
    }

    public PermissionDescLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PermissionDescLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Relies on the text views found during construction; a null descriptor throws here.
     */
    public void bindDesc(PermissionDesc descriptor) {
        this.descriptor = descriptor;
        titleView.setText(descriptor.getTitle());
        contentView.setText(descriptor.getContent());
    }

    private void init(Context context) {
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflating with this view as the root attaches the layout's children to it, so the
        // returned rootView is the banner itself.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ve_permission_desc_layout, this);
        titleView = (TextView) rootView.findViewById(R.id.tv_heads_up_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_heads_up_content);
    }

    public static <T extends View> T showPermissionDesc(Activity activity, String title, String content, int tagKey) {
        // Stays null if building the view throws, so callers can receive null. The generic return
        // is an unchecked cast whose type the caller chooses.
        PermissionDescLayout ret = null;
        try {
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            PermissionDescLayout layout = new PermissionDescLayout(activity);
            ret = layout;
            layout.bindDesc(new PermissionDesc(title, content));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
            int statusBarHeight = getStatusBarHeight(activity);
            params.topMargin = statusBarHeight;
            parent.addView(layout, params); //加在状态栏之下
            // Key 0 means untracked: the banner is added but cannot later be dismissed by key.
            // Otherwise the earlier banner under this key is removed before the tag is
            // overwritten, so the old banner is not left on screen with nothing pointing to it.
            if (tagKey != 0) {
                dismissPermissionDesc(activity, tagKey);
                parent.setTag(tagKey, layout);
            }
        } catch (Throwable e) {
            L.warn("PermissionDescLayout", "showPermissionDesc E:" + e, e);
        }
        return (T) ret;
    }

    public static void dismissPermissionDesc(Activity activity, int tagKey) {
        try {
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            // The tag holds whatever showPermissionDesc stored. It is cleared after removal, so a
            // later dismiss with the same key does nothing.
            PermissionDescLayout banner = (PermissionDescLayout) parent.getTag(tagKey);
            if (banner != null) {
                //取消
                parent.removeView(banner);
                parent.setTag(tagKey, null);
            }
        } catch (Throwable e) {
            L.warn("PermissionDescLayout", "dismissPermissionDescIfNeed E:" + e, e);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. Returns 0 when the resource is
     * not found, which puts the banner at the very top.
     */
    static int getStatusBarHeight(Activity activity) {
        int result = 0;
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
