/*
 * Abstract StatusObject subclass that only adds a NO_FLAGS constant equal to zero.
 */
package unnamed;

public abstract class AbstractStatusBase
extends StatusObject {
    public static final int NO_FLAGS = 0;
}
