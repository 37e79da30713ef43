/*
 * Holds tag strings that label tasks and loggers, plus two process-wide flags. sdkInitialized
 * starts as false, and loggingEnabled, having no initializer, also starts as false.
 */
package pelvoto;

/**
 * SDK状态管理类
 */
public class SdkState {
    public static final String CheckPermissionTaskTag = "CheckPermissionShanYanTask";
    public static final String CheckAuthEnableTaskTag = "CheckAuthEnableShanYanTask";
    public static final String PreFetchDnsTaskTag = "PreFetchDnsShanYanTask";
    public static final String ActivityLifecycleTaskTag = "ActivityLifecycleShanYanTask";
    public static final String NetworkLoggerTag = "NetworkShanYanLogger";
    public static final String ProcessLoggerTag = "ProcessShanYanLogger";
    public static final String UiTaskTag = "UIShanYanTask";
    public static final String ExceptionTaskTag = "ExceptionShanYanTask";
    public static final String LogInfoTaskTag = "LogInfoShanYanTask";
    /**
     * Neither flag is volatile, so a write made on one thread may not be seen by another without
     * outside synchronization.
     */
    public static boolean sdkInitialized = false;
    public static boolean loggingEnabled;
}
