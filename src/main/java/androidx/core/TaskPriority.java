/*
 * Four task priority levels, declared from most urgent to least urgent.
 */
package androidx.core;

public enum TaskPriority {
    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW
}
