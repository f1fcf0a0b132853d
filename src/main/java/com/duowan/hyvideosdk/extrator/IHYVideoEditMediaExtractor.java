package com.duowan.hyvideosdk.extrator;

/**
 * Reads a picked file's media info in the background; release frees what it holds.
 */
public interface IHYVideoEditMediaExtractor {

    void extractAsync(HYVideoEditMediaExtractListener callback);

    void release();
}
