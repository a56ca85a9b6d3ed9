package com.qualator.bizmerchant;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.MerchantServer;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests (test harness): runs each test under Robolectric with the app's manifest
 * (MyApplication), against the merchant-server stand-in, back to its seed before every test. Every host
 * setting of the app and the JVM's HTTP proxy point at the stand-in, so nothing leaves this machine.
 * <p>
 * {@link #start} opens a screen the way the app does, {@link #next} the screen the app opened,
 * {@link #waitForReplies} runs the main looper until the replies to what was sent have been handled,
 * {@link #loginAs} signs a seeded merchant in, {@code server.area(XEndpoints.class).data} and
 * {@code server.log} are what the stand-in stored and was sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** One stand-in per Robolectric sandbox. */
    protected static MerchantServer server;

    /** The screens this test opened. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointAppAtStandIn() throws Exception {
        if (server == null) {
            retrofitCallbacksOnMainThread();
            server = new MerchantServer();
            server.start();
        }
        server.reset();
        // Butterknife's click debouncing is one static flag, set again by a post the last test may have
        // left on its main looper: a click it left un-idled would swallow this test's first click.
        Field debouncing = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debouncing.setAccessible(true);
        debouncing.setBoolean(null, true);
        // The double-tap guard keeps the time of the last tap: a SystemClock time, which Robolectric sets
        // back for every test.
        Field lastTap = DistanceUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        String url = server.url();
        System.setProperty("bizmerchant.api.url", url);
        System.setProperty("bizmerchant.shop.url", url);
        System.setProperty("bizmerchant.cardbin.url", url + "validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        forgetFileProviderRoots();
    }

    /**
     * The test's screens end with it, as leaving them does: Robolectric would keep them alive, and what they
     * still run (a countdown's ticks, subscriptions to EventBus's static bus) would reach the next tests.
     */
    @After
    public void closeScreens() {
        waitForReplies();
        while (!screens.isEmpty()) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
        }
    }

    /**
     * FileProvider keeps the folders of the first test that shares a file as its roots, for good;
     * each test has folders of its own (the camera, gallery and crop screens are handed files in them).
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * On a device Retrofit hands every reply to the main thread (the splash and main screens build
     * their own Retrofit and rely on it); on a JVM it would answer on OkHttp's threads. Retrofit picks
     * its platform once, from java.vm.name: it is shown "Dalvik" while that happens.
     */
    private static void retrofitCallbacksOnMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class<?> platform;
        try {
            platform = Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Method get = platform.getDeclaredMethod("get");
        get.setAccessible(true);
        if (!get.invoke(null).getClass().getSimpleName().equals("Android")) {
            throw new IllegalStateException("Retrofit was used before the test harness started");
        }
    }

    /** Opens a screen as the app does: an intent with extras (name, value, name, value, ...). */
    protected static <A extends Activity> A start(Class<A> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Parcelable) {
                intent.putExtra((String) extras[i], (Parcelable) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
            }
        }
        return show(screen, intent);
    }

    /** Opens the screen the app asked for next (it must be of that class), with the app's intent. */
    protected static <A extends Activity> A next(Class<A> screen) {
        Intent intent = opened();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return show(screen, intent);
    }

    /** The next intent the app started a screen with (the system's permission requests left out), or null. */
    protected static Intent opened() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Creates, starts and resumes the screen with that intent, then waits for its replies. */
    protected static <A extends Activity> A show(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        waitForReplies();
        return controller.get();
    }

    /**
     * Opens the screen while the stand-in holds its replies back, as a slow network does: what the test
     * does meanwhile runs before they come; then waits for them.
     */
    protected static <A extends Activity> A startHeldBack(Class<A> screen, Consumer<A> meanwhile) {
        ActivityController<A> controller;
        synchronized (server) {
            controller = Robolectric.buildActivity(screen).setup();
            screens.add(controller);
            meanwhile.accept(controller.get());
        }
        waitForReplies();
        return controller.get();
    }

    /** The screen made again from its saved state, as when the system closed it in the background. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A recreate(A screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                A again = (A) controller.recreate().get();
                waitForReplies();
                return again;
            }
        }
        throw new AssertionError("not opened by this test");
    }

    /**
     * Runs the main looper until no request is under way (at the stand-in or on OkHttp's call threads)
     * and nothing is due on the main looper, for 150 ms in a row. Delayed posts stay: see {@link #idleFor}.
     */
    protected static void waitForReplies() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long quietSince = System.nanoTime();
        long deadline = quietSince + Duration.ofSeconds(20).toNanos();
        while (true) {
            boolean busy = server.busy() || callsUnderWay();
            if (!main.isIdle()) {
                main.idle();
                busy = true;
            }
            long now = System.nanoTime();
            if (busy) {
                quietSince = now;
            } else if (now - quietSince > Duration.ofMillis(150).toNanos()) {
                return;
            }
            if (now > deadline) {
                throw new AssertionError("replies still pending after 20 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** OkHttp names a thread after the URL while it runs a call and hands on its reply. */
    private static boolean callsUnderWay() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Moves the main looper's clock on (delayed posts run), then waits for replies. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        waitForReplies();
    }

    /** Waits for replies until the condition holds (work done off the app's request threads, an upload). */
    protected static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline);
            waitForReplies();
        }
    }

    /** Taps the view with that id, then waits for replies. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitForReplies();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view in row {@code index} (laid out). */
    protected static String text(RecyclerView rows, int index, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(index).itemView.findViewById(id)).getText().toString();
    }

    /** The row at that position, as the list's adapter makes and binds it (its listeners set). */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The page of that tab, shown in its pager. */
    protected static View page(ViewPager pager, int tab) {
        pager.setCurrentItem(tab);
        waitForReplies();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    /** The popup window shown last (a photo sheet, a picker's list). */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Confirms the dialog shown last, then waits for replies. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReplies();
    }

    /** Hands the result of a screen opened for one back to the screen that opened it. */
    protected static void handBack(Activity caller, Activity opened) {
        assertTrue(opened.isFinishing());
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(),
                shadowOf(opened).getResultIntent());
        waitForReplies();
    }

    /**
     * A picture from the gallery: the view with that id opens the screen's photo sheet, the gallery hands
     * the picture back, the crop screen writes it where the screen reads it, and its upload is waited for.
     */
    protected static void pickPhoto(Activity screen, int opener, byte[] picture) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowToast.reset();
        click(screen, opener);
        popup().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        File dir = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File picked = new File(dir, "picked.png");
        Files.write(picked.toPath(), picture);
        Intent gallery = opened();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = opened();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Files.write(new File(dir, "crop_photo.jpg").toPath(), picture);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs a seeded merchant in, leaving what the splash and login screens store. */
    protected static void loginAs(String loginName) {
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant(loginName);
        String token = server.newToken();
        server.bind(token, merchant.id);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.setString(context, "authorization", token);
        PreferenceUtils.setBoolean(context, "is_login", true);
        PreferenceUtils.setString(context, "account", merchant.loginName);
        PreferenceUtils.setString(context, "password", merchant.password);
        PreferenceUtils.setString(context, "userName", merchant.username);
        PreferenceUtils.setString(context, "avatar", merchant.avatar);
        PreferenceUtils.setInt(context, "managerType", merchant.managerType);
        if (merchant.type != null) {
            PreferenceUtils.setInt(context, "type", merchant.type);
        }
    }
}
