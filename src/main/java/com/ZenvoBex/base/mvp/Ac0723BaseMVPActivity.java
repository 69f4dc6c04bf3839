/*
 * Base activity for MVP screens: init() runs the parent setup and then calls createPresenter,
 * whose result is not kept, so the presenter field is filled through setPresenter. onDestroy
 * detaches whatever presenter is stored, and the toolbar is set up only when the subclass enables
 * it.
 */
package com.ZenvoBex.base.mvp;

import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ZenvoBex.base.Ac0723BackActivity;

import sdk.core.base.mvp.contract.BasePresenter;
import sdk.core.base.mvp.contract.BaseView;

/**
 * 文件描述：MVP Activity基类
 */
public abstract class Ac0723BaseMVPActivity<Presenter extends BasePresenter> extends Ac0723BackActivity implements BaseView<Presenter> {
    public Presenter presenter;
    @Override
    public void init() {
        super.init();
        // 返回值不在此保存，Presenter由setPresenter设置
        createPresenter();
    }

    public abstract boolean isToolbarEnabled();

    /**
     * 用于创建Presenter(由子类实现)
     */
    public abstract Presenter createPresenter();

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // When disabled, the parent's setup for this toolbar is skipped entirely.
        if (isToolbarEnabled()) {
            super.setupToolbar(toolbar);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if setPresenter was never called, in which case detach is skipped instead of
        // throwing.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }

    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
