/*
 * Sorts by descending ItemRanker.Scorer score: comparing items scored 5 and 3 gives 3 - 5 = -2,
 * putting 5 first.
 */
package androidx.core;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final ItemRanker.Scorer scorer;

    public ScoreComparator(ItemRanker.Scorer scorer) {
        this.scorer = scorer;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ItemRanker.Scorer scorer = this.scorer;
        return scorer.score(obj2) - scorer.score(obj);
    }
}
