/*
 * Tests RadioSource against the database that MyApplication opens and seeds under Robolectric, so
 * each test starts with the built-in stations stored. The helpers insert a source through
 * DatabaseHelper.insertAll, run raw SQL on the writable database, and find a seeded station by its
 * toString text; seeded is public and static so CastHelperTest can use it too. The cases cover the
 * list queries and their order, favourites with the last played station, the comparators, seeding,
 * immediate writes, full row loading, strict parsing, similar sources by genre, genres and
 * streams, media metadata and the search key.
 */
package app.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.media.MediaMetadataCompat;

import com.crystalmissions.skradio.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.radio2.RadioPrefs;

/**
 * The station jobs, on the database that MyApplication opened and seeded.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioSourceTest {

    /**
     * insertAll writes the generated id back into the source, so the returned object can be looked
     * up by id at once.
     */
    private static RadioSource insert(RadioSource source) {
        MyApplication.instance.getDatabase().insertAll(List.of(source));
        return source;
    }

    private static void sql(String sql, Object... args) {
        MyApplication.instance.getDatabase().getWritableDatabase().execSQL(sql, args);
    }

    private static List<String> names(List sources) {
        List<String> names = new ArrayList<>();
        for (Object source : sources) {
            names.add(source.toString());
        }
        return names;
    }

    /** The stored station of that name. */
    public static RadioSource seeded(String name) {
        // Scans every stored source and fails with the missing name as the message, so the test
        // stops and names the station that was not found.
        for (Object source : RadioSource.companion.getAllSources()) {
            if (source.toString().equals(name)) {
                return (RadioSource) source;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void listsSelectByTheirFlagsInNameOrder() {
        insert(new RadioSource("Zz Own", "lq", "hq", "site", true));
        insert(new RadioSource("Aa Recommended", "lq", "hq", "site", true, 1, "u", false, false, false, true, true));
        seeded("Val 202").setFavourite(true);
        seeded("BestFM").setFavourite(true);

        // The 129 seeded stations plus the two inserted here give 131; the source named "Aa
        // Recommended" sorts first by name, and the own source is the one left out of the 130
        // non-own sources.
        List all = RadioSource.companion.getAllSources();
        assertEquals(131, all.size());
        assertEquals("Aa Recommended", all.get(0).toString());
        assertEquals(List.of("Zz Own"), names(RadioSource.companion.getOwnSources()));
        assertEquals(130, RadioSource.companion.getNonOwnSources().size());
        assertEquals(List.of("Aa Recommended"), names(RadioSource.companion.getRecommendedSources()));
        // Favourites come back in name order, not in the order they were set.
        assertEquals(List.of("BestFM", "Val 202"), names(RadioSource.companion.getFavourites()));
    }

    @Test
    public void favouritesOrderedTakeTheLastPlayedStationOnce() {
        seeded("BestFM").setFavourite(true);
        RadioSource first = seeded("Val 202");
        first.setFavouriteOnly(true);
        first.setFavouriteOrder(5);
        // update stores the in-memory favourite flag and favourite order 5 in the row.
        MyApplication.instance.getDatabase().update(first);
        RadioPrefs.instance.setLastRadioId(MyApplication.instance, seeded("Radio 2").getRadioSourceId());

        // The last played station leads even though it is not a favourite; the others follow by
        // favourite order, 5 before the 999 that setFavourite gives the second favourite.
        assertEquals(List.of("Radio 2", "Val 202", "BestFM"), names(RadioSource.companion.getFavouritesOrdered()));

        RadioPrefs.instance.setLastRadioId(MyApplication.instance, first.getRadioSourceId());
        // When the last played station is itself a favourite, it appears once, at the front.
        assertEquals(List.of("Val 202", "BestFM"), names(RadioSource.companion.getFavouritesOrdered()));
    }

    @Test
    public void comparatorsSortByFavouriteOrderAndByRecommendedPosition() {
        RadioSource five = new RadioSource("five");
        five.setFavouriteOrder(5);
        five.setRecommendedPosition(1);
        RadioSource two = new RadioSource("two");
        two.setFavouriteOrder(2);
        two.setRecommendedPosition(4);
        List<RadioSource> sources = new ArrayList<>(List.of(five, two));

        // Both comparators sort ascending: favourite order 2 before 5, then recommended position 1
        // before 4, so the two sorts give opposite orders.
        sources.sort(RadioSource.companion.favouriteOrderComparator());
        assertEquals(List.of("two", "five"), names(sources));
        sources.sort(RadioSource.companion.recommendedPositionComparator());
        assertEquals(List.of("five", "two"), names(sources));
    }

    @Test
    public void nameOnlySourcesGetTheirOwnUuid() {
        // Each name-only instance gets a uuid different from the other's.
        assertNotEquals(new RadioSource("one").getUuid(), new RadioSource("two").getUuid());
    }

    @Test
    public void seedingInsertsEveryBuiltInStationWithItsNewId() {
        // MyApplication has already seeded once, so this call adds a second copy of the 129
        // stations; the first batch took autoincrement ids 1 to 129, so every new id is above 129.
        List seeded = RadioSource.companion.insertDefaultSources();

        assertEquals(129, seeded.size());
        Set<Integer> ids = new HashSet<>();
        for (Object source : seeded) {
            RadioSource station = (RadioSource) source;
            assertTrue(station.getRadioSourceId() > 129);
            ids.add(station.getRadioSourceId());
            // Loading by the written-back id reads the same name, which shows each id was set on
            // the right entity.
            assertEquals(station.getName(), new RadioSource(station.getRadioSourceId()).getName());
        }
        // 129 distinct ids means no two entities got the same id.
        assertEquals(129, ids.size());
        // Two batches of 129 give 258 stored sources.
        assertEquals(258, RadioSource.companion.getAllSources().size());
    }

    @Test
    public void setFavouriteIsWrittenAtOnce() {
        int id = seeded("Val 202").getRadioSourceId();
        // A new instance is loaded afterwards, so the flag must have reached the database, not
        // just this object.
        new RadioSource(id).setFavourite(true);
        RadioSource stored = new RadioSource(id);
        assertTrue(stored.isFavourite());
        // Setting a favourite gives it order 999, and unsetting it resets the order to 0.
        assertEquals(999, stored.getFavouriteOrder());

        stored.setFavourite(false);
        stored = new RadioSource(id);
        assertFalse(stored.isFavourite());
        assertEquals(0, stored.getFavouriteOrder());
    }

    @Test
    public void lastRadioStationLoadsTheWholeRow() throws ParseException {
        // The date has no milliseconds; the final equality expects the TEXT column to give back
        // this exact instant.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2026-03-04 05:06:07");
        RadioSource source = new RadioSource("Full", "lq", "hq", "https://site", true, 7, "uuid-1", true, true, false, true, false);
        source.setDescription("description");
        source.setNews("news");
        source.setNewsLink("news link");
        source.setListeningPosition(42);
        source.setLastUpdated(date);
        insert(source);
        RadioPrefs.instance.setLastRadioId(MyApplication.instance, source.getRadioSourceId());

        // getLastRadioStation loads by the id saved just before, so every value checked below
        // comes from the stored row.
        RadioSource loaded = RadioPrefs.instance.getLastRadioStation();
        assertEquals(List.of("Full", "lq", "hq", "https://site", "description", "news", "news link", "uuid-1"),
                List.of(loaded.getName(), loaded.getLowQualityUrl(), loaded.getHighQualityUrl(), loaded.getWebsite(),
                        loaded.getDescription(), loaded.getNews(), loaded.getNewsLink(), loaded.getUuid()));
        // The favourite order keeps its default 0, since the constructor never sets it.
        assertEquals(List.of(42, 7, 0), List.of(loaded.getListeningPosition(), loaded.getRecommendedPosition(), loaded.getFavouriteOrder()));
        assertEquals(List.of(true, true, true, false, true, false, false, false),
                List.of(loaded.isRecommended(), loaded.hasLogo(), loaded.isAdFree(), loaded.isHideStream(), loaded.isApproved(),
                        loaded.isRecommendable(), loaded.isFavourite(), loaded.isOwn()));
        assertEquals(date, loaded.getLastUpdated());
    }

    @Test
    public void rowsAreReadByStrictRules() {
        RadioSource source = seeded("Val 202");
        int id = source.getRadioSourceId();
        // Only 1 is true.
        sql("UPDATE radio_sources SET is_ad_free = 2, is_approved = 1 WHERE id_radio_source = ?", id);
        assertFalse(new RadioSource(id).isAdFree());
        // The same row's is_approved of 1 reads true, so the false above comes from the value 2,
        // not from the row.
        assertTrue(new RadioSource(id).isApproved());

        // A date written as NULL reads back as null.
        source.setLastUpdated(new Date());
        // A date is written first and then null, which checks that update clears the column
        // instead of skipping null fields.
        MyApplication.instance.getDatabase().update(source);
        source.setLastUpdated(null);
        MyApplication.instance.getDatabase().update(source);
        assertNull(MyApplication.instance.getDatabase().loadRow(source).get("date_last_updated"));
        assertNull(new RadioSource(id).getLastUpdated());

        // A missing id fails.
        try {
            // Construction alone reads the row, so the missing id fails right here with a
            // NullPointerException.
            new RadioSource(9999);
            fail();
        } catch (NullPointerException expected) {
        }

        // A bad date or number fails the whole query.
        sql("UPDATE radio_sources SET date_last_updated = 'yesterday' WHERE id_radio_source = ?", id);
        try {
            RadioSource.companion.getAllSources();
            fail();
        } catch (Exception expected) {
            // Catching Exception and then checking its type lets the test require a ParseException
            // without the call having to declare it.
            assertTrue(expected instanceof ParseException);
        }
        // The date is reset to NULL, so only the bad number can cause the second failure.
        sql("UPDATE radio_sources SET date_last_updated = NULL, listening_position = 'x' WHERE id_radio_source = ?", id);
        try {
            RadioSource.companion.getAllSources();
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void similarSourcesShareMostGenresFirstAndStopAtTen() {
        RadioSource self = seeded("Val 202");
        // With no genres assigned, no source shares one, so the list starts empty.
        assertTrue(self.getSimilarSources().isEmpty());
        sql("INSERT INTO genres (id_genre, name) VALUES (1, 'Pop'), (2, 'Rock'), (3, 'Jazz')");
        sql("INSERT INTO radio_genres VALUES (?, 1), (?, 2)", self.getRadioSourceId(), self.getRadioSourceId());
        RadioSource both = insert(new RadioSource("Zed", "lq", "hq", "site", false));
        sql("INSERT INTO radio_genres VALUES (?, 1), (?, 2)", both.getRadioSourceId(), both.getRadioSourceId());
        // Eleven one-genre matches push the candidates past the limit of ten.
        for (int i = 0; i < 11; i++) {
            sql("INSERT INTO radio_genres VALUES (?, 1)", insert(new RadioSource("S" + i, "lq", "hq", "site", false)).getRadioSourceId());
        }
        RadioSource unrecommendable = new RadioSource("A", "lq", "hq", "site", false);
        unrecommendable.setRecommendable(false);
        sql("INSERT INTO radio_genres VALUES (?, 2)", insert(unrecommendable).getRadioSourceId());
        sql("INSERT INTO radio_genres VALUES (?, 3)", insert(new RadioSource("B", "lq", "hq", "site", false)).getRadioSourceId());

        // Zed shares two genres and leads despite its name; the eleven S sources share one each
        // and follow in text order, where S10 sorts before S2, until the cap of ten drops S8 and
        // S9. A shares genre 2 but is excluded as unrecommendable, and B shares none.
        assertEquals(List.of("Zed", "S0", "S1", "S10", "S2", "S3", "S4", "S5", "S6", "S7"), names(self.getSimilarSources()));
    }

    @Test
    public void genresAssignmentsAndStreamsBelongToTheirSource() {
        RadioSource source = seeded("Val 202");
        int id = source.getRadioSourceId();
        int other = seeded("Radio 2").getRadioSourceId();
        sql("INSERT INTO genres (id_genre, name) VALUES (1, 'Rock'), (2, 'Pop'), (3, 'Jazz')");
        sql("INSERT INTO radio_genres VALUES (?, 1), (?, 2), (?, 3)", id, id, other);
        // Three streams: own names the source in id_radio_source and the other station as owner,
        // owned is the reverse, and both names the source in both columns.
        sql("INSERT INTO streams (id_radio_source, id_owner, url) VALUES (?, ?, 'own'), (?, ?, 'owned'), (?, ?, 'both')",
                id, other, other, id, id, id);

        List<String> genres = new ArrayList<>();
        for (Object genre : source.getGenres()) {
            genres.add(((Genre) genre).getName());
        }
        // Names sort Pop before Rock although Rock has the lower id, and the other station's Jazz
        // is left out.
        assertEquals(List.of("Pop", "Rock"), genres);
        assertEquals(2, source.getGenreAssignments().size());
        List<String> streams = new ArrayList<>();
        for (Object stream : source.getStreams()) {
            streams.add(((Stream) stream).getUrl());
        }
        // Each query keeps id_stream order and ignores the other column.
        assertEquals(List.of("own", "both"), streams);
        streams.clear();
        for (Object stream : source.getStreamsByOwner()) {
            streams.add(((Stream) stream).getUrl());
        }
        assertEquals(List.of("owned", "both"), streams);
    }

    @Test
    public void mediaMetadataCarriesIdTitleUrlAndLogo() {
        RadioSource source = insert(new RadioSource("Logo", "low", "high", "site", "uuid-2", true));

        MediaMetadataCompat high = source.toMediaMetadata(true);
        // The media id is the row id followed by "@" and the app's package name, as MediaIdSuffix
        // builds it.
        assertEquals(source.getRadioSourceId() + "@com.crystalmissions.siradio", high.getString("android.media.metadata.MEDIA_ID"));
        assertEquals("Logo", high.getString("android.media.metadata.TITLE"));
        assertEquals("high", high.getString("android.media.metadata.MEDIA_URI"));
        // The icon is the logos/<uuid>.png file under the app's files dir, as RadioText.getLogoUri
        // builds it.
        assertEquals("file://" + MyApplication.instance.getFilesDir() + "/logos/uuid-2.png",
                high.getString("android.media.metadata.DISPLAY_ICON_URI"));
        // Passing false picks the low quality URL.
        assertEquals("low", source.toMediaMetadata(false).getString("android.media.metadata.MEDIA_URI"));
        // A seeded station carries no icon URI, unlike the source inserted above.
        assertNull(seeded("Val 202").toMediaMetadata(true).getString("android.media.metadata.DISPLAY_ICON_URI"));
    }

    @Test
    public void searchKeyJoinsNormalizedNameAndWebsite() {
        assertEquals("radiostajerskivalexample.si/radio",
                new RadioSource("Radio Štajerski Val!", null, null, "HTTPS://www.Example.si/radio/", false).getSearchKey());
        // A null name and a null website each normalize to "", so the key is empty.
        assertEquals("", new RadioSource(null, null, null, null, false).getSearchKey());
    }
}
