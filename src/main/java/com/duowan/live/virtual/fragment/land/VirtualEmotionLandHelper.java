/*
 * Drives the emotion part of the landscape panel. The data depends on which kind of model is live.
 * A BK model gets four built-in emotions; when neither a 2D nor a 3D model is live, the list is
 * empty. A 2D model gets emotions built from the last selected model, and a 3D model gets cloned
 * session emotions passed through VirtualEmotionHelper. initView binds the views, wires the back
 * button and fills a three-column grid whose clicks go to VirtualEmotionHelper.onCLickEmotion.
 * showEmotionLayout and hideEmotonLayout switch layouts and tell SellaTiaDialogController whether
 * the emotion panel is showing.
 */
package com.duowan.live.virtual.fragment.land;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtual.fragment.utils.VirtualEmotionsUtils;
import com.duowan.live.virtual.helper.VirtualEmotionHelper;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import java.util.ArrayList;
import java.util.List;

public class VirtualEmotionLandHelper {
    private final static String TAG = "VirtualEmotionLandHelpe";
    private LinearLayout emotionRootLayout;
    private ImageView ivBack;
    private RecyclerView rlVirtualEmotionLand;
    private VirtualEmotionAdapterLand mAdapter;
    private ImageView ivVirtualEmotion;
    private LinearLayout mLlSellaTiaLand;
    private LinearLayout gameRootLayout;

