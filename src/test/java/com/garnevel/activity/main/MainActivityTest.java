package com.garnevel.activity.main;

import static com.garnevel.TestSupport.openEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.TestActivity;
import com.garnevel.activity.WebviewActivity;
import com.garnevel.activity.social.viewer.ImagePagerActivity;
import com.garnevel.dialog.ShareDialog;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;
import com.torravik.me.MeAboutWeActivity;
import com.torravik.me.MeServiceItemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // startServer, unlike server(), reloads the seed data; signing in before the activity is
        // built means it is created with a stored session.
        startServer();
        signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pushClientIdIsStoredAndUploadedWithTheToken() {
        waitUntil("client id uploaded", new Callable<Boolean>() {
            public Boolean call() {
                String cid = ApiConfig.getClientId(main);
                // Passes once the stored client id equals the one the server holds for the
                // signed-in user; a missing client id keeps the wait going.
                return cid != null && cid.equals(server().clientIdOf(Integer.parseInt(ApiConfig.getUserId(main))));
            }
        });
    }

    @Test
    public void shareSheetOpensWithTheGoodsShareInfoAndReportsTheResult() {
        // The sheet appears only after the share info for goods id 1 is fetched, hence the wait.
        main.requestShareInfo(main, "1");
        waitUntil("share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof ShareDialog;
            }
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) sheet.findViewById(R.id.gridView);
        assertEquals(5, grid.getCount());
        // Tapping the share target at position 1 must end in the failure toast.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        waitForToast("分享失败");
    }

    @Test
    public void imageViewerSwipesAndShowsTheIndex() {
        String img = ApiConfig.baseUrl + "/img/red.png";
        // Three copies of one image are enough to page through; the viewer opens at zero-based
        // index 1.
        AppUtils.openImagePager(main, new String[]{img, img, img}, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        TextView index = (TextView) viewer.findViewById(R.id.index_text);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) viewer.findViewById(R.id.imgs_viewpager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Zero-based item 2 of three shows as "3/3".
        assertEquals("3/3", index.getText().toString());
        viewer.findViewById(R.id.image_save_button).performClick();
        waitForToast("已保存到图库");
    }

    @Test
    public void entriesOpenTheWebPageTheTestListAboutUsAndTheServiceScreen() throws Exception {
        Intent web = openEntry(main, "网页");
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Reads the page at the loaded URL and checks it is the service terms page.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<h1>服务条款</h1>"));
        assertEquals(MeAboutWeActivity.class.getName(), openEntry(main, "关于我们").getComponent().getClassName());
        assertEquals(MeServiceItemActivity.class.getName(), openEntry(main, "服务中").getComponent().getClassName());
        Intent test = openEntry(main, "测试");
        TestActivity list = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        ListView rows = (ListView) list.findViewById(2131558649);
        assertEquals("测试1", rows.getItemAtPosition(0));
    }

    @Test
    public void tokenIsRenewedOnlyWithinADayOfExpiry() {
        final String first = ApiConfig.getAccessToken(main);
        // Two days left is outside the one-day window, so the token must stay the same.
        ApiConfig.setExpTime(main, System.currentTimeMillis() / 1000 + 2 * 24 * 3600);
        TokenRefreshHelper.refreshTokenIfNeeded(main);
        // Idling lets any posted work run before the token is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, ApiConfig.getAccessToken(main));

        // One hour left is within a day, so a renewal starts and the new token arrives
        // asynchronously.
        ApiConfig.setExpTime(main, System.currentTimeMillis() / 1000 + 3600);
        TokenRefreshHelper.refreshTokenIfNeeded(main);
        waitUntil("token renewed", new Callable<Boolean>() {
            public Boolean call() {
                return !first.equals(ApiConfig.getAccessToken(main));
            }
        });
        assertNotEquals(first, ApiConfig.getAccessToken(main));
    }
}
