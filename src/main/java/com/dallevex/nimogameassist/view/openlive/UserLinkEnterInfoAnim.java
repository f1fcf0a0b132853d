/*
 * Builds and plays an entrance banner that shows a user's avatar and name inside a RelativeLayout
 * supplied by the caller. EnterInfoBuilder collects the avatar URL, name, container, margins, type
 * and flipped flag into an EnterInfo and wraps it in a new instance. show() creates a
 * UserLinkEnterView, which inflates one of two layouts by type, adds itself to the container at
 * the given margins and picks backgrounds by the flipped flag. It then slides the banner in, from
 * the left for type 1 and from the right for type 2. Each show() adds a new view, nothing here
 * removes it, and getEnterView returns the latest one.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

public class UserLinkEnterInfoAnim {
    private EnterInfo info;
    private UserLinkEnterView enterView;

    private void showEnterView() {
        // Without a container nothing is created and enterView keeps its previous value (null on
        // the first call), which the animations then use.
        if (this.info.getContainer() != null) {
            this.enterView = new UserLinkEnterView(this.info.getContainer().getContext());
            // setup inflates the layout and, as a side effect, attaches the view to the container.
            this.enterView.setup(this.info.type, this.info);
            // nameText stays null when the type is neither 1 nor 2, because setup then inflates
            // nothing; in that case the name and avatar are skipped.
            if (this.enterView.getNameText() != null) {
                this.enterView.getNameText().setText(this.info.getName());
                GlideImageUtils.loadCircleAvatar(this.info.getHeadUrl(), this.enterView.headImg, false);
            }
        }
    }

    private void animateInFromLeft() {
        TranslateAnimation ta;
        if (null == this.enterView) {
            return;
        }
        // The foreground starts 200dp to the left and slides to its laid-out position in 300ms.
        // The background layer starts 250dp away and takes 350ms, so it trails behind.
        // AccelerateInterpolator makes both start slowly and speed up.
        ta = new TranslateAnimation(-DisplayUtil.dpToPx(App.get(), 200f), 0, 0, 0);
        ta.setDuration(300);
        ta.setInterpolator(new AccelerateInterpolator());
        this.enterView.getViewLayout().startAnimation(ta);
        ta = new TranslateAnimation(-DisplayUtil.dpToPx(App.get(), 250f), 0, 0, 0);
        ta.setDuration(350);
        ta.setInterpolator(new AccelerateInterpolator());
        this.enterView.getBgLayout().startAnimation(ta);
    }

    private void animateInFromRight() {
        if (null == this.enterView) {
            return;
        }
        // Mirror of animateInFromLeft with positive offsets: both layers start to the right and
        // slide left into place.
        TranslateAnimation ta = new TranslateAnimation(DisplayUtil.dpToPx(App.get(), 200f), 0, 0, 0);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(300);
        this.enterView.getViewLayout().startAnimation(ta);
        ta = new TranslateAnimation(DisplayUtil.dpToPx(App.get(), 250f), 0, 0, 0);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(350);
        this.enterView.getBgLayout().startAnimation(ta);
    }

    public UserLinkEnterView getEnterView() {
        return this.enterView;
    }

    public void show() {
        if (null != this.info) {
            this.showEnterView();
            // Types other than 1 and 2 still create the view but play no animation.
            if (this.info.getType() == 1) {
                this.animateInFromLeft();
            } else if (this.info.getType() == 2) {
                this.animateInFromRight();
            }
        }
    }

    /**
     * Inner, non-static class, created from show() of an enclosing instance; style holds the type
     * and decides which layout setup inflates.
     */
    public class UserLinkEnterView extends LinearLayout {
        private Context context;
        private View rootView;
        private EnterInfo info;
        private RelativeLayout rootLayout;
        private LinearLayout bgLayout;
        private ImageView headImg;
        private TextView nameText;
        private int style;

        private void setContext(Context context) {
            this.context = context;
        }

        private void inflateStyleOne() {
            // Inflating with this as the root adds the layout as this view's child and returns
            // this view, so rootView is this view.
            this.rootView = View.inflate(this.context, R.layout.layout_link_enter_view1, this);
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are read straight from the EnterInfo. The view is added with RelativeLayout
            // params, which matches the RelativeLayout the builder requires for the container.
            p.topMargin = this.info.marginTop;
            p.leftMargin = this.info.marginLeft;
            this.info.getContainer().addView(this, p);
            rootLayout = this.rootView.findViewById(R.id.root_layout);
            bgLayout = this.rootView.findViewById(R.id.bg_layout);
            nameText = this.rootView.findViewById(R.id.name);
            headImg = this.rootView.findViewById(R.id.head);
            // flipped chooses the mirrored background pair for both the outer layout and the
            // trailing background layer.
            if (info.flipped) {
                this.rootLayout.setBackgroundResource(R.drawable.bg_link_layout_from_right_flipped);
                this.bgLayout.setBackgroundResource(R.drawable.bg_link_sub_layout_from_right_flipped);
            } else {
                this.rootLayout.setBackgroundResource(R.drawable.bg_link_from_right_fixed_offset);
                this.bgLayout.setBackgroundResource(R.drawable.bg_link_from_right_normal);
            }
        }

        private void inflateStyleTwo() {
            // Same steps as inflateStyleOne, but with the second layout and its _2 view ids.
            this.rootView = View.inflate(this.context, R.layout.layout_link_enter_view2, this);
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.topMargin = this.info.marginTop;
            p.leftMargin = this.info.marginLeft;
            this.info.getContainer().addView(this, p);
            rootLayout = this.rootView.findViewById(R.id.root_layout_2);
            bgLayout = this.rootView.findViewById(R.id.bg_layout_2);
            nameText = this.rootView.findViewById(R.id.name_2);
            headImg = this.rootView.findViewById(R.id.head_2);
            if (info.flipped) {
                bgLayout.setBackgroundResource(R.drawable.bg_link_sub_layout_from_left_flipped);
                rootLayout.setBackgroundResource(R.drawable.bg_link_enter_view_flipped_2);
            } else {
                bgLayout.setBackgroundResource(R.drawable.bg_link_sub_layout_from_left);
                rootLayout.setBackgroundResource(R.drawable.bg_link_enter_view_2);
            }
        }

        /**
         * Types 1 and 2 pick a layout. Any other value leaves the view empty and unattached, with
         * null child references.
         */
        public void setup(int type, EnterInfo info) {
            this.style = type;
            this.info = info;
            if (this.style == 1) {
                this.inflateStyleOne();
            } else if (this.style == 2){
                this.inflateStyleTwo();
            }
        }

        public LinearLayout getBgLayout() {
            return this.bgLayout;
        }

        public ImageView getHeadImg() {
            return headImg;
        }

        public TextView getNameText() {
            return nameText;
        }

        public UserLinkEnterView(Context context) {
            super(context);
            this.setContext(context);
        }

        public RelativeLayout getViewLayout() {
            return rootLayout;
        }
    }

    public static class EnterInfoBuilder {
        /**
         * One EnterInfo per builder: repeated build() calls return instances that share it, and
         * each call overwrites its fields.
         */
        private EnterInfo info = new EnterInfo();
        private String headUrl, name;
        private RelativeLayout container;
        private int type, marginLeft, marginTop;
        private boolean flipped;

        public EnterInfoBuilder() {

        }

        /**
         * Copies every builder field into the EnterInfo. Unset fields keep Java defaults (null, 0,
         * false), and type 0 gives a banner with no layout.
         */
        public UserLinkEnterInfoAnim build() {
            this.info.setHeadUrl(this.headUrl);
            this.info.setName(this.name);
            this.info.setContainer(this.container);
            this.info.setMarginLeft(marginLeft);
            this.info.setMarginTop(marginTop);
            this.info.setType(this.type);
            this.info.setFlipped(this.flipped);
            return new UserLinkEnterInfoAnim(this.info);
        }

        public EnterInfoBuilder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public EnterInfoBuilder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public EnterInfoBuilder setFlipped(boolean flipped) {
            this.flipped = flipped;
            return this;
        }

        public EnterInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public EnterInfoBuilder setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        public EnterInfoBuilder setContainer(RelativeLayout container) {
            this.container = container;
            return this;
        }

        public EnterInfoBuilder setType(int type) {
            this.type = type;
            return this;
        }
    }

    public static class EnterInfo {
        private String headUrl, name;
        private RelativeLayout container;
        private int type, marginLeft, marginTop;
        private boolean flipped;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        /**
         * Returned as a ViewGroup, although only a RelativeLayout can be stored.
         */
        public ViewGroup getContainer() {
            return container;
        }

        public EnterInfo setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public EnterInfo setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public EnterInfo setFlipped(boolean flipped) {
            this.flipped = flipped;
            return this;
        }

        public EnterInfo setName(String name) {
            this.name = name;
            return this;
        }

        public EnterInfo setType(int type) {
            this.type = type;
            return this;
        }

        public EnterInfo setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        public EnterInfo setContainer(RelativeLayout container) {
            this.container = container;
            return this;
        }
    }

    /**
     * Private, so instances come only from EnterInfoBuilder.build().
     */
    private UserLinkEnterInfoAnim(EnterInfo info) {
        this.info = info;
    }
}
