package events

/** Posted on the EventBus when the network connects or disconnects. */
class NetConnectEvent(val connect: Boolean)
