package app.io;

/**
 * Holds a resource that is released when its work is done (see app.search2.IoReleaseTask).
 */
public final class IoHolder {

    public interface Releasable {
        void release();
    }

    public final Releasable io;

    public IoHolder(Releasable io) {
        this.io = io;
    }
}
