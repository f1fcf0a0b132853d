/*
 * Builds a horizontal row of tabs, one per ViewPager page, and marks the first or second tab as
 * selected through title colour, icon visibility and scale animations. Callers set the item
 * layout, titles and pager through the chaining setters, then call refreshTabs, which inflates
 * each tab into the row and attaches the row to the bottom of the container. Clicks on the first
 * two tabs only change the pager page; the highlight moves separately when selectFirstTab or
 * selectSecondTab is called. Only the first two tabs are styled, animated or clickable, and
 * right-to-left layouts swap which page each of them opens.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class GalneNexTab implements ILiveTab {
    private ViewGroup container;
    private ViewPager viewPager;
    private ViewGroup[] tabViews;
    private float lastOffset = 0;
    private TextView firstTitle;
    private TextView secondTitle;
    private String[] titles;
    private int itemLayoutId;
    private Context context;
    private LinearLayout tabRow;
    private ImageView firstIcon;
    private ImageView secondIcon;

    private ScaleAnimation firstTabShrinkAnim;
    private ScaleAnimation firstTabGrowAnim;
    private ScaleAnimation secondTabGrowAnim;
    private ScaleAnimation secondTabShrinkAnim;
    private float indicatorOffset = 0;
    private int height;
    private int width;
    private int tabCount;
    /**
     * Width of each tab in pixels: half the row width, whatever the page count. For a 600 px row
     * each tab is 300 px, so two tabs fill the row exactly.
     */
    public int itemWidth ;


    /**
     * Only records the pixel size of the whole row and creates the empty row; no tab exists until
     * refreshTabs runs.
     */
    public GalneNexTab(Context mContext, ViewGroup container, int height,int width){
        context = mContext;
        this.container = container;
        this.height = height;
        this.width = width;
        tabRow = new LinearLayout(context);
        indicatorOffset = itemWidth = width / 2;
    }


    /**
     * Does nothing until the item layout, titles and pager are all set. buildTabs adds the row to
     * the container, so call removeTabs before refreshing again, since Android will not add a view
     * that already has a parent.
     */
    public void refreshTabs() {
        if (viewPager == null || itemLayoutId == 0 || titles == null) return;
        buildTabs();
    }


    public interface IGalneNexTab {
    }

    /**
     * The layout must have a ViewGroup root holding views with ids tv_tab_item and iv_tab_icon,
     * because buildTabs casts the root and looks both up.
     */
    public GalneNexTab setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;

        return this;
    }

    /**
     * Needs at least one entry per adapter page, as buildTabs indexes it up to the page count; a
     * null entry keeps the layout's own text.
     */
    public GalneNexTab setTitles(String[] titles) {
        this.titles = titles;

        return this;
    }

    public GalneNexTab setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        return this;
    }
    /**
     * Duration 0 makes the scale change at once, so the first tab already looks selected when the
     * row first appears.
     */
    private void resetToFirstTab() {
        if (tabViews == null || tabViews.length <= 1) return;
        animateToFirstTab(0);
    }


    private void buildTabs() {
        // Returns before touching the row when the pager has no adapter, so the tab count always
        // comes from a set adapter.
        if (viewPager.getAdapter() == null || container == null) return;

        tabCount = viewPager.getAdapter().getCount();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated only to check that the layout id resolves; each tab is inflated fresh in the
        // loop below.
        View inflateView = inflater.inflate(itemLayoutId, null);
        if (inflateView == null) return;

        // Assigned even for zero pages, so later calls see an empty array rather than null.
        tabViews = new ViewGroup[tabCount];
        if (tabCount == 0) return;
        // The row takes the given width and height, sits at the bottom centre of the container and
        // is lifted 6 dp off the bottom edge.
        RelativeLayout.LayoutParams rowLp = new RelativeLayout.LayoutParams(width, height);
        rowLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rowLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rowLp.bottomMargin = DisplayUtil.dpToPx(App.get(), 6);
        container.addView(tabRow, rowLp);
        // One LayoutParams object is shared by every item: itemWidth wide and the full row height.
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);



        for (int i = 0; i < tabCount; i++) {
            tabViews[i] = (ViewGroup) inflater.inflate(itemLayoutId, null);
            if (titles[i] != null) {
                TextView textView = tabViews[i].findViewById(R.id.tv_tab_item);
                textView.setText(titles[i]);
            }
            if (i == 0) {
                firstTitle = tabViews[0].findViewById(R.id.tv_tab_item);
                firstIcon = tabViews[0].findViewById(R.id.iv_tab_icon);
                // Right-to-left layouts put the 40 dp title inset and the 20 dp icon inset on the
                // end side and left-to-right layouts on the start side, so in both directions the
                // margins land on the left.
                if (CommonUtil2.isRtlConfig(App.get())) {
                    LinearLayout.LayoutParams firIp = (LinearLayout.LayoutParams) firstTitle.getLayoutParams();
                    if (firIp != null) {
                        firIp.setMarginEnd(DisplayUtil.dpToPx(App.get(), 40));
                        firstTitle.setLayoutParams(firIp);
                    }
                    LinearLayout.LayoutParams fIP = (LinearLayout.LayoutParams) firstIcon.getLayoutParams();
                    if (fIP != null) {
                        fIP.setMarginEnd(DisplayUtil.dpToPx(App.get(), 20));
                        firstIcon.setLayoutParams(fIP);
                    }
                }else {
                    LinearLayout.LayoutParams firIp = (LinearLayout.LayoutParams) firstTitle.getLayoutParams();
                    if (firIp != null) {
                        firIp.setMarginStart(DisplayUtil.dpToPx(App.get(), 40));
                        firstTitle.setLayoutParams(firIp);
                    }
                    LinearLayout.LayoutParams fIP = (LinearLayout.LayoutParams) firstIcon.getLayoutParams();
                    if (fIP != null) {
                        fIP.setMarginStart(DisplayUtil.dpToPx(App.get(), 20));
                        firstIcon.setLayoutParams(fIP);
                    }
                }
                firstIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_tab_select_icon));
                firstIcon.setVisibility(View.VISIBLE);
            }
            // The second tab starts in the normal title colour; resetToFirstTab at the end of
            // buildTabs then sets it to white_40 and hides its icon.
            if (i == 1) {
                secondTitle = tabViews[1].findViewById(R.id.tv_tab_item);
                secondIcon = tabViews[1].findViewById(R.id.iv_tab_icon);
                secondTitle.setTextColor(context.getResources().getColor(R.color.tab_title_normal));
                secondIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_tab_select_icon));
            }
            tabRow.addView(tabViews[i], itemLp);
        }
        // In right-to-left layouts the pager opens on its last page, e.g. page 1 of 2.
        if (CommonUtil2.isRtlConfig(App.get())) {
            if (tabCount > 1) {
                viewPager.setCurrentItem(tabCount - 1);
            }
        }
        // Order matters: the animations must exist before resetToFirstTab, because
        // animateToFirstTab skips any animation that is still null.
        createScaleAnimations();
        bindTabClickListeners();
        resetToFirstTab();
    }



    /**
     * Only the first two tabs get listeners, and a click only moves the pager when it is on the
     * other one of pages 0 and 1; on any other page a click does nothing.
     */
    private void bindTabClickListeners() {
        if (tabViews == null) return;
        if (tabViews[0] != null) {
            tabViews[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In right-to-left layouts the first tab opens page 1; in left-to-right
                    // layouts it opens page 0.
                    if (CommonUtil2.isRtlConfig(App.get())){
                        if (viewPager != null && viewPager.getCurrentItem() == 0 && tabCount > 1) {
                            viewPager.setCurrentItem(1);
                        }
                    }else {
                        if (viewPager != null && viewPager.getCurrentItem() == 1) {
                            viewPager.setCurrentItem(0);
                        }
                    }
                }
            });
        }
        if (tabViews.length > 1 && tabViews[1] != null) {
            tabViews[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reverse of the first tab: page 0 in right-to-left layouts, page 1
                    // otherwise.
                    if (CommonUtil2.isRtlConfig(App.get())){
                        if (viewPager != null && viewPager.getCurrentItem() == 1) {
                            viewPager.setCurrentItem(0);
                        }
                    }else {
                        if (viewPager != null && viewPager.getCurrentItem() == 0 && tabCount > 1) {
                            viewPager.setCurrentItem(1);
                        }
                    }

                }
            });
        }
    }

    /**
     * 初始化4个缩放动画。
     */
    public void createScaleAnimations() {
        // Grow runs from 1.0 to 1.3 and shrink from 1.3 back to 1.0, both pivoting on the view's
        // centre so the title scales in place.
        firstTabShrinkAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        secondTabGrowAnim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        firstTabGrowAnim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        secondTabShrinkAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * 选中第一个tab。
     */
    public void selectFirstTab() {
        // Uses a 200 ms switch, unlike the instant one applied when the tabs are built.
        animateToFirstTab(200);
    }

    /**
     * 选中第2个Tab。
     */
    public void selectSecondTab() {
        animateToSecondTab(200);
    }

    /**
     * Must run after buildTabs, because tabViews is read without a null check.
     */
    public void animateToFirstTab(int duration){
        if (tabRow == null) return;
        if (tabViews.length > 1 && tabViews[1] != null) {
            TextView title = tabViews[1].findViewById(R.id.tv_tab_item);
            title.setTextColor(context.getResources().getColor(R.color.white_40));
            ImageView icon = tabViews[1].findViewById(R.id.iv_tab_icon);
            icon.setVisibility(View.INVISIBLE);
        }
        if (tabViews.length > 0 && tabViews[0] != null) {
            TextView title = tabViews[0].findViewById(R.id.tv_tab_item);
            title.setTextColor(context.getResources().getColor(R.color.white_100));
            ImageView icon = tabViews[0].findViewById(R.id.iv_tab_icon);
            icon.setVisibility(View.VISIBLE);
        }

        // setFillAfter keeps the first title at 1.3 after the animation ends, while the second
        // title settles at 1.0 until the next switch.
        if (firstTabGrowAnim != null && firstTitle != null) {
            firstTabGrowAnim.setDuration(duration);
            firstTabGrowAnim.setFillAfter(true);
            firstTitle.startAnimation(firstTabGrowAnim);
        }
        if (secondTabShrinkAnim != null && secondTitle != null) {
            secondTabShrinkAnim.setDuration(duration);
            secondTabShrinkAnim.setFillAfter(true);
            secondTitle.startAnimation(secondTabShrinkAnim);
        }
    }

    /**
     * Reverse of animateToFirstTab: the second tab gets the full white title and a visible icon,
     * and the scales swap so the second title ends at 1.3 and the first at 1.0.
     */
    public void animateToSecondTab(int duration) {
        if (tabRow == null) return;

        if (tabViews.length > 1 && tabViews[1] != null) {
            TextView title = tabViews[1].findViewById(R.id.tv_tab_item);
            title.setTextColor(context.getResources().getColor(R.color.white_100));
            ImageView icon = tabViews[1].findViewById(R.id.iv_tab_icon);
            icon.setVisibility(View.VISIBLE);
        }
        if (tabViews.length > 0 && tabViews[0] != null) {
            TextView title = tabViews[0].findViewById(R.id.tv_tab_item);
            title.setTextColor(context.getResources().getColor(R.color.white_40));
            ImageView icon = tabViews[0].findViewById(R.id.iv_tab_icon);
            icon.setVisibility(View.INVISIBLE);
        }
        if (firstTabShrinkAnim != null && firstTitle != null) {
            firstTabShrinkAnim.setDuration(duration);
            firstTabShrinkAnim.setFillAfter(true);
            firstTitle.startAnimation(firstTabShrinkAnim);
        }
        if (secondTabGrowAnim != null && secondTitle != null) {
            secondTabGrowAnim.setDuration(duration);
            secondTabGrowAnim.setFillAfter(true);
            secondTitle.startAnimation(secondTabGrowAnim);
        }
    }

    /**
     * Only the row is detached and emptied. tabViews and the animations stay as they were.
     */
    public void removeTabs() {
        if (container != null && tabRow != null) {
            container.removeView(tabRow);
            tabRow.removeAllViews();
        }
    }
}
