/*
 * Turns a raw PCM file into a playable WAV file by writing a 44-byte RIFF/WAVE header and then
 * copying the PCM bytes after it unchanged. The constructor stores the audio parameters and sizes
 * a copy buffer with AudioRecord's minimum record buffer size. convertToWav reads the source size,
 * derives the header lengths and byte rate, calls writeWavHeader, then streams the data in
 * buffer-sized chunks. The header always describes 16-bit samples, whatever audioFormat holds.
 */
package com.dallevex.svkit.export;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将PCM音频文件加上44字节的WAV文件头转换为WAV
*/
public class PcmToWav {
    /**
     * These defaults apply only until the constructor, the only one shown, overwrites all four
     * from its arguments.
     */
    public int sampleRate = 8000;
    public int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public int channelCount = 2;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    //PCM参数
    public int bufferSize; //缓存的音频大小

    /**
     * 构造函数
     * @param sampleRate 采样率
     * @param channelConfig 音频通道
     * @param channelCount 声道数
     * @param audioFormat 音频格式
     */
    public PcmToWav(int sampleRate,int channelConfig, int channelCount, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
        // The result sizes the byte array that convertToWav copies through, so it must be positive
        // for the given rate, channel mask and encoding.
        this.bufferSize = AudioRecord.getMinBufferSize(sampleRate,channelConfig,audioFormat);
    }

    /**
     * 将PCM格式的音频文件转换为WAV格式
     * @param path PCM文件路径
     * @param targetPath WAV文件储存路径
     */
    public void convertToWav(String path, String targetPath){
        long totalAudioLen = 0;//不包含header的音频数据总长度
        long totalDataLen;//包含header的音频数据总长度
        long longSampleRate = sampleRate;
        // Bits per sample are fixed at 16, so with 8000 Hz stereo this is 16 * 8000 * 2 / 8 =
        // 32000 bytes per second.
        long byteRate = 16 * sampleRate * channelCount / 8;//每秒字节数 采样率*采样精度*声道数/8
        byte[] data = new byte[bufferSize];
        String inFileName = path;//PCM源文件
        String outFileName = targetPath;//转化后WAV文件
        try (FileInputStream in = new FileInputStream(inFileName);
             FileOutputStream out = new FileOutputStream(outFileName)) {
            // Every byte of the source is treated as sample data, so the file must hold bare PCM
            // with no header of its own.
            totalAudioLen = in.getChannel().size();//获取音频文件大小
            // The RIFF size counts everything after its own first 8 bytes: 44 - 8 = 36 header
            // bytes plus the data, so 32000 PCM bytes give 32036.
            totalDataLen = totalAudioLen + 36;
            writeWavHeader(out, totalAudioLen, totalDataLen, longSampleRate, channelCount, byteRate);//先写头文件,之后再写内容
            int length;
            // read returns -1 only at end of file, and only the bytes actually read are written,
            // so a short final chunk is not padded.
            while ((length = in.read(data)) != -1) {//循环写入PCM的音频数据
                out.write(data, 0, length);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入wav文件头
     */
    public final void writeWavHeader(FileOutputStream out, long totalAudioLen, long totalDataLen
            , long longSampleRate, int channels, long byteRate) throws IOException {
        // Layout: RIFF descriptor (0-11), fmt subchunk (12-35), data subchunk header (36-43);
        // every multi-byte number is little-endian.
        byte[] header = new byte[44]; //加入WAV文件头部共44个字节
        // RIFF chunk
        header[0] = 'R';//1-4 chunk标识 RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // Only the low 32 bits are kept: 32036 is 0x7D24, written as 0x24, 0x7D, 0x00, 0x00.
        header[4] = (byte) (totalDataLen & 0xff);//File size  chunk的size-8
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);//注意这里是小端存储
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        //WAVE chunk
        header[8] = 'W';//8-11 chunk类型 WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        //fmt subchunk
        header[12] = 'f';//12-15 子块标志 fmt + 空格
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16;//子块size,不包含chunk size与type chunk的size-8
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // Format tag 1 marks uncompressed PCM.
        header[20] = 1;//编码格式
        header[21] = 0;
        // The channel count goes into one byte, with the high byte fixed at zero.
        header[22] = (byte) channels;//声道数
        header[23] = 0;
        // For 8000 Hz (0x1F40) the bytes are 0x40, 0x1F, 0x00, 0x00.
        header[24] = (byte) (longSampleRate & 0xff);//采样率
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff);//每秒字节数 采样率*采样精度*声道数/8
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Block align is 16 bits * channels / 8.
        header[32] = (byte) (16 * channels / 8);//每个单位采样数据的大小 采样精度*声道数/8
        header[33] = 0;
        header[34] = 16;//采样精度 一个采样用多少bit存放
        header[35] = 0;
        //data subchunk
        header[36] = 'd';//固定标志 data
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff);//采样数据size
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);//注意这里是小端存储
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        out.write(header, 0, 44);
    }
}
