/*
 * Packs a folder's files into a zip, recursing into subfolders and naming each entry by its path
 * relative to that folder with "/" separators, so empty subfolders get no entry.
 */
package com.renriza;

import java.io.*;
import java.nio.file.Files;
import java.util.zip.*;

public class zipUtil {

	public static void zip(File cartella, File zipFile) throws IOException {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
		zip(cartella, "", out);
		out.close();
	}

	private static void zip(File cartella, String percorso, ZipOutputStream out) throws IOException {
		// listFiles gives null for a path that is not a directory, which throws here.
		for (File f : cartella.listFiles()) {
			if (f.isDirectory()) {
				zip(f, percorso + f.getName() + "/", out);
			} else {
				out.putNextEntry(new ZipEntry(percorso + f.getName()));
				Files.copy(f.toPath(), out);
			}
		}
	}
}
