/*
 * Lists audio files found on the device in a bottom dialog, and copies a chosen file into the
 * app's music directory before adding it to the play list. View setup sizes the dialog, wires the
 * listeners, registers for event-bus messages and then checks the audio-read permission. The first
 * scan starts once that permission is held or the request returns, and the rescan title starts a
 * full scan. The isLoading flag keeps scans to one at a time, and play-state messages from the bus
 * refresh the matching rows. Copy subscriptions are collected so onDestroy can cancel them.
 */
package com.dallevex.nimo.component.music_impl.dialog;

import android.Manifest;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.component.music_impl.EBMessage;
import com.dallevex.nimo.component.music_impl.adapter.MusicLocalListAdapter;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.component.music_impl.util.MusicFileUtils;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;

import app.permission.AndroidTargetChecker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.dallevex.nimo.component.music_impl.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MusicLocalDialog extends BaseMusicDialog {

    public static final String TAG = "MusicLocalDialog";
    private TextView rescanText;
    private RecyclerView localRecycler;
    private ImageView ivBack;
    private MusicLocalListAdapter musicLocalListAdapter;
    private Disposable disposable;
    /**
     * Holds every copy subscription so any still running can be cancelled. The disposable field
     * only keeps the latest one.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LottieAnimationView mLoadingLottie;
    private View mLoadingView;

    /**
     * Stops the infinitely repeating animation that showLoadingView started, not just the layout's
     * visibility.
     */
    private void hideLoadingView() {
        mLoadingView.setVisibility(View.GONE);
        if (mLoadingLottie != null && mLoadingLottie.isAnimating()) {
            mLoadingLottie.cancelAnimation();
        }
    }

    /**
     * scanAll is true from the rescan button and false from the first load. A call made while a
     * scan is in flight returns at once, so repeated rescan taps start no second scan. The
     * callback clears the flag and hides the loading view before the isResumed check, so a dialog
     * that is no longer resumed leaves the loading state. Only the list update is skipped then.
     */
    private void loadLocalMusicFile(boolean scanAll) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showLoadingView();
        MusicManager.getInstance().loadLocalMusicFile(scanAll, new Consumer<List<LocalMusicInfo>>() {
            @Override
            public void accept(List<LocalMusicInfo> list) throws Exception {
                isLoading = false;
                hideLoadingView();
                if (!isResumed()) {
                    return;
                }
                // A null list leaves the current rows unchanged.
                if (list != null) {
                    musicLocalListAdapter.setMusicFileDataList(list);
                }
            }
        });
    }

    /**
     * Set before a scan starts and cleared only inside the scan callback.
     */
    private boolean isLoading;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 1001;

    /**
     * Apps targeting SDK 33+ check READ_MEDIA_AUDIO and older targets check READ_EXTERNAL_STORAGE.
     * If the permission is held, a non-full scan starts at once. Otherwise the load continues in
     * onRequestPermissionsResult.
     */
    private void requesPerm() {
        if (AndroidTargetChecker.instance.isTargetSdk33Plus(getContext())) {
            if (!PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_MEDIA_AUDIO)) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, REQUEST_PERMISSION);
            } else {
                loadLocalMusicFile(false);

            }
        } else {
            if (!PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            } else {
                loadLocalMusicFile(false);

            }
        }
    }

    private void setListener() {
        // The copy runs on the io scheduler and its result is handled on the main thread. Only a
        // true result changes the item, so a failed copy leaves its path and play-list state as
        // they were.
        musicLocalListAdapter.setMusicItemAddClick(new MusicLocalListAdapter.IMusicItemAddClick() {
            @Override
            public void add(LocalMusicInfo data, int position) {
                // Destination built from the source path, title and author. The copy itself reads
                // from the content uri, not from path.
                String descPath = MusicUtils.getMusicFileDir(data.path, data.musicName, data.authorName);
                disposable = Observable.just(true)
                        .map(new Function<Boolean, Boolean>() {
                            @Override
                            public Boolean apply(Boolean aBoolean) throws Exception {
                                return MusicFileUtils.copyFile(Uri.parse(data.uri), descPath);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The path is switched to the copy before the item goes into
                                    // the play list, so the play-list entry refers to the app's
                                    // own file.
                                    data.path = descPath;
                                    MusicManager.getInstance().add2PlayList(data);
                                    data.isInPlayList = true;
                                    // Passes "bgm" as a payload, so the adapter receives it in a
                                    // partial bind of this one row.
                                    musicLocalListAdapter.notifyItemChanged(position, "bgm");
                                    LogUtil.d("MusicManager ->", "add2PlayList--->" + descPath);
                                }
                            }
                        });
                // Each copy is added here, so several quick taps all stay cancellable even though
                // the disposable field is overwritten.
                compositeDisposable.add(disposable);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rescanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full scan, as opposed to the non-full scan used on first load.
                loadLocalMusicFile(true);
            }
        });

    }

    /**
     * The animation file is set and restarted on every call, and repeats until hideLoadingView
     * cancels it.
     */
    private void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingLottie.setRepeatCount(ValueAnimator.INFINITE);
        mLoadingLottie.setAnimation("anim/loaddata/data_loading.json");
        mLoadingLottie.playAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.music_local_dialog;
    }

    @Override
    protected void getBundle(Bundle bundle) {

    }

    @Override
    protected void initView() {
        initView(contentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
        // Disposing the latest copy and clearing the composite cancels pending copies, so their
        // callbacks no longer run against this dialog. clear() leaves the composite usable, unlike
        // dispose().
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        compositeDisposable.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PlayingMusicChanged musicChanged) {
        int count = musicLocalListAdapter.getItemCount();
        for (int index = 0; index < count; index++) {
            if (musicChanged.oldMusic != null && musicChanged.oldMusic.equals(musicLocalListAdapter.getItem(index))) {
                LogUtil.d("MusicManager ->", "PlayingMusicChanged musicChanged.oldMusic= " + index + " musicName=" + musicChanged.oldMusic.musicName);
                musicLocalListAdapter.getItem(index).status = musicChanged.oldMusic.status;
                musicLocalListAdapter.notifyItemChanged(index);
            } else if (musicChanged.newMusic != null && musicChanged.newMusic.equals(musicLocalListAdapter.getItem(index))) {
                LogUtil.d("MusicManager ->", "PlayingMusicChanged musicChanged.newMusic= " + index + " musicName=" + musicChanged.newMusic.musicName);
                musicLocalListAdapter.getItem(index).status = musicChanged.newMusic.status;
                musicLocalListAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads for this request code whatever the result; grantResults is not checked.
        if (requestCode == REQUEST_PERMISSION) {
            loadLocalMusicFile(false);
        }
    }


    private void initView(View view) {
        // Dialog height is 65% of the screen height; a 2000 px screen gives 1300 px.
        setHeight((int) (CommonUtil.getScreenHeight(getContext()) * 0.65));

        ivBack = view.findViewById(R.id.iv_back);
        mLoadingView = view.findViewById(R.id.loading_layout);
        mLoadingLottie = view.findViewById(R.id.loading_lottie_view);
        rescanText = view.findViewById(R.id.title_rescan_text);
        localRecycler = view.findViewById(R.id.music_local_recycler_view);
        musicLocalListAdapter = new MusicLocalListAdapter(getContext());
        localRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        localRecycler.setAdapter(musicLocalListAdapter);

        // Listeners, the adapter and bus registration must be in place before requesPerm. A held
        // permission starts the scan straight away, and its callback fills this adapter.
        setListener();
        EventBusManager.register(this);
        requesPerm();
    }

}
