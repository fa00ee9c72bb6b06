package com.valledex.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way a launcher does, with Robolectric as the device, and plays the user's
 * steps given in -Dsteps (separated by ';'):
 * tap:id, longtap:id, text:Label (tap the view showing that text), item:listId=position,
 * type:id=text, swipe:pagerId (to the next page), back, wait:ms, grant (allow the pending
 * permission request), speak:words (the speech recogniser hears them), allow (turn the app on in
 * the system settings page it opened), screen:text (another app shows the text across the middle of
 * the screen), drag:id=dx (press the window holding that view over other apps and move the finger dx
 * to the right), release (lift the finger), media:audio=Name.mp3 or media:video=Name.mp4 (a file on
 * the device's storage and in its media library), screenon (the locked phone's screen turns on),
 * photo:file (the picture in front of the camera), launch (the user starts the app again from its
 * icon), notification:id (tap that view of the app's newest notification), away (the user goes to
 * another app: the app's screens stop), return (the user comes back to the app from the recent apps).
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
    // A phone's height (Robolectric's default screen is 470dp tall, less than phones have).
    @Config(qualifiers = "h800dp", shadows = {DeviceCamera.Screen.class, DeviceCamera.Reader.class, DeviceCamera.Session.class,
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
                    // Each provider is created with its manifest entry, as the device does.
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
                }
            }
            // Animations off, as in the device's developer options: Robolectric moves the clock on
            // with each frame, so a screen that starts an animation every second would never idle.
            android.animation.ValueAnimator.setDurationScale(0f);
            DeviceMedia.register();
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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
                outside = intent;
                System.out.println("  (outside the app: " + intent + ")");
                // The permission dialog covers the screen that asked: that screen pauses until the
                // user answers (see grant).
                if (PERMISSION_REQUEST.equals(intent.getAction()) && !stack.isEmpty() && !askingPaused) {
                    stack.get(stack.size() - 1).pause();
                    askingPaused = true;
                }
                return;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity current = top();
            ActivityController<? extends Activity> covered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (current != null) current.onWindowFocusChanged(false);
            // The covered screen pauses before the new one shows, and stops once it shows.
            if (covered != null && ((LifecycleOwner) current).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                covered.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            callers.add(caller);
            controller.setup();
            if (covered != null) leave(covered);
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

        private Intent outside;
        private AccessibilityService accessibility;
        private View finger;
        private float fingerX;

        /** The user turns the app on in the system settings page it opened last. */
        private void allow() throws Exception {
            if (outside == null) return;
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(outside.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
            } else if (Settings.ACTION_ACCESSIBILITY_SETTINGS.equals(outside.getAction())) {
                String name = app.getPackageManager().resolveService(
                        new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).serviceInfo.name;
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                        app.getPackageName() + "/" + name);
                // The system binds the service it was allowed to run.
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                accessibility = (AccessibilityService) Robolectric.buildService(cls).create().get();
                ReflectionHelpers.callInstanceMethod(accessibility, "onServiceConnected");
            }
            outside = null;
        }

        private void touch(int action, float x) {
            long now = SystemClock.uptimeMillis();
            fingerX = x;
            finger.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 0, 0));
        }

        /** The windows the app shows over other apps. */
        private List<View> overApps() {
            List<View> views = new ArrayList<>();
            for (View view : Shadow.<ShadowWindowManagerImpl>extract(app.getSystemService(WindowManager.class)).getViews()) {
                if (((WindowManager.LayoutParams) view.getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) views.add(view);
            }
            return views;
        }

        private Intent pendingSpeech;
        private Activity pendingSpeechCaller;

        private void finish(int index) {
            ActivityController<? extends Activity> controller = stack.remove(index);
            Activity caller = callers.remove(index);
            Activity finished = controller.get();
            leave(controller);
            controller.destroy();
            if (caller != null && !caller.isFinishing()) {
                ShadowActivity shadow = shadowOf(finished);
                Intent request = finished.getIntent();
                shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
            }
            // Only the screen that was under the closed one comes back; a closed screen further
            // down leaves the top one as it is.
            if (!stack.isEmpty() && index == stack.size()) {
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                if (back.get().isFinishing()) return;
                // The screen below was covered: it stops (if it has not yet) and starts again.
                leave(back);
                back.restart().resume();
                back.get().onWindowFocusChanged(true);
            }
        }

        /** Pauses and stops a screen, as far as it has not been already. */
        private static void leave(ActivityController<? extends Activity> screen) {
            Lifecycle.State state = ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) screen.stop();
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
                case "swipe": {
                    if (find(arg) instanceof androidx.viewpager.widget.ViewPager) {
                        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(arg);
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        break;
                    }
                    ViewPager2 pager = (ViewPager2) find(arg);
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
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
                    else if (top() != null) {
                        // The back key, as the device sends it: screens that handle the key see it.
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    }
                    break;
                }
                case "wait": settle(Long.parseLong(arg)); break;
                case "away": {
                    // Every screen of the app leaves the foreground; those covered by the top one
                    // stop too.
                    for (ActivityController<? extends Activity> screen : stack) leave(screen);
                    break;
                }
                case "return": {
                    ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                    back.restart().resume();
                    back.get().onWindowFocusChanged(true);
                    // What shows the moment the app is back, before anything on screen moves on.
                    print();
                    break;
                }
                case "launch": open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null); break;
                case "photo": DeviceCamera.point(new java.io.File(arg)); break;
                case "grant": grant(); break;
                case "allow": allow(); break;
                case "screen": {
                    int w = app.getResources().getDisplayMetrics().widthPixels;
                    int h = app.getResources().getDisplayMetrics().heightPixels;
                    AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
                    window.setBoundsInScreen(new Rect(0, 0, w, h));
                    AccessibilityNodeInfo line = AccessibilityNodeInfo.obtain();
                    line.setBoundsInScreen(new Rect(0, h / 2 - 100, w, h / 2 + 100));
                    line.setText(arg);
                    shadowOf(window).addChild(line);
                    shadowOf(accessibility).setRootInActiveWindow(window);
                    break;
                }
                case "drag": {
                    String[] parts = arg.split("=", 2);
                    finger = find(parts[0]).getRootView();
                    touch(MotionEvent.ACTION_DOWN, 0);
                    touch(MotionEvent.ACTION_MOVE, Float.parseFloat(parts[1]));
                    break;
                }
                case "release": touch(MotionEvent.ACTION_UP, fingerX); break;
                case "notification": {
                    // The user opens the shade and taps that view of the app's newest notification.
                    List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
                    View shade = posted.get(posted.size() - 1).contentView.apply(app, null);
                    shade.findViewById(app.getResources().getIdentifier(arg, "id", app.getPackageName())).performClick();
                    break;
                }
                case "screenon": {
                    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
                    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
                    break;
                }
                case "media": {
                    String[] parts = arg.split("=", 2);
                    DeviceMedia.add(parts[0], parts[1], 3000);
                    break;
                }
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

        private void grant() throws Exception {
            // The user takes a moment to read the permission dialog before allowing.
            settle(1000);
            Activity current = top();
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (request == null) return;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            // The answer comes back the way the system hands it over, so the screen may ask again.
            Intent answer = new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            ReflectionHelpers.callInstanceMethod(Activity.class, current, "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                    ReflectionHelpers.ClassParameter.from(Intent.class, answer));
            if (askingPaused) {
                askingPaused = false;
                stack.get(stack.size() - 1).resume();
            }
        }

        private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
        private boolean askingPaused;

        public Dialog topDialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog dialog = dialogs.get(i);
                // A device removes a closed screen's windows, its dialogs among them; a screen
                // opened over another covers that one's dialogs.
                Context owner = dialog.getContext();
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                if (dialog.isShowing() && !(owner instanceof Activity && owner != top())) return dialog;
            }
            return null;
        }

        /** idName may be a path: parentId/childId. */
        public View find(String idName) {
            View view = null;
            for (String part : idName.split("/")) {
                int id = app.getResources().getIdentifier(part, "id", app.getPackageName());
                if (id == 0) throw new IllegalArgumentException("no id " + part);
                view = view != null ? view.findViewById(id) : findOnScreen(id);
                if (view == null) throw new IllegalArgumentException("no view " + idName + " on screen");
            }
            return view;
        }

        private View findOnScreen(int id) {
            for (View window : overApps()) {
                if (window.findViewById(id) != null) return window.findViewById(id);
            }
            Dialog dialog = topDialog();
            View view = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view == null && top() != null) view = top().getWindow().getDecorView().findViewById(id);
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
            for (View window : overApps()) {
                StringBuilder out = new StringBuilder();
                collect(window, out);
                System.out.print("  [over apps] " + (out.length() > 0 ? "\n" + out : described(window) + "\n"));
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                String text = ShadowToast.getTextOfLatestToast();
                View view = ShadowToast.getLatestToast().getView();
                if (text == null && view != null) text = texts(view, new StringBuilder()).toString().trim();
                System.out.println("  [toast] " + text);
            }
            ClipData primary = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            CharSequence copied = primary == null ? null : primary.getItemAt(0).getText();
            if (copied != null && !copied.equals(clip)) {
                clip = copied;
                System.out.println("  [clipboard] " + copied.toString().trim().replace('\n', ' '));
            }
        }

        /** What a window without text says it is. */
        private static CharSequence described(View view) {
            if (view.getContentDescription() != null) return view.getContentDescription();
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    CharSequence found = described(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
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

        /** The texts of a view that is not on screen (a custom toast). */
        private static StringBuilder texts(View view, StringBuilder out) {
            if (view instanceof TextView) out.append(((TextView) view).getText()).append(' ');
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
            return out;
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
