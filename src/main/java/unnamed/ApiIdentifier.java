package unnamed;

/** Names a Play services api. */
public class ApiIdentifier {
    public final String name;

    public ApiIdentifier(String name) {
        this.name = name;
    }
}
