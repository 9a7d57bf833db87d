package app.decoder;

/**
 * SimpleDecoder calls clear on flush and when it drops a decoded buffer.
 */
public abstract class DecoderOutputBuffer extends BufferFlags
{

  public long timeUs;

  /**
   * Called when the decoder drops this buffer instead of handing it out.
   */
  public abstract void clear();
}
