package androidx.appcompat.app;

/**
 * Stand-in for appcompat's AppCompatDelegate: the served versions lack a class that this member
 * calls. Keeps the setting.
 */
public abstract class AppCompatDelegate {
    private static boolean sCompatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        sCompatVectorFromResourcesEnabled = enabled;
    }
}
