package com.velratix.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.core.JsonHttpClient;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.utils.MyApp;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;
import okhttp3.OkHttpClient;
import okio.Buffer;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The film-info editor (J17): opened with a film it shows the film, and saving sends the edited form. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    @Test
    public void showsTheFilmAndSendsTheEditedFields() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit()
                .putString("api_host", StandInServer.start()).commit();
        List<String> sent = new ArrayList<>();
        JsonHttpClient.INSTANCE.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.add(chain.request().url().host() + " " + body.readUtf8());
            return chain.proceed(chain.request());
        }).build();
        VideoInfoEntity film = new VideoInfoEntity();
        film.id = 101;
        film.name = "Harbor Lights";
        film.year = 2023;
        film.actor = "Ana Reyes";
        MyApp.Companion.getInstance().videoInfo = film;

        ModifyActivity editor = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101", editor.binding.etId.getText().toString());
        assertEquals("Harbor Lights", editor.binding.name.getText().toString());
        assertEquals("2023", editor.binding.year.getText().toString());

        ((EditText) editor.findViewById(R.id.name)).setText("Harbor Lights II");
        editor.findViewById(R.id.tvset).performClick();
        for (int i = 0; i < 500 && sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, sent.size());
        // The layer leaves the empty fields out of the form.
        assertEquals("127.0.0.1 id=101&name=Harbor%20Lights%20II&year=2023&actor=Ana%20Reyes", sent.get(0));
    }

    @Test
    public void closesWithoutAFilm() {
        MyApp.Companion.getInstance().videoInfo = null;
        ModifyActivity editor = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals("err", ShadowToast.getTextOfLatestToast());
    }
}
