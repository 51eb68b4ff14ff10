/*
 * Models one radio station row of the radio_sources table and converts it between database row
 * maps, ContentValues and media-session metadata. Reads go through the companion's
 * queryRadioSources, which turns each row map of strings into an instance, or through the id
 * constructor, which sets the id and then calls loadFields. Writes go the other way through
 * toContentValues. Flags are stored as 1 or 0, and dates as "yyyy-MM-dd HH:mm:ss" text in the
 * default locale. Most setters only change a field, while setFavourite also writes the row at
 * once; genre, stream and similarity lookups all key off getRadioSourceId, so the id must be set
 * before they run.
 */
package app.radio;

import collections.CollectionUtils;

import android.content.ContentValues;
import android.support.v4.media.MediaMetadataCompat;

import app.radio2.MediaIdSuffix;
import app.radio2.RadioPrefs;
import app.radio2.RadioText;

import com.crystalmissions.skradio.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import model.DbEntity;

import runtime.AppContext;
import runtime.Checks;
import runtime.Marker;

import database.DatabaseHelper;

/**
 * Instances come from three paths: queries, where the id is already known from the row; the id
 * constructor, which loads the row immediately; and the convenience constructors, which start with
 * id 0 and are written to the database elsewhere, for example in bulk by insertDefaultSources.
 */
public final class RadioSource extends BaseEntity implements DbEntity {

     /**
      * Single shared companion, created through the Marker overload with null. Its query helpers
      * are instance methods, so static entry points such as Companion.query take the companion as
      * an explicit argument.
      */
     public static final Companion companion = new Companion(null);

     public static final int $stable = 8;

     /**
      * Numeric database key, always assigned through setRadioSourceId. Every convenience
      * constructor sets it to 0, and the id constructor sets it before loading, because loadFields
      * and every genre or stream lookup use it.
      */
     private int radioSourceId;

     /**
      * Stream address toMediaMetadata uses when asked for low quality. Most built-in entries give
      * the same address for both qualities, so the choice often makes no difference.
      */
     private String lowQualityUrl;

     /**
      * Stream address toMediaMetadata uses when asked for high quality; stored in the url_hq
      * column, while the low-quality one goes to url_lq.
      */
     private String highQualityUrl;

     /**
      * Part of getSearchKey after normalization, so changing it changes the key a source is found
      * by.
      */
     private String website;

     /**
      * Drives equality, toString, the media title and getSearchKey, and is the default sort column
      * of most companion queries.
      */
     private String name;

     private String description;

     private String news;

     private String newsLink;

     /**
      * Stored and parsed as a plain int; nothing in this class reads it beyond copying it to and
      * from the row.
      */
     private int listeningPosition;

     /**
      * Persisted as the favourite column; setFavourite keeps it and favouriteOrder in step, while
      * setFavouriteOnly changes this field alone.
      */
     private boolean favourite;

     private boolean recommended;

     /**
      * Starts true, and the full constructor resets it to true before copying its parameter, so a
      * source counts as recommendable unless the row or caller says otherwise. getSimilarSources
      * only returns rows whose is_recommendable is 1.
      */
     private boolean recommendable = true;

     /**
      * Kept only in memory: constructors start it as an empty list, setRelatedSources replaces it,
      * and neither toContentValues nor the readers touch it, so it is lost on reload.
      */
     private List relatedSources;

     /**
      * Sort key for recommendedPositionComparator, compared ascending; the database queries here
      * never order by it.
      */
     private int recommendedPosition;

     /**
      * Together with name, the only state compared by equals; getOwnSources and getNonOwnSources
      * filter on its column.
      */
     private boolean own;

     /**
      * Sort key for favourites, compared ascending both in SQL by getFavouritesOrdered and in
      * memory by favouriteOrderComparator. setFavourite writes 999 when marking and 0 when
      * unmarking, so a newly marked source lands after favourites with smaller orders until
      * setFavouriteOrder moves it.
      */
     private int favouriteOrder;

     /**
      * Text identifier separate from the numeric id. The name-only constructor generates a random
      * one, each built-in entry carries a fixed one, and the own-flag constructor leaves it null.
      */
     private String uuid;

     /**
      * Decides whether toMediaMetadata supplies a display icon URI, and is the first ordering key
      * of the similar-source query, so sources with a logo come first from the database.
      */
     private boolean hasLogo;

     private boolean adFree;

     private boolean hideStream;

     private boolean approved;

     /**
      * Round-trips as "yyyy-MM-dd HH:mm:ss" text, formatted and parsed with the default locale.
      * Null in memory is written as SQL NULL and read back as null.
      */
     private Date lastUpdated;

    /**
     * Holds the table-wide operations: the generic row query and its preset filters, two
     * comparators, and the bulk insert of built-in stations. All of them reach the database
     * through the application instance.
     */
    public static final class Companion {
         /**
          * The Marker argument is ignored; this overload only forwards to the private no-argument
          * constructor.
          */
         public Companion(Marker marker) {
            this();
         }

         private Companion() {}

         /**
          * Orders by ascending favouriteOrder using int subtraction. For orders 3 and 999 it
          * returns 3 - 999 = -996, so the first source sorts earlier. Both arguments pass the
          * not-null parameter check first.
          */
         private static final int compareByFavouriteOrder(RadioSource o1, RadioSource o2) {
            Checks.checkNotNullParameter(o1, "o1");
            Checks.checkNotNullParameter(o2, "o2");
            return o1.getFavouriteOrder() - o2.getFavouriteOrder();
         }

         /**
          * Same scheme for recommendedPosition: positions 5 and 2 give 5 - 2 = 3, a positive
          * result, so the second source sorts first.
          */
         private static final int compareByRecommendedPosition(RadioSource o1, RadioSource o2) {
            Checks.checkNotNullParameter(o1, "o1");
            Checks.checkNotNullParameter(o2, "o2");
            return o1.getRecommendedPosition() - o2.getRecommendedPosition();
         }

         /**
          * Static gateway to the private queryRadioSources, used by instance code such as
          * getSimilarSources. The companion to run against is passed in rather than read from the
          * static field.
          */
         public static final List query(Companion companion, String whereClause, String[] whereArgs, String orderBy, boolean distinct) {
            return companion.queryRadioSources(whereClause, whereArgs, orderBy, distinct);
         }

