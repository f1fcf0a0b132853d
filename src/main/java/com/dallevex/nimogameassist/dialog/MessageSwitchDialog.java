/*
 * Shows a bottom, full-width panel with two tabs, each holding two switches for live-room public
 * message settings. The first tab's switches use ids 10000 and 10001 and write to group 1; the
 * second tab's use 20000 and 20001 and write to group 2. Each switch starts from
 * LivePublicMessageManager.isMessageOpen for its id. User flips go through applySwitch, which
 * stores the new state and reports an analytics event. onCreate2 must create both switch views and
 * build the pager before initSwitches configures them.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager;
import com.dallevex.nimogameassist.view.LiveRoomMessageSwitch;
import com.dallevex.nimogameassist.view.SwitchBtn;
import com.dallevex.nimogameassist.view.tabViewPager.BaseTabViewPagerData;
import com.dallevex.nimogameassist.view.tabViewPager.TabViewPager;

import java.util.HashMap;

import app.analytics.EventTracker;

public class MessageSwitchDialog extends BaseDialog {

    private TabViewPager tabViewPager;
    private LiveRoomMessageSwitch firstSwitchView;
    private LiveRoomMessageSwitch secondSwitchView;
    private MessageTabData firstTab;
    private MessageTabData secondTab;

    /**
     * Tab entry that pairs a title with the switch view shown on that page; it adds nothing to
     * BaseTabViewPagerData.
     */
    public class MessageTabData extends BaseTabViewPagerData {
        public MessageTabData(String pageTitle, View pageView) {
            super(pageTitle, pageView);
        }
    }

    public MessageSwitchDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, R.style.br_commonDialog, params);
    }

    /**
     * Sends status "1" for on and "0" for off, with summary as the type field. For example,
     * turning off id 20001 sends status "0" and type "1" under the coin event.
     */
    private void reportSwitch(String eventNmae,String summary,boolean open){
        HashMap<String, String> params = new HashMap<>();
        params.put("status", open ? "1" : "0");
        params.put("type", summary);
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),eventNmae, params);
    }


    private SwitchBtn.ISwitchListener switchListener;

    /**
     * The shared listener ignores callbacks flagged isInitUi, so setting up a switch's first state
     * doesn't write the stored value back or send an event; only user flips reach applySwitch.
     * onToggle is left empty. Both tabs reuse the same two item names and the same on-drawable.
     */
    private void initSwitches() {
        switchListener = new SwitchBtn.ISwitchListener() {
            @Override
            public void onTurnedOff(int switchId,boolean isInitUi) {
                if (!isInitUi) { //初始化时不组装数据
                    new StringBuilder().append("jdoe initConfigCallBack close isInit : ").append(isInitUi);
                    applySwitch(switchId, false);
                }
            }

            @Override
            public void onTurnedOn(int switchId,boolean isInitUi) {
                if (!isInitUi) {  //初始化时不组装数据
                    new StringBuilder().append("jdoe initConfigCallBack open isInit : ").append(isInitUi);
                    applySwitch(switchId, true);
                }
            }

            @Override
            public void onToggle(int switchId,boolean isChecked) {

            }
        };
        firstSwitchView.getSwitchLayoutOne()
                .withItemName(getContext().getResources().getString(2131822247))
                .updateItemName();
        firstSwitchView.getSwitchLayoutTwo()
                .withItemName(getContext().getResources().getString(2131822246))
                .updateItemName();


        secondSwitchView.getSwitchLayoutOne()
                .withItemName(getContext().getResources().getString(2131822247))
                .updateItemName();
        secondSwitchView.getSwitchLayoutTwo()
                .withItemName(getContext().getResources().getString(2131822246))
                .updateItemName();

        // States are read for the same ids the switches receive below, so each switch opens
        // showing its stored value.
        boolean isFansOpen = LivePublicMessageManager.getInstance().isMessageOpen(10000);
        boolean isGiftOpen = LivePublicMessageManager.getInstance().isMessageOpen(10001);
        boolean isOperationOpen = LivePublicMessageManager.getInstance().isMessageOpen(20000);
        boolean isGiftless = LivePublicMessageManager.getInstance().isMessageOpen(20001);


        firstSwitchView.getSwitchLayoutOne().getSwitchBtn()
                .setDefaultStatus(isFansOpen)
                .setSwitchId(10000).setSwitchListener(switchListener).setOnDrawable(getContext().getDrawable(2131231710)).refreshStatus();
        firstSwitchView.getSwitchLayoutTwo().getSwitchBtn().setDefaultStatus(isGiftOpen).
                setSwitchId(10001).setSwitchListener(switchListener).setOnDrawable(getContext().getDrawable(2131231710)).refreshStatus();

        secondSwitchView.getSwitchLayoutOne().getSwitchBtn()
                .setDefaultStatus(isOperationOpen)
                .setSwitchId(20000).setSwitchListener(switchListener).setOnDrawable(getContext().getDrawable(2131231710)).refreshStatus();
        secondSwitchView.getSwitchLayoutTwo().getSwitchBtn().setDefaultStatus(isGiftless).
                setSwitchId(20001).setSwitchListener(switchListener).setOnDrawable(getContext().getDrawable(2131231710)).refreshStatus();


    }

    /**
     * Ids 10000 to 10002 go to group 1 and 20000 to 20002 to group 2. The event type is "0" for
     * group 1 and "1" for group 2, with the fellow event for 10000 and 20000 and the coin event
     * for 10001 and 20001. 10002 and 20002 are stored with no event, and any other id is ignored.
     */
    private void applySwitch(int swictId, boolean open) {
        switch (swictId) {
            case 10000:
                LivePublicMessageManager.getInstance().setMessageSwitch(1, swictId, open);
                reportSwitch("liveroom/chat/setting/fellow/click","0",open);
                break;

            case 10001:
                LivePublicMessageManager.getInstance().setMessageSwitch(1, swictId, open);
                reportSwitch("liveroom/chat/setting/coin/click","0",open);

                break;

            case 10002:
                LivePublicMessageManager.getInstance().setMessageSwitch(1, swictId, open);
                break;
            case 20000:
                LivePublicMessageManager.getInstance().setMessageSwitch(2, swictId, open);
                reportSwitch("liveroom/chat/setting/fellow/click","1",open);
                break;
            case 20001:
                LivePublicMessageManager.getInstance().setMessageSwitch(2, swictId, open);
                reportSwitch("liveroom/chat/setting/coin/click","1",open);
                break;
            case 20002:
                LivePublicMessageManager.getInstance().setMessageSwitch(2, swictId, open);
                break;
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Done before setContentView because requestFeature must come before content is added; the
        // panel is anchored bottom-end, spans the full width and takes its height from the
        // br_dp180 dimension.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.END);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ResourceUtil.getDimensionPixelSize(getContext(), R.dimen.br_dp180);
            getWindow().setAttributes(params);
        }
        setContentView(2131493372);
        tabViewPager = findViewById(R.id.tabViewPager);
        firstSwitchView = new LiveRoomMessageSwitch(getContext());
        secondSwitchView = new LiveRoomMessageSwitch(getContext());
        firstTab = new MessageTabData(getContext().getResources().getString(2131822389), firstSwitchView);
        secondTab = new MessageTabData(getContext().getResources().getString(2131822390), secondSwitchView);

        // The selected tab label gets one color and deselected labels another; only tab views that
        // are TextViews are recolored. build is called after both pages are added.
        tabViewPager.addPage(firstTab).addPage(secondTab).setOnChangeListener(new TabViewPager.ITabViewPagerChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onTabSelected(int position, View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.br_6f00ed));
                }
            }

            @Override
            public void onTabDeselected(int position, View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.br_5a5a5a));
                }
            }
        }).build();
        // Runs last because it configures the switch views created above.
        initSwitches();
    }
}
