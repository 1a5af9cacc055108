/*
 * Lists downloaded documents from the local download database and lets the user open and delete
 * them, with an optional cap on how often each can be opened. setUpVideoData refills the list
 * shared with the adapter from the DAO, and first asks VideoDownloadService to resume downloads
 * when the network is up. Adapter callbacks drive the rest. A tap checks and raises the stored
 * open count and then opens the file. A check box or long press records a single selection in
 * selectedNumber and selectedDownload, which a confirm dialog then deletes. A remote config flag
 * chooses between the ExoPlayer download service and deleting the file directly.
 */
package com.telretix.app.download.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.download.adopter.OfflineDocAdapter;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.download.Activity.DownloadPlayerActivity;
import com.telretix.app.mycourse.CourseHawk;
import com.telretix.app.newdownload.VideoDownloadService;
import com.telretix.app.mycourse.model.CourseModel;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class AssignmentFragment extends Fragment implements OfflineDocAdapter.OnOfflineItemClickListener {

    private DownloadDb db_obj;
    /**
     * Handed to the adapter at creation; afterwards it is only cleared and refilled in place,
     * never reassigned.
     */
    private ArrayList<DownloadDocModel> mFilePaths;
    private OfflineDocAdapter offlineDocAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Zero means nothing is selected; otherwise it holds the row index plus one. Only one
     * selection is held, and a later one replaces an earlier one.
     */
    private int selectedNumber = 0;
    private String fileNames;
    private RecyclerView offlineRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Always set and cleared together with selectedNumber.
     */
    private DownloadDocModel selectedDownload;
    private ImageView refresh;
    private View noResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar mToolbar = view.findViewById(R.id.offline_toolbar);
        mToolbar.setVisibility(View.GONE);
        ImageView toolbarDelete = view.findViewById(R.id.offline_toolbar_delete);
        TextView toolbarTitle = view.findViewById(R.id.offline_toolbar_title);
        noResult = view.findViewById(R.id.linNoResult);
        toolbarTitle.setText(R.string.lbl_offline);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the database, and the reload also stops the refresh
                // spinner.
                setUpVideoData();
            }
        });
        // The database, list, adapter, empty view and refresh layout must all exist before
        // setUpVideoData runs below, since it uses each of them.
        db_obj = DownloadDb.getDb_instance(getActivity());
        mFilePaths = new ArrayList<>();
        offlineRecyclerView = view.findViewById(R.id.offline_video_recyclerView);
        offlineDocAdapter = new OfflineDocAdapter(getActivity(), mFilePaths, this, getActivity());
        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineRecyclerView.setAdapter(offlineDocAdapter);

        setUpVideoData();
        toolbarDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedNumber == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_video_selected_to_delete), Toast.LENGTH_SHORT).show();
                } else {
                    showPlayOrDeleteDialog();
                }
            }

        });

        refresh = view.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only redraws the current rows; unlike a swipe, it does not re-query the
                // database.
                offlineDocAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_offline_video, container, false);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home/up closes the whole hosting activity.
            getActivity().finish();
            return true;
        }
        return false;
    }


    private void setUpVideoData() {

        mFilePaths.clear();
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The last argument asks for the service to be started in the foreground; when
            // offline, no resume is requested.
            DownloadService.sendResumeDownloads(getActivity(), VideoDownloadService.class, true);
        }

        List<DownloadDocModel> downloadDocModels = db_obj.getDownloadDAO().get_all_doc_data();

        // A null result leaves the empty-state view and the refresh indicator as they were.
        if (downloadDocModels != null) {
            for (DownloadDocModel model : downloadDocModels) {
                Log.d("room", "setUpVideoData: " + model.getTitle());
            }
            // An empty result shows the empty-state view instead of the list.
            if (downloadDocModels.size() > 0) {
                mFilePaths.addAll(downloadDocModels);
                noResult.setVisibility(View.GONE);
            } else {
                noResult.setVisibility(View.VISIBLE);
            }
            offlineDocAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void deleteVideo(int selectedNumberIndex) {
        Toast.makeText(getActivity(), "Deleted " + this.selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();
        if (selectedDownload != null) {
            // The remote flag picks the removal path: the download service removes by the doc URL
            // as content id, while the other branch deletes the stored file and cancels by
            // download id.
            if (RemoteConfig.getExo_player_download_enable()) {
                DownloadService.sendRemoveDownload(getActivity(), VideoDownloadService.class, selectedDownload.getDocUrl(), true);
            } else {
                File file = new File(selectedDownload.getLocation());
                if (file.exists()) {
                    try {
                        // Deleting the canonical file also reaches the target when the stored
                        // location is a symlink or contains relative segments; it is resolved
                        // before the location itself is deleted.
                        File canonicalFile = file.getCanonicalFile();
                        canonicalFile.delete();
                        file.delete();
                        // Context.deleteFile acts only on a file with this name in the app's
                        // private files directory.
                        getActivity().getApplicationContext().deleteFile(file.getName());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                new DownloadMangerUtil(getActivity()).cancelDownload(selectedDownload.getDownloadId());
            }
            // The database row and the adapter row are removed on both branches, and the
            // empty-state view is shown once the last row is gone.
            db_obj.getDownloadDAO().deleteVideoKey(selectedDownload);
            offlineDocAdapter.RemoveItem(selectedDownload);
            if (offlineDocAdapter.getItemCount() <= 0) {
                noResult.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPlayOrDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Do you want to delete the file?");
        // Only a positive button is set; backing out or tapping outside dismisses the dialog
        // without deleting.
        builder.setPositiveButton(getActivity().getString(R.string.delete_video), (dialog, item) -> {
            if (selectedDownload != null) {
                deleteVideo(selectedNumber);
            }
            dialog.dismiss();
        });
        builder.show();
    }

    private void playVideo(int selectedNumber, DownloadDocModel downloadDocModel) {
        Log.d("offline", "onOfflineVideoClick: " + downloadDocModel.getStatus());
        if (RemoteConfig.getExo_player_download_enable()) {
            if (downloadDocModel.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
                Intent intent = new Intent(getActivity(), DownloadPlayerActivity.class);
                intent.putExtra("url", downloadDocModel.getDocUrl());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);
            } else {
                offlineDocAdapter.notifyItemChanged(selectedNumber);
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d("offline", "onOfflineVideoClick: " + downloadDocModel.getLocation());
            if (AppUtils.isDownloadUrkCompleted(getActivity(), downloadDocModel.getDocUrl())) {
                Intent intent = new Intent(getActivity(), DownloadPlayerActivity.class);
                intent.putExtra("url", downloadDocModel.getLocation());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onOfflineVideoClick(int selectedNumberIndex, DownloadDocModel downloadDocModel) {
        // A limit of zero or less means no limit. For example, with limit 3 a count of 3 is
        // refused, while a count of 2 is allowed and stored as 3.
        if (downloadDocModel.getDownloadViewLimit() > 0 && downloadDocModel.getDownloadViewLimit() <= downloadDocModel.getUserDownloadCount()) {
            Toast.makeText(getActivity(), "Reached the View count Limit", Toast.LENGTH_SHORT).show();
        } else {
            downloadDocModel.setUserDownloadCount(downloadDocModel.getUserDownloadCount() + 1);
            // The count is saved before opening, so an open that then fails still uses up a view.
            db_obj.getDownloadDAO().updateDocKey(downloadDocModel);

            openDoc(downloadDocModel);
        }
    }

    private void openDoc(DownloadDocModel downloadDocModel) {
        // The extension check ignores case, so "Notes.PDF" goes to the in-app reader; any other
        // extension goes to an outside app.
        if (FilenameUtils.getExtension(downloadDocModel.getLocation()).equalsIgnoreCase("pdf") || FilenameUtils.getExtension(downloadDocModel.getLocation()).equalsIgnoreCase("doc")) {
            // The document reaches the reader through CourseHawk; only the isCourse flag travels
            // in the intent extras.
            CourseHawk.setCourseModel(new CourseModel(downloadDocModel.getTitle(), downloadDocModel.getLocation()));
            Intent intent = new Intent(getActivity(), ReaderActivity.class);
            intent.putExtra("isCourse", true);
            startActivity(intent);
        } else {
            try {
                File file = new File(downloadDocModel.getLocation());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException when no matching provider or path is configured.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext()
                        .getPackageName() + ".provider", file);
                AppUtils.setIntentType(file.getAbsolutePath(), photoURI, intent);
                // Lets the receiving app read the content URI without storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOfflineVideoCheckBox(Boolean isChecked, int selectedNumberIndex, DownloadDocModel downloadDocModel) {
        // Unchecking any row clears the single selection, even if a different row was the one
        // selected.
        if (isChecked == true) {
            addTheItemToSelectedList(selectedNumberIndex, downloadDocModel);
        } else {
            removeItemFromSelectedList();
        }
    }

    private void addTheItemToSelectedList(int selectedNumberIndex, DownloadDocModel downloadDocModel) {
        // Stored one-based so that zero can keep meaning no selection; for example, row 4 gives 5.
        this.selectedNumber = selectedNumberIndex + 1;
        this.selectedDownload = downloadDocModel;
    }

    @Override
    public void onOfflineVideoLongClick(int selectedNumberIndex, DownloadDocModel downloadDocModel) {
        // A long press selects the row and opens the confirm dialog directly, without the delete
        // button's zero check.
        this.selectedNumber = selectedNumberIndex + 1;
        this.selectedDownload = downloadDocModel;
        showPlayOrDeleteDialog();
    }

    private void removeItemFromSelectedList() {
        this.selectedNumber = 0;
        this.selectedDownload = null;
    }

}