        /**
         * Runs one query on radio_sources and turns each returned row into a RadioSource, keeping
         * the database's row order, which follows orderBy. whereClause and whereArgs go to the
         * helper unchanged, so the ? placeholders must match the array length; null for both, as
         * in getAllSources, selects every row. No rows gives an empty list.
         */
        private List queryRadioSources(String whereClause, String[] whereArgs, String orderBy, boolean distinct) {
            try {
                // The database is fetched from the application instance on each call instead of
                // being held in a field.
                DatabaseHelper db = MyApplication.instance.getDatabase();
                 String table = "radio_sources";
                 // Among the callers in this class, only getSimilarSources asks for distinct rows;
                 // the preset filters pass false.
                 List rows = distinct ? db.queryDistinctRows(table, whereClause, whereArgs, orderBy) : db.queryRows(table, whereClause, whereArgs, orderBy);

                 List result = new ArrayList();

                 // Each row is a map from column name to value, cast here to strings, which is why
                 // numeric and flag columns go through Integer.parseInt below.
                 for (HashMap row : (List<HashMap>) rows) {
                     // Reset to null for every row so a row without a date never keeps the
                     // previous row's value.
                     Date dateLastUpdated = null;
                     String dateString = (String)row.get("date_last_updated");
                     if (dateString != null) {
                         // A new formatter per row, with the same pattern and default locale
                         // toContentValues writes with. Text in another shape makes parse throw
                         // ParseException, which reaches the catch below and ends the whole query.
                         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                         dateLastUpdated = sdf.parse(dateString);
                     }

                     // The id column must be present. A non-numeric value makes parseInt throw
                     // NumberFormatException, which aborts the query rather than skipping the row.
                     Object value = row.get("id_radio_source");
                     Checks.checkNotNull(value);
                     int id = Integer.parseInt((String) value);
                     // Text columns are copied as-is and may be null; only the numeric and flag
                     // columns get the not-null check.
                     String name = (String)row.get("name");
                    String urlLQ = (String)row.get("url_lq");
                    String urlHQ = (String)row.get("url_hq");
                    String website = (String)row.get("website");
                    String description = (String)row.get("description");
                    String news = (String)row.get("news");
                    String newsLink = (String)row.get("news_link");
                     value = row.get("listening_position");
                     Checks.checkNotNull(value);
                     int listeningPosition = Integer.parseInt((String) value);
                     value = row.get("favourite");
                     Checks.checkNotNull(value);
                     // Flags are true only for exactly 1: "1" gives true, while "0" or "2" both
                     // give false. The same rule applies to every flag below.
                     boolean isFavourite = 1 == Integer.parseInt((String) value);
                     value = row.get("recommended");
                     Checks.checkNotNull(value);
                     boolean isRecommended = 1 == Integer.parseInt((String) value);
                     value = row.get("recommended_position");
                     Checks.checkNotNull(value);
                     // Parsed as a plain int, like listening_position and favourite_order; only
                     // the id and these three keep their numeric value.
                     int recommendedPosition = Integer.parseInt((String) value);
                     value = row.get("is_own");
                     Checks.checkNotNull(value);
                     boolean isOwn = 1 == Integer.parseInt((String) value);
                     value = row.get("favourite_order");
                     Checks.checkNotNull(value);
                     int favouriteOrder = Integer.parseInt((String) value);
                    String uuid = (String)row.get("uuid");
                     value = row.get("has_logo");
                     Checks.checkNotNull(value);
                     boolean hasLogo = 1 == Integer.parseInt((String) value);
                     value = row.get("is_ad_free");
                     Checks.checkNotNull(value);
                     boolean adFree = 1 == Integer.parseInt((String) value);
                     value = row.get("is_hide_stream");
                     Checks.checkNotNull(value);
                     boolean hideStream = 1 == Integer.parseInt((String) value);
                     value = row.get("is_approved");
                     Checks.checkNotNull(value);
                     boolean isApproved = 1 == Integer.parseInt((String) value);
                     value = row.get("is_recommendable");
                     Checks.checkNotNull(value);
                     // This column is read from the row rather than left at its default, so a
                     // stored 0 makes the source non-recommendable.
                     boolean isRecommendable = 1 == Integer.parseInt((String) value);
                     // Built through the public constructor with a null Marker. That constructor
                     // ignores the marker and copies every parsed value, leaving relatedSources as
                     // an empty list.
                     result.add(
                        new RadioSource(
                           id,
                           name,
                           urlLQ,
                           urlHQ,
                           website,
                           description,
                           news,
                           newsLink,
                           listeningPosition,
                           isFavourite,
                           isRecommended,
                           recommendedPosition,
                           isOwn,
                           favouriteOrder,
                           uuid,
                           hasLogo,
                           adFree,
                           hideStream,
                           isApproved,
                           isRecommendable,
                           dateLastUpdated,
                           null
                        )
                     );
                  }

                  return result;
            } catch (Throwable thrown) {
               // Any failure, including the checked ParseException, leaves through rethrow
               // unchanged instead of being wrapped, so callers see the original exception type.
               throw rethrow(thrown);
            }
        }

         /**
          * Every row, ordered by name, with no filter.
          */
         public final List getAllSources() {
            return queryRadioSources(null, null, "name", false);
         }

         /**
          * Rows with is_own bound to "1", ordered by name; getNonOwnSources is the same query with
          * "0".
          */
         public final List getOwnSources() {
            return queryRadioSources("is_own = ?", new String[]{"1"}, "name", false);
         }

         public final List getNonOwnSources() {
            return queryRadioSources("is_own = ?", new String[]{"0"}, "name", false);
         }

         /**
          * Recommended rows ordered by name; for position order, sort the result with
          * recommendedPositionComparator.
          */
         public final List getRecommendedSources() {
            return queryRadioSources("recommended = ?", new String[]{"1"}, "name", false);
         }

         /**
          * Favourites plus the source whose id RadioPrefs returns from getLastRadioId, ordered by
          * favourite_order. That source is included even when it is not a favourite. With
          * favourite_order 0, as setFavourite leaves it after unmarking, it sorts ahead of
          * favourites with positive orders. If that id is already a favourite, the OR still
          * matches its row once.
          */
         public final List getFavouritesOrdered() {
         return queryRadioSources("favourite = ? OR id_radio_source = ?",
                 new String[]{"1", String.valueOf(RadioPrefs.instance.getLastRadioId())}, "favourite_order", false);
         }

         /**
          * Same favourites as above but without the extra id, and ordered by name instead of
          * favourite_order.
          */
         public final List getFavourites() {
            return queryRadioSources("favourite = ?", new String[]{"1"}, "name", false);
         }

         /**
          * Comparator form of compareByFavouriteOrder for sorting in memory, giving the same
          * ascending order that getFavouritesOrdered gets from SQL.
          */
         public final Comparator favouriteOrderComparator() {
            return (Comparator<RadioSource>) (first, second) -> compareByFavouriteOrder(first, second);
         }

        /**
         * Comparator form of compareByRecommendedPosition, ascending by recommendedPosition.
         */
        public final Comparator recommendedPositionComparator() {
            return (Comparator<RadioSource>) (first, second) -> compareByRecommendedPosition(first, second);
        }

