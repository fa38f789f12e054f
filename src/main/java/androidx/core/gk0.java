package androidx.core;

/**
 * A screen's status and navigation bar settings. The members here are the ones the headless
 * fragment hi1 reads when its activity is created.
 */
public class gk0 {
    /** Whether the settings are in use for the window. */
    public boolean wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /** The bar parameters in use. */
    public Object wwwwwwwwwwwwwwwwwwwwwww;
}
