/*
 * Supplies the page view for RewardBoundsData entries in a MultiTypeCirclePageAdapter: createView
 * builds a RewardBoundsView from the parent's context, keeps it in mRewardBoundsView, and hands
 * that wrapper's root view to the adapter.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds;

import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter;

public class FuncEntryRewardBoundsViewHolder extends MultiTypeCirclePageAdapter.PageHolder<RewardBoundsData> {

    RewardBoundsView mRewardBoundsView;

    @Override
    public View createView(ViewGroup parent) {
        mRewardBoundsView = new RewardBoundsView(parent.getContext());
        return mRewardBoundsView.getView();
    }

    @Override
    public void bind(View rootView, RewardBoundsData data) {

    }

    @Override
    public void setSelected(boolean selected) {

    }
}
