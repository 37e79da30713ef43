package resource

/**
 * The result of a request as a screen sees it: loading, the data, or an error with its code and
 * message.
 */
sealed class Resource<out T> {

    object Loading : Resource<Nothing>()

    /**
     * data may be null, so a success can carry no payload.
     */
    data class Success<out T>(val data: T?) : Resource<T>()

    /**
     * -1 and "" stand when no code or message is given.
     */
    data class Error(val code: Int = -1, val message: String = "") : Resource<Nothing>()
}
