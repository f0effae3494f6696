/*
 * Drives each launcher action by building an ActionRunnable from an argument, a receiver and a
 * kind number and running it directly on the test thread. It then checks the Favorites rows, the
 * static model collections, the views and the main looper. item writes every test item both to the
 * provider and to sBgItemsIdMap, so row counts and in-memory state can be compared. Actions that
 * hand work to the Launcher are observed by idling the main looper afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherModel.*;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luutinhit.launcher6.Launcher;
import com.luutinhit.launcher6.TaskScheduler;
import com.luutinhit.launcher6.Workspace;
import com.luutinhit.launcher6.widget.WidgetsContainerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The launcher's model, workspace and view actions, run in the started Launcher. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActionsTest {
    /**
     * Tests idle this looper to run what an action posted, and call isIdle to prove that nothing
     * was posted.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private Launcher launcher;

    @Before
    public void setUp() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // These collections are static in LauncherModel and outlive a single Launcher, so clearing
        // them keeps one test's items out of the next one's counts.
        sBgItemsIdMap.clear();
        sBgFolders.clear();
        sBgWorkspaceItems.clear();
        sBgAppWidgets.clear();
    }

    /**
     * The other test classes share this helper. It runs the action synchronously on the caller's
     * thread, so an exception the action throws reaches the test.
     */
    static void run(Object argument, Object receiver, int kind) {
        new ActionRunnable(argument, receiver, kind).run();
    }

    /**
     * Sets id, container and type, inserts a matching Favorites row and registers the item in the
     * id map. Example: item(new ItemInfo(), 1, -100, 0) adds a row with _id 1 and container -100
     * and maps id 1 to the item.
     */
    private <T extends ItemInfo> T item(T item, long id, long container, int itemType) {
        item.id = id;
        item.container = container;
        item.itemType = itemType;
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("container", container);
        values.put("itemType", itemType);
        launcher.getContentResolver().insert(Favorites.CONTENT_URI, values);
        sBgItemsIdMap.put(id, item);
        return item;
    }

    /**
     * Counts every Favorites row; passing null selection arguments means no filter.
     */
    private int rows() {
        return launcher.getContentResolver().query(Favorites.CONTENT_URI, null, null, null, null).getCount();
    }

    /**
     * Builds a workspace widget item whose id is one past the id map's size, so on an empty map
     * the first call gets id 1 and the next gets id 2. Its promised intent names the Launcher
     * class inside packageName.
     */
    private AppWidgetItem restored(int status, String packageName) {
        AppWidgetItem item = item(new AppWidgetItem(), sBgItemsIdMap.size() + 1, -100, 0);
        item.status = status;
        item.promisedIntent = new Intent().setClassName(packageName, Launcher.class.getName());
        return item;
    }

    /**
     * Adds a TextView tagged with the item to the workspace, so a test can read its text to see
     * whether the launcher refreshed that item's view.
     */
    private TextView shown(ItemInfo item) {
        TextView view = new TextView(launcher);
        view.setTag(item);
        launcher.getWorkspace().addView(view);
        return view;
    }

    @Test
    public void kind0DeletesRowsAndDropsEachTypeFromItsList() {
        ItemInfo shortcut = item(new ItemInfo(), 1, -100, 0);
        FolderInfo folder = item(new FolderInfo(), 2, -100, 2);
        PendingWidgetItem widget = item(new PendingWidgetItem(), 3, -100, 4);
        sBgWorkspaceItems.addAll(Arrays.asList(shortcut, folder));
        sBgFolders.put(2, folder);
        sBgAppWidgets.add(widget);
        run(new ArrayList<>(Arrays.asList(shortcut, folder, widget)), launcher.getContentResolver(), 0);
        // Reading left to right, the string is rows, workspace list, folder count, widget list and
        // id map size, and every one must be empty after deleting one item of each type.
        assertEquals("0 [] 0 [] 0", rows() + " " + sBgWorkspaceItems + " " + sBgFolders.size() + " " + sBgAppWidgets
                + " " + sBgItemsIdMap.size());
    }

    @Test
    public void kind1DeletesFolderAndItsRows() {
        FolderInfo folder = item(new FolderInfo(), 10, -100, 2);
        folder.add(item(new ItemInfo(), 11, 10, 0));
        ItemInfo other = item(new ItemInfo(), 12, -100, 0);
        sBgFolders.put(10, folder);
        sBgWorkspaceItems.add(folder);
        // Only the folder and item 11 (container 10) go. Item 12 sits on the workspace and keeps
        // its row and its map entry, so the result is one row, one map entry, no folders and an
        // empty workspace list.
        run(folder, launcher.getContentResolver(), 1);
        assertEquals("1 1 0 []", rows() + " " + sBgItemsIdMap.size() + " " + sBgFolders.size() + " " + sBgWorkspaceItems);
        assertSame(other, sBgItemsIdMap.get(12));
    }

    @Test
    public void kind2AppliesInstallProgressAndTellsLauncher() {
        AppWidgetItem item = restored(1, "p");
        PendingWidgetItem widget = new PendingWidgetItem();
        widget.providerName = new ComponentName("p", "p.Widget");
        sBgAppWidgets.add(widget);
        item.title = "Restoring";
        TextView view = shown(item);
        // The update for package p with progress 40 reaches both the restored item, whose promised
        // intent names p, and the pending widget whose provider is in p; the test then expects
        // status 5.
        run(new PackageUpdate("p", 1, 40), launcher.model, 2);
        // Idling runs what the action posted for the Launcher, which is when the item's view would
        // be redrawn.
        main.idle();
        assertEquals("40 40 5 Restoring", item.installProgress + " " + widget.installProgress + " " + item.status + " "
                + view.getText());
        // An update whose second argument is 0, or one for a package that no item uses, changes
        // nothing and posts nothing, so progress stays 40 and the looper stays idle.
        run(new PackageUpdate("p", 0, 90), launcher.model, 2);
        run(new PackageUpdate("absent", 1, 90), launcher.model, 2);
        assertTrue(main.isIdle());
        assertEquals(40, item.installProgress);
    }

    @Test
    public void kind3ReloadsPackageItemsAndTellsLauncher() {
        AppWidgetItem fromIntent = restored(1, launcher.getPackageName());
        fromIntent.intent = fromIntent.promisedIntent;
        fromIntent.promisedIntent = null;
        AppWidgetItem fromPromise = restored(2, launcher.getPackageName());
        TextView view = shown(fromPromise);
        // One item only has an intent and the other only has a promised intent, and both name this
        // app's package. Reloading the package therefore gives both items, and the shown view, the
        // Launcher activity's label.
        run(launcher.getPackageName(), launcher.model, 3);
        main.idle();
        assertEquals("Launcher Launcher Launcher", fromIntent.title + " " + fromPromise.title + " " + view.getText());
        assertNotNull(fromIntent.icon);
    }

    @Test
    public void kind4ListsOnlyPackagesNewSinceFirstScan() {
        NewAppsTracker tracker = new NewAppsTracker(launcher.getSharedPreferences("apps", 0), "seen");
        int[] told = new int[1];
        tracker.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                told[0]++;
            }
        });
        AppEntry alpha = new AppEntry(new ComponentName("a", "a.Main"), null, "alpha");
        AppEntry beta = new AppEntry(new ComponentName("b", "b.Main"), null, "beta");
        // The first scan only records alpha's package as seen, so nothing is listed and observers
        // are not told.
        run(tracker, Arrays.asList(alpha), 4);
        assertEquals("[] 0", tracker.items + " " + told[0]);
        // beta is new since the first scan, so it alone is listed under section B at position 0,
        // observers are told once, and the seen set grows to 2.
        run(tracker, Arrays.asList(alpha, beta), 4);
        assertEquals(Arrays.asList(beta), tracker.items);
        assertEquals("[B] {B=0} 1 2", tracker.sections + " " + tracker.positions + " " + told[0] + " "
                + tracker.prefs.getStringSet("seen", null).size());
    }

    @Test
    public void kind5QueuesWhilePausedElseRunsOnWorker() throws InterruptedException {
        // Counts only deliveries off the main thread. Two are expected: the queued task once it is
        // resumed, and the task run directly.
        CountDownLatch ranOnWorker = new CountDownLatch(2);
        ResultListener listener = result -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ranOnWorker.countDown();
            }
        };
        TaskScheduler scheduler = new TaskScheduler();
        scheduler.paused = true;
        // While the scheduler is paused, the kind-5 action adds its task, itself a kind-11
        // delivery of "queued", to the static sPendingTasks instead of running it.
        run(new ActionRunnable(listener, "queued", 11), scheduler, 5);
        assertEquals(1, sPendingTasks.size());
        scheduler.resume();
        run(new ActionRunnable(listener, "direct", 11), scheduler, 5);
        assertTrue(ranOnWorker.await(5, TimeUnit.SECONDS));
        assertTrue(sPendingTasks.isEmpty());
    }

    @Test
    public void kind7FillsFolderInOrder() {
        FolderInfo folder = new FolderInfo();
        folder.id = 5;
        ArrayList<AppWidgetItem> items = new ArrayList<>(Arrays.asList(new AppWidgetItem(), new AppWidgetItem()));
        // The items are added in list order, and each one's container becomes the folder id, 5.
        run(items, folder, 7);
        assertEquals(items, folder.contents);
        assertEquals(5, items.get(1).container);
    }

    @Test
    public void kind8ResolvesRequestedTitleAndIcon() {
        AppWidgetItem item = new AppWidgetItem();
        // The icon cache fills title and icon from the Launcher activity that the intent names.
        run(new IconRequest(item, new Intent(launcher, Launcher.class), null), launcher.iconCache, 8);
        assertEquals("Launcher", item.title);
        assertNotNull(item.icon);
    }

    @Test
    public void kind10StopsQueryFollowingField() {
        EditText field = new EditText(launcher);
        SearchController controller = new SearchController(field);
        field.setText("ab");
        // The query keeps "ab", the text at the time the action ran, though the field later shows
        // "abc".
        run(field, new FieldBinding(controller), 10);
        field.setText("abc");
        assertEquals("ab", controller.query);
    }

    @Test
    public void kind13SettlesSwipedViewOverFrames() {
        View view = new View(launcher);
        launcher.getDragLayer().addView(view);
        main.idle();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Run before any drag helper is set, this settle action posts nothing.
        new ActionRunnable(behavior, view, true).run();
        assertTrue(main.isIdle());
        behavior.viewDragHelper = new DragHelper(launcher);
        // Right after the release the view is still at left 0. One second of main-looper time lets
        // the posted frames move it to 120.
        behavior.onViewReleased(view, 120);
        assertEquals(0, view.getLeft());
        main.idleFor(Duration.ofSeconds(1));
        assertEquals(120, view.getLeft());
    }

    @Test
    public void kind14BindsWidgetIntoDragLayerOnce() {
        PendingAddWidgetInfo info = new PendingAddWidgetInfo();
        View view = new View(launcher);
        WidgetBindTask task = new WidgetBindTask(info, launcher.getAppWidgetHost().allocateAppWidgetId(), launcher, view);
        LauncherAppWidgetProviderInfo provider = new LauncherAppWidgetProviderInfo();
        provider.provider = new ComponentName(launcher, "Widget");
        // Running the bind twice still leaves only the workspace and one bound widget in the drag
        // layer.
        run(provider, task, 14);
        run(provider, task, 14);
        assertSame(info.boundWidget, launcher.getDragLayer().getChildAt(1));
        // Visibility 4 is View.INVISIBLE. The view's tag becomes the pending info, and the
        // widget's width is a quarter of the workspace width.
        assertEquals("2 4 true " + launcher.getWorkspace().getWidth() / 4, launcher.getDragLayer().getChildCount() + " "
                + info.boundWidget.getVisibility() + " " + (view.getTag() == info) + " " + info.boundWidget.getLayoutParams().width);
    }

    @Test
    public void kind15HidesKeyboardOnDetach() {
        WidgetsContainerView view = new WidgetsContainerView(launcher, null);
        launcher.getDragLayer().addView(view);
        // Shows the soft keyboard for the view first, so onDetach has something to hide.
        view.inputMethodManager.showSoftInput(view, 0);
        view.onDetach();
        assertFalse(shadowOf(view.inputMethodManager).isSoftInputVisible());
    }

    @Test
    public void kind17RunsDropNowOrWhenDeferralEnds() {
        Workspace workspace = launcher.getWorkspace();
        int[] runs = new int[1];
        DeferredDropAction action = () -> runs[0]++;
        // Without deferral the drop runs at once; with deferActions set the second run is held.
        run(action, workspace, 17);
        workspace.deferActions = true;
        run(action, workspace, 17);
        assertEquals(1, runs[0]);
        workspace.endDeferral();
        // Ending the deferral twice runs the held drop only once, so the count ends at 2.
        workspace.endDeferral();
        assertEquals(2, runs[0]);
    }

    @Test
    public void kind18EndsStateSwitchAndRunsChainedAction() {
        Workspace workspace = launcher.getWorkspace();
        TextView child = shown(new ItemInfo());
        workspace.isSwitchingState = true;
        // Putting the workspace mid state switch with its children's layers raised means the
        // action must clear the flag, reset the child's layer type to 0 (LAYER_TYPE_NONE) and then
        // run the chained delivery of "next".
        workspace.updateChildrenLayers(true);
        ArrayList<Object> results = new ArrayList<>();
        run(new ActionRunnable((ResultListener)results::add, "next", 11), workspace, 18);
        assertEquals("false 0 [next]", workspace.isSwitchingState + " " + child.getLayerType() + " " + results);
    }
}
