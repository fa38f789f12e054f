/*
 * Library-internal callback with two hooks. One reports changed content along with an optional
 * snapshot holder; the other passes tree nodes together with an int.
 */
package androidx.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NodeCallbacks {

    <T> void onContentChanged(T nodeInfo, @Nullable ValueHolder<T> attributeSnapshots);

    void updateNodes(TreeNode nodeInfo, int parent, List<TreeNode> whichChild, TreeNode nodeInfoList);
}
