package androidx.core;

/**
 * The object SingletonSupplier creates on each call.
 */
public final class ProvidedObject {
}
