package com.valledex.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way a launcher does, with Robolectric as the device, and plays the user's
 * steps given in -Dsteps (separated by ';'):
 * tap:id, longtap:id, text:Label (tap the view showing that text), item:listId=position,
 * type:id=text, back, wait:ms, grant (allow the pending permission request),
 * speak:words (the speech recogniser hears them), photo:file (the picture in front of the camera).
 * After each step it prints the visible text of the screen, the dialogs, new toasts and what was
 * newly copied.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {DeviceCamera.Screen.class, DeviceCamera.Reader.class, DeviceCamera.Session.class,
            DeviceCamera.Image.class})
    public static class Run {
        @Test
        public void play() throws Exception {
            Device device = new Device();
            device.launch();
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.isBlank() || step.startsWith("${")) continue;
                System.out.println("> " + step.trim());
                device.perform(step.trim());
            }
        }
    }

    /** The device: starts what the app asks for, hands results back, plays steps and prints. */
    public static class Device {
        public final Application app = RuntimeEnvironment.getApplication();
        public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final List<Activity> callers = new ArrayList<>();
        private int toasts = 0;
        private CharSequence clip;

        public void launch() throws Exception {
            // The network: validated internet, whose online endpoints (translation, the
            // reachability check) are the local stand-in server.
            String base = "http://127.0.0.1:" + standin.LocalTranslateServer.start();
            System.setProperty("translate.endpoint", base);
            System.setProperty("internet.check.url", base + "/generate_204");
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            PackageManager pm = app.getPackageManager();
            ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                            .create(info);
                }
            }
            DeviceCamera.install(app);
            Intent main = pm.getLaunchIntentForPackage(app.getPackageName());
            open(main, null);
            settle(200);
            print();
        }

        public Activity top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        @SuppressWarnings("unchecked")
        private void open(Intent intent, Activity caller) throws Exception {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : app.getPackageManager().resolveActivity(intent, 0) != null
                    ? app.getPackageManager().resolveActivity(intent, 0).activityInfo.name : null;
            if (name == null) {
                System.out.println("  (outside the app: " + intent + ")");
                return;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity current = top();
            if (current != null) current.onWindowFocusChanged(false);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            callers.add(caller);
            controller.setup();
        }

        /** Runs the main looper and background work for the given time, then the device's part. */
        public void settle(long millis) throws Exception {
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                deviceTurn();
            } while (System.currentTimeMillis() < end);
            deviceTurn();
        }

        private void deviceTurn() throws Exception {
            boolean changed = true;
            while (changed) {
                changed = false;
                Activity current = top();
                ShadowActivity.IntentForResult next = current == null ? null
                        : shadowOf(current).getNextStartedActivityForResult();
                if (next != null) {
                    Intent intent = next.intent;
                    if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(intent.getAction())) {
                        pendingSpeech = intent;
                        pendingSpeechCaller = current;
                    } else {
                        open(intent, next.requestCode >= 0 ? current : null);
                    }
                    changed = true;
                }
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null && service.getComponent() != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                    Robolectric.buildService(cls, service).create().startCommand(0, 1);
                    changed = true;
                }
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity activity = stack.get(i).get();
                    if (activity.isFinishing()) {
                        finish(i);
                        changed = true;
                        break;
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        private Intent pendingSpeech;
        private Activity pendingSpeechCaller;

        private void finish(int index) {
            ActivityController<? extends Activity> controller = stack.remove(index);
            Activity caller = callers.remove(index);
            Activity finished = controller.get();
            controller.pause().stop().destroy();
            if (caller != null && !caller.isFinishing()) {
                ShadowActivity shadow = shadowOf(finished);
                Intent request = finished.getIntent();
                shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                if (back.get().isFinishing()) return;
                back.restart().resume();
                back.get().onWindowFocusChanged(true);
            }
        }

        public void perform(String step) throws Exception {
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (verb) {
                case "tap": find(arg).performClick(); break;
                case "longtap": find(arg).performLongClick(); break;
                case "text": findText(arg).performClick(); break;
                case "item": {
                    String[] parts = arg.split("=", 2);
                    RecyclerView list = (RecyclerView) find(parts[0]);
                    int position = Integer.parseInt(parts[1]);
                    list.scrollToPosition(position);
                    settle(50);
                    list.findViewHolderForAdapterPosition(position).itemView.performClick();
                    break;
                }
                case "type": {
                    String[] parts = arg.split("=", 2);
                    ((EditText) find(parts[0])).setText(parts[1]);
                    break;
                }
                case "back": {
                    Dialog dialog = topDialog();
                    if (dialog != null) dialog.onBackPressed();
                    else if (top() instanceof androidx.activity.ComponentActivity) {
                        ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
                    } else if (top() != null) top().onBackPressed();
                    break;
                }
                case "wait": settle(Long.parseLong(arg)); break;
                case "photo": DeviceCamera.point(new java.io.File(arg)); break;
                case "grant": grant(); break;
                case "speak": {
                    if (pendingSpeech == null) throw new IllegalStateException("nothing is listening");
                    ArrayList<String> heard = new ArrayList<>();
                    heard.add(arg);
                    Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard);
                    shadowOf(pendingSpeechCaller).receiveResult(pendingSpeech, Activity.RESULT_OK, data);
                    pendingSpeech = null;
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            settle(300);
            print();
        }

        private void grant() {
            Activity current = top();
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (request == null) return;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        public Dialog topDialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) return dialogs.get(i);
            }
            return null;
        }

        public View find(String idName) {
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            if (id == 0) throw new IllegalArgumentException("no id " + idName);
            Dialog dialog = topDialog();
            View view = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view == null && top() != null) view = top().getWindow().getDecorView().findViewById(id);
            if (view == null) throw new IllegalArgumentException("no view " + idName + " on screen");
            return view;
        }

        public View findText(String text) {
            Dialog dialog = topDialog();
            View view = dialog != null && dialog.getWindow() != null ? findText(dialog.getWindow().getDecorView(), text) : null;
            if (view == null && top() != null) view = findText(top().getWindow().getDecorView(), text);
            if (view == null) throw new IllegalArgumentException("no text " + text + " on screen");
            return view;
        }

        private static View findText(View view, String text) {
            if (!view.isShown()) return null;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                return target.isClickable() ? target : view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = findText(group.getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        public void print() {
            Activity current = top();
            System.out.println("== " + (current == null ? "(no screen)" : current.getClass().getSimpleName()));
            if (current != null) {
                StringBuilder out = new StringBuilder();
                collect(current.getWindow().getDecorView(), out);
                System.out.print(out);
            }
            Dialog dialog = topDialog();
            if (dialog != null && dialog.getWindow() != null) {
                StringBuilder out = new StringBuilder();
                collect(dialog.getWindow().getDecorView(), out);
                System.out.print("  [dialog]\n" + out);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            }
            ClipData primary = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            CharSequence copied = primary == null ? null : primary.getItemAt(0).getText();
            if (copied != null && !copied.equals(clip)) {
                clip = copied;
                System.out.println("  [clipboard] " + copied.toString().trim().replace('\n', ' '));
            }
        }

        private void collect(View view, StringBuilder out) {
            if (!view.isShown()) return;
            if (view instanceof TextView) {
                CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                        ? ((EditText) view).getHint() : ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    String id = view.getId() != View.NO_ID && view.getId() > 0
                            ? safeName(view.getId()) : "";
                    out.append("  ").append(id.isEmpty() ? "" : "[" + id + "] ").append(text.toString().trim().replace('\n', ' ')).append('\n');
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
            }
        }

        private String safeName(int id) {
            try {
                return app.getResources().getResourceEntryName(id);
            } catch (Exception e) {
                return "";
            }
        }
    }
}
