package androidx.core;

public interface bj0 {
    public void ww(r92 config, s92 state);

    public void wwwww(r92 config, s92 state);

    public void wwwwwwwww(s92 state);

    /**
     * Receives the error together with the current state.
     */
    public void wwwwwwwwwww(vu0 error, s92 state);
}