      /**
       * Builds the fixed list of built-in stations with the six-argument constructor and passes it
       * to the database helper's insertAll, returning what that call returns. Each entry gives
       * name, low-quality URL, high-quality URL, website, a fixed uuid and hasLogo. Every entry
       * starts with id 0, not favourite, not recommended, not own and recommendable. Entries are
       * added in a fixed order that the list passes to insertAll as-is.
       */
      public final List insertDefaultSources() {
         List radioSources = new ArrayList();
         radioSources.add(
            new RadioSource(
               "BestFM",
               "https://live.radio.si/BestFM",
               "https://live.radio.si/BestFM",
               "https://bestfm.si/",
               "0239de1a-38d0-4994-98ca-9be66e7a08f8",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Bum Radio Live",
               "https://cast4.my-control-panel.com/proxy/ekogeado?mp=//stream",
               "https://cast4.my-control-panel.com/proxy/ekogeado?mp=//stream",
               "https://bumradio.live/",
               "1abbd07f-8636-44e5-a8c7-e55c7da72b98",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Croradio",
               "https://ec2s.crolive.com.hr:1615/stream",
               "https://ec2s.crolive.com.hr:1615/stream",
               "https://croradio.eu/wp/",
               "b4fabe77-ceda-41f1-82d0-d5c873d0dc5e",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Enter Radio",
               "https://stream.nextmedia.si/hls2/ent/live.m3u8",
               "https://stream.nextmedia.si/hls2/ent/live.m3u8",
               "https://enter.radio/",
               "c20f8152-3adc-49be-a5bc-3d652463e1ec",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center",
               "http://stream2.radiocenter.si:8000/center",
               "http://stream2.radiocenter.si:8000/center",
               "https://www.radiocenter.si/",
               "f49b536f-d3de-43c3-b6dc-4438971fc6c1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center 80's",
               "http://stream3.radiocenter.si:8064/;",
               "http://stream3.radiocenter.si:8064/;",
               "https://www.radiocenter.si/",
               "e7af97c4-0083-491a-90e9-fae6a4d284e2",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center fresh pop",
               "http://stream3.radiocenter.si:8058/;",
               "http://stream3.radiocenter.si:8058/;",
               "https://www.radiocenter.si/",
               "f062a18b-7f92-421b-bb11-7a7fc8b6d941",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center latin",
               "http://stream3.radiocenter.si:8200/;",
               "http://stream3.radiocenter.si:8200/;",
               "https://www.radiocenter.si/",
               "4f106507-7b12-4ad3-90ac-9201e5938c2b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center love",
               "http://stream3.radiocenter.si:8060/;",
               "http://stream3.radiocenter.si:8060/;",
               "https://www.radiocenter.si/",
               "676f71e4-7c15-4d8e-911e-096dae2f9a49",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center megamix",
               "http://stream3.radiocenter.si:8066/;",
               "http://stream3.radiocenter.si:8066/;",
               "https://www.radiocenter.si/",
               "178cd799-8bec-4a1a-9a6c-25d0cbb34da2",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center top 100",
               "http://stream3.radiocenter.si:9020/;",
               "http://stream3.radiocenter.si:9020/;",
               "https://www.radiocenter.si/",
               "a6c61492-de9f-445f-b08b-f4c6f4091ab2",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Hitradio Center yu",
               "http://stream3.radiocenter.si:8100/;",
               "http://stream3.radiocenter.si:8100/;",
               "https://www.radiocenter.si/",
               "d20e777e-c476-4c3d-9cb7-7bba0f701297",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "INFiRE.si Radio",
               "https://a1.asurahosting.com:10920/radio.mp3",
               "https://a1.asurahosting.com:10920/radio.mp3",
               "https://a1.asurahosting.com/public/infire.si_radio",
               "7c1760cb-2ac1-4a5b-bfaa-368f44836500",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Katoliški radio MIR Slovenija",
               "https://listen.radioking.com/radio/84823/stream/123070",
               "https://listen.radioking.com/radio/84823/stream/123070",
               "http://katoliskiradiomirslovenija.si/",
               "3c7419fd-60ff-4197-be75-24d337912245",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Koroški Radio",
               "https://live.radio.si/Koroski",
               "https://live.radio.si/Koroski",
               "http://www.koroski-radio.si",
               "3ae8ba75-a13c-470e-a8ed-a31e19cd02b1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Moj Radio",
               "https://stream.mojradio.si:8000/mojradio",
               "https://stream.mojradio.si:8000/mojradio",
               "https://mojradio.si/",
               "277b1f44-d315-422d-94bc-ac7f17f438fa",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "NORadio",
               "http://tigr.no-ip.org:8000/noradio.mp3",
               "http://tigr.no-ip.org:8000/noradio.mp3",
               "http://www.noradio.org/",
               "0945cfeb-7beb-4ac1-8873-00d8be429677",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Primorski val",
               "https://altair.streamerr.co/stream/primorskival",
               "https://altair.streamerr.co/stream/primorskival",
               "http://www.primorskival.si/",
               "b80a6252-f2b9-4475-a2f6-ed3f702c3f60",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Belokranjska Regija",
               "http://live.radio1.si/Radio1BK",
               "http://live.radio1.si/Radio1BK",
               "https://www.radio1.si",
               "de613fe0-97fd-4cc4-83ce-63eedfc202f9",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Celje",
               "http://live.radiotriglav.si/Radio1CE",
               "http://live.radiotriglav.si/Radio1CE",
               "https://www.radio1.si",
               "26219a96-ba87-4977-b925-ba0197d31336",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Dolenjska In Posavska Regija",
               "http://live.radio1.si/Radio1NM",
               "http://live.radio1.si/Radio1NM",
               "https://www.radio1.si",
               "0ce2d291-4e40-4fd2-a704-a7e592fd59e4",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Gorenjska Regija",
               "http://live.radio1.si/Radio1GOR",
               "http://live.radio1.si/Radio1GOR",
               "https://www.radio1.si",
               "41148a83-75a0-418f-afa9-48e48edb0c16",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Koroška Regija",
               "http://live.radio1.si/Radio1KOR",
               "http://live.radio1.si/Radio1KOR",
               "https://www.radio1.si",
               "8c4a79d9-364a-4215-b40b-f4144d70ab65",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Litijska Regija",
               "http://live.radio1.si/Radio1LI",
               "http://live.radio1.si/Radio1LI",
               "https://www.radio1.si",
               "1a03e257-fec6-43a6-a301-2eb81982f086",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Ljubljanska Regija",
               "http://live.radio1.si/Radio1",
               "http://live.radio1.si/Radio1",
               "https://www.radio1.si",
               "655b4d98-efab-496c-accc-961ba7d7afe4",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Mariborska Regija",
               "http://live.radio1.si/Radio1MB",
               "http://live.radio1.si/Radio1MB",
               "https://www.radio1.si",
               "4dc5c5f8-4ea4-4b04-8891-3842954e90a7",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Obalna Regija",
               "http://live.radio1.si/Radio1PO",
               "http://live.radio1.si/Radio1PO",
               "https://www.radio1.si",
               "842d53f0-92bf-4ccc-8f06-c09007ddb35c",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Pomurska Regija",
               "http://live.radio1.si/Radio1PR",
               "http://live.radio1.si/Radio1PR",
               "https://www.radio1.si",
               "d3baca1e-0a74-4d02-9e9f-b9215c0ed06f",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Primorska Regija",
               "http://live.radio1.si/Radio1PRI",
               "http://live.radio1.si/Radio1PRI",
               "https://www.radio1.si",
               "000b3da7-5cd2-4b40-8d9f-e56fce800666",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Regija Vrhnika - Grosuplje",
               "http://live.radio1.si/Radio1VR",
               "http://live.radio1.si/Radio1VR",
               "https://www.radio1.si",
               "276bbbbe-54f3-4390-bcc1-9f849d8e3caa",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Ribniška In Kočevska Regija",
               "http://live.radio1.si/Radio1RIB",
               "http://live.radio1.si/Radio1RIB",
               "https://www.radio1.si",
               "3bd49967-00bb-45f0-962a-b73b725aaa7b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 - Savinjska Regija",
               "http://live.radio1.si/Radio1CE",
               "http://live.radio1.si/Radio1CE",
               "https://www.radio1.si",
               "54e413b7-dcfa-4afb-b830-26f42449b1ed",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 1 80-a",
               "https://live.radio.si/Radio80",
               "https://live.radio.si/Radio80",
               "https://radio80.si/",
               "8548cd33-c765-4e4f-a72e-c9059da4dd7d",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 105 Selnica",
               "https://azuracast.novi-net.net/radio/8050/radio105.aac",
               "https://azuracast.novi-net.net/radio/8050/radio105.aac",
               "http://www.radio105.hr",
               "a4da7131-7e3c-4692-9c0b-77c37b5d0c56",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 2",
               "https://live.radio.si/Radio2",
               "https://live.radio.si/Radio2",
               "https://www.radio2.si/",
               "ce1bc351-61d7-4608-9840-61efee17a730",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio 94",
               "http://77.38.12.198:8000/radio94",
               "http://77.38.12.198:8000/radio94",
               "https://www.radio94.si",
               "d993031c-8bdd-496a-8a5f-de6c7666949d",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Agora",
               "http://livestream.agora.at/agora",
               "http://livestream.agora.at/agora",
               "https://www.agora.at",
               "8e429f19-7481-4293-b5f8-81a0db2d94a8",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual",
               "http://stream.radioaktual.si/Aktual",
               "http://stream.radioaktual.si/Aktual",
               "http://www.radioaktual.si",
               "275fd744-b674-4632-8f16-04d0afd32e63",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Dalmacija",
               "http://stream.radioaktual.si/AktualDalmacija",
               "http://stream.radioaktual.si/AktualDalmacija",
               "https://radioaktual.si",
               "f25a3011-1ab2-418e-9c61-6c828c996159",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Galama",
               "https://live.radio.si/AktualGalama",
               "https://live.radio.si/AktualGalama",
               "https://radioaktual.si",
               "75247a4e-1d0f-4652-8d72-daab27b4cb74",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Kum",
               "https://live.radio.si/AktualK",
               "https://live.radio.si/AktualK",
               "https://radioaktual.si",
               "a70eee88-ac47-4487-8d51-483d36c35e23",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Nostalgija",
               "https://live.radio.si/AktualNostalgija",
               "https://live.radio.si/AktualNostalgija",
               "https://radioaktual.si",
               "dae8d45b-d8da-4535-8241-9a9a10232a95",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Obala",
               "http://stream.radioaktual.si/AktualO",
               "http://stream.radioaktual.si/AktualO",
               "https://radioaktual.si",
               "9d3c20a9-e517-45a4-b732-548a68314dd1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Aktual Studio D",
               "http://stream.radioaktual.si/AktualD",
               "http://stream.radioaktual.si/AktualD",
               "https://radioaktual.si",
               "7a786568-617d-4817-8d7d-0113cc5290cc",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Antena",
               "http://live.radioantena.si/Antena",
               "http://live.radioantena.si/Antena",
               "https://radioantena.si/",
               "95e3db61-e9f1-4743-bbcb-90ffbdfb4b85",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Antena Štajerska",
               "http://live.radioantena.si/Antena-Stajerska",
               "http://live.radioantena.si/Antena-Stajerska",
               "https://www.radioantena.si",
               "fb40d4cf-9f18-472e-b043-17e504d59570",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio ARS",
               "http://mp3.rtvslo.si/ars",
               "http://mp3.rtvslo.si/ars",
               "https://ars.rtvslo.si",
               "f50139a1-002a-49fe-8158-3186e2b760c4",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio BOB",
               "http://live.radiobob.si/Europa05",
               "http://live.radiobob.si/Europa05",
               "https://radiobob.svet24.si/",
               "6816be76-1563-47fc-b984-5f38854f6b84",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Brežice Eu",
               "https://stream.radiojar.com/a62vxp5uvueuv",
               "https://stream.radiojar.com/a62vxp5uvueuv",
               "https://radio.brezice.eu",
               "5f39213f-8429-420e-ae0e-a8fc5a164cb6",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capodistria",
               "http://mp3.rtvslo.si/capo",
               "http://mp3.rtvslo.si/capo",
               "http://www.rtvslo.si/radiocapodistria/",
               "6093bad7-b4ac-4fee-859d-40695040265e",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris",
               "https://stream.exit.si/live",
               "https://stream.exit.si/live",
               "https://www.radiocapris.si/",
               "6cafd38a-de42-4a30-b1e0-31a651724df9",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - 80's",
               "https://stream.exit.si/80",
               "https://stream.exit.si/80",
               "https://www.radiocapris.si/",
               "e7eadbb3-98fc-45f8-aee6-ee53c5745078",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - 90's Dance",
               "https://stream.exit.si/MEGAMIX",
               "https://stream.exit.si/MEGAMIX",
               "https://www.radiocapris.si/",
               "7240cda2-c58e-4da8-a1e0-b56d90101092",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - 90's Pop",
               "https://stream.exit.si/90",
               "https://stream.exit.si/90",
               "https://www.radiocapris.si/",
               "9fc6f639-a5e9-40de-be8c-d4702b076744",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Dalmacija",
               "https://stream.exit.si/DALMACIJA",
               "https://stream.exit.si/DALMACIJA",
               "https://www.radiocapris.si/",
               "61c1ca6d-a3a6-491c-bf64-7de2640682ca",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - ExYu",
               "https://stream.exit.si/EXYU",
               "https://stream.exit.si/EXYU",
               "https://www.radiocapris.si/",
               "c86690ae-c8b1-4039-abd1-4869f63fa2a7",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Hits",
               "https://stream.exit.si/HITS",
               "https://stream.exit.si/HITS",
               "https://www.radiocapris.si/",
               "5d295e0c-f71d-4e5d-b85b-d78b98560f2f",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - In the Mix",
               "https://stream.exit.si/INTHEMIX",
               "https://stream.exit.si/INTHEMIX",
               "https://www.radiocapris.si/",
               "d8b61b62-fb89-4803-a8e7-b069f7bd1dd1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - ITA",
               "https://stream.exit.si/ITA",
               "https://stream.exit.si/ITA",
               "https://www.radiocapris.si/",
               "3200de25-cf5a-4590-af18-278c1a4b1b8e",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Love",
               "https://stream.exit.si/LOVE",
               "https://stream.exit.si/LOVE",
               "https://www.radiocapris.si/",
               "a18e2e48-402e-405f-a22a-dfe3cf610f0c",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Poletje",
               "https://stream.exit.si/POLETJE",
               "https://stream.exit.si/POLETJE",
               "https://www.radiocapris.si/",
               "33481d1c-6ecb-45d7-9100-31dc968f6665",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Rock",
               "https://stream.exit.si/ROCK",
               "https://stream.exit.si/ROCK",
               "https://www.radiocapris.si/",
               "c6f8eaa1-b129-4cdb-9c4d-da6760ffb68a",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - SLO",
               "https://stream.exit.si/SLO",
               "https://stream.exit.si/SLO",
               "https://www.radiocapris.si/",
               "b1397877-1061-47be-a1f9-aacda73d4d37",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Capris - Spomini",
               "https://stream.exit.si/SPOMINI",
               "https://stream.exit.si/SPOMINI",
               "https://www.radiocapris.si/",
               "0bb2a035-56f6-4ec8-9cef-a2ee1a5d963c",
               false
            )
         );
         // One of the few entries with hasLogo true, so toMediaMetadata sets a display icon URI
         // for it.
         radioSources.add(
            new RadioSource(
               "Radio Celje",
               "http://stream.rgl.si/Celje",
               "http://stream.rgl.si/Celje",
               "https://www.radiocelje.si",
               "44a69f3c-bf25-4b2e-8f5f-2306aa2fc209",
               true
            )
         );
         // Unlike most entries, the two quality URLs differ here, so the useHighQuality flag of
         // toMediaMetadata selects a different stream.
         radioSources.add(
            new RadioSource(
               "Radio City",
               "http://82.149.22.34:8000/CityMp364.mp3",
               "http://82.149.22.34:8000/CityMp3128.mp3",
               "https://www.radiocity.si",
               "f3a70e46-67eb-423c-a595-1ed00a59e23b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Ekspres",
               "http://stream2.radioekspres.si:8016/stream",
               "http://stream2.radioekspres.si:8016/stream",
               "http://www.radioekspres.si/",
               "faa3865e-d400-47c5-b970-e36dfbcf9c97",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Fantasy",
               "https://live.radio.si/Fantasy",
               "https://live.radio.si/Fantasy",
               "https://www.rfantasy.si",
               "b45b116a-bf41-4995-8414-6f546bbac926",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Goldwing",
               "https://zvok.ragla.si/rgw",
               "https://zvok.ragla.si/rgw",
               "https://www.goldwing.rocks/",
               "47f40c20-cbfe-4a4f-9680-f838746c490b",
               true
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Gorenc",
               "http://stream.radiogorenc.si:8000/radiogorenc.mp3",
               "http://stream.radiogorenc.si:8000/radiogorenc.mp3",
               "http://www.radiogorenc.si",
               "c04ee14d-2fb5-44b2-b210-208a5bc5f5b0",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio HIT",
               "http://stream03.exit.si:8000/radiohit",
               "http://stream03.exit.si:8000/radiohit",
               "https://www.radiohit.si/si",
               "dd9624ec-7d15-417b-982c-7875e214286b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio HOME",
               "https://stream.zeno.fm/4h8ap154bf9uv",
               "https://stream.zeno.fm/4h8ap154bf9uv",
               "https://radiohome995135161.wordpress.com/",
               "60550ae6-8acf-451b-820c-4c6eed3f0825",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Koper",
               "http://mp3.rtvslo.si/rakp",
               "http://mp3.rtvslo.si/rakp",
               "http://www.rtvslo.si/radiokoper",
               "9269a054-6750-486d-bc8f-7113b2978c85",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Kranj",
               "http://live.radio-kranj.si/Kranj",
               "http://live.radio-kranj.si/Kranj",
               "https://radio-kranj.si",
               "61d2f7fd-a3a0-46a1-bc3f-09adb89eac5e",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Krka",
               "http://84.52.138.44/Krka",
               "http://84.52.138.44/Krka",
               "https://radiokrka.si",
               "727806ec-9458-47a1-b8b6-c3a28489cd41",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Kum",
               "http://84.52.138.44/AktualK",
               "http://84.52.138.44/AktualK",
               "http://kum24.si",
               "bdcc93fa-2706-47da-bc4d-f8af5c3356fe",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Maribor",
               "https://mp3.rtvslo.si/rmb",
               "https://mp3.rtvslo.si/rmb",
               "https://www.rtvslo.si/radiomaribor",
               "36156a40-7948-466e-ac2c-2be51c688eeb",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio MARŠ",
               "http://frekvenca.eu:8000/radiomars.mp3",
               "http://frekvenca.eu:8000/radiomars.mp3",
               "http://radiomars.si/",
               "74ecb323-6d11-43b4-a963-ef81638be6cc",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Maxi",
               "https://live.radio.si/Maxi",
               "https://live.radio.si/Maxi",
               "https://radiomaxi.si",
               "e1cdb306-b1e0-4722-8876-eb3ee733648a",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio METEOR",
               "http://eu1.fastcast4u.com:20052/stream",
               "http://eu1.fastcast4u.com:20052/stream",
               "https://www.radiometeor.si/",
               "68f99159-b170-4158-be11-701370b968fc",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Mister Deejay",
               "http://stream.mister-deejay.com:9008/;",
               "http://stream.mister-deejay.com:9008/;",
               "https://mister-deejay.com",
               "ce3004d0-085f-427f-be4b-d57a67d8eeba",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio MMR",
               "http://mp3.rtvslo.si/mmr",
               "http://mp3.rtvslo.si/mmr",
               "https://www.rtvslo.si/mmr",
               "00059e32-944b-4d9e-842e-a1bd3022b9b3",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Murski Val",
               "https://stream.murskival.si/",
               "https://stream.murskival.si/",
               "http://www.murskival.si",
               "cdd3f824-1aeb-42e9-8dd6-71c2a9f8023f",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio NET FM",
               "http://reflector.radionet.si:8000/stream.ogg",
               "http://reflector.radionet.si:8000/stream.ogg",
               "http://www.radionet.si",
               "4e439817-e484-4691-88f0-c96f01a5145f",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio NULA",
               "http://streaming.radionula.com:8800/classics",
               "http://streaming.radionula.com:8800/classics",
               "https://radionula.com",
               "d4e2fdb5-dbf0-4671-80a0-e7c5df2ec375",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Ognjišce",
               "https://live.radio.si/ognjisce.mp3",
               "https://live.radio.si/ognjisce.mp3",
               "https://radio.ognjisce.si",
               "2ae6e80a-2af4-433a-adf1-d73d0a8b2b15",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Party",
               "https://stream1.srvnetplus.com:18078/live",
               "https://stream1.srvnetplus.com:18078/live",
               "https://radio-party.si/",
               "fbf3f403-371b-4144-8065-df9b81416403",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Prlek",
               "http://86.61.68.81:8000/;",
               "http://86.61.68.81:8000/;",
               "http://www.radioprlek.net",
               "123032de-27d4-4b35-9233-44eace682dbe",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Prvi",
               "http://mp3.rtvslo.si/ra1",
               "http://mp3.rtvslo.si/ra1",
               "http://radioprvi.rtvslo.si/",
               "83a74087-9e60-433c-b2b0-233387d94bc5",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Ptuj",
               "https://live.radio.si/Ptuj",
               "https://live.radio.si/Ptuj",
               "https://www.radio-ptuj.si",
               "dddb19b1-288d-48c0-ac2e-14d0b2488e95",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Put Sreće",
               "https://stream.master-dizajn.com/8004/stream",
               "https://stream.master-dizajn.com/8004/stream",
               "https://radioputsrece011.jimdofree.com/",
               "ec4aac10-abca-471a-ab79-daa0c767566f",
               true
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Robin",
               "https://live.radio.si/Robin",
               "https://live.radio.si/Robin",
               "https://www.robin.si",
               "6578dedb-dbb3-4ddb-ab3d-1e881eb4fe59",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Rock Celje",
               "http://live.rock-celje.si/RockCE",
               "http://live.rock-celje.si/RockCE",
               "https://rock-celje.si",
               "e2911105-2ff3-4f40-bde4-75c3ad6307ac",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Rock Maribor",
               "http://live.rockmaribor.si/RockMB",
               "http://live.rockmaribor.si/RockMB",
               "https://rockmaribor.si",
               "417b2fd6-0b2e-4352-afdf-eb5118bfeba7",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Rogla",
               "http://193.105.67.24:8010/",
               "http://193.105.67.24:8010/",
               "https://www.radiorogla.si",
               "1288cfe7-f9d0-443b-8295-f1aa4e211157",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Romic",
               "https://c34.radioboss.fm:8131/stream",
               "https://c34.radioboss.fm:8131/stream",
               "https://www.radioromic.com/",
               "a59f55db-07de-494e-80ab-02341efe3c4b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio S",
               "http://live4.infonetmedia.si/radios",
               "http://live4.infonetmedia.si/radios",
               "https://www.radios.si/",
               "3fd46fa5-0b34-4199-a397-33587c470879",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Salomon",
               "http://stream.radiosalomon.si/Salomon",
               "http://stream.radiosalomon.si/Salomon",
               "http://www.radiosalomon.si",
               "d82526e7-fca4-4974-8d71-ac00736e3ef4",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Si",
               "http://mp3.rtvslo.si/rsi",
               "http://mp3.rtvslo.si/rsi",
               "https://www.rtvslo.si/",
               "81cfc5fa-2187-4145-8f40-804e7228919b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Slo Istra",
               "https://servidor38-3.brlogic.com:7086/live",
               "https://servidor38-3.brlogic.com:7086/live",
               "https://radiosloistra.webradiosite.com/",
               "ba3f72d1-5245-4d21-8cb3-b9f3491ecb8b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Sloven'c",
               "https://node-11.zeno.fm/9r3n5h2sf5zuv",
               "https://node-11.zeno.fm/9r3n5h2sf5zuv",
               "https://radioslovenc.si/",
               "552664c5-3d16-4de5-9125-e67aa8144d01",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Slovenske Gorice",
               "https://stream.iradio.pro/proxy/radioslovenskegoric?mp=/stream",
               "https://stream.iradio.pro/proxy/radioslovenskegoric?mp=/stream",
               "http://www.rsg.si",
               "3c7b47b6-ec22-4779-9160-237b7f06bf0d",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Sora",
               "http://radio-sora.si:8000/radio-sora.mp3",
               "http://radio-sora.si:8000/radio-sora.mp3",
               "http://www.radio-sora.si/",
               "6452f747-cb03-4c21-a6a1-bb96e94159ad",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Sraka",
               "http://193.105.67.24:8006/",
               "http://193.105.67.24:8006/",
               "http://www.radiosraka.com",
               "d2634815-97d0-4d28-9955-cb5199308c16",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Štajerski val",
               "http://stream.stajerskival.si:8004/;",
               "http://stream.stajerskival.si:8004/;",
               "https://www.stajerskival.si",
               "8d525de9-865d-4f41-9f6b-fa41d64122c0",
               false
            )
         );
         // Another entry whose low- and high-quality URLs differ, so the quality flag changes
         // which stream plays.
         radioSources.add(
            new RadioSource(
               "Radio Študent",
               "http://kruljo.radiostudent.si:8000/midq",
               "http://kruljo.radiostudent.si:8000/hiq",
               "https://radiostudent.si/",
               "6db30202-16fb-4901-93a4-4d310e6c9eee",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Terminal",
               "https://stream.radioterminal.si/hls/aac_hifi.m3u8",
               "https://stream.radioterminal.si/hls/aac_hifi.m3u8",
               "https://radioterminal.si/",
               "53f751bb-c7ed-49a1-8133-9f542ba3cdb3",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Tomi",
               "http://93.103.130.12:8080/tomi.mp3",
               "http://93.103.130.12:8080/tomi.mp3",
               "http://www.radiotomi.si",
               "95180b90-c46d-4e15-b716-c3c76d29412c",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Triglav",
               "http://live.radiotriglav.si/Triglav",
               "http://live.radiotriglav.si/Triglav",
               "http://www.radiotriglav.si",
               "5faabeb4-e303-47bf-ab14-24ce35b33816",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Univox",
               "https://solid33.streamupsolutions.com/proxy/vtmpasiq?mp=/stream",
               "https://solid33.streamupsolutions.com/proxy/vtmpasiq?mp=/stream",
               "http://www.univox.si",
               "cbfed77d-5eb8-4d63-9e18-83035735a699",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Urnebes Slovenija",
               "https://cmr-hosting.com/9650/stream",
               "https://cmr-hosting.com/9650/stream",
               "https://radiournebes.com/",
               "c3f6f905-ac20-4f87-8dbf-39fd489143a1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Velenje",
               "https://live.radio.si/Velenje",
               "https://live.radio.si/Velenje",
               "http://www.radiovelenje.com",
               "46413311-6103-4331-8ad1-cd4663f0fc6c",
               true
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Veseljak",
               "http://stream.radioveseljak.si/Veseljak",
               "http://stream.radioveseljak.si/Veseljak",
               "http://veseljak.si/",
               "e8120408-2096-4f56-9899-fb3f8eccae24",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Veseljak Posavje",
               "https://live.radio.si/VeseljakPO",
               "https://live.radio.si/VeseljakPO",
               "http://veseljak.si/",
               "3fe4e1a4-2b6e-4477-bd28-2cdb45fb44fb",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Veseljak Pumpa",
               "https://live.radio.si/VeseljakPumpa",
               "https://live.radio.si/VeseljakPumpa",
               "http://veseljak.si/",
               "d8d96ebe-1110-4f76-97fd-a54b30e48dc1",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Vrabček",
               "http://live.1chi.si/vrabcek",
               "http://live.1chi.si/vrabcek",
               "http://radiovrabcek.eu/",
               "6ddafb6f-08dd-4b2b-a183-0a879b882910",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Zeleni val",
               "https://stream-host.example/;",
               "https://stream-host.example/;",
               "http://www.zelenival.com",
               "03d57187-eb5a-42cc-bb3e-7357c5298d97",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Radio Žica",
               "http://live.1chi.si/zica",
               "http://live.1chi.si/zica",
               "http://1chi.si/",
               "8df6a262-df7d-4d9a-bd46-795506f4c5dd",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "RadioDur",
               "http://zvok.ragla.si/gr",
               "http://zvok.ragla.si/gr",
               "https://www.samoglavan.net",
               "85ed08cd-c47d-4377-bf79-98879ad182be",
               false
            )
         );
         // The website is an empty string rather than null, so toContentValues writes empty text
         // instead of SQL NULL for it.
         radioSources.add(
            new RadioSource(
               "RadioFB",
               "http://stream1.srvnetplus.com:8026/;",
               "http://stream1.srvnetplus.com:8026/;",
               "",
               "8f7be536-75c9-483e-a44f-2fabfccb8757",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Rai Friuli Venezia Giulia",
               "http://b2.httpstream2.rai.it/gr_sloveno.isml/QualityLevels(128000)/manifest(format=m3u8-aapl).m3u8",
               "http://b2.httpstream2.rai.it/gr_sloveno.isml/QualityLevels(128000)/manifest(format=m3u8-aapl).m3u8",
               "http://www.sedezfjk.rai.it",
               "19fbc6ff-423b-4d27-9f82-00d21b8ac778",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Retro Radio",
               "https://zvok.ragla.si/gr",
               "https://zvok.ragla.si/gr",
               "https://www.retro.sg/",
               "1256290f-c146-4b68-bd83-4a38289b16b4",
               true
            )
         );
         radioSources.add(
            new RadioSource(
               "Rock Radio",
               "http://stream.rockradio.si:9034/;",
               "http://stream.rockradio.si:9034/;",
               "http://www.rockradio.si/",
               "8e7a1d1b-3599-43a9-a146-c0501306cf1f",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Rock Radio - Best Ballads",
               "http://stream.rockradio.si:9036/;",
               "http://stream.rockradio.si:9036/;",
               "http://www.rockradio.si/",
               "eafdd8fe-9883-4717-83e5-f8bd20afb84d",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Rock Radio - Classics",
               "http://stream.rockradio.si:9042/;",
               "http://stream.rockradio.si:9042/;",
               "http://www.rockradio.si/",
               "ccf15daf-b121-48c1-8d48-efc4a1e620a5",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Rock Radio - Hard & Heavy",
               "http://stream.rockradio.si:9040/;",
               "http://stream.rockradio.si:9040/;",
               "http://www.rockradio.si/",
               "ab878c39-4bc5-45fa-88d9-ee73f1f7d74b",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Sport val 202",
               "http://mp3.rtvslo.si/sportval202",
               "http://mp3.rtvslo.si/sportval202",
               "https://val202.rtvslo.si/sport",
               "b36608a0-cae3-40b6-a33a-e1ff3f3d507e",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "TOTI RADIO",
               "https://live.radio.si/Toti",
               "https://live.radio.si/Toti",
               "https://totiradio.si/",
               "a68b3627-fb2e-49ae-91c4-9faeabec7a92",
               false
            )
         );
         radioSources.add(
            new RadioSource(
               "Val 202",
               "http://mp3.rtvslo.si/val202",
               "http://mp3.rtvslo.si/val202",
               "http://val202.rtvslo.si/",
               "ab7f922a-4905-4aee-a16d-b6ee6e2087a9",
               false
            )
         );
         // The whole list goes to the database in one insertAll call; its result is returned
         // unchanged.
         return MyApplication.instance.getDatabase().insertAll(radioSources);
      }

