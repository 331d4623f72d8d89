/*
 * Holds the app's resource ids as int constants, one nested class per resource kind (array, attr,
 * bool, color, dimen, drawable, id, integer, string). There is no code and no state, only literal
 * values. Each field carries the support annotation for its kind, such as @ColorRes or @StringRes,
 * so lint can report a value passed where a different kind is expected. Because every field is
 * static final and set from a literal, javac copies the number into each class that reads it, so
 * changing a value here only takes effect in callers once they are recompiled. The same simple
 * name can exist in several nested classes with different numbers, so the class prefix decides
 * which resource is read.
 */
package com.garvoza.client.personal;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Contains nothing but nested constant holders, so there is no initialization order to respect.
 * Each field is a compile-time constant, which means it can be used where Java demands one, such
 * as a switch case label or an annotation argument. Reordering declarations changes nothing at
 * runtime because lookups go by number, but renaming or removing a field breaks every source file
 * that names it.
 */
public final class R2 {
    /**
     * Holds the single array resource id. Which reader fits depends on how the array resource is
     * defined: Resources.getStringArray for string items, getIntArray for integer items, or
     * obtainTypedArray for mixed items. A TypedArray from obtainTypedArray must be recycled after
     * use.
     */
    public static final class array {
        /**
         * The number 2131623936 is the id of the array, not its length or contents. The items are
         * whatever the resource table holds for that id when the app runs, so editing the array's
         * items does not require touching this line.
         */
        @ArrayRes
        public static final int city_all = 2131623936;
    }

    /**
     * Holds ids of theme attributes rather than ids of values. An attribute id is resolved through
     * the current theme, for example with Theme.resolveAttribute or
     * Context.obtainStyledAttributes, and the result can change from theme to theme. Passing one
     * of these to Resources.getColor or getDimension does not read the theme's value, because
     * those calls expect a value resource id. All numbers in this class lie between 2130771968
     * (drawerArrowStyle) and 2130772363 (ucrop_show_frame). That range does not overlap any other
     * nested class here, which helps identify a wrongly typed id seen in a log.
     */
    public static final class attr {
        /**
         * Fields are declared in name order, not in number order, so neighbouring lines need not
         * hold neighbouring numbers. For example, actionBarDivider is 2130772038 and
         * actionBarItemBackground is 2130772039, but actionBarPopupTheme, declared right after
         * them, is 2130772032. Code must never compute one attribute id from another by adding an
         * offset.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772038;
        @AttrRes
        public static final int actionBarItemBackground = 2130772039;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772032;
        @AttrRes
        public static final int actionBarSize = 2130772037;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772034;
        @AttrRes
        public static final int actionBarStyle = 2130772033;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772028;
        @AttrRes
        public static final int actionBarTabStyle = 2130772027;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772029;
        @AttrRes
        public static final int actionBarTheme = 2130772035;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772036;
        @AttrRes
        public static final int actionButtonStyle = 2130772065;
        @AttrRes
        public static final int actionDropDownStyle = 2130772061;
        @AttrRes
        public static final int actionLayout = 2130772190;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772040;
        @AttrRes
        public static final int actionMenuTextColor = 2130772041;
        @AttrRes
        public static final int actionModeBackground = 2130772044;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772043;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772046;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772048;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772047;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772052;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772049;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772054;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772050;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772051;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772045;
        @AttrRes
        public static final int actionModeStyle = 2130772042;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772053;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772030;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772031;
        @AttrRes
        public static final int actionProviderClass = 2130772192;
        @AttrRes
        public static final int actionViewClass = 2130772191;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772073;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772109;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772110;
        @AttrRes
        public static final int alertDialogStyle = 2130772108;
        @AttrRes
        public static final int alertDialogTheme = 2130772111;
        @AttrRes
        public static final int allowStacking = 2130772133;
        /**
         * The number is an attribute id like every other field in this class; it is not an alpha
         * level. The alpha value comes from resolving this attribute against a theme or a styled
         * attribute set.
         */
        @AttrRes
        public static final int alpha = 2130772153;
        @AttrRes
        public static final int arrowHeadLength = 2130772171;
        @AttrRes
        public static final int arrowShaftLength = 2130772172;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772116;
        /**
         * Background, backgroundSplit and backgroundStacked are declared in a row, but their
         * numbers run 2130771980, 2130771982, 2130771981. This is another case where name order
         * and number order differ.
         */
        @AttrRes
        public static final int background = 2130771980;
        @AttrRes
        public static final int backgroundSplit = 2130771982;
        @AttrRes
        public static final int backgroundStacked = 2130771981;
        @AttrRes
        public static final int backgroundTint = 2130772346;
        @AttrRes
        public static final int backgroundTintMode = 2130772347;
        @AttrRes
        public static final int barLength = 2130772173;
        @AttrRes
        public static final int behavior_autoHide = 2130772184;
        @AttrRes
        public static final int behavior_hideable = 2130772131;
        @AttrRes
        public static final int behavior_overlapTop = 2130772245;
        @AttrRes
        public static final int behavior_peekHeight = 2130772130;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772132;
        @AttrRes
        public static final int borderWidth = 2130772182;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772070;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772164;
        @AttrRes
        public static final int bottomSheetStyle = 2130772165;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772067;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772114;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772115;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772113;
        @AttrRes
        public static final int buttonBarStyle = 2130772066;
        @AttrRes
        public static final int buttonGravity = 2130772335;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772001;
        @AttrRes
        public static final int buttonStyle = 2130772117;
        @AttrRes
        public static final int buttonStyleSmall = 2130772118;
        @AttrRes
        public static final int buttonTint = 2130772154;
        @AttrRes
        public static final int buttonTintMode = 2130772155;
        @AttrRes
        public static final int checkboxStyle = 2130772119;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772120;
        @AttrRes
        public static final int closeIcon = 2130772250;
        @AttrRes
        public static final int closeItemLayout = 2130771998;
        @AttrRes
        public static final int collapseContentDescription = 2130772337;
        @AttrRes
        public static final int collapseIcon = 2130772336;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772148;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772142;
        /**
         * This field is named color inside the attr class and must not be confused with the nested
         * class R2.color. Inside R2.attr the simple name color refers to this int field, so code
         * in that scope has to write R2.color to reach the colour constants.
         */
        @AttrRes
        public static final int color = 2130772167;
        /**
         * R2.attr.colorAccent is 2130772100, while R2.color.colorAccent is 2131558430. They are
         * different resources that share a name. The attribute must be resolved through a theme,
         * while the colour can be read directly with ContextCompat.getColor. Handing this
         * attribute id to getColor makes lint flag it, and at runtime the lookup fails because no
         * colour resource has that number.
         */
        @AttrRes
        public static final int colorAccent = 2130772100;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772107;
        @AttrRes
        public static final int colorButtonNormal = 2130772104;
        @AttrRes
        public static final int colorControlActivated = 2130772102;
        @AttrRes
        public static final int colorControlHighlight = 2130772103;
        @AttrRes
        public static final int colorControlNormal = 2130772101;
        /**
         * Same split as colorAccent. This attribute is 2130772098, while the colour resource
         * R2.color.colorPrimary is 2131558431. Pick the one that matches the reader being called.
         */
        @AttrRes
        public static final int colorPrimary = 2130772098;
        /**
         * This attribute is 2130772099, while R2.color.colorPrimaryDark is 2131558432. The two are
         * not interchangeable even though the names match.
         */
        @AttrRes
        public static final int colorPrimaryDark = 2130772099;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772105;
        @AttrRes
        public static final int commitIcon = 2130772255;
        @AttrRes
        public static final int contentInsetEnd = 2130771991;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130771995;
        @AttrRes
        public static final int contentInsetLeft = 2130771992;
        @AttrRes
        public static final int contentInsetRight = 2130771993;
        @AttrRes
        public static final int contentInsetStart = 2130771990;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130771994;
        @AttrRes
        public static final int contentScrim = 2130772143;
        @AttrRes
        public static final int controlBackground = 2130772106;
        @AttrRes
        public static final int counterEnabled = 2130772315;
        @AttrRes
        public static final int counterMaxLength = 2130772316;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772318;
        @AttrRes
        public static final int counterTextAppearance = 2130772317;
        @AttrRes
        public static final int customNavigationLayout = 2130771983;
        @AttrRes
        public static final int defaultQueryHint = 2130772249;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772059;
        @AttrRes
        public static final int dialogTheme = 2130772058;
        @AttrRes
        public static final int displayOptions = 2130771973;
        @AttrRes
        public static final int divider = 2130771979;
        @AttrRes
        public static final int dividerHorizontal = 2130772072;
        @AttrRes
        public static final int dividerPadding = 2130772188;
        @AttrRes
        public static final int dividerVertical = 2130772071;
        @AttrRes
        public static final int drawableSize = 2130772169;
        @AttrRes
        public static final int drawerArrowStyle = 2130771968;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772090;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772062;
        @AttrRes
        public static final int editTextBackground = 2130772079;
        @AttrRes
        public static final int editTextColor = 2130772078;
        @AttrRes
        public static final int editTextStyle = 2130772121;
        /**
         * Attributes with numeric-looking names, such as el_duration, counterMaxLength, max,
         * spanCount and starCount, still hold only an attribute id here. The actual duration,
         * length or count is read from the attribute set or theme at runtime. Writing a number
         * into one of these fields would point it at a different attribute instead of changing a
         * setting.
         */
        @AttrRes
        public static final int el_duration = 2130772175;
        @AttrRes
        public static final int el_expanded = 2130772176;
        @AttrRes
        public static final int el_translate_children = 2130772177;
        @AttrRes
        public static final int elevation = 2130771996;
        @AttrRes
        public static final int emptyView = 2130772197;
        @AttrRes
        public static final int errorEnabled = 2130772313;
        @AttrRes
        public static final int errorTextAppearance = 2130772314;
        @AttrRes
        public static final int errorView = 2130772196;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772000;
        @AttrRes
        public static final int expanded = 2130772007;
        @AttrRes
        public static final int expandedTitleGravity = 2130772149;
        @AttrRes
        public static final int expandedTitleMargin = 2130772136;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772140;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772139;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772137;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772138;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772141;
        @AttrRes
        public static final int fabSize = 2130772180;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772185;
        @AttrRes
        public static final int gapBetweenBars = 2130772170;
        @AttrRes
        public static final int goIcon = 2130772251;
        @AttrRes
        public static final int headerLayout = 2130772204;
        /**
         * The attribute id for height is 2130771969, one of the lowest in this class. It is
         * unrelated to any dimen resource with a similar name, such as R2.dimen.def_height
         * (2131296346), which is read with the dimen getters.
         */
        @AttrRes
        public static final int height = 2130771969;
        @AttrRes
        public static final int hideOnContentScroll = 2130771989;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772319;
        @AttrRes
        public static final int hintEnabled = 2130772312;
        @AttrRes
        public static final int hintTextAppearance = 2130772311;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772064;
        @AttrRes
        public static final int homeLayout = 2130771984;
        /**
         * R2.attr.icon is 2130771977, while R2.id.icon is 2131689566. The attribute is resolved
         * against a theme or a styled attribute set, while the id names a view for findViewById.
         * Using one in place of the other silently finds nothing rather than failing to compile,
         * because both are plain ints.
         */
        @AttrRes
        public static final int icon = 2130771977;
        @AttrRes
        public static final int iconifiedByDefault = 2130772247;
        @AttrRes
        public static final int imageButtonStyle = 2130772080;
        @AttrRes
        public static final int imv_border_color = 2130772135;
        @AttrRes
        public static final int imv_border_width = 2130772134;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130771986;
        @AttrRes
        public static final int initialActivityCount = 2130771999;
        @AttrRes
        public static final int insetForeground = 2130772244;
        @AttrRes
        public static final int ios = 2130772261;
        @AttrRes
        public static final int isIndicator = 2130772221;
        @AttrRes
        public static final int isLightTheme = 2130771970;
        @AttrRes
        public static final int itemBackground = 2130772202;
        @AttrRes
        public static final int itemIconTint = 2130772200;
        @AttrRes
        public static final int itemPadding = 2130771988;
        @AttrRes
        public static final int itemTextAppearance = 2130772203;
        @AttrRes
        public static final int itemTextColor = 2130772201;
        @AttrRes
        public static final int keylines = 2130772156;
        @AttrRes
        public static final int kswAnimationDuration = 2130772278;
        @AttrRes
        public static final int kswAutoAdjustTextPosition = 2130772283;
        @AttrRes
        public static final int kswBackColor = 2130772275;
        @AttrRes
        public static final int kswBackDrawable = 2130772274;
        @AttrRes
        public static final int kswBackMeasureRatio = 2130772277;
        @AttrRes
        public static final int kswBackRadius = 2130772273;
        @AttrRes
        public static final int kswFadeBack = 2130772276;
        @AttrRes
        public static final int kswTextMarginH = 2130772282;
        @AttrRes
        public static final int kswTextOff = 2130772281;
        @AttrRes
        public static final int kswTextOn = 2130772280;
        @AttrRes
        public static final int kswThumbColor = 2130772264;
        @AttrRes
        public static final int kswThumbDrawable = 2130772263;
        @AttrRes
        public static final int kswThumbHeight = 2130772271;
        @AttrRes
        public static final int kswThumbMargin = 2130772265;
        @AttrRes
        public static final int kswThumbMarginBottom = 2130772267;
        @AttrRes
        public static final int kswThumbMarginLeft = 2130772268;
        @AttrRes
        public static final int kswThumbMarginRight = 2130772269;
        @AttrRes
        public static final int kswThumbMarginTop = 2130772266;
        @AttrRes
        public static final int kswThumbRadius = 2130772272;
        @AttrRes
        public static final int kswThumbWidth = 2130772270;
        @AttrRes
        public static final int kswTintColor = 2130772279;
        /**
         * The attribute named layout (2130772246) is not a layout resource id. A layout reference
         * would come from resolving this attribute, and there is no layout nested class in this
         * holder.
         */
        @AttrRes
        public static final int layout = 2130772246;
        @AttrRes
        public static final int layoutManager = 2130772225;
        @AttrRes
        public static final int layout_anchor = 2130772159;
        @AttrRes
        public static final int layout_anchorGravity = 2130772161;
        @AttrRes
        public static final int layout_behavior = 2130772158;
        @AttrRes
        public static final int layout_collapseMode = 2130772151;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772152;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772163;
        @AttrRes
        public static final int layout_expandable = 2130772178;
        @AttrRes
        public static final int layout_insetEdge = 2130772162;
        @AttrRes
        public static final int layout_keyline = 2130772160;
        @AttrRes
        public static final int layout_scrollFlags = 2130772010;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772011;
        @AttrRes
        public static final int leftSwipe = 2130772262;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772097;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772060;
        @AttrRes
        public static final int listItemLayout = 2130772005;
        @AttrRes
        public static final int listLayout = 2130772002;
        @AttrRes
        public static final int listMenuViewStyle = 2130772129;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772091;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772085;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772087;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772086;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772088;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772089;
        @AttrRes
        public static final int loadingView = 2130772195;
        @AttrRes
        public static final int logo = 2130771978;
        @AttrRes
        public static final int logoDescription = 2130772340;
        /**
         * As with other attribute ids, 2130772206 identifies the attribute named max; the maximum
         * itself is whatever value a style or XML attribute set supplies for it.
         */
        @AttrRes
        public static final int max = 2130772206;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772259;
        @AttrRes
        public static final int maxButtonHeight = 2130772334;
        @AttrRes
        public static final int measureWithLargestChild = 2130772186;
        @AttrRes
        public static final int menu = 2130772199;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772003;
        @AttrRes
        public static final int navigationContentDescription = 2130772339;
        @AttrRes
        public static final int navigationIcon = 2130772338;
        @AttrRes
        public static final int navigationMode = 2130771972;
        @AttrRes
        public static final int numberProgressBarStyle = 2130772325;
        @AttrRes
        public static final int otherView = 2130772198;
        @AttrRes
        public static final int overlapAnchor = 2130772214;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130772223;
        @AttrRes
        public static final int paddingEnd = 2130772344;
        @AttrRes
        public static final int paddingStart = 2130772343;
        @AttrRes
        public static final int paddingTopNoTitle = 2130772224;
        @AttrRes
        public static final int panelBackground = 2130772094;
        @AttrRes
        public static final int panelMenuListTheme = 2130772096;
        @AttrRes
        public static final int panelMenuListWidth = 2130772095;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130772322;
        @AttrRes
        public static final int passwordToggleDrawable = 2130772321;
        @AttrRes
        public static final int passwordToggleEnabled = 2130772320;
        @AttrRes
        public static final int passwordToggleTint = 2130772323;
        @AttrRes
        public static final int passwordToggleTintMode = 2130772324;
        @AttrRes
        public static final int popupMenuStyle = 2130772076;
        @AttrRes
        public static final int popupTheme = 2130771997;
        @AttrRes
        public static final int popupWindowStyle = 2130772077;
        @AttrRes
        public static final int preserveIconSpacing = 2130772193;
        @AttrRes
        public static final int pressedTranslationZ = 2130772181;
        @AttrRes
        public static final int progress = 2130772205;
        @AttrRes
        public static final int progressBarPadding = 2130771987;
        @AttrRes
        public static final int progressBarStyle = 2130771985;
        @AttrRes
        public static final int progress_reached_bar_height = 2130772209;
        @AttrRes
        public static final int progress_reached_color = 2130772208;
        @AttrRes
        public static final int progress_text_color = 2130772212;
        @AttrRes
        public static final int progress_text_offset = 2130772213;
        @AttrRes
        public static final int progress_text_size = 2130772211;
        @AttrRes
        public static final int progress_unreached_bar_height = 2130772210;
        @AttrRes
        public static final int progress_unreached_color = 2130772207;
        @AttrRes
        public static final int queryBackground = 2130772257;
        @AttrRes
        public static final int queryHint = 2130772248;
        @AttrRes
        public static final int radioButtonStyle = 2130772122;
        @AttrRes
        public static final int ratingBarStyle = 2130772123;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772124;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772125;
        @AttrRes
        public static final int reverseLayout = 2130772227;
        @AttrRes
        public static final int rippleColor = 2130772179;
        @AttrRes
        public static final int rsv_innerAnimDuration = 2130772240;
        @AttrRes
        public static final int rsv_innerCircleColor = 2130772238;
        @AttrRes
        public static final int rsv_innerSize = 2130772239;
        @AttrRes
        public static final int rsv_outAnimDuration = 2130772243;
        @AttrRes
        public static final int rsv_outCircleColor = 2130772241;
        @AttrRes
        public static final int rsv_outSize = 2130772242;
        @AttrRes
        public static final int rvb_autoPlaying = 2130772237;
        @AttrRes
        public static final int rvb_indicatorGravity = 2130772236;
        @AttrRes
        public static final int rvb_indicatorMargin = 2130772235;
        @AttrRes
        public static final int rvb_indicatorSelectedSrc = 2130772231;
        @AttrRes
        public static final int rvb_indicatorSize = 2130772233;
        @AttrRes
        public static final int rvb_indicatorSpace = 2130772234;
        @AttrRes
        public static final int rvb_indicatorUnselectedSrc = 2130772232;
        @AttrRes
        public static final int rvb_interval = 2130772229;
        @AttrRes
        public static final int rvb_showIndicator = 2130772230;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772147;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772146;
        @AttrRes
        public static final int searchHintIcon = 2130772253;
        @AttrRes
        public static final int searchIcon = 2130772252;
        @AttrRes
        public static final int searchViewStyle = 2130772084;
        @AttrRes
        public static final int seekBarStyle = 2130772126;
        @AttrRes
        public static final int selectableItemBackground = 2130772068;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772069;
        @AttrRes
        public static final int showAsAction = 2130772189;
        @AttrRes
        public static final int showDividers = 2130772187;
        @AttrRes
        public static final int showText = 2130772294;
        /**
         * R2.attr.showTitle is 2130772006, while R2.id.showTitle is 2131689500. The id form names
         * a view or an option entry, and the attribute form is resolved through styled attributes,
         * so the two lookups go to different tables.
         */
        @AttrRes
        public static final int showTitle = 2130772006;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772004;
        @AttrRes
        public static final int spanCount = 2130772226;
        @AttrRes
        public static final int spinBars = 2130772168;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772063;
        @AttrRes
        public static final int spinnerStyle = 2130772127;
        @AttrRes
        public static final int splitTrack = 2130772293;
        @AttrRes
        public static final int srcCompat = 2130772012;
        @AttrRes
        public static final int stackFromEnd = 2130772228;
        @AttrRes
        public static final int starCount = 2130772218;
        @AttrRes
        public static final int starDistance = 2130772216;
        @AttrRes
        public static final int starEmpty = 2130772219;
        @AttrRes
        public static final int starFill = 2130772220;
        @AttrRes
        public static final int starSize = 2130772217;
        @AttrRes
        public static final int state_above_anchor = 2130772215;
        @AttrRes
        public static final int state_collapsed = 2130772008;
        @AttrRes
        public static final int state_collapsible = 2130772009;
        @AttrRes
        public static final int statusBarBackground = 2130772157;
        @AttrRes
        public static final int statusBarScrim = 2130772144;
        @AttrRes
        public static final int stepSize = 2130772222;
        @AttrRes
        public static final int subMenuArrow = 2130772194;
        @AttrRes
        public static final int submitBackground = 2130772258;
        @AttrRes
        public static final int subtitle = 2130771974;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772327;
        @AttrRes
        public static final int subtitleTextColor = 2130772342;
        @AttrRes
        public static final int subtitleTextStyle = 2130771976;
        @AttrRes
        public static final int suggestionRowLayout = 2130772256;
        @AttrRes
        public static final int swipeEnable = 2130772260;
        @AttrRes
        public static final int switchMinWidth = 2130772291;
        @AttrRes
        public static final int switchPadding = 2130772292;
        @AttrRes
        public static final int switchStyle = 2130772128;
        @AttrRes
        public static final int switchTextAppearance = 2130772290;
        @AttrRes
        public static final int tabBackground = 2130772298;
        @AttrRes
        public static final int tabContentStart = 2130772297;
        @AttrRes
        public static final int tabGravity = 2130772300;
        @AttrRes
        public static final int tabIndicatorColor = 2130772295;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772296;
        @AttrRes
        public static final int tabMaxWidth = 2130772302;
        @AttrRes
        public static final int tabMinWidth = 2130772301;
        /**
         * R2.attr.tabMode (2130772299) and R2.id.tabMode (2131689494) share a name only. Code that
         * reads the tab mode from styled attributes needs the attr one.
         */
        @AttrRes
        public static final int tabMode = 2130772299;
        @AttrRes
        public static final int tabPadding = 2130772310;
        @AttrRes
        public static final int tabPaddingBottom = 2130772309;
        @AttrRes
        public static final int tabPaddingEnd = 2130772308;
        @AttrRes
        public static final int tabPaddingStart = 2130772306;
        @AttrRes
        public static final int tabPaddingTop = 2130772307;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772305;
        @AttrRes
        public static final int tabTextAppearance = 2130772303;
        @AttrRes
        public static final int tabTextColor = 2130772304;
        @AttrRes
        public static final int textAllCaps = 2130772016;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772055;
        @AttrRes
        public static final int textAppearanceListItem = 2130772092;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772093;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772057;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772082;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772081;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772056;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772112;
        @AttrRes
        public static final int textColorError = 2130772166;
        @AttrRes
        public static final int textColorSearchUrl = 2130772083;
        /**
         * Theme here is an attribute id (2130772345). Applying a theme to a context needs a style
         * resource id, which is a different kind and is not among the nested classes in this
         * holder.
         */
        @AttrRes
        public static final int theme = 2130772345;
        @AttrRes
        public static final int thickness = 2130772174;
        @AttrRes
        public static final int thumbTextPadding = 2130772289;
        @AttrRes
        public static final int thumbTint = 2130772284;
        @AttrRes
        public static final int thumbTintMode = 2130772285;
        @AttrRes
        public static final int tickMark = 2130772013;
        @AttrRes
        public static final int tickMarkTint = 2130772014;
        @AttrRes
        public static final int tickMarkTintMode = 2130772015;
        /**
         * R2.attr.title is 2130771971, while R2.id.title is 2131689567. A view lookup by id needs
         * the id form, and reading a title from styled attributes needs this one.
         */
        @AttrRes
        public static final int title = 2130771971;
        @AttrRes
        public static final int titleEnabled = 2130772150;
        /**
         * titleMargin (2130772328) and titleMargins (2130772333) differ by one letter but are
         * separate attributes. A typo between them compiles cleanly and reads the other attribute.
         */
        @AttrRes
        public static final int titleMargin = 2130772328;
        @AttrRes
        public static final int titleMarginBottom = 2130772332;
        @AttrRes
        public static final int titleMarginEnd = 2130772330;
        @AttrRes
        public static final int titleMarginStart = 2130772329;
        @AttrRes
        public static final int titleMarginTop = 2130772331;
        /**
         * The plural form is declared after titleMarginTop in name order, yet its number,
         * 2130772333, is the highest of the title margin group. This again shows that names do not
         * predict values.
         */
        @AttrRes
        public static final int titleMargins = 2130772333;
        @AttrRes
        public static final int titleTextAppearance = 2130772326;
        @AttrRes
        public static final int titleTextColor = 2130772341;
        @AttrRes
        public static final int titleTextStyle = 2130771975;
        @AttrRes
        public static final int toolbarId = 2130772145;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772075;
        @AttrRes
        public static final int toolbarStyle = 2130772074;
        @AttrRes
        public static final int track = 2130772286;
        @AttrRes
        public static final int trackTint = 2130772287;
        @AttrRes
        public static final int trackTintMode = 2130772288;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130772348;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130772349;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130772350;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130772351;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130772352;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130772354;
        @AttrRes
        public static final int ucrop_dimmed_color = 2130772355;
        @AttrRes
        public static final int ucrop_frame_color = 2130772362;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130772361;
        @AttrRes
        public static final int ucrop_grid_color = 2130772357;
        @AttrRes
        public static final int ucrop_grid_column_count = 2130772359;
        @AttrRes
        public static final int ucrop_grid_row_count = 2130772358;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130772356;
        @AttrRes
        public static final int ucrop_show_frame = 2130772363;
        @AttrRes
        public static final int ucrop_show_grid = 2130772360;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130772353;
        @AttrRes
        public static final int useCompatPadding = 2130772183;
        @AttrRes
        public static final int voiceIcon = 2130772254;
        @AttrRes
        public static final int windowActionBar = 2130772017;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772019;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772020;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772024;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772022;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772021;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772023;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772025;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772026;
        /**
         * Last attribute in name order. Its number, 2130772018, is far below the class maximum of
         * 2130772363, so the last declared field is not the largest id.
         */
        @AttrRes
        public static final int windowNoTitle = 2130772018;
    }

