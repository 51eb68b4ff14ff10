/*
 * Reads genre rows for a radio source through the database helper that MyApplication opens, so
 * MyApplication.onCreate must have run first. Genre is an immutable pair of id and name.
 * Companion.getGenres turns matching genres rows into Genre objects sorted by name, while
 * getAssignments returns the source's raw radio_genres rows as column maps.
 */
package app.radio;

import com.crystalmissions.skradio.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One row of the genres table. radio_genres assigns genres to radio sources.
 */
public final class Genre {

    public static final Companion companion = new Companion();

    private final int genreId;

    private final String name;

    public Genre(int genreId, String name) {
        this.genreId = genreId;
        this.name = name;
    }

    public final int getGenreId() {
        return this.genreId;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The genres assigned to the source, by name.
         */
        public final List<Genre> getGenres(int radioSourceId) {
            List<Genre> genres = new ArrayList<>();
            // The IN subquery maps the source to its genre ids, so a genre assigned to it twice
            // still yields one Genre, and a source with no assignments gives an empty list.
            for (HashMap<String, String> row : MyApplication.instance.getDatabase().queryRows("genres",
                    "id_genre IN (SELECT id_genre FROM radio_genres WHERE id_radio_source = ?)",
                    new String[]{String.valueOf(radioSourceId)}, "name")) {
                // Every column arrives as text, so the id is parsed back to an int here.
                genres.add(new Genre(Integer.parseInt(row.get("id_genre")), row.get("name")));
            }
            return genres;
        }

        /**
         * The source's radio_genres rows.
         */
        public final List<HashMap<String, String>> getAssignments(int radioSourceId) {
            return MyApplication.instance.getDatabase().queryRows("radio_genres", "id_radio_source = ?",
                    new String[]{String.valueOf(radioSourceId)}, null);
        }
    }
}
