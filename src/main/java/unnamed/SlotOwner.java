package unnamed;

/** Owns a SlotArrays. */
public interface SlotOwner {
}
