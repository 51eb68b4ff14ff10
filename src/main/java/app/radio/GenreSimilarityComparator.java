package app.radio;

import java.util.Comparator;
import java.util.List;

/**
 * Orders sources by how many of their genres are in genreIds, most first. Equal counts compare
 * as 0, so a stable sort keeps the order they came in.
 */
public final class GenreSimilarityComparator implements Comparator<RadioSource> {

    private final List<Integer> genreIds;

    public GenreSimilarityComparator(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    @Override
    public int compare(RadioSource first, RadioSource second) {
        return Integer.compare(sharedGenres(second), sharedGenres(first));
    }

    private int sharedGenres(RadioSource source) {
        int count = 0;
        for (Object genre : source.getGenres()) {
            if (this.genreIds.contains(((Genre) genre).getGenreId())) {
                count++;
            }
        }
        return count;
    }
}
