/*
 * ConstraintLayout base whose subclasses get an optional onAttach hook, empty by default, and must
 * implement onDetach; both constructors only pass their arguments on to ConstraintLayout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout {
    public void onAttach() {
    }

    public abstract void onDetach();

    public BaseConstraintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseConstraintView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
