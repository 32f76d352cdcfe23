/*
 * Shows one goods item in two requests run one after the other. onCreate reads the id from the
 * "ID" extra and starts GoodsDetailLoader. Its SnapUpDetailCallback fills the main fields and
 * posts message 100 to SnapUpDetailHandler. That handler stores coordinates, image URLs, price and
 * goodsId, then calls loadGoodsDetail. The second reply, handled by SnapUpDetailResponseHandler,
 * fills the attribute fields and posts message 1 with the seller photo. The buy, map, shop and
 * image-pager clicks use fields that message 100 sets.
 */
package com.garnevel.activity.snapup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.util.AppUtils;
import com.garnevel.view.RippleView;
import com.torravik.api.ApiConfig;
import com.torravik.api.GoodsDetailLoader;
import com.torravik.baidumap.GFurinitureBaiduMapActivity;
import com.torravik.custom.view.CustomImageView;
import com.torravik.custom.view.ViewSizer;
import com.torravik.unitl.ActivityStack;
import com.lorredex.furniture.activity.CheckoutActivity;
import com.lorredex.furniture.activity.ShopInterduceAct;

import java.util.ArrayList;

/**
 * 产品详情
 *
 */
public class SnapUpDetailActivity extends BaseActivity implements View.OnClickListener {

    String logTag = "SnapUpDetailActivity 详情页 ";

    private RippleView backRippleView;
    private ImageView shareButton;

    CustomImageView avatarImage;
    ImageView productImage;
    TextView nameText;
    TextView priceText;
    TextView oldPriceText;
    TextView discountText;
    TextView brandText;
    TextView stockText;
    TextView sizeLengthText;
    TextView sizeWidthText;
    TextView sizeHeightText;

    TextView titleText;
    TextView addressText;
    /**
     * Starts empty and is replaced by the handler's list, so a tap on the image before the detail
     * loads opens the pager with no images.
     */
    ArrayList imageUrls = new ArrayList();
    TextView nicknameText;
    TextView materialText;
    TextView styleText;
    TextView brandNameText;
    /**
     * Set to this in onCreate and used where a Context is passed on: the image pager, the map
     * fallback and sharing.
     */
    Context context;
    private RelativeLayout mapLayout;
    private RelativeLayout detailLayout;
    Button buyButton;
    /**
     * Id taken from the loaded detail. It stays 0 until message 100 is handled.
     */
    int goodsId;
    double longitude;
    double latitude;
    double price;
    /**
     * Id taken from the launching intent, 0 when the extra is absent. Both requests and sharing
     * use it.
     */
    int requestedGoodsId;
    private void initViews() {
        backRippleView = (RippleView) findViewById( R.id.title_return);
        shareButton = (ImageView) findViewById(R.id.title_img_share);

        productImage = (ImageView) findViewById(R.id.goods_image);
        productImage.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int w = dm.widthPixels;
        // The image is sized to the full screen width with a height of 80% of it. A 1080-pixel
        // width gives 1080 by 864.
        ViewSizer.setSize(productImage, w, (int)(w * 0.8));


        nameText = (TextView) findViewById(R.id.name);
        priceText = (TextView) findViewById(R.id.price);
        oldPriceText = (TextView) findViewById(R.id.oldPrice);

        brandText = (TextView) findViewById(R.id.brand);
        discountText = (TextView) findViewById(R.id.discount);
        buyButton = (Button) findViewById(R.id.button_buy);
        stockText = (TextView) findViewById(R.id.stock);
        addressText = (TextView) findViewById(R.id.address);

        detailLayout = (RelativeLayout) findViewById(R.id.detail_layout);

        mapLayout = (RelativeLayout) findViewById(R.id.map_layout);
        avatarImage = (CustomImageView) findViewById(R.id.avatar_image);

        nicknameText = (TextView) findViewById(R.id.nickname);
        titleText = (TextView) findViewById(R.id.description_title);

        materialText = (TextView) findViewById(R.id.material);
        styleText = (TextView) findViewById(R.id.style);
        brandNameText = (TextView) findViewById(R.id.brandName);
        sizeLengthText = (TextView) findViewById(R.id.dimensionLength);
        sizeWidthText = (TextView) findViewById(R.id.dimensionWidth);
        sizeHeightText = (TextView) findViewById(R.id.dimensionHeight);
    }

    private void bindClickListeners() {
        buyButton.setOnClickListener(this);
        mapLayout.setOnClickListener(this);
        backRippleView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
    }

    /**
     * 加载具体数据
     *
     * @param goodsId
     */
    public void loadGoodsDetail(int goodsId) {
        RequestParams params = new RequestParams();
        params.put("goods_id", goodsId);
        // The request is a GET with goods_id. The reply goes to SnapUpDetailResponseHandler, which
        // posts message 1 back to this activity's handler.
        asyncClient.get(ApiConfig.goodsShowInfoUrl, params, new SnapUpDetailResponseHandler(this));
    }


    Handler handler = new SnapUpDetailHandler(this);

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_image:
                // The pager opens at the first image.
                AppUtils.openImagePager(context, (String[]) imageUrls.toArray(new String[imageUrls.size()]), 0);
                break;
            case R.id.button_buy:
                String accesstoken = ApiConfig.getAccessToken(this);
                String mobile = ApiConfig.getMobile(this);
                // A missing access token or missing mobile number sends the user to sign in
                // instead of checkout.
                if (accesstoken == null || mobile == null) {
                    startActivity(new Intent(this, SigninActivity.class));
                } else {
                    Intent intent = new Intent(this, CheckoutActivity.class);
                    intent.putExtra("GOODSNAME", nameText.getText().toString());
                    // Checkout gets the id from the loaded detail, not the one from the intent.
                    intent.putExtra("GOODSID", goodsId);
                    startActivity(intent);
                }
                break;
            case R.id.map_layout:
                try {
                    // Builds a geo URI from the stored coordinates with the address text as the
                    // query. If no app handles it, startActivity throws and the catch opens the
                    // in-app map activity with the same coordinates.
                    Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + addressText.getText().toString());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (Exception e) {
                    Intent mapIntent = new Intent(context, GFurinitureBaiduMapActivity.class);
                    mapIntent.putExtra("LATITUDE", latitude);
                    mapIntent.putExtra("LONGITUDE", longitude);
                    startActivity(mapIntent);
                }
                break;

            case R.id.detail_layout:
                Intent shopIntent = new Intent(this, ShopInterduceAct.class);
                shopIntent.putExtra("GOODS_ID", goodsId);
                startActivity(shopIntent);
                break;

            case R.id.title_return:
                finish();
                break;

            case R.id.title_img_share:
                // Sharing uses the id from the intent, so it works before the detail has loaded.
                requestShareInfo(context, String.valueOf(requestedGoodsId));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snap_up_detail);
        // context must be set before any click can reach onClick, since several branches pass it
        // on.
        context = this;
        ActivityStack.getInstance().addActivity(this);

        initViews();
        bindClickListeners();

        // Defaults to 0 when the extra is missing, and that 0 is still sent to the loader.
        requestedGoodsId = getIntent().getIntExtra("ID", 0);
        new GoodsDetailLoader(new SnapUpDetailCallback(this), requestedGoodsId);
    }


    @Override
    protected void onPause() {
        super.onPause();
        pauseStatistics(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        resumeStatistics(this);
    }

}
