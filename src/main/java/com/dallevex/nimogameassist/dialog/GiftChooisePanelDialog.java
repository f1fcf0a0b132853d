/*
 * Shows a bottom panel, half the screen tall, with the current room's gifts in a four-column grid,
 * and hands the tapped gift to the caller before dismissing. The gift list is requested once at
 * creation with the logged-in user and the room settings from GalneNexPrefs, and the response is
 * filtered on the main thread before it reaches the adapter.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.dialog.GiftChooisePanelAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftItem;
import com.dallevex.nimogameassist.view.gift.service.GiftApi;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GiftChooisePanelDialog extends BaseDialog {

    private GiftChooisePanelAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * May be null; the panel still dismisses after a pick.
     */
    private OnCheckGiftListener checkListener;

    public GiftChooisePanelDialog(@NonNull Context context, DialogManager.DialogParams params, OnCheckGiftListener listener) {
        super(context, params);
        this.checkListener = listener;
    }

    public interface OnCheckGiftListener {
        void onGiftChecked(GiftItem item);
    }

    /**
     * Each gift with a replacement of the same iGiftId is swapped for that replacement, and an
     * entry is listed only when its iShowType is 1; e.g. gift 7 whose replacement has show type 0
     * is left out entirely, even if gift 7 itself has show type 1.
     */
    private void loadGifts() {
        // Registered through addDisposable so the subscription is held by the dialog.
        addDisposable(GiftApi.getGiftListByRoom(
                "",
                NLoginApi.getUserUdbId(),
                GalneNexPrefs.lcid.get(),
                GalneNexPrefs.roomType.get(),
                GalneNexPrefs.roomId.get(),
                NLoginApi.getCountryCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetGiftListByRoomRsp>() {
                    @Override
                    public void accept(GetGiftListByRoomRsp giftListByRoomRsp) throws Exception {
                        // Runs on the main thread because of observeOn, so the adapter can be
                        // updated directly.
                        final List<GiftItem> items = new ArrayList<>();
                        // A missing replacement list is treated as empty.
                        final List<GiftItem> replaceItems = giftListByRoomRsp.vReplaceItem != null
                                ? giftListByRoomRsp.vReplaceItem : new ArrayList<GiftItem>();
                        if(giftListByRoomRsp.vGiftItem != null) {
                            for (GiftItem item : giftListByRoomRsp.vGiftItem) {
                                // a replacement item with the same gift id takes the place of the original
                                boolean replace = false;
                                for (GiftItem replaceItem : replaceItems) {
                                    if (item.iGiftId == replaceItem.iGiftId) {
                                        if (replaceItem.iShowType == 1) {
                                            items.add(replaceItem);
                                        }
                                        replace = true;
                                        // Only the first replacement with a matching id is used.
                                        break;
                                    }
                                }
                                if (!replace && item.iShowType == 1) {
                                    items.add(item);
                                }
                            }
                        }
                        adapter.setGifts(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure only a toast is shown and the grid keeps its current
                        // contents.
                        ErrorHandler.showErrorToast(e);
                    }
                }));
    }

    @Override
    protected void onCreate2() {
        final Window window = this.getWindow();
        if (window != null) {
            // requestFeature must run before setContentView, which is why window setup comes
            // first.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Panel height is half of DisplayUtil.getFullHeight; e.g. 2400 pixels gives 1200.
            lp.height = (int) (DisplayUtil.getFullHeight(App.get()) * 0.5);
            window.setAttributes(lp);
        }
        setContentView(R.layout.layout_chooise_gift);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new GiftChooisePanelAdapter();
        adapter.setCheckListener(new OnCheckGiftListener() {
            public void onGiftChecked(GiftItem item) {
                if (checkListener != null) {
                    checkListener.onGiftChecked(item);
                }
                // Any pick closes the panel, whether or not a listener was given.
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        // Loading starts after the adapter is attached, since the response handler writes to it.
        loadGifts();

    }
}
