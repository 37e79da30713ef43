/*
 * Holds mutable cache settings, with cacheDurationSeconds defaulting to 12 * 60 * 60 = 43200
 * seconds, which is 12 hours.
 */
package pelvoto;

/**
 * 配置参数类
 */
public class CacheConfig {
    public static int CacheEnabledFlag = 1;
    public static int counter = 0;
    public static long cacheDurationSeconds = 12 * 60 * 60;
}
