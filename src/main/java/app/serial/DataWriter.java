/*
 * Declares a sink for primitives, byte arrays and strings, plus serialize, which runs a Writable
 * against the sink and returns its bytes.
 */
package app.serial;

public interface DataWriter {

  // 将可序列化对象写入新的缓冲区并返回写入的字节
  public byte[] serialize(data.Writable serializable);

  public void writeByte(byte val);

  public void writeByteArray(byte[] b);

  public void writeShort(short val);

  public void writeBoolean(boolean val);

  public void writeChar(char val);

  public void writeInt(int val);

  public void writeLong(long val);

  public void writeFloat(float val);

  public void writeDouble(double val);

  public void writeString(String val);

}
