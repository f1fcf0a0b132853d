/*
 * Shows the gift consumption records held by the GiftRecordManager singleton, along with their
 * total value, and switches between a list panel and an empty-state panel. onCreate2 picks a
 * layout by orientation and fills the adapter from the manager's current records. It then
 * registers the dialog as the manager's update callback and with Dispatcher for
 * SendItemSubBroadcastPacket; dismiss undoes both. Later updates arrive through onGiftsUpdated,
 * which hops to the main thread before touching any view. Tapping a sender's nickname posts a
 * UserNameClickEvent through EventBusUtil.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.dialog.GiftBoxItemAdapter;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.openlive.gfit.IGiftUpdateCallback;
import com.dallevex.nimogameassist.popupwindow.GiftHelpPopupWindow;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.GiftConsumeRecord;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

import java.util.List;

import app.dispatch.Dispatcher;
import app.rx.RxUtils;
import gift2.GiftRecordManager;

/**
 * 礼物弹窗
 */
public class GiftBoxDialog extends BaseDialog implements IDistribute, IGiftUpdateCallback {
    private RecyclerView giftList;
    private TextView totalText;
    private View listLayout;
    private View emptyLayout;
    private View helpButton;
    private View closeButton;
    private GiftBoxItemAdapter giftAdapter;


    /**
     * Chooses the portrait or landscape dialog style once, from the orientation isPortrait reports
     * when the dialog is built.
     */
    public GiftBoxDialog(@NonNull Context context, DialogManager.DialogParams options) {
        super(context, isPortrait(context) ? R.style.br_commonDialog : R.style.br_commonLandspaceDialog, options);
    }

    /**
     * Packets of this type are delivered to handlerPacket; dismiss calls Dispatcher.unregister so
     * the registration does not outlive the dialog.
     */
    private void registerEventBus() {
        Dispatcher.register(SendItemSubBroadcastPacket.class, this);
    }

    private void bindListeners() {
        this.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help popup is anchored to the tapped button view.
                new GiftHelpPopupWindow(getContext()).showNearView(v);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Registering here means manager updates reach onGiftsUpdated; dismiss sets the callback
        // back to null so a closed dialog stops receiving them.
        GiftRecordManager.getInstance().setCallback(this);
    }

    /**
     * Must run before setContentView, because Android rejects requestFeature once content has been
     * added. In landscape the window is full screen, right-aligned and full height; in portrait it
     * is anchored to the bottom and spans the full width.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            if (!isPortraitMode()) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    protected void onCreate2() {
        // Called first so requestFeature inside setupWindow runs before any content view exists.
        setupWindow();
        if (isPortraitMode()) {
            setContentView(R.layout.br_layout_dialog_gift_box);
        } else {
            setContentView(R.layout.br_layout_dialog_gift_box_landscape);
        }
        this.giftList = (RecyclerView) findViewById(R.id.gift_list);
        this.totalText = (TextView) findViewById(R.id.tv_total_text);
        this.listLayout = findViewById(R.id.gift_list_layout);
        this.emptyLayout = findViewById(R.id.gift_empty_layout);
        this.helpButton = findViewById(R.id.btn_help);
        this.closeButton = findViewById(R.id.btn_close);
        // A null or empty record list shows the empty panel instead of the list; the adapter is
        // still built with that same list.
        List<GiftConsumeRecord> list = GiftRecordManager.getInstance().getRecords();
        if (list != null && list.size() > 0) {
            this.listLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
        } else {
            this.listLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.giftAdapter = new GiftBoxItemAdapter(getContext(), list);
        this.giftAdapter.setNickNameClickListener(new GiftBoxItemAdapter.INickNameClickListener() {
            @Override
            public void onNickNameClick(GiftConsumeRecord record) {
                // The sender id fills both id arguments, and the mystery flag is true only when
                // iIsMysteryMan equals 1.
                LiveRoomEventBusEvent.UserNameClickEvent event = new LiveRoomEventBusEvent.UserNameClickEvent(record.lSenderId, record.lSenderId,
                        record.sSenderNick, false, 5, record.iIsMysteryMan == 1);
                EventBusUtil.post(event);
            }
        });
        this.giftList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.giftList.setAdapter(this.giftAdapter);
        // The total is cast to int before display, so a fractional total such as 12.9 would show
        // as 12.
        this.totalText.setText(String.valueOf((int) GiftRecordManager.getInstance().getDataTotalValue()));
        // Listeners and registrations are attached only after every view and the adapter exist,
        // because an early update would otherwise touch null fields.
        bindListeners();
        registerEventBus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss stops both packet delivery and gift updates for this
        // instance.
        Dispatcher.unregister(this);
        GiftRecordManager.getInstance().setCallback(null);
    }

    @Override
    public void handlerPacket(long requestId, Object response, Result result) {
        if (response instanceof SendItemSubBroadcastPacket) {
        }
    }

    /**
     * Returns the same priority, 0, for every servant name.
     */
    @Override
    public int priority(String sServantName) {
        return 0;
    }

    @Override
    public void onGiftsUpdated(final List<GiftConsumeRecord> record) {
        // Views may only be changed on the main thread, so the whole refresh is posted there
        // instead of running on the caller's thread.
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // This applies the same list-or-empty rule as onCreate2, but uses the list passed
                // in by the callback.
                if (record != null && record.size() > 0) {
                    GiftBoxDialog.this.listLayout.setVisibility(View.VISIBLE);
                    GiftBoxDialog.this.emptyLayout.setVisibility(View.GONE);
                } else {
                    GiftBoxDialog.this.listLayout.setVisibility(View.GONE);
                    GiftBoxDialog.this.emptyLayout.setVisibility(View.VISIBLE);
                }
                GiftBoxDialog.this.totalText.setText(String.valueOf((int) GiftRecordManager.getInstance().getDataTotalValue()));
                // The adapter gets the new list last, after the panels and total are updated.
                GiftBoxDialog.this.giftAdapter.setList(record);
            }
        });
    }
}
