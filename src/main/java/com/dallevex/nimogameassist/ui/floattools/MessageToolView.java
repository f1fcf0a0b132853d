/*
 * Floating message panel that switches between an expanded view and a collapsed view and hosts two
 * tab pages in a TabViewPager: a public message board and a dimon message board. Both containers
 * are created in code and given the same ChatSigTextView, so either one can update that single
 * preview line. When both expose presenters, the public presenter is linked to the dimon presenter
 * and both are set to source 2. Tab selection and tab clicks restyle the tabs and report analytics
 * events. Releasing the view releases both child presenters, while this view has no presenter of
 * its own.
 */
package com.dallevex.nimogameassist.ui.floattools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.base.BaseView;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSigTextView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageDimonView;
import com.dallevex.nimogameassist.utils.ViewUtils;
import com.dallevex.nimogameassist.view.tabViewPager.LivePublicMessageTabPagerData;
import com.dallevex.nimogameassist.view.tabViewPager.TabViewPager;

import app.overlay.ViewLayoutUtil;

import app.analytics.EventTracker;

public class MessageToolView extends BaseView {

    private ChatSigTextView sigTextView;
    private LinearLayout collapsedView;
    private LinearLayout tabContainer;
    private View expandedView;
    private TabViewPager tabViewPager;
    private MessageDimonView dimonMessageContainer;
    private MessageToolContainer publicMessageContainer;
    private LivePublicMessageTabPagerData<MessageToolContainer> publicMessageTabData;
    private LivePublicMessageTabPagerData<MessageDimonView> dimonMessageTabData;

    /**
     * These are static and so shared by every instance; all four hold ViewLayoutUtil size
     * constants, and setOrientation writes currentOrientation.
     */
    public static int defaultOrientation = ViewLayoutUtil.MAX_SIZE_PX;
    public static int fullscreenOrientation = ViewLayoutUtil.SMALL_SIZE_PX;
    public static int compactOrientation = ViewLayoutUtil.LARGE_SIZE_PX;
    public static int currentOrientation = ViewLayoutUtil.MAX_SIZE_PX;


    public MessageToolView(Context context) {
        super(context);
    }

