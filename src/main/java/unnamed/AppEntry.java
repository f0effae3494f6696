/*
 * Holds an app's launchable component, its user and its label, each set once in the constructor;
 * NewAppsTracker files the entry into a section by the label's first letter.
 */
package unnamed;

import android.content.ComponentName;

/** An installed app's launchable activity. */
public class AppEntry {
    public final ComponentName component;
    public final UserHandleWrapper user;
    public final CharSequence label;

    public AppEntry(ComponentName component, UserHandleWrapper user, CharSequence label) {
        this.component = component;
        this.user = user;
        this.label = label;
    }

    public ComponentName getComponent() {
        return component;
    }

    public UserHandleWrapper getUser() {
        return user;
    }
}
