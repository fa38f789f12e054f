/*
 * Sends fragment lifecycle events up a chain of fragment managers, then walks a list of registered
 * w entries. Every dispatch method follows one pattern. If the owning manager's
 * wwwwwwwwwwwwwwwwwww fragment is set, the same event first goes to the e90 reached through that
 * fragment's parent manager, with onlyRecursive set to true, so ancestors run before the local
 * list. The local list is walked after that. With onlyRecursive false, any entry ends the call
 * with a NullPointerException; with true, each entry is only null-checked.
 */
package androidx.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class e90 {
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot: entries added or removed while a
     * dispatch runs do not change that loop. An empty list turns every dispatch into a pure upward
     * forward.
     */
    @NonNull
    public final CopyOnWriteArrayList<w> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Fixed at construction; every dispatch reads its wwwwwwwwwwwwwwwwwww fragment to decide
     * whether to climb.
     */
    @NonNull
    public final FragmentManager fragmentManager;

    public e90(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Example with two levels: manager M0 has a parent fragment that lives in manager M1, and M1's
     * own parent is null. M0's call with false reaches M1 with true. M1 stops climbing,
     * null-checks its entries and returns, and only then does M0 walk its own list with false.
     */
    public void dispatchOnFragmentPreAttached(@NonNull Fragment f, @Nullable Bundle bundle,
            boolean onlyRecursive) {
        // Null means this manager is the top of the chain, and the upward forward is skipped.
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            // Passing true marks the call as recursive, so ancestor levels never take the throwing
            // branch, whatever the caller passed in.
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentPreAttached(f, bundle, true);
        }
        for (w callbacks : callbacks) {
            // The flag is tested per entry, but with false the first entry already ends the call,
            // so later entries are never reached.
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            // On the recursive path, a null element in the list throws NullPointerException here;
            // a non-null one leads to no further work.
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Same order as the pre-attach dispatch (ancestors first, then the local list), but only the
     * fragment travels upward.
     */
    public void dispatchOnFragmentAttached(@NonNull Fragment f,
            boolean onlyRecursive) {
        Context c = fragmentManager.wwwwwwwwwwwwwwwww.wwwwwwwwwwwww;
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentAttached(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * The bundle is passed unchanged to each ancestor level, null included.
     */
    public void dispatchOnFragmentCreated(@NonNull Fragment f, @Nullable Bundle bundle,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentCreated(f, bundle, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Same upward-then-local order; a caller passing true skips the throwing branch at this level
     * too.
     */
    public void dispatchOnFragmentActivityCreated(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentActivityCreated(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Ancestors are handled before this manager's entries, the same as in every other dispatch
     * here.
     */
    public void dispatchOnFragmentStarted(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentStarted(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * With an empty local list, the only effect is the forward to the parent's dispatcher.
     */
    public void dispatchOnFragmentResumed(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentResumed(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * The upward forward always carries true, so only this level can take the throwing branch.
     */
    public void dispatchOnFragmentPaused(@NonNull Fragment f,
            boolean onlyRecursive) {
        Context c = fragmentManager.wwwwwwwwwwwwwwwww.wwwwwwwwwwwww;
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentPaused(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * The same bundle object is forwarded upward, so every ancestor level sees the identical
     * instance before the local list runs.
     */
    public void dispatchOnFragmentSaveInstanceState(@NonNull Fragment f,
            @Nullable Bundle bundle, boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentSaveInstanceState(f, bundle, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Climbs until a manager with no wwwwwwwwwwwwwwwwwww fragment is reached, then unwinds back
     * down to this level.
     */
    public void dispatchOnFragmentStopped(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentStopped(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    public void dispatchOnFragmentPreCreated(@NonNull Fragment f, @NonNull Bundle bundle,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentPreCreated(f, bundle, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Ancestor levels run first, each getting true for onlyRecursive.
     */
    public void dispatchOnFragmentDetached(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentDetached(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Same pattern; an exception raised at an ancestor level stops this level's loop from running.
     */
    public void dispatchOnFragmentDestroyed(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentDestroyed(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * Forwards the fragment, its view and the saved state together, so every ancestor level
     * receives the same three values.
     */
    public void dispatchOnFragmentViewCreated(@NonNull Fragment f,
            @NonNull View v, @Nullable Bundle savedInstanceState,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentViewCreated(f, v, savedInstanceState, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    /**
     * The last dispatch in the class, with the same upward-then-local order as all the others.
     */
    public void dispatchOnFragmentViewDestroyed(@NonNull Fragment f,
            boolean onlyRecursive) {
        Fragment parent = fragmentManager.wwwwwwwwwwwwwwwwwww;
        if (parent != null) {
            parent.getParentFragmentManager().wwwwwwwwwwwwww
                    .dispatchOnFragmentViewDestroyed(f, true);
        }
        for (w callbacks : callbacks) {
            if (!onlyRecursive) {
                Objects.requireNonNull(callbacks);
                throw null;
            }
            Objects.requireNonNull(callbacks);
        }
    }

    // Registered callback entry; a non-recursive dispatch to one throws NullPointerException.
    public static final class w {
    }
}
