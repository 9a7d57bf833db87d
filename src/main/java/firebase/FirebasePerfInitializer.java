package firebase;

import com.google.firebase.perf.FirebasePerformance;

import appcore.CoreApp;
import appstate.AppStateTracker;
import logging.PerfLogger;

public final class FirebasePerfInitializer implements AppStateTracker.StartupCallback {
  public static final PerfLogger logger = PerfLogger.getInstance();

  @Override
  public final void onStartup() {
    // Creates the performance instance early; this fails while the app core is not set up yet.
    try {
      PerfLogger perfLogger = FirebasePerformance.l;
      // The result is discarded. The lookup only forces creation, and it throws
      // IllegalStateException when the app core is missing.
      FirebasePerformance performance = CoreApp.getInstance().get(FirebasePerformance.class);
    } catch (IllegalStateException e) {
      // Startup carries on, and metrics stay off until the app core is initialized later.
      logger.warn(
        "FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s",
        e
      );
    }
  }
}
