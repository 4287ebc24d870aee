package app.permission.request;

/** Process-wide settings of permission requests; null until the first request sets them. */
public final class PermissionSettings {

    public static DefaultPermissionInterceptor interceptor;

    /**
     * Boxed, so an unset value stays null and distinct from false.
     */
    public static Boolean debugMode;

    private PermissionSettings() {}
}
