package com.google.vr.vrcore.controller.api;

/**
 * Stand-in for Google VR's ControllerEventPacket (the VR controller service is not served): the
 * button events of one packet and how many of them are set.
 */
public class ControllerEventPacket {
    /** The number of button events in use. */
    public int wwwwwwwwwwwwww;
    /** The button events. */
    public ControllerButtonEvent[] wwwwwwwwwwwwwww = new ControllerButtonEvent[0];
}
