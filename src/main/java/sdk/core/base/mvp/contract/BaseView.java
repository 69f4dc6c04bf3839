/*
 * The three calls that a presenter makes on its screen.
 */
package sdk.core.base.mvp.contract;

/**
 * View side of an MVP screen, as its presenter sees it.
 */
public interface BaseView<Presenter extends BasePresenter> {
    void showToast(int msgId);

    void hideLoading();

    void setPresenter(Presenter presenter);
}
