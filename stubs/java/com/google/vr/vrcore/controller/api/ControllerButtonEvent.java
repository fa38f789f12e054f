package com.google.vr.vrcore.controller.api;

/**
 * Stand-in for Google VR's ControllerButtonEvent (the VR controller service is not served): a
 * button code and whether it went down.
 */
public class ControllerButtonEvent {
    /** The button code. */
    public int wwwwwwwwwwwwww;
    /** Whether the button is down. */
    public boolean wwwwwwwwwwwwwww;
}
