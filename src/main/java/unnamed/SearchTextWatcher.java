/*
 * Copies the edited text into the controller's query after each change; the two earlier callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the controller's query equal to the field's text. */
public class SearchTextWatcher implements TextWatcher {
    public final SearchController controller;

    public SearchTextWatcher(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString takes a String copy, so later edits to the Editable leave the stored query
        // unchanged.
        controller.query = s.toString();
    }
}
