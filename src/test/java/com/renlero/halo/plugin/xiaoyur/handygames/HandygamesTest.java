/*
 * Checks the plug-in's .lng reader and writer against files built byte by byte in a temporary
 * folder. The lng helper encodes the format, and assertReads feeds it to HandygamesReader to
 * compare the texts and header values. The texts helper pulls the strings out of any Pak. Writer
 * output is checked against a fixed header and by reading it back, so reader and writer must agree
 * on the layout.
 */
package com.renlero.halo.plugin.xiaoyur.handygames;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_16LE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renlero.halo.plugin.Pak;
import com.renlero.halo.plugin.PakString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HandygamesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A .lng: total size, encoding byte, count and count+1 offsets counted from the byte after the
	 * size field, then the string bytes; every number 2 bytes little-endian.
	 */
	private static byte[] lng(int encoding, byte[]... strings) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// After the size field come 1 encoding byte, 2 count bytes and count+1 two-byte offsets,
		// so two strings need 1+2+6 = 9 bytes, which is 2*2+5.
		int offset = 2 * strings.length + 5;
		int end = offset;
		for (byte[] s : strings)
			end += s.length;
		// The size field holds the whole file length, its own 2 bytes included: for "Start" plus a
		// 7-byte string, end is 9+5+7 = 21 and 23 is written.
		putShort(out, end + 2);
		out.write(encoding);
		putShort(out, strings.length);
		putShort(out, offset);
		for (byte[] s : strings)
			putShort(out, offset += s.length);
		for (byte[] s : strings)
			out.write(s, 0, s.length);
		return out.toByteArray();
	}

	private static void putShort(ByteArrayOutputStream out, int value) {
		out.write(value & 0xff);
		// The low byte goes first, and write keeps only the low 8 bits, so values must stay below
		// 65536.
		out.write(value >> 8);
	}

	private File file(String name, byte[] data) throws IOException {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), data);
		return file;
	}

	/** The texts of the Pak's strings, each checked to be named with its text as the reader names it. */
	private static List<String> texts(Pak pak) {
		List<String> texts = new ArrayList<String>();
		for (Object o : pak.getObjects()) {
			PakString string = (PakString) o;
			assertEquals(string.getText(), string.getName());
			texts.add(string.getText());
		}
		return texts;
	}

	private void assertReads(int encoding, Charset charset, String... texts) throws Exception {
		byte[][] strings = new byte[texts.length][];
		List<String> expected = new ArrayList<String>();
		for (int i = 0; i < texts.length; i++) {
			strings[i] = texts[i].getBytes(charset);
			// The reader hands back carriage returns as line feeds, so the expected text swaps
			// them too.
			expected.add(texts[i].replace('\r', '\n'));
		}
		byte[] data = lng(encoding, strings);
		HandygamesReader reader = new HandygamesReader();
		Pak pak = reader.readPak(file("in" + encoding + ".lng", data).getPath());
		assertEquals(expected, texts(pak));
		assertEquals(encoding, reader.getLng());
		assertEquals(texts.length, reader.getStringcount());
		// getSize counts from after the size field, so it is two less than the file length.
		assertEquals(data.length - 2, reader.getSize());
	}

	@Test
	public void readsEachEncoding() throws Exception {
		assertReads(0, US_ASCII, "New\rgame", "Options", "");
		assertReads(1, UTF_16LE, "Zur\u00fcck", "Gr\u00f6\u00dfe\rPunkte");
		assertReads(2, UTF_8, "\u00dcber", "Sprache\r\u65e5\u672c");
	}

	@Test
	public void writesALngTheReaderReadsBack() throws Exception {
		Pak pak = new Pak();
		pak.addObject(new PakString("Start"));
		pak.addObject(new PakString("Zur\u00fcck"));
		File out = new File(tmp.getRoot(), "out.lng");
		HandygamesWriter writer = new HandygamesWriter();
		writer.writePak(pak, out.getPath());

		byte[] data = Files.readAllBytes(out.toPath());
		// total size 23, encoding 2, count 2, offsets 9, 14 and 21 ("Zur\u00fcck" is 7 UTF-8 bytes)
		byte[] header = { 23, 0, 2, 2, 0, 9, 0, 14, 0, 21, 0 };
		assertEquals(23, data.length);
		assertArrayEquals(header, Arrays.copyOf(data, header.length));
		assertEquals(Arrays.asList("Start", "Zur\u00fcck"), texts(new HandygamesReader().readPak(out.getPath())));

		// a second save through the same writer gives the same bytes
		File again = new File(tmp.getRoot(), "again.lng");
		// Reusing the writer must not carry state from the first save into the second.
		writer.writePak(pak, again.getPath());
		assertArrayEquals(data, Files.readAllBytes(again.toPath()));
	}

	@Test
	public void skipsNamesNotEndingInLng() throws Exception {
		File in = file("in.txt", lng(2, "Start".getBytes(UTF_8)));
		// A file name not ending in .lng yields an empty Pak instead of being parsed.
		assertTrue(new HandygamesReader().readPak(in.getPath()).getObjects().isEmpty());

		Pak pak = new Pak();
		pak.addObject(new PakString("Start"));
		File out = file("out.txt", "keep".getBytes(UTF_8));
		// The writer leaves a target that is not a .lng as it was.
		new HandygamesWriter().writePak(pak, out.getPath());
		assertArrayEquals("keep".getBytes(UTF_8), Files.readAllBytes(out.toPath()));
	}

	@Test(expected = IOException.class)
	public void readingALngCutShortThrows() throws Exception {
		byte[] data = lng(2, "Start".getBytes(UTF_8));
		// Dropping the last byte leaves the final string shorter than its offsets claim.
		new HandygamesReader().readPak(file("cut.lng", Arrays.copyOf(data, data.length - 1)).getPath());
	}
}
