package app.radio;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders sources by how many of their genres are in genreIds, most first. Equal counts compare
 * as 0, so a stable sort keeps the order they came in.
 */
public final class GenreSimilarityComparator implements Comparator<RadioSource> {

    private final List<Integer> genreIds;

    /** Each source's count, so its genres are read once per sort. */
    private final Map<RadioSource, Integer> counts = new IdentityHashMap<>();

    public GenreSimilarityComparator(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    @Override
    public int compare(RadioSource first, RadioSource second) {
        return Integer.compare(sharedGenres(second), sharedGenres(first));
    }

    private int sharedGenres(RadioSource source) {
        return counts.computeIfAbsent(source, this::countSharedGenres);
    }

    private int countSharedGenres(RadioSource source) {
        int count = 0;
        for (Object genre : source.getGenres()) {
            if (this.genreIds.contains(((Genre) genre).getGenreId())) {
                count++;
            }
        }
        return count;
    }
}
