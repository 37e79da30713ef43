package events

/** Posted on the EventBus when the app's theme mode (SdkManager.THEME_*) changes. */
class ThemeModeEvent(val mode: Int)
