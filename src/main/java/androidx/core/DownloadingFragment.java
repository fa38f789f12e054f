/*
 * Shows the list of in-progress downloads and keeps it in step with the download manager. The
 * anonymous listener is installed on the VideoDownloadManager singleton in observeData and turns
 * each task callback into a row refresh posted to the UI thread. Two callbacks do more:
 * onTaskCreated also sends an error report, and onTaskPaused runs the success steps once per item.
 * StartDownloadEvent posts arriving on the EventBus add a row unless its URL is already listed.
 * EventBus registration lasts from onViewCreated to onDestroyView, and the manager listener is
 * detached in onDestroy.
 */
package androidx.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DownloadSuccessEvent;
import com.velratix.video.event.StartDownloadEvent;
import com.velratix.video.utils.CommonUtils;
import com.velratix.video.utils.MyApp;

import java.util.HashMap;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.databinding.DataBindingUtil;

public class DownloadingFragment extends BaseFragment {

    /**
     * Set in onCreateView; every view access below goes through it, so view code must run after
     * that.
     */
    public FragmentDownloadingBinding binding;
    /**
     * Created in initView; callbacks that arrive before then see null and are dropped by the null
     * checks.
     */
    public DownloadingTaskAdapter adapter;

    /**
     * Time in ms of the last failure-driven refresh; it starts at 0, so the first failure always
     * refreshes.
     */
    public long lastRefreshTime;

    public List<VideoTaskItem> taskItems;