    /**
     * Holds exactly five boolean resource ids, numbered 2131427328 through 2131427332.
     * Resources.getBoolean returns the value that matches the current configuration, so the same
     * id can yield true on one screen size or orientation and false on another. A caller that
     * caches the result across configuration changes can therefore hold a stale value.
     */
    public static final class bool {
        /**
         * This is the lowest bool id, 2131427328. The remaining four follow in steps of one, and
         * in this class the name order happens to match the number order.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131427328;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131427329;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131427330;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131427331;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427332;
    }

    /**
     * Holds colour resource ids, numbered from 2131558400 to 2131558535. ContextCompat.getColor
     * turns one into an ARGB int using the context's theme, and ContextCompat.getColorStateList is
     * needed for entries defined as state lists, because getColor on a state list returns only its
     * default colour. Unlike R2.attr ids, these read a fixed resource rather than a theme
     * attribute.
     */
    public static final class color {
        /**
         * Underscore-prefixed names sort first because '_' comes before lowercase letters. Their
         * numbers do not follow that order: __picker_black_40 is 2131558402, while
         * __picker_common_primary, declared next, is 2131558400.
         */
        @ColorRes
        public static final int __picker_black_40 = 2131558402;
        @ColorRes
        public static final int __picker_common_primary = 2131558400;
        @ColorRes
        public static final int __picker_crop_status_bg = 2131558403;
        @ColorRes
        public static final int __picker_crop_toolbar_bg = 2131558404;
        @ColorRes
        public static final int __picker_item_photo_border_n = 2131558405;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 2131558406;
        @ColorRes
        public static final int __picker_pager_bg = 2131558407;
        @ColorRes
        public static final int __picker_selected_bg = 2131558408;
        @ColorRes
        public static final int __picker_text_120 = 2131558409;
        @ColorRes
        public static final int __picker_text_40 = 2131558410;
        @ColorRes
        public static final int __picker_text_80 = 2131558411;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558505;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558506;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131558507;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131558508;
        @ColorRes
        public static final int abc_color_highlight_material = 2131558509;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131558510;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131558511;
        /**
         * Fields with the same prefix are not numbered as one block. This abc_ entry is
         * 2131558412, while the abc_ entries around it are in the 2131558505 to 2131558525 range,
         * so prefix grouping says nothing about numbering.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131558412;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558512;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558513;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131558514;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131558515;
        /**
         * abc_search_url_text is 2131558516, but its _normal, _pressed and _selected siblings are
         * 2131558413, 2131558414 and 2131558415. They are four independent resources, and changing
         * one field does not affect the others.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131558516;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131558413;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131558414;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131558415;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131558517;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131558518;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131558519;
        @ColorRes
        public static final int abc_tint_default = 2131558520;
        @ColorRes
        public static final int abc_tint_edittext = 2131558521;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131558522;
        @ColorRes
        public static final int abc_tint_spinner = 2131558523;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131558524;
        @ColorRes
        public static final int abc_tint_switch_track = 2131558525;
        @ColorRes
        public static final int accent_material_dark = 2131558416;
        @ColorRes
        public static final int accent_material_light = 2131558417;
        @ColorRes
        public static final int background_floating_material_dark = 2131558418;
        @ColorRes
        public static final int background_floating_material_light = 2131558419;
        @ColorRes
        public static final int background_material_dark = 2131558420;
        @ColorRes
        public static final int background_material_light = 2131558421;
        @ColorRes
        public static final int black_white = 2131558526;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558422;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558423;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558424;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558425;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131558426;
        @ColorRes
        public static final int bright_foreground_material_light = 2131558427;
        @ColorRes
        public static final int button_material_dark = 2131558428;
        @ColorRes
        public static final int button_material_light = 2131558429;
        /**
         * R2.color.colorAccent (2131558430) is a direct colour resource. Its namesake
         * R2.attr.colorAccent (2130772100) must go through a theme. ContextCompat.getColor needs
         * this one.
         */
        @ColorRes
        public static final int colorAccent = 2131558430;
        @ColorRes
        public static final int colorPrimary = 2131558431;
        @ColorRes
        public static final int colorPrimaryDark = 2131558432;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131558433;
        @ColorRes
        public static final int design_error = 2131558527;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131558434;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131558435;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131558436;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131558437;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131558438;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131558439;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131558440;
        @ColorRes
        public static final int design_snackbar_background_color = 2131558441;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131558442;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131558443;
        @ColorRes
        public static final int design_tint_password_toggle = 2131558528;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558444;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558445;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131558446;
        @ColorRes
        public static final int dim_foreground_material_light = 2131558447;
        @ColorRes
        public static final int foreground_material_dark = 2131558448;
        @ColorRes
        public static final int foreground_material_light = 2131558449;
        @ColorRes
        public static final int gray = 2131558450;
        @ColorRes
        public static final int gray_green = 2131558529;
        @ColorRes
        public static final int green = 2131558451;
        @ColorRes
        public static final int green2 = 2131558452;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131558453;
        @ColorRes
        public static final int highlighted_text_material_light = 2131558454;
        @ColorRes
        public static final int material_blue_grey_800 = 2131558455;
        @ColorRes
        public static final int material_blue_grey_900 = 2131558456;
        @ColorRes
        public static final int material_blue_grey_950 = 2131558457;
        @ColorRes
        public static final int material_deep_teal_200 = 2131558458;
        @ColorRes
        public static final int material_deep_teal_500 = 2131558459;
        @ColorRes
        public static final int material_grey_100 = 2131558460;
        @ColorRes
        public static final int material_grey_300 = 2131558461;
        @ColorRes
        public static final int material_grey_50 = 2131558462;
        @ColorRes
        public static final int material_grey_600 = 2131558463;
        @ColorRes
        public static final int material_grey_800 = 2131558464;
        @ColorRes
        public static final int material_grey_850 = 2131558465;
        @ColorRes
        public static final int material_grey_900 = 2131558466;
        /**
         * At 2131558401 this is the second-lowest colour id, even though its name sorts near the
         * middle of the class. Sorting or searching these fields by value gives a different order
         * from the source.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131558401;
        @ColorRes
        public static final int notification_icon_bg_color = 2131558467;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131558468;
        @ColorRes
        public static final int orange = 2131558469;
        @ColorRes
        public static final int orange_gray = 2131558530;
        @ColorRes
        public static final int primary_dark_material_dark = 2131558470;
        @ColorRes
        public static final int primary_dark_material_light = 2131558471;
        @ColorRes
        public static final int primary_material_dark = 2131558472;
        @ColorRes
        public static final int primary_material_light = 2131558473;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131558474;
        @ColorRes
        public static final int primary_text_default_material_light = 2131558475;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131558476;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131558477;
        @ColorRes
        public static final int purple = 2131558478;
        @ColorRes
        public static final int red = 2131558479;
        @ColorRes
        public static final int ripple_material_dark = 2131558480;
        @ColorRes
        public static final int ripple_material_light = 2131558481;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131558482;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131558483;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558484;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131558485;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558486;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558487;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131558531;
        @ColorRes
        public static final int switch_thumb_material_light = 2131558532;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558488;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131558489;
        @ColorRes
        public static final int switch_white_gray = 2131558533;
        @ColorRes
        public static final int translucent = 2131558490;
        @ColorRes
        public static final int ucrop_color_crop_background = 2131558491;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131558492;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131558493;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131558494;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131558495;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131558496;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131558497;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131558498;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131558499;
        @ColorRes
        public static final int ucrop_color_widget = 2131558500;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131558501;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131558502;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131558503;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131558534;
        @ColorRes
        public static final int white = 2131558504;
        /**
         * Last colour in name order, and also the largest number in this class, 2131558535. That
         * coincidence does not hold for every nested class here.
         */
        @ColorRes
        public static final int white_gray = 2131558535;
    }

