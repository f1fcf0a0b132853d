/*
 * Produces one audio file from the sound of a list of videos and images, plus optional background
 * music and voice recordings. mergeAudioList joins every item's audio into one PCM file, and all
 * later steps conform to its rate, channels and sample format. decodeMusicList decodes, trims and
 * resamples each effect to that format. mixAudios layers each effect over the running result at
 * its start time, and the result is encoded to AAC or wrapped as WAV. Four weights split overall
 * progress from 0 to 100 among these stages, and the notify methods map each item's progress into
 * them.
 */
package com.dallevex.svkit.audioMix;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.svkit.AppController;
import com.dallevex.svkit.progress.DecodeProgressListener;
import com.dallevex.svkit.progress.EncodeProgressListener;
import com.dallevex.svkit.progress.MergeProgressListener;
import com.dallevex.svkit.progress.MergeTrackListener;
import com.dallevex.svkit.basic.entity.MusicEffectEntity;
import com.dallevex.svkit.basic.entity.SpeedEntity;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.basic.utils.FileUtils;
import com.dallevex.svkit.basic.utils.OutFileGenerator;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.videomerge.SvErrorDefine;
import com.dallevex.svkit.videomerge.VideoEncode;
import com.dallevex.svkit.videoprocessor.util.AudioUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioMixer{

    public final String TAG = "AudioMixer";
    public List<String> videoPaths; //用户选择的视频图片集合
    public List<VideoItem> videoList; //用户选择的视频图片集合，仅用于全局使用
    public int imageDuration = 0;
    /**
     * Music effects from the last start call; the mix loop reads each one's start time and volume
     * by the same index as its decoded file, and notifyDecodeMusicList divides its range by this
     * list's size.
     */
    public List<MusicEffectEntity> musicEffectEntities;
    public List<MusicEffectEntity> audioRecordEntities;

    /**
     * Receives progress and errors; it may be null, and every reporting method checks before
     * calling it.
     */
    public VideoEncode.OnVideoEncodeListener onVideoEncodeListener;

    /**
     * The default weights, 0.4 for merging and 0.6 for encoding, sum to 1; start(List, ...)
     * replaces all four according to which effect lists are non-null.
     */
    public AudioMixer(List<String> videoPaths) {
        mergeProgress = 0.4f;
        musicProgress = 0f;
        recordProgress = 0f;
        encodeProgress = 0.6f;
        this.videoPaths =videoPaths;
    }

    public AudioMixer() {
        mergeProgress = 0.4f;
        musicProgress = 0f;
        recordProgress = 0f;
        encodeProgress = 0.6f;
    }

    /**
     * Snaps value to an entry of a descending table. Anything at or above the first entry returns
     * the first, and anything at or below the last returns the last; otherwise it returns the
     * first entry not above value. With {48000, 44100, 22050}, 32000 gives 22050.
     */
    private int format(int value,int[] FORMATS){
        if(value>=FORMATS[0]){
            return FORMATS[0];
        }else if(value<=FORMATS[FORMATS.length-1]){
            return FORMATS[FORMATS.length-1];
        }else{
            for(int i=1;i<FORMATS.length;i++){
                if(value>=FORMATS[i])
                    return FORMATS[i];
            }
        }
        return -1;
    }

    /**
     * Turns each effect into a raw PCM file in the rate, channel count and sample format of
     * decodeAudio, ready for mixAudios. It returns null for a null list, so start skips that mix
     * loop. start passes type 0 for music and 1 for recordings, and the type and index go to the
     * progress listener.
     */
    public List<DecodeAudio> decodeMusicList(List<MusicEffectEntity> musicEffectList,DecodeAudio decodeAudio,int type){
        List<DecodeAudio> decodeMusicList = null;
        if (musicEffectList != null){
            decodeMusicList= new ArrayList<>();
            for (int i=0;i<musicEffectList.size();i++) {
                MusicEffectEntity musicEffectEntity = musicEffectList.get(i);
                String musicPath = musicEffectEntity.getFilePath();
                int selectedStartMs = musicEffectEntity.getSelectedStartMs();
                int selectedDuration = musicEffectEntity.getSelectedDurationMs();
                int musicDuration = 0;
                // A parsable ext string is taken as the music duration in ms; otherwise the
                // duration comes from the file's metadata, and a failure there propagates
                // unchecked.
                if(!TextUtils.isEmpty(musicEffectEntity.getExt())){
                    try {
                        musicDuration = Integer.parseInt(musicEffectEntity.getExt());
                    }catch (Exception e){
                        musicDuration = retriveMusicDuration(musicPath);
                    }
                }else {
                    musicDuration = retriveMusicDuration(musicPath);
                }
                File musicFile = new File(musicPath);
                // The cache name carries the source name and the selected range, so one source
                // with different selections gets separate files: song.mp3 from 1000 ms for 5000 ms
                // becomes decode_song.mp3_1000_5000.pcm.
                File decodeOutfile = new File(AppController.getInstance().AppContext().getExternalFilesDir(OutFileGenerator.SVKIT_CACHE), "decode_" + musicFile.getName() + "_" + selectedStartMs + "_" + selectedDuration + ".pcm");
                String outPath = decodeOutfile.getAbsolutePath();
                AudioDemuxDecode decoder = new AudioDemuxDecode();
                decoder.setProgrssListener(new DecodeProgressListener(this,type,i));
                // Decoding stops 100 ms past the end of the selection but never past the end of
                // the music: start 1000 and duration 5000 give 6100, which is cut to 5500 for a
                // 5500 ms track.
                long endTime = selectedStartMs + selectedDuration + 100;
                if (endTime >= musicDuration) {
                    endTime = musicDuration;
                }
                decoder.demuxDecode(musicPath, outPath, endTime);
                int sampleRate = decoder.getSampleRate();
                int channle = decoder.getChannels();
                int sampleFmt = decoder.getSampleFmt();
                // The decoded file is cut to the selection unless the selection starts at 0 and is
                // within 50 ms of the whole track; a 29980 ms selection of a 30000 ms track is
                // used uncut.
                if(selectedStartMs>0||Math.abs(selectedDuration-musicDuration)>50){
                    String subFile = OutFileGenerator.generateAudioDecodeSubFile(AppController.getInstance().AppContext(),outPath);
                    AudioEditUtil.subPcm2(outPath, subFile, selectedStartMs, selectedDuration, musicEffectEntity.getDurationTime(), sampleRate, sampleFmt);
                    outPath = subFile;
                }

                // Any mismatch in rate, channels or format is resampled into a fresh file, after
                // deleting a stale file of that name; the pre-resample input is deleted
                // afterwards.
                if(decodeAudio.getSampleRate()!=sampleRate||decodeAudio.getChannels()!=channle||decodeAudio.getSampleFmt()!=sampleFmt){
                    //重采样
                    AudioResample audioResample = new AudioResample();
                    File inputFile = new File(outPath);
                    File ouFile = new File(OutFileGenerator.generateAudioDecodeResampleFile(AppController.getInstance().AppContext(),outPath));
                    if(ouFile.exists()){
                        ouFile.delete();
                    }
                    audioResample.resample(outPath, ouFile.getAbsolutePath(),sampleRate,channle,  sampleFmt, decodeAudio.getSampleRate(), decodeAudio.getChannels(), decodeAudio.getSampleFmt());
                    audioResample.release();
                    inputFile.delete();
                    outPath = ouFile.getAbsolutePath();
                }
                decoder.release();

                decodeMusicList.add(new DecodeAudio(outPath,decodeAudio.getSampleRate(),decodeAudio.getChannels(),decodeAudio.getSampleFmt()));
            }
        }
        return decodeMusicList;
    }

    /**
     * Probes each path into a VideoItem covering its whole length and hands the list to the other
     * start. Nothing runs, and no error is reported, when videoPaths is null or empty.
     */
    public void start(int imageDuration, String outputPath, List<MusicEffectEntity> musicEffects, List<MusicEffectEntity> musicRecordEffects, boolean encToAacFile, VideoEncode.OnVideoEncodeListener onVideoEncodeListener){
        currentProgress = 0;
        if (videoPaths != null && videoPaths.size()>0){
            videoList = new ArrayList<>();
            for (String videoPath : videoPaths) {
                VideoItem videoItem = new VideoItem();
                videoItem.setFilePath(videoPath);
                if(BitmapUtils.isImageFile(videoPath)){
                    videoItem.setStartTime(0);
                    // Images take the app-wide image duration, not the imageDuration argument.
                    videoItem.setDurationTime(AppController.getInstance().getImageDuration());
                    videoItem.setSelectedStartMs(0);
                }else {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(videoPath);
                    String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    releaseRetriever(mediaMetadataRetriever);
                    // Integer.parseInt throws NumberFormatException when no duration is returned,
                    // and that exception escapes start.
                    int duration = Integer.parseInt(time);
                    videoItem.setStartTime(0);
                    videoItem.setDurationTime(duration);
                    videoItem.setSelectedStartMs(0);
                }
                videoList.add(videoItem);
            }

            start(videoList, imageDuration, outputPath, musicEffects, musicRecordEffects, encToAacFile, onVideoEncodeListener);
        }
    }

    /**
     * Concatenates every item's audio, in list order, into one growing PCM file and returns its
     * description. The first clip with real sound fixes the format. The method returns null for an
     * empty list, and start reports that as error 1010.
     */
    public DecodeAudio mergeAudioList(List<VideoItem> videoItems){
        DecodeAudio decodeAudio = null;
        for(int i=0;i<videoItems.size();i++){
            VideoItem videoItem = videoItems.get(i);
            String videoPath = videoItem.getFilePath();
            int selectedStartMs = videoItem.getSelectedStartMs();
            int videoTotalTime = videoItem.getDurationTime();
            SpeedEntity speedEntity = videoItem.getSpeedEntity();
            float speed = 1.0f;
            if(speedEntity!=null){
                speed = speedEntity.getSpeed();
            }

            int selectedDuration = videoItem.getSelectedDurationMs();
            if(selectedDuration<=0){
                selectedDuration = videoTotalTime;
            }
            // Images have no soundtrack, so AudioGenerator receives the accumulated audio and the
            // image's full duration, and what it returns becomes the accumulated audio.
            if(BitmapUtils.isImageFile(videoPath)){
                File musicFile = new File(OutFileGenerator.generateAudioDecodeFile(AppController.getInstance().AppContext(),videoPath));
                AudioGenerator audioGenerator = new AudioGenerator();
                audioGenerator.setProgrssListener(new MergeProgressListener(this,i));
                DecodeAudio result = audioGenerator.startGenerate(musicFile.getAbsolutePath(),decodeAudio,videoTotalTime);
                decodeAudio = result;
            }else {
                File musicFile = new File(OutFileGenerator.generateAudioDecodeFile(AppController.getInstance().AppContext(),videoPath));

                AudioDemuxDecode decoder = new AudioDemuxDecode();
                decoder.setProgrssListener(new MergeTrackListener(this,i));
                decoder.demuxDecode(videoPath, musicFile.getAbsolutePath());
                int sampleRate = decoder.getSampleRate();
                int channle = decoder.getChannels();
                int sampleFmt = decoder.getSampleFmt();

                if(selectedStartMs>0||selectedDuration!=videoTotalTime){
                    int byteSize = AudioEditUtil.getBytesPerSample(sampleFmt);
                    float videoLength = 1f * sampleRate;

                    // Both values are derived from sampleRate alone and are passed with the bytes
                    // per sample and the speed to subFileWithOffset. At 44100 Hz, a selection from
                    // 2000 ms lasting 3000 ms gives 88200 and 132300.
                    int inputStartMs = (int) ((1.0f * selectedStartMs) * videoLength / 1000);
                    int subLength = (int) ((1.0f * selectedDuration) * videoLength / 1000);
                    String tempFile = musicFile.getParent() + File.separator + "cut_" + musicFile.getName();
                    FileUtils.subFileWithOffset(musicFile.getAbsolutePath(),tempFile, inputStartMs, subLength, byteSize, speed);
                    musicFile = new File(tempFile);
                }

                // A decode with no sample rate or no output file is treated as a video without
                // sound, and audio of the selected duration is generated in its place below.
                if (sampleRate > 0 && musicFile.exists()) {
                    if(decodeAudio!=null){
                        //重采样
                        if(decodeAudio.getSampleRate()!=sampleRate||decodeAudio.getChannels()!=channle||decodeAudio.getSampleFmt()!=sampleFmt){

                            AudioResample audioResample = new AudioResample();
                            // A clip in a different format is resampled with the accumulated file
                            // as its output path; a clip in the same format goes to
                            // FileUtils.appendFile with that file.
                            audioResample.resample(musicFile.getAbsolutePath(), decodeAudio.getFilepath(),sampleRate, channle,  sampleFmt,decodeAudio.getSampleRate(), decodeAudio.getChannels(), decodeAudio.getSampleFmt());
                            audioResample.release();
                        }else {
                            FileUtils.appendFile(decodeAudio.getFilepath(), musicFile.getAbsolutePath());
                        }
                    }else {
                        // The first clip with sound defines the accumulated file and the format
                        // that every later clip and effect is converted to.
                        decodeAudio = new DecodeAudio(musicFile.getAbsolutePath(), sampleRate, channle, sampleFmt);
                        //每个采样4字节及以上时，重采样成默认的采样格式
                        if(AudioEditUtil.getBytesPerSample(sampleFmt) >= 4) {
                            AudioResample audioResample = new AudioResample();
                            File vFile = new File(OutFileGenerator.generateAudioDecodeResampleFile(AppController.getInstance().AppContext(),musicFile.getAbsolutePath()));
                            int dstSampleFmt = AppController.getInstance().getDefaultSampleFmt();
                            if(vFile.exists()){
                                vFile.delete();
                            }
                            audioResample.resample(musicFile.getAbsolutePath(), vFile.getAbsolutePath(),sampleRate, channle,  sampleFmt, sampleRate,channle, dstSampleFmt);
                            audioResample.release();
                            musicFile = vFile;
                            decodeAudio.setFilepath(vFile.getAbsolutePath());
                            decodeAudio.setSampleFmt(dstSampleFmt);
                        }
                    }
                } else {
                    // Unlike the image branch, this uses the selected duration rather than the
                    // full length.
                    File pcmFile = new File(OutFileGenerator.generateAudioDecodeFile(AppController.getInstance().AppContext(),videoPath));
                    AudioGenerator audioGenerator = new AudioGenerator();
                    decodeAudio = audioGenerator.startGenerate(pcmFile.getAbsolutePath(),decodeAudio,selectedDuration);
                }
                decoder.release();
            }
        }
        return decodeAudio;
    }

    public void start(List<VideoItem> videoList, int imageDuration, String outputPath, List<MusicEffectEntity> musicEffects, List<MusicEffectEntity> musicRecordEffects, boolean encToAacFile, VideoEncode.OnVideoEncodeListener onVideoEncodeListener){
        // Progress weights for merging, music, recordings and encoding; each branch sums to 1, and
        // a stage whose list is null gets 0.
        if(musicEffects!=null&& musicRecordEffects!=null){
            musicProgress = 0.3f;
            recordProgress = 0.2f;
            mergeProgress = 0.2f;
            encodeProgress = 0.3f;
        }else if(musicEffects!=null){
            mergeProgress = 0.2f;
            musicProgress = 0.4f;
            recordProgress = 0f;
            encodeProgress = 0.4f;
        }else if(musicRecordEffects!=null){
            musicProgress = 0f;
            recordProgress = 0.3f;
            mergeProgress = 0.3f;
            encodeProgress = 0.4f;
        }else {
            musicProgress = 0f;
            recordProgress = 0f;
            mergeProgress = 0.5f;
            encodeProgress = 0.5f;
        }

        currentProgress = 0;
        this.onVideoEncodeListener = onVideoEncodeListener;
        this.videoList =videoList;
        this.imageDuration = imageDuration;
        this.musicEffectEntities = musicEffects;
        this.audioRecordEntities = musicRecordEffects;
        this.onVideoEncodeListener = onVideoEncodeListener;
        DecodeAudio mergeAudio = mergeAudioList(videoList);
        if(mergeAudio==null){
            notifyError(1010, "merge audio list failed", null);
            return;
        }
        List<DecodeAudio> decodeMusicList = decodeMusicList(musicEffects,mergeAudio,0);
        List<DecodeAudio> decodeRecordList = decodeMusicList(musicRecordEffects,mergeAudio,1);
        if (decodeMusicList != null) {
            try {
                for (int i = 0; i < decodeMusicList.size(); i++) {
                    DecodeAudio decodeMusic = decodeMusicList.get(i);
                    File pcmMixFile = new File(OutFileGenerator.generateAudioMixFile(AppController.getInstance().AppContext(),decodeMusic.getFilepath()));
                    // decodeMusicList yields one entry per effect in list order, so index i pairs
                    // each decoded file with its own start time and volume.
                    MusicEffectEntity musicEffectEntity = musicEffectEntities.get(i);
                    mixAudios(mergeAudio, decodeMusic, musicEffectEntity.getStartTime(), 1f, musicEffectEntity.getVolume(),pcmMixFile.getAbsolutePath());
                    // Each mix output becomes the new master, so the next effect is layered over
                    // all earlier ones; the rate, channels and format stay valid because every
                    // effect was converted to them.
                    mergeAudio.setFilepath(pcmMixFile.getAbsolutePath());
                }
            }catch (Throwable e){
                notifyError(1012, "mixPath error", e);
                StatisticsUtils.onError(SvErrorDefine.ERROR_AUDIO_DECODE_FAILED,"mixPath error");
                return;
            }
        }

        // Unlike the music loop, this loop has no catch, so a mixing failure escapes start without
        // notifyError.
        if (decodeRecordList != null) {
            for (int i = 0; i < decodeRecordList.size(); i++) {
                DecodeAudio recordMusic = decodeRecordList.get(i);
                File pcmMixFile = new File(OutFileGenerator.generateAudioMixFile(AppController.getInstance().AppContext(),recordMusic.getFilepath()));
                MusicEffectEntity musicEffectEntity = audioRecordEntities.get(i);
                mixAudios(mergeAudio, recordMusic, musicEffectEntity.getStartTime(), 1f, musicEffectEntity.getVolume(), pcmMixFile.getAbsolutePath());
                mergeAudio.setFilepath(pcmMixFile.getAbsolutePath());
            }
        }
        // A fixed 50 is reported after mixing, and 100 once the output file is written.
        if(onVideoEncodeListener!=null) {
            onVideoEncodeListener.onDecoder(50);
        }
        if(encToAacFile) {
            PcmEncoder pcmEncoder = new PcmEncoder();
            pcmEncoder.setProgrssListener(new EncodeProgressListener(this));
            pcmEncoder.convertPcmToAac(mergeAudio.getFilepath(),
                    mergeAudio.getSampleRate(),
                    mergeAudio.getSampleFmt(),
                    mergeAudio.getChannels(), outputPath);
            pcmEncoder.release();
        }else {
            // The WAV path takes its bit depth from the sample format, so 2 bytes per sample gives
            // 16.
            AudioEncodeUtil.convertPcm2Wav(mergeAudio.getFilepath(),outputPath,mergeAudio.getSampleRate(),mergeAudio.getChannels(),AudioEditUtil.getBytesPerSample(mergeAudio.getSampleFmt())*8);
        }
        if (onVideoEncodeListener != null) {
            onVideoEncodeListener.onDecoder(100);
        }
    }

    /**
     * Reads the duration metadata in ms. Any failure, including a missing value that
     * Integer.parseInt rejects, is rethrown unchanged, and the retriever is released either way.
     */
    private int retriveMusicDuration(String path){
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(path);
            int result = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        } finally {
            releaseRetriever(retr);
        }
    }

    /**
     * Exceptions from release are swallowed, so cleanup does not replace the caller's result or
     * error.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    //合成进度
    public float mergeProgress;
    //背景音乐进度
    public float musicProgress;
    //录音进度
    public float recordProgress;
    //合成
    public float encodeProgress;
    public int currentProgress = 0;

    /**
     * Maps one item's progress from 0 to 100 into the merge slice, with an equal share per item.
     * With mergeProgress 0.2 and 4 items, item 1 at 50 gives 2.5 + 5, which truncates to 7.
     * Out-of-range positions report nothing.
     */
    public void notifyMergerAudioList(int position, int progress) {
        if(onVideoEncodeListener != null) {
            if(videoList != null && videoList.size() > 0 && position >= 0 && position < videoList.size()) {
                currentProgress =(int) ((mergeProgress * progress) * (1f/videoList.size()) + (mergeProgress * 100 * position)/videoList.size());
                onVideoEncodeListener.onDecoder(currentProgress);
            }
        }
    }

    public void notifyDecodeMusicList(int position, int progress) {
        if(onVideoEncodeListener != null) {
            if(musicEffectEntities != null && musicEffectEntities.size() > 0 && position >= 0 && position < musicEffectEntities.size()) {
                // The music slice starts after the merge slice: with weights 0.2 and 0.4 and two
                // effects, effect 1 at 50 gives 10 + 40 = 50.
                currentProgress =(int) ((musicProgress * progress) * (1f/musicEffectEntities.size()) + (mergeProgress + (musicProgress * position)/musicEffectEntities.size()) * 100);
                onVideoEncodeListener.onDecoder(currentProgress);
            }
        }
    }

    public void notifyDecodeRecordList(int position, int progress) {
        if(onVideoEncodeListener != null) {
            if(audioRecordEntities != null && audioRecordEntities.size() > 0 && position >= 0 && position < audioRecordEntities.size()) {
                // The recording slice starts after merge and music: with weights 0.2, 0.3 and 0.2
                // and one recording, progress 100 gives 20 + 50 = 70.
                currentProgress =(int) ((recordProgress * progress) * (1f/audioRecordEntities.size()) + (mergeProgress + musicProgress + (recordProgress * position)/audioRecordEntities.size()) * 100);
                onVideoEncodeListener.onDecoder(currentProgress);
            }
        }
    }

    public void notifyEncodeAudioList(int progess) {
        if(onVideoEncodeListener != null) {
            // Encoding fills the remaining slice, and because the weights sum to 1, progress 100
            // reaches 100; with music only that is 0.6 × 100 + 0.4 × 100.
            currentProgress = (int) ((mergeProgress + musicProgress + recordProgress) * 100 + encodeProgress * progess);
            onVideoEncodeListener.onDecoder(currentProgress);
        }
    }

    /**
     * Always logs, then forwards the code, message and cause when a listener is set.
     */
    public void notifyError(int code,String msg,Throwable throwable) {
        Log.e(TAG,"notifyError:"+(msg==null?"null":msg));
        if(onVideoEncodeListener != null) {
            onVideoEncodeListener.onError(code,msg,throwable);
        }
    }

    /**
     * Mixes slave into master from startime ms onward and writes the result to out; the volumes
     * become integer percentages, so 1f gives 100 and 0.8f gives 80.
     */
    public void mixAudios(DecodeAudio master,DecodeAudio slave,int startime ,float masterVolume ,float slaveVolume,String out) {
        String masterFilePath = master.getFilepath();
        String slaveFilePath = slave.getFilepath();
        try {
            // 起始时间换算成主音频中的字节偏移
            int start = startime>0?(int)(startime * 1.0f / 1000 * master.getSampleRate()*master.getChannels()*AudioEditUtil.getBytesPerSample(master.getSampleFmt())):0;
            AudioUtil.mixPcm2(masterFilePath, slaveFilePath, out,start, (int) (masterVolume * 100), (int) (slaveVolume * 100));
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is rethrown unwrapped, so only a catch of Throwable or IOException
            // sees it, as the music loop in start does.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws any Throwable without wrapping it: the cast to T is erased at run time, so the
     * original object is thrown and no checked exception has to be declared. The RuntimeException
     * return type lets callers write throw rethrowUnchecked(e) so that the branch is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
