/*
 * Interface that joins u71 and Runnable and adds no members of its own.
 */
package androidx.core;

public interface hk0 extends u71, Runnable{
}
