package app.decoder;

import cf.o_2;

/** Thread that runs the decode loop of a decoder. */
public final class DecodeThread extends Thread {

    public final o_2 decoder;

    public DecodeThread(o_2 subtitleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = subtitleDecoder;
    }

    @Override
    public void run() {
        try {
            // noinspection StatementWithEmptyBody
            while (decoder.decodeLoop()) {}
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an unchecked exception that ends the thread.
            throw new IllegalStateException(e);
        }
    }
}
