/*
 * Builds a .lng file for HandygamesReader. calcSize encodes each text once and fills the byte and
 * length lists, which writePak needs before it can write the offset table and then the strings.
 * The whole file is assembled in a memory buffer, copied to the target stream, and that stream is
 * closed.
 */
package com.renlero.halo.plugin.xiaoyur.handygames;

import com.renlero.halo.plugin.Pak;
import com.renlero.halo.plugin.PakString;
import com.renlero.halo.plugin.PakWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

/**
 * Writes every string as modified UTF-8 with encoding byte 2, in the layout HandygamesReader parses.
 */
public class HandygamesWriter implements PakWriter {
  private static final String PLUGIN_NAME = "Handy Games Plugin";

  private String _filename;

  private ArrayList<byte[]> _strlist = new ArrayList<byte[]>();
  private ArrayList<Integer> _indexlist = new ArrayList<Integer>();
  private int _count;
  private int _size;
  private int _lng;
  private ByteArrayOutputStream baos = new ByteArrayOutputStream();
  private DataOutputStream dos = new DataOutputStream(baos);

  @Override
  public String getDescription() {
    return "Handy Games Writer";
  }

  @Override
  public String getName() {
    return PLUGIN_NAME;
  }

  @Override
  public void writePak(Pak pak, OutputStream os) throws Exception {
    if (!this._filename.endsWith(".lng")) {
      return;
    }

    // A writer may save more than once, so each save starts from empty lists and buffer.
    this._strlist.clear();
    this._indexlist.clear();
    this.baos = new ByteArrayOutputStream();
    this.dos = new DataOutputStream(baos);

    Vector<Object> v = pak.getObjects();
    this._count = v.size();
    this._lng = 2;
    // Offsets count from just after the length field, past the language byte, the count and
    // count+1 table entries, so with one string the text starts at 3 + 4 = 7.
    int firstoffset = (5 + ((_count + 1) * 2)) - 2;

    this._size = calcSize(v);
    // The extra 2 is the last table entry, which marks where the final string ends; one 2-byte
    // string gives 5 + 4 + 2 = 11.
    this._size += 2;

    dos.write(int2short(_size));
    dos.write(this._lng);

    dos.write(int2short(_count));

    int of = firstoffset;
    dos.write(int2short(of));
    // Each entry adds the previous string's length, so for that example the table holds 7 and then
    // 9.
    for (int i = 0; i < _count; i++) {
      of += this._indexlist.get(i);
      dos.write(int2short(of));
    }

    for (int i = 0; i < _count; i++) {
      dos.write(this._strlist.get(i));
    }

    baos.writeTo(os);
    dos.close();
    baos.close();
    os.close();

  }

  @Override
  public void writePak(Pak pak, String filename) throws Exception {
    this._filename = filename;
    // Checked before the file is opened, so that another file is left as it is.
    if (!filename.endsWith(".lng")) {
      return;
    }

    try (FileOutputStream fos = new FileOutputStream(filename)) {
      this.writePak(pak, fos);
    }
  }

  private int calcSize(Vector<Object> v) throws Exception {
    int size = 5;

    for (Object o : v) {
      PakString pks = (PakString) o;
      // writeUTF puts a 2-byte length before the modified UTF-8 bytes that HandygamesReader decodes.
      ByteArrayOutputStream utf = new ByteArrayOutputStream();
      new DataOutputStream(utf).writeUTF(pks.getText());
      byte[] strbyte = Arrays.copyOfRange(utf.toByteArray(), 2, utf.size());

      this._indexlist.add(strbyte.length);
      this._strlist.add(strbyte);
      size += strbyte.length + 2;
    }
    return size;
  }

  /**
   * Only the low 16 bits are kept, low byte first, so a value above 65535 wraps.
   */
  private byte[] int2short(int data) {
    byte[] result = new byte[2];
    data = data & 0x0000ffff;
    result[0] = (byte) (data & 0xff);
    result[1] = (byte) ((data >> 8) & 0xff);
    return result;
  }

}
