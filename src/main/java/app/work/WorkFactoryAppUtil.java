package app.work;

/**
 * Unique names of the app's WorkManager jobs.
 */
public final class WorkFactoryAppUtil {

    private WorkFactoryAppUtil() {
    }

    /**
     * Appends the push-data tracking job's name and then suffix to builder, and returns the
     * builder's whole text. With an empty suffix and builder every push gets the same name, so a
     * pending upload keeps later ones from queueing under ExistingWorkPolicy.KEEP.
     */
    public static String buildWorkName(String suffix, StringBuilder builder) {
        return builder.append("push_data_work").append(suffix).toString();
    }
}
