/*
 * Two parallel arrays of the same length, holding one value and one listener per slot.
 */
package unnamed;

public final class SlotArrays {
    public final Object[] values;
    public final SlotListener[] listeners;

    public SlotArrays(SlotOwner owner, int size) {
        this.values = new Object[size];
        this.listeners = new SlotListener[size];
    }
}
