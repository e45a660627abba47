/*
 * Tests app and ad-library classes one by one, outside any activity flow: ad size presets, text
 * appearance and font callbacks, theme readers, a task combiner, a data source provider, a signals
 * module, binder proxies and stubs, a field descriptor, and small view and dialog helpers. Each
 * test builds its objects by hand, sets public fields where needed and checks the values and side
 * effects that result. The themed context wraps the application in R.style.AppTheme so that
 * attribute lookups resolve as they do in the app. Device.reset clears the AdManager singleton
 * that the dialog test reaches through AdManager.getInstance.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.manager.*;
import ads.size.AdSize;
import app.concurrent.TaskCombiner;
import app.descriptor.FieldDescriptor;
import app.ipc.InterfaceProxy;
import app.ipc.InterfaceStub;
import app.loader.DataSourceProvider;
import app.loader.DeliveryRuntime;
import app.material.*;
import app.scheduling.Scheduler;
import app.textappearance.*;
import app.textlayout.LayoutFontApplier;
import app.textlayout.TextLayoutHelper;
import app.theme.ElevationOverlayConfig;
import app.time.EventClock;
import app.time.UptimeClock;
import app.upload.Uploader;
import app.upload.WorkInitializer;
import app.util.PackageNameResolver;
import auth.signin.RemoteInterfaceProxy;
import com.google.android.gms.signin.internal.SignInCallbacks;
import com.google.android.gms.signin.internal.SignInResponse;
import material.Flags;
import material.PendingResult;
import material.TaskSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPaint;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class UnreachedClassesTest {
    /**
     * Built for each test instance, and therefore on each test's own application.
     */
    private final Context themed = new ContextThemeWrapper(Device.context(), R.style.AppTheme);

    @Before
    public void setUp() {
        Device.reset();
    }

    @Test
    public void adSizePresetsCompareAndPrintThroughTheWrappedSize() {
        // Equality goes by size: a preset equals a new instance with the same width and height, or
        // one that wraps an equal library AdSize.
        assertEquals(new AdSize(320, 50), AdSize.BANNER);
        assertEquals(new AdSize(new com.google.android.gms.ads.AdSize(728, 90)), AdSize.LEADERBOARD);
        assertEquals(new AdSize(300, 250).hashCode(), AdSize.MEDIUM_RECTANGLE.hashCode());
        assertNotEquals(AdSize.FULL_BANNER, AdSize.WIDE_SKYSCRAPER);
        assertFalse(AdSize.BANNER.equals(null));
        // An AdSize is not equal to the library's own AdSize, even one with the same dimensions.
        assertFalse(AdSize.BANNER.equals(com.google.android.gms.ads.AdSize.BANNER));
        assertEquals("468x60", AdSize.FULL_BANNER.toString());
        // toString writes the stored width and height as they are, so FLUID prints its negative
        // constants.
        assertEquals("-1x-2", AdSize.FLUID.toString());
    }

    @Test
    public void textAppearanceAppliesSizeColourShadowAndTypefaceAndAnswersAtOnce() {
        List<Object> told = new ArrayList<>();
        TextFontCallback callback = new TextFontCallback() {
            @Override public void onFontFailed(int reason) { told.add(reason); }
            @Override public void onFontLoaded(Typeface typeface, boolean sync) { told.add(typeface); told.add(sync); }
        };
        TextPaint paint = new TextPaint();
        // R.style.Button is expected to supply app_color, 14sp and the sans-serif-medium family.
        new TextAppearance(themed, R.style.Button).applyTextAppearance(themed, paint, callback);
        assertEquals(themed.getColor(R.color.app_color), paint.getColor());
        // The expected pixel size is converted through the display metrics, so it matches the test
        // device's density.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, themed.getResources().getDisplayMetrics());
        assertEquals(size, paint.getTextSize(), 0.01f);
        assertEquals(Typeface.create("sans-serif-medium", Typeface.NORMAL), paint.getTypeface());
        // Its family is a string resource, not a font: the load fails at once, the paint keeps the family.
        assertEquals(Arrays.asList(1), told);

        told.clear();
        TextPaint keys = new TextPaint();
        // A platform style with a shadow and a system family: the typeface is set and reported at
        // once, with sync true.
        new TextAppearance(themed, android.R.style.Widget_KeyboardView).applyTextAppearance(themed, keys, callback);
        ShadowPaint shadow = shadowOf(keys);
        // The shadow radius and colour come straight from the style.
        assertEquals(2.75f, shadow.getShadowRadius(), 0.001f);
        assertEquals(0xBB000000, shadow.getShadowColor());
        assertEquals(Typeface.SANS_SERIF, keys.getTypeface());
        assertEquals(Arrays.asList(Typeface.SANS_SERIF, true), told);
    }

    @Test
    public void fontCallbackWrapperRecalculatesOnChangeAndIgnoresFontsOnceCancelled() {
        TextLayoutHelper helper = new TextLayoutHelper();
        helper.typeface = Typeface.SERIF;
        FontCallbackWrapper live = new FontCallbackWrapper(new LayoutFontApplier(helper), Typeface.MONOSPACE);
        // While helper.fontCallback is a different callback, a load changes nothing, and a failure
        // recalculates with the MONOSPACE fallback.
        live.onFontLoaded(Typeface.SERIF, false);
        assertEquals(0, helper.recalculations);
        live.onFontFailed(-3);
        assertEquals(1, helper.recalculations);
        assertSame(Typeface.MONOSPACE, helper.paint.getTypeface());

        // Once the helper holds this wrapper, a load sets the typeface, recalculates and marks the
        // wrapper cancelled; later loads and failures are then ignored, so recalculations stays at
        // 2.
        helper.fontCallback = live;
        live.onFontLoaded(Typeface.DEFAULT, false);
        assertTrue(live.cancelled);
        assertSame(Typeface.DEFAULT, helper.typeface);
        live.onFontLoaded(Typeface.SERIF, false);
        live.onFontFailed(1);
        assertSame(Typeface.DEFAULT, helper.typeface);
        assertEquals(2, helper.recalculations);
    }

    @Test
    public void largeFontScaleStartsAt1_3() {
        Configuration config = new Configuration(Device.context().getResources().getConfiguration());
        // 1.3 is the inclusive threshold: 1.3 counts as large and 1.29 does not.
        config.fontScale = 1.3f;
        assertTrue(AttributeResolver.isLargeFontScale(Device.context().createConfigurationContext(config)));
        config.fontScale = 1.29f;
        assertFalse(AttributeResolver.isLargeFontScale(Device.context().createConfigurationContext(config)));
    }

    @Test
    public void elevationOverlayConfigReadsTheAppTheme() {
        ElevationOverlayConfig config = new ElevationOverlayConfig(themed);
        // AppTheme turns the overlay on, with black as its colour and the theme's surface colour.
        assertTrue(config.elevationOverlayEnabled);
        assertEquals(0xFF000000, config.elevationOverlayColor);
        assertEquals(themed.getColor(R.color.surface), config.surfaceColor);
        assertEquals(themed.getResources().getDisplayMetrics().density, config.displayDensity, 0f);

        // A platform theme without the material attributes leaves the overlay off and the surface
        // colour at 0.
        ElevationOverlayConfig bare = new ElevationOverlayConfig(new ContextThemeWrapper(Device.context(), android.R.style.Theme_Material));
        assertFalse(bare.elevationOverlayEnabled);
        assertEquals(0, bare.surfaceColor);
    }

    @Test
    public void taskCombinerCompletesWithAllResultsOnTheGivenExecutor() throws Exception {
        PendingResult<Object> first = new PendingResult<>(), second = new PendingResult<>();
        Set<TaskSource> tasks = new LinkedHashSet<>(Arrays.<TaskSource>asList(() -> first, () -> second));
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues runnables, so the test decides when the combined completion
        // runs.
        Executor executor = queued::add;
        // Flags is static, so the timing switch is turned back off in finally even if an assertion
        // fails.
        Flags.taskTiming.set(true);
        try {
            PendingResult result = new TaskCombiner(executor, tasks).combineAll(null);
            second.complete("b");
            // Completing one source queues nothing; a completion is queued on the executor only
            // once every source is done.
            assertTrue(queued.isEmpty());
            first.complete("a");
            assertFalse(result.isDone());
            assertEquals(1, queued.size());
            // Running the queued task completes the result with the values in the set's order, not
            // in completion order: a, then b.
            queued.get(0).run();
            assertEquals(Arrays.asList("a", "b"), result.get());
            // With timing on, the run logs two entries under TaskTiming.
            assertEquals(2, ShadowLog.getLogsForTag("TaskTiming").size());
        } finally {
            Flags.taskTiming.set(false);
        }
    }

    @Test
    public void dataSourceProviderBuildsTheRuntimeReadsOnceAndBuildsConfigs() throws Exception {
        Scheduler scheduler = new Scheduler();
        Uploader uploader = new Uploader();
        WorkInitializer init = new WorkInitializer();
        // The supplier constructor's get builds a DeliveryRuntime from the three suppliers and the
        // shared clock holders.
        DeliveryRuntime runtime = (DeliveryRuntime) new DataSourceProvider(() -> scheduler, () -> uploader, () -> init).get();
        assertSame(EventClock.Holder.INSTANCE.get(), runtime.eventClock);
        assertSame(UptimeClock.Holder.INSTANCE.get(), runtime.uptimeClock);
        assertSame(scheduler, runtime.scheduler);
        assertSame(uploader, runtime.uploader);
        assertSame(init, runtime.workInitializer);

        File file = new File(Device.context().getCacheDir(), "cached.bin");
        DataSourceProvider reader = new DataSourceProvider(new FileOwner(), null, file, null);
        // readBytes gives null while the file does not exist yet.
        assertNull(reader.readBytes());
        Files.write(file.toPath(), "abc".getBytes());
        byte[] bytes = reader.readBytes();
        assertArrayEquals("abc".getBytes(), bytes);
        // Changing the returned array or the file afterwards leaves later reads at abc, so the
        // bytes are read once and handed out as copies.
        bytes[0] = 'x';
        Files.write(file.toPath(), "changed".getBytes());
        assertArrayEquals("abc".getBytes(), reader.readBytes());

        // The no-argument form builds a MediaEntry from first and second: the URI goes into the
        // location with an empty firstList, and when both are null the id is empty and the
        // location null.
        DataSourceProvider config = new DataSourceProvider();
        config.first = "clip";
        config.second = Uri.parse("content://media/1");
        MediaEntry entry = config.buildConfig();
        assertEquals("clip", entry.id);
        assertEquals(config.second, entry.location.uri);
        assertEquals(Collections.emptyList(), entry.location.firstList);
        config.first = null;
        config.second = null;
        entry = config.buildConfig();
        assertEquals("", entry.id);
        assertNull(entry.location);
    }

    @Test
    public void signalsModuleWiresTheRequestAndSharesOneSignals() {
        ValueProvider<java.util.concurrent.ScheduledExecutorService> executor = () -> null;
        // The Dispatcher runs work inline and the executor supplier returns null, because only its
        // identity is checked.
        AppComponent app = new AppComponent(new Dispatcher(Runnable::run), executor, ClientInfo::new);
        Bundle extras = new Bundle();
        List<String> names = Arrays.asList("gms", "url");
        SignalsModule module = new SignalsModule(app, new RequestModule(new RequestModule.Params(names, extras)));
        Signals signals = module.getSignals();
        // getSignals returns the same instance on every call.
        assertSame(signals, module.getSignals());
        assertSame(executor, signals.scheduledExecutor);
        // providerMap holds one key per SignalStage, in declaration order.
        assertEquals(Arrays.asList(SignalStage.values()), new ArrayList<>(module.providerMap.keySet()));

        SignalsRequestBuilder builder = module.createBuilder();
        // The builder keeps the very names list it was given and the shared DataSources instance.
        assertSame(names, builder.names);
        assertSame(DataSources.instance, builder.source);

        // buildClientInfo throws NullPointerException until the request extras hold an ms string,
        // which it then copies into ClientInfo.ms.
        assertThrows(NullPointerException.class, module::buildClientInfo);
        extras.putString("ms", "token");
        assertEquals("token", module.buildClientInfo().ms);
    }

    /** Doubles the int it is sent under code 1. */
    static final class Doubler extends InterfaceStub {
        /**
         * The last int received, so a test can check that a call arrived even when it does not
         * read the reply.
         */
        int seen;

        Doubler() {
            // The descriptor that proxies must present; the last test shows another descriptor
            // being refused.
            super("test.Doubler");
        }

        /**
         * Reads an int, then replies with no exception and twice the value for every code, but
         * reports the transaction handled only for code 1.
         */
        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            seen = data.readInt();
            reply.writeNoException();
            reply.writeInt(seen * 2);
            return code == 1;
        }
    }

    @Test
    public void proxiesRoundTripThroughAStubAndAWrongTokenIsRefused() throws Exception {
        Doubler stub = new Doubler();
        // A stub answers a query for its own descriptor with itself.
        assertSame(stub, stub.queryLocalInterface("test.Doubler"));
        InterfaceProxy proxy = new InterfaceProxy(stub, "test.Doubler");
        Parcel data = proxy.newRequestParcel();
        data.writeInt(21);
        // 21 goes in and 42 comes back; the reply is read from just past its no-exception header.
        Parcel reply = proxy.transactAndRead(1, data);
        assertEquals(42, reply.readInt());
        reply.recycle();

        RemoteInterfaceProxy remote = new RemoteInterfaceProxy(stub, "test.Doubler");
        data = remote.createRequestParcel();
        data.writeInt(5);
        // Only the stub's seen field is checked here, not the reply.
        remote.transactAndRead(1, data);
        assertEquals(5, stub.seen);

        InterfaceProxy wrong = new InterfaceProxy(stub, "test.Other");
        // A proxy built with another descriptor gets SecurityException, in both proxy types.
        assertThrows(SecurityException.class, () -> wrong.transactAndRead(1, wrong.newRequestParcel()));
        RemoteInterfaceProxy wrongRemote = new RemoteInterfaceProxy(stub, "test.Other");
        assertThrows(SecurityException.class, () -> wrongRemote.transactAndRead(1, wrongRemote.createRequestParcel()));
    }

    @Test
    public void signInCallbacksStubDeliversCode8AndRefusesUnknownCodes() throws Exception {
        SignInCallbacks callbacks = new SignInCallbacks();
        RemoteInterfaceProxy proxy = new RemoteInterfaceProxy(callbacks, "com.google.android.gms.signin.internal.ISignInCallbacks");
        Parcel data = proxy.createRequestParcel();
        data.writeInt(1);
        new SignInResponse(7).writeToParcel(data, 0);
        // Code 8 delivers the parcelled response to callbacks.received.
        proxy.transactAndRead(8, data);
        assertEquals(7, callbacks.received.code);

        // Code 4 is handled and writes a reply; code 5 is refused and leaves the reply empty.
        // Reading an exception from either one does not throw.
        for (int code : new int[] {4, 5}) {
            data = proxy.createRequestParcel();
            data.writeInt(0);
            Parcel reply = Parcel.obtain();
            assertEquals(code == 4, callbacks.transact(code, data, reply, 0));
            assertEquals(code == 4, reply.dataSize() > 0);
            reply.readException();
        }
    }

    @Test
    public void fieldDescriptorEqualsByNameAndPropertiesAndPrintsThem() {
        Map<Class<?>, Object> props = Collections.singletonMap(String.class, "x");
        FieldDescriptor named = new FieldDescriptor("id", props);
        // Equality compares the name and the property map's contents, not the map instance.
        assertEquals(new FieldDescriptor("id", new HashMap<>(props)), named);
        assertEquals(new FieldDescriptor("id", props).hashCode(), named.hashCode());
        // of(name) has empty properties, so it differs from a descriptor that has properties.
        assertNotEquals(FieldDescriptor.of("id"), named);
        assertNotEquals(new FieldDescriptor("key", props), named);
        assertEquals(new FieldDescriptor("id", Collections.emptyMap()), FieldDescriptor.of("id"));
        // toString lists the property values only, not their keys.
        assertEquals("FieldDescriptor{name=id, properties=[x]}", named.toString());
    }

    @Test
    public void packageNameAndImageBoundsHelpers() {
        // For the application context, resolvePackageName gives the context's own package.
        assertEquals(Device.context().getPackageName(), PackageNameResolver.resolvePackageName(Device.context()));

        FrameLayout parent = new FrameLayout(themed);
        // The listener sets adjustViewBounds on ImageViews added directly to the parent, but not
        // on ones nested inside an added group.
        parent.setOnHierarchyChangeListener(new AdjustBoundsHierarchyListener());
        ImageView direct = new ImageView(themed), nested = new ImageView(themed);
        LinearLayout row = new LinearLayout(themed);
        row.addView(nested);
        parent.addView(direct);
        parent.addView(row);
        assertTrue(direct.getAdjustViewBounds());
        assertFalse(nested.getAdjustViewBounds());
    }

    @Test
    public void dialogShowerAndDismisserHandleTheProgressDialogAndSwallowFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = AdManager.getInstance();
        // DialogShower creates and shows a ProgressDialog and stores it on the manager.
        new DialogShower(manager, activity).run();
        ProgressDialog dialog = manager.progressDialog;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("Ad Showing...", shadowOf(dialog).getMessage().toString());
        new DialogDismisser(manager).run();
        assertFalse(dialog.isShowing());

        // A null activity must not throw.
        new DialogShower(manager, null).run();
        // A dialog whose dismiss throws: the test passes only if DialogDismisser.run returns
        // normally.
        manager.progressDialog = new ProgressDialog(activity) {
            @Override public void dismiss() { throw new IllegalStateException("gone"); }
        };
        manager.progressDialog.show();
        new DialogDismisser(manager).run();
    }
}
