package unnamed;

/** Listens to one slot of a SlotArrays. */
public interface SlotListener {
}
