package event

/**
 * Posted on the EventBus whenever the saved user changes; loginFrom says how the user logged in.
 */
class UserInfoChangedEvent(val loginFrom: Int)
