package app.functions

/**
 * Represents a function with one parameter.
- [P1]: The type of parameter.
- [R]: The type of return.
 */
interface UnaryCallback<in P1, out R> : Function<R> {
    /**
     * The operator lets an instance be called like a one-argument lambda.
     */
    operator fun invoke(p1: P1): R
}
