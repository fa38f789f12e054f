/*
 * Routes callbacks from several unrelated sources into one class. Each method casts target to the
 * class it needs and acts on it. The type field picks the branch in onChanged and invoke, while
 * onItem and onSuccess ignore it. onItem handles taps on the finished-downloads screen, onSuccess
 * flattens recommendation groups into a view model's data, and onChanged either refills a filtered
 * list or applies and caches page rules. A dispatcher whose target is not the class the fired
 * callback expects fails with ClassCastException.
 */
package androidx.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MoviesRecommendModel;
import com.velratix.video.model.RulesModel;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.OffLinePlayActivity;
import com.velratix.video.utils.AppPreferences;
import com.velratix.video.widget.view.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

public final class CallbackDispatcher implements RequestSuccessCallback, IndexedCallback, ClearEditText.TextChangeListener, ListenerSet.Event<Object>, Observer<Object> {
    // Selects which callback body runs for the shared methods.
    public final int type;
    /**
     * Receiver the callbacks act on; the class it must be depends on which callback fires and, for
     * onChanged, on type.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Any type expects a player and forwards its metadata.
        switch (this.type) {
            // Type 0 was ExoPlayerImpl's playback-state event on its package-private PlaybackInfo; nothing here builds type 0.
            default:
                // obj must be a Player.EventListener; it receives the metadata read from the
                // target at the moment of the call.
                Player source = (Player) this.target;
                ((Player.EventListener) obj).onMediaMetadataChanged(source.getMediaMetadata());
                return;
        }
    }

    // onCluster was Crashlytics' AnalyticsDeferredProxy breadcrumb-source lambda (its private source and handler list); nothing here builds it.

    @Override
    public final void onItem(Object obj, int position) {
        // Handles a tap on a finished-download item: in edit mode it only syncs the selection UI,
        // otherwise it opens the file if it exists and is non-empty.
        DownloadDoneActivity downloadDoneActivity = (DownloadDoneActivity) this.target;
        int marker = DownloadDoneActivity.DEFAULT_MODE;
        Objects.requireNonNull(downloadDoneActivity);
        VideoTaskItem videoTaskItem = (VideoTaskItem) obj;
        // Only deselection is handled here: if allSelected is true and this item is not selected,
        // the flag and the select-all label are reset; the delete button is refreshed in every
        // edit-mode tap.
        if (downloadDoneActivity.inEditMode) {
            if (downloadDoneActivity.allSelected && !videoTaskItem.selected) {
                downloadDoneActivity.allSelected = false;
                downloadDoneActivity.binding.tvSelect.setText("全选");
            }
            downloadDoneActivity.updateDeleteButton();
            return;
        }
        String filePath = videoTaskItem.filePath;
        // An item with a null or empty path is ignored with no toast.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // A zero-length file is treated like a missing one and falls through to the toast below.
        if (file.exists() && file.length() != 0) {
            // Stored on the activity before branching; the Intent path below passes the same
            // values as extras.
            downloadDoneActivity.playUrl = filePath;
            downloadDoneActivity.playName = videoTaskItem.fileName;
            mmmmmmmmmmmmmmmmmmmmmmmmmmm primaryAd = downloadDoneActivity.offlineHelper;
            boolean primaryReady = primaryAd != null && primaryAd.w();
            e fallbackAd = downloadDoneActivity.secondaryHelper;
            boolean fallbackReady = fallbackAd != null && fallbackAd.w();
            // If w() returns true on either non-null helper, playback is deferred: a ShowAdTask
            // carrying whether the first helper qualified is posted after 1000 ms and the loading
            // view is shown. Otherwise OffLinePlayActivity starts at once with play_url and
            // play_name.
            if (primaryReady || fallbackReady) {
                downloadDoneActivity.handler.postDelayed(new ShowAdTask(downloadDoneActivity, primaryReady), 1000L);
                downloadDoneActivity.binding.rlLoading.setVisibility(View.VISIBLE);
                return;
            }
            String fileName = videoTaskItem.fileName;
            Intent intent = new Intent(downloadDoneActivity, OffLinePlayActivity.class);
            intent.putExtra("play_url", filePath);
            intent.putExtra("play_name", fileName);
            downloadDoneActivity.startActivity(intent);
            return;
        }
        Toast.makeText(downloadDoneActivity, "文件不存在", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        // Flattens recommendation groups into one list: a group with a non-empty name adds a
        // header VideoInfoEntity with nativeItemType 1 before all its entries, and an unnamed
        // group adds only its entries. For example groups "A" with 3 entries and "" with 2 give 6
        // items: header, 3 entries, 2 entries.
        HomeOtherViewModel repository = (HomeOtherViewModel) this.target;
        MoviesRecommendModel moviesRecommendModel = (MoviesRecommendModel) obj;
        Objects.requireNonNull(repository);
        if (moviesRecommendModel != null) {
            List<MoviesRecommendModel.Vod> list = moviesRecommendModel.list;
            if (!(list == null || list.isEmpty())) {
                ArrayList<VideoInfoEntity> arrayList = new ArrayList<>();
                for (MoviesRecommendModel.Vod vod : moviesRecommendModel.list) {
                    if (!TextUtils.isEmpty(vod.name)) {
                        VideoInfoEntity videoInfoEntity = new VideoInfoEntity();
                        videoInfoEntity.name = vod.name;
                        videoInfoEntity.nativeItemType = 1;
                        arrayList.add(videoInfoEntity);
                    }
                    arrayList.addAll(vod.list);
                }
                repository.data.setValue(arrayList);
                return;
            }
        }
        // A null model or a null or empty group list publishes null rather than an empty list.
        repository.data.setValue(null);
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 5 refreshes a filtered list on an i50 target; any other type treats the value as a
        // RulesModel for a TextFragment target.
        switch (this.type) {
            case 5:
                i50 filterFragment = (i50) this.target;
                List list = (List) obj;
                // When this field is 0 the incoming list replaces the contents, but a null or
                // empty list shows the no-data error and keeps the old contents; any other value
                // appends a non-null list.
                if (filterFragment.wwwwwwwwwwwwwwwwwww == 0) {
                    if (list == null || list.isEmpty()) {
                        filterFragment.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.showError(0, filterFragment.getString(R.string.no_data));
                    } else {
                        filterFragment.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
                        filterFragment.wwwwwwwwwwwwwwwwwwwwww.clear();
                        filterFragment.wwwwwwwwwwwwwwwwwwwwww.addAll(list);
                    }
                    filterFragment.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
                } else if (list != null) {
                    filterFragment.wwwwwwwwwwwwwwwwwwwwww.addAll(list);
                }
                h50 filmListAdapter = filterFragment.wwwwwwwwwwwwwwwwwwww;
                // The adapter is given the fragment's own list reference before
                // notifyDataSetChanged, and both finishRefresh and finishLoadMore are called
                // whichever branch ran.
                filmListAdapter.w = filterFragment.wwwwwwwwwwwwwwwwwwwwww;
                filmListAdapter.notifyDataSetChanged();
                filterFragment.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.finishRefresh();
                filterFragment.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.finishLoadMore();
                return;
            default:
                TextFragment textFragment = (TextFragment) this.target;
                RulesModel rulesModel = (RulesModel) obj;
                int progress = TextFragment.PROGRESS_NONE;
                Objects.requireNonNull(textFragment);
                // Rules are applied only when js or curl_callback is non-empty and a WebView
                // exists; otherwise the fragment state is reset and nothing is cached.
                if (rulesModel == null || (TextUtils.isEmpty(rulesModel.js) && TextUtils.isEmpty(rulesModel.curl_callback)) || textFragment.webView == null) {
                    textFragment.resetState();
                    return;
                }
                textFragment.injectRules(rulesModel);
                String host = Uri.parse(textFragment.currentUrl).getHost();
                // createTime is stamped after injection but before serializing, so the JSON cached
                // under the host of currentUrl records when it was saved.
                rulesModel.createTime = System.currentTimeMillis();
                AppPreferences.setStringPref(host, JSON.toJSONString(rulesModel));
                return;
        }
    }
}
