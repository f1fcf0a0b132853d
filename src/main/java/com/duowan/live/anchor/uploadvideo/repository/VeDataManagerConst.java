/*
 * Declares an interface with no constants or methods.
 */
package com.duowan.live.anchor.uploadvideo.repository;

public interface VeDataManagerConst {
}
