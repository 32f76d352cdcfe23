// Stand-in for Universal Image Loader 1.9.5 Md5FileNameGenerator under the build's renamed name; a
// real com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
