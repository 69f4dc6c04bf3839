package com.RenleBex.app.ui;

import com.ZenvoBex.base.Ac0723BackActivity;

/**
 * Base of the app's screens that go back to their caller; every hook and helper comes from
 * Ac0723BackActivity.
 */
public abstract class Ac0723WithBackActivity extends Ac0723BackActivity {
}
