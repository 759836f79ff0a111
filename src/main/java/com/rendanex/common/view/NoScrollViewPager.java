/*
 * A ViewPager whose swipe paging can be switched off and whose single-argument setCurrentItem
 * always jumps to the page without animating.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    //禁止Viewpager滑动
    public boolean scrollEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: while scrolling is disabled, super is never called and false is
        // returned, so the touch is not consumed.
        return scrollEnabled&&super.onTouchEvent(event);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting while disabled leaves touches to the child views.
        return scrollEnabled&&super.onInterceptTouchEvent(event);
    }
    public void setScrollEnable(boolean scrollEnabled){
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public void setCurrentItem(int item) {
        //false 禁止平滑滚动到某页
        super.setCurrentItem(item, false);
    }
}
