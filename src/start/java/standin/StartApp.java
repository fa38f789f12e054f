package standin;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): runs the app in Robolectric as a new user would start it. The
 * stand-in server is started and "api_host" set, MyApp is the application, SplashActivity is launched
 * and its clock runs through the countdown into MainActivity, whose bottom tabs are then tapped in
 * turn. Each screen's visible texts are printed and its picture saved to target/start-NAME.png.
 * With -Dstart.screen=CLASS (an activity) only that screen is opened and shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("api_host", StandInServer.start()).commit();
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
        Activity main = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        run(1500);
        show(main, "main");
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

    /** Prints the texts of an activity's visible views and saves its picture as target/start-NAME.png. */
    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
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
