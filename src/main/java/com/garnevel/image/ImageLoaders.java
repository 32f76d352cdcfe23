package com.garnevel.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.b.a.a.a.b.c;
import com.b.a.b.a.e;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.h;
import com.b.a.b.j;

public class ImageLoaders {

	static h imageLoader = null;
	static d_2 roundedDisplayOptions = null;
	static d_2 plainDisplayOptions = null;

	public static d_2 getRoundedDisplayOptions() {
		if (roundedDisplayOptions != null)
			return roundedDisplayOptions;
		roundedDisplayOptions = new f_2()
				.b(true)
				.c(true)
				.d(true)
				.a(e.EXACTLY_STRETCHED)
				.a(Bitmap.Config.RGB_565)
				.a(true)
				.a(new com.b.a.b.c.b_2(50))
				.a();

		return roundedDisplayOptions;
	}

	public static h getImageLoader(Context context) {

		if (imageLoader != null)
			return imageLoader;

		com.b.a.c.h.b(context, "SampleApp/img/cache");

		imageLoader = new j(context)
				.a(480, 800)
				.a(5)
				.b(3)
				.a()
				.a(new com.b.a.a.b.a.c(2 * 1024 * 1024))
				.c(2 * 1024 * 1024)
				.d(50 * 1024 * 1024)
				.a(new c())
				.a(com.b.a.b.a.h.LIFO)
				.e(10000).a(d_2.t())
				.a(new com.b.a.b.d.a_2(context, 2 * 4 * 1000, 30 * 1000)).b().c();
		return imageLoader;
	}

	public static d_2 getPlainDisplayOptions() {

		if (plainDisplayOptions != null)
			return plainDisplayOptions;

		plainDisplayOptions = new f_2().b(true).c(true).d(true)
				.a(e.EXACTLY_STRETCHED)
				.a(Bitmap.Config.RGB_565).a(true).a();

		return plainDisplayOptions;
	}

}
