/*
 * Lists the files of a finished download, taken from the "list" parcelable extra. If that extra is
 * missing or empty, it closes at once with a toast. An edit mode shows row selection on
 * VideoTaskAdapter and an edit bar whose delete label counts selected rows. Click listeners built
 * with this activity drive select-all, delete, edit and back. After a time check, onCreate also
 * sets up two helper objects, e and mmmmmmmmmmmmmmmmmmmmmmmmmmm, each tagged "offline" and given
 * an hv callback.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.ak1;
import androidx.core.ClickActionListener;
import androidx.core.e;
import androidx.core.hv;
import androidx.core.CallbackDispatcher;
import androidx.core.VideoTaskAdapter;
import androidx.core.AppUtils;
import androidx.core.mmmmmmmmmmmmmmmmmmmmmmmmmmm;
import androidx.core.sv;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.ActionClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.core.ActionClickListener2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.utils.MyApp;
import com.velratix.video.utils.WrapContentLinearLayoutManager;
import com.velratix.video.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public class DownloadDoneActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public TextView editView;
    public List<VideoTaskItem> taskItems;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding;
    /**
     * toggleEditMode does not flip this flag; it renders whatever value is already set, so callers
     * must change it first.
     */
    public boolean inEditMode;
    public VideoTaskAdapter adapter;
    public LoadingDialog loadingDialog;
    /**
     * Reset to false each time edit mode is entered.
     */
    public boolean allSelected;
    public Handler handler = new Handler(Looper.getMainLooper());
    public String taskId;
    public String title;
    /** The file a tap chose, played once a shown ad closes. */
    public String playUrl;
    public String playName;

    public e secondaryHelper;
    public mmmmmmmmmmmmmmmmmmmmmmmmmmm offlineHelper;



    /**
     * Counts the non-null adapter entries whose selected flag is set. For example, three checked
     * rows give the label 删除所选(3) in the selected colour, and none gives plain 删除 in the
     * unselected colour.
     */
    public final void updateDeleteButton() {
        int selectedCount = 0;
        // A null item list counts as zero selected.
        if (adapter.taskItems != null) {
            for (int i = 0; i < adapter.taskItems.size(); i++) {
                if (adapter.taskItems.get(i) != null && adapter.taskItems.get(i).selected)
                    selectedCount++;
            }
        }
        if (selectedCount > 0) {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.delete_status_select));
            binding.tvDelete.setText("删除所选(" + selectedCount + ")");
        } else {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.delete_status_noselect));
            binding.tvDelete.setText("删除");
        }
    }



    public final void toggleEditMode() {
        // On entering edit mode it clears every selection and resets the select-all label and
        // flag, so each entry starts with nothing checked. On leaving, only the button text and
        // the bar change.
        if (inEditMode) {
            editView.setText("取消");
            binding.editLayout.setVisibility(View.VISIBLE);
            adapter.selectAll(false);
            allSelected = false;
            binding.tvSelect.setText("全选");
        } else {
            editView.setText("编辑");
            binding.editLayout.setVisibility(View.GONE);
        }
        // Copies the mode to the adapter and redraws every row so the selection state shows or
        // hides on all rows together.
        adapter.selectionMode = inEditMode;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true, 0.2f);
        statusBarConfig.init();
        binding = (wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) DataBindingUtil.setContentView(this, R.layout.activity_download_done);
        // Looked up by id instead of through the binding.
        editView = findViewById(R.id.tvEdit);
        binding.rv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // taskItems is a new list filled from the extra, and that list is what the adapter
        // receives.
        taskItems = new ArrayList<>();
        ArrayList<VideoTaskItem> items = getIntent().getParcelableArrayListExtra("list");
        if (items != null && items.size() != 0) {
            taskItems.addAll(items);
            adapter = new VideoTaskAdapter(this, taskItems);
            binding.rv.setAdapter(adapter);
            String title = getIntent().getStringExtra("title");
            binding.tvTaskTitle.setText(title);
        } else {
            // finish() only schedules closing, so the return below is needed. It stops onCreate
            // before the listener setup, which would use the adapter that stays null on this path.
            finish();
            AppUtils.showToast(getString(R.string.bad_file));
            return;
        }


        // Listeners are attached only after the early return, so adapter is known to exist here.
        adapter.itemListener = new CallbackDispatcher(this, 3);
        adapter.checkListener = new ak1(this);
        binding.tvSelect.setOnClickListener(new ClickActionListener(this, 2));
        binding.tvDelete.setOnClickListener(new ActionClickListener2(this, 5));
        editView.setOnClickListener(new ActionClickListener(this, 4));
        binding.rlBack.setOnClickListener(new sv(this));


       // Both helpers are set up only once the current epoch-millisecond time reaches this fixed
       // value. Before then, offlineHelper and secondaryHelper stay null.
       if (System.currentTimeMillis()>=1669341649000L){
           // Needs a non-null ad config and a non-empty offline_id; TextUtils.isEmpty treats null
           // as empty too.
           if (MyApp.Companion.getInstance().adConfig != null && !TextUtils.isEmpty(MyApp.Companion.getInstance().adConfig.offline_id)) {
               offlineHelper = new mmmmmmmmmmmmmmmmmmmmmmmmmmm();
               offlineHelper.ww(this, MyApp.Companion.getInstance().adConfig.offline_id, true, "offline");
               // Each helper gets its own hv callback built with this activity.
               offlineHelper.wwwww = new hv(this);
           }

           // Unlike offlineHelper, this one is created whenever the time check passes. It does not
           // depend on the ad config and is given a fixed literal ID.
           secondaryHelper = new e();
           secondaryHelper.ww(this, "YOUR_PLACEMENT_ID", true, "offline");
           secondaryHelper.wwwww = new hv(this);
       }

    }



}
