/*
 * Declares a single callback that receives the SrcItem tied to a click.
 */
package com.duowan.kiwi.alphavideo.vap.inter;

import com.duowan.kiwi.alphavideo.vap.mix.SrcItem;

import kotlin.Metadata;

@Metadata
public interface OnResourceClickListener {

    void onResourceClick(SrcItem source) ;
}
