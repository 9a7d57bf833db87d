package logging;

/** The logger AppLog keeps for a host to swap in as its delegate; it writes as DefaultLogger does. */
public class CustomLogger extends DefaultLogger {
}
