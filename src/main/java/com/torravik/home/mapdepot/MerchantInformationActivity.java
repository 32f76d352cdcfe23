/*
 * Shows a merchant page: shop header, a banner pager of goods and a grid of pictures. onCreate
 * reads the "ID" and "MITO_ID" extras. initViews then creates three loaders: shop info by shopId,
 * goods by mitoId and the picture list by shopId. Each loader gets a success listener and an error
 * listener built with this activity. The success listeners fill the package-visible views,
 * bannerPager, mitoGrid and the shop texts, when their data arrives.
 */
package com.torravik.home.mapdepot;

import com.torravik.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.garnevel.util.AppUtils;
import com.torravik.api.AllMitoLoader;
import com.torravik.api.BusInfoLoader;
import com.torravik.api.MerchantGoodsLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

public class MerchantInformationActivity extends Activity implements View.OnClickListener {
    
	/**
	 * Both ids default to 0 when the extra is missing. They must be set before initViews, which
	 * hands them to the loaders.
	 */
	public int shopId;
	public int mitoId;
	
	private ImageButton backButton;
	public TextView shopNameText;
	public ImageView logoView;
	
	//店名
	public TextView shopTitleText;
	//地址
	public TextView addressText;
	
	//头图
	ViewPager bannerPager;
	/**
	 * Wraps the banner pager. Its touches are forwarded to bannerPager so that swipes on the
	 * container still page it.
	 */
	LinearLayout bannerContainer;
	
	//美图集合
	GridView mitoGrid;
	
	//图片的显示参数
	DisplayImageOptions displayOptions;

	// 头图的页码指示(不一定有)
	View mitoIndicator;

	/**
	 * Only the back button is wired here. The grid gets its item click listener from
	 * MitoListListener once the list has loaded.
	 */
	private void setClickListeners() {

		backButton.setOnClickListener(this);

	}
	
	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.merchant_information_back_button);
		shopNameText = (TextView) findViewById(R.id.merchant_information_shop_name_text);
		logoView = (ImageView) findViewById(R.id.merchant_information_shop_logo_view);
		shopTitleText=(TextView)findViewById(R.id.merchant_information_shop_title_text);
		addressText=(TextView)findViewById(R.id.merchant_information_shop_address_text);
		
		bannerPager=(ViewPager)findViewById(R.id.merchant_information_banner_pager);
		bannerContainer=(LinearLayout)findViewById(R.id.merchant_information_banner_container);
		
		// ThumbTouchListener forwards each touch on the container to bannerPager.
		bannerContainer.setOnTouchListener(new ThumbTouchListener(this));
		// 指定画廊页面的页面参数
		bannerPager.setOffscreenPageLimit(5);
		bannerPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.gallery_page_margin));
		MerchantPageChangeListener pageChangeListener = new MerchantPageChangeListener(this);
		bannerPager.setOnPageChangeListener(pageChangeListener);
		
		mitoGrid=(GridView)findViewById(R.id.merchant_information_mito_grid);
		
		// The shop info and the picture list are both keyed by shopId, while the goods banner uses
		// mitoId.
		new BusInfoLoader(shopId, new ShopInfoListener(this), new ShopInfoErrorListener(this));
		
		new MerchantGoodsLoader(mitoId, new BannerLoadListener(this), new BannerErrorListener(this));
		new AllMitoLoader(shopId,new MitoListListener(this),new MitoErrorListener(this));
		
	}

	/**
	 * initViews must follow both setContentView and the reading of the extras, since it looks up
	 * views and passes shopId and mitoId to the loaders.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_information);
		Intent intent=getIntent();
		shopId=intent.getIntExtra("ID", 0);
		mitoId=intent.getIntExtra("MITO_ID", 0);
		initViews();

		setClickListeners();
		
		AppUtils.logInfo("MerchantInformationActivity 打开啦, mito_id= "+mitoId);
		
		// displayOptions is assigned only after initViews has started the loaders, and
		// ShopInfoListener reads it when the shop info arrives.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.v3_garnevel_load)
				.showImageForEmptyUri(R.drawable.v3_garnevel_load).resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(500)).build();
	}
	
	@Override
	public void onBackPressed() {
		
		finish();
		super.onBackPressed();
	}
	
	
	
	/**
	 * Only the back button reaches this listener, and it just finishes the page.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.merchant_information_back_button: {
			
			MerchantInformationActivity.this.finish();
			break;
		}

		default:
			break;
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
