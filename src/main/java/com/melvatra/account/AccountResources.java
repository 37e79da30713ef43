/*
 * Collects the account module's resource ids in nested holders (colours, drawables, layouts and
 * view ids), each a static int copied from R, so code can refer to the holder's name instead of
 * the R name. Several names share one id, most of them on the about page, so two names can find
 * the same view. Renaming or removing a resource breaks compilation here.
 */
package com.melvatra.account;

/**
 * Names for the resources of the account module, each equal to its R field.
 */
public final class AccountResources {

    /**
     * The private constructor prevents instances; only the nested holders are used.
     */
    private AccountResources() {
    }

    /**
     * Paired light and dark values for the header background and the header text.
     */
    public static final class Color {
        public static final int lightHeaderBackground = R.color.account_header_background_light;
        public static final int darkHeaderBackground = R.color.account_header_background_dark;
        public static final int lightHeaderText = R.color.account_header_text_light;
        public static final int darkHeaderText = R.color.account_header_text_dark;
    }

    /**
     * Despite the holder's name, both fields are drawable ids: the back arrow and the logo.
     */
    public static final class ColorResourceIds {
        public static final int backArrow = R.drawable.account_back_arrow;
        public static final int logo = R.drawable.ic_logo;
    }

    /**
     * The login background image, followed by the colours of the privacy text, the slogan, the
     * status bar and the body text.
     */
    public static final class CommonResourceIds {
        public static final int bgImage = R.drawable.account_login_background;
        public static final int privacyColor = R.color.account_privacy;
        public static final int sloganColor = R.color.account_slogan;
        public static final int statusBarColor = R.color.account_status_bar;
        public static final int textColor = R.color.account_text;
    }

    public static final class PrimaryResourceIds {
        /**
         * The button background and the top background are both drawables.
         */
        public static final int btnBg = R.drawable.account_button;
        public static final int topBg = R.drawable.account_top_background;
    }

    /**
     * Layout ids. The view groups in ResourceIds are keyed to these field names.
     */
    public static final class LayoutResourceIds {
        public static final int activityLogoff = R.layout.account_logoff;
        public static final int editTitleBarLayout = R.layout.account_edit_title_bar;
        public static final int form = R.layout.account_password_form;
        public static final int fourPanel = R.layout.account_four_panel;
        /**
         * fragmentGuide points at image_only_layout, the only layout here without the account_
         * prefix.
         */
        public static final int fragmentGuide = R.layout.image_only_layout;
        public static final int frameImageLayout = R.layout.account_frame_image;
        public static final int inputRow = R.layout.account_input_row;
        public static final int itemRow = R.layout.account_item_row;
        public static final int plainLayout = R.layout.account_plain;
        public static final int propertyListLayout = R.layout.account_about;
        public static final int recyclerPageLayout = R.layout.account_recycler_page;
        public static final int searchTitleBarLayout = R.layout.account_search_title_bar;
        public static final int textLayout = R.layout.account_text;
        public static final int titleBar = R.layout.account_title_bar;
    }

    /**
     * View ids, grouped by the layout that holds them; a layout shared by two groups lends its ids
     * to both.
     */
    public static final class ResourceIds {
        // the about page (propertyListLayout): its rows, and the ids AboutActivity dispatches on
        public static final int topDividerId = R.id.aboutTopDivider;
        /**
         * Each row id has a twin: firstPropertyId and idUserAgreement are both
         * R.id.aboutUserAgreement, and so on through fourthPropertyId and idLogoff. A row found by
         * its position and a click matched by its name therefore refer to the same view.
         */
        public static final int firstPropertyId = R.id.aboutUserAgreement;
        public static final int secondPropertyId = R.id.aboutPrivacy;
        public static final int thirdPropertyId = R.id.aboutChild;
        public static final int fourthPropertyId = R.id.aboutLogoff;
        /**
         * bottomDividerId and idAppEnv are both R.id.aboutVersion, so the view after the four rows
         * is the version row.
         */
        public static final int bottomDividerId = R.id.aboutVersion;
        public static final int idUserAgreement = R.id.aboutUserAgreement;
        public static final int idPrivacy = R.id.aboutPrivacy;
        public static final int idChild = R.id.aboutChild;
        public static final int idLogoff = R.id.aboutLogoff;
        public static final int idAppEnv = R.id.aboutVersion;

        // activityLogoff
        public static final int etContent = R.id.etContent;
        public static final int tvAction = R.id.tvAction;

        // form
        public static final int statusBar = R.id.statusBar;
        public static final int alphaIcon = R.id.alphaIcon;
        public static final int formTitleText = R.id.formTitleText;
        public static final int contentRow = R.id.contentRow;
        public static final int leadingIcon = R.id.leadingIcon;
        /**
         * The form holds two input areas: phoneInput with clearIcon, and inputField with
         * trailingIcon.
         */
        public static final int phoneInput = R.id.phoneInput;
        public static final int clearIcon = R.id.clearIcon;
        public static final int contentFrame = R.id.contentFrame;
        public static final int inputField = R.id.inputField;
        public static final int trailingIcon = R.id.trailingIcon;
        public static final int messageText = R.id.messageText;
        public static final int actionText = R.id.actionText;
        public static final int footerText = R.id.footerText;

        // itemRow
        public static final int itemTitleText = R.id.itemTitleText;
        public static final int descriptionText = R.id.descriptionText;
        public static final int divider = R.id.divider;

        // inputRow and titleBar
        public static final int input = R.id.input;
        /**
         * titleText is R.id.titleText, while titleTextId further down is R.id.titleTextView; they
         * are different ids used in different layouts.
         */
        public static final int titleText = R.id.titleText;
        public static final int icon = R.id.icon;
        public static final int subtitleText = R.id.subtitleText;

        // fourPanel
        public static final int firstPanel = R.id.firstPanel;
        public static final int secondPanel = R.id.secondPanel;
        public static final int thirdPanel = R.id.thirdPanel;
        public static final int fourthPanel = R.id.fourthPanel;

        // editTitleBarLayout and searchTitleBarLayout
        public static final int titleBarId = R.id.editTitleBar;
        /**
         * editTextId and editImageViewId are looked up inside either title bar, both of which use
         * the same ids.
         */
        public static final int editTextId = R.id.editText;
        public static final int editImageViewId = R.id.editImage;

        // frameImageLayout
        public static final int imageViewId = R.id.imageView;

        // recyclerPageLayout and textLayout
        public static final int pageImageViewId = R.id.pageImageView;
        public static final int recyclerViewId = R.id.recyclerView;
        /**
         * subtitleTextId is R.id.subtitleTextView, which is distinct from subtitleText
         * (R.id.subtitleText) above.
         */
        public static final int titleTextId = R.id.titleTextView;
        public static final int subtitleTextId = R.id.subtitleTextView;
        public static final int textViewId = R.id.textView;
    }
}
