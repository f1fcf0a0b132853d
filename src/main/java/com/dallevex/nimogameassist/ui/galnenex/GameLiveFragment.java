/*
 * Hosts the game-live screen. On creation it inflates its layout, builds a LiveTitleViewHolder and
 * a function-entrance container on the same root view, adds both as lifecycle listeners and takes
 * the OpenGalneNexViewModel scoped to the activity. The public setters only forward to that
 * holder, so they do nothing until onCreateView has built it with a non-null activity. Taps in the
 * entrance container reach funcEntranceListener, which posts a scan event or opens the share,
 * announcement or definition dialogs. The fragment is on the event bus from onActivityCreated to
 * onDestroy, and a definition-update event re-lays the entrance items.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.EventTracker;
import app.live.menu.BaseFuncEntrance;
import app.livetitle.LiveTitleViewHolder;
import app.overlay.region.PlayerFlags;
import app.popout.dialog.StreamTargetsDialog;
import app.shareurl.ShareLinks;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.share.ShareData;
import com.dallevex.nimogameassist.core.definition.DefinitionConst;
import com.dallevex.nimogameassist.dialog.ChoiseDefinitionDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TestResultHolder;
import com.dallevex.nimogameassist.dialog.TestSpeedDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.data.ISettingLiveListener;
import com.dallevex.nimogameassist.openlive.container.GalneNexFuncEntranceContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveAnnounceDialog;
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener;
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel;
import com.dallevex.nimo.EventBusManager;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * 游戏直播fragment
 */

public class GameLiveFragment extends BaseFragment implements ISettingLiveListener {
    /**
     * Title view holder; every public setter below forwards to it and does nothing while it is
     * null.
     */
    private LiveTitleViewHolder presenter;
    /**
     * Set in onAttach by casting the context, so the host must be a BaseAppCompatActivity or the
     * cast throws ClassCastException.
     */
    private BaseAppCompatActivity activity;
    private Bundle arguments;
    private GalneNexFuncEntranceContainer funcEntranceContainer;

    private TestResultHolder speedTestDialog;
    private OpenGalneNexViewModel viewModel;
    private View rootView;

    public LiveTitleViewHolder getPresenter() {
        return presenter;
    }

    /**
     * Asks the holder to refresh its recruit title, if the holder exists.
     */
    public void releasePresenter(){
        if (presenter != null){
            presenter.refreshRecruitTitle();
        }
    }

    /**
     * The flag is passed on as the holder's overlay-permission request.
     */
    public void setPresenterEnabled(boolean full){
        if (presenter != null){
            presenter.requestOverlayPermission(full);
        }
    }

    /**
     * The index is used as the holder's duration.
     */
    public void setPresenterIndex(int index){
        if (presenter != null){
            presenter.setDuration(index);
        }
    }

    /**
     * Starts live through the holder with the auto-share flag and live mode as given.
     */
    public void setPresenterInfo(boolean setAutoShare,String liveMode){
        if (presenter != null){
            presenter.startLive(setAutoShare, liveMode);
        }
    }

