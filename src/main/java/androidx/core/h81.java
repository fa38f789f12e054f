package androidx.core;

/**
 * Hears the speed the user chose in the speed dialog (us1), as its text ("1.5").
 */
public interface h81 {
    void w(String speed);
}
