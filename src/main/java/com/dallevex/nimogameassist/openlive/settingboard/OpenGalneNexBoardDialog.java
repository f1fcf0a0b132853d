/*
 * Shows live-room tool buttons in a bottom-anchored grid dialog. buildItems chooses entries by
 * room type (video, voice or other) and adds a cohost-only entry, reading red-dot flags from
 * PrefStore keys that default to true. sortItems orders the shared list by itemType, and
 * SettingBoardAdapter renders that same list. Two LiveData observers and an EventBus subscription
 * can add or restyle entries later, each followed by notifyDataSetChanged. A tap clears the
 * matching red-dot pref, passes the item to the listener and dismisses the dialog. dismiss removes
 * the observers and drops the held references.
 */
package com.dallevex.nimogameassist.openlive.settingboard;

import dimens.DensityUtil2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;

import miniapp.MiniAppFeature;

import org.greenrobot.eventbus.Subscribe;
import app.log2.Logger2;
import app.prefs.PrefStore;
import roomsettings.LantaRenSettings;
import settingitem.SettingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OpenGalneNexBoardDialog extends BaseDialog {

   private GridView gridView;
   private Context context;
   /**
    * This same list instance is handed to the adapter, so every add or re-sort here shows in the
    * grid after notifyDataSetChanged.
    */
   private List<SettingItem> items = new ArrayList<>();
   private SettingBoardAdapter adapter;
   private ILiveRoomToolsListener listener;
   private LiveRoomToolsViewModel viewModel;
   private FragmentActivity activity;
   /**
    * Decides both which entries buildItems adds and the grid's column count.
    */
   private RoomModeConst.RoomTypeMode roomType;
   /**
    * The observers are kept in fields so dismiss can remove them from the view model's LiveData.
    */
   private Observer<Boolean> musicObserver;
   private Observer<LuckdrawState> luckDrawObserver;

    /**
     * The constructor only stores its arguments; the entries are built later, in onCreate2.
     */
    public OpenGalneNexBoardDialog(@NonNull Context context, DialogManager.DialogParams dialogOptions, LiveRoomToolsViewModel viewModel, FragmentActivity activity, ILiveRoomToolsListener listener, RoomModeConst.RoomTypeMode roomType) {
        super(context, R.style.br_commonDialog,  dialogOptions);
        this.context = context;
        this.viewModel = viewModel;
        this.activity = activity;
        this.listener = listener;
        this.roomType = roomType;
    }

    /**
     * The order of the adds does not matter, because onCreate2 sorts the list by itemType right
     * afterwards.
     */
    private void buildItems() {
        if (roomType == RoomModeConst.RoomTypeMode.VIDEO_ROOM){
            items.add(new SettingItem(R.drawable.editliveroom_share_icon_nor, 1));
            items.add(new SettingItem(R.drawable.editliveroom_live_icon_nor, 2));
            items.add(new SettingItem(R.drawable.editliveroom_window_icon_nor, 3));
            items.add(new SettingItem(R.drawable.editliveroom_pause_icon_nor, 16));
            items.add(new SettingItem(R.drawable.br_gz_mirror_fb, 17));
            items.add(new SettingItem(R.drawable.editliveroom_pk_icon_nor, 18));
            // The beauty entry is added only when a beauty control exists, and its icon follows
            // isBeautyOn at build time.
            if (viewModel != null && viewModel.getBeautyControl() != null) {
                if (viewModel.getBeautyControl().isBeautyOn()) {
                    items.add(new SettingItem(R.drawable.beauty_edit_icon_auto, 4));
                } else {
                    items.add(new SettingItem(R.drawable.beauty_edit_icon_manual, 4));
                }
            }
            items.add(new SettingItem(R.drawable.editliveroom_lock_icon_nor, 5));
            items.add(new SettingItem(R.drawable.gz_pm_gb, 6));
            boolean showTipRed = PrefStore.getDefault(getContext()).getBoolean("icon_first_more_icon_layout", true);
            items.add(new SettingItem(R.drawable.more_bz, showTipRed, 7));
            items.add(new SettingItem(R.drawable.editliveroom_video_icon_nor, 8));
            boolean showGifFingerGuess = PrefStore.getDefault(getContext()).getBoolean("finger_guess_game_show_tip", true);
            boolean showGifDiceGame = PrefStore.getDefault(getContext()).getBoolean("dice_game_show_tip", true);
            boolean showTipRedWishType = PrefStore.getDefault(getContext()).getBoolean("wish_type_tip", true);
            boolean rs = PrefStore.getDefault(getContext()).getBoolean("rich_seat_type_tip", true);
            // The finger-guess and dice entries are left out while a link session is active.
            if (!MultiLinkManager.getInstance().isInLinkSession()) {
                items.add(new SettingItem(R.drawable.editliveroom_cai_icon_nor, showGifFingerGuess, 14));
                items.add(new SettingItem(R.drawable.editliveroom_shaizi_icon_nor, showGifDiceGame, 15));
            }
            // The mini-game entry needs both platform support and the room config flag.
            if (MiniAppFeature.isSupported() && RoomConfigFlags.isMiniAppEnabled()){
                items.add(new SettingItem(R.drawable.editliveroom_minigame_icon_nor, 12));
            }
            boolean showMirrorTip = PrefStore.getDefault(getContext()).getBoolean("mirror_type_tip", true);
            // The mirror icon reflects the mirror state at build time and is not refreshed while
            // the dialog stays open.
            items.add(new SettingItem(getMirrorIconRes(LantaRenSettings.isMirrorOpened()), showMirrorTip, 19));
            items.add(new SettingItem(R.drawable.editliveroom_wish_icon_nor, showTipRedWishType, 20));
            items.add(new SettingItem(R.drawable.editliveroom_channellive_icon_nor, PrefStore.getDefault(getContext()).getBoolean("channel_mode", true), 22));
            items.add(new SettingItem(R.drawable.editliveroom_turntable_icon_nor, PrefStore.getDefault(getContext()).getBoolean("turn_table", true), 23));
            items.add(new SettingItem(R.drawable.editliveroom_superlucky_icon_nor, PrefStore.getDefault(getContext()).getBoolean("lucky_turntable", true), 25));
            items.add(new SettingItem(R.drawable.editliveroom_mvp_icon_nor, rs, 27));
        }else if (roomType == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
            items.add(new SettingItem(R.drawable.gz_pm_gb, 6));
            items.add(new SettingItem(R.drawable.editliveroom_video_icon_nor, 8));
            boolean showCharmValueTip = PrefStore.getDefault(getContext()).getBoolean("charm_value", true);
            items.add(new SettingItem(R.drawable.editliveroom_power_icon_nor, showCharmValueTip, 24));
            items.add(new SettingItem(R.drawable.editliveroom_chat_icon_nor, PrefStore.getDefault(getContext()).getBoolean("chat_emotion", true), 26));
            items.add(new SettingItem(R.drawable.editliveroom_set_voice_icon_nor, PrefStore.getDefault(getContext()).getBoolean("voice_room_setting", true), 28));
        } else {
            items.add(new SettingItem(R.drawable.gz_pm_gb, 6));
        }
        // Cohost permission adds entry type 21 for every room type.
        if (ActivityConfigManager.getInstance().hasCohostPermission()) {
            items.add(new SettingItem(R.drawable.editliveroom_emergency_icon_nor, PrefStore.getDefault(getContext()).getBoolean("air_raid", true), 21));
        }
    }

    private void sortItems(List<SettingItem> items) {
        // The comparator subtracts types to sort them in ascending order; for example, 2 sorts
        // before 16. The types used here are small positive ints, so the subtraction cannot
        // overflow.
        Collections.sort(items, new Comparator<SettingItem>() {
            @Override
            public int compare(SettingItem o1, SettingItem o2) {
                return o1.itemType - o2.itemType;
            }
        });
    }

    /**
     * Only a true value adds the music entry; a later false does not remove it.
     */
    private void observeMusicState() {
        if (activity == null || viewModel == null) {
            return;
        }
        viewModel.getFlagLiveData().observe(activity, musicObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    showMusicItem();
                }
            }
        });
    }

    /**
     * Entry 9 is added the first time the luck-draw permission arrives; hasItemType blocks
     * duplicates on repeated emissions, and losing the permission later does not remove the entry.
     */
    private void observeLuckDraw() {
        if (activity == null || viewModel == null) {
            return;
        }
        viewModel.getLuckdrawStateLiveData().observe(activity, luckDrawObserver = new Observer<LuckdrawState>() {
            @Override
            public void onChanged(@Nullable LuckdrawState luckdrawState) {
                if (luckdrawState != null && luckdrawState.isHasLuckdrawAuth() && !hasItemType(9)) {
                    items.add(new SettingItem(R.drawable.edit_room_interaction_lucky_icon_nor, 9));
                    sortItems(items);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private boolean hasItemType(int itemType) {
        for (SettingItem item : items) {
            if (item.itemType == itemType) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if(getWindow() != null) {
            // The window feature is requested before setContentView, as Android requires
            // requestFeature to be called before any content is added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }

        setContentView(R.layout.fragment_open_live_setting_board);
        // The list is built and sorted before the adapter is created, so the first layout already
        // shows the final order.
        buildItems();
        gridView = findViewById(R.id.grid_view);
        sortItems(items);
        adapter = new SettingBoardAdapter(getContext(), items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (FP.isEmpty(items) || position < 0 || position > items.size()) {
                    return;
                }
                // Without a listener, no pref is cleared and nothing is forwarded, but the dialog
                // is still dismissed.
                if (listener != null) {
                    SettingItem settingItem = adapter.getItem(position);
                    // The first three branches match an entry by its icon resource in groupIndex
                    // and the rest by itemType. Each one writes its pref as false so the red dot
                    // stays off on the next build, and clears checked on the item the adapter
                    // shows. Types with no branch are passed on unchanged.
                    if (items.get(position).groupIndex == R.drawable.more_bz) {
                        PrefStore.getDefault(getContext()).putBooleanSync("icon_first_more_icon_layout", false);
                        settingItem.checked = false;
                    } else if (items.get(position).groupIndex == R.drawable.editliveroom_cai_icon_nor) {
                        PrefStore.getDefault(getContext()).putBooleanSync("finger_guess_game_show_tip", false);
                        settingItem.checked = false;
                    } else if (items.get(position).groupIndex == R.drawable.editliveroom_shaizi_icon_nor) {
                        PrefStore.getDefault(getContext()).putBooleanSync("dice_game_show_tip", false);
                        settingItem.checked = false;
                        PrefStore.getDefault(getContext()).putBooleanSync("mirror_type_tip", false);
                    } else if (items.get(position).itemType == 19) {
                        PrefStore.getDefault(getContext()).putBooleanSync("mirror_type_tip", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 20) {
                        PrefStore.getDefault(getContext()).putBooleanSync("wish_type_tip", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 21) {
                        PrefStore.getDefault(getContext()).putBooleanSync("air_raid", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 22) {
                        PrefStore.getDefault(getContext()).putBooleanSync("channel_mode", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 23) {
                        PrefStore.getDefault(getContext()).putBooleanSync("turn_table", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 24) {
                        PrefStore.getDefault(getContext()).putBooleanSync("charm_value", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 25) {
                        PrefStore.getDefault(getContext()).putBooleanSync("lucky_turntable", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 26) {
                        PrefStore.getDefault(getContext()).putBooleanSync("chat_emotion", false);
                        settingItem.checked = false;
                    } else if (items.get(position).itemType == 28) {
                        PrefStore.getDefault(getContext()).putBooleanSync("voice_room_setting", false);
                        settingItem.checked = false;
                    }
                    listener.onItemSelected(settingItem);
                    // The grid is refreshed before dismiss, so the badge change is applied to the
                    // shared items.
                    adapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });
        // Voice rooms use 6 columns with 20dp of side padding, and every other room type uses 5.
        if (roomType == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
            gridView.setNumColumns(6);
            gridView.setPaddingRelative(DensityUtil2.dip2px(getContext(), 20), 0, DensityUtil2.dip2px(getContext(), 20), 0);
        } else {
            gridView.setNumColumns(5);
        }
        // The observers are registered after the adapter is set, so any value a LiveData delivers
        // at registration finds an adapter to refresh.
        observeLuckDraw();
        observeMusicState();
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Entry 10 is added only when isUsingHysdk is true and the "show_live_room_music" config
     * equals 1 (default 0); the contains check depends on how SettingItem defines equality.
     */
    public void showMusicItem() {
        if (viewModel == null || viewModel.getSdkHelper() == null) {
            return;
        }
        Logger2.info("MusicManager ->", "showMusicState isHuyaSdk=" +viewModel.getSdkHelper().isUsingHysdk() );
        if (viewModel.getSdkHelper().isUsingHysdk() && SreConfigManager.getInstance().getIntConfig("show_live_room_music", 0) == 1) {
            SettingItem settingItem = new SettingItem(R.drawable.music_icon, 10);
            if (!items.contains(settingItem)) {
                items.add(settingItem);
                sortItems(items);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // After the observers are removed, the references are nulled, so a later showMusicItem or
        // observe call returns early on the null viewModel.
        super.dismiss();
        if (viewModel != null) {
            if (musicObserver != null) {
                viewModel.getFlagLiveData().removeObserver(musicObserver);
            }
            if (luckDrawObserver != null) {
                viewModel.getLuckdrawStateLiveData().removeObserver(luckDrawObserver);
            }
        }
        context = null;
        activity = null;
        listener = null;
        viewModel = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.info("OpenGalneNexBoardDialog", "onAttachedToWindow");
        // EventBus registration follows attachment to the window, so pause events arrive only
        // while the dialog is attached.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info("OpenGalneNexBoardDialog", "onDetachedFromWindow");
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPauseEvent event) {
        if (event != null) {
            // Swaps the icon of the beauty item (type 4) based on the pause state.
            for (SettingItem settingItem : items) {
                if (settingItem.itemType == 4) {
                    settingItem.groupIndex = event.isPause() ? R.drawable.beauty_edit_icon_auto : R.drawable.beauty_edit_icon_manual;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private int getMirrorIconRes(boolean isMirrorOpened) {
        return isMirrorOpened ? R.drawable.editliveroom_mirror_icon_pre : R.drawable.editliveroom_mirror_icon_nor;
    }


    /**
     * Receives the tapped item after its red-dot pref and checked flag have been cleared, just
     * before the dialog dismisses.
     */
    public interface ILiveRoomToolsListener {
        void onItemSelected(SettingItem item);

    }
}