    /**
     * Six of the callbacks only refresh the item's row; onTaskFailed throttles that refresh, and
     * onTaskCreated and onTaskPaused do more.
     */
    public final VideoTaskListenerStub downloadListener = new TaskObserver() {
        @Override
        public void onTaskStopped(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }

        @Override
        public void onTaskCreated(VideoTaskItem item) {
            // A null item has no url or error to report, so nothing is done.
            if(item == null){
                return;
            }
            notifyAdapterOnUi(DownloadingFragment.this, item);
            // Stays null when the item carries no error, so the map then holds a null
            // error_message.
            String errorMsg = null;
            if(item.error != null){
                errorMsg = item.error.getMessage();
            }
            String hdUrl = item.url;
            //打点v1_dl_error
            HashMap<String, String> hashMap = new HashMap<>();

            hashMap.put("name", "v1_dl_error");
            hashMap.put("message", hdUrl);
            hashMap.put("app", MyApp.getContext().getString(R.string.app_name));
            Context context = MyApp.getContext();
            String versionName;
            // Looks up this app's own package; on failure the version name is sent as an empty
            // string, and the version code below stays 0.
            try {
                versionName = context.getApplicationContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "";
            }
            hashMap.put("version", versionName);
            int versionCode = 0;
            try {
                versionCode = context.getApplicationContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            hashMap.put("versioncode", versionCode + "");
            hashMap.put("device", DeviceInfoUtils.getDeviceModel(MyApp.getContext()));

            hashMap.put("error_message", errorMsg);
            // The map is handed to a request from RequestManager.newRequest(1) together with an
            // empty second map, and builder.w() is called only after every field is set.
            RequestManager requestManager = RequestManager.getInstance();
            g5.w builder = requestManager.newRequest(1);
            g5 httpRequest = builder.w_5;
            httpRequest.wwwwwww = true;
            httpRequest.wwwwwwww = -3;
            httpRequest.wwwwwww = true;
            httpRequest.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
            httpRequest.wwwwwwwww = "O5{y]5Y5]Z83";
            httpRequest.wwww = hashMap;
            httpRequest.www = new HashMap<>();
            httpRequest.wwwwwwwwwwwww = new DefaultResponseCallback();

            builder.w();
            // Logged separately from the request, with an empty Bundle.
            CommonUtils.logEvent(getActivity(), "v1_dl_error", new Bundle());
        }

        @Override
        public void onTaskQueued(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }

        @Override
        public void onTaskProgress(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }

        @Override
        public void onTaskFailed(VideoTaskItem item) {
            // A missing or finishing activity can no longer take UI work, so the callback is
            // dropped.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // Limits failure refreshes to one per 1000 ms: with the last refresh at 5000, a
            // failure at 5600 is skipped (600 < 1000), while one at 6100 refreshes and moves
            // lastRefreshTime to 6100. A skipped failure is not replayed later.
            long current = System.currentTimeMillis();
            if (current - lastRefreshTime < 1000) {
                return;
            }

            notifyAdapterOnUi(DownloadingFragment.this, item);
            lastRefreshTime = current;
        }

        @Override
        public void onTaskPaused(VideoTaskItem item) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // Repeated pause callbacks for the same item object run the success steps only once,
            // because the flag is set below.
            if(item.isSuccessHandled){
                return;
            }

            // The row is updated through onItemAdded first, then other EventBus subscribers are
            // told through DownloadSuccessEvent.
            onItemAdded(item);

            DownloadSuccessEvent event = new DownloadSuccessEvent(item);
            EventBus.getDefault().post(event);

            item.isSuccessHandled = true;
            // 打点
            CommonUtils.logEvent(getActivity(), "v1_dl_suc", new Bundle());

            // Both UI steps use runOnUiThread, which runs them at once when already on the UI
            // thread and queues them otherwise.
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.dolwnload_success), Toast.LENGTH_SHORT).show());
            // The "play now" snackbar with the file's name.
            getActivity().runOnUiThread(new DownloadSuccessRunnable(this, item, 2));
        }

        @Override
        public void onTaskFinished(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }

        @Override
        public void onTaskRemoved(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }

        @Override
        public void onTaskReset(VideoTaskItem item) {
            notifyAdapterOnUi(DownloadingFragment.this, item);
        }
    };

    /** The fragment's download listener (DownloadSuccessRunnable reaches the fragment through it). */
    public class TaskObserver extends VideoTaskListenerStub {
        public final DownloadingFragment fragment = DownloadingFragment.this;
    }

    /**
     * Shared by every listener callback: it returns when the fragment is detached or initView has
     * not yet created the adapter, and otherwise touches the adapter only on the UI thread.
     */
    public static void notifyAdapterOnUi(DownloadingFragment fragment, VideoTaskItem item) {
        if (fragment.getActivity() == null || fragment.adapter == null) {
            return;
        }

        fragment.getActivity().runOnUiThread(() -> fragment.adapter.notifyItemChanged(item));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated; EventBus rejects registering the same subscriber
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the manager's listener only if it is still this fragment's.
        if (VideoDownloadManager.getInstance().listener == downloadListener) {
            VideoDownloadManager.getInstance().listener = null;
        }
    }

    /**
     * EventBus delivers this on the main thread, so the adapter list can be read here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartDownloadEvent event) {
        if(event.videoTaskItem == null){
            return;
        }
        if(adapter == null){
            return;
        }
        // Scans the listed rows by URL: with rows for URLs a and b, an event for b returns here
        // with no toast, while one for c goes on to be added.
        List<VideoTaskItem> items = adapter.getItems();
        if(items != null){
            int size = items.size();
            for(int i = 0; i < size; i++){
                VideoTaskItem videoTaskItem = items.get(i);
                String url = videoTaskItem.url;
                if(url.equals(event.videoTaskItem.url)){
                    return;
                }
            }
        }

        VideoTaskItem item = event.videoTaskItem;
        // The adapter check above is repeated here together with the activity check before any UI
        // work is posted.
        if (getActivity() == null || adapter == null) {
            return;
        }

        // A URL already listed returns above, so its row is kept; onItemAdded (TaskRunnable5 kind 3)
        // drops rows with the item's URL.
        onItemAdded(item);
        getActivity().runOnUiThread(() ->
                Toast.makeText(getActivity(), getString(R.string.hint_dl_start), Toast.LENGTH_SHORT).show()
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without attaching to container; the fragment system adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloading, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        synchronized (this) {
            gq.execute(new TaskRunnable3(this, 9));
        }
    }

    @Override
    public void initView() {
        // adapter becomes non-null only here, so the listener callbacks, onItemAdded and
        // updateHistoryCount depend on initView having run.
        adapter = new DownloadingTaskAdapter(getActivity(), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void observeData() {
        // Replaces any listener the singleton held, so a later fragment that installs its own
        // listener is not undone by this one's onDestroy.
        VideoDownloadManager.getInstance().listener = downloadListener;
        // Only onDataChanged does anything; row clicks, long clicks and child clicks are ignored
        // here.
        adapter.callback = new TaskCallback() {
            @Override
            public void onItemClick(@Nullable VideoTaskItem item, int position, boolean isBlocked) {

            }

            @Override
            public void onItemLongClick(@Nullable VideoTaskItem item, int position) {

            }

            @Override
            public void onItemChildClick(@Nullable VideoTaskItem item, @Nullable View button, int position) {

            }

            @Override
            public void onDataChanged() {
                // Keeps the checked-count view in step whenever the adapter reports a data change.
                updateHistoryCount();
            }
        };
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 6));
        binding.clearButton.setOnClickListener(new ClearClickListener(this, 5));
        binding.editButton.setOnClickListener(new ClickHandler(this, 3));
        binding.cancelButton.setOnClickListener(new CancelClickListener(this, 2));
    }
    @SuppressLint("LogNotTimber")
    public void onItemAdded(VideoTaskItem item) {
        if (getActivity() == null || adapter == null) {
            return;
        }

        getActivity().runOnUiThread(new TaskRunnable5(this, item, 3));
    }

    /**
     * A count of 0 hides the view; a count of 3 shows it with the history_item string formatted
     * with 3. Both adapter and binding are used, so this must run after initView.
     */
    public final void updateHistoryCount() {
        int checkedCount = adapter.getCheckedCount();
        if (checkedCount == 0) {
            binding.historyCountView.setVisibility(View.GONE);
        } else {
            binding.historyCountView.setVisibility(View.VISIBLE);
            binding.historyCountView.setText(getString(R.string.history_item, checkedCount));
        }
    }

    public static final int initialFlag = 0;

}
