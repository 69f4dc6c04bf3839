/*
 * Checks the hook order that Ac0723BackActivity's onCreate follows, using HookScreen, which
 * records every hook call in order. initIntent comes first, then getLayoutId, then init with a
 * view of dvr_set already findable, then initData(Bundle), initView and initData(). The second
 * test builds Ac0723DvrSetActivity with no extras and expects it to finish during create.
 */
package com.ZenvoBex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Ac0723BackActivityTest {
    public static class HookScreen extends Ac0723BackActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            calls.add("getLayoutId");
            return R.layout.dvr_set;
        }

        @Override
        public boolean initIntent(Intent intent) {
            calls.add("initIntent");
            return true;
        }

        @Override
        public void init() {
            // Records whether R.id.a6b can be found, which shows the content view was set before
            // init ran.
            calls.add("init:" + (findViewById(R.id.a6b) != null));
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls.add("initData(Bundle)");
        }

        @Override
        public void initView() {
            calls.add("initView()");
        }

        @Override
        public void initData() {
            calls.add("initData()");
        }
    }

    @Test
    public void onCreateRunsTheHooksInOrder() {
        HookScreen screen = Robolectric.buildActivity(HookScreen.class).create().get();
        assertEquals(List.of("initIntent", "getLayoutId", "init:true", "initData(Bundle)", "initView()", "initData()"),
                screen.calls);
    }

    @Test
    public void aScreenWhoseIntentLacksItsExtrasCloses() {
        Ac0723DvrSetActivity screen = Robolectric.buildActivity(Ac0723DvrSetActivity.class).create().get();
        assertTrue(screen.isFinishing());
    }
}
