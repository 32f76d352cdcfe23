package com.torravik.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.ab;
import com.baidu.mapapi.map.o;
import com.baidu.mapapi.map.p;
import com.baidu.mapapi.map.w;
import com.baidu.mapapi.map.x;
import com.g.a.b_2;

public class GFurinitureBaiduMapActivity extends Activity {

	private MapView mapView;
	
	private BaiduMap baiduMap;
	
	private o bitmapDiscriptor;

	private void loadMarkerIcon()
	{
		this.bitmapDiscriptor = p.a(2130837740);
	}

	private void showLocation(double coordX,double coordY)
	{
		this.baiduMap.a();
		com.baidu.mapapi.a.a_2 point = new com.baidu.mapapi.a.a_2(coordX, coordY);
		
		ab options = new ab().a(point).a(this.bitmapDiscriptor).a(5);
		
		this.baiduMap.a(options);
		
		w u = x.a(point);
		
		this.baiduMap.a(u);
	}
	
	private void initMap() {
		this.mapView = ((MapView) findViewById(2131558611));
		this.baiduMap = this.mapView.getMap();
		w u = x.a(15.0F);
		this.baiduMap.a(u);
	}
	
	
	 protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    com.baidu.mapapi.a_2.a(getApplicationContext());
	  
	    setContentView(2130968623);
	
	    Intent  i = getIntent();
	    
	    // A missing extra defaults to 0.0 for both coordinates.
	    double latitude = i.getDoubleExtra("LATITUDE", 0.0);
	    
	    double longtitude = i.getDoubleExtra("LONGITUDE", 0.0);
	    
	    // Must run first, because showLocation uses the baiduMap assigned here.
	    initMap();
	    
	    // Must run before showLocation, which puts this icon on the map.
	    loadMarkerIcon();
	    
	    // The point is built as (latitude, longitude), the order Baidu's LatLng takes.
	    showLocation(latitude,longtitude);
	  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    this.mapView.a();
  }

  protected void onPause()
  {
    super.onPause();
    this.mapView.b();
    
    b_2.a(GFurinitureBaiduMapActivity.this);
  }
  
  protected void onResume()
  {
    super.onResume();
    this.mapView.c();
    
    b_2.b(GFurinitureBaiduMapActivity.this);
  }
}
