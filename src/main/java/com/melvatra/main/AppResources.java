/*
 * Gives the home tab's resource ids fixed Java names grouped by kind, so callers refer to them
 * through these holders instead of R. Each field reads the R field it copies by name, so renaming
 * or deleting a resource in XML stops this class from compiling until its line here is changed.
 * Group names do not always match their contents: ColorIds holds colours, but ConstantsHolder
 * holds drawables. Many families come in parallel Day and Night, or Light and Night, variants, and
 * the caller picks one by theme.
 */
package com.melvatra.main;

/**
 * Names for the home tab's resources, each equal to the R field of the resource kind it is used as
 * (StringIds and DimenIds are passed as layouts and drawables).
 */
public final class AppResources {

    /**
     * Private, so the class is never instantiated; it only groups the nested holders.
     */
    private AppResources() {
    }

    /** View ids. */
    public static final class Ids {
        /**
         * Each view id keeps exactly the name of its R.id field, so Ids.toolbar and R.id.toolbar
         * are the same value and can be used interchangeably.
         */
        public static final int backImage = R.id.backImage;
        public static final int bottomDivider = R.id.bottomDivider;
        public static final int clLeft = R.id.clLeft;
        public static final int closeImage = R.id.closeImage;
        public static final int clRight = R.id.clRight;
        public static final int container = R.id.container;
        public static final int coverImage = R.id.coverImage;
        /**
         * The detail panel's ids: seven ordinal slots from detailFirst to detailSeventh, four
         * rows, and a badge, icon, preview and thumbnail. detailPanel here is a view id, a
         * different value from Layouts.detailPanel, so the two must not be swapped.
         */
        public static final int detailBadge = R.id.detailBadge;
        public static final int detailFifth = R.id.detailFifth;
        public static final int detailFirst = R.id.detailFirst;
        public static final int detailFourth = R.id.detailFourth;
        public static final int detailIcon = R.id.detailIcon;
        public static final int detailPanel = R.id.detailPanel;
        public static final int detailPreview = R.id.detailPreview;
        public static final int detailRow1 = R.id.detailRow1;
        public static final int detailRow2 = R.id.detailRow2;
        public static final int detailRow3 = R.id.detailRow3;
        public static final int detailRow4 = R.id.detailRow4;
        public static final int detailSecond = R.id.detailSecond;
        public static final int detailSeventh = R.id.detailSeventh;
        public static final int detailSixth = R.id.detailSixth;
        public static final int detailThird = R.id.detailThird;
        public static final int detailThumbnail = R.id.detailThumbnail;
        /**
         * A view id. Layouts.emptyImage shares the name but holds a layout, so the two must not be
         * mixed.
         */
        public static final int emptyImage = R.id.emptyImage;
        public static final int footerDivider = R.id.footerDivider;
        public static final int footerText = R.id.footerText;
        public static final int frameContainer = R.id.frameContainer;
        public static final int frameLayout = R.id.frameLayout;
        /**
         * Three frames named One to Three, separate from frameContainer and frameLayout above.
         */
        public static final int frameOne = R.id.frameOne;
        public static final int frameThree = R.id.frameThree;
        public static final int frameTwo = R.id.frameTwo;
        /**
         * A grid holder, its icon, and six cells named gridUnitOne to gridUnitSix.
         */
        public static final int gridContainer = R.id.gridContainer;
        public static final int gridIcon = R.id.gridIcon;
        public static final int gridUnitFive = R.id.gridUnitFive;
        public static final int gridUnitFour = R.id.gridUnitFour;
        public static final int gridUnitOne = R.id.gridUnitOne;
        public static final int gridUnitSix = R.id.gridUnitSix;
        public static final int gridUnitThree = R.id.gridUnitThree;
        public static final int gridUnitTwo = R.id.gridUnitTwo;
        public static final int iconView = R.id.iconView;
        /**
         * The id-prefixed family numbers with digits: three dividers, four scores, six sub-units
         * and four units. These are separate ids from the word-numbered unitOne to unitSix further
         * down.
         */
        public static final int idBottomFrame = R.id.idBottomFrame;
        public static final int idDivider1 = R.id.idDivider1;
        public static final int idDivider2 = R.id.idDivider2;
        public static final int idDivider3 = R.id.idDivider3;
        public static final int idFontText = R.id.idFontText;
        public static final int idFrame = R.id.idFrame;
        public static final int idHeaderLayout = R.id.idHeaderLayout;
        public static final int idIcon = R.id.idIcon;
        public static final int idImage = R.id.idImage;
        public static final int idLeftLayout = R.id.idLeftLayout;
        public static final int idMediumText = R.id.idMediumText;
        public static final int idRightLayout = R.id.idRightLayout;
        public static final int idScore1 = R.id.idScore1;
        public static final int idScore2 = R.id.idScore2;
        public static final int idScore3 = R.id.idScore3;
        public static final int idScore4 = R.id.idScore4;
        public static final int idScoreHeaderLayout = R.id.idScoreHeaderLayout;
        public static final int idScoreIcon = R.id.idScoreIcon;
        public static final int idStartView = R.id.idStartView;
        public static final int idSubUnit1 = R.id.idSubUnit1;
        public static final int idSubUnit2 = R.id.idSubUnit2;
        public static final int idSubUnit3 = R.id.idSubUnit3;
        public static final int idSubUnit4 = R.id.idSubUnit4;
        public static final int idSubUnit5 = R.id.idSubUnit5;
        public static final int idSubUnit6 = R.id.idSubUnit6;
        public static final int idTitleText = R.id.idTitleText;
        public static final int idUnit1 = R.id.idUnit1;
        public static final int idUnit2 = R.id.idUnit2;
        public static final int idUnit3 = R.id.idUnit3;
        public static final int idUnit4 = R.id.idUnit4;
        public static final int imageView = R.id.imageView;
        public static final int itemIcon = R.id.itemIcon;
        public static final int itemName = R.id.itemName;
        public static final int ivTag = R.id.ivTag;
        public static final int labelText = R.id.labelText;
        public static final int layoutPoint = R.id.layoutPoint;
        public static final int linearOne = R.id.linearOne;
        public static final int linearThree = R.id.linearThree;
        public static final int listLevel = R.id.listLevel;
        /**
         * Four separate ids for animation views.
         */
        public static final int lottieAnimation = R.id.lottieAnimation;
        public static final int lottieIcon = R.id.lottieIcon;
        public static final int lottieMessage = R.id.lottieMessage;
        public static final int lottieView = R.id.lottieView;
        public static final int overlay = R.id.overlay;
        public static final int pager = R.id.pager;
        /**
         * The only id here in snake_case; it still matches its R.id name exactly.
         */
        public static final int pop_anchor = R.id.pop_anchor;
        /**
         * progressBar, progressBarOne and progressBarTwo, plus a left and right pair, are five
         * distinct ids.
         */
        public static final int progressBar = R.id.progressBar;
        public static final int progressBarOne = R.id.progressBarOne;
        public static final int progressBarTwo = R.id.progressBarTwo;
        public static final int progressLeft = R.id.progressLeft;
        public static final int progressRight = R.id.progressRight;
        public static final int recyclerView = R.id.recyclerView;
        public static final int statusBar = R.id.statusBar;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subUnitImage = R.id.subUnitImage;
        public static final int targetProgress = R.id.targetProgress;
        public static final int text = R.id.text;
        public static final int textView = R.id.textView;
        public static final int titleImage = R.id.titleImage;
        public static final int titleItemIcon = R.id.titleItemIcon;
        public static final int titleItemLabel = R.id.titleItemLabel;
        public static final int titleItemSubtitle = R.id.titleItemSubtitle;
        public static final int titleItemTitle = R.id.titleItemTitle;
        public static final int titleText = R.id.titleText;
        public static final int titleView = R.id.titleView;
        public static final int toolbar = R.id.toolbar;
        public static final int tvScore = R.id.tvScore;
        /**
         * Six units numbered in words, not to be confused with idUnit1 to idUnit4 above.
         */
        public static final int unitFive = R.id.unitFive;
        public static final int unitFour = R.id.unitFour;
        public static final int unitOne = R.id.unitOne;
        public static final int unitSix = R.id.unitSix;
        public static final int unitThree = R.id.unitThree;
        public static final int unitTwo = R.id.unitTwo;
        /**
         * The view family: six word-numbered views, a left and right pair, a background, a page
         * and a stub.
         */
        public static final int viewBackground = R.id.viewBackground;
        public static final int viewFive = R.id.viewFive;
        public static final int viewFour = R.id.viewFour;
        public static final int viewLeft = R.id.viewLeft;
        public static final int viewOne = R.id.viewOne;
        public static final int viewPage = R.id.viewPage;
        public static final int viewRight = R.id.viewRight;
        public static final int viewSix = R.id.viewSix;
        public static final int viewStub = R.id.viewStub;
        public static final int viewThree = R.id.viewThree;
        public static final int viewTwo = R.id.viewTwo;
    }

