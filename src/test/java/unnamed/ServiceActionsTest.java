/*
 * Runs the Play services connection actions and the ad actions through LauncherActionsTest.run
 * against a started Robolectric activity. The connection tests share one ConnectionManager, one
 * api key and one ClientConnection registered under that key, so a failed connection shows up as
 * connection.failure, which failure() reads. The ad tests check the loader's request, the log
 * tags, the crash reports and the metrics that each action leaves behind.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LauncherActionsTest.run;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller.SessionParams;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzdsk;
import com.google.android.gms.internal.ads.zzffk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/** The Play services connection actions and the ad actions. */
@RunWith(RobolectricTestRunner.class)
public class ServiceActionsTest {
    /**
     * This one activity hosts the dialogs, started activities and broadcasts for every connection
     * test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConnectionManager manager = new ConnectionManager();
    private final ApiIdentifier api = new ApiIdentifier("api");
    private final ClientConnection connection = new ClientConnection(null, 7);

    /**
     * Registers the shared connection again before building each state, so that the state's
     * onFailure finds it.
     */
    private ServiceConnectionState state(ServiceClient client) {
        manager.clients.put(api, connection);
        return new ServiceConnectionState(manager, api, client);
    }

    /**
     * Dereferences connection.failure, so call it only after a failure is expected to have been
     * recorded.
     */
    private int failure() {
        return connection.failure.statusCode;
    }

    @Test
    public void kind19FetchesServiceOrFailsConnection() {
        ServiceClient client = new ServiceClient(false);
        // With status 0, a client built with false has its remote service fetched and its scopes
        // set, and one built with true does not; a non-zero status fails the connection with that
        // same code.
        run(new ConnectionStatus(0), state(client), 19);
        assertNotNull(client.scopes);
        ServiceClient signIn = new ServiceClient(true);
        run(new ConnectionStatus(0), state(signIn), 19);
        assertNull(signIn.scopes);
        run(new ConnectionStatus(7), state(signIn), 19);
        assertEquals(7, failure());
        // A SecurityException from getRemoteService leaves the client disconnected and fails the
        // connection with code 10.
        ServiceClient denied = new ServiceClient(false) {
            @Override
            public void getRemoteService(AccountAccess accessor, Set scopes) {
                throw new SecurityException();
            }
        };
        run(new ConnectionStatus(0), state(denied), 19);
        assertEquals("false 10", denied.connected + " " + failure());
    }

    /**
     * Nests a resolution, with its own status and binder, inside a reply that carries the
     * top-level status, and runs kind 20 on the task.
     */
    private void reply(SignInTask task, int code, int resolutionCode, Binder binder) {
        run(new SignInReply(new ConnectionStatus(code), new AccountResolution(new ConnectionStatus(resolutionCode), binder)), task, 20);
    }

    @Test
    public void kind20KeepsSignInAccessorAndAlwaysDisconnects() {
        ServiceClient client = new ServiceClient(true);
        ServiceConnectionState state = state(client);
        state.connected = true;
        Set<String> scopes = Collections.singleton("profile");
        ServiceClient signIn = new ServiceClient(false);
        SignInTask task = new SignInTask(state, signIn, scopes);
        Binder binder = new Binder();
        // With both codes 0 and a binder, the client's accessor wraps that binder, the client gets
        // the task's scopes, and the sign-in client ends disconnected.
        reply(task, 0, 0, binder);
        assertSame(binder, client.accessor.asBinder());
        assertSame(scopes, client.scopes);
        assertFalse(signIn.connected);
        // A null binder fails the connection with 4 even though both codes are 0; a non-zero reply
        // code is passed on as the failure code.
        reply(task, 0, 0, null);
        assertEquals(4, failure());
        reply(task, 8, 0, binder);
        assertEquals(8, failure());
    }

    /**
     * Marks the callback started, stores the failed connection as its failing result and runs kind
     * 21. It then idles the main looper so that any dialog or activity start the action posted
     * takes place.
     */
    private ConnectionErrorCallback failed(int code, PendingIntent resolution) {
        ConnectionErrorCallback callback = new ConnectionErrorCallback(new LifecycleHost(activity), manager);
        callback.started = true;
        FailedConnection failed = new FailedConnection(new ConnectionStatus(code, resolution), 7);
        callback.failingResult.set(failed);
        manager.clients.put(api, connection);
        run(failed, callback, 21);
        shadowOf(Looper.getMainLooper()).idle();
        return callback;
    }

