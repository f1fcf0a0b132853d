/*
 * Pairs a playing flag with an adapter position, both mutable through setters; the position is
 * stored as given, so negative values are kept unchanged. Unlike the neighbouring beans it does
 * not implement Serializable.
 */
package com.dallevex.nimo.entity.common;

public final class PersonalVideoPlayingBean {
    private boolean isPlaying;
    private int positionInAdapter;
    
    public PersonalVideoPlayingBean(boolean isPlaying, int positionInAdapter) {
        this.isPlaying = isPlaying;
        this.positionInAdapter = positionInAdapter;
    }
    
    public final int getPositionInAdapter() {
        return positionInAdapter;
    }
    
    public final boolean isPlaying() {
        return isPlaying;
    }
    
    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
    
    public final void setPositionInAdapter(int positionInAdapter) {
        this.positionInAdapter = positionInAdapter;
    }
}
