package com.garnevel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnevel.image.AppConfig;
import com.garnevel.server.StandInServer;
import com.torravik.api.ApiConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Shared by the tests: the stand-in server on the app.host port, waiting for replies, toasts, sign-in. */
public final class TestSupport {
    private static StandInServer server;

    /** Starts a fresh stand-in server (seed data reloaded) on the app.host port, stopping any earlier one. */
    public static synchronized StandInServer startServer() {
        // The property holds a Runnable only after an earlier start; any other value is ignored.
        Object earlier = System.getProperties().get("standin.stop");
        if (earlier instanceof Runnable) {
            ((Runnable) earlier).run();
        }
        // The port is the text after the first colon of AppConfig.host, e.g. "localhost:8080"
        // gives 8080; without a colon indexOf gives -1 and the whole string is parsed.
        final StandInServer started = StandInServer.start(Integer.parseInt(AppConfig.host.substring(AppConfig.host.indexOf(':') + 1)));
        System.getProperties().put("standin.stop", new Runnable() {
            public void run() {
                started.stop();
            }
        });
        return server = started;
    }

    /** The running stand-in server, started if there is none. */
    public static synchronized StandInServer server() {
        // Synchronized with startServer, so concurrent first calls start only one server.
        return server != null ? server : startServer();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        // The deadline is checked only after a failed check, so the condition is always evaluated
        // at least once.
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    // fail throws an AssertionError, which is not an Exception, so it passes the
                    // catch below unchanged.
                    fail("timed out waiting for " + what);
                }
                // Idling runs tasks already posted to the main looper; the sleep gives background
                // threads time to post their replies.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Exceptions from the condition or the sleep become an AssertionError carrying the
            // description.
            throw new AssertionError(what, e);
        }
        // Runs anything posted since the last check before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown, or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view keeps its text in my_toast_label; a plain toast's text comes
        // from the shadow.
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.my_toast_label)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Only the latest toast is compared, so if it already shows this text the wait ends at once.
     */
    public static void waitForToast(final String text) {
        waitUntil("toast " + text, new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(toastText());
            }
        });
    }

    /** Waits for the activity to start another screen and returns that screen's intent. */
    public static Intent waitForStart(final Activity from) {
        final Intent[] next = new Intent[1];
        waitUntil("a started screen", new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so it is kept in next[0]
                // for the caller.
                return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
            }
        });
        return next[0];
    }

    /** Taps the home screen's entry with this label. */
    public static void tapEntry(Activity main, String label) {
        ListView list = (ListView) main.findViewById(R.id.main_entries);
        for (int i = 0; i < list.getCount(); i++) {
            if (label.equals(list.getItemAtPosition(i))) {
                // Position and id are both passed as i.
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Taps a home-screen entry and returns the intent it started. */
    public static Intent openEntry(Activity main, String label) {
        tapEntry(main, label);
        // Expects the tap to start the screen synchronously; null comes back if nothing was
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Signs in at the server and stores the session as the sign-in screen does. */
    public static void signIn(String phone, String password) throws Exception {
        // Ensures a server is running before connecting to the token URL.
        server();
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.accessTokenUrl).openConnection();
        c.setDoOutput(true);
        // setDoOutput makes this a POST; phone and password go into the form body as given, with
        // usertype fixed at 1.
        c.getOutputStream().write(("username=" + phone + "&password=" + password + "&usertype=1").getBytes("UTF-8"));
        // The \A delimiter makes next() return the whole reply as one token.
        Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
        JSONObject reply = new JSONObject(in.next());
        in.close();
        Context context = RuntimeEnvironment.getApplication();
        ApiConfig.setUserId(context, reply.getString("user_id"));
        ApiConfig.setAccessToken(context, reply.getString("access_token"));
        ApiConfig.setMobile(context, phone);
        ApiConfig.setRefreshToken(context, reply.getString("refresh_token"));
        ApiConfig.setExpiresIn(context, reply.getLong("expires_in"));
        // Expiry is now in unix seconds plus expires_in, e.g. 7200 means two hours from now.
        ApiConfig.setExpTime(context, System.currentTimeMillis() / 1000 + reply.getLong("expires_in"));
    }
}
