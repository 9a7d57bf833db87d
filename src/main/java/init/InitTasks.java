package init;

/**
 * Work that runs once the guide has stored the reader's choice and the app-init flag.
 */
public final class InitTasks {

    private InitTasks() {
    }

    public static void run() {
        // Nothing in the guide's or splash's flow shows what runs here; left empty.
    }
}