    /**
     * The button is visible only when a 2D model is live and the last selected model has emotions;
     * otherwise it is INVISIBLE, so its space is kept.
     */
    private void checkEmotionBtn() {
        boolean b2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        ModelItem selectedModel = VirtualConfig.getLastSelectedSellaTia();
        boolean hasEmotion = VirtualEmotionsUtils.hasEmotion(selectedModel);
        // The selected model is logged only when it is non-null; hasEmotion has already been
        // computed from it either way.
        if (selectedModel != null) {
            L.info(TAG, "emotions2D =" + VirtualStringUtils.toJson(selectedModel.emotions2D));
        }
        L.info(TAG, "hasEmotion =" + hasEmotion + "-is2DLiving=" + b2DLiving);
        ivVirtualEmotion.setVisibility(hasEmotion && b2DLiving ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Builds a new list on every call, in the order angry, love, smile, cry. Each item has a
     * positive resId, so the adapter shows its local drawable and name.
     */
    public static List<VirtualActorEmotion> get3DBKEmotionList() {
        List<VirtualActorEmotion> emotions = new ArrayList<>();

        VirtualActorEmotion emotionAngry = new VirtualActorEmotion();
        emotionAngry.setResId(R.drawable.virtual_emotion_angry);
        emotionAngry.emotionKey = "angry";
        emotionAngry.emotionDesc = "生气";
        emotions.add(emotionAngry);


        VirtualActorEmotion emotionLove = new VirtualActorEmotion();
        emotionLove.setResId(R.drawable.virtual_emotion_bixin);
        emotionLove.emotionKey = "love";
        emotionLove.emotionDesc = "比心";
        emotions.add(emotionLove);


        VirtualActorEmotion emotionSmile = new VirtualActorEmotion();
        emotionSmile.setResId(R.drawable.virtual_emotion_happy);
        emotionSmile.emotionKey = "smile";
        emotionSmile.emotionDesc = "开心";
        emotions.add(emotionSmile);


        VirtualActorEmotion emotionCry = new VirtualActorEmotion();
        emotionCry.setResId(R.drawable.virtual_emotion_cry);
        emotionCry.emotionKey = "cry";
        emotionCry.emotionDesc = "哭泣";
        emotions.add(emotionCry);

        return emotions;
    }

    /**
     * Each session item is cloned before translation. An item whose clone throws, or is not a
     * VirtualActorEmotion, is skipped, so the result can be shorter than the session list.
     */
    private List<VirtualActorEmotion> getData3D() {
        List<VirtualActorEmotion> list3D = VirtualSessionBusUtils.getEmotionList();
        List<VirtualActorEmotion> list = new ArrayList<>();
        for (int i = 0; i < list3D.size(); i++) {
            VirtualActorEmotion emotion = null;
            try {
                Object temp = ((list3D.get(i)).clone());
                if (temp != null && temp instanceof VirtualActorEmotion) {
                    emotion = (VirtualActorEmotion) temp;
                    list.add(emotion);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        list.size();
        return VirtualEmotionHelper.TranlsateData(list);
    }

    private List<VirtualActorEmotion> getDatas() {

        boolean is3DSellaTiaLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean b2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean isBkSellaTiaLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        // BK is checked first and wins even if the 2D or 3D flags are also set.
        if (isBkSellaTiaLiving) {
            return get3DBKEmotionList();
        }
        // With no live model the grid gets an empty list rather than null.
        if (!b2DLiving && !is3DSellaTiaLiving) {
            return new ArrayList<>();
        }

        ModelItem selectedModel = VirtualConfig.getLastSelectedSellaTia();
        // Reaching this point means 2D or 3D is live, so not 3D here means 2D.
        if (!is3DSellaTiaLiving) {
            return VirtualEmotionHelper.get2DEmotionData(selectedModel);
        } else {
            return getData3D();
        }
    }

    private void initEmotionRecycleView() {
        if (mAdapter == null) {
            mAdapter = new VirtualEmotionAdapterLand();
        }
        // Three columns; emotionRootLayout must already be bound, which initView does before
        // calling here.
        GridLayoutManager manager = new GridLayoutManager(emotionRootLayout.getContext(), 3);

        mAdapter.setDatas(getDatas());
        rlVirtualEmotionLand.setLayoutManager(manager);
        rlVirtualEmotionLand.setAdapter(mAdapter);
        mAdapter.setListener(new VirtualEmotionAdapterLand.Listener() {
            @Override
            public void onClickEmotion(int position, VirtualActorEmotion emotion) {
                VirtualEmotionHelper.onCLickEmotion(rlVirtualEmotionLand, emotion, position);
            }
        });
    }

    public void hideBack() {
        if (ivBack == null) {
            return;
        }
        ivBack.setVisibility(View.INVISIBLE);
    }

    /**
     * The back button returns to the model list, and the controller is told the emotion panel is
     * closed.
     */
    public void hideEmotonLayout() {
        emotionRootLayout.setVisibility(View.GONE);
        mLlSellaTiaLand.setVisibility(View.VISIBLE);
        gameRootLayout.setVisibility(View.GONE);
        SellaTiaDialogController.getInstance().setEmotionShowing(false);
    }

    public void initView(View view) {
        ivVirtualEmotion = view.findViewById(R.id.iv_virtual_emotion);
        mLlSellaTiaLand = view.findViewById(R.id.ll_virtual_model_land);
        ivBack = view.findViewById(R.id.iv_virtual_emotion_back);
        rlVirtualEmotionLand = view.findViewById(R.id.rl_virtual_emotion_land);
        emotionRootLayout = view.findViewById(R.id.ll_virtual_emotion);
        gameRootLayout = view.findViewById(R.id.ll_virtual_game);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotonLayout();
            }
        });

        initEmotionRecycleView();
    }

    public void onClickSellaTia(ClickSellaTia event) {
        //虚拟形象上播时显示表情入口
        boolean sellaTiaLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
        // Visibility first follows whether any model is live; for 2D it is then narrowed by
        // checkEmotionBtn, which can hide the button again when the selected model has no
        // emotions.
        ivVirtualEmotion.setVisibility(sellaTiaLiving  ? View.VISIBLE : View.INVISIBLE);
        //切换上播模型后，2D才需要重新检查表情按钮
        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            checkEmotionBtn();
        }
    }

    /**
     * 设置新的表情列表
     */
    public void setNewEmotionData() {
        // Does nothing until initView has created the adapter, so an update that arrives before
        // that is dropped.
        if (mAdapter != null) {
            mAdapter.setDatas(getDatas());
            mAdapter.notifyDataSetChanged();
            boolean sellaTiaLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
            ivVirtualEmotion.setVisibility(sellaTiaLiving ? View.VISIBLE : View.INVISIBLE);
            if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
                checkEmotionBtn();
            }
        }
    }

    public void showEmotionLayout() {
        // Returns early before initView has bound the views, so it does not throw.
        if (emotionRootLayout == null) {
            return;
        }
        emotionRootLayout.setVisibility(View.VISIBLE);
        gameRootLayout.setVisibility(View.GONE);
        mLlSellaTiaLand.setVisibility(View.GONE);
        if (mAdapter != null) {
            // The list is rebuilt each time the panel opens, so it follows the model that is live
            // at that moment.
            mAdapter.setDatas(getDatas());
            mAdapter.notifyDataSetChanged();
        }
        SellaTiaDialogController.getInstance().setEmotionShowing(true);
    }
}
