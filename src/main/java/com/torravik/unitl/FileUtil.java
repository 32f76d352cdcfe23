/*
 * Deletes a path recursively, depth first, so children are removed before their parent directory.
 */
package com.torravik.unitl;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

	/**
	 * Deletes the file or the directory's contents at path; with deleteThisPath the directory
	 * itself goes too.
	 */
	public static void deleteFile(String path, boolean deleteThisPath) {
		File file = new File(path);
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child.getPath(), true);
			}
		}
		// A plain file is always deleted; a directory only when deleteThisPath is set.
		if (deleteThisPath || !file.isDirectory()) {
			file.delete();
		}
	}
}
