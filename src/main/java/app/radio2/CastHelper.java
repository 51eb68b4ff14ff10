package app.radio2;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.crystalmissions.siradio.R;
import com.crystalmissions.skradio.MyApplication;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.EventLogger;
import mg.l_2;

import wb.b_2;
import wb.e_2;
import wb.q_2;

/**
 * This class works as a helper for Cast operations.
 */
public final class CastHelper {

    public static final CastHelper instance = new CastHelper();

    private final ExecutorService castExecutor = Executors.newSingleThreadExecutor();

    private CastHelper() {
    }

    /**
     * Does nothing when the device reports no Cast support. Any exception while setting up is
     * recorded to Crashlytics and not rethrown, so the delegate may never be called.
     */
    public final void checkCastAvailability(Context ctx, l_2 delegate) {
        try {
            if (DeviceHelper.instance.isCastSupported(ctx)) {
                ad.j_2 task = b_2.d(ctx, castExecutor);
                l_2 listener = castContext -> delegate.d(castContext);
                task.f(result -> listener.d(result));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * True only when cast is non-null, its session is non-null and that session yields a client. A
     * null at any step gives false.
     */
    public final boolean hasRemoteClient(q_2 cast) {
        e_2 session;
        RemoteMediaClient client;
        if (cast != null && (session = cast.d()) != null) {
            client = session.p();
        } else {
            client = null;
        }
        return client != null;
    }

    public final void loadMedia(q_2 cast, MediaMetadataCompat mediaMetadata, l_2 loadMedia) {
        if (hasRemoteClient(cast)) {
            // An unsupported URI reports false and returns before the "cast" event is logged or
            // the session is touched.
            if (UrlHelper.instance.isUnsupportedForCast(mediaMetadata.getString("android.media.metadata.MEDIA_URI"))) {
                loadMedia.d(false);
                return;
            }
            final Context ctx = MyApplication.Companion.getContext();
            new EventLogger().with(ctx).log(ctx, "cast");
            e_2 session = cast.d();
            RemoteMediaClient client = session.p();
            vb.h_2 metadata = new vb.h_2(0);
            metadata.T("com.google.android.gms.cast.metadata.TITLE", mediaMetadata.getString("android.media.metadata.TITLE"));
            metadata.T("com.google.android.gms.cast.metadata.SUBTITLE", ctx.getString(R.string.app_name));
            // Without a display icon URI in the metadata, an app string resource is used as the
            // image URI instead.
            String it = mediaMetadata.getString("android.media.metadata.DISPLAY_ICON_URI");
            if (it == null) {
                it = ctx.getString(R.string.google_play_image);
            }
            metadata.L(new ec.a_2(Uri.parse(it)));
            // stream type 2: live stream
            MediaInfo mediaInfo = new MediaInfo.Builder(mediaMetadata.getString("android.media.metadata.MEDIA_URI")).setStreamType(2).setContentType("audio/mpeg").setMetadata(metadata).build();
            vb.g_2 loadOptions = new vb.g_2.a_2().b(true).c(0L).a();
            // The callback always receives TRUE here, whatever result is passed in. Without a
            // remote client it is never called at all.
            client.load(mediaInfo, loadOptions).b(result -> loadMedia.d(Boolean.TRUE));
        }
    }

    /**
     * Without a remote client this does nothing, so requestMediaStatus is not called.
     */
    public final void requestMediaStatus(q_2 cast, mg.a_2 requestMediaStatus) {
        if (hasRemoteClient(cast)) {
            e_2 session = cast.d();
            RemoteMediaClient client = session.p();
            client.D().b(result -> requestMediaStatus.d());
        }
    }
}
