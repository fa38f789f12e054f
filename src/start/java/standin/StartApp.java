package standin;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.video.player.VideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README, "Start"): runs the app in Robolectric as a new user would start it. The
 * stand-in server is started and "api_host" set, MyApp is the application, SplashActivity is launched
 * and its clock runs through the countdown into MainActivity, whose update dialog is put off ("later"),
 * whose bottom tabs are then tapped in turn, and from whose home tab the first film's detail page is
 * opened, shown playing and left again. The device's parts are stand-ins: a media engine
 * (MediaEngine), free space (DeviceStorage) and a Downloads collection (DownloadsCollection). Each
 * screen's visible texts, and an open dialog's, are printed and its picture saved to target/start-NAME.png.
 * With -Dstart.screen=CLASS (an activity) only that screen is opened and shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaEngine.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("api_host", StandInServer.start()).commit();
        DeviceStorage.register(context);
        Robolectric.setupContentProvider(DownloadsCollection.class, "media");
        // Animations end at once: drawing a running indeterminate ProgressBar with native graphics
        // otherwise moves the looper's clock seconds ahead, past the splash countdown.
        ValueAnimator.setDurationScale(0f);
        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            show(open(Class.forName(screen).asSubclass(Activity.class), null), "screen");
            return;
        }
        Activity splash = open(Class.forName("com.velratix.video.ui.activity.SplashActivity").asSubclass(Activity.class), null);
        Intent next = null;
        for (int second = 0; second < 10 && next == null; second++) {
            show(splash, "splash-" + second);
            run(1000);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash screen did not open another screen");
        }
        ActivityController<? extends Activity> mainController = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity main = mainController.get();
        run(1500);
        show(main, "main");
        close(main, "main-update-later");
        for (String tab : new String[]{"navFilm", "navRank", "navMe", "navHome"}) {
            View button = main.findViewById(main.getResources().getIdentifier(tab, "id", main.getPackageName()));
            if (button == null || !button.isShown()) {
                System.out.println("== " + tab + ": not shown");
                continue;
            }
            button.performClick();
            run(1500);
            show(main, "main-" + tab);
        }
        Activity detail = openFirstFilm(main, mainController);
        show(detail, "detail");
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(300);
        if (!detail.isFinishing()) {
            throw new AssertionError("back did not leave the detail page");
        }
        mainController.resume();
        run(1500);
        show(main, "main-back");
        close(main, "main-back-closed");
    }

    /**
     * Taps the first film of the shown list, opens the page it starts and lets the episode play: the
     * page holds it for up to six seconds while it waits for an interstitial ad, which has no fill here.
     */
    private static Activity openFirstFilm(Activity main, ActivityController<? extends Activity> mainController) throws Exception {
        View film = firstClickableItem(main.getWindow().getDecorView());
        if (film == null) {
            throw new AssertionError("no film to open on the main screen");
        }
        film.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the film opened no page");
        }
        mainController.pause();
        Activity page = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        run(7000);
        return page;
    }

    private static View firstClickableItem(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).hasOnClickListeners()) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = firstClickableItem(((ViewGroup) view).getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Closes the dialog open over the activity as a user would: its "later" button where it has one
     * (the update dialog), else the back key; then shows the screen again.
     */
    private static void close(Activity activity, String name) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        View later = dialog.findViewById(activity.getResources().getIdentifier("update_later", "id", activity.getPackageName()));
        if (later != null && later.isShown()) {
            later.performClick();
        } else {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        run(300);
        show(activity, name);
    }

    /** Creates, starts and resumes an activity (with the intent, if any) and lets its first work run. */
    public static Activity open(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(300);
        return activity;
    }

    /** Runs the main looper's clock forward by ms, letting answers from the server in as they come. */
    public static void run(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Prints the texts of an activity's visible views, and of the dialog open over it, with the state
     * of any video player shown, and saves its picture (the dialog dimmed over the screen) as
     * target/start-NAME.png.
     */
    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
        VideoPlayer player = find(root, VideoPlayer.class);
        if (player != null) {
            System.out.println("== " + name + " player: state " + player.playState + ", playing " + player.isPlaying()
                    + ", " + player.getCurrentPosition() + " of " + player.getDuration() + " ms");
        }
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
            View window = dialog.getWindow().getDecorView();
            List<String> dialogTexts = new ArrayList<>();
            collect(window, dialogTexts);
            System.out.println("== " + name + " dialog (" + dialog.getClass().getSimpleName() + "): " + String.join(" | ", dialogTexts));
            canvas.drawColor(Color.argb(Math.round(255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
