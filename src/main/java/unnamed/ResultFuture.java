package unnamed;

import java.util.concurrent.CompletableFuture;

/** A work result to come. */
public class ResultFuture extends CompletableFuture<WorkResult> {
}
