/*
 * A panel that turns typed text into speech in a chosen voice. The user taps a voice in a
 * horizontal list, which plays a short preview, and enters text through a separate input dialog;
 * the finish button is enabled only once both a voice and non-empty text are set. Pressing finish
 * sends a text-to-speech request through NS, writes the returned audio to an mp3 file on an io
 * thread, and passes the file and optional subtitles to the ILayoutSyntheticVoice callback, after
 * which reset() clears the form. The loading dialog and the shared CompositeDisposable link these
 * steps, so dismissing the dialog disposes whichever step is still running.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.HUYA.TTSInProto;
import com.duowan.HUYA.TTSOutProto;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.SubtitleItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.VoiceTypes;
import com.duowan.live.anchor.uploadvideo.widget.VeLoadingDialog;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.ns.rxjava.WupObserver;
import com.dallevex.live.utils.FileUtils;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSSettings;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;

import app.sticker.EditorReport;
import app.sticker.VeFileUtils;
import com.dallevex.mtp.hyns.NSCall;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.videodownload.CaptionFontHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * ai语音合成布局容器
 */
public class LayoutSyntheticVoice extends FrameLayout implements View.OnClickListener {

    /**
     * Kept from the constructor; onClick casts it to Activity to open the input dialog, so the
     * panel must be built with an Activity context.
     */
    private Context context;
    private View rootView;
    /**
     * Inner root that onClick hides while the input dialog is open; the dialog's dismiss listener
     * shows it again.
     */
    private View contentView;

    private ImageView closeButton;
    private TextView titleView;
    /**
     * Holds the text to synthesize; it is filled only from the input dialog's onSend, and its
     * content becomes the request text.
     */
    private TextView inputText;
    private TextView typeText;
    private RecyclerView voiceList;
    /**
     * Its selected state is the caption switch: when selected, the save step parses the response's
     * srt field into subtitle items, otherwise the callback gets null subtitles.
     */
    private ImageView captionToggle;
    private TextView captionLabel;
    private ImageView finishButton;

    private SyntheticVoiceTypeAdapter voiceTypeAdapter;

    /**
     * May be null; saved audio is delivered only when it is set, and the close button does nothing
     * without it.
     */
    private ILayoutSyntheticVoice callback;
    /**
     * Both the synthesis request and the file-saving subscription are added here. reset() and the
     * loading dialog's dismiss listener both call clear() on it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shown for the whole request and save; requestSynthesis checks isLoading() to ignore repeated
     * taps.
     */
    private VeLoadingDialog loadingDialog;

    /**
     * Player for voice previews; at most one exists because playPreview releases the old one
     * before creating another.
     */
    private MediaPlayer mediaPlayer;

    public LayoutSyntheticVoice(@NonNull Context context) {
        this(context, null);
    }

