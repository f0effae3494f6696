package unnamed;

/** An action the workspace runs once a drop may complete. */
public interface DeferredDropAction extends Runnable {
}
