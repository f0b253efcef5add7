// Stand-in for the obfuscated FirebaseApp entry the remote config is reached through (Firebase
// Remote Config is not served here): c() is the one app, b(cls) its component of that class.
package za;

import java.util.HashMap;
import java.util.Map;

public final class d {
    private static d instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized d c() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public synchronized <T> T b(Class<T> cls) {
        Object component = components.get(cls);
        if (component == null) {
            try {
                component = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + cls.getName(), e);
            }
            components.put(cls, component);
        }
        return cls.cast(component);
    }
}
