/*
 * Moves a project folder's zip between local disk and an HTTP endpoint, keyed by an idProject
 * query parameter. _sendProjectFile streams a zip file as the request body, and
 * _receiveProjectStream unpacks each entry of a zip response under a target folder. The helpers
 * return the JVM temp directory, whatever folder is passed, and time-stamped file names.
 */
package com.renriza;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.zip.*;

public class ServletIOManager {

	public static String _getSpecialFolder(int folder) {
		return System.getProperty("java.io.tmpdir") + File.separator;
	}

	public static String _getUniqueFileName(String name, String extension) {
		return name + System.currentTimeMillis() + "." + extension;
	}

	public static void _sendProjectFile(String zipFileName, String url, String idProject) throws IOException {
		URLConnection c = new URL(url + "?idProject=" + idProject).openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		Files.copy(Paths.get(zipFileName), out);
		out.close();
		// Opening the response completes the exchange; for an HTTP URL an error status makes this
		// throw IOException.
		c.getInputStream().close();
	}

	public static void _receiveProjectStream(String url, String idProject, File cartella) throws IOException {
		ZipInputStream in = new ZipInputStream(new URL(url + "?idProject=" + idProject).openStream());
		for (ZipEntry e; (e = in.getNextEntry()) != null;) {
			File f = new File(cartella, e.getName());
			// Entries can carry nested paths such as "java/com/renriza/x.java", so parent folders
			// are created first.
			f.getParentFile().mkdirs();
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		in.close();
	}
}
