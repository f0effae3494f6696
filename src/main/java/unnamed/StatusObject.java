package unnamed;

/** Root of the status types. */
public abstract class StatusObject {
}
