/*
 * Shows one marker on a Baidu map at coordinates taken from the launching Intent. onCreate sets up
 * the SDK and layout, then initMap fixes the zoom, loadMarkerIcon loads the marker bitmap and
 * showLocation places the marker and centres on it. The activity's pause, resume and destroy steps
 * are passed on to the MapView, and pause and resume are also reported to the analytics agent.
 */
package com.torravik.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.torravik.R;
import com.umeng.analytics.MobclickAgent;

public class GFurinitureBaiduMapActivity extends Activity {

	private MapView mapView;
	
	private BaiduMap baiduMap;
	
	/**
	 * Shared icon for the marker that showLocation adds, so loadMarkerIcon has to run before
	 * showLocation.
	 */
	private BitmapDescriptor bitmapDiscriptor;

	private void loadMarkerIcon()
	{
		this.bitmapDiscriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_marker);
	}

	private void showLocation(double latitude,double longitude)
	{
		// Clearing first means each call leaves only the newest marker on the map.
		this.baiduMap.clear();
		LatLng point = new LatLng(latitude, longitude);
		
		MarkerOptions options = new MarkerOptions().position(point).icon(this.bitmapDiscriptor).zIndex(5);
		
		this.baiduMap.addOverlay(options);
		
		// newLatLng only moves the centre, so the zoom level set in initMap stays.
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
		
		this.baiduMap.setMapStatus(update);
	}
	
	private void initMap() {
		this.mapView = ((MapView) findViewById(R.id.bmapView));
		this.baiduMap = this.mapView.getMap();
		// Zoom is set once here, and later moves to a point keep it.
		MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(15.0F);
		this.baiduMap.setMapStatus(update);
	}
	
	
	 protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    // The SDK is initialised before setContentView because that layout holds the MapView.
	    SDKInitializer.initialize(getApplicationContext());
	  
	    setContentView(R.layout.activity_baidu_map);
	
	    Intent  i = getIntent();
	    
	    // Missing extras fall back to 0.0, so an Intent with no coordinates puts the marker at (0,
	    // 0).
	    double latitude = i.getDoubleExtra("LATITUDE", 0.0);
	    
	    double longtitude = i.getDoubleExtra("LONGITUDE", 0.0);
	    
	    // initMap assigns baiduMap and loadMarkerIcon assigns the icon, and showLocation uses
	    // both, so it has to come last.
	    initMap();
	    
	    loadMarkerIcon();
	    
	    // The point is built as (latitude, longitude), the order Baidu's LatLng takes.
	    showLocation(latitude,longtitude);
	  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    // mapView is assigned in initMap during onCreate, and the view gets the same lifecycle calls
    // as the activity.
    this.mapView.onDestroy();
  }

  protected void onPause()
  {
    super.onPause();
    this.mapView.onPause();
    
    MobclickAgent.onPause(GFurinitureBaiduMapActivity.this);
  }
  
  protected void onResume()
  {
    super.onResume();
    this.mapView.onResume();
    
    MobclickAgent.onResume(GFurinitureBaiduMapActivity.this);
  }
}
