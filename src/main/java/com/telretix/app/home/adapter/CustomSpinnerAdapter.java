package com.telretix.app.home.adapter;

/**
 * The category choices of the home screens: a screen that shows them hears which was tapped.
 */
public class CustomSpinnerAdapter {

    public interface HomeCategoryListener {
        void onHomeCategoryTapped(Integer position, String name);
    }
}