        /**
         * Throws the given Throwable unchanged. The cast to the type variable T is erased at run
         * time, so even checked exceptions pass without being declared. The RuntimeException
         * return type is never produced; it only lets callers write throw rethrow(e) so the
         * compiler treats the branch as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final boolean isApproved() {
        return this.approved;
    }

    public final boolean isFavourite() {
        return this.favourite;
    }

    public final boolean isHideStream() {
        return this.hideStream;
    }

    public final boolean isOwn() {
        return this.own;
    }

    public final boolean isRecommendable() {
        return this.recommendable;
    }

    public final boolean isRecommended() {
        return this.recommended;
    }

    /**
     * Marks or unmarks this source as a favourite and writes it back at once through update,
     * unlike setFavouriteOnly, which only sets the field.
     */
    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
        // Marking sets the order to 999, which places a new favourite after existing ones with
        // smaller orders; unmarking resets it to 0.
        this.favouriteOrder = favourite ? 999 : 0;
        MyApplication.instance.getDatabase().update(this);
    }

    /**
     * Returns up to ten other recommendable sources that share at least one genre with this one.
     * The genre ids from getGenres are joined into the SQL IN list, and only this source's id is
     * bound as a parameter. The database sorts the rows first; they are then re-sorted with
     * GenreSimilarityComparator over this source's genre ids, and the first ten are kept.
     */
    public final List getSimilarSources() {
        // Genres come from a fresh lookup by id on each call, so the result reflects the current
        // genre assignments.
        Iterable genres = this.getGenres();
        ArrayList genreIds = new ArrayList(CollectionUtils.sizeOrDefault(genres, 10));

        for (Genre genre : (Iterable<Genre>) genres) {
            genreIds.add(genre.getGenreId());
        }

        // Without genre ids there is nothing to match, so an empty list is returned and the
        // database is never queried.
        if (!genreIds.isEmpty()) {
            // For genres 3 and 7 this yields "3,7", so the subquery reads IN (3,7). The ids are
            // written into the SQL text, while this source's own id is bound through whereArgs.
            String genreIdsString = CollectionUtils.join(genreIds, ",", null, null, 0, null, null, 62, null);
            // Other recommendable sources sharing at least one genre with this one
            Iterable similarSources = Companion.query(companion
                    ,"radio_sources.id_radio_source != ? AND radio_sources.is_recommendable = 1 AND EXISTS (SELECT 1 FROM radio_sources r2 JOIN radio_genres rg2 ON r2.id_radio_source = rg2.id_radio_source WHERE radio_sources.id_radio_source = r2.id_radio_source AND rg2.id_genre IN (" + genreIdsString + "))"
                    , new String[]{String.valueOf(this.getRadioSourceId())},
                    "has_logo DESC, recommended DESC, name COLLATE UNICODE ASC", true);

            // take applies after sorting, so the ten kept are the first ten in the comparator's
            // order, not in the database's order.
            return CollectionUtils.take(CollectionUtils.sortedWith(similarSources, new GenreSimilarityComparator(genreIds)), 10);
        } else {
            // Same empty result as any genre-less source; callers need not distinguish the two
            // cases.
            return CollectionUtils.emptyList();
        }
    }