    public MessageToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        ViewUtils.inflateLayout(getContext(), R.layout.float_message_tool_container_t3, this, true);
        setupViews();
    }

    private void setupViews() {
        sigTextView = (ChatSigTextView) findViewById(R.id.sig_text);
        expandedView = findViewById(R.id.expanded_view);
        collapsedView = (LinearLayout) findViewById(R.id.collapsed_view);
        tabContainer = (LinearLayout) findViewById(R.id.ll_tab_container);
        tabViewPager = (TabViewPager) findViewById(R.id.tab_view_pager);
        // The containers are built here rather than inflated from the layout, so they exist only
        // after initView has run.
        publicMessageContainer = new MessageToolContainer(getContext());
        publicMessageContainer.setSigTextView(sigTextView);
        dimonMessageContainer = new MessageDimonView(getContext());
        dimonMessageContainer.setSigTextView(sigTextView);
        // Linking happens only if both containers already have presenters at this point; otherwise
        // addDimon and setFrom are not called.
        if (publicMessageContainer.getMessagePresenter() != null && dimonMessageContainer.getMessagePresenter() != null) {
            publicMessageContainer.getMessagePresenter().addDimon(dimonMessageContainer.getMessagePresenter());
            publicMessageContainer.getMessagePresenter().setFrom(2);
            dimonMessageContainer.getMessagePresenter().setFrom(2);
        }


        publicMessageTabData = new LivePublicMessageTabPagerData<>(getContext().getResources().getString(R.string.live_tab_message), publicMessageContainer);
        dimonMessageTabData = new LivePublicMessageTabPagerData<>(getContext().getResources().getString(R.string.live_tab_dimon_message), dimonMessageContainer);

        // Swiping between pages is turned off, so pages change only through the tabs; page 0 is
        // the public board and page 1 the dimon board, matching the type values reported below.
        tabViewPager.addPage(publicMessageTabData).addPage(dimonMessageTabData)
                .setScrollEnabled(false)
                .setCustomTabLayoutIds(R.layout.live_activity_public_message_tab_item, R.id.tab_menu_text)
                .setOnChangeListener(new TabViewPager.ITabViewPagerChangeListener() {
                    @Override
                    public void onTabSelected(int position, View tab) {
                        // Both lists get onTouchEnd on every tab change, whichever tab was
                        // selected.
                        if (null != publicMessageContainer && publicMessageContainer.getPubScreenListView() != null) {
                            publicMessageContainer.getPubScreenListView().onTouchEnd();
                        }
                        if (null != dimonMessageContainer && dimonMessageContainer.getPubScreenListView() != null) {
                            dimonMessageContainer.getPubScreenListView().onTouchEnd();
                        }
                        // The tab container is visible only on page 0 and hidden for any other
                        // page.
                        if (position == 0 && null != tabContainer) {
                            tabContainer.setVisibility(View.VISIBLE);
                        } else if (null != tabContainer) {
                            tabContainer.setVisibility(View.GONE);
                        }
                        if(position == 0){
                            // The position is reported as the type string "0" or "1"; other
                            // positions send no event.
                            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"floating/massage/area/show","", "type","0");
                        }else if(position == 1){
                            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"floating/massage/area/show","","type","1");

                        }
                    }

                    @Override
                    public void onTabDeselected(int position, View tab) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                }).setOnTabClickListener(new TabViewPager.ITabViewPagerTabClickListener() {
            @Override
            public void onTabClickSelected(int position, View tab) {
                // A tab that is not a LinearLayout keeps its style but still reports the click.
                if (tab instanceof LinearLayout) {
                    TextView menuTextView = tab.findViewById(R.id.tab_menu_text);
                    if (menuTextView == null) {
                        // Returning here also skips the click report below.
                        return;
                    }
                    menuTextView.setTextColor(getContext().getResources().getColor(R.color.white));
                    menuTextView.setBackground(getContext().getResources().getDrawable(R.drawable.radius_4dp_663371));
                }

                if(position == 0){
                    EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"floating/massage/area/tab/click","", "type","0");
                }else if(position == 1){
                    EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"floating/massage/area/tab/click","","type","1");

                }

            }

            @Override
            public void onTabClickDeselected(int position, View tab) {
                if (tab instanceof LinearLayout) {
                    TextView menuTextView = tab.findViewById(R.id.tab_menu_text);
                    if (menuTextView == null) {
                        return;
                    }
                    menuTextView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    menuTextView.setBackground(getContext().getResources().getDrawable(R.drawable.new_shape_f5f5f5_rounded_4dp));
                }
            }
        }).setInitialPosition(0).build();

    }

    public boolean isExpanded() {
        // The expanded state is read from the expanded view's visibility, not from a stored flag.
        return expandedView.getVisibility() == VISIBLE;
    }

    public void setExpandMode(boolean isExpand) {
        // The two views are toggled together, so after the call one is VISIBLE and the other GONE.
        if (isExpand) {
            expandedView.setVisibility(View.VISIBLE);
            collapsedView.setVisibility(View.GONE);
        } else {
            expandedView.setVisibility(View.GONE);
            collapsedView.setVisibility(View.VISIBLE);
        }
    }

    public void setOrientation(boolean isFullScreen) {
        // Fullscreen stores MAX_SIZE_PX; otherwise defaultOrientation is copied, and it also
        // starts as MAX_SIZE_PX, so both branches give the same value unless defaultOrientation
        // has been reassigned.
        if (isFullScreen) {
            MessageToolView.currentOrientation = ViewLayoutUtil.MAX_SIZE_PX;
        } else {
            MessageToolView.currentOrientation = MessageToolView.defaultOrientation;
        }
    }

    @Override
    protected void onViewReleased() {
        // Releases each container's presenter; the null checks cover a release that happens before
        // setupViews created them.
        if (null != publicMessageContainer) {
            publicMessageContainer.releasePresenter();
        }
        if (null != dimonMessageContainer) {
            dimonMessageContainer.releasePresenter();
        }
    }

    @Override
    public void markShown() {
        super.markShown();
    }

    @Override
    public void markHidden() {
        super.markHidden();
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Returns no presenter; the message work is done by the presenters of the two child
        // containers.
        return null;
    }
}
