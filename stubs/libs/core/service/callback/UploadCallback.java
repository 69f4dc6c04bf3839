/*
 * Stand-in for the camera SDK's search callback: onResult with the answer, onStatus with a state
 * code. (Not sdk.common.web.callback.UploadCallback, the cloud's onSuccess/onFailure callback.)
 */
package libs.core.service.callback;

public interface UploadCallback<T, E> {
    void onResult(T result);

    void onStatus(E status);
}
