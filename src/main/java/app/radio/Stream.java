/*
 * Reads the url column of streams rows for one radio source, matched either on id_radio_source or
 * on id_owner. Both public queries go through one private helper that binds the id as text and
 * orders rows by id_stream, so a stream whose two columns both name the source appears in both
 * lists.
 */
package app.radio;

import com.crystalmissions.skradio.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One row of the streams table: a stream URL of a radio source; id_owner names the source that owns it.
 */
public final class Stream {

    public static final Companion companion = new Companion();

    private final String url;

    public Stream(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public static final class Companion {

        private Companion() {
        }

        public final List<Stream> getStreams(int radioSourceId) {
            return query("id_radio_source = ?", radioSourceId);
        }

        public final List<Stream> getStreamsByOwner(int radioSourceId) {
            return query("id_owner = ?", radioSourceId);
        }

        private List<Stream> query(String where, int id) {
            List<Stream> streams = new ArrayList<>();
            // No row is filtered out: a null url gives a Stream whose url is null.
            for (HashMap<String, String> row : MyApplication.instance.getDatabase().queryRows("streams", where,
                    new String[]{String.valueOf(id)}, "id_stream")) {
                streams.add(new Stream(row.get("url")));
            }
            return streams;
        }
    }
}
