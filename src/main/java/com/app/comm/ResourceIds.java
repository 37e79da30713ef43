package com.app.comm;

/**
 * Names for the resources of the common module, each equal to its R field.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class LayoutIds {
        public static final int dialog_loading = R.layout.dialog_loading;
        public static final int loadMoreLayoutId = R.layout.view_load_more;
        public static final int twoText = R.layout.twoText;
    }

    public static final class IdResources {
        public static final int tv_message = R.id.tv_message;
        public static final int loadingId = R.id.load_more_loading;
        public static final int loadFailId = R.id.load_more_fail;
        public static final int loadCompleteId = R.id.load_more_complete;
        public static final int loadEndId = R.id.load_more_end;
        public static final int endTextId = R.id.load_more_end;
        public static final int loadEndSpaceId = R.id.load_end_space;
        public static final int contentLayout = R.id.contentLayout;
        public static final int firstText = R.id.firstText;
        public static final int secondText = R.id.secondText;
    }

    public static final class Style {
        public static final int dialogWindowAnimation = R.style.dialogWindowAnimation;
    }

    public static final class color {
        public static final int link_text = R.color.link_text;
    }

    public static final class ColorIds {
        public static final int img_empty = R.drawable.img_empty;
    }

    public static final class ThemeIds {
        public static final int colorPrimary = R.color.colorPrimary;
    }

    public static final class DrawableIds2 {
        public static final int bg_grayf5_corner_4 = R.drawable.bg_grayf5_corner_4;
    }

    public static final class ResourceIdsFirst {
        public static final int permissionDeniedHint = R.string.permission_denied_hint;
        public static final int manualFailHint = R.string.permission_manual_fail_hint;
        public static final int goToSettings = R.string.permission_go_to_settings;
        public static final int backgroundLocationToast = R.string.permission_background_location_toast;
        public static final int bodySensorsBackgroundToast = R.string.permission_body_sensors_background_toast;
        public static final int mediaLocationToast = R.string.permission_media_location_toast;
    }
}
