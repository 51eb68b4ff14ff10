/*
 * Wraps Google Cast calls behind one shared instance. checkCastAvailability hands the shared
 * CastContext to a callback when the device supports Cast. loadMedia and requestMediaStatus act
 * only when the given SessionManager has a current session with a remote media client. loadMedia
 * turns a MediaMetadataCompat into a live audio MediaInfo and reports through its callback: false
 * when the URI is rejected, true once the load result comes back. With no remote client, both
 * methods return without invoking their callbacks.
 */
package app.radio2;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.crystalmissions.siradio.R;
import com.crystalmissions.skradio.MyApplication;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This class works as a helper for Cast operations.
 */
public final class CastHelper {

    public static final CastHelper instance = new CastHelper();

    /**
     * Passed to CastContext.getSharedInstance as the executor for its setup work; having one
     * thread means those tasks run in submission order.
     */
    private final ExecutorService castExecutor = Executors.newSingleThreadExecutor();

    private CastHelper() {
    }

    /**
     * The delegate runs only from the success listener, so it is not called if Cast is unsupported
     * or the task fails. Exceptions thrown while starting the lookup are recorded to Crashlytics
     * and not rethrown.
     */
    public final void checkCastAvailability(Context ctx, Function1<? super CastContext, Unit> delegate) {
        try {
            if (DeviceHelper.instance.isCastSupported(ctx)) {
                CastContext.getSharedInstance(ctx, castExecutor).addOnSuccessListener(castContext -> delegate.invoke(castContext));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Null-safe: a null manager or a missing current session both yield false instead of throwing.
     */
    public final boolean hasRemoteClient(SessionManager cast) {
        CastSession session;
        RemoteMediaClient client;
        if (cast != null && (session = cast.getCurrentCastSession()) != null) {
            client = session.getRemoteMediaClient();
        } else {
            client = null;
        }
        return client != null;
    }

    public final void loadMedia(SessionManager cast, MediaMetadataCompat mediaMetadata, Function1<? super Boolean, Unit> loadMedia) {
        if (hasRemoteClient(cast)) {
            // The URI is checked before the event is logged, so rejected streams are not counted
            // as cast attempts.
            if (UrlHelper.instance.isUnsupportedForCast(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))) {
                loadMedia.invoke(false);
                return;
            }
            final Context ctx = MyApplication.Companion.getContext();
            new EventLogger().with(ctx).log(ctx, "cast");
            // Dereferencing the session is guarded by the hasRemoteClient check above.
            RemoteMediaClient client = cast.getCurrentCastSession().getRemoteMediaClient();
            // Type 0 is the Cast SDK's generic media type; the string keys below are the SDK's
            // title and subtitle keys.
            MediaMetadata metadata = new MediaMetadata(0);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
            // The subtitle is the app name, not any station detail.
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ctx.getString(R.string.app_name));
            String iconUri = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI);
            // Streams without an icon get the fallback image resource, so the receiver always gets
            // one image.
            if (iconUri == null) {
                iconUri = ctx.getString(R.string.google_play_image);
            }
            metadata.addImage(new WebImage(Uri.parse(iconUri)));
            // stream type 2: live stream
            MediaInfo mediaInfo = new MediaInfo.Builder(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)).setStreamType(2).setContentType("audio/mpeg").setMetadata(metadata).build();
            // Autoplay from position 0 makes the receiver start the stream as soon as it loads.
            MediaLoadOptions loadOptions = new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(0L).build();
            // The callback fires with true when any result arrives; the result's status is not
            // inspected.
            client.load(mediaInfo, loadOptions).setResultCallback(result -> loadMedia.invoke(Boolean.TRUE));
        }
    }

    /**
     * Asks the receiver for fresh status and runs the callback when the reply arrives; without a
     * remote client nothing is requested and the callback never runs.
     */
    public final void requestMediaStatus(SessionManager cast, Function0<Unit> requestMediaStatus) {
        if (hasRemoteClient(cast)) {
            RemoteMediaClient client = cast.getCurrentCastSession().getRemoteMediaClient();
            client.requestStatus().setResultCallback(result -> requestMediaStatus.invoke());
        }
    }
}
