/*
 * Opens PictureDetailsActivity for a tapped picture. The tapped item's id goes as "ID", and every
 * list item's id, in list order, goes as "URL", so the detail pager can start at that item and
 * page through the rest.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.AllMito;

import java.util.ArrayList;

class MitoItemClickListener implements AdapterView.OnItemClickListener {
	final MitoListListener parent;
	final ArrayList mitoList;

	MitoItemClickListener(MitoListListener parent,ArrayList list) {
		this.parent = parent;
		this.mitoList=list;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		final int mitoId=((AllMito) mitoList.get(position)).getId();
		
		// For example, list ids 7, 9 and 4 with a tap on position 1 send ID 9 and URL [7, 9, 4].
		final ArrayList<Integer> idList=new ArrayList<Integer>();
				for(int i=0;i<mitoList.size();i++){
					idList.add(((AllMito) mitoList.get(i)).getId());
				}
			    Intent intent = new Intent(parent.activity,
			    		PictureDetailsActivity.class);
			    intent.putExtra("ID",mitoId);
			    intent.putIntegerArrayListExtra("URL", idList);
			
				parent.activity.startActivity(intent);

	}
}
