/*
 * Shows a landscape beauty panel that fills the window height and docks to the side, with a
 * vertical tab strip and a vertical pager holding three pages: beautify, filter and makeup.
 * initView sets up the window first, then initTabNames sets the content view. After that it looks
 * up the inherited seek bar, filter layout and reset views, builds the pager and runs the
 * inherited init steps. Page selections go to the parent's onBeautyPageSelected, and filter clicks
 * from the sticker adapter go to onItemClick. Attaching and detaching the window post a
 * BeautySettingDialogEvent carrying true and false respectively.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.live.one.util.SystemUI;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.event.BeautySettingDialogEvent;
import com.dallevex.nimogameassist.view.VerticalViewPager;
import com.dallevex.nimogameassist.view.verticaltablayout.VerticalTabLayout;
import com.dallevex.nimogameassist.view.verticaltablayout.adapter.TabAdapter;
import com.dallevex.nimogameassist.view.verticaltablayout.widget.ITabView;

import java.util.ArrayList;
import java.util.List;

public class BeautyAdjustmentDialogLandscape extends BeautyAdjustmentDialog implements BeautyStickerAdapter.OnCheckListener{
    private VerticalViewPager mViewPager;
    private VerticalTabLayout mTabLayout;

    /**
     * Holds the three page views in tab order; the adapter's count and instantiateItem read from
     * it, and titles are looked up by the same positions, so its order must match tabNames and
     * mTabTitle.
     */
    private List<View> mViewList = new ArrayList<>(3);
    public BeautyAdjustmentDialogLandscape(Context context, DialogBuild.DialogInfo dialogInfo, IBeautyControl beautyControl) {
        super(context, R.style.NobackDialog, dialogInfo, beautyControl);

    }

    @Override
    protected void initTabNames() {
        // Tab names follow the same order as the pages added in initViewPager, and the content
        // view is set here, so initTabNames must run before any findViewById in initView.
        tabNames = new String[]{getContext().getString(R.string.br_beauty_beautify),getContext().getString(R.string.br_beauty_filter),getContext().getString(R.string.br_room_beauty_makeup)};
        setContentView(getLayoutId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_beauty_dialog_landscape;
    }

    @Override
    protected void initView() {
        Window window=getWindow();
        if(window!=null) {
            // The no-title feature is requested before initTabNames sets the content view, because
            // Android rejects feature requests once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
              window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
              window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The panel docks to the left edge in right-to-left layouts and to the right edge
            // otherwise.
            if(CommonUtil.isLayoutRTL(App.get())){
                window.setGravity(Gravity.LEFT);
            }else {
                window.setGravity(Gravity.RIGHT);
            }
            // Clearing the decor padding lets the layout reach the window edges, and the height is
            // then forced to MATCH_PARENT through the window attributes.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        initTabNames();
        beautySeekBar=findViewById(R.id.adjustement_filter_bsb);
        fliterSeekbarLayout=findViewById(R.id.filter_layout);
        mBeautyReset=findViewById(R.id.iv_beauty_reset);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setOrientation(true);
        mViewPager.setScrollable(false);
        // With only three pages, a limit of 5 keeps every page in memory once it has been created.
        mViewPager.setOffscreenPageLimit(5);
        // The inherited setup steps run only after the seek bar, filter layout and reset fields
        // above have been assigned.
        initRestBtn();
        initViewPager();
        initBeautySeekBarProcess();
        initSeekBarProcessListener();
        initData();
    }

    /**
     * Creates the three pages with the inherited factory methods, sets the adapter, forwards page
     * selections, and binds the tab strip last so it reads an adapter that already has its pages
     * and titles.
     */
    private void initViewPager(){
        View beautyView = createBeautyView();
        View filterView=createFilterView();
        View makeupView = createMakeupView();
        mViewList.add(beautyView);
        mViewList.add(filterView);
        mViewList.add(makeupView);
        mViewPager.setAdapter(new MyAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; the scroll callbacks are left empty.
                onBeautyPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Serves both the pager, with views from mViewList, and the tab strip, through TabAdapter,
     * with text titles and 0 or null for background, badge and icon.
     */
    private class MyAdapter extends PagerAdapter implements TabAdapter {
        private ITabView.TabTitle[] mTabTitle;
        private MyAdapter() {
            // Each tab title uses dark text when selected and grey text otherwise, 16 as its text
            // size, bold type when selected, and a 12dp left margin passed as the Rect's left
            // value.
            int selectColor=getContext().getResources().getColor(R.color.br_color_1a1a1a);
            int normalColor=getContext().getResources().getColor(R.color.br_color_666666);
            Rect margins=new Rect(SystemUI.dpToPx(12),0,0,0);
            Typeface selectTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
            mTabTitle = new ITabView.TabTitle[]{
                    new ITabView.TabTitle.Builder()
                            .setContent(getContext().getString(R.string.br_beauty_beautify))
                            .setTextColor(selectColor, normalColor)
                            .setTextSize(16)
                            .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                            .setMargin(margins)
                            .setSelectedTypeFace(selectTypeface)
                            .build(),new ITabView.TabTitle.Builder()
                            .setContent(getContext().getString(R.string.br_beauty_filter))
                            .setTextColor(selectColor, normalColor)
                            .setMargin(margins)
                            .setTextSize(16)
                            .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                            .setSelectedTypeFace(selectTypeface)
                            .build(),
                    new ITabView.TabTitle.Builder()
                            .setContent(getContext().getString(R.string.br_room_beauty_makeup))
                            .setTextColor(selectColor, normalColor)
                            .setMargin(margins)
                            .setTextSize(16)
                            .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                            .setSelectedTypeFace(selectTypeface)
                            .build()
            };
        }
        @Override
        public int getCount() {
            // Always 3 here, which keeps getTitle and getPageTitle inside the three-element
            // arrays.
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the View itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public int getBackground(int position) {
            return 0;
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            return mTabTitle[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the prebuilt view instead of inflating one; destroyItem must remove it,
            // because adding a View that still has a parent throws.
            View contentView = mViewList.get(position);
            container.addView(contentView);
            return contentView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    @Override
    public void onItemClickListener(View v, int position, BaseBeautySettingConfig.Filter filter, int tip) {
        if (null == filter) {
            return;
        }
        onItemClick(v,position,filter,tip);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts true once the dialog's window is attached; onDetachedFromWindow posts false.
        EventBusUtil.post(new BeautySettingDialogEvent(true));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.post(new BeautySettingDialogEvent(false));
    }
}
