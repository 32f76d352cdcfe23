/*
 * Bottom sheet that lists five share targets in a grid. A tap goes to ShareItemClickListener,
 * which runs the matching share task off the UI thread and closes the dialog. The title, text,
 * link and image fields are package-private so those tasks can read them, and every share reports
 * through platformListener. ShareSDK is initialised when the grid is built.
 */
package com.garnevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.garnevel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 分享框
 */
public class ShareDialog extends Dialog {

    GridView gridView;
    SimpleAdapter adapter;

    /**
     * Parallel to labels. Index i is both the grid position and the case that
     * ShareItemClickListener switches on, so reordering one array means reordering the other and
     * the switch.
     */
    private int[] iconIds = {
            R.drawable.sina, R.drawable.wechat, R.drawable.wechat_circle,
            R.drawable.qzone, R.drawable.qzone_circle};
    private String[] labels = {"微博", "微信", "朋友圈", "QQ", "QQ空间"};
    Context context;
    String title;
    String imageUrl;
    String text;
    String url;

    /**
     * Field initialisers run before the constructor body, so this listener exists before any share
     * starts.
     */
    PlatformActionListener platformListener = new ShareCallback(ShareDialog.this);

    public ShareDialog(Context context, final String title, final String text, final String url, final String imageUrl) {
        super(context, R.style.dialog_untran);
        this.context = context;
        this.title = title;
        this.text = text;
        this.url = url;
        this.imageUrl = imageUrl;

        // initGrid uses context, so context must be assigned above before it runs; initGrid also
        // attaches the click listener.
        this.initGrid();
        this.setupWindow();
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void setupWindow() {
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.slide_bottom_in_bottom_out);
        this.onWindowAttributesChanged(lp);

    }

    private void initGrid() {
        this.setContentView(R.layout.dialog_share);
        gridView = (GridView) findViewById(R.id.gridView);
        // Each map supplies "src" to iconView and "txt" to labelView through the adapter's from
        // and to arrays.
        List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < iconIds.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("src", iconIds[i]);
            map.put("txt", labels[i]);
            data.add(map);
        }
        adapter = new SimpleAdapter(context, data, R.layout.share_item,
                new String[]{"src", "txt"}, new int[]{R.id.iconView,
                R.id.labelView});
        gridView.setAdapter(adapter);
        this.initShareSdk();
    }

    public void initShareSdk() {
        // 初始化
        ShareSDK.initSDK(context);

        gridView.setOnItemClickListener(new ShareItemClickListener(ShareDialog.this));
    }

    /** Shares the title, text, link and picture on the named platform; the result goes to platformListener. */
    void share(String platformName) {
        Platform.ShareParams p = new Platform.ShareParams();
        p.setTitle(title);
        p.setText(text);
        p.setUrl(url);
        // A null imageUrl leaves the picture unset, so only the title, text and link are shared.
        if (imageUrl != null) {
            p.setImageUrl(imageUrl);
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(platformListener);
        platform.share(p);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