    @Test
    public void kind21ResolvesElseShowsDialogElseReports() {
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Code 4 with a resolution starts GoogleApiActivity for a result, with the pending intent
        // as an extra.
        failed(4, resolution);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        assertSame(resolution, started.getParcelableExtra("pending_intent"));
        // Code 2 without a resolution shows an error dialog and does not report to the connection
        // yet.
        failed(2, null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(connection.failure);
        // Code 8 without a resolution clears the failing result and reports 8 to the connection.
        assertNull(failed(8, null).failingResult.get());
        assertEquals(8, failure());
    }

    @Test
    public void kind21WaitsForPlayServicesUpdate() throws Exception {
        // With a failure preset and no install session for the Play services package, code 18
        // clears that failure and leaves no progress dialog showing.
        connection.failure = new ConnectionStatus(5);
        failed(18, null);
        assertNull(connection.failure);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        SessionParams params = new SessionParams(SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(ApiAvailability.PACKAGE);
        // Once an install session for that package exists, code 18 shows a dialog that stays up
        // until the package-added broadcast ends it.
        activity.getPackageManager().getPackageInstaller().createSession(params);
        failed(18, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ApiAvailability.PACKAGE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void kind22LoadsConvertedRequestAndLogsRemoteFailure() {
        AdLoaderWrapper.Loader loader = new AdLoaderWrapper.Loader();
        AdRequestData request = new AdRequestData(Arrays.asList("news"));
        // The wrapper copies the request's keywords into the Bundle that it passes to loadAd.
        run(new AdLoaderWrapper(activity, loader), request, 22);
        assertEquals(Arrays.asList("news"), loader.request.getStringArrayList("keywords"));
        AdLoaderWrapper.Loader failing = new AdLoaderWrapper.Loader() {
            @Override
            public void loadAd(Bundle request) throws RemoteException {
                throw new RemoteException();
            }
        };
        // A RemoteException from loadAd is logged once under AdLog.TAG instead of propagating to
        // the caller.
        run(new AdLoaderWrapper(activity, failing), request, 22);
        assertEquals(1, ShadowLog.getLogsForTag(AdLog.TAG).size());
    }

    @Test
    public void kind23TagsClickByFlagAndReportsFailure() {
        TaggingJsInterface.ClickListener listener = new TaggingJsInterface.ClickListener();
        TaggingJsInterface tagging = new TaggingJsInterface(new WebView(activity), new zzffk("handler"), new zzffk("signals"), listener);
        // With the flag store empty, the clicked URL gains signals=1; once zzbbw.zzla is true it
        // gains handler=1 instead.
        run(tagging, "https://ad/c", 23);
        assertEquals("https://ad/c?signals=1", listener.url);
        AdFlags.INSTANCE.flagStore.values.put(zzbbw.zzla, true);
        run(tagging, "https://ad/c", 23);
        assertEquals("https://ad/c?handler=1", listener.url);
        // The mailto URL comes through unchanged, and the three runs file exactly one crash report
        // in total.
        run(tagging, "mailto:ad", 23);
        assertEquals("mailto:ad", listener.url);
        assertEquals(1, AdServices.INSTANCE.crashReporter.reports.size());
    }

    @Test
    public void kind25AddsUnwrappedViewToOverlay() {
        View view = new View(activity);
        AdOverlayHost host = new AdOverlayHost(activity);
        // The action unwraps the view and adds it to the host's container.
        run(host, new WrappedObject(view), 25);
        assertSame(host.container, view.getParent());
    }

    @Test
    public void kind27RecordsLoadDuration() {
        zzdsk metrics = new zzdsk();
        // The start time is 350 ms before now, and the exact 350 in cld_r relies on Robolectric's
        // clock not moving during the run.
        run(metrics, SystemClock.elapsedRealtime() - 350, 27);
        assertEquals(350L, metrics.metrics.get("cld_r"));
    }

    @Test
    public void kind28LoadsAdAndReportsIllegalState() {
        AdViewBase adView = new AdViewBase(activity);
        AdRequestHolder holder = new AdRequestHolder(new AdRequestData(Arrays.asList()));
        // Without an ad unit id the load reports one illegal state to zzbtq's reporter; once an id
        // is set, the holder's request reaches the controller.
        run(adView, holder, 28);
        assertEquals(1, zzbtq.zza(activity).reports.size());
        adView.adController.adUnitId = "unit";
        run(adView, holder, 28);
        assertSame(holder.request, adView.adController.request);
    }
}