    /**
     * Holds dimension resource ids from 2131296256 to 2131296427. The readers round differently.
     * Resources.getDimension returns a float in pixels. getDimensionPixelSize rounds to an int and
     * turns any non-zero value that would round to zero into at least 1 pixel.
     * getDimensionPixelOffset truncates. Swapping one reader for another can shift a layout by a
     * pixel.
     */
    public static final class dimen {
        @DimenRes
        public static final int __picker_item_camera_size = 2131296285;
        @DimenRes
        public static final int __picker_item_directory_height = 2131296286;
        @DimenRes
        public static final int __picker_item_photo_size = 2131296287;
        @DimenRes
        public static final int __picker_iwf_actionBarSize = 2131296288;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296268;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131296269;
        /**
         * Declared third in the abc_action_bar_ group, yet numbered 2131296257, lower than the
         * entries before it (2131296268, 2131296269). Code must not assume consecutive dimen ids
         * for related sizes.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296270;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296271;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131296289;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296290;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296291;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296292;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296258;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296293;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296294;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296295;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296296;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296297;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296298;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296299;
        /**
         * This is the smallest dimen id, 2131296256. In name order it sits in the middle of the
         * abc_ block, not at its start.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296300;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296301;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296302;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296303;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131296304;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296261;
        @DimenRes
        public static final int abc_control_corner_material = 2131296305;
        @DimenRes
        public static final int abc_control_inset_material = 2131296306;
        @DimenRes
        public static final int abc_control_padding_material = 2131296307;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296262;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296263;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296264;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296265;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296308;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131296309;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296266;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296267;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296310;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296311;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131296312;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296313;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296314;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296315;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296316;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296317;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296318;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296319;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296320;
        @DimenRes
        public static final int abc_floating_window_z = 2131296321;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296322;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296323;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131296324;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131296325;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296326;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296327;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296328;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296329;
        @DimenRes
        public static final int abc_switch_padding = 2131296281;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296330;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296331;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296332;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296333;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296334;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296335;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296336;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296337;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296338;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296339;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296340;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131296341;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296342;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296343;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296344;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296345;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296260;
        @DimenRes
        public static final int def_height = 2131296346;
        @DimenRes
        public static final int design_appbar_elevation = 2131296347;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131296348;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131296349;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131296350;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131296351;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131296352;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131296353;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131296354;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131296355;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131296356;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296357;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131296358;
        @DimenRes
        public static final int design_fab_border_width = 2131296359;
        @DimenRes
        public static final int design_fab_elevation = 2131296360;
        @DimenRes
        public static final int design_fab_image_size = 2131296361;
        @DimenRes
        public static final int design_fab_size_mini = 2131296362;
        @DimenRes
        public static final int design_fab_size_normal = 2131296363;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131296364;
        @DimenRes
        public static final int design_navigation_elevation = 2131296365;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131296366;
        @DimenRes
        public static final int design_navigation_icon_size = 2131296367;
        @DimenRes
        public static final int design_navigation_max_width = 2131296272;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131296368;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296369;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296273;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296274;
        @DimenRes
        public static final int design_snackbar_elevation = 2131296370;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
        @DimenRes
        public static final int design_snackbar_max_width = 2131296276;
        @DimenRes
        public static final int design_snackbar_min_width = 2131296277;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296371;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131296372;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296278;
        @DimenRes
        public static final int design_snackbar_text_size = 2131296373;
        @DimenRes
        public static final int design_tab_max_width = 2131296374;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131296279;
        @DimenRes
        public static final int design_tab_text_size = 2131296375;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131296376;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296377;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296378;
        /**
         * The names dp_10, dp_4, dp_40 and dp_72 are ids (2131296379 to 2131296382), not sizes.
         * The pixel value comes from the resource at runtime and is scaled by screen density. With
         * a density of 2.0, a resource of 10dp gives getDimensionPixelSize 20. If the resource
         * text is changed, the field name no longer describes it, and nothing here updates.
         */
        @DimenRes
        public static final int dp_10 = 2131296379;
        @DimenRes
        public static final int dp_4 = 2131296380;
        @DimenRes
        public static final int dp_40 = 2131296381;
        @DimenRes
        public static final int dp_72 = 2131296382;
        @DimenRes
        public static final int header_divider_height = 2131296383;
        @DimenRes
        public static final int header_height = 2131296384;
        @DimenRes
        public static final int header_textsize = 2131296385;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131296386;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131296387;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131296388;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131296389;
        @DimenRes
        public static final int hint_alpha_material_light = 2131296390;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131296391;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131296392;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296393;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296394;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296395;
        @DimenRes
        public static final int notification_action_icon_size = 2131296396;
        @DimenRes
        public static final int notification_action_text_size = 2131296397;
        @DimenRes
        public static final int notification_big_circle_margin = 2131296398;
        @DimenRes
        public static final int notification_content_margin_start = 2131296282;
        @DimenRes
        public static final int notification_large_icon_height = 2131296399;
        @DimenRes
        public static final int notification_large_icon_width = 2131296400;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131296283;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131296284;
        @DimenRes
        public static final int notification_right_icon_size = 2131296401;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131296280;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131296402;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131296403;
        @DimenRes
        public static final int notification_subtext_size = 2131296404;
        @DimenRes
        public static final int notification_top_pad = 2131296405;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131296406;
        /**
         * The sp_ fields follow the same rule as the dp_ ones. The numbers 2131296407 to
         * 2131296409 only select the resource. Scaled-pixel resources are also multiplied by the
         * user's font scale, so the pixel result can differ between two devices with the same
         * density.
         */
        @DimenRes
        public static final int sp_12 = 2131296407;
        @DimenRes
        public static final int sp_14 = 2131296408;
        @DimenRes
        public static final int sp_16 = 2131296409;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131296410;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131296411;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131296412;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131296413;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131296414;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131296415;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 2131296416;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131296417;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2131296418;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 2131296419;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131296420;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 2131296421;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 2131296422;
        @DimenRes
        public static final int ucrop_progress_size = 2131296423;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131296424;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131296425;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 2131296426;
        /**
         * This is the last and largest dimen id, 2131296427. Names starting with ucrop_ occupy the
         * top of the dimen range, from 2131296410 upward.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131296427;
    }

    /**
     * Holds drawable resource ids from 2130837504 to 2130837697. ContextCompat.getDrawable returns
     * a Drawable that shares its constant state with other Drawables loaded from the same id. A
     * change such as setAlpha or a colour filter made without calling mutate() first can therefore
     * show up everywhere that drawable is in use.
     */
    public static final class drawable {
        /**
         * This is the smallest drawable id, 2130837504. From here the underscore-prefixed names
         * run in order up to 2130837522.
         */
        @DrawableRes
        public static final int __picker_bg_dialog = 2130837504;
        @DrawableRes
        public static final int __picker_bg_material_item = 2130837505;
        @DrawableRes
        public static final int __picker_camera = 2130837506;
        @DrawableRes
        public static final int __picker_checkbox_bg = 2130837507;
        @DrawableRes
        public static final int __picker_checkbox_marked = 2130837508;
        @DrawableRes
        public static final int __picker_checkbox_n = 2130837509;
        @DrawableRes
        public static final int __picker_delete = 2130837510;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2130837511;
        @DrawableRes
        public static final int __picker_ic_camera_n = 2130837512;
        @DrawableRes
        public static final int __picker_ic_camera_p = 2130837513;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2130837514;
        @DrawableRes
        public static final int __picker_ic_delete_n = 2130837515;
        @DrawableRes
        public static final int __picker_ic_delete_p = 2130837516;
        @DrawableRes
        public static final int __picker_ic_gf_triangle_arrow = 2130837517;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2130837518;
        @DrawableRes
        public static final int __picker_item_dialog_selector = 2130837519;
        @DrawableRes
        public static final int __picker_item_dialog_selector_bottom = 2130837520;
        @DrawableRes
        public static final int __picker_item_dialog_selector_top = 2130837521;
        @DrawableRes
        public static final int __picker_photo_bg = 2130837522;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837523;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837524;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837525;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837526;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837527;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837528;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837529;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837530;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837531;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837532;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837533;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837534;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837535;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837536;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837537;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837538;
        @DrawableRes
        public static final int abc_control_background_material = 2130837539;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837540;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837541;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837542;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837543;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837544;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837545;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837546;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837547;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837548;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837549;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837550;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837551;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837552;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837553;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837554;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837555;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837556;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837557;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837558;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837559;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837560;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837561;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837562;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837563;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837564;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837565;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837566;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837567;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837568;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837569;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837570;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837571;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837572;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837573;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837574;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837575;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837576;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837577;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837578;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837579;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837580;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837581;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837582;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837583;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837584;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837585;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837586;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837587;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837588;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837589;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837590;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837591;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837592;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837593;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837594;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837595;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837596;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837597;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837598;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837599;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837600;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837601;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837602;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837603;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837604;
        @DrawableRes
        public static final int abc_vector_test = 2130837605;
        @DrawableRes
        public static final int avd_hide_password = 2130837606;
        /**
         * The numbered avd_ variants sit at the top of the range (2130837692 to 2130837697), far
         * from avd_hide_password at 2130837606 and avd_show_password at 2130837607. Their ids
         * cannot be derived from the base entry by adding the suffix number.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837692;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837693;
        @DrawableRes
        public static final int avd_hide_password_3 = 2130837694;
        @DrawableRes
        public static final int avd_show_password = 2130837607;
        @DrawableRes
        public static final int avd_show_password_1 = 2130837695;
        @DrawableRes
        public static final int avd_show_password_2 = 2130837696;
        @DrawableRes
        public static final int avd_show_password_3 = 2130837697;
        @DrawableRes
        public static final int base_bg = 2130837608;
        @DrawableRes
        public static final int base_dialog_bg = 2130837609;
        @DrawableRes
        public static final int base_scroll_thumb = 2130837610;
        @DrawableRes
        public static final int base_toast_bg = 2130837611;
        @DrawableRes
        public static final int cancel_bg = 2130837612;
        @DrawableRes
        public static final int check_selector = 2130837613;
        @DrawableRes
        public static final int corner_gray = 2130837614;
        @DrawableRes
        public static final int corner_gray1 = 2130837615;
        @DrawableRes
        public static final int corner_gray2 = 2130837616;
        @DrawableRes
        public static final int corner_gray3 = 2130837617;
        @DrawableRes
        public static final int corner_gray4 = 2130837618;
        @DrawableRes
        public static final int corner_gray5 = 2130837619;
        @DrawableRes
        public static final int corner_gray6 = 2130837620;
        @DrawableRes
        public static final int corner_orange = 2130837621;
        @DrawableRes
        public static final int corner_white = 2130837622;
        @DrawableRes
        public static final int corner_white2 = 2130837623;
        @DrawableRes
        public static final int corner_white3 = 2130837624;
        @DrawableRes
        public static final int corners_bg_00b8fb = 2130837625;
        @DrawableRes
        public static final int corners_edit = 2130837626;
        @DrawableRes
        public static final int corners_orange_bg = 2130837627;
        @DrawableRes
        public static final int corners_stoke_black = 2130837628;
        @DrawableRes
        public static final int corners_stoke_gray = 2130837629;
        @DrawableRes
        public static final int corners_stoke_orange = 2130837630;
        @DrawableRes
        public static final int corners_white_bg = 2130837631;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837632;
        @DrawableRes
        public static final int design_fab_background = 2130837633;
        @DrawableRes
        public static final int design_ic_visibility = 2130837634;
        @DrawableRes
        public static final int design_ic_visibility_off = 2130837635;
        @DrawableRes
        public static final int design_password_eye = 2130837636;
        @DrawableRes
        public static final int design_snackbar_background = 2130837637;
        @DrawableRes
        public static final int edittext_bg = 2130837638;
        @DrawableRes
        public static final int green_translucent = 2130837639;
        @DrawableRes
        public static final int ios_back_drawable = 2130837640;
        @DrawableRes
        public static final int ios_thumb_selector = 2130837641;
        @DrawableRes
        public static final int item_selector = 2130837642;
        /**
         * R2.drawable.loading is 2130837643, while R2.string.loading is 2131230743. Both are named
         * loading, but an image view needs this one and a text view needs the string.
         */
        @DrawableRes
        public static final int loading = 2130837643;
        @DrawableRes
        public static final int location_bg = 2130837644;
        @DrawableRes
        public static final int madam_selector = 2130837645;
        @DrawableRes
        public static final int main_tab_selector = 2130837646;
        @DrawableRes
        public static final int man_selector = 2130837647;
        @DrawableRes
        public static final int navigation_empty_icon = 2130837648;
        @DrawableRes
        public static final int notice_bg = 2130837649;
        @DrawableRes
        public static final int notification_action_background = 2130837650;
        @DrawableRes
        public static final int notification_bg = 2130837651;
        @DrawableRes
        public static final int notification_bg_low = 2130837652;
        @DrawableRes
        public static final int notification_bg_low_normal = 2130837653;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2130837654;
        @DrawableRes
        public static final int notification_bg_normal = 2130837655;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2130837656;
        @DrawableRes
        public static final int notification_icon_background = 2130837657;
        /**
         * At 2130837690, this field and notification_template_icon_low_bg (2130837691) are
         * numbered after ucrop_vector_loader_animated even though their names sort earlier.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837690;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837691;
        @DrawableRes
        public static final int notification_tile_bg = 2130837658;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837659;
        @DrawableRes
        public static final int pay_alipay_selector = 2130837660;
        @DrawableRes
        public static final int pay_balance_selector = 2130837661;
        @DrawableRes
        public static final int pay_normal = 2130837662;
        @DrawableRes
        public static final int pay_select = 2130837663;
        @DrawableRes
        public static final int pay_selector = 2130837664;
        @DrawableRes
        public static final int pay_sign_selector = 2130837665;
        @DrawableRes
        public static final int pay_unionpay_selector = 2130837666;
        @DrawableRes
        public static final int pay_wx_selector = 2130837667;
        @DrawableRes
        public static final int popup_menu_bg = 2130837668;
        @DrawableRes
        public static final int rect_gray = 2130837669;
        @DrawableRes
        public static final int rect_gray2 = 2130837670;
        @DrawableRes
        public static final int rect_gray3 = 2130837671;
        @DrawableRes
        public static final int sample_footer_loading = 2130837672;
        @DrawableRes
        public static final int sample_footer_loading_progress = 2130837673;
        @DrawableRes
        public static final int scroll_thumb = 2130837674;
        @DrawableRes
        public static final int tab_item_1 = 2130837675;
        @DrawableRes
        public static final int tab_item_2 = 2130837676;
        @DrawableRes
        public static final int tab_selector = 2130837677;
        @DrawableRes
        public static final int ucrop_ic_angle = 2130837678;
        @DrawableRes
        public static final int ucrop_ic_crop = 2130837679;
        @DrawableRes
        public static final int ucrop_ic_cross = 2130837680;
        @DrawableRes
        public static final int ucrop_ic_done = 2130837681;
        @DrawableRes
        public static final int ucrop_ic_next = 2130837682;
        @DrawableRes
        public static final int ucrop_ic_reset = 2130837683;
        @DrawableRes
        public static final int ucrop_ic_rotate = 2130837684;
        @DrawableRes
        public static final int ucrop_ic_scale = 2130837685;
        @DrawableRes
        public static final int ucrop_shadow_upside = 2130837686;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2130837687;
        @DrawableRes
        public static final int ucrop_vector_loader = 2130837688;
        /**
         * Last drawable in name order, at 2130837689. The largest drawable id, 2130837697, belongs
         * to avd_show_password_3 further up.
         */
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2130837689;
    }

