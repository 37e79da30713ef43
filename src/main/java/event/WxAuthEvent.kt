package event

/**
 * Posted on the EventBus when WeChat answers a sign-in request; code is null when the user denied
 * or cancelled it.
 */
class WxAuthEvent(val code: String?)
