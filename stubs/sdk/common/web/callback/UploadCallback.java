/*
 * Stand-in for the cloud SDK's answer callback (see WebApi): onSuccess with the result, or
 * onFailure with the error.
 */
package sdk.common.web.callback;

public interface UploadCallback<T, E> {
    void onSuccess(T result);

    void onFailure(E error);
}
