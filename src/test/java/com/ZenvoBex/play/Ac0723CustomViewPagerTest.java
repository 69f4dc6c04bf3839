/*
 * Builds Ac0723CustomViewPager with a two-page adapter of blank views and sends one ACTION_DOWN at
 * (100, 10) to check setCanScroll. With scrolling off, both onTouchEvent and onInterceptTouchEvent
 * must return false; with it on, onTouchEvent must take the event.
 */
package com.ZenvoBex.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac0723CustomViewPagerTest {
    @Test
    public void swipingCanBeTurnedOffAndOn() {
        Ac0723CustomViewPager pager = new Ac0723CustomViewPager(RuntimeEnvironment.getApplication());
        // ViewPager's onTouchEvent returns false while it has no adapter or no pages, so without
        // this adapter the final assertTrue could not pass.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0);

        pager.setCanScroll(false);
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(down));

        pager.setCanScroll(true);
        assertTrue(pager.onTouchEvent(down));
    }
}
