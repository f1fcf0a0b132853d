/*
 * Declares an empty public interface with no constants or methods.
 */
package com.duowan.live.anchor.uploadvideo.event;

public interface VeReportConstant {
}
