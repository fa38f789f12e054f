package androidx.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a "url=FQ:" resolver page: the play URL is the quoted value of its "var url='…';" line
 * (as DetailActivity.downloadEpisode reads it), or null when the page has none.
 */
public final class kt implements RawResponseCallback {
    public final lt viewModel;

    public kt(lt viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(String body) {
        Matcher m = Pattern.compile("var url='[\\s\\S]*?';").matcher(body);
        viewModel.wwwwww.setValue(m.find() ? m.group().replace("var url='", "").replace("';", "") : null);
    }
}
