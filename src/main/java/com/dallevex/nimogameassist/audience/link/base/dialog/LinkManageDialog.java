/*
 * Dialog for managing an active audience link, with a seat management tab and a settings tab.
 * onCreate builds both page fragments once, and the adapter serves those same instances, handing
 * the invite position from the arguments to the management page. The close icon asks for
 * confirmation and, if the user confirms, stops the link through linkModel and closes. A linkModel
 * listener, added in initListener and removed in onDestroy, closes the dialog when the link mode
 * changes to 1.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.live.virtual.R;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseTabLayoutDialog;
import com.dallevex.nimogameassist.audience.link.base.fragment.LinkManagementFragment;
import com.dallevex.nimogameassist.audience.link.base.fragment.LinkSettingsFragment;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;

public class LinkManageDialog extends BaseTabLayoutDialog implements View.OnClickListener {
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private ImageView closeButton;
	/**
	 * Set from the arguments in initData and 0 until then.
	 */
	private int invitePosition = 0;
	private Fragment[] pages;
	private final AudienceLinkListenerAdapter linkListener;

	public LinkManageDialog() {
		super();
		this.linkListener = new AudienceLinkListenerAdapter() {
			@Override
			public void onLinkModeChanged(int mode) {
				// Any other mode value leaves the dialog open.
				if(mode == 1) {
					LinkManageDialog.this.dismissAllowingStateLoss();
				}
			}
		};
	}

	private void confirmStopLink() {
		// Only the negative-button callback stops the link; no other click handler is set on this
		// prompt. It then closes both the prompt and this dialog.
		DialogBuilder.create(this.getContext()).setSubtitleRes(R.string.audience_confirm_stop_link).setMessageRes(R.string.audience_confirm_stop_link_tip).setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
			@Override
			public void onDialogClick(BaseDialog dialog, View view) {
				LinkManageDialog.this.linkModel.stopAudienceLink("user close");
				dialog.dismiss();
				LinkManageDialog.this.dismissAllowingStateLoss();
			}
		}).show();
	}

	/**
	 * Build the dialog through this factory: initData reads invite_position from the arguments,
	 * and only this path sets them.
	 */
	public static LinkManageDialog newInstance(int invitePosition) {
		LinkManageDialog fragment = new LinkManageDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("invite_position", invitePosition);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected FragmentPagerAdapter createAdapter() {
		return new FragmentPagerAdapter(this.getChildFragmentManager()) {
			@Override
			public int getCount() {
				// pages is filled in onCreate, so the adapter must not be queried before then.
				return LinkManageDialog.this.pages.length;
			}

			@Override
			public Fragment getItem(int position) {
				// Re-applies invitePosition each time a page is requested, and only on the
				// management page.
				if(LinkManageDialog.this.pages[position] instanceof LinkManagementFragment) {
					((LinkManagementFragment)LinkManageDialog.this.pages[position]).setInvitePosition(LinkManageDialog.this.invitePosition);
				}

				return LinkManageDialog.this.pages[position];
			}
		};
	}

	@Override
	protected TabLayout findTabLayout() {
		return this.tabLayout;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_link_manage;
	}

	@Override
	protected String[] getTitles() {
		return new String[] {
			ResourceUtils.getString(App.get(), R.string.audience_viewer_connection_seat),
			ResourceUtils.getString(App.get(), R.string.setting_des)
		};
	}

	@Override
	protected ViewPager getViewPager() {
		return this.viewPager;
	}

	@Override
	protected int getWindowAnimations() {
		return -1;
	}

	@Override
	protected void initData() {
		// getArguments() is non-null only when the dialog was built through newInstance.
		this.invitePosition = this.getArguments().getInt("invite_position");
	}

	@Override
	protected void initListener() {
		this.closeButton.setOnClickListener(this);
		this.linkModel.addAudienceLinkListener(this.linkListener);
	}

	@Override
	protected void initView() {
		this.viewPager = (ViewPager)this.findViewById(R.id.view_pager);
		this.tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
		this.closeButton = (ImageView)this.findViewById(com.dallevex.nimo.im.R.id.iv_close);
	}

	@Override
	public void onClick(View v) {
		if(v == this.closeButton) {
			this.confirmStopLink();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinkSettingsFragment settings = new LinkSettingsFragment();
		// The settings page closes this dialog through this listener.
		settings.setListener(() -> LinkManageDialog.this.dismissAllowingStateLoss());
		// The adapter returns these same instances for the dialog's life. Each onCreate makes a
		// new pair.
		this.pages = new Fragment[] {
			new LinkManagementFragment(),
			settings
		};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.linkModel.removeAudienceLinkListener(this.linkListener);
	}
}
