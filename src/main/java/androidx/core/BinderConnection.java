package androidx.core;

/**
 * A connection to a bound service, paired with its reader in ReaderPair.
 */
public class BinderConnection {
}