    /**
     * Holds view and item ids from 2131689472 to 2131689998. View.findViewById searches the view's
     * subtree and returns null when no view there carries the id, so a caller that dereferences
     * the result must have inflated a layout that contains it. These numbers are also valid keys
     * for View.setTag(int, Object), which throws IllegalArgumentException for keys that are not
     * application resource ids.
     */
    public static final class id {
        /**
         * Uppercase names sort before lowercase ones because capital letters come first in
         * character order. That is why BaseQuickAdapter_, HongKong and Macao appear before
         * about_us. This field is also the smallest id in the class, 2131689472.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131689472;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131689473;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131689474;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131689475;
        /**
         * HongKong (2131689711) and hongkong_select (2131689710) are separate ids despite the
         * similar names. A lookup that uses the wrong one returns a different view, or null.
         */
        @IdRes
        public static final int HongKong = 2131689711;
        /**
         * Macao is 2131689713, macao_select is 2131689712, and R2.string.macao is 2131230892.
         * Three resources share the word, and only the nested class and the exact name tell them
         * apart.
         */
        @IdRes
        public static final int Macao = 2131689713;
        @IdRes
        public static final int about_us = 2131689771;
        @IdRes
        public static final int about_us_activity = 2131689608;
        @IdRes
        public static final int about_us_img = 2131689609;
        @IdRes
        public static final int ac_balance = 2131689883;
        @IdRes
        public static final int ac_line1 = 2131689878;
        @IdRes
        public static final int ac_line2 = 2131689881;
        @IdRes
        public static final int ac_pay_money = 2131689880;
        @IdRes
        public static final int ac_pay_type = 2131689879;
        @IdRes
        public static final int ac_time = 2131689877;
        @IdRes
        public static final int ac_tv1 = 2131689876;
        @IdRes
        public static final int ac_tv3 = 2131689882;
        @IdRes
        public static final int action0 = 2131689919;
        @IdRes
        public static final int action_bar = 2131689593;
        @IdRes
        public static final int action_bar_activity_content = 2131689476;
        @IdRes
        public static final int action_bar_container = 2131689592;
        @IdRes
        public static final int action_bar_root = 2131689588;
        @IdRes
        public static final int action_bar_spinner = 2131689477;
        @IdRes
        public static final int action_bar_subtitle = 2131689559;
        @IdRes
        public static final int action_bar_title = 2131689558;
        @IdRes
        public static final int action_container = 2131689916;
        @IdRes
        public static final int action_context_bar = 2131689594;
        @IdRes
        public static final int action_divider = 2131689923;
        @IdRes
        public static final int action_image = 2131689917;
        @IdRes
        public static final int action_menu_divider = 2131689478;
        @IdRes
        public static final int action_menu_presenter = 2131689479;
        @IdRes
        public static final int action_mode_bar = 2131689590;
        @IdRes
        public static final int action_mode_bar_stub = 2131689589;
        @IdRes
        public static final int action_mode_close_button = 2131689560;
        @IdRes
        public static final int action_text = 2131689918;
        @IdRes
        public static final int actions = 2131689932;
        @IdRes
        public static final int activity_account = 2131689612;
        @IdRes
        public static final int activity_account_detail = 2131689613;
        @IdRes
        public static final int activity_add_coupon = 2131689634;
        @IdRes
        public static final int activity_choice_site = 2131689645;
        @IdRes
        public static final int activity_chooser_view_content = 2131689561;
        @IdRes
        public static final int activity_contact = 2131689658;
        @IdRes
        public static final int activity_coupons = 2131689662;
        @IdRes
        public static final int activity_destination = 2131689665;
        @IdRes
        public static final int activity_invoice = 2131689687;
        @IdRes
        public static final int activity_invoice_record = 2131689693;
        @IdRes
        public static final int activity_license = 2131689697;
        @IdRes
        public static final int activity_login = 2131689699;
        @IdRes
        public static final int activity_main = 2131689715;
        @IdRes
        public static final int activity_message = 2131689730;
        @IdRes
        public static final int activity_name = 2131689723;
        @IdRes
        public static final int activity_new_user = 2131689727;
        @IdRes
        public static final int activity_personal_center = 2131689731;
        @IdRes
        public static final int activity_recharge = 2131689749;
        @IdRes
        public static final int activity_set_up = 2131689767;
        @IdRes
        public static final int activity_splash = 2131689784;
        @IdRes
        public static final int activity_the_personal_data = 2131689787;
        @IdRes
        public static final int activity_web = 2131689803;
        @IdRes
        public static final int ad_balance = 2131689627;
        @IdRes
        public static final int ad_consumption = 2131689621;
        @IdRes
        public static final int ad_line1 = 2131689616;
        @IdRes
        public static final int ad_line2 = 2131689619;
        @IdRes
        public static final int ad_line3 = 2131689622;
        @IdRes
        public static final int ad_line4 = 2131689625;
        @IdRes
        public static final int ad_line5 = 2131689628;
        @IdRes
        public static final int ad_order = 2131689615;
        @IdRes
        public static final int ad_pay_time = 2131689624;
        @IdRes
        public static final int ad_pay_type = 2131689618;
        @IdRes
        public static final int ad_remark = 2131689630;
        @IdRes
        public static final int ad_tv1 = 2131689614;
        @IdRes
        public static final int ad_tv2 = 2131689617;
        @IdRes
        public static final int ad_tv3 = 2131689620;
        @IdRes
        public static final int ad_tv4 = 2131689623;
        @IdRes
        public static final int ad_tv5 = 2131689626;
        @IdRes
        public static final int ad_tv6 = 2131689629;
        @IdRes
        public static final int add = 2131689507;
        @IdRes
        public static final int alertTitle = 2131689581;
        @IdRes
        public static final int alipay_pay = 2131689835;
        @IdRes
        public static final int all = 2131689531;
        @IdRes
        public static final int all_pay = 2131689820;
        @IdRes
        public static final int always = 2131689535;
        @IdRes
        public static final int area_code = 2131689702;
        @IdRes
        public static final int auto = 2131689514;
        @IdRes
        public static final int balance_pay = 2131689837;
        @IdRes
        public static final int beginning = 2131689533;
        @IdRes
        public static final int bottom = 2131689515;
        @IdRes
        public static final int bt_ensure = 2131689722;
        @IdRes
        public static final int btn_bind = 2131689637;
        @IdRes
        public static final int btn_commit = 2131689786;
        @IdRes
        public static final int btn_contact = 2131689661;
        @IdRes
        public static final int btn_ensure = 2131689729;
        @IdRes
        public static final int btn_invoice = 2131689692;
        @IdRes
        public static final int btn_login = 2131689707;
        @IdRes
        public static final int btn_login_out = 2131689776;
        @IdRes
        public static final int btn_user = 2131689716;
        @IdRes
        public static final int button = 2131689547;
        @IdRes
        public static final int buttonPanel = 2131689568;
        @IdRes
        public static final int button_cancle = 2131689714;
        @IdRes
        public static final int c3 = 2131689888;
        @IdRes
        public static final int call_emergencyPhone = 2131689946;
        @IdRes
        public static final int call_line = 2131689945;
        @IdRes
        public static final int cancel_action = 2131689920;
        @IdRes
        public static final int cancel_nav = 2131689959;
        @IdRes
        public static final int cancel_search = 2131689649;
        @IdRes
        public static final int car_number = 2131689813;
        @IdRes
        public static final int center = 2131689516;
        @IdRes
        public static final int center_horizontal = 2131689517;
        @IdRes
        public static final int center_line = 2131689870;
        @IdRes
        public static final int center_pointer = 2131689653;
        @IdRes
        public static final int center_vertical = 2131689518;
        @IdRes
        public static final int checkbox = 2131689584;
        @IdRes
        public static final int china_select = 2131689709;
        @IdRes
        public static final int chronometer = 2131689928;
        @IdRes
        public static final int ck_agreement = 2131689705;
        @IdRes
        public static final int clip_horizontal = 2131689527;
        @IdRes
        public static final int clip_vertical = 2131689528;
        @IdRes
        public static final int collapseActionView = 2131689536;
        @IdRes
        public static final int container = 2131689542;
        @IdRes
        public static final int content = 2131689856;
        @IdRes
        public static final int contentPanel = 2131689571;
        @IdRes
        public static final int coupon_code = 2131689635;
        @IdRes
        public static final int coupon_key = 2131689636;
        @IdRes
        public static final int coupon_money = 2131689832;
        @IdRes
        public static final int coupon_money_des = 2131689889;
        @IdRes
        public static final int coupon_money_des2 = 2131689890;
        @IdRes
        public static final int coupon_time = 2131689886;
        @IdRes
        public static final int coupon_type = 2131689885;
        @IdRes
        public static final int coupon_used = 2131689887;
        @IdRes
        public static final int custom = 2131689578;
        @IdRes
        public static final int customPanel = 2131689577;
        @IdRes
        public static final int daohang_layout = 2131689955;
        @IdRes
        public static final int day_picker = 2131689857;
        @IdRes
        public static final int decor_content_parent = 2131689591;
        @IdRes
        public static final int default_activity_button = 2131689564;
        /**
         * Delete (2131689995), done (2131689994) and ensure (2131689996) are among the highest ids
         * in this class, even though their names sort in different places.
         */
        @IdRes
        public static final int delete = 2131689995;
        @IdRes
        public static final int des_search_view = 2131689666;
        @IdRes
        public static final int design_bottom_sheet = 2131689844;
        @IdRes
        public static final int design_menu_item_action_area = 2131689851;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131689850;
        @IdRes
        public static final int design_menu_item_text = 2131689849;
        @IdRes
        public static final int design_navigation_view = 2131689848;
        @IdRes
        public static final int destination_position = 2131689668;
        @IdRes
        public static final int destination_search = 2131689667;
        @IdRes
        public static final int dialog_lv = 2131689545;
        @IdRes
        public static final int disableHome = 2131689495;
        @IdRes
        public static final int done = 2131689994;
        @IdRes
        public static final int driver_detail = 2131689874;
        @IdRes
        public static final int driver_info = 2131689812;
        @IdRes
        public static final int driver_name = 2131689873;
        @IdRes
        public static final int driver_no = 2131689819;
        @IdRes
        public static final int driver_photo = 2131689810;
        @IdRes
        public static final int driver_rating = 2131689818;
        @IdRes
        public static final int edit_address = 2131689631;
        @IdRes
        public static final int edit_cancel = 2131689643;
        @IdRes
        public static final int edit_query = 2131689595;
        @IdRes
        public static final int edit_review = 2131689816;
        @IdRes
        public static final int edit_search = 2131689654;
        @IdRes
        public static final int end = 2131689519;
        @IdRes
        public static final int end_icon = 2131689862;
        @IdRes
        public static final int end_padder = 2131689937;
        /**
         * R2.id.ensure is 2131689996, while R2.string.ensure is 2131230846 and
         * R2.string.base_ensure is 2131230795. findViewById needs the id form, and setText needs
         * one of the string forms.
         */
        @IdRes
        public static final int ensure = 2131689996;
        @IdRes
        public static final int ensure_cancel = 2131689644;
        @IdRes
        public static final int enterAlways = 2131689502;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131689503;
        @IdRes
        public static final int estimate_price = 2131689948;
        @IdRes
        public static final int et = 2131689720;
        @IdRes
        public static final int et_code = 2131689703;
        @IdRes
        public static final int et_introducer = 2131689728;
        @IdRes
        public static final int et_invoice = 2131689690;
        @IdRes
        public static final int et_license = 2131689698;
        @IdRes
        public static final int et_name = 2131689660;
        @IdRes
        public static final int et_phone = 2131689659;
        @IdRes
        public static final int et_search = 2131689648;
        @IdRes
        public static final int et_suggestion = 2131689785;
        /**
         * R2.id.exit (2131689686) and R2.string.exit (2131230851) share a name. Because both are
         * plain ints, passing the wrong one compiles, and only lint or a failed lookup reveals the
         * mistake.
         */
        @IdRes
        public static final int exit = 2131689686;
        @IdRes
        public static final int exitUntilCollapsed = 2131689504;
        @IdRes
        public static final int expand_activities_button = 2131689562;
        @IdRes
        public static final int expanded_menu = 2131689583;
        /**
         * R2.id.fee_explain is 2131689685, while R2.string.fee_explain is 2131230853. Finding the
         * view needs the first, and setting its text needs the second.
         */
        @IdRes
        public static final int fee_explain = 2131689685;
        @IdRes
        public static final int fill = 2131689529;
        @IdRes
        public static final int fill_horizontal = 2131689530;
        @IdRes
        public static final int fill_vertical = 2131689520;
        @IdRes
        public static final int fixed = 2131689540;
        @IdRes
        public static final int fl_add = 2131689799;
        @IdRes
        public static final int fl_content = 2131689718;
        @IdRes
        public static final int foot = 2131689807;
        @IdRes
        public static final int foot_progressbar = 2131689808;
        @IdRes
        public static final int foot_tv = 2131689809;
        /**
         * R2.id.get_code is 2131689704, while R2.string.get_code is 2131230862. The same pairing
         * rule applies as for fee_explain.
         */
        @IdRes
        public static final int get_code = 2131689704;
        @IdRes
        public static final int guolu_fee = 2131689827;
        @IdRes
        public static final int home = 2131689480;
        @IdRes
        public static final int homeAsUp = 2131689496;
        @IdRes
        public static final int hongkong_select = 2131689710;
        @IdRes
        public static final int hour_picker = 2131689858;
        @IdRes
        public static final int i_in = 2131689868;
        /**
         * R2.id.icon (2131689566) names a view, while R2.attr.icon (2130771977) names a theme
         * attribute. Only this one is meaningful to findViewById.
         */
        @IdRes
        public static final int icon = 2131689566;
        @IdRes
        public static final int icon_group = 2131689933;
        @IdRes
        public static final int ifRoom = 2131689537;
        @IdRes
        public static final int image = 2131689563;
        @IdRes
        public static final int image_view_crop = 2131689990;
        @IdRes
        public static final int image_view_logo = 2131689972;
        @IdRes
        public static final int image_view_state_aspect_ratio = 2131689981;
        @IdRes
        public static final int image_view_state_rotate = 2131689983;
        @IdRes
        public static final int image_view_state_scale = 2131689979;
        @IdRes
        public static final int imv = 2131689911;
        @IdRes
        public static final int imv1 = 2131689906;
        @IdRes
        public static final int imv_area = 2131689701;
        @IdRes
        public static final int imv_close = 2131689854;
        @IdRes
        public static final int imv_delete = 2131689915;
        @IdRes
        public static final int imv_event = 2131689717;
        @IdRes
        public static final int imv_head = 2131689789;
        @IdRes
        public static final int info = 2131689929;
        @IdRes
        public static final int info_number = 2131689866;
        @IdRes
        public static final int invite = 2131689769;
        @IdRes
        public static final int invoice_limit = 2131689689;
        @IdRes
        public static final int invoice_remark = 2131689691;
        @IdRes
        public static final int item = 2131689914;
        @IdRes
        public static final int item_city_name = 2131689884;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131689481;
        @IdRes
        public static final int iv_dir_cover = 2131689550;
        @IdRes
        public static final int iv_folder_arrow = 2131689548;
        @IdRes
        public static final int iv_pager = 2131689556;
        @IdRes
        public static final int iv_photo = 2131689553;
        @IdRes
        public static final int iv_t = 2131689965;
        @IdRes
        public static final int language_auto = 2131689694;
        @IdRes
        public static final int language_fon = 2131689696;
        @IdRes
        public static final int language_zh = 2131689695;
        @IdRes
        public static final int largeLabel = 2131689842;
        @IdRes
        public static final int layout_aspect_ratio = 2131689975;
        @IdRes
        public static final int layout_rotate_wheel = 2131689976;
        @IdRes
        public static final int layout_scale_wheel = 2131689977;
        @IdRes
        public static final int left = 2131689521;
        @IdRes
        public static final int letter_index = 2131689656;
        @IdRes
        public static final int line1 = 2131689673;
        @IdRes
        public static final int line2 = 2131689895;
        @IdRes
        public static final int line3 = 2131689935;
        @IdRes
        public static final int linear_view = 2131689544;
        @IdRes
        public static final int listMode = 2131689492;
        @IdRes
        public static final int list_item = 2131689565;
        @IdRes
        public static final int load_more_load_end_view = 2131689954;
        @IdRes
        public static final int load_more_load_fail_view = 2131689952;
        @IdRes
        public static final int load_more_loading_view = 2131689949;
        @IdRes
        public static final int loading_progress = 2131689950;
        @IdRes
        public static final int loading_text = 2131689951;
        @IdRes
        public static final int macao_select = 2131689712;
        @IdRes
        public static final int map_container = 2131689650;
        @IdRes
        public static final int map_view = 2131689651;
        @IdRes
        public static final int masked = 2131689993;
        @IdRes
        public static final int media_actions = 2131689922;
        @IdRes
        public static final int menu_crop = 2131689997;
        /**
         * At 2131689998, menu_loader is the largest id in this class, and menu_crop at 2131689997
         * is right below it.
         */
        @IdRes
        public static final int menu_loader = 2131689998;
        @IdRes
        public static final int message = 2131689719;
        @IdRes
        public static final int middle = 2131689534;
        @IdRes
        public static final int mileage_fee = 2131689678;
        @IdRes
        public static final int mileage_text = 2131689677;
        @IdRes
        public static final int ming = 2131689872;
        @IdRes
        public static final int mini = 2131689532;
        @IdRes
        public static final int minute_picker = 2131689859;
        @IdRes
        public static final int more = 2131689671;
        @IdRes
        public static final int msg = 2131689806;
        @IdRes
        public static final int multiply = 2131689508;
        @IdRes
        public static final int name = 2131689811;
        @IdRes
        public static final int navigation_header_container = 2131689847;
        @IdRes
        public static final int near = 2131689871;
        @IdRes
        public static final int negativeButton = 2131689860;
        @IdRes
        public static final int never = 2131689538;
        @IdRes
        public static final int no_driver = 2131689865;
        /**
         * R2.id.no_nav is 2131689956, while R2.string.no_nav is 2131230911. A view and its label
         * can share a name but still need separate ids.
         */
        @IdRes
        public static final int no_nav = 2131689956;
        @IdRes
        public static final int none = 2131689497;
        @IdRes
        public static final int normal = 2131689493;
        @IdRes
        public static final int not_use_coupon = 2131689800;
        @IdRes
        public static final int notice_content = 2131689900;
        @IdRes
        public static final int notice_details = 2131689902;
        @IdRes
        public static final int notice_line = 2131689901;
        @IdRes
        public static final int notice_time = 2131689899;
        @IdRes
        public static final int notification_background = 2131689930;
        @IdRes
        public static final int notification_main_column = 2131689925;
        @IdRes
        public static final int notification_main_column_container = 2131689924;
        @IdRes
        public static final int order_status = 2131689904;
        @IdRes
        public static final int order_time = 2131689903;
        @IdRes
        public static final int other_fee = 2131689829;
        @IdRes
        public static final int other_view1 = 2131689681;
        @IdRes
        public static final int out_set_place_container = 2131689907;
        /**
         * R2.id.p_account (2131689741) pairs by name with R2.string.p_account (2131230919). The
         * same holds for p_coupon, p_invoice, p_language, p_recharge and p_settings, whose string
         * ids are 2131230936, 2131230959, 2131230967, 2131230997 and 2131231004.
         */
        @IdRes
        public static final int p_account = 2131689741;
        @IdRes
        public static final int p_call_service = 2131689944;
        @IdRes
        public static final int p_cancel = 2131689941;
        @IdRes
        public static final int p_chui_chui = 2131689939;
        @IdRes
        public static final int p_collect = 2131689745;
        @IdRes
        public static final int p_coupon = 2131689742;
        @IdRes
        public static final int p_expand = 2131689740;
        @IdRes
        public static final int p_invoice = 2131689744;
        @IdRes
        public static final int p_language = 2131689774;
        @IdRes
        public static final int p_message = 2131689746;
        @IdRes
        public static final int p_order = 2131689739;
        @IdRes
        public static final int p_recharge = 2131689743;
        @IdRes
        public static final int p_settings = 2131689747;
        @IdRes
        public static final int p_share = 2131689942;
        @IdRes
        public static final int p_share_line = 2131689943;
        @IdRes
        public static final int parallax = 2131689525;
        @IdRes
        public static final int parentPanel = 2131689570;
        /**
         * R2.id.pay_money is 2131689855, while R2.string.pay_money is 2131231038. Setting a view's
         * text needs the string id, and finding the view needs this one.
         */
        @IdRes
        public static final int pay_money = 2131689855;
        /**
         * R2.id.pay_now (2131689839) and R2.string.pay_now (2131231039) are a name pair of the
         * same kind as pay_money.
         */
        @IdRes
        public static final int pay_now = 2131689839;
        @IdRes
        public static final int pay_sign = 2131689838;
        @IdRes
        public static final int pd_car_number = 2131689793;
        @IdRes
        public static final int pd_contacts = 2131689795;
        @IdRes
        public static final int pd_destination = 2131689797;
        @IdRes
        public static final int pd_name = 2131689791;
        @IdRes
        public static final int pd_rl = 2131689788;
        @IdRes
        public static final int pd_tv1 = 2131689790;
        @IdRes
        public static final int pd_tv2 = 2131689792;
        @IdRes
        public static final int pd_tv3 = 2131689794;
        @IdRes
        public static final int pd_tv4 = 2131689796;
        @IdRes
        public static final int personal_balance = 2131689735;
        @IdRes
        public static final int personal_coupon = 2131689736;
        @IdRes
        public static final int personal_head = 2131689733;
        @IdRes
        public static final int personal_lv = 2131689732;
        @IdRes
        public static final int personal_mileage = 2131689738;
        @IdRes
        public static final int personal_name = 2131689734;
        @IdRes
        public static final int personal_number = 2131689737;
        @IdRes
        public static final int photoPagerFragment = 2131689543;
        @IdRes
        public static final int pin = 2131689526;
        @IdRes
        public static final int pointer_bg = 2131689652;
        @IdRes
        public static final int pop_line = 2131689940;
        @IdRes
        public static final int popup_jiantou = 2131689938;
        @IdRes
        public static final int positiveButton = 2131689861;
        @IdRes
        public static final int pre_pay = 2131689831;
        @IdRes
        public static final int price_container = 2131689947;
        @IdRes
        public static final int progress_circular = 2131689482;
        @IdRes
        public static final int progress_horizontal = 2131689483;
        @IdRes
        public static final int progressbar = 2131689804;
        @IdRes
        public static final int pt_start = 2131689869;
        @IdRes
        public static final int q3 = 2131689801;
        @IdRes
        public static final int radio = 2131689586;
        @IdRes
        public static final int rating = 2131689814;
        @IdRes
        public static final int rating_bar = 2131689875;
        @IdRes
        public static final int rb1 = 2131689639;
        @IdRes
        public static final int rb2 = 2131689640;
        @IdRes
        public static final int rb3 = 2131689641;
        @IdRes
        public static final int rb4 = 2131689642;
        @IdRes
        public static final int rb_alipay = 2131689763;
        @IdRes
        public static final int rb_lv1 = 2131689756;
        @IdRes
        public static final int rb_lv2 = 2131689757;
        @IdRes
        public static final int rb_lv3 = 2131689758;
        @IdRes
        public static final int rb_lv4 = 2131689759;
        @IdRes
        public static final int rb_madam = 2131689726;
        @IdRes
        public static final int rb_man = 2131689725;
        @IdRes
        public static final int rb_unionpay = 2131689765;
        @IdRes
        public static final int rb_wechat = 2131689764;
        @IdRes
        public static final int rc_et_money = 2131689761;
        @IdRes
        public static final int rc_tv1 = 2131689754;
        @IdRes
        public static final int rc_tv2 = 2131689760;
        @IdRes
        public static final int recharge_account = 2131689750;
        @IdRes
        public static final int recharge_balance = 2131689752;
        @IdRes
        public static final int recharge_detail = 2131689684;
        @IdRes
        public static final int recharge_ensure = 2131689766;
        @IdRes
        public static final int recharge_name = 2131689751;
        @IdRes
        public static final int recharge_rl1 = 2131689753;
        @IdRes
        public static final int record_date = 2131689894;
        @IdRes
        public static final int record_money = 2131689892;
        @IdRes
        public static final int record_remark = 2131689897;
        @IdRes
        public static final int record_state = 2131689898;
        @IdRes
        public static final int red_marker = 2131689909;
        @IdRes
        public static final int refresh = 2131689670;
        @IdRes
        public static final int rg_gender = 2131689724;
        @IdRes
        public static final int rg_money = 2131689755;
        @IdRes
        public static final int rg_pay = 2131689833;
        @IdRes
        public static final int rg_reason = 2131689638;
        @IdRes
        public static final int rg_type = 2131689762;
        @IdRes
        public static final int right = 2131689522;
        @IdRes
        public static final int right_icon = 2131689931;
        @IdRes
        public static final int right_side = 2131689926;
        @IdRes
        public static final int rl1 = 2131689905;
        @IdRes
        public static final int rl_collect_out_set_place = 2131689962;
        @IdRes
        public static final int rl_collect_to_place = 2131689863;
        @IdRes
        public static final int rl_pre_pay = 2131689830;
        @IdRes
        public static final int rl_time = 2131689964;
        @IdRes
        public static final int root_view = 2131689864;
        @IdRes
        public static final int rotate_scroll_wheel = 2131689985;
        @IdRes
        public static final int rv = 2131689633;
        @IdRes
        public static final int rv_banner = 2131689853;
        @IdRes
        public static final int rv_city = 2131689655;
        @IdRes
        public static final int rv_coupon = 2131689802;
        @IdRes
        public static final int rv_photos = 2131689546;
        @IdRes
        public static final int rv_site = 2131689798;
        @IdRes
        public static final int rvb_banner_image_view_id = 2131689484;
        @IdRes
        public static final int scale_scroll_wheel = 2131689989;
        @IdRes
        public static final int screen = 2131689509;
        @IdRes
        public static final int scroll = 2131689505;
        @IdRes
        public static final int scrollIndicatorDown = 2131689576;
        @IdRes
        public static final int scrollIndicatorUp = 2131689572;
        @IdRes
        public static final int scrollView = 2131689573;
        @IdRes
        public static final int scrollable = 2131689541;
        @IdRes
        public static final int search = 2131689646;
        @IdRes
        public static final int search_badge = 2131689597;
        @IdRes
        public static final int search_bar = 2131689596;
        @IdRes
        public static final int search_button = 2131689598;
        @IdRes
        public static final int search_close_btn = 2131689603;
        @IdRes
        public static final int search_edit_frame = 2131689599;
        @IdRes
        public static final int search_go_btn = 2131689605;
        @IdRes
        public static final int search_mag_icon = 2131689600;
        @IdRes
        public static final int search_plate = 2131689601;
        @IdRes
        public static final int search_src_text = 2131689602;
        @IdRes
        public static final int search_voice_btn = 2131689606;
        @IdRes
        public static final int select_dialog_listview = 2131689607;
        @IdRes
        public static final int service_cash = 2131689826;
        @IdRes
        public static final int service_here = 2131689867;
        @IdRes
        public static final int set_agreement = 2131689772;
        @IdRes
        public static final int set_price = 2131689768;
        @IdRes
        public static final int share_content = 2131689783;
        @IdRes
        public static final int share_image = 2131689782;
        @IdRes
        public static final int shortcut = 2131689585;
        @IdRes
        public static final int showCustom = 2131689498;
        @IdRes
        public static final int showHome = 2131689499;
        /**
         * R2.id.showTitle is 2131689500, while R2.attr.showTitle is 2130772006. Only this id form
         * works with findViewById or as a setTag key.
         */
        @IdRes
        public static final int showTitle = 2131689500;
        @IdRes
        public static final int show_select = 2131689708;
        @IdRes
        public static final int shuold_pay = 2131689825;
        @IdRes
        public static final int smallLabel = 2131689841;
        @IdRes
        public static final int snackbar_action = 2131689846;
        @IdRes
        public static final int snackbar_text = 2131689845;
        @IdRes
        public static final int snap = 2131689506;
        @IdRes
        public static final int spacer = 2131689569;
        @IdRes
        public static final int split_action_bar = 2131689485;
        @IdRes
        public static final int src_atop = 2131689510;
        @IdRes
        public static final int src_in = 2131689511;
        @IdRes
        public static final int src_over = 2131689512;
        @IdRes
        public static final int start = 2131689523;
        @IdRes
        public static final int start_addr = 2131689908;
        /**
         * R2.id.start_fee is 2131689676, while R2.string.start_fee is 2131231074. The view and its
         * text resource are reached through different ids.
         */
        @IdRes
        public static final int start_fee = 2131689676;
        @IdRes
        public static final int start_icon = 2131689960;
        /**
         * stateView (2131689669) and state_view (2131689632) are two distinct ids that differ only
         * in spelling style. A layout using one will not be found by a lookup with the other, and
         * findViewById returns null.
         */
        @IdRes
        public static final int stateView = 2131689669;
        @IdRes
        public static final int state_aspect_ratio = 2131689980;
        @IdRes
        public static final int state_rotate = 2131689982;
        @IdRes
        public static final int state_scale = 2131689978;
        @IdRes
        public static final int state_view = 2131689632;
        @IdRes
        public static final int status_bar_latest_event_content = 2131689921;
        @IdRes
        public static final int submenuarrow = 2131689587;
        @IdRes
        public static final int submit_area = 2131689604;
        @IdRes
        public static final int suggestion = 2131689770;
        /**
         * R2.id.tabMode is 2131689494, while R2.attr.tabMode is 2130772299. The two tables do not
         * overlap, so the wrong choice finds nothing rather than something unrelated.
         */
        @IdRes
        public static final int tabMode = 2131689494;
        @IdRes
        public static final int tabs = 2131689963;
        @IdRes
        public static final int text = 2131689936;
        @IdRes
        public static final int text2 = 2131689934;
        @IdRes
        public static final int textSpacerNoButtons = 2131689575;
        @IdRes
        public static final int textSpacerNoTitle = 2131689574;
        @IdRes
        public static final int text_input_password_toggle = 2131689852;
        @IdRes
        public static final int text_view_rotate = 2131689984;
        @IdRes
        public static final int text_view_scale = 2131689988;
        @IdRes
        public static final int textinput_counter = 2131689486;
        @IdRes
        public static final int textinput_error = 2131689487;
        @IdRes
        public static final int time = 2131689927;
        @IdRes
        public static final int time_fee = 2131689680;
        @IdRes
        public static final int time_text = 2131689679;
        /**
         * time_tv (2131689966) and tv_time (2131689821) are different ids with reordered names.
         * Swapping them compiles but targets a different view.
         */
        @IdRes
        public static final int time_tv = 2131689966;
        /**
         * R2.id.title (2131689567) names a view, while R2.attr.title (2130771971) names an
         * attribute. Reading a title from styled attributes needs the attr form.
         */
        @IdRes
        public static final int title = 2131689567;
        @IdRes
        public static final int titleDividerNoCustom = 2131689582;
        @IdRes
        public static final int title_template = 2131689580;
        @IdRes
        public static final int to_addr = 2131689910;
        @IdRes
        public static final int toast_message = 2131689840;
        @IdRes
        public static final int toolbar = 2131689557;
        @IdRes
        public static final int toolbar_add = 2131689664;
        @IdRes
        public static final int toolbar_title = 2131689969;
        @IdRes
        public static final int toolbar_tv = 2131689663;
        @IdRes
        public static final int toolbar_tv_right = 2131689688;
        @IdRes
        public static final int top = 2131689524;
        @IdRes
        public static final int topPanel = 2131689579;
        @IdRes
        public static final int top_tab = 2131689967;
        /**
         * R2.id.total is 2131689675, while R2.string.total is 2131231082. The pair follows the
         * same split between view and text as the other shared names in this class.
         */
        @IdRes
        public static final int total = 2131689675;
        @IdRes
        public static final int total_container = 2131689674;
        @IdRes
        public static final int touch_outside = 2131689843;
        @IdRes
        public static final int transition_current_scene = 2131689488;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131689489;
        @IdRes
        public static final int tv1 = 2131689672;
        @IdRes
        public static final int tv2 = 2131689893;
        @IdRes
        public static final int tv3 = 2131689896;
        @IdRes
        public static final int tv_add = 2131689913;
        @IdRes
        public static final int tv_agreement = 2131689706;
        @IdRes
        public static final int tv_city = 2131689647;
        @IdRes
        public static final int tv_content = 2131689824;
        @IdRes
        public static final int tv_dialog = 2131689549;
        @IdRes
        public static final int tv_dir_count = 2131689552;
        @IdRes
        public static final int tv_dir_name = 2131689551;
        @IdRes
        public static final int tv_hot_line = 2131689773;
        @IdRes
        public static final int tv_moments = 2131689778;
        @IdRes
        public static final int tv_name = 2131689912;
        @IdRes
        public static final int tv_num = 2131689683;
        @IdRes
        public static final int tv_number = 2131689721;
        @IdRes
        public static final int tv_out_set_place = 2131689961;
        @IdRes
        public static final int tv_phone = 2131689611;
        @IdRes
        public static final int tv_prompt = 2131689953;
        @IdRes
        public static final int tv_qq = 2131689780;
        @IdRes
        public static final int tv_qzone = 2131689779;
        @IdRes
        public static final int tv_sms = 2131689781;
        @IdRes
        public static final int tv_start_place = 2131689822;
        @IdRes
        public static final int tv_time = 2131689821;
        @IdRes
        public static final int tv_title = 2131689682;
        @IdRes
        public static final int tv_to_place = 2131689823;
        @IdRes
        public static final int tv_update = 2131689775;
        @IdRes
        public static final int tv_web = 2131689610;
        @IdRes
        public static final int tv_wechat = 2131689777;
        @IdRes
        public static final int txt_center = 2131689657;
        @IdRes
        public static final int txt_review = 2131689815;
        @IdRes
        public static final int ucrop = 2131689973;
        @IdRes
        public static final int ucrop_frame = 2131689970;
        @IdRes
        public static final int ucrop_photobox = 2131689968;
        @IdRes
        public static final int union_pay = 2131689836;
        @IdRes
        public static final int up = 2131689490;
        @IdRes
        public static final int upload_review = 2131689817;
        @IdRes
        public static final int useLogo = 2131689501;
        @IdRes
        public static final int use_baidu_nav = 2131689957;
        @IdRes
        public static final int use_gaode_nav = 2131689958;
        @IdRes
        public static final int v_selected = 2131689554;
        @IdRes
        public static final int validity = 2131689891;
        @IdRes
        public static final int view_di_qu = 2131689700;
        @IdRes
        public static final int view_offset_helper = 2131689491;
        @IdRes
        public static final int view_overlay = 2131689991;
        @IdRes
        public static final int view_pager = 2131689748;
        @IdRes
        public static final int visible = 2131689992;
        @IdRes
        public static final int vp_photos = 2131689555;
        @IdRes
        public static final int web_view = 2131689805;
        @IdRes
        public static final int withText = 2131689539;
        @IdRes
        public static final int wrap_content = 2131689513;
        @IdRes
        public static final int wrapper_controls = 2131689971;
        @IdRes
        public static final int wrapper_reset_rotate = 2131689986;
        @IdRes
        public static final int wrapper_rotate_by_angle = 2131689987;
        @IdRes
        public static final int wrapper_states = 2131689974;
        @IdRes
        public static final int wx_pay = 2131689834;
        /**
         * R2.id.yc_fee is 2131689828, while R2.string.yc_fee is 2131231108. It is the last id in
         * name order, but not the largest in the class.
         */
        @IdRes
        public static final int yc_fee = 2131689828;
    }

