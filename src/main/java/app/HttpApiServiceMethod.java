/*
 * An ApiServiceMethod that calls its method on the Retrofit service proxy, which builds and returns
 * the HTTP call.
 */
package app;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class HttpApiServiceMethod<T> extends ApiServiceMethod<T> {
    private final Method method;
    private final ApiRequestFactory factory;

    private HttpApiServiceMethod(Method method, ApiRequestFactory factory) {
        this.method = method;
        this.factory = factory;
    }

    /**
     * restClient is not kept; the instance holds only the method and the factory.
     */
    static <T> HttpApiServiceMethod<T> fromAnnotations(RestClient restClient, Method method, ApiRequestFactory factory) {
        return new HttpApiServiceMethod<>(method, factory);
    }

    /**
     * Calls the service method again on the Retrofit proxy held by the factory; the call it
     * returns is cast to T unchecked.
     */
    @Override
    @SuppressWarnings("unchecked")
    T invoke(Object[] objArr) {
        try {
            return (T) method.invoke(factory.getService(), objArr);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so a RuntimeException from the proxy reaches the
            // caller unchanged; any other cause is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