    /**
     * Changes only the in-memory field; nothing is written until the object is persisted, as with
     * the other plain setters below.
     */
    public final void setAdFree(boolean adFree) {
        this.adFree = adFree;
    }

    public final void setApproved(boolean approved) {
        this.approved = approved;
    }

    /**
     * Fills every persisted field from the row whose id is radioSourceId, so the id must already
     * be set; the id constructor sets it right before calling. Parsing mirrors queryRadioSources:
     * integer columns go through parseInt, flags are true only for 1, and the date uses the shared
     * pattern. The id itself and relatedSources are left untouched.
     */
    protected void loadFields() {
        try {
            DatabaseHelper db = MyApplication.instance.getDatabase();
            HashMap row = db.loadRow(this);
            // Text columns are assigned directly and may become null if the row holds no value.
            this.lowQualityUrl = (String)row.get("url_lq");
            this.highQualityUrl = (String)row.get("url_hq");
            this.website = (String)row.get("website");
            this.name = (String)row.get("name");
            this.description = (String)row.get("description");
            this.news = (String)row.get("news");
            this.newsLink = (String)row.get("news_link");
            Object value = row.get("listening_position");
            Checks.checkNotNull(value);
            // A missing or non-numeric value makes parseInt throw, and the exception leaves
            // loadFields through rethrow, possibly after some fields were already replaced.
            this.listeningPosition = Integer.parseInt((String) value);
            value = row.get("favourite");
            Checks.checkNotNull(value);
            this.favourite = 1 == Integer.parseInt((String) value);
            value = row.get("recommended");
            Checks.checkNotNull(value);
            this.recommended = 1 == Integer.parseInt((String) value);
            value = row.get("recommended_position");
            Checks.checkNotNull(value);
            this.recommendedPosition = Integer.parseInt((String) value);
            value = row.get("is_own");
            Checks.checkNotNull(value);
            this.own = 1 == Integer.parseInt((String) value);
            value = row.get("favourite_order");
            Checks.checkNotNull(value);
            this.favouriteOrder = Integer.parseInt((String) value);
            this.uuid = (String)row.get("uuid");
            value = row.get("has_logo");
            Checks.checkNotNull(value);
            this.hasLogo = 1 == Integer.parseInt((String) value);
            value = row.get("is_ad_free");
            Checks.checkNotNull(value);
            this.adFree = 1 == Integer.parseInt((String) value);
            value = row.get("is_hide_stream");
            Checks.checkNotNull(value);
            this.hideStream = 1 == Integer.parseInt((String) value);
            value = row.get("is_approved");
            Checks.checkNotNull(value);
            this.approved = 1 == Integer.parseInt((String) value);
            value = row.get("is_recommendable");
            Checks.checkNotNull(value);
            // Read from the row like the other flags, so a stored 0 replaces the default true set
            // by the constructor.
            this.recommendable = 1 == Integer.parseInt((String) value);
            String dateString = (String)row.get("date_last_updated");
            if (dateString != null) {
                // Same pattern and default locale as toContentValues uses, so a date written by
                // this class parses back to the same second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                this.lastUpdated = sdf.parse(dateString);
            } else {
                // Cleared explicitly so reloading an object whose row has no date drops any date
                // it held before.
                this.lastUpdated = null;
            }
        } catch (Throwable thrown) {
            // Checked ParseException and runtime parse failures alike leave unchanged through
            // rethrow.
            throw rethrow(thrown);
        }

    }

