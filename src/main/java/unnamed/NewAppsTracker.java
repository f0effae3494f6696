package unnamed;

import android.content.SharedPreferences;
import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists apps installed since the last scan, in sections by their label's first letter. The packages
 * seen so far are stored as a string set under prefsKey.
 */
public class NewAppsTracker extends DataSetObservable {
    public ArrayList<AppEntry> items = new ArrayList<>();
    public ArrayList<String> sections = new ArrayList<>();
    public HashMap<String, Integer> positions = new HashMap<>();
    public final SharedPreferences prefs;
    public final String prefsKey;

    public NewAppsTracker(SharedPreferences prefs, String prefsKey) {
        this.prefs = prefs;
        this.prefsKey = prefsKey;
    }

    public void addItem(AppEntry entry, UserHandleWrapper user) {
        items.add(entry);
        String section = entry.label.toString().substring(0, 1).toUpperCase();
        if (!positions.containsKey(section)) {
            sections.add(section);
            positions.put(section, items.size() - 1);
        }
    }

    /** After a first scan every package is only recorded, so nothing is new and nobody is told. */
    public void notifyChanged(boolean hadStored) {
        if (!hadStored) {
            items.clear();
            sections.clear();
            positions.clear();
        } else {
            notifyChanged();
        }
    }
}
