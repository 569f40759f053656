/*
 * Robolectric tests pinning how thin adapters reach platform and component APIs: extractor
 * factories, a decoder lookup, a track selector, factories that build objects from a
 * ComponentContainer, extractors of the app's SDK levels, and helpers that set fields on
 * PlaybackMetrics and JobInfo builders. Each test feeds known inputs through an adapter and reads
 * the outcome back through the platform's own getters.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.Display;

import com.google.firebase.database.DatabaseRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import components.ComponentContainer;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import firebase.FirebaseApp;
import heartbeat.DefaultHeartBeatController;
import heartbeat.HeartBeatConsumer;
import player.Format;
import platforminfo.DefaultUserAgentPublisher;
import platforminfo.LibraryVersion;
import platforminfo.UserAgentPublisher;
import source.TrackGroup;
import trackselection.TrackSelector;

@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void factoriesAndSelectors() throws Exception {
        // Each factory must give exactly one extractor, and a new instance on every call rather
        // than a shared one.
        for (ExtractorsFactory factory : new ExtractorsFactory[]{new DatabaseComponents(), new ExtractorProvider(), new PlayerExtractorProvider()}) {
            Extractor[] first = factory.createExtractors(Uri.EMPTY, null);
            assertEquals(1, first.length);
            assertNotSame(first[0], factory.createExtractors(Uri.EMPTY, null)[0]);
        }
        // Registers one AAC decoder with Robolectric's codec list; its capabilities declare no
        // secure-playback feature, so the secure query below must come back empty.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
        assertEquals(List.of("test.aac.decoder"), new ContentExtractorHelper().getDecoderInfos("audio/mp4a-latm", false, false));
        assertTrue(new ContentExtractorHelper().getDecoderInfos("audio/mp4a-latm", true, false).isEmpty());
        // Three copies of one format; with support values 4, 3 and 0, the selector still yields
        // one entry per track, and the third entry carries track index 2.
        TrackGroup group = new TrackGroup(List.of(Format.G, Format.G, Format.G));
        List entries = new TrackSelectionInvoker(new TrackSelector.Parameters(), 0, "en").create(1, group, new int[]{4, 3, 0});
        assertEquals(3, entries.size());
        assertEquals(2, ((TrackSelector.TrackEntry) entries.get(2)).trackIndex);
    }

    @Test
    public void componentProvidersAndVersionExtractors() {
        LibraryVersion version = new LibraryVersion("lib", "1.0");
        UserAgentPublisher agent = new DefaultUserAgentPublisher(Set.of(), null);
        HeartBeatConsumer consumer = new HeartBeatConsumer() { };
        FirebaseApp app = new FirebaseApp("app", "1:2");
        // The container holds one object of each type, so lookups by type return exactly these
        // instances.
        ComponentContainer container = new ComponentContainer(context, app, version, consumer, agent);
        DefaultUserAgentPublisher one = (DefaultUserAgentPublisher) new ComponentFactory().create(container);
        DefaultUserAgentPublisher two = (DefaultUserAgentPublisher) new ComponentFactory().create(container);
        // Two separate factory calls must share one registrar rather than each making its own.
        assertSame(one.registrar, two.registrar);
        assertEquals(Set.of(version), one.versions);
        DefaultHeartBeatController controller = (DefaultHeartBeatController) new MessageBundleReader().create(container);
        // The key joins the app's name and id with a plus sign: "app" and "1:2" give "app+1:2".
        assertEquals("app+1:2", controller.persistenceKey);
        assertEquals(Set.of(consumer), controller.consumers);
        // The provider comes from ComponentContainer.b, which looks the agent up only when get is
        // called.
        assertSame(agent, controller.userAgentProvider.get());
        // DatabaseRegistrar.a takes the app from the container's first FirebaseApp.
        assertSame(app, ((DatabaseRegistrar.Component) new DatabaseComponents().create(container)).app);
        // Both extractors read these fields of the shared ApplicationInfo and give them back as
        // decimal strings.
        context.getApplicationInfo().minSdkVersion = 21;
        context.getApplicationInfo().targetSdkVersion = 33;
        assertEquals("21", new ExtractorProvider().extract(context));
        assertEquals("33", new CaptionBundleReader().extract(context));
    }

    @Test
    public void platformSetters() {
        PlaybackMetrics.Builder builder = new PlaybackMetrics.Builder();
        // Each helper sets one field on the same builder; reading all six back after build shows
        // that none overwrote another.
        AudioUnderrunMetrics.setAudioUnderrunCount(builder, 2);
        JobMetricsHelpers.setStreamSource(builder, PlaybackMetrics.STREAM_SOURCE_NETWORK);
        MetricsHelpers.setVideoFramesDroppedCount(builder, 3);
        NetworkBytesMetrics.setNetworkBytesRead(builder, 1000L);
        NetworkDurationMetrics.setNetworkTransferDurationMillis(builder, 250L);
        VideoFramesPlayedMetrics.setVideoFramesPlayedCount(builder, 90);
        PlaybackMetrics metrics = builder.build();
        assertEquals(2, metrics.getAudioUnderrunCount());
        assertEquals(PlaybackMetrics.STREAM_SOURCE_NETWORK, metrics.getStreamSource());
        assertEquals(3, metrics.getVideoFramesDropped());
        assertEquals(1000L, metrics.getNetworkBytesRead());
        assertEquals(250L, metrics.getNetworkTransferDurationMillis());
        assertEquals(90, metrics.getVideoFramesPlayed());

        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(context, "Job"));
        JobMetricsHelpers.setExpeditedJob(job);
        assertTrue(job.build().isExpedited());

        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        // The window context must keep the display it was made for, here the default one.
        assertEquals(Display.DEFAULT_DISPLAY, DisplayWindowContexts.createDisplayWindowContext(context, display).getDisplay().getDisplayId());

        assertSame(LogSessionId.LOG_SESSION_ID_NONE, new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE).sessionHolder.sessionId);
        // The no-argument constructor must throw IllegalStateException instead of building a
        // holder without a session.
        assertThrows(IllegalStateException.class, SessionIdHolder::new);

        // The platform checks the request: an empty installer list is refused.
        assertThrows(IllegalArgumentException.class, () -> MetricsHelpers.requestChecksums(context.getPackageManager(), context.getPackageName(), new ArrayList<>(), checksums -> { }));
    }
}
