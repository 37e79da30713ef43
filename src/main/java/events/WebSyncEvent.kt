package events

import event.JsEvent

/**
 * Posted on the EventBus to reach the open web pages on the main thread: a script in json is
 * evaluated as given, else the answer (callbackId, data) is sent as a webSync message.
 */
class WebSyncEvent(callbackId: String? = null, data: String? = null, val json: String? = null) :
    JsEvent(callbackId, data)