    /**
     * Holds exactly ten integer resource ids, from 2131492864 to 2131492873. Resources.getInteger
     * returns the value for the current configuration. The numbers here are only keys, so a
     * field's name says nothing about the integer it leads to.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131492865;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131492866;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131492867;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131492868;
        /**
         * This id, 2131492869, leads to whatever integer the resource holds; it is not an alpha
         * value. Code that feeds the result into an alpha setter must itself keep it within the
         * range that setter accepts.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131492869;
        /**
         * Declared sixth in name order, yet this is the smallest integer id, 2131492864. The other
         * nine run from 2131492865 to 2131492873 in name order.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131492864;
        @IntegerRes
        public static final int hide_password_duration = 2131492870;
        @IntegerRes
        public static final int show_password_duration = 2131492871;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492872;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131492873;
    }

    /**
     * Holds string resource ids from 2131230720 to 2131231114. Context.getString(int) returns the
     * text for the current locale. getString(int, Object...) passes the text through
     * String.format, so extra arguments are ignored when the stored text has no format specifiers.
     * When there are fewer arguments than specifiers, it throws MissingFormatArgumentException.
     */
    public static final class string {
        /**
         * Underscore-prefixed strings are numbered 2131230744 to 2131230756, above several abc_
         * strings declared after them, for example abc_action_bar_home_description at 2131230720.
         */
        @StringRes
        public static final int __picker_all_image = 2131230744;
        @StringRes
        public static final int __picker_cancel = 2131230745;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131230746;
        @StringRes
        public static final int __picker_delete = 2131230747;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131230748;
        @StringRes
        public static final int __picker_done = 2131230749;
        @StringRes
        public static final int __picker_done_with_count = 2131230750;
        @StringRes
        public static final int __picker_image_count = 2131230751;
        @StringRes
        public static final int __picker_image_index = 2131230752;
        @StringRes
        public static final int __picker_over_max_count_tips = 2131230753;
        @StringRes
        public static final int __picker_title = 2131230754;
        @StringRes
        public static final int __picker_undo = 2131230755;
        @StringRes
        public static final int __picker_yes = 2131230756;
        /**
         * This is the smallest string id, 2131230720. The other abc_ entries up to
         * abc_toolbar_collapse_description continue to 2131230738, while the abc_font_family_
         * entries jump to 2131230760 and above.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131230720;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131230721;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
        @StringRes
        public static final int abc_action_bar_up_description = 2131230723;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131230724;
        @StringRes
        public static final int abc_action_mode_done = 2131230725;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131230726;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131230727;
        @StringRes
        public static final int abc_capital_off = 2131230728;
        @StringRes
        public static final int abc_capital_on = 2131230729;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131230760;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131230761;
        @StringRes
        public static final int abc_font_family_button_material = 2131230762;
        @StringRes
        public static final int abc_font_family_caption_material = 2131230763;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131230764;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131230765;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131230766;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131230767;
        @StringRes
        public static final int abc_font_family_headline_material = 2131230768;
        @StringRes
        public static final int abc_font_family_menu_material = 2131230769;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131230770;
        @StringRes
        public static final int abc_font_family_title_material = 2131230771;
        @StringRes
        public static final int abc_search_hint = 2131230730;
        @StringRes
        public static final int abc_searchview_description_clear = 2131230731;
        @StringRes
        public static final int abc_searchview_description_query = 2131230732;
        @StringRes
        public static final int abc_searchview_description_search = 2131230733;
        @StringRes
        public static final int abc_searchview_description_submit = 2131230734;
        @StringRes
        public static final int abc_searchview_description_voice = 2131230735;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131230736;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131230737;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131230738;
        @StringRes
        public static final int about = 2131230772;
        @StringRes
        public static final int accept_agreement = 2131230773;
        @StringRes
        public static final int accept_order = 2131230774;
        @StringRes
        public static final int add_new_site = 2131230775;
        @StringRes
        public static final int add_site = 2131230776;
        @StringRes
        public static final int alipay = 2131230777;
        @StringRes
        public static final int app_name = 2131230778;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131230779;
        @StringRes
        public static final int arrived_place = 2131230780;
        @StringRes
        public static final int assign = 2131230781;
        @StringRes
        public static final int assign_order = 2131230782;
        @StringRes
        public static final int back_list = 2131230783;
        /**
         * Base_ strings are separate entries from their unprefixed namesakes. For example,
         * base_connect_fail is 2131230789 and connect_fail is 2131230829, while base_net_error is
         * 2131230800 and net_error is 2131230902. Choosing one or the other reads a different text
         * even when the names line up.
         */
        @StringRes
        public static final int base_again_up = 2131230784;
        @StringRes
        public static final int base_can_not_download = 2131230785;
        @StringRes
        public static final int base_cancel_pay = 2131230786;
        @StringRes
        public static final int base_choice_time = 2131230787;
        @StringRes
        public static final int base_collect_succeed = 2131230788;
        @StringRes
        public static final int base_connect_fail = 2131230789;
        @StringRes
        public static final int base_connect_time_out = 2131230790;
        @StringRes
        public static final int base_data_error = 2131230791;
        @StringRes
        public static final int base_download_description = 2131230792;
        @StringRes
        public static final int base_download_title = 2131230793;
        @StringRes
        public static final int base_empty = 2131230794;
        @StringRes
        public static final int base_ensure = 2131230795;
        @StringRes
        public static final int base_handling = 2131230796;
        @StringRes
        public static final int base_load_error = 2131230797;
        /**
         * Base_loading (2131230798), base_loading2 (2131230799) and loading (2131230743) are three
         * independent strings. Changing the text of one leaves the other two as they are.
         */
        @StringRes
        public static final int base_loading = 2131230798;
        @StringRes
        public static final int base_loading2 = 2131230799;
        @StringRes
        public static final int base_net_error = 2131230800;
        @StringRes
        public static final int base_no = 2131230801;
        @StringRes
        public static final int base_no_more_data = 2131230802;
        @StringRes
        public static final int base_no_uppay = 2131230803;
        @StringRes
        public static final int base_pay_fail = 2131230804;
        @StringRes
        public static final int base_pay_succeed = 2131230805;
        @StringRes
        public static final int base_repetitive_pay = 2131230806;
        @StringRes
        public static final int base_run_over = 2131230807;
        @StringRes
        public static final int base_site_fail = 2131230808;
        @StringRes
        public static final int base_tips = 2131230809;
        @StringRes
        public static final int bottom_sheet_behavior = 2131230810;
        @StringRes
        public static final int calculate_price = 2131230811;
        @StringRes
        public static final int calculate_price_error = 2131230812;
        @StringRes
        public static final int call_pt = 2131230813;
        @StringRes
        public static final int call_service = 2131230814;
        /**
         * cancel_oder (2131230815) and cancel_order (2131230816) are different ids one apart. The
         * shorter spelling is not an alias, so both must stay if any code names either of them.
         */
        @StringRes
        public static final int cancel_oder = 2131230815;
        @StringRes
        public static final int cancel_order = 2131230816;
        @StringRes
        public static final int cancel_pay = 2131230817;
        @StringRes
        public static final int cancel_reason = 2131230818;
        @StringRes
        public static final int cancel_reason2 = 2131230819;
        @StringRes
        public static final int cancel_succeed = 2131230820;
        @StringRes
        public static final int cancel_zhuance = 2131230821;
        @StringRes
        public static final int ch = 2131230822;
        @StringRes
        public static final int character_counter_pattern = 2131230823;
        @StringRes
        public static final int check_pay_result = 2131230824;
        @StringRes
        public static final int choice_coupon = 2131230825;
        @StringRes
        public static final int choice_pic = 2131230826;
        @StringRes
        public static final int collect_driver = 2131230827;
        @StringRes
        public static final int comment = 2131230828;
        /**
         * connect_fail (2131230829) and connect_time_out (2131230830) each have a base_ twin, at
         * 2131230789 and 2131230790. Code showing network errors must pick the variant whose text
         * it wants.
         */
        @StringRes
        public static final int connect_fail = 2131230829;
        @StringRes
        public static final int connect_time_out = 2131230830;
        @StringRes
        public static final int coupon2 = 2131230831;
        @StringRes
        public static final int coupon3 = 2131230832;
        @StringRes
        public static final int coupon_deduction = 2131230833;
        @StringRes
        public static final int coupon_tips = 2131230834;
        @StringRes
        public static final int coupon_tips2 = 2131230835;
        @StringRes
        public static final int current_site = 2131230836;
        @StringRes
        public static final int dai_jia = 2131230837;
        @StringRes
        public static final int data_error = 2131230838;
        @StringRes
        public static final int delete_order = 2131230839;
        @StringRes
        public static final int details = 2131230840;
        @StringRes
        public static final int do_for_you = 2131230841;
        @StringRes
        public static final int download_description = 2131230842;
        @StringRes
        public static final int download_title = 2131230843;
        @StringRes
        public static final int driver_accept = 2131230844;
        @StringRes
        public static final int driver_error = 2131230845;
        /**
         * R2.string.ensure is 2131230846, while R2.id.ensure is 2131689996. Passing the id form to
         * setText makes the resource lookup fail at runtime, because no string has that number.
         */
        @StringRes
        public static final int ensure = 2131230846;
        @StringRes
        public static final int estimate_mileage = 2131230847;
        @StringRes
        public static final int estimate_succeed = 2131230848;
        @StringRes
        public static final int estimate_time = 2131230849;
        @StringRes
        public static final int event = 2131230850;
        @StringRes
        public static final int exit = 2131230851;
        @StringRes
        public static final int fee_detail = 2131230852;
        /**
         * R2.string.fee_explain is 2131230853, while R2.id.fee_explain is 2131689685. Using this
         * one with findViewById returns null, because no view carries a string id.
         */
        @StringRes
        public static final int fee_explain = 2131230853;
        @StringRes
        public static final int fill_name = 2131230854;
        @StringRes
        public static final int fill_nickname = 2131230855;
        @StringRes
        public static final int finish = 2131230856;
        @StringRes
        public static final int free_self = 2131230857;
        @StringRes
        public static final int friendly_hint = 2131230858;
        @StringRes
        public static final int from_camera = 2131230859;
        @StringRes
        public static final int from_gallery = 2131230860;
        @StringRes
        public static final int gas_station = 2131230861;
        /**
         * R2.string.get_code (2131230862) is the text resource. The view with the same name is
         * R2.id.get_code (2131689704).
         */
        @StringRes
        public static final int get_code = 2131230862;
        @StringRes
        public static final int get_position = 2131230863;
        @StringRes
        public static final int go_pay = 2131230864;
        @StringRes
        public static final int h = 2131230865;
        @StringRes
        public static final int handling = 2131230866;
        @StringRes
        public static final int have_no_coupons = 2131230867;
        @StringRes
        public static final int have_no_pay = 2131230868;
        @StringRes
        public static final int hk = 2131230869;
        @StringRes
        public static final int hot_line = 2131230870;
        @StringRes
        public static final int hou_tian = 2131230871;
        @StringRes
        public static final int hour = 2131230872;
        @StringRes
        public static final int huo_yun = 2131230873;
        @StringRes
        public static final int input_code = 2131230874;
        @StringRes
        public static final int input_content2 = 2131230875;
        @StringRes
        public static final int input_phone = 2131230876;
        @StringRes
        public static final int input_phone_number = 2131230877;
        @StringRes
        public static final int input_site = 2131230878;
        @StringRes
        public static final int invain_end = 2131230879;
        @StringRes
        public static final int invain_start = 2131230880;
        @StringRes
        public static final int l_w_h = 2131230881;
        @StringRes
        public static final int launch_baidu_failed = 2131230882;
        @StringRes
        public static final int launch_gaode_failed = 2131230883;
        @StringRes
        public static final int lc_fee = 2131230884;
        @StringRes
        public static final int leave_message = 2131230885;
        @StringRes
        public static final int li_ji_yu_yue = 2131230886;
        @StringRes
        public static final int liang_che = 2131230887;
        /**
         * load_end (2131230741), load_failed (2131230742) and loading (2131230743) sit in the low
         * block with the abc_ strings rather than near the other names they sort among.
         */
        @StringRes
        public static final int load_end = 2131230741;
        @StringRes
        public static final int load_failed = 2131230742;
        @StringRes
        public static final int load_weight = 2131230888;
        /**
         * R2.string.loading is 2131230743, while R2.drawable.loading is 2130837643. An ImageView
         * given this id would fail the drawable lookup, because no drawable has this number.
         */
        @StringRes
        public static final int loading = 2131230743;
        @StringRes
        public static final int login = 2131230889;
        @StringRes
        public static final int login_tips = 2131230890;
        @StringRes
        public static final int login_tips2 = 2131230891;
        @StringRes
        public static final int macao = 2131230892;
        @StringRes
        public static final int madam = 2131230893;
        @StringRes
        public static final int man = 2131230894;
        @StringRes
        public static final int memo = 2131230895;
        @StringRes
        public static final int mileage = 2131230896;
        @StringRes
        public static final int minute = 2131230897;
        @StringRes
        public static final int must_agree = 2131230898;
        @StringRes
        public static final int my_order = 2131230899;
        @StringRes
        public static final int name_or_pingyin = 2131230900;
        @StringRes
        public static final int need_not = 2131230901;
        @StringRes
        public static final int net_error = 2131230902;
        @StringRes
        public static final int new_msg = 2131230903;
        @StringRes
        public static final int new_notify = 2131230904;
        @StringRes
        public static final int new_order = 2131230905;
        @StringRes
        public static final int no = 2131230906;
        @StringRes
        public static final int no_answer_phone = 2131230907;
        @StringRes
        public static final int no_driver_accept_order = 2131230908;
        @StringRes
        public static final int no_exist_introducer = 2131230909;
        @StringRes
        public static final int no_introducer = 2131230910;
        @StringRes
        public static final int no_nav = 2131230911;
        @StringRes
        public static final int no_pay = 2131230912;
        @StringRes
        public static final int no_rate = 2131230913;
        @StringRes
        public static final int now = 2131230914;
        @StringRes
        public static final int order_complete = 2131230915;
        @StringRes
        public static final int ordinary = 2131230916;
        @StringRes
        public static final int other = 2131230917;
        @StringRes
        public static final int p_about_us = 2131230918;
        /**
         * R2.string.p_account is 2131230919, and its view namesake R2.id.p_account is 2131689741.
         * The same split holds for the other p_ strings that share names with ids.
         */
        @StringRes
        public static final int p_account = 2131230919;
        @StringRes
        public static final int p_account_detail = 2131230920;
        @StringRes
        public static final int p_account_number = 2131230921;
        @StringRes
        public static final int p_add = 2131230922;
        @StringRes
        public static final int p_add_coupon = 2131230923;
        @StringRes
        public static final int p_apply_money = 2131230924;
        @StringRes
        public static final int p_apply_succeed = 2131230925;
        @StringRes
        public static final int p_apply_time = 2131230926;
        @StringRes
        public static final int p_auto = 2131230927;
        @StringRes
        public static final int p_balance = 2131230928;
        @StringRes
        public static final int p_balance2 = 2131230929;
        @StringRes
        public static final int p_bind = 2131230930;
        @StringRes
        public static final int p_bind_succeed = 2131230931;
        @StringRes
        public static final int p_change_language = 2131230932;
        @StringRes
        public static final int p_collect_driver = 2131230933;
        @StringRes
        public static final int p_commit = 2131230934;
        @StringRes
        public static final int p_consumption = 2131230935;
        @StringRes
        public static final int p_coupon = 2131230936;
        @StringRes
        public static final int p_coupons = 2131230937;
        @StringRes
        public static final int p_current_site = 2131230938;
        @StringRes
        public static final int p_custom_recharge_money = 2131230939;
        @StringRes
        public static final int p_dai_jia_coupon = 2131230940;
        @StringRes
        public static final int p_destination = 2131230941;
        @StringRes
        public static final int p_discount = 2131230942;
        @StringRes
        public static final int p_ensure_exit = 2131230943;
        @StringRes
        public static final int p_event = 2131230944;
        @StringRes
        public static final int p_expand = 2131230945;
        @StringRes
        public static final int p_form_contacts_book = 2131230946;
        @StringRes
        public static final int p_huo_yun_coupon = 2131230947;
        @StringRes
        public static final int p_info_change = 2131230948;
        @StringRes
        public static final int p_inform = 2131230949;
        @StringRes
        public static final int p_input_contact = 2131230950;
        @StringRes
        public static final int p_input_contact_name = 2131230951;
        @StringRes
        public static final int p_input_coupon_key = 2131230952;
        @StringRes
        public static final int p_input_coupon_number = 2131230953;
        @StringRes
        public static final int p_input_destination = 2131230954;
        @StringRes
        public static final int p_input_empty = 2131230955;
        @StringRes
        public static final int p_input_license = 2131230956;
        @StringRes
        public static final int p_input_name = 2131230957;
        @StringRes
        public static final int p_invite = 2131230958;
        @StringRes
        public static final int p_invoice = 2131230959;
        @StringRes
        public static final int p_invoice_limit = 2131230960;
        @StringRes
        public static final int p_invoice_money_limit = 2131230961;
        @StringRes
        public static final int p_invoice_record = 2131230962;
        @StringRes
        public static final int p_invoice_tips = 2131230963;
        @StringRes
        public static final int p_invoice_tips2 = 2131230964;
        @StringRes
        public static final int p_invoice_tips3 = 2131230965;
        @StringRes
        public static final int p_invoice_tips4 = 2131230966;
        @StringRes
        public static final int p_language = 2131230967;
        @StringRes
        public static final int p_license = 2131230968;
        @StringRes
        public static final int p_license_plate_number = 2131230969;
        @StringRes
        public static final int p_login_out = 2131230970;
        @StringRes
        public static final int p_mileage = 2131230971;
        @StringRes
        public static final int p_min_money = 2131230972;
        @StringRes
        public static final int p_min_money2 = 2131230973;
        @StringRes
        public static final int p_moments = 2131230974;
        @StringRes
        public static final int p_money = 2131230975;
        @StringRes
        public static final int p_money1 = 2131230976;
        @StringRes
        public static final int p_money2 = 2131230977;
        @StringRes
        public static final int p_money3 = 2131230978;
        @StringRes
        public static final int p_money4 = 2131230979;
        @StringRes
        public static final int p_name = 2131230980;
        @StringRes
        public static final int p_name2 = 2131230981;
        @StringRes
        public static final int p_newest_version = 2131230982;
        @StringRes
        public static final int p_no_suggestion = 2131230983;
        @StringRes
        public static final int p_notice_details = 2131230984;
        @StringRes
        public static final int p_often_destination = 2131230985;
        @StringRes
        public static final int p_often_destination2 = 2131230986;
        @StringRes
        public static final int p_order_id = 2131230987;
        @StringRes
        public static final int p_orders = 2131230988;
        @StringRes
        public static final int p_pao_tui_coupon = 2131230989;
        @StringRes
        public static final int p_pay_time = 2131230990;
        @StringRes
        public static final int p_pay_type = 2131230991;
        @StringRes
        public static final int p_person_data = 2131230992;
        @StringRes
        public static final int p_personal_center = 2131230993;
        @StringRes
        public static final int p_phone = 2131230994;
        @StringRes
        public static final int p_qq = 2131230995;
        @StringRes
        public static final int p_qzone = 2131230996;
        @StringRes
        public static final int p_recharge = 2131230997;
        @StringRes
        public static final int p_recharge2 = 2131230998;
        @StringRes
        public static final int p_recharge_account = 2131230999;
        @StringRes
        public static final int p_recharge_money = 2131231000;
        @StringRes
        public static final int p_remark = 2131231001;
        @StringRes
        public static final int p_server_hotline = 2131231002;
        @StringRes
        public static final int p_set_up = 2131231003;
        @StringRes
        public static final int p_settings = 2131231004;
        @StringRes
        public static final int p_sign_member = 2131231005;
        @StringRes
        public static final int p_sms = 2131231006;
        @StringRes
        public static final int p_start_from = 2131231007;
        @StringRes
        public static final int p_suggest = 2131231008;
        @StringRes
        public static final int p_suggestion = 2131231009;
        @StringRes
        public static final int p_suggestion_hint = 2131231010;
        @StringRes
        public static final int p_thanks_suggestion = 2131231011;
        @StringRes
        public static final int p_time = 2131231012;
        @StringRes
        public static final int p_update_succeed = 2131231013;
        @StringRes
        public static final int p_update_version = 2131231014;
        @StringRes
        public static final int p_upload_img = 2131231015;
        @StringRes
        public static final int p_urgent_contacts = 2131231016;
        @StringRes
        public static final int p_urgent_contacts2 = 2131231017;
        @StringRes
        public static final int p_use_alipay = 2131231018;
        @StringRes
        public static final int p_use_unionpay = 2131231019;
        @StringRes
        public static final int p_use_wechat = 2131231020;
        @StringRes
        public static final int p_valid_time = 2131231021;
        @StringRes
        public static final int p_your_name = 2131231022;
        @StringRes
        public static final int p_your_name2 = 2131231023;
        @StringRes
        public static final int p_zh = 2131231024;
        @StringRes
        public static final int p_zh_fon = 2131231025;
        @StringRes
        public static final int p_zhuan_che_coupon = 2131231026;
        @StringRes
        public static final int p_zhuan_xian_coupon = 2131231027;
        @StringRes
        public static final int package_size = 2131231028;
        @StringRes
        public static final int pao_tui = 2131231029;
        @StringRes
        public static final int password_toggle_content_description = 2131231030;
        @StringRes
        public static final int path_password_eye = 2131231031;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131231032;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131231033;
        @StringRes
        public static final int path_password_strike_through = 2131231034;
        @StringRes
        public static final int pay = 2131231035;
        @StringRes
        public static final int pay_complete = 2131231036;
        @StringRes
        public static final int pay_fail = 2131231037;
        /**
         * R2.string.pay_money is 2131231038, while R2.id.pay_money is 2131689855. Only this one is
         * valid for getString or setText.
         */
        @StringRes
        public static final int pay_money = 2131231038;
        @StringRes
        public static final int pay_now = 2131231039;
        @StringRes
        public static final int pay_succeed = 2131231040;
        @StringRes
        public static final int pay_type = 2131231041;
        @StringRes
        public static final int phone_code = 2131231042;
        @StringRes
        public static final int phone_fail = 2131231043;
        @StringRes
        public static final int phone_format = 2131231044;
        @StringRes
        public static final int please_input_rate = 2131231045;
        @StringRes
        public static final int processing = 2131231046;
        @StringRes
        public static final int pservice_fee = 2131231047;
        @StringRes
        public static final int qb_fee = 2131231048;
        @StringRes
        public static final int qq_app_id = 2131231049;
        @StringRes
        public static final int rate = 2131231050;
        @StringRes
        public static final int remind = 2131231051;
        @StringRes
        public static final int remind_succeed = 2131231052;
        @StringRes
        public static final int repetitive_pay = 2131231053;
        @StringRes
        public static final int road_cost = 2131231054;
        @StringRes
        public static final int running = 2131231055;
        @StringRes
        public static final int satisfaction = 2131231056;
        /**
         * search_menu_title (2131230739) and status_bar_notification_info_overflow (2131230740)
         * belong to the low block of numbers, despite sorting near the end by name.
         */
        @StringRes
        public static final int search_menu_title = 2131230739;
        @StringRes
        public static final int searching = 2131231057;
        @StringRes
        public static final int send_succeed = 2131231058;
        @StringRes
        public static final int server_time_error = 2131231059;
        @StringRes
        public static final int service_agreement = 2131231060;
        @StringRes
        public static final int service_arrive = 2131231061;
        @StringRes
        public static final int service_begin = 2131231062;
        @StringRes
        public static final int service_price = 2131231063;
        @StringRes
        public static final int servicing = 2131231064;
        @StringRes
        public static final int settlement = 2131231065;
        @StringRes
        public static final int settlement_complete = 2131231066;
        @StringRes
        public static final int shang_che = 2131231067;
        @StringRes
        public static final int shang_huo = 2131231068;
        @StringRes
        public static final int share_line = 2131231069;
        @StringRes
        public static final int site_fail = 2131231070;
        @StringRes
        public static final int site_fail2 = 2131231071;
        @StringRes
        public static final int sj_fee = 2131231072;
        @StringRes
        public static final int star_level = 2131231073;
        @StringRes
        public static final int start_fee = 2131231074;
        @StringRes
        public static final int start_location_error = 2131231075;
        @StringRes
        public static final int start_rate = 2131231076;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131230740;
        @StringRes
        public static final int submit_rate = 2131231077;
        @StringRes
        public static final int tips = 2131231078;
        @StringRes
        public static final int tips1 = 2131231079;
        @StringRes
        public static final int tips2 = 2131231080;
        @StringRes
        public static final int tips3 = 2131231081;
        /**
         * R2.string.total (2131231082) and R2.id.total (2131689675) share a name. Which class the
         * field comes from decides whether a text or a view is reached.
         */
        @StringRes
        public static final int total = 2131231082;
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2131231083;
        /**
         * ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop are 2131230757 to
         * 2131230759. Yet ucrop_error_input_data_is_absent is 2131231083 and
         * ucrop_mutate_exception_hint is 2131231084, so the prefix does not keep them in one
         * block.
         */
        @StringRes
        public static final int ucrop_label_edit_photo = 2131230757;
        @StringRes
        public static final int ucrop_label_original = 2131230758;
        @StringRes
        public static final int ucrop_menu_crop = 2131230759;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2131231084;
        @StringRes
        public static final int unionpay = 2131231085;
        @StringRes
        public static final int update_ignore = 2131231086;
        @StringRes
        public static final int update_ignore2 = 2131231087;
        @StringRes
        public static final int update_now = 2131231088;
        @StringRes
        public static final int update_tips = 2131231089;
        @StringRes
        public static final int update_title = 2131231090;
        @StringRes
        public static final int update_title2 = 2131231091;
        @StringRes
        public static final int upload = 2131231092;
        @StringRes
        public static final int urgent_call = 2131231093;
        @StringRes
        public static final int use = 2131231094;
        @StringRes
        public static final int use_baidu = 2131231095;
        @StringRes
        public static final int use_car_now = 2131231096;
        @StringRes
        public static final int use_gaode = 2131231097;
        @StringRes
        public static final int usual_site = 2131231098;
        @StringRes
        public static final int very_good = 2131231099;
        @StringRes
        public static final int wait_long = 2131231100;
        @StringRes
        public static final int web_error = 2131231101;
        @StringRes
        public static final int wechat = 2131231102;
        @StringRes
        public static final int wechat_app_id = 2131231103;
        @StringRes
        public static final int wei_si_fu = 2131231104;
        @StringRes
        public static final int wei_si_ji = 2131231105;
        @StringRes
        public static final int where_form = 2131231106;
        @StringRes
        public static final int where_you_go = 2131231107;
        /**
         * R2.string.yc_fee is 2131231108, while R2.id.yc_fee is 2131689828. Reading the fee label
         * needs this one, and finding its view needs the id.
         */
        @StringRes
        public static final int yc_fee = 2131231108;
        @StringRes
        public static final int yes = 2131231109;
        @StringRes
        public static final int yu_yue_xian_zai = 2131231110;
        @StringRes
        public static final int yuan = 2131231111;
        @StringRes
        public static final int zhuan_che = 2131231112;
        @StringRes
        public static final int zhuan_xian = 2131231113;
        /**
         * Last string in name order, and also the largest string id, 2131231114. As in the other
         * nested classes, adding or removing a string resource can shift these numbers, which is
         * why callers compiled with the old values must be rebuilt.
         */
        @StringRes
        public static final int zu_che = 2131231114;
    }
}
