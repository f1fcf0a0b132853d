/*
 * Drives the game part of the landscape panel. initView binds the views, wires the game entry and
 * back buttons, and fills a two-column grid with one built-in game entry. initView has to run
 * before the other methods, because most of them use the bound views without null checks. Tapping
 * the game entry reports the click and then runs checks in order: live started, network upload
 * allowed, virtual living connected, the isConfigured flag off, and the isEnabled flag off. The
 * first failed check shows a toast and stops; if all pass, the code opens the PK panel, stops
 * interaction and posts VirtualDialogEvent(true). showGameLayout and hideGameLayout switch between
 * the emotion, game and model layouts, and onClickSellaTia decides whether the game entry button
 * is visible.
 */
package com.duowan.live.virtual.fragment.land;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.VirtualDialogEvent;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sellatia.VirtualProviders;
import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualReporter;

public class Virtual3DPKLandHelper {
    private final static String TAG = "Virtual3DPKLandHelper";
    private LinearLayout emotionRootLayout;
    private ImageView ivBack;
    private RecyclerView rlVirtualGameLand;
    private VirtualGameLandAdapter mAdapter;
    private ImageView ivVirtualGame;
    private LinearLayout mLlSellaTiaLand;
    private LinearLayout gameRootLayout;

    /**
     * Builds a new one-item list on every call: a single game with a local icon and a fixed name.
     */
    private List<Virtual3DPKGameModel> getDatas() {
        Virtual3DPKGameModel virtual3DPKGameModel = new Virtual3DPKGameModel();
        virtual3DPKGameModel.setIconResId(R.drawable.virtual_game_duijue);
        virtual3DPKGameModel.setName("巅峰对决");

        List<Virtual3DPKGameModel> virtual3DPKGameModels = new ArrayList<>();
        virtual3DPKGameModels.add(virtual3DPKGameModel);
        return virtual3DPKGameModels;
    }

    private void initEmotionRecycleView() {
        if (mAdapter == null) {
            mAdapter = new VirtualGameLandAdapter();
        }
        // Two columns, using the context of emotionRootLayout; initView binds that layout before
        // calling here, and changing that order would cause a NullPointerException.
        GridLayoutManager manager = new GridLayoutManager(emotionRootLayout.getContext(), 2);

        mAdapter.setDatas(getDatas());
        rlVirtualGameLand.setLayoutManager(manager);
        rlVirtualGameLand.setAdapter(mAdapter);
        mAdapter.setListener(new VirtualGameLandAdapter.Listener() {
            @Override
            public void onClickEmotion(int position, Virtual3DPKGameModel model) {
                // The report is sent before the checks, so taps that are then refused with a toast
                // are reported too, though only while live.
                reportGame(true);
                //未开播不能PK
                if (!TalmeViaConfig.getInstance().isLiveStarted()) {
                    ToastUtil2.showToast("先开播，才能对决哟");
                    return;
                }
                //网络不好无法进行PK
                if (!VirtualNetControl.shouldUploadData()) {
                    ToastUtil2.showToast("操作失败，请稍后重试");
                    return;
                }
                //虚拟形象未开播，无法PK
                if (!VirtualSessionBusUtils.hasConnectVirtualLiving()) {
                    ToastUtil2.showToast("操作失败，请稍后重试");
                    return;
                }
                Boolean anchorLink = TalmeViaConfig.getInstance().isEnabled();
                Boolean enableMultiPk = TalmeViaConfig.getInstance().isConfigured();
                L.info(TAG, "anchorLink=" + anchorLink + "--enableMultiPk" + enableMultiPk);
                // The isConfigured check comes before the isEnabled one, so when both are true
                // only the PK toast is shown.
                if (enableMultiPk) {
                    ToastUtil2.showToast("处于PK中，不可以对决哟");
                    return;
                }

                if (anchorLink) {
                    ToastUtil2.showToast("处于连麦中，不可以对决哟");
                    return;
                }

                VirtualProviders.getInteractProvider().openPkPanel();
                L.info(TAG, "virtual3DPk--VirtualImageModul-- - openPkPanel");
                // Interaction is stopped only after the PK panel is opened; the event is posted
                // last, once every check has passed.
                VirtualProviders.stopInteract();
                ArkUtils.send(new VirtualDialogEvent(true));
            }
        });
    }

    /**
     * Does nothing before going live. The gamename value is "pkgame" when the game item is tapped
     * and "none" when the game entry button opens the game layout.
     */
    public static void reportGame(boolean gamePk) {
        if (!TalmeViaConfig.getInstance().isLiveStarted()) {
            return;
        }
        JSONObject json = new JSONObject();
        String game = gamePk ? "pkgame" : "none";
        try {
            json.put("gamename", game);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VirtualReporter.reportEventWithValues("usr/click/avatargame/live", " 用户/点击/虚拟互动游戏/直播中", "", json.toString());
    }

    public void hideBack() {
        if (ivBack == null) {
            return;
        }
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        ivBack.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns to the model list. The emotion layout is hidden too, so the three layouts never show
     * together.
     */
    public void hideGameLayout() {
        emotionRootLayout.setVisibility(View.GONE);
        gameRootLayout.setVisibility(View.GONE);
        mLlSellaTiaLand.setVisibility(View.VISIBLE);
    }

    public void initView(View view) {
        rlVirtualGameLand = view.findViewById(R.id.rl_virtual_game_land);
        mLlSellaTiaLand = view.findViewById(R.id.ll_virtual_model_land);
        ivVirtualGame = view.findViewById(R.id.iv_virtual_Game);

        // Opening the game section reports with gamePk false, which is recorded as "none".
        ivVirtualGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGameLayout();
                reportGame(false);
            }
        });
        emotionRootLayout = view.findViewById(R.id.ll_virtual_emotion);
        gameRootLayout = view.findViewById(R.id.ll_virtual_game);
        ivBack = view.findViewById(R.id.iv_virtual_game_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGameLayout();
            }
        });

        initEmotionRecycleView();
    }

    public void onClickSellaTia(ClickSellaTia event) {
        //仅3D显示游戏入口
        if (event != null && event.is3D) {
            ivVirtualGame.setVisibility(View.VISIBLE);
        } else {
            ivVirtualGame.setVisibility(View.GONE);
        }
        //开关关闭时隐藏游戏入口
        if (!VirtualProperties.VirtualGameOpenBtn.get()) {
            ivVirtualGame.setVisibility(View.GONE);
        }
    }

    public void showGameLayout() {
        emotionRootLayout.setVisibility(View.GONE);
        gameRootLayout.setVisibility(View.VISIBLE);
        mLlSellaTiaLand.setVisibility(View.GONE);
    }
}
