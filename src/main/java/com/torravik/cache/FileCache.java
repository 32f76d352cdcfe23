/*
 * Stores strings as UTF-8 files under a .cache folder inside the given directory, one file per
 * key. put overwrites any older file for the key and get reads it back. Failures on either side
 * are swallowed.
 */
package com.torravik.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the last reply of each request as a file, for use when the network fails.
 */
public class FileCache {
	private final File dir;

	private FileCache(File dir) {
		this.dir = new File(dir, ".cache");
	}

	public static FileCache open(File dir) {
		return new FileCache(dir);
	}

	private File fileOf(String key) {
		// Example: key "abc" maps to file 17862_3, which is its hash code in hex followed by its
		// length.
		return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
	}

	public void put(String key, String value) {
		// A null value leaves any earlier file in place.
		if (value == null) {
			return;
		}
		dir.mkdirs();
		try (OutputStream out = new FileOutputStream(fileOf(key))) {
			out.write(value.getBytes("UTF-8"));
		} catch (IOException e) {
			// no cache this time
		}
	}

	/** The stored value, or null when there is none. */
	public String get(String key) {
		File file = fileOf(key);
		if (!file.isFile()) {
			return null;
		}
		try (InputStream in = new FileInputStream(file)) {
			byte[] data = new byte[(int) file.length()];
			int n = 0;
			// read may return fewer bytes than asked, so the loop goes on until the buffer is full
			// or the stream ends.
			while (n < data.length) {
				int r = in.read(data, n, data.length - n);
				if (r < 0) {
					break;
				}
				n += r;
			}
			return new String(data, 0, n, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}
