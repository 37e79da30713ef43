/*
 * Holds an empty final class whose private constructor blocks outside instantiation and
 * subclassing.
 */
package app.holder;

public final class ResourceIds {


    private ResourceIds() {
        // Utility class
    }
}
