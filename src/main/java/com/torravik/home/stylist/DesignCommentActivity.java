/*
 * Lists comments for one designer. onCreate reads USER_ID, defaulting to 1, and finds the list
 * view. It then starts a UserCommentLoader with a load callback that fills the list and a failure
 * callback for the no-cache case.
 */
package com.torravik.home.stylist;

import com.torravik.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.torravik.api.UserCommentLoader;

public class DesignCommentActivity extends Activity {
    ListView commentList;
    Handler commentHandler = new DesignCommentHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_comment);
        int designerId = getIntent().getIntExtra("USER_ID",1);
        commentList = (ListView)findViewById(R.id.comment_list);
        // commentList must be found before this call, since the load callback sets its adapter.
        new UserCommentLoader(designerId,new DesignCommentLoadCallback(this),new DesignCommentFailureCallback(this));
    }
}
