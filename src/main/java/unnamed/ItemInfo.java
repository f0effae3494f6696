package unnamed;

/** An item on the home screen, as stored in the favorites table. */
public class ItemInfo {
    public long id;
    public int itemType;
    public long container;
    public int spanX = 1;
    public int spanY = 1;
}
