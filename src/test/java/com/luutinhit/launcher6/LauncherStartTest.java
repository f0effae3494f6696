/*
 * Starts the Launcher activity under Robolectric, prints the content view, the drag layer and the
 * drag layer's first child, and then checks that nesting.
 */
package com.luutinhit.launcher6;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the Launcher under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    @Test
    public void showsWorkspaceInDragLayer() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        System.out.println("Launcher shows " + launcher.findViewById(android.R.id.content) + "\n holding "
                + launcher.getDragLayer() + "\n holding " + launcher.getDragLayer().getChildAt(0));
        assertSame(launcher.getWorkspace(), launcher.getDragLayer().getChildAt(0));
        assertSame(launcher.findViewById(android.R.id.content), launcher.getDragLayer().getParent());
        // This checks for the same instance, not equal ones: the model has to reuse the launcher's
        // icon cache.
        assertSame(launcher.iconCache, launcher.model.iconCache);
    }
}
