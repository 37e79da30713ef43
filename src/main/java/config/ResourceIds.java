package config;

/**
 * Holds no members and cannot be instantiated; the private constructor blocks instances.
 */
public final class ResourceIds {

    private ResourceIds() {
    }
}