    /** Layouts. */
    public static final class Layouts {
        /**
         * Each layout takes its file name without the main_ prefix and camel-cased, so
         * main_sub_unit_grid becomes subUnitGrid.
         */
        public static final int detailPanel = R.layout.main_detail_panel;
        public static final int emptyImage = R.layout.main_empty_image;
        public static final int homeTarget = R.layout.main_home_target;
        public static final int layoutItemImage = R.layout.main_layout_item_image;
        public static final int layoutUnitHeader = R.layout.main_layout_unit_header;
        public static final int layoutUnitScore = R.layout.main_layout_unit_score;
        public static final int linearProgress = R.layout.main_linear_progress;
        public static final int lottieItem = R.layout.main_lottie_item;
        public static final int pagerScreen = R.layout.main_pager_screen;
        public static final int placeholder = R.layout.main_placeholder;
        public static final int progressPage = R.layout.main_progress_page;
        public static final int recycler = R.layout.main_recycler;
        public static final int subUnitGrid = R.layout.main_sub_unit_grid;
        public static final int subUnitList = R.layout.main_sub_unit_list;
        public static final int textFrame = R.layout.main_text_frame;
        public static final int textItem = R.layout.main_text_item;
        public static final int titleBar = R.layout.main_title_bar;
        public static final int titleItem = R.layout.main_title_item;
    }

