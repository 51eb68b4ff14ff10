/*
 * Tests CastHelper under Robolectric with a RemoteMediaClient whose getters expose the media, load
 * options and status requests it received, wrapped in a CastSession and SessionManager that count
 * as connected. Every callback goes through record, which appends its result to a list that the
 * assertions read. The cases cover the Play services check and the thread its callbacks run on,
 * the remote client check, loading a station, refusing a station or a missing client, and status
 * requests. Stations come from RadioSourceTest.seeded.
 */
package app.radio2;

import static app.radio.RadioSourceTest.seeded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.crystalmissions.skradio.MyApplication;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CastHelperTest {

    private final CastHelper cast = CastHelper.instance;

    private final RemoteMediaClient client = new RemoteMediaClient();

    private final SessionManager connected = new SessionManager(new CastSession(client));

    private final List<Object> results = new ArrayList<>();

    /**
     * Returns Unit so it can serve as the body of the Kotlin-typed callbacks.
     */
    private Unit record(Object result) {
        results.add(result);
        return Unit.INSTANCE;
    }

    private static boolean castLogged() {
        // A successful load shows up as "cast" logged under EventLogger's tag, so this tells
        // whether a load went through.
        return ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.equals("cast"));
    }

    @Test
    public void availabilityNeedsPlayServices() throws InterruptedException {
        CountDownLatch called = new CountDownLatch(1);
        cast.checkCastAvailability(MyApplication.instance, context -> {
            called.countDown();
            return record(context);
        });
        // Without Play services the callback is not called within 200 ms.
        assertFalse(called.await(200, TimeUnit.MILLISECONDS));

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Registering the Play services package with the shadow package manager makes the package
        // lookup succeed.
        shadowOf(MyApplication.instance.getPackageManager()).installPackage(playServices);
        CountDownLatch calledTwice = new CountDownLatch(2);
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            cast.checkCastAvailability(MyApplication.instance, context -> {
                threads.add(Thread.currentThread());
                calledTwice.countDown();
                return record(context);
            });
        }
        // The latch lets both callbacks arrive asynchronously; the first result is a CastContext,
        // and both callbacks must run on the same thread.
        assertTrue(calledTwice.await(5, TimeUnit.SECONDS));
        assertTrue(results.get(0) instanceof CastContext);
        assertEquals(threads.get(0), threads.get(1));
    }

    @Test
    public void remoteClientNeedsSessionAndClient() {
        // A client counts only when the manager, its session and the session's client are all
        // present.
        assertFalse(cast.hasRemoteClient(null));
        assertFalse(cast.hasRemoteClient(new SessionManager(null)));
        assertFalse(cast.hasRemoteClient(new SessionManager(new CastSession(null))));
        assertTrue(cast.hasRemoteClient(connected));
    }

    @Test
    public void loadMediaSendsTheStationToTheDevice() {
        // The true flag picks the high quality URL as the content id; success reaches the callback
        // as true.
        cast.loadMedia(connected, seeded("Val 202").toMediaMetadata(true), this::record);

        assertEquals(List.of(Boolean.TRUE), results);
        assertTrue(castLogged());
        MediaInfo sent = client.getMediaInfo();
        assertEquals("http://mp3.rtvslo.si/val202", sent.getContentId());
        assertEquals(2, sent.getStreamType());
        assertEquals("audio/mpeg", sent.getContentType());
        assertEquals("Val 202", sent.getMetadata().getString("com.google.android.gms.cast.metadata.TITLE"));
        assertEquals("Radio", sent.getMetadata().getString("com.google.android.gms.cast.metadata.SUBTITLE"));
        // The cast image is a bundled drawable resource URI, not a logo file.
        assertEquals("android.resource://com.crystalmissions.siradio/drawable/album_art",
                sent.getMetadata().getImages().get(0).getUrl().toString());
        // The load options must ask the device to start playing at once.
        assertTrue(client.getLoadOptions().getAutoplay());
    }

    @Test
    public void loadMediaRefusesHlsAndNeedsAClient() {
        // With no client, loadMedia returns without calling back at all, not even with false.
        cast.loadMedia(new SessionManager(new CastSession(null)), seeded("Val 202").toMediaMetadata(true), this::record);
        assertTrue(results.isEmpty());

        // The client is connected but this station's stream can't be cast, so the callback gets
        // false, nothing reaches the client and nothing is logged.
        cast.loadMedia(connected, seeded("Enter Radio").toMediaMetadata(true), this::record);
        assertEquals(List.of(Boolean.FALSE), results);
        assertNull(client.getMediaInfo());
        assertFalse(castLogged());
    }

    @Test
    public void mediaStatusIsRequestedOnlyWithAClient() {
        // Without a client the status callback is not run.
        cast.requestMediaStatus(new SessionManager(new CastSession(null)), () -> record("status"));
        assertTrue(results.isEmpty());

        cast.requestMediaStatus(connected, () -> record("status"));
        assertEquals(List.of("status"), results);
        // Exactly one status request reaches the client, and the callback runs once.
        assertEquals(1, client.getStatusRequests());
    }
}
