package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.ModifyActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The save button (tvset) of ModifyActivity: hands every field of the form, as it stands, to the
 * view model's submit. Each field goes under its view's id name, etId under "id" (the name the
 * server's film queries use).
 */
public final class v11 implements View.OnClickListener {
    public final ModifyActivity activity;

    public v11(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding = activity.binding;
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("id", binding.etId.getText().toString());
        fields.put("name", binding.name.getText().toString());
        fields.put("tab", binding.tab.getText().toString());
        fields.put("groupTitle", binding.groupTitle.getText().toString());
        fields.put("position", binding.position.getText().toString());
        fields.put("pic", binding.pic.getText().toString());
        fields.put("classa", binding.classa.getText().toString());
        fields.put("classb", binding.classb.getText().toString());
        fields.put("year", binding.year.getText().toString());
        fields.put("score", binding.score.getText().toString());
        fields.put("actor", binding.actor.getText().toString());
        fields.put("director", binding.director.getText().toString());
        fields.put("area", binding.area.getText().toString());
        fields.put("latest", binding.latest.getText().toString());
        fields.put("updateTime", binding.updateTime.getText().toString());
        activity.viewModel.submit(fields);
    }
}
