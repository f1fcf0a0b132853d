/*
 * Declares callback-based loading of a bitmap or of text for a SrcItem, and releasing resources
 * for a list of items.
 */
package com.duowan.kiwi.alphavideo.vap.inter;

import android.graphics.Bitmap;

import com.duowan.kiwi.alphavideo.vap.mix.SrcExt;
import com.duowan.kiwi.alphavideo.vap.mix.SrcItem;

import app.functions.Function1;
import app.functions.Function2;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;

/**
 *  extra resource
 */
@Metadata
public interface IFetchResource {

    void fetchImage(SrcItem src, Function1<? super Bitmap, Unit> success) ;

    /**
     * The success callback receives the text together with a SrcExt.
     */
    void fetchText(SrcItem src, Function2<? super String, ? super SrcExt, Unit> success) ;

    void releaseResource(List<SrcItem> src) ;
}
