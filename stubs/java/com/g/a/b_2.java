// Stand-in for Umeng analytics MobclickAgent under the build's renamed name. Analytics is not part
// of this build: every call records nothing.
package com.g.a;

import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    /** onResume(context): records nothing. */
    public static void b(Context context) {
    }

    /** onPause(context): records nothing. */
    public static void a(Context context) {
    }

    /** onProfileSignIn(id): records nothing. */
    public static void a(String id) {
    }
}
