/*
 * Tests Ac0723BaseMVPActivity through ToolbarScreen, whose Presenter only records whether detach
 * was called. The first test expects getPresenter to return the presenter after create, and
 * destroy to have called detach on it. The second calls setupToolbar on screens with
 * isToolbarEnabled true and false and expects a support action bar only for the first.
 */
package com.ZenvoBex.base.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sdk.core.base.mvp.contract.BasePresenter;

@RunWith(RobolectricTestRunner.class)
public class Ac0723BaseMVPActivityTest {
    static class Presenter implements BasePresenter {
        boolean detached;

        @Override
        public void detach() {
            detached = true;
        }
    }

    public static class ToolbarScreen extends Ac0723BaseMVPActivity<Presenter> {
        @Override
        public int getLayoutId() {
            return R.layout.dvr_set;
        }

        @Override
        public boolean isToolbarEnabled() {
            return true;
        }

        @Override
        public Presenter createPresenter() {
            Presenter presenter = new Presenter();
            // createPresenter both returns the presenter and hands it to setPresenter, so
            // getPresenter finds it whichever of the two the base class uses.
            setPresenter(presenter);
            return presenter;
        }
    }

    /**
     * PlainScreen differs from ToolbarScreen only in the flag, so the action bar check depends on
     * isToolbarEnabled alone.
     */
    public static class PlainScreen extends ToolbarScreen {
        @Override
        public boolean isToolbarEnabled() {
            return false;
        }
    }

    @Test
    public void presenterLivesFromInitToDestroy() {
        ActivityController<ToolbarScreen> controller = Robolectric.buildActivity(ToolbarScreen.class).create();
        Presenter presenter = controller.get().getPresenter();
        assertNotNull(presenter);
        assertFalse(presenter.detached);
        controller.destroy();
        // detached is set only in detach, so true shows that destroy reached the presenter.
        assertTrue(presenter.detached);
    }

    @Test
    public void toolbarIsSetUpOnlyWhenEnabled() {
        ToolbarScreen enabled = Robolectric.buildActivity(ToolbarScreen.class).create().get();
        enabled.setupToolbar(new Toolbar(enabled));
        assertNotNull(enabled.getSupportActionBar());

        PlainScreen disabled = Robolectric.buildActivity(PlainScreen.class).create().get();
        disabled.setupToolbar(new Toolbar(disabled));
        assertNull(disabled.getSupportActionBar());
    }
}
