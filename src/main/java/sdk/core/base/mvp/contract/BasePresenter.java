/*
 * A single lifecycle hook that a presenter implements for teardown.
 */
package sdk.core.base.mvp.contract;

/**
 * Presenter of an MVP screen; detach is called when its screen is destroyed.
 */
public interface BasePresenter {
    void detach();
}
