/*
 * Stand-in for SmartSwipe's SwipeConsumer (com.billy.android:smart-swipe), which the registry
 * does not serve. The app only declares a field of this type (ZKBaseActivity.swipeConsumer) and
 * never uses it, so the type alone is here.
 */
package com.billy.android.swipe;

public class SwipeConsumer {
}
