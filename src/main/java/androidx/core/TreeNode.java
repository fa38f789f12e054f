package androidx.core;

/**
 * One node of the tree that NodeCallbacks updates.
 */
public interface TreeNode {
}
