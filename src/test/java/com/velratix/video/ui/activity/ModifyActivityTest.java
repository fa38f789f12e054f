/*
 * Drives ModifyActivity under Robolectric with a film placed in MyApp's videoInfo and records
 * every request body through an interceptor on JsonHttpClient's shared client. It then opens
 * DetailActivity for the same id and reads the saved name back. tearDown restores that client and
 * clears the database singleton, so each test starts from its own state.
 */
package com.velratix.video.ui.activity;

import static androidx.core.TestClock.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.JsonHttpClient;

import com.velratix.video.db.AppDatabase;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.utils.MyApp;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;
import okhttp3.OkHttpClient;
import okio.Buffer;
import standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The film-info editor: opened with a film it shows the film, and saving sends the edited form, which the detail page then shows. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    /**
     * Read when the test instance is built, before the test swaps in the recording client.
     */
    private final OkHttpClient original = JsonHttpClient.INSTANCE.httpClient;

    /** The detail page opens the database; it is closed so the next test opens its own, and the layer gets its client back. */
    @After
    public void tearDown() {
        JsonHttpClient.INSTANCE.httpClient = original;
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        // Nothing may have opened the database in this test, so the close is guarded; the field is
        // cleared either way.
        if (db != null) {
            db.close();
        }
        AppDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void showsTheFilmAndSendsTheEditedFieldsWhichTheDetailPageThenShows() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("api_host", StandInServer.start()).commit();
        List<String> sent = new ArrayList<>();
        // Records "host body" only for requests that carry a body, so bodiless ones leave the list
        // alone. Every request is still forwarded, so the server answers it.
        JsonHttpClient.INSTANCE.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (chain.request().body() != null) {
                Buffer body = new Buffer();
                chain.request().body().writeTo(body);
                sent.add(chain.request().url().host() + " " + body.readUtf8());
            }
            return chain.proceed(chain.request());
        }).build();
        VideoInfoEntity film = new VideoInfoEntity();
        film.id = 402;
        film.name = "Little Dragon Tales";
        film.year = 2021;
        film.actor = "Sun Hao";
        // Set before the activity is built; when it is null the editor finishes during setup, as
        // closesWithoutAFilm shows.
        MyApp.Companion.getInstance().videoInfo = film;

        ModifyActivity editor = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("402", editor.binding.etId.getText().toString());
        assertEquals("Little Dragon Tales", editor.binding.name.getText().toString());
        assertEquals("2021", editor.binding.year.getText().toString());

        ((EditText) editor.findViewById(R.id.name)).setText("Little Dragon Tales II");
        editor.findViewById(R.id.tvset).performClick();
        // Polls for at most 500 × 10 ms = 5 s and stops as soon as a body is recorded.
        for (int i = 0; i < 500 && sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Exactly one bodied request is expected. Spaces in it are percent-encoded, so the new
        // name goes out as Little%20Dragon%20Tales%20II.
        assertEquals(1, sent.size());
        // The layer leaves the empty fields out of the form.
        assertEquals("127.0.0.1 id=402&name=Little%20Dragon%20Tales%20II&year=2021&actor=Sun%20Hao", sent.get(0));
        // The server's answer shows, and the film's page shows the edit.
        await(() -> "{\"code\":0}".equals(ShadowToast.getTextOfLatestToast()));
        // The intent this fires is taken back from the shadow application and used to build the
        // page, so the page opens with id 402.
        DetailActivity.start(RuntimeEnvironment.getApplication(), 402);
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // videoInfo stays null until the page has loaded the film, so the title is read only after
        // that.
        await(() -> page.videoInfo != null);
        assertEquals("Little Dragon Tales II", ((TextView) page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).getText().toString());
    }

    @Test
    public void closesWithoutAFilm() {
        MyApp.Companion.getInstance().videoInfo = null;
        ModifyActivity editor = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals("err", ShadowToast.getTextOfLatestToast());
    }
}
