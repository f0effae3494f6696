package unnamed;

import java.util.ArrayList;

/** A folder and the items in it. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ItemInfo> contents = new ArrayList<>();

    public void add(ItemInfo item) {
        contents.add(item);
        item.container = id;
    }
}
