package com.velratix.video.event;

/** Posted when the detail screen closes; the main screen may then ask for a rating. */
public class RateEvent {
}
