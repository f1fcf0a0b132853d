/*
 * Lists gifts in a vertical RecyclerView through LuckGiftAdapter, remembers the last gift tapped,
 * and hands it to the ITimeClick taken from getData2 when the dialog is dismissed. A tap delivers
 * nothing by itself. The choice is reported only at dismissal, and only if both a listener and a
 * selection exist.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.adapter.openlive.LuckGiftAdapter;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.List;

public class LuckdrawGiftDialog extends BaseDialog<LuckdrawGiftDialog.ITimeClick> {

    /**
     * Empty unless the four-argument constructor supplies a list; that list is passed to the
     * adapter as given.
     */
    private List<GiftItem> gifts = new ArrayList<>();
    private LuckGiftAdapter adapter;
    private int drawType;

    private RecyclerView recyclerView;
    private LuckGiftAdapter.IClickListener clickListener;
    private GiftItem selectedGift;
    private ITimeClick listener;

    public LuckdrawGiftDialog(@NonNull Context context, DialogManager.DialogParams params,int drawType) {
        super(context, params);
        this.drawType = drawType;
    }

    public LuckdrawGiftDialog(@NonNull Context context, DialogManager.DialogParams params, int drawType,List<GiftItem> mGifts) {
        super(context, params);
        this.drawType = drawType;
        this.gifts = mGifts;
    }

    /**
     * Reads the listener from getData2; it is called from onCreate2 so that dismiss can use the
     * listener later.
     */
    private void initTimeClick(){
        if (getData2() != null){
            listener = getData2();
        }
    }


    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(2131493363);
        initTimeClick();
        recyclerView = findViewById(2131300263);
        adapter = new LuckGiftAdapter(getContext(),drawType);
        adapter.setGifts(gifts);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        clickListener = new LuckGiftAdapter.IClickListener() {
            @Override
            public void onGiftSelected(GiftItem gift) {
                // Null selections are ignored, so the previous choice is kept.
                if (gift != null){
                    selectedGift = gift;
                }
            }
        };
        adapter.setClickListener(clickListener);

    }

    @Override
    public void dismiss() {
        // Runs whenever dismiss is called, so closing the dialog after any tap counts as choosing
        // the last tapped gift.
        if (listener != null && selectedGift != null) {
            listener.onGiftSelected(selectedGift);
        }
        super.dismiss();
    }

    public interface ITimeClick{
        void onGiftSelected(GiftItem gift);
    }
}
