package com.velratix.video.event;

/** A filter tab was chosen on the film screen; position is the chosen class tab, or -1. */
public class RefreshFilmEvent {
    public int position;

    public RefreshFilmEvent(int position) {
        this.position = position;
    }
}
