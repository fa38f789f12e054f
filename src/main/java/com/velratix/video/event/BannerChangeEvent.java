package com.velratix.video.event;

/** The home banner's new image; an empty url hides the banner. */
public class BannerChangeEvent {
    public String imageUrl;

    public BannerChangeEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
