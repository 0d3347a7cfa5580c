/*
 * Serializes a Writable into a byte array. serialize resets a growable buffer, writes a marker
 * byte and the format version, then lets the object call back into the write methods. Each write
 * method turns its value into bytes through an injected encoder and appends them, growing the
 * buffer when needed. The buffer and count are shared mutable state, so every serialize call
 * discards what the previous one wrote.
 */
package app.serial;

import encoding.DoubleEncoder;
import encoding.FloatEncoder;
import encoding.IntEncoder;
import encoding.LongEncoder;
import encoding.ShortEncoder;
import encoding.StringEncoder;

public final  class ByteArrayDataWriter implements DataWriter {
    // 存放已写入数据的缓冲区
  private byte[] buffer;

  // 缓冲区的当前数量
  private int count;

  // 格式版本号
  private static final int FORMAT_VERSION = 1;
  // 初始缓冲区大小
  private static final int DEFAULT_BUFFER_SIZE = 128;

  private final encoding.BooleanEncoder booleanEncoder;
  private final encoding.ByteEncoder byteEncoder;
  private final encoding.ByteArrayEncoder byteArrayEncoder;
  private final encoding.CharEncoder charEncoder;
  private final DoubleEncoder doubleEncoder;
  private final FloatEncoder floatEncoder;
  private final IntEncoder intEncoder;
  private final LongEncoder longEncoder;
  private final ShortEncoder shortEncoder;
  private final StringEncoder stringEncoder;

  public ByteArrayDataWriter(
      encoding.BooleanEncoder booleanEncoder,
      encoding.ByteEncoder byteEncoder,
      encoding.ByteArrayEncoder byteArrayEncoder,
      encoding.CharEncoder charEncoder,
      DoubleEncoder doubleEncoder,
      FloatEncoder floatEncoder,
      IntEncoder intEncoder,
      LongEncoder longEncoder,
      ShortEncoder shortEncoder,
   StringEncoder stringEncoder) {
    this.count = 0;
    this.buffer = new byte[DEFAULT_BUFFER_SIZE];
    this.booleanEncoder = booleanEncoder;
    this.byteEncoder = byteEncoder;
    this.byteArrayEncoder = byteArrayEncoder;
    this.charEncoder = charEncoder;
    this.doubleEncoder = doubleEncoder;
    this.floatEncoder = floatEncoder;
    this.intEncoder = intEncoder;
    this.longEncoder = longEncoder;
    this.shortEncoder = shortEncoder;
    this.stringEncoder = stringEncoder;
  }

  /**
   * For example, a 128-byte buffer asked for 10 more bytes becomes 2 * 266 = 532 bytes; the whole
   * old array is copied, so the bytes before count keep their positions.
   */
  private void growBuffer(int numBytes) {
    byte[] oldBuf = buffer;
    // 旧缓冲区大小+请求长度+额外缓冲区大小，再把其长度翻倍为新缓冲区
    byte[] newBuf = new byte[2 * (oldBuf.length + numBytes + DEFAULT_BUFFER_SIZE)];
    System.arraycopy(oldBuf, 0, newBuf, 0, oldBuf.length);
    this.buffer = newBuf;
  }

  /**
   * 返回以此顺序写入的字节数组的副本。
   *
   * @return 包含所有以前写入“this”的字节的字节数组。
   */
  private byte[] toByteArray() {
    // Trims the result to count so unused capacity is not returned; the caller gets a fresh array
    // separate from the buffer.
    byte[] newbuf = new byte[count];
    System.arraycopy(buffer, 0, newbuf, 0, count);
    return newbuf;
  }

  /**
   * 空间不足时扩大缓冲区。
   *
   * @param numBytes 需要的可用字节数。
   */
  private void ensureCapacity(int numBytes) {
    // Requires at least two spare bytes after the write. With length 128 and count 120, a 7-byte
    // write gives 127 < 127, which is false, so the buffer grows; one growth is enough because the
    // new size always exceeds count + numBytes.
    boolean isEnoughSpace = count + numBytes < buffer.length - 1;
    if (!isEnoughSpace) {        
      growBuffer(numBytes);
    }
  }

    // 将字节追加到缓冲区末尾
  private void appendBytes(byte[] val) {
    int numBytes = val.length;   
    ensureCapacity(numBytes);
    System.arraycopy(val, 0, buffer, count, numBytes);
    count += numBytes;
  }

  // 编码为字节数组后追加到缓冲区
  @Override
  public void writeShort(short val) {
    appendBytes(shortEncoder.encode(val));
  }

  @Override
  public byte[] serialize(data.Writable serializable) {
    // reset, allocate, then write format head
    count = 0;
    buffer = new byte[DEFAULT_BUFFER_SIZE];
    // The marker byte and the version int form the header that every output starts with; writeTo
    // then writes its fields through this writer.
    appendBytes(new byte[] {-11});
    writeInt(FORMAT_VERSION);
    serializable.writeTo(this);
    return toByteArray();
  }

  @Override
  public void writeByte(byte val) {
    appendBytes(byteEncoder.encode(val));
  }

  @Override
  public void writeChar(char val) {
    appendBytes(charEncoder.encode(val));
  }

  @Override
  public void writeByteArray(byte[] val) {
    // A length of -1 marks null, which is distinct from 0 for an empty array.
    if (val == null) {
      writeInt(-1);
      return;
    }
    byte[] result = byteArrayEncoder.encode(val);
    // The prefix counts only payload bytes: if the encoder returns 9 bytes with a 4-byte header, 5
    // is written, but all 9 bytes are appended after it.
    int trueSize = result.length - byteArrayEncoder.headerLength();
    writeInt(trueSize);
    appendBytes(result);
  }

  @Override
  public void writeString(String val) {
    // Uses the same layout as writeByteArray: -1 for null, otherwise the payload length followed
    // by the full encoded bytes.
    if (val == null) {
      writeInt(-1);
      return;
    }
    byte[] result = stringEncoder.encode(val);
    int trueSize = result.length - stringEncoder.headerLength();
    writeInt(trueSize);
    appendBytes(result);
  }

  @Override
  public void writeBoolean(boolean val) {
    appendBytes(booleanEncoder.encode(val));
  }

  @Override
  public void writeDouble(double val) {
    appendBytes(doubleEncoder.encode(val));
  }

  @Override
  public void writeFloat(float val) {
    appendBytes(floatEncoder.encode(val));
  }

  @Override
  public void writeInt(int val) {
    appendBytes(intEncoder.encode(val));
  }

  @Override
  public void writeLong(long val) {
    appendBytes(longEncoder.encode(val));
  }
}
