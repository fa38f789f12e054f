package com.google.vr.ndk.base;

/**
 * Stand-in for Google VR's GvrLayoutImpl (com.google.vr:sdk-base is not served; the layout drives
 * the native libgvr renderer). It keeps only whether async reprojection is enabled.
 */
public class GvrLayoutImpl {
    public boolean asyncEnabled;
}
