package com.app.comm;

/**
 * Names for the resources of the common module, each equal to its R field.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class LayoutIds {
        public static final int dialog_loading = R.layout.dialog_loading;
    }

    public static final class IdResources {
        public static final int tv_message = R.id.tv_message;
    }

    public static final class Style {
        public static final int dialogWindowAnimation = R.style.dialogWindowAnimation;
    }

    public static final class color {
        public static final int link_text = R.color.link_text;
    }

    public static final class DrawableIds2 {
        public static final int bg_grayf5_corner_4 = R.drawable.bg_grayf5_corner_4;
    }
}
