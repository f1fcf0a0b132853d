/*
 * Builds a dialog with two checkbox rows and a grid of range toggles, each backed by a stored
 * setting. initView finds the views, initData loads the stored states into the checkboxes and
 * attaches the grid adapter, and initListener wires the clicks. A row click flips its checkbox,
 * and the shared check listener then restyles that box and writes its setting. The filter setting
 * object read when the dialog is created is shared: grid taps flip its regions in place, and
 * saveGiftFilter stores that same object with the filter checkbox's state.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.overlay.region.TouchRegionSet;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.openlive.gfit.widget.GiftFilerItemView;

/**
 * This dialog edits the global coin setting and the per-range gift filter. Every change is saved
 * to GalneNexPrefs immediately.
 */
public class GiftFilerDialog extends BaseDialogNew implements View.OnClickListener {
    private CheckBox globalCheckBox, filterCheckBox;
    private RelativeLayout globalRow, filterRow;
    private Button closeButton;
    private GridView giftGrid;

    /**
     * Read once at construction; the adapter lists its regions and both toggleGift and
     * saveGiftFilter change and store this very instance.
     */
    private final TouchRegionSet filterState = GalneNexPrefs.diamondGiftShowSetting.get();

    /**
     * One listener serves both checkboxes; applyCheckState tells them apart by identity.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = (buttonView, isChecked) -> onCheckChanged(buttonView, isChecked);

    private void onCheckChanged(CompoundButton x, boolean isChecked) {
        applyCheckState(isChecked, (CheckBox) x);
    }

    private void restoreGlobalSetting() {
        TouchRegionSet coinState = GalneNexPrefs.coinGiftShowSetting.get();
        globalCheckBox.setChecked(coinState.enabled);
        // setChecked only notifies a registered listener and only on a real change, so the style
        // is applied explicitly; doing so also saves the value just read back into the prefs.
        applyCheckState(coinState.enabled, globalCheckBox);
    }

    private void restoreGiftFilter() {
        filterCheckBox.setChecked(GalneNexPrefs.diamondGiftShowSetting.get().enabled);
        // The same apply step saves the filter and shows or hides the grid to match the stored
        // flag.
        applyCheckState(GalneNexPrefs.diamondGiftShowSetting.get().enabled, filterCheckBox);
        // A fresh adapter is attached each time the filter is restored.
        giftGrid.setAdapter(new GiftAdapter());
    }

    private void saveGlobalSetting() {
        // The stored coin setting is rebuilt from the checkbox's flag alone.
        GalneNexPrefs.coinGiftShowSetting.set(new TouchRegionSet(globalCheckBox.isChecked()));
    }

    private void saveGiftFilter() {
        // Only the enabled flag comes from the checkbox; the regions keep whatever the grid taps
        // set on them.
        filterState.enabled = filterCheckBox.isChecked();
        GalneNexPrefs.diamondGiftShowSetting.forceSetValue(filterState);
    }

    private void applyCheckState(boolean isChecked, CheckBox x) {
        if (isChecked) {
            x.setBackgroundResource(R.drawable.br_liveroom_vote_check);
        } else {
            // A resource id of 0 clears the checked background.
            x.setBackgroundResource(0);
        }

        // Identity checks decide which setting to write; any other checkbox is only restyled.
        if (x == filterCheckBox) {
            saveGiftFilter();
            if (isChecked) {
                giftGrid.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the grid from the layout, so the dialog, which wraps its content,
                // shrinks.
                giftGrid.setVisibility(View.GONE);
            }
        } else if (x == globalCheckBox) {
            saveGlobalSetting();
        }
    }

    private class GiftAdapter extends BaseAdapter {

        /**
         * Flips one range, saves the whole filter, and rebinds the grid so the item's styling
         * follows the new flag.
         */
        private void toggleGift(final TouchRegionSet.Region2 region, final View view) {
            region.enabled = !region.enabled;
            saveGiftFilter();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return filterState.regions.size();
        }

        @Override
        public Object getItem(int position) {
            return filterState.regions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Items have no own id, so the position serves as one.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is built on every call; convertView is not reused.
            GiftFilerItemView view = new GiftFilerItemView(parent.getContext());
            final TouchRegionSet.Region2 region = (TouchRegionSet.Region2) getItem(position);
            view.bindItem(region);
            // The click captures this position's region, so each item toggles only its own range.
            view.setOnClickListener(v -> toggleGift(region, v));
            return view;
        }
    }

    @Override
    protected void initData() {
        restoreGlobalSetting();
        restoreGiftFilter();
    }

    @Override
    protected void initListener() {
        closeButton.setOnClickListener(this);
        globalRow.setOnClickListener(this);
        filterRow.setOnClickListener(this);
        globalCheckBox.setOnCheckedChangeListener(checkListener);
        filterCheckBox.setOnCheckedChangeListener(checkListener);
    }

    @Override
    protected void initView() {
        globalCheckBox = findViewById(R.id.gfit_global_set_checkbox);
        filterCheckBox = findViewById(R.id.gfit_filter_set_checkbox);
        globalRow = findViewById(R.id.gfit_global_set_row);
        filterRow = findViewById(R.id.gfit_filter_row);
        closeButton = findViewById(R.id.gfit_close_button);
        giftGrid = findViewById(R.id.gfit_gift_grid);

    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == globalRow) {
            // Flipping the checkbox fires checkListener, so a row click styles and saves just as
            // tapping the box does.
            globalCheckBox.setChecked(!globalCheckBox.isChecked());
        } else if (v == filterRow) {
            filterCheckBox.setChecked(!filterCheckBox.isChecked());
        }
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected int getDialogWidth() {
        // The dialog spans the full width, and its height follows its content.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_gift_filter_dialog;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Both back presses and touches outside the dialog close it.
        return true;
    }
}