    /** Layouts of list items and the mine tab. */
    public static final class StringIds {
        /**
         * These names follow no single pattern. fragment_mine keeps a file name that has no main_
         * prefix, ITEM_LAYOUT is written in constant style for main_today_clock_item, and the
         * other two drop the prefix.
         */
        public static final int fragment_mine = R.layout.fragment_mine;
        public static final int homeMenuItemLayout = R.layout.main_home_menu_item;
        public static final int ITEM_LAYOUT = R.layout.main_today_clock_item;
        public static final int itemTargetProgress = R.layout.main_item_target_progress;
    }

    /** Colours. */
    public static final class ColorIds {
        /**
         * Most colours drop main_ and camel-case the rest. highlightColor reads a colour with no
         * main_ prefix, and scoreColor maps to main_score.
         */
        public static final int darkCompleteColor = R.color.main_dark_complete;
        public static final int highlightColor = R.color.highlightColor;
        public static final int lightCompleteColor = R.color.main_light_complete;
        /**
         * Day and Night pair: a caller chooses between the two by the active theme.
         */
        public static final int progressBackgroundDay = R.color.main_progress_background_day;
        public static final int progressBackgroundNight = R.color.main_progress_background_night;
        /**
         * score101 to score103 line up by number with bgPoint101 to bgPoint103 and progress101 to
         * progress103 in ConstantsHolder, just as scoreDefault lines up with bgPointDefault.
         */
        public static final int score101 = R.color.main_score_101;
        public static final int score102 = R.color.main_score_102;
        public static final int score103 = R.color.main_score_103;
        public static final int scoreColor = R.color.main_score;
        public static final int scoreDefault = R.color.main_score_default;
        /**
         * Pairs by name with bgPointNotDoingDay and bgPointNotDoingNight, and with
         * icTagNotDoingDay and icTagNotDoingNight.
         */
        public static final int scoreNotDoingDay = R.color.main_score_not_doing_day;
        public static final int scoreNotDoingNight = R.color.main_score_not_doing_night;
        public static final int titleColor = R.color.main_title;
    }

