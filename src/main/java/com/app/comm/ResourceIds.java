/*
 * Gives the common module's resources fixed names grouped by kind. Each nested class copies ids
 * from the module's R into public static int fields: layouts, view ids, a style, colors,
 * drawables, a dimension, styleable entries and strings. Group names do not always match their
 * contents: ColorIds and DrawableIds2 hold drawables, and ThemeIds holds a color. The outer class
 * has a private constructor and only groups the nested classes.
 */
package com.app.comm;

/**
 * Names for the resources of the common module, each equal to its R field.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Layout ids for inflating. A field name may differ from its layout's file name:
     * loadMoreLayoutId is view_load_more, while dialog_loading keeps the file name.
     */
    public static final class LayoutIds {
        public static final int dialog_loading = R.layout.dialog_loading;
        public static final int loadMoreLayoutId = R.layout.view_load_more;
        public static final int twoText = R.layout.twoText;
        public static final int alphaImageRow = R.layout.alphaImageRow;
        public static final int frameItemLayout = R.layout.frameItemLayout;
        public static final int imageCard = R.layout.imageCard;
        public static final int imageTextPair = R.layout.imageTextPair;
        public static final int infoRowLayout = R.layout.infoRowLayout;
        public static final int linearRowLayout = R.layout.linearRowLayout;
        public static final int listContainerLayout = R.layout.listContainerLayout;
        public static final int listPage = R.layout.listPage;
        public static final int loadingStateLayout = R.layout.loadingStateLayout;
        public static final int photoViewer = R.layout.photoViewer;
        public static final int progress = R.layout.progress;
        public static final int textItem = R.layout.textItem;
        public static final int textRow = R.layout.textRow;
        public static final int twoLineText = R.layout.twoLineText;
        public static final int viewSelectPhoto = R.layout.viewSelectPhoto;
        public static final int itemPhoto = R.layout.itemPhoto;
        public static final int itemAddPhoto = R.layout.itemAddPhoto;
    }

    /**
     * View ids found inside the layouts above; most fields keep the id's own name, while the
     * load-more fields rename load_more_* ids, for example loadingId is R.id.load_more_loading.
     */
    public static final class IdResources {
        public static final int tv_message = R.id.tv_message;
        public static final int loadingId = R.id.load_more_loading;
        public static final int loadFailId = R.id.load_more_fail;
        public static final int loadCompleteId = R.id.load_more_complete;
        public static final int loadEndId = R.id.load_more_end;
        /**
         * Holds the same id as loadEndId, so code using either name reaches the same view.
         */
        public static final int endTextId = R.id.load_more_end;
        public static final int loadEndSpaceId = R.id.load_end_space;
        public static final int contentLayout = R.id.contentLayout;
        public static final int firstText = R.id.firstText;
        public static final int secondText = R.id.secondText;
        public static final int icon = R.id.icon;
        public static final int label = R.id.label;
        public static final int subtitle = R.id.subtitle;
        public static final int iconImageId = R.id.iconImageId;
        public static final int frameTitleId = R.id.frameTitleId;
        public static final int subtitleTextId = R.id.subtitleTextId;
        public static final int detailTextId = R.id.detailTextId;
        public static final int statusTextId = R.id.statusTextId;
        public static final int unitTextId = R.id.unitTextId;
        public static final int image = R.id.image;
        public static final int badge = R.id.badge;
        public static final int info = R.id.info;
        public static final int title = R.id.title;
        public static final int dividerTop = R.id.dividerTop;
        public static final int dividerBottom = R.id.dividerBottom;
        public static final int leftImage = R.id.leftImage;
        public static final int rightImage = R.id.rightImage;
        public static final int pairInfo = R.id.pairInfo;
        public static final int pairTitle = R.id.pairTitle;
        public static final int pairSubtitle = R.id.pairSubtitle;
        public static final int nameTextId = R.id.nameTextId;
        public static final int labelTextId = R.id.labelTextId;
        public static final int valueTextId = R.id.valueTextId;
        public static final int dividerId = R.id.dividerId;
        public static final int headerLayoutId = R.id.headerLayoutId;
        public static final int titleTextId = R.id.titleTextId;
        public static final int priceTextId = R.id.priceTextId;
        public static final int countTextId = R.id.countTextId;
        public static final int recyclerViewId = R.id.recyclerViewId;
        public static final int imageView = R.id.imageView;
        public static final int headerLayout = R.id.headerLayout;
        public static final int progressBar = R.id.progressBar;
        public static final int recyclerView = R.id.recyclerView;
        public static final int titleText = R.id.titleText;
        public static final int shimmerTopId = R.id.shimmerTopId;
        public static final int shimmerMiddleId = R.id.shimmerMiddleId;
        public static final int shimmerBottomId = R.id.shimmerBottomId;
        public static final int shimmerFooterId = R.id.shimmerFooterId;
        public static final int contentFrameId = R.id.contentFrameId;
        public static final int messageLayoutId = R.id.messageLayoutId;
        public static final int errorFrameId = R.id.errorFrameId;
        public static final int progressFrameId = R.id.progressFrameId;
        public static final int progressBarId = R.id.progressBarId;
        public static final int messageTextId = R.id.messageTextId;
        public static final int actionTextId = R.id.actionTextId;
        public static final int overlay = R.id.overlay;
        public static final int photo = R.id.photo;
        public static final int message = R.id.message;
        public static final int rowLayout = R.id.rowLayout;
        public static final int titleView = R.id.titleView;
        public static final int firstLine = R.id.firstLine;
        public static final int secondLine = R.id.secondLine;
        /**
         * From here on each field renames a snake_case id into camelCase; for example, ivDelete is
         * R.id.iv_delete and layoutContainer is R.id.layout_container.
         */
        public static final int rvPhotos = R.id.rv_photos;
        public static final int ivPhoto = R.id.iv_photo;
        public static final int ivDelete = R.id.iv_delete;
        public static final int layoutStatus = R.id.layout_status;
        public static final int tvStatus = R.id.tv_status;
        public static final int ivStatus = R.id.iv_status;
        public static final int layoutContainer = R.id.layout_container;
        public static final int tvCount = R.id.tv_count;
        public static final int ivUploaded = R.id.iv_uploaded;
    }

    /**
     * The only style id in this class.
     */
    public static final class Style {
        public static final int dialogWindowAnimation = R.style.dialogWindowAnimation;
    }

    /**
     * A color id in a group spelled in lowercase, so callers write ResourceIds.color.link_text.
     */
    public static final class color {
        public static final int link_text = R.color.link_text;
    }

    /**
     * Drawable ids, not colors, despite the group's name; the camelCase fields rename snake_case
     * drawables, e.g. icUploading is ic_uploading.
     */
    public static final class ColorIds {
        public static final int img_empty = R.drawable.img_empty;
        public static final int icUploadFail = R.drawable.ic_upload_fail;
        public static final int icUploading = R.drawable.ic_uploading;
    }

    /**
     * A dimension resource id; resolving it through Resources, for example with
     * getDimensionPixelSize, turns it into pixels.
     */
    public static final class DimenResources {
        public static final int photoSpacing = R.dimen.photo_spacing;
    }

    /**
     * Styleable entries for SelectPhotoView's custom attributes: the int array is what
     * obtainStyledAttributes takes, and each int is one attribute's index (maxCount, spanCount,
     * itemSpacing) into the TypedArray it returns.
     */
    public static final class Constants {
        /**
         * The array is assigned by reference, so this field and R's field are the same array
         * instance.
         */
        public static final int[] SelectPhotoView = R.styleable.SelectPhotoView;
        public static final int SelectPhotoView_maxCount = R.styleable.SelectPhotoView_maxCount;
        public static final int SelectPhotoView_spanCount = R.styleable.SelectPhotoView_spanCount;
        public static final int SelectPhotoView_itemSpacing = R.styleable.SelectPhotoView_itemSpacing;
    }

    /**
     * A color resource id (R.color.colorPrimary), not a theme attribute, despite the group name.
     */
    public static final class ThemeIds {
        public static final int colorPrimary = R.color.colorPrimary;
    }

    public static final class DrawableIds2 {
        public static final int bg_grayf5_corner_4 = R.drawable.bg_grayf5_corner_4;
    }

    /**
     * String ids named after permission_ strings; most fields drop that prefix, e.g. goToSettings
     * is permission_go_to_settings, while permissionDeniedHint keeps it.
     */
    public static final class ResourceIdsFirst {
        public static final int permissionDeniedHint = R.string.permission_denied_hint;
        public static final int manualFailHint = R.string.permission_manual_fail_hint;
        public static final int goToSettings = R.string.permission_go_to_settings;
        public static final int backgroundLocationToast = R.string.permission_background_location_toast;
        public static final int bodySensorsBackgroundToast = R.string.permission_body_sensors_background_toast;
        public static final int mediaLocationToast = R.string.permission_media_location_toast;
    }
}
