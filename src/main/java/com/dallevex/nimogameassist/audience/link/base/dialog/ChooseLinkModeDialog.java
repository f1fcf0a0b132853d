/*
 * Dialog where the anchor picks an audience link mode before starting a link. Tapping the normal
 * or team mode view updates the selection and the team layout option, and confirm hands the chosen
 * mode and layout choice to linkModel.startAudienceLink. A listener registered with linkModel from
 * onCreate to onDestroy waits for the link outcome, may open the normal-link guide after a
 * failure, and then closes this dialog. The dialog also closes on an EventBus
 * CloseChooseLinkModeDialog message while attached.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.duowan.live.virtual.R;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseLinkDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.guide.NormalLinkGuideDialog;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.view.LinkModeView;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule;
import org.greenrobot.eventbus.Subscribe;

public class ChooseLinkModeDialog extends BaseLinkDialog implements View.OnClickListener {
    /**
     * Mode code passed to startAudienceLink. It starts at 3, the value selectMode uses for the
     * normal mode view.
     */
    private int selectedMode;
    private ImageView ruleButton;
    private LinkModeView normalModeView;
    private LinkModeView teamModeView;
    private LinkModeView lockedModeView;
    private TextView teamOptionsText;
    private TextView confirmButton;
    private CheckBox linkCheckBox;
    DrabeTiaLiveModule drabeTiaModule;
    /**
     * Created in the constructor so the same instance can be added in onCreate and removed in
     * onDestroy.
     */
    private final AudienceLinkListenerAdapter linkListener;

    public ChooseLinkModeDialog() {
        super();
        this.selectedMode = 3;
        this.linkListener = new AudienceLinkListenerAdapter() {
            @Override
            public void onLinkStateChanged(boolean success, String message) {
                // The guide shows only when the attempt failed, the normal mode (3) was chosen,
                // LinkLayoutConfig allows the guide and has seat rows, and the live module reports
                // no live type. With a null module the guide is skipped.
                if((!success) && ChooseLinkModeDialog.this.selectedMode == 3 && LinkLayoutConfig.showNormalLinkGuide && LinkLayoutConfig.seatRows != null) {
                    DrabeTiaLiveModule module = ChooseLinkModeDialog.this.drabeTiaModule;
                    if(module != null) {
                        if(module.isLiveTypeNone()) {
                            NormalLinkGuideDialog.newInstance().showFromContext(ChooseLinkModeDialog.this.getContext());
                        }
                    }
                }

                // Runs on every state change, success or not, so the dialog closes once any result
                // arrives.
                ChooseLinkModeDialog.this.dismissAllowingStateLoss();
            }
        };
    }

    /**
     * Clears every selection and hides the team-only checkbox and text first. As a result at most
     * one view ends up selected, and the team options show only for the team view.
     */
    private void selectMode(View view) {
        this.normalModeView.setSelected(false);
        this.teamModeView.setSelected(false);
        this.lockedModeView.setSelected(false);
        this.linkCheckBox.setVisibility(View.GONE);
        this.teamOptionsText.setVisibility(View.GONE);
        if(view == this.normalModeView) {
            this.normalModeView.setSelected(true);
            this.selectedMode = 3;
            return;
        }

        if(view == this.teamModeView) {
            this.teamModeView.setSelected(true);
            this.linkCheckBox.setVisibility(View.VISIBLE);
            this.teamOptionsText.setVisibility(View.VISIBLE);
            this.selectedMode = 9;
            return;
        }

        if(view == this.lockedModeView) {
            this.lockedModeView.setSelected(true);
            this.selectedMode = 7;
        }
    }

    public static ChooseLinkModeDialog newInstance() {
        return new ChooseLinkModeDialog();
    }

    @Override
    protected void initListener() {
        this.confirmButton.setOnClickListener(this);
        this.normalModeView.setOnClickListener(this);
        this.teamModeView.setOnClickListener(this);
        this.lockedModeView.setOnClickListener(this);
        this.ruleButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        this.normalModeView = (LinkModeView)this.findViewById(R.id.normal_mode_view);
        this.teamModeView = (LinkModeView)this.findViewById(R.id.team_mode_view);
        this.lockedModeView = (LinkModeView)this.findViewById(R.id.lock_mode_view);
        this.ruleButton = (ImageView)this.findViewById(R.id.iv_rule);
        this.confirmButton = (TextView)this.findViewById(R.id.tv_confirm);
        this.teamOptionsText = (TextView)this.findViewById(R.id.tv_options);
        this.linkCheckBox = (CheckBox)this.findViewById(R.id.cb_options);
        // The box is checked when the layout is not fixed, and onClick inverts it again, so an
        // untouched box sends the current fixedLayout value back. For example fixedLayout false
        // shows a checked box, and confirming sends false.
        this.linkCheckBox.setChecked(!LinkLayoutConfig.fixedLayout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context to FragmentActivity, so this dialog must be hosted by one; the module
        // is obtained at activity scope.
        this.drabeTiaModule = ViewModelProviders.of(((FragmentActivity)this.context)).get(DrabeTiaLiveModule.class);
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onClick(View v) {
        if(v == this.confirmButton) {
            // The second argument is the inverse of the checkbox. The checkbox is visible only in
            // team mode, but its state is sent for every mode.
            this.linkModel.startAudienceLink(this.selectedMode, !this.linkCheckBox.isChecked());
        }
        else if(v != this.normalModeView && v != this.teamModeView) {
            if(v == this.lockedModeView) {
                ToastUtil2.showShortResource(R.string.coming_soon);
            }
            else if(v == this.ruleButton) {
                // Opens the rules page on top of this dialog without closing it.
                AudienceLinkRuleH5Dialog ruleDialog = AudienceLinkRuleH5Dialog.newInstance();
                ruleDialog.showFromContext(this.getContext());
            }
        }
        else {
            this.selectMode(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.linkModel.addAudienceLinkListener(this.linkListener);
        NLog.info("ChooseLinkModeDialog", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.linkModel.removeAudienceLinkListener(this.linkListener);
        NLog.info("ChooseLinkModeDialog", "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessage.CloseChooseLinkModeDialog event) {
        this.dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_link_mode;
    }
}
