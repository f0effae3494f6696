package unnamed;

import android.widget.EditText;

/** Keeps the query typed in a search field. */
public class SearchController {
    public final SearchTextWatcher textWatcher;
    public String query = "";

    public SearchController(EditText field) {
        this.textWatcher = new SearchTextWatcher(this);
        field.addTextChangedListener(textWatcher);
    }
}
