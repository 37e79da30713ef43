/*
 * Shows picked photos in a grid with a trailing add cell, and uploads each new photo while
 * reporting per-photo progress and a final summary. Tapping the add cell opens a dialog; the
 * camera choice adds one photo, the album choice syncs the list with the picker result.
 * startUpload then sends every photo not yet sent as a multipart request. Each answer updates the
 * item's status and lowers the shared counter uploadCount; at zero the split of URLs and failed
 * paths goes to UploadCallback. setActivity must be called before the add cell is tapped, and
 * setItemHeight before cells are bound if they are to be sized.
 */
package com.dorraria.comm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.comm.ResourceIds;
import com.dorraria.comm.api.LogUploadApi;
import com.dorraria.comm.bean.PhotoItem;
import com.dorraria.comm.bean.UploadBean;
import com.dorraria.comm.dialog.PhotoSwitchDialog;
import com.dorraria.comm.feature.imageViewer.ImageViewerActivity;
import com.dorraria.comm.httpclient.HttpClient;
import com.dorraria.comm.httpclient.HttpResponse;
import com.dorraria.comm.httpclient.ProgressRequestBody;
import com.dorraria.comm.photoSelect.PhotoSelector;
import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;
import com.app.comm.util.ScreenUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class SelectPhotoView extends FrameLayout {

    private static final String TAG = SelectPhotoView.class.getSimpleName();
    /**
     * May be null; every call through it checks first. Also set by setOnImageUploadCallback.
     */
    public UploadCallback uploadCallback;
    private PhotoAdapter adapter;
    private FragmentActivity activity;
    /**
     * Uploads whose answer is still awaited: set by startUpload, raised by a retry, lowered by
     * each response or failure. The summary is sent when it drops to exactly zero.
     */
    private int uploadCount;
    /**
     * Bound to the main looper, so progress reports are applied to views on the UI thread whatever
     * thread reports them.
     */
    private Handler handler;
    /**
     * Holds photo entries (type 1) and at most one add cell (type 2), rebuilt by updateAddButton.
     * Photo status is 0 before upload, 1 while sending, 2 once a URL came back and 3 after a
     * failure.
     */
    private LinkedList<PhotoItem> items = new LinkedList<>();
    /**
     * Default limit; init may replace it and spanCount from XML attributes before the adapter
     * copies it.
     */
    private int maxCount = 3;
    private int spanCount = 4;
    private float itemSpacing = ScreenUtil.getDimen(ResourceIds.DimenResources.photoSpacing);
    /**
     * Cell side in pixels; 0 leaves cells at their layout size and turns off the progress overlay
     * resizing.
     */
    private int itemHeight = 0;

    public SelectPhotoView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Photos are split only by whether a URL is set: a photo with no URL, whatever its status,
     * goes to failed as its local path. Example: A uploaded with URL u1 and B failed at path p2
     * give succeeded [u1] and failed [p2].
     */
    private void dispatchUploadResult() {
        List<String> succeeded = new ArrayList<>();
        List<String> failed = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            PhotoItem item = items.get(i);
            // skip the add button entry
            if (item.getItemType() == 2) {
                continue;
            }
            if (TextUtils.isEmpty(item.getUrl())) {
                failed.add(item.getPath());
            } else {
                succeeded.add(item.getUrl());
            }
        }
        if (uploadCallback != null) {
            uploadCallback.onUploadFinished(succeeded, failed);
        }
    }

    /**
     * Called once per finished request; the summary fires only on the transition to zero.
     */
    private void onSingleUploadDone() {
        uploadCount--;
        LogUtil.debug(TAG, "processUploadFinish() called uploadCount: " + uploadCount);
        if (uploadCount == 0) {
            dispatchUploadResult();
        }
    }

    @RequiresApi(api = 21)
    public SelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Compares by reference, not equals, so a picker entry that is a different object from the
     * stored one counts as new. Returns -1 when no entry holds the media.
     */
    private int findMediaIndex(List<PhotoItem> list, LocalMedia media) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMedia() == media) {
                index = i;
                break;
            }
        }
        LogUtil.debug("isSelectedInfo() called with:  index = [" + index + "]");
        return index;
    }

    /**
     * Same reference test as findMediaIndex, over the picker's result list.
     */
    private boolean containsMedia(List<LocalMedia> list, LocalMedia media) {
        for (LocalMedia m : list) {
            if (m == media) {
                return true;
            }
        }
        return false;
    }

    private void openGalleryPicker() {
        // The media of the current photos is handed to the picker as its preselection.
        List<LocalMedia> localMedia = new ArrayList<>();
        for (PhotoItem item : items) {
            if (item.getMedia() != null) {
                localMedia.add(item.getMedia());
            }
        }
        PhotoSelector.openPicker(activity, 2, localMedia, maxCount, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The picker is opened with the current selection, so the result can contain media
                // already shown. Those are skipped, and only new ones are added and uploaded.
                // Media no longer in the result are removed from the list.
                if (result != null && result.size() > 0) {
                    PhotoSelector.handleResult(result);
                    // Walks backwards so removing an entry does not shift the indices still to be
                    // visited.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        LocalMedia old = items.get(i).getMedia();
                        if (old != null && !containsMedia(result, old)) {
                            items.remove(i);
                        }
                    }
                    // Rebuilt before adding new photos so a freed slot gets the add cell back.
                    updateAddButton(items, maxCount);
                    adapter.notifyDataSetChanged();
                    for (LocalMedia media : result) {
                        int index = findMediaIndex(items, media);
                        if (index >= 0) {
                            continue;
                        }
                        String path = PhotoSelector.pathResolver.resolvePath(media);
                        LogUtil.debug("onResult() called with: path = " + path);
                        addItem(path, media);
                    }
                    // Only photos added above still have status 0, so earlier photos are not sent
                    // again.
                    startUpload();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A null item or one without a path is not sent.
     */
    private void uploadItem(PhotoItem item) {
        if (item == null || TextUtils.isEmpty(item.getPath())) {
            return;
        }
        LogUploadApi logUploadApi = HttpClient.getInstance().createService(LogUploadApi.class);
        Call<HttpResponse<UploadBean>> call = logUploadApi.uploadFile(createFilePart(item));
        call.enqueue(new Callback<HttpResponse<UploadBean>>() {
            @Override
            public void onResponse(@NonNull Call<HttpResponse<UploadBean>> call, @NonNull Response<HttpResponse<UploadBean>> response) {
                boolean success = false;
                HttpResponse<UploadBean> body = response.body();
                // A response without a body (such as a Retrofit error status) or without data is
                // treated as a failure.
                if (body != null && body.getData() != null) {
                    item.setUrl(body.getData().getUrl());
                    item.setStatus(2);
                    success = true;
                }
                if (!success) {
                    item.setStatus(3);
                }
                // The counter drops before the cell refresh, so the summary may run before this
                // cell is redrawn.
                onSingleUploadDone();
                adapter.notifyItemChanged(items.indexOf(item));
            }

            @Override
            public void onFailure(Call<HttpResponse<UploadBean>> call, Throwable t) {
                // Network or conversion failure; the counter drops just as on a response, so one
                // bad photo still ends the batch.
                onSingleUploadDone();
                LogUtil.debug(TAG, "upload fail");
                item.setStatus(3);
                adapter.notifyItemChanged(items.indexOf(item));
            }
        });
    }

    // Keeps only photo items and appends the add button while below the limit.
    private void updateAddButton(List<PhotoItem> list, int maxCount) {
        // Example with maxCount 3: two photos plus the old add cell become two photos and a new
        // add cell; three photos get no add cell.
        List<PhotoItem> photoItems = new ArrayList<>();
        for (PhotoItem item : list) {
            if (item.getItemType() == 1) {
                photoItems.add(item);
            }
        }
        if (photoItems.size() < maxCount) {
            photoItems.add(new PhotoItem(2));
        }
        list.clear();
        list.addAll(photoItems);
    }

    /**
     * Appends the photo to the list.
     * updateAddButton then rebuilds the list so the button stays last and is dropped once maxCount
     * photos exist.
     */
    private void addItem(String path, LocalMedia media) {
        PhotoItem item = new PhotoItem(1);
        item.setPath(path);
        item.setMedia(media);
        items.add(item);
        updateAddButton(items, maxCount);
        adapter.notifyDataSetChanged();
        if (uploadCallback != null) {
            uploadCallback.onSelectionChanged();
        }
    }

    private void initRecyclerView(Context context) {
        RecyclerView recyclerView = findViewById(ResourceIds.IdResources.rvPhotos);
        // The grid's column count comes from spanCount, possibly set by XML.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);

        recyclerView.setLayoutManager(layoutManager);
        // Runs before the adapter exists, so an empty view starts with only the add cell.
        updateAddButton(items, maxCount);
        // The adapter keeps its own copy of maxCount taken now.
        adapter = new PhotoAdapter(maxCount);
        recyclerView.setAdapter(adapter);
    }

    private void pickSinglePhoto() {
        // Reached through the dialog's camera choice; a null result adds nothing and starts no
        // upload.
        PhotoSelector.openSingle(activity, 1, (LocalMedia data) -> {
            if (data != null) {
                String path = PhotoSelector.pathResolver.resolvePath(data);
                LogUtil.debug("onResult() called with: path = " + path);
                addItem(path, data);
                startUpload();
            }
            return null;
        });
    }

    /**
     * Posts to the main thread; only the byte counts and item are used.
     */
    private void postProgress(PhotoItem photoItem, long bytesWritten, long contentLength, boolean done) {
        handler.post(() -> applyProgress(bytesWritten, contentLength, photoItem));
    }

    private void showPhotoSwitchDialog() {
        // Camera adds one photo, album runs the multi-picker sync; the file and cancel choices do
        // nothing. Needs activity from setActivity.
        PhotoSwitchDialog dialog = new PhotoSwitchDialog();
        dialog.setListener(new PhotoSwitchDialog.SwitchListener() {
            @Override
            public void onCamera() {
                pickSinglePhoto();
            }

            @Override
            public void onFile() {

            }

            @Override
            public void onAlbum() {
                openGalleryPicker();
            }

            @Override
            public void onCancel() {

            }
        });
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "photo_switch");
        transaction.commit();
    }

    private void applyProgress(long bytesWritten, long contentLength, PhotoItem item) {
        // Fraction sent so far, e.g. 300 of 1200 bytes gives 0.25.
        item.setProgress(1.0 * bytesWritten / contentLength);
        adapter.updateProgress(item);
    }

    private void init(Context context, AttributeSet attrs) {
        // Created before anything that may post progress.
        handler = new Handler(Looper.getMainLooper());
        if (attrs != null) {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Constants.SelectPhotoView, 0, 0);
            try {
                maxCount = typedArray.getInteger(ResourceIds.Constants.SelectPhotoView_maxCount, maxCount);
                spanCount = typedArray.getInteger(ResourceIds.Constants.SelectPhotoView_spanCount, spanCount);
                itemSpacing = typedArray.getDimension(ResourceIds.Constants.SelectPhotoView_itemSpacing, itemSpacing);
            } finally {
                typedArray.recycle();
            }
        }
        // The layout must be inflated into this view before initRecyclerView looks up the list by
        // id.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.viewSelectPhoto, this);
        initRecyclerView(context);
    }

    private MultipartBody.Part createFilePart(PhotoItem item) {
        // The file is read from the item's local path; the part is named "file" and carries the
        // file's own name.
        File source = new File(item.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), source);
        // Wrapping the body lets each chunk written report progress for this particular item.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody,
                (bytesWritten, contentLength, done) -> postProgress(item, bytesWritten, contentLength, done));

        return MultipartBody.Part.createFormData("file", source.getName(), progressRequestBody);
    }

    /**
     * Local paths of photo entries in list order; used for the preview and by hasPhotos.
     */
    public List<String> getImgPathList() {
        List<String> images = new ArrayList<>();
        for (PhotoItem item : items) {
            if (item.getItemType() == 2 || TextUtils.isEmpty(item.getPath())) {
                continue;
            }
            images.add(item.getPath());
        }
        return images;
    }

    /**
     * URLs of photos that got one back; photos still sending or failed are left out.
     */
    public List<String> getImgUrlList() {
        List<String> images = new ArrayList<>();
        for (PhotoItem item : items) {
            if (item.getItemType() == 2 || TextUtils.isEmpty(item.getUrl())) {
                continue;
            }
            images.add(item.getUrl());
        }
        return images;
    }

    public void startUpload() {
        if (items == null) {
            return;
        }
        // New photos (status 0) are marked as sending and collected for this call.
        List<PhotoItem> uploadItems = new ArrayList<>();
        for (PhotoItem item : items) {
            if (item.getItemType() == 1 && item.getStatus() == 0) {
                item.setStatus(1);
                uploadItems.add(item);
            }
        }
        // The count also includes photos still sending from an earlier call. Example: one photo in
        // flight plus two new gives uploadCount 3, while only two requests start here.
        int count = 0;
        for (PhotoItem item : items) {
            if (item.getItemType() == 1 && item.getStatus() == 1) {
                count++;
            }
        }

        uploadCount = count;
        LogUtil.debug(TAG, "startUpload() called uploadCount: " + uploadCount);
        // With nothing new to send the summary is dispatched at once, so a caller always gets a
        // callback for this path.
        if (uploadItems.size() == 0) {
            dispatchUploadResult();
            return;
        }
        for (PhotoItem item : uploadItems) {
            uploadItem(item);
        }
    }

    /**
     * True also when the list holds only the add cell; false as soon as any photo is not at status
     * 2.
     */
    public boolean isAllUploaded() {
        boolean allUploaded = true;
        for (PhotoItem item : items) {
            if (item.getItemType() != 2 && item.getStatus() != 2) {
                allUploaded = false;
                break;
            }
        }
        return allUploaded;
    }

    /**
     * View types equal the item types, 1 for a photo and 2 for the add cell.
     */
    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

        private int maxCount;

        public PhotoAdapter(int maxCount) {
            this.maxCount = maxCount;
        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            View deleteView;
            View retryView;
            TextView statusText;
            ImageView statusIcon;
            View itemContainer;
            TextView countText;
            View uploadedMark;

            public PhotoViewHolder(@NonNull View itemView) {

                super(itemView);
                imageView = itemView.findViewById(ResourceIds.IdResources.ivPhoto);
                deleteView = itemView.findViewById(ResourceIds.IdResources.ivDelete);
                retryView = itemView.findViewById(ResourceIds.IdResources.layoutStatus);
                statusText = itemView.findViewById(ResourceIds.IdResources.tvStatus);
                statusIcon = itemView.findViewById(ResourceIds.IdResources.ivStatus);
                itemContainer = itemView.findViewById(ResourceIds.IdResources.layoutContainer);
                countText = itemView.findViewById(ResourceIds.IdResources.tvCount);
                uploadedMark = itemView.findViewById(ResourceIds.IdResources.ivUploaded);
            }
        }

        private void onAddClick(View view) {
            showPhotoSwitchDialog();
        }

        /**
         * Retry sends this one item directly, without going through startUpload, and counts it
         * as outstanding so its answer brings the summary.
         */
        private void onRetryClick(PhotoItem item, View view) {
            // Only a failed photo can be retried; taps during an upload are ignored here.
            if (item.getStatus() != 3) {
                return;
            }
            item.setStatus(1);
            // With a payload the same cell is bound again, so its overlay keeps taking the progress.
            notifyItemChanged(items.indexOf(item), item);
            // Raised before the request so the answer's decrement balances it.
            uploadCount++;
            uploadItem(item);
        }

        /**
         * Removes by identity; rebuilding the list brings the add cell back once below the limit.
         */
        private void onDeleteClick(PhotoItem item, View view) {
            items.remove(item);
            updateAddButton(items, maxCount);
            notifyDataSetChanged();
            if (uploadCallback != null) {
                uploadCallback.onSelectionChanged();
            }
        }

        /**
         * Photos precede the add cell, so the adapter position matches the index in getImgPathList
         * while every photo has a path.
         */
        private void onPreviewClick(int position, View view) {
            ImageViewerActivity.start(ResUtils.getContext(), getImgPathList(), position, false);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            PhotoItem item = items.get(position);
            return item.getItemType();
        }

        public void updateProgress(PhotoItem item) {
            // Example with itemHeight 200 and progress 0.25: the overlay height becomes 150,
            // shrinking to 0 as the upload completes. LayoutParams here is FrameLayout's, since
            // this class extends FrameLayout.
            View view = findViewWithTag(item.getPath());
            if (view != null && itemHeight > 0) {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                lp.height = (int) (itemHeight * (1 - item.getProgress()));
                view.setLayoutParams(lp);
            }
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than 1 gets the add-cell layout.
            int layoutId = viewType == 1 ? ResourceIds.LayoutIds.itemPhoto : ResourceIds.LayoutIds.itemAddPhoto;
            return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            // Makes the cell a square of itemHeight on each side.
            if (itemHeight > 0) {
                ViewGroup.LayoutParams layoutParams = holder.itemContainer.getLayoutParams();
                layoutParams.width = itemHeight;
                layoutParams.height = itemHeight;
                holder.itemContainer.setLayoutParams(layoutParams);
            }
            final int itemViewType = getItemViewType(position);
            PhotoItem item = items.get(position);

            if (itemViewType == 1) {
                holder.imageView.setImageURI(Uri.fromFile(new File(item.getPath())));
                // The status overlay carries the path, so updateProgress finds it.
                holder.retryView.setTag(item.getPath());
                holder.uploadedMark.setVisibility(item.getStatus() == 2 ? VISIBLE : GONE);
                holder.deleteView.setOnClickListener((View v) -> onDeleteClick(item, v));
                // The captured position is the one at binding time; a later delete rebinds every
                // cell through notifyDataSetChanged.
                holder.imageView.setOnClickListener((View v) -> onPreviewClick(position, v));
                if (item.getStatus() == 2) {
                    // Uploaded: overlay hidden, delete allowed.
                    holder.retryView.setVisibility(GONE);
                    holder.deleteView.setVisibility(VISIBLE);
                } else if (item.getStatus() == 3) {
                    // Restores the full-height overlay that progress updates may have shrunk.
                    if (itemHeight > 0) {
                        ViewGroup.LayoutParams statusParams = holder.retryView.getLayoutParams();
                        statusParams.height = itemHeight;
                        holder.retryView.setLayoutParams(statusParams);
                    }
                    holder.retryView.setVisibility(VISIBLE);
                    holder.retryView.setOnClickListener((View v) -> onRetryClick(item, v));
                    holder.statusText.setText("点击重试");
                    holder.statusIcon.setImageResource(ResourceIds.ColorIds.icUploadFail);
                    holder.deleteView.setVisibility(GONE);
                } else if (item.getStatus() == 1) {
                    holder.retryView.setVisibility(VISIBLE);
                    // The overlay's listener is cleared so a tap while sending does nothing.
                    holder.retryView.setOnClickListener(null);
                    holder.statusText.setText("上传中");
                    holder.statusIcon.setImageResource(ResourceIds.ColorIds.icUploading);
                    holder.deleteView.setVisibility(GONE);
                }
            } else if (itemViewType == 2) {
                // The label shows the limit the adapter was built with.
                holder.countText.setText("最多" + maxCount + "张");
                holder.itemView.setOnClickListener(this::onAddClick);
                // When the list comes from updateAddButton, the add cell sits at the photo count,
                // which is below maxCount, so it stays visible.
                holder.itemView.setVisibility(position >= maxCount ? GONE : VISIBLE);
            }
        }
    }

    /**
     * onUploadFinished carries URLs of uploaded photos and paths of the rest; onSelectionChanged
     * follows a single add or a delete.
     */
    public interface UploadCallback {
        void onUploadFinished(List<String> succeeded, List<String> failed);

        void onSelectionChanged();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * True when at least one photo entry exists; the add button does not count.
     */
    public boolean hasPhotos() {
        // Counts photos by their local path, so a photo without a path would not count.
        return items != null && !getImgPathList().isEmpty();
    }

    /**
     * Only stores the value; cells already on screen change size when next bound.
     */
    public void setItemHeight(int height) {
        LogUtil.debug("setItemHeight() called with: height = " + height);
        this.itemHeight = height;
    }

    public void setOnImageUploadCallback(UploadCallback callback) {
        this.uploadCallback = callback;
    }
}
