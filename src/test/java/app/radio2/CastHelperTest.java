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
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import wb.b_2;
import wb.e_2;
import wb.q_2;

@RunWith(RobolectricTestRunner.class)
public class CastHelperTest {

    private final CastHelper cast = CastHelper.instance;

    private final RemoteMediaClient client = new RemoteMediaClient();

    private final q_2 connected = new q_2(new e_2(client));

    private final List<Object> results = new ArrayList<>();

    private static boolean castLogged() {
        return ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.equals("cast"));
    }

    @Test
    public void availabilityNeedsPlayServices() throws InterruptedException {
        CountDownLatch called = new CountDownLatch(1);
        cast.checkCastAvailability(MyApplication.instance, context -> {
            results.add(context);
            called.countDown();
        });
        assertFalse(called.await(200, TimeUnit.MILLISECONDS));

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(MyApplication.instance.getPackageManager()).installPackage(playServices);
        CountDownLatch calledTwice = new CountDownLatch(2);
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            cast.checkCastAvailability(MyApplication.instance, context -> {
                results.add(context);
                threads.add(Thread.currentThread());
                calledTwice.countDown();
            });
        }
        assertTrue(calledTwice.await(5, TimeUnit.SECONDS));
        assertTrue(results.get(0) instanceof b_2);
        assertEquals(threads.get(0), threads.get(1));
    }

    @Test
    public void remoteClientNeedsSessionAndClient() {
        assertFalse(cast.hasRemoteClient(null));
        assertFalse(cast.hasRemoteClient(new q_2(null)));
        assertFalse(cast.hasRemoteClient(new q_2(new e_2(null))));
        assertTrue(cast.hasRemoteClient(connected));
    }

    @Test
    public void loadMediaSendsTheStationToTheDevice() {
        cast.loadMedia(connected, seeded("Val 202").toMediaMetadata(true), results::add);

        assertEquals(List.of(Boolean.TRUE), results);
        assertTrue(castLogged());
        MediaInfo sent = client.getMediaInfo();
        assertEquals("http://mp3.rtvslo.si/val202", sent.getContentId());
        assertEquals(2, sent.getStreamType());
        assertEquals("audio/mpeg", sent.getContentType());
        assertEquals("Val 202", sent.getMetadata().getString("com.google.android.gms.cast.metadata.TITLE"));
        assertEquals("Radio", sent.getMetadata().getString("com.google.android.gms.cast.metadata.SUBTITLE"));
        assertEquals("android.resource://com.crystalmissions.siradio/drawable/album_art",
                sent.getMetadata().getImages().get(0).getUrl().toString());
        assertTrue(client.getLoadOptions().getAutoplay());
    }

    @Test
    public void loadMediaRefusesHlsAndNeedsAClient() {
        cast.loadMedia(new q_2(new e_2(null)), seeded("Val 202").toMediaMetadata(true), results::add);
        assertTrue(results.isEmpty());

        cast.loadMedia(connected, seeded("Enter Radio").toMediaMetadata(true), results::add);
        assertEquals(List.of(Boolean.FALSE), results);
        assertNull(client.getMediaInfo());
        assertFalse(castLogged());
    }

    @Test
    public void mediaStatusIsRequestedOnlyWithAClient() {
        cast.requestMediaStatus(new q_2(new e_2(null)), () -> results.add("status"));
        assertTrue(results.isEmpty());

        cast.requestMediaStatus(connected, () -> results.add("status"));
        assertEquals(List.of("status"), results);
        assertEquals(1, client.getStatusRequests());
    }
}
