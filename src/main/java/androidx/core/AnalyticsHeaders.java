package androidx.core;

import java.lang.reflect.Method;

/**
 * invoke: calls a one-argument method by name on the target, searching its class and
 * superclasses, including non-public methods (SplitCompatHelper uses it for AssetManager).
 */
public class AnalyticsHeaders {
    public static <T> T invoke(Object target, String name, Class<T> returnType, Class<?> argType, Object arg) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, argType);
                method.setAccessible(true);
                return returnType.cast(method.invoke(target, arg));
            } catch (NoSuchMethodException e) {
                // look further up
            } catch (Exception e) {
                throw new IllegalStateException("Failed to invoke " + name + " on " + target.getClass().getName(), e);
            }
        }
        throw new IllegalStateException("No method " + name + "(" + argType.getName() + ") on " + target.getClass().getName());
    }
}
