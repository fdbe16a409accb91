/*
 * Round trip against the stub server run as a child process: uploads src/main under id 1,
 * downloads it into target/copia, compares one file byte for byte, then expects false for an id
 * never uploaded and a missing folder.
 */
package com.renriza;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class ScambioCarterllaCompressaTest {

	@Test
	public void inviaEScaricaCartella() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/ProjectServer.java").start();
		try {
			// Blocks until the server prints its listening line, so requests do not race its
			// startup.
			server.getInputStream().read();
			String url = "http://localhost:8080/";
			assertTrue(ScambioCarterllaCompressa.inviaCartellaCompressa("src/main", url, "1"));
			assertTrue(ScambioCarterllaCompressa.scaricaCartellaCompressa("target/copia", url, "1"));
			String file = "/java/com/renriza/zipUtil.java";
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main" + file)), Files.readAllBytes(Paths.get("target/copia" + file)));
			assertFalse(ScambioCarterllaCompressa.scaricaCartellaCompressa("target/copia", url, "2"));
			assertFalse(ScambioCarterllaCompressa.inviaCartellaCompressa("nonesiste", url, "3"));
		} finally {
			server.destroy();
		}
	}
}