    public LayoutSyntheticVoice(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order is required: findViews needs the inflated layout, and initVoiceList and
     * bindClickListeners use the views that findViews looks up.
     */
    public LayoutSyntheticVoice(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();

        findViews();
        initVoiceList();

        bindClickListeners();
    }

    public void setILayoutSyntheticVoice(ILayoutSyntheticVoice callback) {
        this.callback = callback;
    }

    /**
     * This clears the form after a result or on close. The callback is told first. Then the dialog
     * is closed, the pending work is passed to clear(), and the text and voice selection are cleared.
     */
    private void reset() {
        if (callback != null) {
            callback.onReset();
        }
        // If the dialog is showing, its dismiss listener also calls disposables.clear().
        loadingDialog.dismiss();
        disposables.clear();
        inputText.setText("");
        setSendEnabled(false);
        // With no voice selected, the next tap on any voice plays its preview again and the finish
        // button stays off until a voice is chosen.
        selectedVoice = null;
        voiceTypeAdapter.setSelectedPosition(-1);
    }

    private void setSendEnabled(boolean isEnable) {
        finishButton.setEnabled(isEnable);
    }
    private void inflateLayout() {
        // attachToRoot is true, so the layout is added as a child of this FrameLayout and the
        // returned view is this FrameLayout itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.ve_view_synthetic_voice, this, true);
        contentView = rootView.findViewById(R.id.crl_root_view);

        loadingDialog = new VeLoadingDialog(context);
        // Dismissing the loading dialog, by reset() or by the user, disposes both the pending
        // request and the pending save, so a result that arrives later is not delivered.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposables != null) {
                    disposables.clear();
                }
            }
        });
    }

    /**
     * The voice last tapped, or null; its voiceId is sent as the speaker in the request.
     */
    private VoiceTypes.VoiceType selectedVoice;

    private void initVoiceList() {
        voiceTypeAdapter = new SyntheticVoiceTypeAdapter();
        voiceTypeAdapter.setDatas(VoiceTypes.getVoiceTypes());
        voiceTypeAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                voiceTypeAdapter.setSelectedPosition(position);
                VoiceTypes.VoiceType voiceType = voiceTypeAdapter.getData().get(position);

                // A preview plays only when the tapped voice has a different voiceId from the
                // current one; tapping the selected voice again does not replay it.
                if (selectedVoice == null || !selectedVoice.voiceId.equals(voiceType.voiceId)) {
                    playPreview(voiceType);
                }
                selectedVoice = voiceType;
                // A voice was just chosen, so only the text decides; for example, tapping a voice
                // while the text is empty leaves the button disabled.
                if (!TextUtils.isEmpty(inputText.getText())) {
                    setSendEnabled(true);
                } else {
                    setSendEnabled(false);
                }
            }
        });
        voiceList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        voiceList.setAdapter(voiceTypeAdapter);

        setSendEnabled(false);

        // Copies the preview audio off the main thread so playPreview can find it; until a copy
        // finishes, tapping that voice plays nothing.
        copyAssetAudios();
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        inputText.setOnClickListener(this);
        captionToggle.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        captionLabel.setOnClickListener(this);
    }

    private void findViews() {
        closeButton = findViewById(R.id.iv_synthetic_voice_close);
        titleView = findViewById(R.id.tv_synthetic_voice_title);
        inputText = findViewById(R.id.et_synthetic_voice);
        typeText = findViewById(R.id.tv_synthetic_voice_type);
        voiceList = findViewById(R.id.rv_synthetic_voice_change_sound);
        captionToggle = findViewById(R.id.iv_synthetic_voice_show_caption);
        captionLabel = findViewById(R.id.tv_synthetic_voice_show_caption);
        finishButton = findViewById(R.id.tv_synthetic_voice_finish);
    }

    /**
     * 保存合成好的音频文件
     */
    private void saveSpeech(final TTSOutProto output) {
        Observable<SpeechResult> observable = Observable.create(new ObservableOnSubscribe<SpeechResult>() {
            @Override
            public void subscribe(ObservableEmitter<SpeechResult> emitter) throws Exception {
                // The file is named after the current time in milliseconds followed by .mp3, so
                // each result gets its own file.
                String musicPath = VideoAssetUtil.getSyntheticAssetPath(System.currentTimeMillis() + ".mp3");
                VeFileUtils.writeBytesToFile(output.audio, musicPath);
                L.info("LayoutSyntheticVoice", "saveMusic filepath:%s", musicPath);

                SpeechResult result = new SpeechResult();
                result.setFilePath(musicPath);
                result.setOutput(output);
                emitter.onNext(result);
            }
        });

        DisposableObserver<SpeechResult> observer = new DisposableObserver<SpeechResult>() {

            @Override
            public void onNext(final SpeechResult result) {
                // When callback is null the saved file is not delivered and reset() is not called.
                if (callback != null) {
                    try {
                        MusicInfo info = new MusicInfo();
                        info.setSynthesized(true);
                        info.setLocalPath(result.getFilePath());
                        List<SubtitleItem> subtitleItems = null;
                        if (captionToggle.isSelected()) {
                            subtitleItems = SubtitleItem.fromJsonList(result.getOutput().srt);
                        }
                        callback.onVoiceGenerated(info, subtitleItems);
                        // reset() runs after the callback returns, so the callback gets the result
                        // before the form is cleared; reset() also dismisses the loading dialog.
                        reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        };
        // The file is written on an io thread and the result is delivered on the main thread,
        // because onNext touches views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The save step is registered with the same container as the request, so reset() and a
        // dismissal pass it to clear() as well.
        disposables.add(observer);
    }
    /**
     * Carries the saved file's path together with the response, so onNext can read both the path
     * and the srt subtitle data.
     */
    private class SpeechResult {
        private String filePath;
        private TTSOutProto output;

        public String getFilePath() {
            return filePath;
        }

        public TTSOutProto getOutput() {
            return output;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setOutput(TTSOutProto output) {
            this.output = output;
        }
    }

    /**
     * 拷贝assets中音色到缓存目录中
     */
    private void copyAssetAudios() {
        // Runs on a pool thread; each voice's preview is copied from assets only when no file
        // exists at its synthetic asset path, so later runs skip voices that are already copied.
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                List<VoiceTypes.VoiceType> voiceTypes = VoiceTypes.getVoiceTypes();
                for (VoiceTypes.VoiceType voiceType : voiceTypes) {
                    String musicPath = VideoAssetUtil.getSyntheticAssetPath(voiceType.musicPath);
                    if (!FileUtils.isExists(musicPath)) {
                        InputStream ins = null;
                        FileOutputStream fos = null;
                        try {
                            File file = new File(musicPath);
                            ins = ArkValue.gContext.getAssets().open(voiceType.musicPath);
                            if (file.getParentFile() != null) {
                                // Creates the target folder on the first copy; the
                                // FileOutputStream below would fail without it.
                                file.getParentFile().mkdirs();
                            }
                            fos = new FileOutputStream(file);
                            // Copies in 1024-byte chunks until read returns -1 at the end of the
                            // asset.
                            byte[] buffer = new byte[1024];
                            int bufferReadBytesLen;
                            while ((bufferReadBytesLen = ins.read(buffer)) != -1) {
                                fos.write(buffer, 0, bufferReadBytesLen);
                            }
                            fos.flush();
                            ins.close();
                            fos.close();
                            L.info("LayoutSyntheticVoice", "load audio success path:%s", musicPath);
                        } catch (IOException e) {
                            L.error("LayoutSyntheticVoice", e);
                            // Removes a partial copy so the existence check does not treat it as
                            // complete on the next run.
                            new File(musicPath).delete();
                        } finally {
                            // These close the streams when an exception skipped the explicit close
                            // calls; closeQuietly swallows any IOException.
                            closeQuietly(ins);
                            closeQuietly(fos);
                        }

                    }
                }
            }
        });
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Releases the previous player first, so a new preview stops the old one; a missing file means
     * silence. prepare() is synchronous on the calling thread, and any failure is logged and the
     * preview skipped.
     */
    private void playPreview(VoiceTypes.VoiceType voiceType) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            String musicPath = VideoAssetUtil.getSyntheticAssetPath(voiceType.musicPath);
            if (!FileUtils.isExists(musicPath)) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(musicPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        } catch (Exception e) {
            L.error("LayoutSyntheticVoice", "playMusic=====", e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the preview player so it does not keep playing or hold its resources after the
        // panel leaves the window.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // reset() also notifies the callback through onReset() before clearing the form.
        if (v.getId() == R.id.iv_synthetic_voice_close) {
            if (callback != null) {
                reset();
            }
        } else if (v.getId() == R.id.et_synthetic_voice) {
            contentView.setVisibility(INVISIBLE);
            // The dialog's onSend re-checks both conditions, so clearing the text disables finish
            // even when a voice is selected.
            SyntheticVoiceInputDialog dialog = new SyntheticVoiceInputDialog((Activity) context, new SyntheticVoiceInputDialog.ISyntheticVoiceInputDialog() {
                @Override
                public void onSend(String text) {
                    inputText.setText(text);
                    if (!TextUtils.isEmpty(inputText.getText()) && selectedVoice != null) {
                        setSendEnabled(true);
                    } else {
                        setSendEnabled(false);
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    contentView.setVisibility(VISIBLE);
                }
            });
            // Pre-fills the dialog with the current text so the user edits it rather than starting
            // over.
            dialog.setInputText(inputText.getText().toString());
            dialog.show();
        } else if (v.getId() == R.id.iv_synthetic_voice_show_caption || v.getId() == R.id.tv_synthetic_voice_show_caption) {
            boolean selected = captionToggle.isSelected();
            // Flips the caption switch; the label and the icon both toggle it.
            captionToggle.setSelected(!selected);
        } else if (v.getId() == R.id.tv_synthetic_voice_finish) {
            requestSynthesis();
        }
    }

    /**
     * 请求语音合成
     */
    private void requestSynthesis() {
        // Each guard returns quietly: a request is already loading, the text is empty, or no voice
        // is chosen.
        if (loadingDialog.isLoading()) {
            return;
        }
        if (TextUtils.isEmpty(inputText.getText())) {
            return;
        }
        if (selectedVoice == null) {
            return;
        }
        loadingDialog.show();
        TTSInProto proto = new TTSInProto();
        proto.spkr = selectedVoice.voiceId;
        proto.text = inputText.getText().toString();
        // mp3 matches the .mp3 name the save step gives the written file.
        proto.enc = "mp3";
        proto.vol = 0;
        proto.spd = 100;
        proto.srt = 1;

        // Reports the voice's display name and the text length in characters.
        EditorReport.reportChoiceCount(selectedVoice.displayName, proto.text.length());
        // The call times out after 30 * 1000 = 30000 ms and its result is handled on the main
        // thread.
        NS.get(Text2SpeechApi.class)
                .convertText(proto)
                .toObservable(NSSettings.newBuilder().timeout(30 * 1000).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<TTSOutProto>() {
                    @Override
                    public void onNext(TTSOutProto ttsOutProto) {
                        L.info("LayoutSyntheticVoice", "text2Speech onnext, text:%s", ttsOutProto.srt);
                        // The loading dialog stays up while the audio is written; the save step or
                        // reset() closes it.
                        saveSpeech(ttsOutProto);
                    }

                    @Override
                    public void onError(Throwable t) {
                        L.info("LayoutSyntheticVoice", "text2Speech onError");
                        ToastUtil2.showToast(ArkValue.gContext.getString(R.string.ve_synthetic_voice_error_tips));
                        // On failure only the dialog closes; the text and voice stay selected for
                        // a retry.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The request is added to disposables, so reset() and the dialog's
                        // dismissal can call clear() on it.
                        disposables.add(d);
                    }
                });
    }
    /**
     * Callbacks to the host: onVoiceGenerated gets the saved file as a synthesized MusicInfo and
     * the subtitles or null, and onReset runs at the start of every reset().
     */
    public interface ILayoutSyntheticVoice {
        /**
         * 音频合成完毕
         */
        void onVoiceGenerated(MusicInfo musicInfo, List<SubtitleItem> subtitleItems);

        /**
         * 重置
         */
        void onReset();
    }

    /**
     * Describes the remote call for NS: the request goes to function text2Speech on servant wupui
     * under key inFrame, and the TTSOutProto is read from key outFrame.
     */
    interface Text2SpeechApi {
        @WupFunc(value = "text2Speech", servant = "wupui")
        @WupRsp(classes = {TTSOutProto.class}, keys = {"outFrame"})
        NSCall<TTSOutProto> convertText(@WupReq("inFrame") TTSInProto request);
    }
}
