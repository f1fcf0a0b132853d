package com.duowan.kiwi.alphavideo.vap;

/**
 * Stand-in for the VAP alpha-video engine's animation config (the engine is not in the tree; a renderer is
 * not rebuilt). The players only pass it on; no member is read.
 */
public class AnimConfig {
}
