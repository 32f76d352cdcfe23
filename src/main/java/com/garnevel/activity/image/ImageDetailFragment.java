/*
 * Builds one image-viewer page: newInstance stores the URL in the fragment arguments, and
 * onCreateView reads it back so the shared image loader fills the layout's ImageView.
 */
package com.garnevel.activity.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;

/**
 * One page of the image viewer: the picture at the given URL.
 */
public class ImageDetailFragment extends Fragment {

	public static ImageDetailFragment newInstance(String url) {
		ImageDetailFragment fragment = new ImageDetailFragment();
		// Keeping the URL in arguments rather than a field lets the system rebuild the fragment
		// with the same URL after it is recreated.
		Bundle args = new Bundle();
		args.putString("url", url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
		ImageView image = (ImageView) view.findViewById(R.id.image);
		BaseActivity.getImageLoader().displayImage(getArguments().getString("url"), image, ImageLoaders.getPlainDisplayOptions());
		return view;
	}
}