    public final void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Unlike setFavourite, leaves favouriteOrder as it is and writes nothing to the database.
     */
    public final void setFavouriteOnly(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Any int is accepted; both comparators and the favourite_order SQL ordering compare it
     * ascending.
     */
    public final void setFavouriteOrder(int favouriteOrder) {
        this.favouriteOrder = favouriteOrder;
    }

    public final void setHasLogo(boolean hasLogo) {
        this.hasLogo = hasLogo;
    }

    public final void setHideStream(boolean hideStream) {
        this.hideStream = hideStream;
    }

    /**
     * Stores the given list reference itself, replacing the default empty list, after the not-null
     * parameter check.
     */
    public final void setRelatedSources(List relatedSources) {
        Checks.checkNotNullParameter(relatedSources, "<set-?>");
        this.relatedSources = relatedSources;
    }

    public final void setListeningPosition(int listeningPosition) {
        this.listeningPosition = listeningPosition;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNews(String news) {
        this.news = news;
    }

    public final void setNewsLink(String newsLink) {
        this.newsLink = newsLink;
    }

    public final void setRecommendable(boolean recommendable) {
        this.recommendable = recommendable;
    }

    public final void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public final void setRecommendedPosition(int recommendedPosition) {
        this.recommendedPosition = recommendedPosition;
    }

    public final void setHighQualityUrl(String highQualityUrl) {
        this.highQualityUrl = highQualityUrl;
    }

    /**
     * The key is the normalized name followed by the normalized website, so two sources whose name
     * and website normalize the same way share a key.
     */
    @Override
    public String getSearchKey() {
        return RadioText.instance.normalizeName(this.name) + RadioText.instance.normalizeUrl(this.website);
    }

    public final void setLowQualityUrl(String lowQualityUrl) {
        this.lowQualityUrl = lowQualityUrl;
    }

    @Override
    public int getRadioSourceId() {
        return this.radioSourceId;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Must match the table name queryRadioSources and the similar-source SQL use; change them
     * together.
     */
    @Override
    public String getTableName() {
        return "radio_sources";
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Matches the id column that queryRadioSources reads and that the favourites and
     * similar-source clauses filter on.
     */
    @Override
    public String getIdColumnName() {
        return "id_radio_source";
    }

    /**
     * Builds the column values for writing this source. The id and relatedSources are not
     * included. Booleans become 1 or 0, the inverse of the readers, which treat only 1 as true.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // Text fields are put even when null, so a null name or URL is written as SQL NULL.
        values.put("name", this.name);
        values.put("url_hq", this.highQualityUrl);
        values.put("url_lq", this.lowQualityUrl);
        values.put("website", this.website);
        values.put("favourite", this.favourite ? 1 : 0);
        values.put("description", this.description);
        values.put("news", this.news);
        values.put("news_link", this.newsLink);
        values.put("listening_position", this.listeningPosition);
        values.put("recommended", this.recommended ? 1 : 0);
        values.put("recommended_position", this.recommendedPosition);
        values.put("is_own", this.own ? 1 : 0);
        values.put("favourite_order", this.favouriteOrder);
        values.put("uuid", this.uuid);
        values.put("has_logo", this.hasLogo ? 1 : 0);
        values.put("is_ad_free", this.adFree ? 1 : 0);
        values.put("is_hide_stream", this.hideStream ? 1 : 0);
        values.put("is_approved", this.approved ? 1 : 0);
        values.put("is_recommendable", this.recommendable ? 1 : 0);
        // Formatted with the same pattern and default locale the readers parse with; a null date
        // is written as SQL NULL so the readers restore null.
        if (this.lastUpdated != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            values.put("date_last_updated", sdf.format(this.lastUpdated));
        } else {
            values.putNull("date_last_updated");
        }

        return values;
    }

    /**
     * Equality uses only the own flag and the name; ids, URLs and uuid are ignored. A stored
     * source and an in-memory one with the same name and flag therefore compare equal.
     */
    @Override
    public boolean equals(Object other) {
        // The argument is cast directly, so a non-RadioSource argument raises ClassCastException
        // before any field is compared.
        RadioSource otherSource = (RadioSource)other;
        Checks.checkNotNull(otherSource);
        return otherSource.own == this.own && Checks.areEqual(otherSource.name, this.name);
    }

    @Override
    public void setRadioSourceId(int value) {
        this.radioSourceId = value;
    }

    /**
     * Builds media-session metadata for playback. The media id is the numeric id followed by the
     * suffix MediaIdSuffix gives for the app context: id 42 with suffix s gives "42" then s. The
     * title is the name, and the URI is the high- or low-quality stream depending on the flag.
     */
    public final MediaMetadataCompat toMediaMetadata(boolean useHighQuality) {

        String mediaId = this.getRadioSourceId() + MediaIdSuffix.instance.forContext(AppContext.context);

        // The icon URI comes from RadioText only when hasLogo is true; otherwise null is put for
        // that key.
        MediaMetadataCompat metadata = (new MediaMetadataCompat.Builder())
           .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
           .putString(MediaMetadataCompat.METADATA_KEY_TITLE, this.name)
           .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, useHighQuality ? this.highQualityUrl : this.lowQualityUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, this.hasLogo ? RadioText.instance.getLogoUri(this) : null)
           .build();
      Checks.checkNotNullExpressionValue(metadata, "build(...)");
        return metadata;

    }

    public final Date getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getFavouriteOrder() {
        return this.favouriteOrder;
    }

    /**
     * Looked up by id on every call, not cached; the same holds for getGenres, getStreams and
     * getStreamsByOwner below.
     */
    public final List getGenreAssignments() {
        return Genre.companion.getAssignments(this.getRadioSourceId());
    }

    public final boolean hasLogo() {
        return this.hasLogo;
    }

    /**
     * Returns the held reference, an empty list unless setRelatedSources replaced it.
     */
    public final List getRelatedSources() {
        return this.relatedSources;
    }

    public final int getListeningPosition() {
        return this.listeningPosition;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNews() {
        return this.news;
    }

    public final String getNewsLink() {
        return this.newsLink;
    }

    public final List getGenres() {
        return Genre.companion.getGenres(this.getRadioSourceId());
    }

    public final List getStreams() {
        return Stream.companion.getStreams(this.getRadioSourceId());
    }

    public final int getRecommendedPosition() {
        return this.recommendedPosition;
    }

    public final List getStreamsByOwner() {
        return Stream.companion.getStreamsByOwner(this.getRadioSourceId());
    }

    public final String getHighQualityUrl() {
        return this.highQualityUrl;
    }

    public final String getLowQualityUrl() {
        return this.lowQualityUrl;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final boolean isAdFree() {
        return this.adFree;
    }

    /**
     * Returns the name after the not-null check, so list adapters and logs show the station name.
     */
    @Override
    public String toString() {
        Checks.checkNotNull(this.name);
        return this.name;
    }

    /**
     * Sets every field directly from the arguments. relatedSources and recommendable first get
     * their defaults, and recommendable is then overwritten by its parameter. The id goes through
     * setRadioSourceId like everywhere else.
     */
    private RadioSource(int radioSourceId, String name, String lowQualityUrl, String highQualityUrl, String website, String description, String news, String newsLink, int listeningPosition, boolean favourite, boolean recommended, int recommendedPosition, boolean own, int favouriteOrder, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable, Date lastUpdated) {
        this.relatedSources = CollectionUtils.emptyList();
        this.recommendable = true;
        this.setRadioSourceId(radioSourceId);
        this.lowQualityUrl = lowQualityUrl;
        this.highQualityUrl = highQualityUrl;
        this.website = website;
        this.name = name;
        this.description = description;
        this.news = news;
        this.newsLink = newsLink;
        this.listeningPosition = listeningPosition;
        this.favourite = favourite;
        this.recommended = recommended;
        this.recommendedPosition = recommendedPosition;
        this.own = own;
        this.favouriteOrder = favouriteOrder;
        this.uuid = uuid;
        this.hasLogo = hasLogo;
        this.adFree = adFree;
        this.hideStream = hideStream;
        this.approved = approved;
        this.recommendable = recommendable;
        this.lastUpdated = lastUpdated;
    }

    /**
     * The Marker argument is ignored; queryRadioSources calls this with null and every parsed
     * column value.
     */
    public RadioSource(int radioSourceId, String name, String lowQualityUrl, String highQualityUrl, String website, String description, String news, String newsLink, int listeningPosition, boolean favourite, boolean recommended, int recommendedPosition, boolean own, int favouriteOrder, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable, Date lastUpdated, Marker marker) {
        this(radioSourceId, name, lowQualityUrl, highQualityUrl, website, description, news, newsLink, listeningPosition, favourite, recommended, recommendedPosition, own, favouriteOrder, uuid, hasLogo, adFree, hideStream, approved, recommendable, lastUpdated);
    }

    /**
     * A name-only source with id 0, no URLs and a new random uuid. Every flag is off except
     * recommendable.
     */
    public RadioSource(String name) {
        this(0, name, null, null, null, null, null, null, 0, false, false, 0, false, 0,
                UUID.randomUUID().toString(), false, false, false, false, true, null);
    }

    /**
     * Form used by insertDefaultSources: id 0, recommendable, all other flags off, and no
     * description, news or date.
     */
    public RadioSource(String name, String lowQualityUrl, String highQualityUrl, String website, String uuid, boolean hasLogo) {
        this(0, name, lowQualityUrl, highQualityUrl, website, null, null, null, 0, false, false, 0, false, 0, uuid, hasLogo, false, false, false, true, null);
    }

    /**
     * Form with an own flag and no uuid. The uuid stays null, unlike the name-only form, which
     * generates one.
     */
    public RadioSource(String name, String lowQualityUrl, String highQualityUrl, String website, boolean own) {
        this(0, name, lowQualityUrl, highQualityUrl, website, null, null, null, 0, false, false, 0, own, 0, null, false, false, false, false, true, null);
    }

    /**
     * Form carrying the recommendation and status flags. favourite and own stay false, and
     * favouriteOrder, listeningPosition and the id stay 0.
     */
    public RadioSource(String name, String lowQualityUrl, String highQualityUrl, String website, boolean recommended, int recommendedPosition, String uuid, boolean
            hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable) {
        this(0, name, lowQualityUrl, highQualityUrl, website, null, null, null, 0, false, recommended, recommendedPosition, false, 0, uuid, hasLogo, adFree, hideStream, approved, recommendable, null);
    }

    /**
     * Loads the source with this id from the database at once. The id is set before loadFields
     * because that method reads the row by it. A missing or unparsable column makes the
     * constructor throw the original exception.
     */
    public RadioSource(int id) {
        this.relatedSources = CollectionUtils.emptyList();
        this.recommendable = true;
        this.setRadioSourceId(id);
        this.loadFields();
    }

    /**
     * Same erased-cast rethrow as the companion's, used by loadFields so its checked
     * ParseException can escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
