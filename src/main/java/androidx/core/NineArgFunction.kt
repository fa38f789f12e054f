/*
 * Memberless interface typed by nine parameter types and a result R.
 */
package androidx.core

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
