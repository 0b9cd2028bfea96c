/*
 * Gives each Robolectric test a fresh MusicApiServer on a free port and points UserApi at it
 * through a system property. It also marks first use as already done. Subclasses drive screens
 * with its helpers: clicking views, waiting on the main looper for replies, faking a login through
 * preferences, and reading which Activity was started next.
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.utils.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.MusicApiServer;

/**
 * Starts the stand-in API server on a free port for each test and points UserApi at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MusicApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl() then reports the address in use.
        server = new MusicApiServer(0);
        server.start();
        // Set before any screen is built, so every request in the test goes to this server.
        // stopServer clears it so no test inherits another test's address.
        System.setProperty(UserApi.HOST_PROPERTY, server.baseUrl());
        // isFirst defaults to true. StartTest sets it back on purpose to reach the first-run
        // dialog.
        PreferencesManager.getInstance().setIsFirst(false);
    }

    @After
    public void stopServer() {
        System.clearProperty(UserApi.HOST_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies come from UserApi's own threads). */
    protected static void await(BooleanSupplier condition) {
        // Gives up after 5 seconds. Each pass runs queued main-looper tasks, checks the condition,
        // then sleeps 20 ms so background replies can be posted.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs whatever the click queued on the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes the same keys UserUtil reads, so any login check sees this token.
     */
    protected static void login(String token) {
        PreferencesManager.getInstance().putBoolean("isLogin", true);
        PreferencesManager.getInstance().putString("userToken", token);
    }

    protected static Intent nextStarted() {
        // Takes the next recorded Intent off Robolectric's list, so repeated calls step through
        // starts in order. Returns null when none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static boolean started(Class<? extends Activity> cls) {
        Intent intent = nextStarted();
        // Consumes one started Intent even when it names a different class.
        return intent != null && cls.getName().equals(intent.getComponent().getClassName());
    }
}
