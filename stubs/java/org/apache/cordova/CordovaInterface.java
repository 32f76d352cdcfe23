// Stand-in for the Cordova 3 CordovaInterface: what a web screen's host activity offers its
// web view clients. CordovaActivity implements it; the screens pass `this` where it is expected.
package org.apache.cordova;

import android.app.Activity;

/**
 * Cordova's interface also declares startActivityForResult, setActivityResultCallback,
 * getThreadPool and onMessage; this one has only getActivity.
 */
public interface CordovaInterface {

    /** The activity that hosts the web view. */
    Activity getActivity();
}
