package app.functions

/**
 * Represents a function with zero parameter.
- [R]: The type of return.
 */
interface NullaryCallback<out R> : Function<R> {
    /**
     * The operator lets callers write callback() directly, with no arguments.
     */
    operator fun invoke(): R
}
