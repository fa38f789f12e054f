/*
 * Supplies null from every get() call through one shared INSTANCE.
 */
package androidx.core;

public final class NullSupplier
    implements ValueSupplier
{
   public static final NullSupplier INSTANCE = new NullSupplier();

   @Override
   public final Object get() {
      int defaultValue = Defaults.value;
      return null;
   }
}
