/*
 * Declares a named node that resolves its dependencies into two lists.
 */
package androidx.core;

import java.util.List;

public interface NamedNode {

    String getName();

    void resolveDependencies(List<NamedNode> list, List<NamedNode> list2);
}
