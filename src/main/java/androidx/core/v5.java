package androidx.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities: an AppCompatActivity, whose members (the support fragment
 * manager, the window, the lifecycle) the screens use as they are.
 */
public class v5 extends AppCompatActivity {
}
