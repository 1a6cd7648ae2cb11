package unnamed;

/** Stand-in for the ad network SDK's logging behaviours (under the app's name): the one the app turns on. */
public enum AppEventType {
    APP_EVENTS
}
