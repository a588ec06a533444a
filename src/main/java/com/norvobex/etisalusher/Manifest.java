/*
 * Holds the Android permission name strings the app refers to.
 */
package com.norvobex.etisalusher;

/**
 * Manifest class
 */
public final class Manifest {
    public final static class permission {
        public static final String CAMERA = "android.permission.CAMERA";
    }
}
