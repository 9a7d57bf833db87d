package app.event

/**
 * An interaction on a view that is handed to BaseActivity.onInteractionEvent with the view. The
 * base hook ignores it and no caller reads a field of it, so it carries no data.
 */
class InteractionEvent
