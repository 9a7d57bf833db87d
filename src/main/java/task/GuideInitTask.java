package task;

import com.ixtarex.buenovela.inner.InitBookManager;

/**
 * Started by the guide screen on the shared thread pool: runs the built-in book setup, which
 * itself returns early until a reading preference is set or once the books are in.
 */
public final class GuideInitTask implements Runnable {
    @Override
    public void run() {
        InitBookManager.init();
    }
}