    public void setPresenterGame(EBMessage.SetSelectGame game){
        if (presenter != null){
            presenter.onGameSelected(game);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Registration comes after onCreateView has run, so the subscriber below finds the
        // container already built; onDestroy unregisters.
        EventBusManager.register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is already set when the views are built.
        arguments = getArguments();
        activity = ((BaseAppCompatActivity) context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_live, container, false);
        // Without an activity the holder, the container and the view model all stay null.
        if (activity != null){
            presenter = new LiveTitleViewHolder(rootView,activity);
            presenter.setFragmentManager(getFragmentManager());

            funcEntranceContainer = new GalneNexFuncEntranceContainer(rootView, 1, funcEntranceListener);
            addLifeCycleListener(presenter);
            addLifeCycleListener(funcEntranceContainer);

            // Scoped to the activity, so this fragment shares one OpenGalneNexViewModel
            // instance with the other fragments of that activity.
            viewModel = ViewModelProviders.of(activity).get(OpenGalneNexViewModel.class);
        }
        // Handed to the definition dialog as its data in onLiveClarity.
        speedTestDialog = new TestResultHolder("wspush.rtmp.stream.example/live/", new TestSpeedDialog.BackCallResult() {
            // Both callbacks are empty, so speed results and error codes are dropped in this
            // fragment.
            @Override
            public void result(float mpusSpeed) {
            }

            @Override
            public void error(int error) {
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views; it rebuilds the entrance items after
     * a definition change posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateGameDefinition event) {
        funcEntranceContainer.refreshItemsByScheme();
    }


    private void initView() {
    }

    public void setRecruitTitle(RecruiteTitleRsp.DataBean recruitTitleText){
    }

    /**
     * Created when the field is initialised, so it already exists when onCreateView hands it to
     * the container.
     */
    private IFuncEntranceListener funcEntranceListener = new BaseFuncEntrance() {
        @Override
        public void onScan() {
            // Scanning is not done here; a QR scan request is posted on the event bus for another
            // subscriber.
            EventBusManager.post(new EBMessage.QRScanEvent());
        }

        @Override
        public void onBeautify() {

        }

        @Override
        public void onShare() {
            // Any exception while building the data or showing the dialog is only printed, so a
            // failed share shows nothing.
            try {
                // The flag is on only if the view model's value is present, visible and active; a
                // null value gives false.
                PlayerFlags discordSwitch = viewModel.getDiscordSwitch().getValue();
                boolean discordOpen = discordSwitch != null && discordSwitch.isVisible() && discordSwitch.isActive();

                String pcRoomScreenShot = LiveConfigProperties.getRoomScreenShot();

                ShareData shareData = new ShareData();
                shareData.setImageFilePath("");
                Uri uri = Uri.EMPTY;
                // An empty screenshot path, or one that Uri.parse rejects, leaves Uri.EMPTY, so
                // the share still goes ahead without an image.
                try {
                    uri = TextUtils.isEmpty(pcRoomScreenShot)? Uri.EMPTY : Uri.parse(pcRoomScreenShot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareData.setImgUri(uri);
                shareData.setShareContent(ShareLinks.buildRoomShareContent(2));
                shareData.setSharePosition("room");
                shareData.setShowDis(true);
                shareData.setDiscordLight(discordOpen);
                // The share dialog receives the activity and the assembled ShareData.
                DialogBuilder.create(activity)
                        .setDialogClass(ShareChoiseDialog.class, activity, shareData)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onLiveAnnouncementEdit() {
            new LiveAnnounceDialog().showInActivity(activity);
            // One map feeds both reports, so the click and show events carry the same category_id,
            // which is the game id of the last saved channel label.
            HashMap<String, String> extend = new HashMap<>();
            MapEx.put(extend, "category_id", String.valueOf(LiveConfigProperties.getLastChannelLabelData().getGameId()));
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/anchor_live_preview_popup", extend);
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/anchor_live_preview_popup", extend);
        }

        @Override
        public void onTurn() {

        }

        @Override
        public void onLiveClarity() {
            // Opens the definition chooser with the current game definition state. Picking a bit
            // stores it and refreshes the entrance items, the same refresh the
            // UpdateGameDefinition event triggers.
            DialogBuilder.create(activity)
                    .setDialogClass(ChoiseDefinitionDialog.class, LiveConfigProperties.getGameDefinitionState(), DefinitionConst.DEFINITION_BIZ.DEFINITION_GAME, new ChoiseDefinitionDialog.ISelectBitListener() {
                        @Override
                        public void onBitSelected(int b, ChoiseDefinitionDialog dialog) {
                            LiveConfigProperties.setGameDefinition(b);
                            funcEntranceContainer.refreshItemsByScheme();
                        }
                    })
                    .setData(speedTestDialog)
                    .show();
        }

        // No function-entry key routes here (IFuncEntranceListener has no such entry).
        public void onMirrorClick() {

        }

        // No function-entry key routes here (IFuncEntranceListener has no such entry).
        public void onStreamTargetsClick() {
            DialogBuilder.create(activity)
                    .setDialogClass(StreamTargetsDialog.class)
                    .show();
        }

        // No function-entry key routes here (IFuncEntranceListener has no such entry).
        public void onLandscapeClick() {

        }

        @NonNull
        @Override
        public AppCompatActivity getHostActivity() {
            // Returns the activity cached in onAttach.
            return activity;
        }
    };
}
