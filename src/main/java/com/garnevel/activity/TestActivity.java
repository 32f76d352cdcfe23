/*
 * Screen that registers itself in the shared activity stack, fills a list with TestListAdapter and
 * closes when the toolbar's up button is pressed.
 */
package com.garnevel.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.garnevel.R;
import com.garnevel.social.TestListAdapter;
import com.torravik.unitl.ActivityStack;

public class TestActivity extends BaseActivity
{

    public final String label = "\u6D4B\u8BD5";
    private ListView listView;

    public TestActivity()
    {
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        boolean handled = false;
        switch(menuitem.getItemId())
        {
        // android.R.id.home is the up button; finishing returns to the previous screen, and every
        // other item goes to the superclass.
        case android.R.id.home:
            finish();
            handled = true;
            break;
        default:
            handled = super.onOptionsItemSelected(menuitem);
            break;
        }
        return handled;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the base setup is done before registration.
        ActivityStack.getInstance().addActivity(this);
        setContentView(R.layout.activity_test);
        listView = (ListView)findViewById(R.id.test_list);
        listView.setAdapter(new TestListAdapter(this));
    }
}
