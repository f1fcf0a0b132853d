/*
 * Edits the gift-count entries of one sticker, at most two at a time, on a working copy of its
 * GiftCountInfo list. The adapter's callbacks change that copy and GiftCountManager's pending add
 * and delete queues. Saving validates the rows, queues deletions for saved entries no longer
 * present and additions for new ones, marks every entry saved, writes the copy back to the sticker
 * and posts a GiftCountStickerAdd event. Row types used here are 1 for the add row, 2 for a saved
 * entry and 3 for an unsaved one. Every close through dismissAllowingStateLoss asks
 * GiftCountManager to retry its pending work.
 */
package com.dallevex.nimogameassist.dialog;

import dimens.DensityUtil2;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.giftcountstiker.GiftCountAdapter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountItem;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.base.BaseDialogFragment;
import com.calnorel.wup.nimobase.GiftItem;
import app.giftcount.GiftCountManager;

import java.util.ArrayList;
import java.util.List;

public class GiftCountStickerInputDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static String KEY_GIFT_COUNT_INFO = "KEY_GIFT_COUNT_INFO";
    public static String KEY_TEXT_STREAM_MODEL = "KEY_TEXT_STREAM_MODEL";

    private RecyclerView mRecyclerView;

    private TextView mTvSave;

    /**
     * The sticker being edited; its giftCountInfos list is replaced only on save or on a confirmed
     * delete.
     */
    private PluginStickerInfo mPluginStickerInfo;

    /**
     * Working copy of the sticker's list; the GiftCountInfo objects are shared with it, so changes
     * to an entry's fields show there before saving.
     */
    private List<GiftCountInfo> mEditingGiftCountInfos = new ArrayList<>();

    private TextStreamModel mTextStreamModel;

    private GiftCountAdapter mAdapter;

    /**
     * Cached in onActivityCreated and used by onStart, which runs later in the fragment lifecycle.
     */
    private Dialog mDialog;

    private View.OnClickListener mListener;

    /**
     * Validates the adapter rows and shows a toast for the first problem found, returning false so
     * save stops.
     */
    private boolean checkInput() {
        List<GiftCountItem> list = mAdapter.getDatas();
        for (GiftCountItem item : list) {
            // The network check sits inside the loop, so it runs only when the adapter has at
            // least one row.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtil2.showLongText(App.getString(R.string.network_unreachable_hint));
                return false;
            }
            // The add row carries no entry to check.
            if (item.type == 1) {
                continue;
            }
            GiftCountInfo info = item.giftCountInfo;
            if (info == null) {
                continue;
            }
            // Only unsaved entries need a picked gift and a target count from 1 to 999999; saved
            // entries skip these checks.
            if (item.type == 3) {
                if (info.itemId <= 0) {
                    ToastUtil2.showShortResource(R.string.gift_count_empty_item);
                    return false;
                }

                if (info.targetCount <= 0 || info.targetCount > 999999) {
                    ToastUtil2.showShortResource(R.string.gitf_count_item_replace_out_limit);
                    return false;
                }
            }
            // the same gift may only be used once
            for (GiftCountItem checkItem : list) {
                GiftCountInfo checkInfo = checkItem.giftCountInfo;
                if (item == checkItem) {
                    continue;
                }
                if (checkInfo == null) {
                    continue;
                }
                // Any two rows whose entries share an itemId fail, e.g. a saved and an unsaved row
                // both on gift 12.
                if (item.giftCountInfo.itemId == checkInfo.itemId) {
                    ToastUtil2.showShortResource(R.string.gift_count_unique_item);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds rows from the working copy, skipping entries marked deleted and stopping after two;
     * e.g. one saved entry gives [type 2, add row] and scrolls to position 1, while an empty list
     * gives only the add row at position 0.
     */
    private void initData() {
        List<GiftCountItem> tmpGiftCountItem = new ArrayList<>();
        int count = 0;
        for (int i = 0; mEditingGiftCountInfos != null && i < mEditingGiftCountInfos.size() && count < 2; i++) {
            if (!mEditingGiftCountInfos.get(i).isStatusDelete()) {
                count++;
                GiftCountItem item = new GiftCountItem();
                GiftCountInfo info = mEditingGiftCountInfos.get(i);
                int type = info.isStatusSaved() ? 2 : 3;
                item.type = type;
                item.giftCountInfo = info;
                tmpGiftCountItem.add(item);
            }
        }
        // fewer than two entries: offer an "add" row
        if (tmpGiftCountItem.size() < 2) {
            GiftCountItem item = new GiftCountItem();
            item.type = 1;
            tmpGiftCountItem.add(item);
        }
        mAdapter.setDatas(tmpGiftCountItem);
        mRecyclerView.scrollToPosition(tmpGiftCountItem.size() > 1 ? tmpGiftCountItem.size() - 1 : 0);
    }

    /**
     * The sticker travels as a Parcelable and the text stream model as a Serializable, and
     * onCreate reads both back from the Bundle.
     */
    public static GiftCountStickerInputDialog newInstance(TextStreamModel model, PluginStickerInfo pluginStickerInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GIFT_COUNT_INFO, pluginStickerInfo);
        bundle.putSerializable(KEY_TEXT_STREAM_MODEL, model);
        GiftCountStickerInputDialog dialog = new GiftCountStickerInputDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Pending adds and deletes queued while editing are retried on every close through this
        // method.
        GiftCountManager.getInstance().retryPending();
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = getDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            if (checkInput()) {
                // A saved entry absent from the working copy was removed in the editor and is
                // queued for deletion; contains relies on GiftCountInfo's equals.
                for (GiftCountInfo old : mPluginStickerInfo.giftCountInfos) {
                    if (old.isStatusSaved() && !mEditingGiftCountInfos.contains(old)) {
                        GiftCountManager.getInstance().addPendingDelInfo(old);
                    }
                }
                mPluginStickerInfo.giftCountInfos = mEditingGiftCountInfos;
                // New entries are queued for addition, then every entry is marked saved so the
                // next edit shows it as type 2.
                for (GiftCountInfo info : mPluginStickerInfo.giftCountInfos) {
                    if (!info.isStatusSaved()) {
                        GiftCountManager.getInstance().addPendingAddInfo(info);
                    }
                    info.setStatusSave(true);
                }
                // Listeners receive the updated sticker before the dialog closes.
                EventBusUtil.post(new EBMessage.GiftCountStickerAdd(mTextStreamModel, mPluginStickerInfo));
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.br_commonDialog);
        if (getArguments() != null) {
            mPluginStickerInfo = getArguments().getParcelable(KEY_GIFT_COUNT_INFO);
            mTextStreamModel = (TextStreamModel) getArguments().getSerializable(KEY_TEXT_STREAM_MODEL);
            // Copies the references, so removals and additions in the editor leave the sticker's
            // own list unchanged until save.
            mEditingGiftCountInfos.addAll(mPluginStickerInfo.giftCountInfos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gift_count_sticker_input, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing runs here because the dialog window exists by now; height is half the full
        // screen height.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) (DisplayUtil.getFullHeight(App.get()) * 0.5);
            mDialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvSave = view.findViewById(R.id.tv_save);
        mTvSave.setOnClickListener(this);
        mTvSave.setSelected(true);
        mRecyclerView = view.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Leaves a 15 dp gap below every row.
                outRect.bottom = DensityUtil2.dip2px(App.get(), 15f);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new GiftCountAdapter(mRecyclerView.getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GiftCountAdapter.IGiftCountStickerListener() {
            @Override
            public void onGiftRemoved(GiftCountInfo info) {
                if (mEditingGiftCountInfos != null) {
                    mEditingGiftCountInfos.remove(info);
                }
                // A saved info is queued for deletion only on save. An info that is only pending
                // addition is dropped from that queue, so it is never added.
                if (GiftCountManager.getInstance().getPendingAddInfos().contains(info)) {
                    GiftCountManager.getInstance().getPendingAddInfos().remove(info);
                }
            }

            @Override
            public void onGiftDeleteConfirmed(GiftCountInfo info) {
                // A confirmed delete clears the whole sticker: every other saved entry is queued
                // for deletion, all entries leave the pending additions, and the working copy is
                // emptied.
                if (mEditingGiftCountInfos != null) {
                    for (GiftCountInfo other : mPluginStickerInfo.giftCountInfos) {
                        if (other != info && other.isStatusSaved()) {
                            GiftCountManager.getInstance().addPendingDelInfo(other);
                        }
                        GiftCountManager.getInstance().getPendingAddInfos().remove(other);
                    }
                    mEditingGiftCountInfos.clear();
                }
                // The confirmed entry itself is queued for deletion only if it had been saved; an
                // unsaved one just leaves the add queue.
                if (info.isStatusSaved()) {
                    GiftCountManager.getInstance().addPendingDelInfo(info);
                }
                if (GiftCountManager.getInstance().getPendingAddInfos().contains(info)) {
                    GiftCountManager.getInstance().getPendingAddInfos().remove(info);
                }
                // The sticker is posted with the now empty list before the dialog closes.
                mPluginStickerInfo.giftCountInfos = mEditingGiftCountInfos;
                EventBusUtil.post(new EBMessage.GiftCountStickerAdd(mTextStreamModel, mPluginStickerInfo));
                dismissAllowingStateLoss();
            }

            @Override
            public void onGiftSelected(GiftCountInfo info) {
                // Opens the gift panel; the chosen gift's id is written into the entry and the
                // rows refreshed, and it is validated only on save.
                DialogManager.with(view.getContext())
                        .create(GiftChooisePanelDialog.class, new GiftChooisePanelDialog.OnCheckGiftListener() {
                            @Override
                            public void onGiftChecked(GiftItem item) {
                                info.itemId = item.iGiftId;
                                mAdapter.notifyDataSetChanged();
                            }
                        })
                        .show();
            }

            @Override
            public void onGiftAdded(GiftCountInfo info) {
                if (mEditingGiftCountInfos != null) {
                    // The new entry joins the working copy; it is queued for addition only on
                    // save.
                    mEditingGiftCountInfos.add(info);
                }
            }

        });
        // Rows are built after the adapter and its listener are in place.
        initData();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
