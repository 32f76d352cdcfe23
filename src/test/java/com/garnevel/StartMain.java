package com.garnevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garnevel.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): the stand-in server, then MainActivity, printing what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // There is no condition to wait on, so a fixed three-second window with 50 ms sleeps lets
        // background replies post to the main looper.
        long until = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < until) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(main.getWindow().getDecorView());
    }

    static void print(View view) {
        // A hidden view is skipped along with everything below it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // AdapterView is checked before ViewGroup, its superclass, so lists print their items
        // rather than their row views.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  - " + list.getItemAtPosition(i));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
