/*
 * Final class that pairs a playing flag with an int position named for an adapter. The single
 * constructor sets both values, the setters can replace them later, and the class holds no other
 * state.
 */
package com.dallevex.nimo.minebase.bean;

public final class PersonalVideoPlayingBean {
    private boolean isPlaying;
    private int positionInAdapter;

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final int getPositionInAdapter() {
        return this.positionInAdapter;
    }

    public final void setPositionInAdapter(int positionInAdapter) {
        this.positionInAdapter = positionInAdapter;
    }

    public PersonalVideoPlayingBean(boolean isPlaying, int positionInAdapter) {
        this.isPlaying = isPlaying;
        this.positionInAdapter = positionInAdapter;
    }
}
