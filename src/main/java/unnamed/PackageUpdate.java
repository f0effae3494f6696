/*
 * Holds one package's name, install state and progress exactly as given, with no checks.
 */
package unnamed;

/** Install progress of one package. */
public class PackageUpdate {
    public final String packageName;
    public final int state;
    public final int progress;

    public PackageUpdate(String packageName, int state, int progress) {
        this.packageName = packageName;
        this.state = state;
        this.progress = progress;
    }
}
