/*
 * Turns one reflected service method into a callable API method: create first builds the request
 * factory from the method, then checks the return type, and only then delegates to
 * HttpApiServiceMethod.
 */
package app;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class ApiServiceMethod<T> {
    @javax.annotation.Nullable
    abstract T invoke(Object[] objArr);

    static <T> ApiServiceMethod<T> create(RestClient restClient, Method method) {
        ApiRequestFactory b = ApiRequestFactory.fromMethod(restClient, method);
        Type returnType = method.getGenericReturnType();
        // Generic return types must be fully concrete; a type variable or wildcard is rejected
        // with a method error.
        if (ApiUtils.hasUnresolvableType(returnType)) {
            throw ApiUtils.methodError(method, "Method return type must not include a type variable or wildcard: %s", returnType);
        } else if (returnType != Void.TYPE) {
            return HttpApiServiceMethod.fromAnnotations(restClient, method, b);
        } else {
            throw ApiUtils.methodError(method, "Service methods cannot return void.", new Object[0]);
        }
    }
}
