// Stand-in for kizitonwose CalendarView 1.x (ViewContainer), which no registry serves: holds the view of
// one day cell; the app's subclass keeps the cell's child views.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public abstract class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
