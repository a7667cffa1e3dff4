/*
 * Parses a .lng string table into a Pak, each string becoming a PakString whose text and name are
 * equal. readPak(String) records the file name, the stream overload loads the whole body into
 * m_data, and readString slices each string out of that buffer through its offset table.
 */
package com.renlero.halo.plugin.xiaoyur.handygames;

import com.renlero.halo.plugin.Pak;
import com.renlero.halo.plugin.PakReader;
import com.renlero.halo.plugin.PakString;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HandygamesReader implements PakReader {

	private static final String PLUGIN_NAME = "Handy Games Plugin";

	private String _filename;
	private byte[] m_data;
	private int _size = 0;
	private int _strcount;
	private byte _lng = 0;

	public HandygamesReader() {
		this._strcount = 0;
		this.m_data = new byte[2];
	
	}

	/**
	 * The name has to be set here first, because the stream overload checks its extension and
	 * returns an empty Pak for any name not ending in .lng.
	 */
	public Pak readPak(String filename) throws Exception {
		this._filename = filename;
		try (FileInputStream in = new FileInputStream(filename)) {
			return this.readPak(in);
		}
	}

	public Pak readPak(InputStream in) throws Exception {
		int length_left;
		Pak pak = new Pak();
		if (!this._filename.endsWith(".lng"))
			return pak;

		in.read(this.m_data, 0, 2);
		// The stored little-endian length counts its own two bytes, so 2 is subtracted: bytes 0x0B
		// 0x00 give 11, leaving 9 bytes to read.
		if ((length_left = ((this.m_data[1] & 0xff) << 8 | this.m_data[0] & 0xff) - 2) < 0) {
			in.close();
			throw new IOException();
		}
		this._size = length_left;
		this.m_data = new byte[length_left];
		if (this.readAll(in, this.m_data, length_left) != length_left)
			throw new IOException();
		this._lng = this.m_data[0];
		this._strcount = (this.m_data[2] & 0xff) << 8 | this.m_data[1] & 0xff;

		for (int i = 0; i < this._strcount; ++i) {
			String str = this.readString(i);
			PakString pkstr = new PakString(str);
			pkstr.setName(str);
			pak.addObject(pkstr);
		}

		in.close();
		return pak;
	}

	/**
	 * Reads chunks of at most 1023 bytes until length bytes are in des and returns how many
	 * arrived; an exception ends the read early, and the short count makes readPak throw.
	 */
	private int readAll(final InputStream inputstream, final byte[] des,
			final int length) {
		int res = 0;
		int offset = 0;

		do {
			if (offset >= length)
				return offset;

			try {
				res = inputstream
						.read(des, offset, 1023 > length - offset ? length
								- offset : 1023);
			} catch (Exception e) {
				return offset;
			}

			offset += res;
		} while (res != 0);

		return offset;
	}

	private String readString(int index) {
		String ret = "";

		// offset table starts after the language byte and the 2-byte string count
		index = (index + 1) << 1;
		// Entry i gives the start and entry i+1 the end, both as offsets into m_data; for i = 0
		// the start is at m_data[3..4] and the end at m_data[5..6].
		int index_end = (this.m_data[index + 4] & 0xff) << 8
				| this.m_data[index + 3] & 0xff;
		int offset = (this.m_data[index + 2] & 0xff) << 8
				| this.m_data[index + 1] & 0xff;
		byte[] chars = new byte[index_end - offset];
		int len = chars.length;
		System.arraycopy(this.m_data, offset, chars, 0, len);

		// With 0 the platform default charset decodes the bytes, with 1 they are little-endian
		// UTF-16 pairs (an odd trailing byte is dropped), and with 2 modified UTF-8; any other
		// value gives an empty string.
		switch (this._lng) {
		case 0: {
			return new String(chars, 0, chars.length).replace('\r', '\n');
		}
		case 1: {
			StringBuffer s = new StringBuffer(len / 2);
			int index2 = 0;

			while (index2 < len - 1) {
				s
						.append((char) ((chars[index2 + 1] & 0xff) << 8 | chars[index2] & 0xff));
				index2 += 2;
			}

			ret = s.toString().replace('\r', '\n');
			break;
		}
		case 2: {
			// readUTF expects a big-endian 2-byte length before the bytes, so one is built from
			// len.
			byte[] mydata = new byte[len + 2];
			mydata[0] = (byte) (len >>> 8);
			mydata[1] = (byte) len;
			System.arraycopy(chars, 0, mydata, 2, len);
			
			try {
				DataInputStream dis = new DataInputStream(
						new ByteArrayInputStream(mydata));
				return dis.readUTF().replace('\r', '\n');
			} catch (Exception e) {
				return ret;
			}
		}
		}
		return ret;
	}

	@Override
	public String getName() {
		return PLUGIN_NAME;
	}

	@Override
	public String getDescription() {
		return "Handy Games Reader";
	}

	public int getLng() {
		return this._lng;
	}

	public int getSize() {
		return this._size;
	}

	public int getStringcount() {
		return this._strcount;
	}

}