    /** Icons and pictures. */
    public static final class DimenIds {
        /**
         * Drawables, despite the class name.
         */
        public static final int backIcon = R.drawable.main_back_icon;
        /**
         * bg, blur and score each come in a Light and a Night set numbered 0 to 3, so the same
         * index picks the matching picture in either theme. wordIcon has a single set numbered 0
         * to 3.
         */
        public static final int bgLight0 = R.drawable.main_bg_light0;
        public static final int bgLight1 = R.drawable.main_bg_light1;
        public static final int bgLight2 = R.drawable.main_bg_light2;
        public static final int bgLight3 = R.drawable.main_bg_light3;
        public static final int bgNight0 = R.drawable.main_bg_night0;
        public static final int bgNight1 = R.drawable.main_bg_night1;
        public static final int bgNight2 = R.drawable.main_bg_night2;
        public static final int bgNight3 = R.drawable.main_bg_night3;
        public static final int blurLight0 = R.drawable.main_blur_light0;
        public static final int blurLight1 = R.drawable.main_blur_light1;
        public static final int blurLight2 = R.drawable.main_blur_light2;
        public static final int blurLight3 = R.drawable.main_blur_light3;
        public static final int blurNight0 = R.drawable.main_blur_night0;
        public static final int blurNight1 = R.drawable.main_blur_night1;
        public static final int blurNight2 = R.drawable.main_blur_night2;
        public static final int blurNight3 = R.drawable.main_blur_night3;
        /**
         * completeIcon and completeTodayIcon have one version each, while the incomplete icon
         * comes in dark and light versions, named like darkCompleteColor and lightCompleteColor.
         */
        public static final int completeIcon = R.drawable.main_complete_icon;
        public static final int completeTodayIcon = R.drawable.main_complete_today_icon;
        public static final int darkIncompleteIcon = R.drawable.main_dark_incomplete_icon;
        /**
         * icTag has a single version, while its NotDoing form has Day and Night versions.
         */
        public static final int icTag = R.drawable.main_ic_tag;
        public static final int icTagNotDoingDay = R.drawable.main_ic_tag_not_doing_day;
        public static final int icTagNotDoingNight = R.drawable.main_ic_tag_not_doing_night;
        public static final int lightIncompleteIcon = R.drawable.main_light_incomplete_icon;
        public static final int scoreLight0 = R.drawable.main_score_light0;
        public static final int scoreLight1 = R.drawable.main_score_light1;
        public static final int scoreLight2 = R.drawable.main_score_light2;
        public static final int scoreLight3 = R.drawable.main_score_light3;
        public static final int scoreNight0 = R.drawable.main_score_night0;
        public static final int scoreNight1 = R.drawable.main_score_night1;
        public static final int scoreNight2 = R.drawable.main_score_night2;
        public static final int scoreNight3 = R.drawable.main_score_night3;
        /**
         * A single version with no theme variants.
         */
        public static final int updateIcon = R.drawable.main_update_icon;
        public static final int wordIcon0 = R.drawable.main_word_icon0;
        public static final int wordIcon1 = R.drawable.main_word_icon1;
        public static final int wordIcon2 = R.drawable.main_word_icon2;
        public static final int wordIcon3 = R.drawable.main_word_icon3;
    }

    /** Progress bar fills and point backgrounds. */
    public static final class ConstantsHolder {
        /**
         * Point backgrounds for 101 to 103 and a default have one version each; only the NotDoing
         * form has Day and Night versions.
         */
        public static final int bgPoint101 = R.drawable.main_bg_point_101;
        public static final int bgPoint102 = R.drawable.main_bg_point_102;
        public static final int bgPoint103 = R.drawable.main_bg_point_103;
        public static final int bgPointDefault = R.drawable.main_bg_point_default;
        public static final int bgPointNotDoingDay = R.drawable.main_bg_point_not_doing_day;
        public static final int bgPointNotDoingNight = R.drawable.main_bg_point_not_doing_night;
        /**
         * The only drawable here outside the point and progress families.
         */
        public static final int emptyBackground = R.drawable.main_empty_background;
        /**
         * Set 101 has a fill and an End piece in Day and Night, and no Start piece.
         */
        public static final int progress101Day = R.drawable.main_progress_101_day;
        public static final int progress101EndDay = R.drawable.main_progress_101_end_day;
        public static final int progress101EndNight = R.drawable.main_progress_101_end_night;
        public static final int progress101Night = R.drawable.main_progress_101_night;
        /**
         * Sets 102 and 103 each have a fill, a Start piece and an End piece, each in Day and
         * Night.
         */
        public static final int progress102Day = R.drawable.main_progress_102_day;
        public static final int progress102EndDay = R.drawable.main_progress_102_end_day;
        public static final int progress102EndNight = R.drawable.main_progress_102_end_night;
        public static final int progress102Night = R.drawable.main_progress_102_night;
        public static final int progress102StartDay = R.drawable.main_progress_102_start_day;
        public static final int progress102StartNight = R.drawable.main_progress_102_start_night;
        public static final int progress103Day = R.drawable.main_progress_103_day;
        public static final int progress103EndDay = R.drawable.main_progress_103_end_day;
        public static final int progress103EndNight = R.drawable.main_progress_103_end_night;
        public static final int progress103Night = R.drawable.main_progress_103_night;
        public static final int progress103StartDay = R.drawable.main_progress_103_start_day;
        public static final int progress103StartNight = R.drawable.main_progress_103_start_night;
        /**
         * Set 104 has only Start pieces here, in Day and Night.
         */
        public static final int progress104StartDay = R.drawable.main_progress_104_start_day;
        public static final int progress104StartNight = R.drawable.main_progress_104_start_night;
        /**
         * The default fill in Day and Night, with no Start or End pieces.
         */
        public static final int progressDefaultDay = R.drawable.main_progress_default_day;
        public static final int progressDefaultNight = R.drawable.main_progress_default_night;
    }
}
