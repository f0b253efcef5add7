// Stand-in for the folded-in Tenjin SDK's reflection helper (Tenjin is not served here): calls a
// method found by name, for the optional vendor libraries the code looks up at run time.
package sdk;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] parameterTypes, Object... args) throws Exception {
        Method method = Class.forName(className).getMethod(methodName, parameterTypes);
        return method.invoke(null, args);
    }

    public static Object invokeMethod(Object target, String methodName, Object[] args) throws Exception {
        Method method = target.getClass().getMethod(methodName);
        return method.invoke(target, args);
    }
}
