/*
 * One Runnable type that does one of many unrelated jobs, chosen by the kind number given when it
 * is built: launcher model updates under LauncherModel.sBgLock, widget and workspace UI steps,
 * task scheduling, Play services connection and sign-in handling, task continuations, ad loading
 * and app set id lookup. Each branch casts receiver and argument to the types its kind expects, so
 * the creator must pair a kind with matching objects or run throws ClassCastException. Model
 * branches change the shared LauncherModel collections only while holding sBgLock and post UI work
 * to the model's deferredHandler. The argument field can change so that kind 6 can walk a task
 * queue.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzdsk;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luutinhit.launcher6.Workspace;
import com.luutinhit.launcher6.widget.WidgetsContainerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 each have their own case, and any other value runs
     * the app set id lookup.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, for example a ContentResolver
     * for kinds 0 and 1 or a LauncherModel for kinds 2 and 3.
     */
    public final Object receiver;
    /**
     * Per-action input; it is not final because kind 6 replaces it with each next task it takes
     * from the limiter.
     */
    public Object argument;

    /**
     * Takes argument before receiver, the reverse order of the four-argument constructor; swapping
     * them makes run fail on its casts.
     */
    public ActionRunnable(Object argument, Object receiver, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Kind 2: applies a PackageUpdate's progress to launcher items and pending widgets from that
     * package, then posts one callback with the changed set. An update with state 0 changes
     * nothing and posts nothing.
     */
    private final void applyPackageState() {
        synchronized (LauncherModel.sBgLock) {
            HashSet hashSet = new HashSet();
            if (((PackageUpdate)this.argument).state != 0) {
                LongSparseArray longSparseArray = LauncherModel.sBgItemsIdMap;
                for (int n = 0; n < longSparseArray.size(); n++) {
                    ItemInfo itemInfo = (ItemInfo)longSparseArray.valueAt(n);
                    if (itemInfo instanceof AppWidgetItem) {
                        AppWidgetItem item = (AppWidgetItem)itemInfo;
                        ComponentName componentName = item.getTargetComponent();
                        // Matches items whose hasStatusFlag(3) check passes and whose target
                        // component belongs to the updated package; items with no target component
                        // are skipped.
                        if (item.hasStatusFlag(3) && componentName != null
                                && ((PackageUpdate)this.argument).packageName.equals(componentName.getPackageName())) {
                            PackageUpdate update = (PackageUpdate)this.argument;
                            item.installProgress = update.progress;
                            // Bit 4 is set on every update and cleared again when the state is 2,
                            // so state 1 leaves it set and state 2 leaves it clear.
                            item.status |= 4;
                            if (update.state == 2) {
                                item.status &= ~4;
                            }
                            // The set is a HashSet, so an item matched twice is reported once.
                            hashSet.add(item);
                        }
                    }
                }
                ArrayList widgets = LauncherModel.sBgAppWidgets;
                int size = widgets.size();
                for (int n = 0; n < size; n++) {
                    PendingWidgetItem pendingWidgetItem = (PendingWidgetItem)widgets.get(n);
                    // Pending widgets are matched by package name alone, without the status flag
                    // check, and only get their progress updated.
                    if (pendingWidgetItem.providerName.getPackageName().equals(((PackageUpdate)this.argument).packageName)) {
                        pendingWidgetItem.installProgress = ((PackageUpdate)this.argument).progress;
                        hashSet.add(pendingWidgetItem);
                    }
                }
                // The callback is posted while sBgLock is still held.
                if (!hashSet.isEmpty()) {
                    ModelCallbackRunnable callback = new ModelCallbackRunnable(this, hashSet, 29, false);
                    ((LauncherModel)this.receiver).deferredHandler.post(callback);
                }
            }
        }
    }

    /**
     * Kind 1: removes a folder and its children from the database and from the in-memory model.
     * The folder row goes first, then its in-memory entries, then every row whose container column
     * equals the folder id.
     */
    private final void deleteFolder() {
        ((ContentResolver)this.receiver).delete(Favorites.getContentUri(((FolderInfo)this.argument).id), null, null);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgItemsIdMap.remove(((FolderInfo)this.argument).id);
            LauncherModel.sBgFolders.remove(((FolderInfo)this.argument).id);
            LauncherModel.sBgWorkspaceItems.remove((FolderInfo)this.argument);
        }
        ((ContentResolver)this.receiver).delete(Favorites.CONTENT_URI, "container=" + ((FolderInfo)this.argument).id, null);
        // The children's rows were deleted by container id in one call; here only the children
        // listed in the folder's contents leave sBgItemsIdMap, under the lock taken again after
        // the database delete.
        synchronized (LauncherModel.sBgLock) {
            ArrayList contents = ((FolderInfo)this.argument).contents;
            int size = contents.size();
            for (int n = 0; n < size; n++) {
                LauncherModel.sBgItemsIdMap.remove(((ItemInfo)contents.get(n)).id);
            }
        }
    }

    /**
     * Kind 3: refreshes title and icon of the launcher items from the package named by argument,
     * for the current user, and posts the updated list to the model's handler.
     */
    private final void reloadPackageWidgets() {
        synchronized (LauncherModel.sBgLock) {
            ArrayList arrayList = new ArrayList();
            UserHandleWrapper user = UserHandleWrapper.current();
            LongSparseArray longSparseArray = LauncherModel.sBgItemsIdMap;
            for (int n = 0; n < longSparseArray.size(); n++) {
                ItemInfo itemInfo = (ItemInfo)longSparseArray.valueAt(n);
                if (itemInfo instanceof AppWidgetItem) {
                    AppWidgetItem item = (AppWidgetItem)itemInfo;
                    ComponentName component = item.getTargetComponent();
                    if (item.hasStatusFlag(3) && component != null && ((String)this.argument).equals(component.getPackageName())) {
                        // Items with status flag 2 get a full title and icon lookup from their
                        // promised intent; a low-res icon is asked for only when usesLowRes is
                        // set, the container id is 0 or above and the version is at least 9. Other
                        // matching items just reload their icon.
                        if (item.hasStatusFlag(2)) {
                            ((LauncherModel)this.receiver).iconCache.getTitleAndIcon(item, item.promisedIntent, user,
                                    item.usesLowRes && item.container >= 0L && item.version >= 9);
                        } else {
                            item.updateIcon(((LauncherModel)this.receiver).iconCache);
                        }
                        arrayList.add(item);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                ModelUpdateRunnable update = new ModelUpdateRunnable(this, arrayList, user, 6, false);
                ((LauncherModel)this.receiver).deferredHandler.post(update);
            }
        }
    }

    /**
     * Kind 5: while the scheduler is paused the wrapped action is added to
     * LauncherModel.sPendingTasks under that list's own lock; otherwise it goes to the worker
     * thread at once.
     */
    private final void dispatchOrQueue() {
        if (((com.luutinhit.launcher6.TaskScheduler)this.receiver).paused) {
            ArrayList arrayList = LauncherModel.sPendingTasks;
            synchronized (arrayList) {
                arrayList.add((ActionRunnable)this.argument);
                return;
            }
        }
        LauncherModel.runOnWorkerThread((ActionRunnable)this.argument);
    }

    /**
     * Kind 21: handles a failed Play services connection, but only while the callback is started.
     * It tries, in order, the status's own resolution, an error dialog backed by a resolution
     * intent, and plain failure reporting; code 18 gets the updating dialog below.
     */
    private final void handleConnectionResult() {
        ConnectionErrorCallback callback = (ConnectionErrorCallback)this.receiver;
        if (!callback.started) {
            return;
        }
        FailedConnection failed = (FailedConnection)this.argument;
        ConnectionStatus status = failed.result;
        // A non-zero code that carries a PendingIntent is resolved by starting GoogleApiActivity
        // with request code 1, passing the failing client id along.
        if (status.statusCode != 0 && status.resolution != null) {
            Activity activity = callback.getActivity();
            PendingIntent resolution = status.resolution;
            Checks.checkNotNull(resolution);
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", resolution);
            intent.putExtra("failing_client_id", failed.clientId);
            intent.putExtra("notify_manager", false);
            callback.host.startActivityForResult(intent, 1);
            return;
        }
        if (callback.apiAvailability.getErrorResolutionIntent(callback.getActivity(), null, status.statusCode) != null) {
            callback.apiAvailability.showErrorDialog(callback.getActivity(), callback.host, status.statusCode, callback);
            return;
        }
        // Any code other than 18 with no resolution is reported to the api manager after the
        // stored failing result is cleared.
        if (status.statusCode != 18) {
            callback.failingResult.set(null);
            callback.apiManager.reportFailure(status, failed.clientId);
            return;
        }
        // Services are updating: show a progress dialog until the package is added again
        Activity activity = callback.getActivity();
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        bar.setIndeterminate(true);
        bar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(bar);
        builder.setMessage(ErrorMessages.getMessage(activity, 18));
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        ApiAvailability.showDialogFragment(activity, dialog, "GooglePlayServicesUpdatingDialog", callback);
        // The receiver is registered on the application context and keeps that context so it can
        // be unregistered later.
        Context applicationContext = callback.getActivity().getApplicationContext();
        UpdateCompleteCallback onUpdated = new UpdateCompleteCallback(this, dialog, false);
        // Only PACKAGE_ADDED broadcasts carrying a package data scheme match this filter.
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        PackageAddedReceiver packageReceiver = new PackageAddedReceiver(onUpdated);
        applicationContext.registerReceiver(packageReceiver, filter);
        packageReceiver.context = applicationContext;
        // When the update is no longer in progress at this point, the failure is cleared, message
        // 3 is sent and the dialog and receiver are torn down right away.
        if (!PlayServicesState.isUpdating(applicationContext)) {
            callback.failingResult.set(null);
            Handler handler = callback.apiManager.handler;
            handler.sendMessage(handler.obtainMessage(3));
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Nulling the context under the receiver's lock marks it unregistered, so this block
            // cannot unregister it twice.
            synchronized (packageReceiver) {
                Context registered = packageReceiver.context;
                if (registered != null) {
                    registered.unregisterReceiver(packageReceiver);
                }
                packageReceiver.context = null;
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through to the next.
        switch (this.kind) {
            case 0: {
                try {
                    // Kind 0: deletes each ItemInfo in argument from the database, then drops it
                    // from the model collections that match its itemType under sBgLock.
                    ArrayList items = (ArrayList)this.argument;
                    int size = items.size();
                    for (int n = 0; n < size; n++) {
                        ItemInfo item = (ItemInfo)items.get(n);
                        Uri uri = Favorites.getContentUri(item.id);
                        ((ContentResolver)this.receiver).delete(uri, null, null);
                        synchronized (LauncherModel.sBgLock) {
                            int itemType = item.itemType;
                            // Types 0 and 1 live in sBgWorkspaceItems, type 2 is a folder and type
                            // 4 an app widget; any other type is only removed from sBgItemsIdMap.
                            if (itemType == 0 || itemType == 1) {
                                LauncherModel.sBgWorkspaceItems.remove(item);
                            } else if (itemType == 2) {
                                LauncherModel.sBgFolders.remove(item.id);
                                LongSparseArray longSparseArray = LauncherModel.sBgItemsIdMap;
                                for (int i = 0; i < longSparseArray.size(); i++) {
                                    ItemInfo child = (ItemInfo)longSparseArray.valueAt(i);
                                    if (child.container == item.id) {
                                        item.toString();
                                        child.toString();
                                    }
                                }
                                LauncherModel.sBgWorkspaceItems.remove(item);
                            } else if (itemType == 4) {
                                LauncherModel.sBgAppWidgets.remove(item);
                            }
                            // Every item leaves the id map whatever its type.
                            LauncherModel.sBgItemsIdMap.remove(item.id);
                        }
                    }
                } catch (Throwable throwable) {
                    // A Throwable ends the loop, so items after the failing one are neither
                    // deleted nor removed, and the error does not leave run.
                    throwable.getMessage();
                }
                return;
            }
            case 1: {
                this.deleteFolder();
                return;
            }
            case 2: {
                this.applyPackageState();
                return;
            }
            case 3: {
                this.reloadPackageWidgets();
                return;
            }
            case 4: {
                // Kind 4: records packages from the app list in receiver that were not seen
                // before. The tracker's lists are rebuilt empty first, so only this run's new apps
                // end up in them.
                NewAppsTracker tracker = (NewAppsTracker)this.argument;
                tracker.items = new ArrayList<>();
                tracker.sections = new ArrayList<>();
                tracker.positions = new HashMap<>();
                HashSet<String> seen = new HashSet<>();
                SharedPreferences sharedPreferences = tracker.prefs;
                String key = tracker.prefsKey;
                Set<String> set = sharedPreferences.getStringSet(key, null);
                boolean hadStored;
                if (set == null) {
                    hadStored = false;
                } else {
                    // The stored set is copied into seen, since a set returned by getStringSet
                    // must not be changed in place.
                    seen.addAll(set);
                    hadStored = true;
                }
                boolean changed = false;
                for (AppEntry entry : (List<AppEntry>)this.receiver) {
                    String packageName = entry.getComponent().getPackageName();
                    // For example, with a stored set {a} and entries from a, b and b, only the
                    // first b is added, {a, b} is saved and notifyChanged gets true.
                    if (!seen.contains(packageName)) {
                        seen.add(packageName);
                        tracker.addItem(entry, entry.getUser());
                        changed = true;
                    }
                }
                // Nothing is written or notified when every package was already known; hadStored
                // tells the tracker whether an earlier set existed.
                if (changed) {
                    sharedPreferences.edit().putStringSet(key, seen).apply();
                    tracker.notifyChanged(hadStored);
                }
                return;
            }
            case 5: {
                this.dispatchOrQueue();
                return;
            }
            case 6: {
                // Runs up to 16 queued tasks in a row, then hands itself back to the dispatcher
                int count = 0;
                // Trace: the first pass runs the given task and count becomes 1; after 16 tasks
                // have run, the 17th is already stored in argument and this runnable is dispatched
                // again to run it later. A null from takeNextTask ends the chain without
                // dispatching.
                TaskLimiter limiter;
                do {
                    try {
                        ((Runnable)this.argument).run();
                    } catch (Throwable throwable) {
                        // A throwing task goes to the exception handler so the tasks after it
                        // still run.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, throwable);
                    }
                    limiter = (TaskLimiter)this.receiver;
                    Runnable next = limiter.takeNextTask();
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                } while (++count < 16);
                limiter.dispatcher.dispatch(limiter, this);
                return;
            }
            case 7: {
                // Kind 7: adds each AppWidgetItem of the list to the receiver FolderInfo in list
                // order.
                ArrayList items = (ArrayList)this.argument;
                int size = items.size();
                for (int n = 0; n < size; n++) {
                    ((FolderInfo)this.receiver).add((AppWidgetItem)items.get(n));
                }
                return;
            }
            // Kind 8: hands the icon request in argument to the receiver IconCache.
            case 8: {
                ((IconCache)this.receiver).process((IconRequest)this.argument);
                return;
            }
            // Kind 9: runs the pending task and only then tells the host it finished; if the task
            // throws, onTaskFinished is not called.
            case 9: {
                ((PendingTask)this.argument).run();
                ((com.luutinhit.launcher6.TaskHost)this.receiver).onTaskFinished();
                return;
            }
            case 10: {
                // Kind 10: detaches the search controller's text watcher from the EditText in
                // argument.
                SearchTextWatcher watcher = ((SearchController)((FieldBinding)this.receiver).owner).textWatcher;
                ((EditText)this.argument).removeTextChangedListener(watcher);
                return;
            }
            // Kind 11: passes receiver as the result to the listener in argument.
            case 11: {
                ((ResultListener)this.argument).onResult(this.receiver);
                return;
            }
            case 12: {
                // Kind 12: runs receiver and then, through finally, always has the runner schedule
                // its next item, even when run throws.
                SerialRunner runner = (SerialRunner)this.argument;
                try {
                    ((Runnable)this.receiver).run();
                } finally {
                    runner.scheduleNext();
                }
                return;
            }
            case 13: {
                // Kind 13: keeps the swipe settle animation going by reposting this same runnable
                // on the next animation frame while continueSettling reports more movement; a null
                // helper stops it.
                DragHelper dragHelper = ((SwipeDismissBehavior)this.receiver).viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View)this.argument).postOnAnimation(this);
                }
                return;
            }
            case 14: {
                // Kind 14: creates the host view for a widget that has an id, adds it to the drag
                // layer and tags task.view with the pending info.
                WidgetBindTask task = (WidgetBindTask)this.receiver;
                PendingAddWidgetInfo info = task.pendingInfo;
                try {
                    if (task.widgetId != -1) {
                        AppWidgetHost appWidgetHost = task.launcher.getAppWidgetHost();
                        AppWidgetHostView appWidgetHostView = appWidgetHost.createView(task.launcher, task.widgetId,
                                (LauncherAppWidgetProviderInfo)this.argument);
                        info.boundWidget = appWidgetHostView;
                        // Resetting the id to -1 makes a later run of this action skip creating a
                        // second view for the same widget.
                        task.widgetId = -1;
                        // The view is added invisible at 0,0, sized by the
                        // workspace's estimate for the item.
                        appWidgetHostView.setVisibility(View.INVISIBLE);
                        int[] size = task.launcher.getWorkspace().estimateItemSize(info, false);
                        DragLayerParams params = new DragLayerParams(size[0], size[1]);
                        params.x = 0;
                        params.y = 0;
                        params.customPosition = true;
                        appWidgetHostView.setLayoutParams(params);
                        task.launcher.getDragLayer().addView(appWidgetHostView);
                        task.view.setTag(info);
                    }
                } catch (Throwable throwable) {
                    // Any failure while creating or adding the view ends this step without being
                    // rethrown.
                    throwable.getMessage();
                }
                return;
            }
            case 15: {
                // Kind 15: hides the soft keyboard for the window of the view in argument when an
                // input method manager is available.
                InputMethodManager inputMethodManager = ((WidgetsContainerView)this.receiver).inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(((View)this.argument).getWindowToken(), 0);
                }
                return;
            }
            case 16: {
                // Kind 16: collects the worker's result from the future and always ends with
                // onWorkFinished from finally, on every return path below.
                WorkerRunner runner = (WorkerRunner)this.receiver;
                try {
                    Exception failure;
                    try {
                        WorkResult result = ((ResultFuture)this.argument).get();
                        // A null result is logged as an error and runner.result keeps its previous
                        // value.
                        if (result == null) {
                            WorkLogger.get().error();
                            return;
                        }
                        WorkLogger logger = WorkLogger.get();
                        String.format("%s returned a %s result.", runner.spec.workerClassName, result);
                        logger.debug();
                        runner.result = result;
                        return;
                    } catch (CancellationException cancellationException) {
                        // Cancellation is logged at info level rather than as an error.
                        WorkLogger.get().info(cancellationException);
                        return;
                    } catch (InterruptedException interruptedException) {
                        failure = interruptedException;
                    } catch (ExecutionException executionException) {
                        failure = executionException;
                    }
                    // Interruption and execution failures share this error log.
                    WorkLogger.get().error(failure);
                } finally {
                    runner.onWorkFinished();
                }
                return;
            }
            case 17: {
                // Kind 17: runs the drop action now, or stores it as the workspace's deferred
                // action while deferActions is set; a stored action replaces any earlier one.
                Workspace workspace = (Workspace)this.receiver;
                DeferredDropAction action = (DeferredDropAction)this.argument;
                if (!workspace.deferActions) {
                    action.run();
                } else {
                    workspace.deferredAction = action;
                }
                return;
            }
            case 18: {
                // Kind 18: ends a workspace state switch, refreshes child layers and then runs the
                // chained action in argument, if any.
                Workspace workspace = (Workspace)this.receiver;
                workspace.isSwitchingState = false;
                workspace.updateChildrenLayers(false);
                ActionRunnable next = (ActionRunnable)this.argument;
                if (next != null) {
                    next.run();
                }
                return;
            }
            case 19: {
                // Kind 19: applies a connection status to a service client, and does nothing if
                // the manager has no client for this api key.
                ServiceConnectionState state = (ServiceConnectionState)this.receiver;
                ClientConnection connection = state.manager.clients.get(state.apiKey);
                if (connection != null) {
                    ConnectionStatus status = (ConnectionStatus)this.argument;
                    if (status.statusCode == 0) {
                        state.connected = true;
                        ServiceClient client = state.client;
                        // A client needing sign-in fetches the service only once an account
                        // accessor is present; the sign-in reply in kind 20 supplies it and
                        // fetches then if the state is already connected.
                        if (client.requiresSignIn()) {
                            if (state.connected) {
                                AccountAccess accessor = state.accessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, state.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException securityException) {
                                // A SecurityException becomes a disconnect and a failure with
                                // status code 10.
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // Any non-zero code goes to the connection's failure handler unchanged.
                        connection.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 20: {
                // Kind 20: handles a sign-in reply and disconnects the sign-in client on every
                // path.
                SignInReply reply = (SignInReply)this.argument;
                ConnectionStatus status = reply.result;
                SignInTask task = (SignInTask)this.receiver;
                if (status.statusCode == 0) {
                    AccountResolution resolution = reply.accountResolution;
                    Checks.checkNotNull(resolution);
                    ConnectionStatus resolutionStatus = resolution.result;
                    // Sign-in can succeed while account resolution fails; that inner status is the
                    // one reported as the failure.
                    if (resolutionStatus.statusCode != 0) {
                        String description = String.valueOf(resolutionStatus);
                        new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(description);
                        task.callback.onFailure(resolutionStatus);
                        task.signInClient.disconnect();
                        return;
                    }
                    ServiceConnectionState callback = task.callback;
                    IBinder binder = resolution.accessorBinder;
                    AccountAccess accessor = null;
                    if (binder != null) {
                        // A binder from this process yields its local object; any other binder is
                        // wrapped in a stub for the accessor interface.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (local instanceof AccountAccess) {
                            accessor = (AccountAccess)local;
                        } else {
                            accessor = new AccountAccessStub(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes;
                    // Both an accessor and scopes are needed, and without either the callback
                    // fails with code 4. The service is fetched now only if kind 19 already marked
                    // the state connected.
                    if (accessor != null && (scopes = task.scopes) != null) {
                        callback.accessor = accessor;
                        callback.scopes = scopes;
                        if (callback.connected) {
                            callback.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        new Exception();
                        callback.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    task.callback.onFailure(status);
                }
                task.signInClient.disconnect();
                return;
            }
            case 21: {
                this.handleConnectionResult();
                return;
            }
            case 22: {
                // Kind 22: converts the request and asks the wrapped loader to load an ad; a
                // RemoteException is only logged.
                AdRequestData request = (AdRequestData)this.receiver;
                AdLoaderWrapper loader = (AdLoaderWrapper)this.argument;
                try {
                    loader.loader.loadAd(AdRequestMapper.convert(loader.context, request));
                } catch (RemoteException remoteException) {
                    AdLog.logError();
                }
                return;
            }
            case 23: {
                TaggingJsInterface jsInterface = (TaggingJsInterface)this.argument;
                // Kind 23: records a click on the URL in receiver. The URI is rewritten by the
                // click handler when the flag is on and a handler exists, otherwise by click
                // signals; if rewriting throws, the original URI is kept and still sent to the
                // click listener.
                Uri uri = Uri.parse((String)this.receiver);
                try {
                    boolean useClickHandler = (Boolean)AdFlags.INSTANCE.flagStore.zza(zzbbw.zzla);
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    if (useClickHandler && jsInterface.clickHandler != null) {
                        uri = jsInterface.clickHandler.zza(uri, context, webView, null);
                    } else {
                        uri = jsInterface.clickSignals.zza(uri, context, webView, null);
                    }
                } catch (zzaup exception) {
                    AdLog.isLoggable(Log.DEBUG);
                    AdServices.INSTANCE.crashReporter.zzw(exception, "TaggingLibraryJsInterface.recordClick");
                }
                jsInterface.clickListener.onClick(uri.toString(), null);
                return;
            }
            case 24: {
                // Kind 24: continues a finished task with a result continuation. A canceled source
                // task cancels the dependent task without calling the continuation.
                if (((TaskImpl)this.argument).canceled) {
                    ((ContinuationListener)this.receiver).task.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ResultContinuation)((ContinuationListener)this.receiver).continuation).then((TaskBase)this.argument);
                    } catch (TaskExecutionException taskExecutionException) {
                        // A TaskExecutionException wrapping an Exception fails the task with that
                        // cause; any other cause leaves the wrapper as the failure.
                        if (taskExecutionException.getCause() instanceof Exception) {
                            ((ContinuationListener)this.receiver).task.setException((Exception)taskExecutionException.getCause());
                            return;
                        }
                        ((ContinuationListener)this.receiver).task.setException(taskExecutionException);
                        return;
                    } catch (Exception exception) {
                        ((ContinuationListener)this.receiver).task.setException(exception);
                        return;
                    }
                    ((ContinuationListener)this.receiver).task.setResult(result);
                }
                return;
            }
            case 25: {
                // Kind 25: unwraps the view from receiver and adds it to the overlay container.
                AdOverlayHost host = (AdOverlayHost)this.argument;
                View view = (View)Wrappers.unwrap((WrappedObject)this.receiver);
                host.container.addView(view);
                return;
            }
            case 26: {
                // Kind 26: runs a continuation that returns a new task and ties the dependent task
                // to it, unwrapping TaskExecutionException the same way as kind 24.
                ContinuationListener listener = (ContinuationListener)this.receiver;
                TaskBase nextTask;
                try {
                    nextTask = ((TaskContinuation)listener.continuation).then((TaskBase)this.argument);
                } catch (TaskExecutionException taskExecutionException) {
                    if (taskExecutionException.getCause() instanceof Exception) {
                        listener.task.setException((Exception)taskExecutionException.getCause());
                        return;
                    }
                    listener.task.setException(taskExecutionException);
                    return;
                } catch (Exception exception) {
                    listener.task.setException(exception);
                    return;
                }
                if (nextTask == null) {
                    // A null returned task fails the dependent task through onFailure with a
                    // NullPointerException.
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Forward success, failure and cancellation of the returned task to this listener
                    DirectExecutor executor = TaskExecutorPool.DIRECT;
                    TaskImpl task = (TaskImpl)nextTask;
                    ListenerQueue queue = task.listenerQueue;
                    queue.add(new ContinuationListener(executor, (SuccessListener)listener));
                    // Calling flushIfComplete after each add delivers at once when the returned
                    // task is already complete, so no outcome is missed.
                    task.flushIfComplete();
                    queue.add(new ContinuationListener(executor, (FailureListener)listener));
                    task.flushIfComplete();
                    queue.add(new ContinuationListener(executor, listener));
                    task.flushIfComplete();
                }
                return;
            }
            case 27: {
                // Kind 27: receiver holds a start time from elapsedRealtime; for example, a start
                // of 5000 read at 5300 records 300 ms under cld_r.
                long elapsed = SystemClock.elapsedRealtime() - (Long)this.receiver;
                AdMetrics.recordDuration((zzdsk)this.argument, "cld_r", elapsed);
                return;
            }
            case 28: {
                // Kind 28: loads the held request into the ad view; an IllegalStateException is
                // reported to the crash reporter instead of thrown.
                AdViewBase adView = (AdViewBase)this.argument;
                AdRequestHolder holder = (AdRequestHolder)this.receiver;
                try {
                    adView.adController.loadAd(holder.request);
                } catch (IllegalStateException illegalStateException) {
                    zzbtq.zza(adView.getContext()).zzh(illegalStateException, "BaseAdView.loadAd");
                }
                return;
            }
            default: {
                // Any other kind returns the stored app set id, or makes and stores a new random
                // UUID, and completes the task with an AppSetIdInfo holding it.
                AppSetIdProvider provider = (AppSetIdProvider)this.argument;
                Context context = provider.context;
                String appSetId = AppSetIdProvider.getPrefs(context).getString("app_set_id", null);
                long lastUsed = AppSetIdProvider.getPrefs(provider.context).getLong("app_set_id_last_used_time", -1L);
                // The stored id expires 390 days after it was last used
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                TaskCompletion completion = (TaskCompletion)this.receiver;
                TaskImpl task = completion.task;
                // Reuse needs both a stored id and a current time at or before expiry; for
                // example, lastUsed 1000 gives expiry 33696001000, while a missing time keeps
                // expiry at -1, so any current time counts as expired.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Reusing the id refreshes its last used time, which pushes the expiry
                        // forward; a failure there fails the task.
                        AppSetIdProvider.updateLastUsedTime(context);
                    } catch (AppSetIdException appSetIdException) {
                        task.setException(appSetIdException);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which is
                        // turned into an AppSetIdException that fails the task.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
                                .putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID generated for App ".concat(packageName);
                            }
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // The last used time is set before the creation time, so a failed creation
                        // time write still fails the task after the new id has been stored.
                        AppSetIdProvider.updateLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", System.currentTimeMillis())
                                .commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID creation time for App ".concat(packageName);
                            }
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException appSetIdException) {
                        task.setException(appSetIdException);
                        return;
                    }
                }
                completion.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
        }
    }

    /**
     * Same as the three-argument constructor but with receiver first; the boolean is not read.
     */
    public ActionRunnable(Object receiver, Object argument, int kind, boolean unused) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the kind 16 action; the tag string is not read.
     */
    public ActionRunnable(WorkerRunner runner, ResultFuture future, String unusedTag) {
        this.kind = 16;
        this.receiver = runner;
        this.argument = future;
    }

    /**
     * Builds the kind 13 action that reposts itself on the view while the drag helper settles; the
     * boolean is not read.
     */
    public ActionRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.kind = 13;
        this.receiver = behavior;
        this.argument = view;
    }
}
