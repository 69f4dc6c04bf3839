/*
 * Connects an AcCustomAudio instance to its layout. The constructor finds eight views under a root
 * view and stores them in the activity's public fields. It then routes three clickable views to
 * onClick and one view's touch events to onTalkTouch. Clicks go through DebouncingOnClickListener
 * wrappers. The touch listener always returns true, so that view keeps the whole gesture and the
 * activity receives the release or cancel that stops recording. unbind undoes all of this: it
 * nulls the activity fields, removes the listeners, and can run only once.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.RenleBex.app.widget.CircularProgressBar;
import com.tsaplication.android.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AcCustomAudio_ViewBinding implements Unbinder {
    private AcCustomAudio target;

    /**
     * These four views are kept only so that unbind can detach their listeners.
     */
    private View viewListen;
    private View viewConfirm;
    private View viewRestore;
    private View viewTalk;

    @UiThread
    public AcCustomAudio_ViewBinding(AcCustomAudio target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    @SuppressLint("ClickableViewAccessibility")
    public AcCustomAudio_ViewBinding(AcCustomAudio target, View source) {
        this.target = target;

        // A required lookup throws, naming the field, if the view is absent or has another type,
        // before any listener is attached.
        target.tv_user_define = Utils.findRequiredViewAsType(source, R.id.aav, "field 'tv_user_define'", EditText.class);
        target.sp_user_define = Utils.findRequiredViewAsType(source, R.id.tx, "field 'sp_user_define'", Spinner.class);
        target.rb_voice1 = Utils.findRequiredViewAsType(source, R.id.r_, "field 'rb_voice1'", RadioButton.class);
        target.rb_tts = Utils.findRequiredViewAsType(source, R.id.r9, "field 'rb_tts'", RadioButton.class);
        target.rg_select = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rg_select'", RadioGroup.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.aas, "field 'tv_time'", TextView.class);
        target.img_audio = Utils.findRequiredViewAsType(source, R.id.jo, "field 'img_audio'", ImageView.class);
        target.progress_circular = Utils.findRequiredViewAsType(source, R.id.r0, "field 'progress_circular'", CircularProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.d7, "method 'onClick'");
        viewListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dj, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.db, "method 'onClick'");
        viewRestore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.d3, "method 'onTalkTouch'");
        viewTalk = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                target.onTalkTouch(p0, p1);
                // Returning true claims the gesture from ACTION_DOWN, which is what lets the later
                // ACTION_UP or ACTION_CANCEL reach onTalkTouch.
                return true;
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AcCustomAudio target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_user_define = null;
        target.sp_user_define = null;
        target.rb_voice1 = null;
        target.rb_tts = null;
        target.rg_select = null;
        target.tv_time = null;
        target.img_audio = null;
        target.progress_circular = null;
        viewListen.setOnClickListener(null);
        viewListen = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewRestore.setOnClickListener(null);
        viewRestore = null;
        viewTalk.setOnTouchListener(null);
        viewTalk = null;
    }
}
