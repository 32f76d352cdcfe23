/*
 * Robolectric tests of the web-based screens reached from MainActivity: each opens a screen
 * through the app's own entries or banner and checks the URL it loads. loadPage is the shared step
 * that builds a screen from its intent, checks the requested URL, and drives the web view client's
 * start and finish callbacks so the loading dialog can be seen to appear and disappear. Other
 * tests cover the banner's ads, a broadcast that closes the pay screen only for one source, and
 * the ad loader falling back to its cache when no connection can be made.
 */
package com.example.dzjtest;

import static com.garnevel.TestSupport.openEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebViewClient;

import com.garnevel.R;
import com.garnevel.activity.main.MainActivity;
import com.garnevel.util.BroadcastActions;
import com.torravik.api.AdListListener;
import com.torravik.api.AdListLoader;
import com.torravik.api.ApiConfig;

import org.apache.cordova.CordovaActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    MainActivity main;

    @Before
    public void setUp() {
        server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the screen, lets its web view load the page and checks the loading dialog came and went. */
    private <T extends CordovaActivity> T loadPage(Class<T> type, Intent intent, String url) throws IOException {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // The shadow records the URL the screen asked for without fetching it, so it must match
        // exactly.
        assertEquals(url, shadowOf(screen.appView).getLastLoadedUrl());
        if (url.startsWith("file:///android_asset/")) {
            screen.getAssets().open(url.substring(22).replaceAll("\\?.*", "")).close();
        }
        WebViewClient client = shadowOf(screen.appView).getWebViewClient();
        // Robolectric's web view does not run these callbacks itself, so they are called in order
        // here, and the dialog shown by onPageStarted must be the latest dialog.
        client.onPageStarted(screen.appView, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(screen.appView, url);
        assertFalse(loading.isShowing());
        return screen;
    }

    @Test
    public void bannerShowsEachAdAndOpensItsLinkInTheBrowser() throws Exception {
        final ViewPager banner = (ViewPager) main.findViewById(R.id.main_banner);
        waitUntil("ads", new Callable<Boolean>() {
            public Boolean call() {
                // Ads arrive asynchronously from the server, so the check waits until the adapter
                // is set and both pages are added.
                return banner.getAdapter() != null && banner.getChildCount() == 2;
            }
        });
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(1).performClick(); // pages are added at index 0: child 1 is the first ad
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CWeb.class.getName(), web.getComponent().getClassName());
        // The expected URL is the API base with localhost written as 127.0.0.1.
        loadPage(CWeb.class, web, ApiConfig.baseUrl.replace("localhost", "127.0.0.1") + "/page/ad1");

        // The other ad (child 0) carries no link; its web screen is expected to toast and finish
        // at once.
        banner.getChildAt(0).performClick();
        Intent empty = shadowOf(main).getNextStartedActivity();
        CWeb noLink = Robolectric.buildActivity(CWeb.class, empty).setup().get();
        waitForToast("网址为空");
        assertTrue(noLink.isFinishing());
    }

    @Test
    public void eachBundledPageOpensFromMainLoadsAndClosesOnBack() throws Exception {
        // Each row pairs a home-screen entry label with the bundled page its screen should load.
        String[][] pages = {
                {"美图", "www/mito.html"}, {"买手推荐页", "www/recommend.html"}, {"设计大厅", "www/design/index.html"},
                {"一键预约设计", "www/design/apply_one.html"}, {"我的关注", "www/user/follow.html"},
                {"我的设计预约", "www/user/apply/design.html"}, {"全部订单", "www/user/order/all.html"},
                {"待付款订单", "www/user/order/wait.html"}, {"设计中订单", "www/user/order/ing.html"},
                {"待验收订单", "www/user/order/accep.html"}, {"待评价订单", "www/user/order/evaluate.html"}};
        for (String[] page : pages) {
            Intent intent = openEntry(main, page[0]);
            // The screen class comes from the started intent, so the cast only assumes it is a
            // CordovaActivity.
            @SuppressWarnings("unchecked")
            Class<? extends CordovaActivity> type = (Class<? extends CordovaActivity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = loadPage(type, intent, "file:///android_asset/" + page[1]);
            screen.onBackPressed();
            // The label is the assertion message, naming the entry whose screen did not close.
            assertTrue(page[0], screen.isFinishing());
        }
    }

    @Test
    public void buyerRecommendWithAUrlExtraOpensMyRecommendations() throws Exception {
        Intent intent = openEntry(main, "买手推荐页").putExtra("url", "mine");
        // The url extra makes the page load with the ?my=1 query.
        loadPage(BuyerRecommend.class, intent, "file:///android_asset/www/recommend.html?my=1");
    }

    @Test
    public void waitPayPageClosesOnlyOnThePayResultFromDesign() {
        CordovaAppWritPay screen = Robolectric.buildActivity(CordovaAppWritPay.class, openEntry(main, "待付款订单")).setup().get();
        // A pay result from another source must leave the screen open; idling delivers the
        // broadcast on the main looper before the check.
        main.sendBroadcast(new Intent(BroadcastActions.actionName12).putExtra("from", "wechat"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        main.sendBroadcast(new Intent(BroadcastActions.actionName12).putExtra("from", "design"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adsComeFromTheCacheWhenTheServerCannotBeReached() throws Exception {
        final List<Object> fresh = new ArrayList<Object>();
        // Constructing the loader alone starts the load; results arrive through onLoaded.
        new AdListLoader(new AdListListener() {
            public void onLoaded(ArrayList list) {
                fresh.addAll(list);
            }
        });
        // A successful load from the server comes first; the second load below expects the same
        // two ads while the server cannot be reached.
        waitUntil("ads from the server", new Callable<Boolean>() {
            public Boolean call() {
                return fresh.size() == 2;
            }
        });
        // The default selector is saved so the finally block restores it; otherwise later tests in
        // the process would fail to connect too.
        ProxySelector normal = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() { // every connection goes to a port where nothing listens
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            final List<Object> cached = new ArrayList<Object>();
            new AdListLoader(new AdListListener() {
                public void onLoaded(ArrayList list) {
                    cached.addAll(list);
                }
            });
            waitUntil("ads from the cache", new Callable<Boolean>() {
                public Boolean call() {
                    return cached.size() == 2;
                }
            });
        } finally {
            ProxySelector.setDefault(normal);
        }
    }
}
