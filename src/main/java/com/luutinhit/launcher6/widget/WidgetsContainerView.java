/*
 * Fetches the input method manager once, in the constructor, for later use. On detach, runs
 * ActionRunnable kind 15 synchronously on the calling thread, passing this view as both of its
 * first two arguments.
 */
package com.luutinhit.launcher6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import unnamed.ActionRunnable;
import unnamed.BaseConstraintView;

/** The widget picker's container; hides the soft keyboard when detached. */
public class WidgetsContainerView extends BaseConstraintView {
    public final InputMethodManager inputMethodManager;

    public WidgetsContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDetach() {
        new ActionRunnable(this, this, 15).run();
    }
}
