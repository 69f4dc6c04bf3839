/*
 * ViewPager whose swiping can be switched off: while canScroll is false both touch hooks return
 * false, so the pager neither intercepts nor handles touch gestures and the page stays put under
 * the finger.
 */
package com.ZenvoBex.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager
 */
public class Ac0723CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until setCanScroll(false) is called.
     */
    private boolean canScroll = true;


    public Ac0723CustomViewPager(Context context) {
        super(context);
    }

    public Ac0723CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public boolean getCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /**
         * 禁止过度滑动时  引发的IIILegalArgument..Exception: Pointerlndex out
         * of range 异常,属于Google支持库的一个bug
         */
        if (canScroll) {
            // Any exception from the parent's intercept is printed and treated as not
            // intercepting, so the gesture carries on to the child views.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }


}
