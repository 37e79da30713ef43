package event

/**
 * One answer of the app to a page's bridge message: the page's callbackId and the answer's data.
 */
open class JsEvent(val callbackId: String?, val data: String?)
