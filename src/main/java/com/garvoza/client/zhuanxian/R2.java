/*
 * Holds int constants that name the app's Android resources, with one nested class for each
 * resource type: array, attr, bool, color, dimen, drawable, id, integer and string. Code passes a
 * constant to a lookup on Resources, Theme, Context or View, and that lookup maps the number to
 * the resource. The support-annotations marker on each field tells lint which kind of lookup the
 * value belongs to. No member holds state or runs code, so call order does not matter. A lookup
 * returns the named resource only while each number matches the id in the packaged resource table.
 */
package com.garvoza.client.zhuanxian;

/**
 * Every field is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies such constants into every class that reads them. If a value here changes,
 * code that was compiled against the old value keeps the old number until it is recompiled. Being
 * constants, the fields can also appear in annotation arguments and as switch case labels. Every
 * value in the class is a positive int below Integer.MAX_VALUE (2147483647), so none of them is 0,
 * and a check such as id != 0 passes for all of them.
 */
public final class R2 {
    /**
     * Holds array-resource ids. This class has one member, so no other array can be looked up
     * through it.
     */
    public static final class array {

        /**
         * The annotation restricts this value to array lookups. Resources.getStringArray or
         * getIntArray returns a fresh Java array. Resources.obtainTypedArray returns a TypedArray,
         * which the caller has to recycle after reading it. If the id is not in the resource
         * table, these lookups throw Resources.NotFoundException.
         */
        @android.support.annotation.ArrayRes
        public static final int city_all = 2131623936;
    }

    /**
     * Holds attribute ids, which are resolved through a theme or a style and are not read
     * directly. Theme.resolveAttribute(id, typedValue, true) fills the TypedValue and returns
     * false if the theme does not define the attribute. Context.obtainStyledAttributes takes an
     * int[] of these ids and returns a TypedArray indexed by position in that array, not by id.
     * That TypedArray has to be recycled after use.
     */
    public static final class attr {
        /**
         * Fields are listed by name, but their numbers are not in that order. actionBarDivider is
         * 2130772038 and actionBarItemBackground is 2130772039, yet actionBarPopupTheme, listed
         * after both, is 2130772032. Code must not assume that adjacent fields have adjacent or
         * rising values, for example when building an int[] for obtainStyledAttributes.
         */
        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 2130772038;
        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 2130772039;
        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 2130772032;
        @android.support.annotation.AttrRes
        public static final int actionBarSize = 2130772037;
        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 2130772034;
        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 2130772033;
        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 2130772028;
        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 2130772027;
        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 2130772029;
        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 2130772035;
        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 2130772036;
        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 2130772065;
        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 2130772061;
        @android.support.annotation.AttrRes
        public static final int actionLayout = 2130772190;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 2130772040;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 2130772041;
        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 2130772044;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 2130772043;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 2130772046;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 2130772048;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 2130772047;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 2130772052;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 2130772049;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 2130772054;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 2130772050;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 2130772051;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 2130772045;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 2130772042;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 2130772053;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 2130772030;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 2130772031;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 2130772192;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 2130772191;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 2130772073;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772109;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 2130772110;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 2130772108;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 2130772111;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 2130772133;
        @android.support.annotation.AttrRes
        public static final int alpha = 2130772153;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 2130772171;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 2130772172;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 2130772116;
        /**
         * An attribute id names a slot, not a value. The drawable or color that background
         * resolves to depends on the theme or style that supplies it, so the same id can give
         * different results in different contexts.
         */
        @android.support.annotation.AttrRes
        public static final int background = 2130771980;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 2130771982;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 2130771981;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 2130772346;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 2130772347;
        @android.support.annotation.AttrRes
        public static final int barLength = 2130772173;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 2130772184;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 2130772131;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 2130772245;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 2130772130;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 2130772132;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 2130772182;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 2130772070;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 2130772164;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 2130772165;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 2130772067;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772114;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772115;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772113;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 2130772066;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 2130772335;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 2130772001;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 2130772117;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 2130772118;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 2130772154;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 2130772155;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 2130772119;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 2130772120;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 2130772250;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 2130771998;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 2130772337;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 2130772336;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 2130772148;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 2130772142;
        @android.support.annotation.AttrRes
        public static final int color = 2130772167;
        /**
         * This attr.colorAccent (2130772100) is a different resource from color.colorAccent
         * (2131558430). The attr id has to be resolved through a theme. The color id goes straight
         * to Resources color lookups. The AttrRes and ColorRes markers let lint flag a call that
         * mixes the two.
         */
        @android.support.annotation.AttrRes
        public static final int colorAccent = 2130772100;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 2130772107;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 2130772104;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 2130772102;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 2130772103;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 2130772101;
        /**
         * attr.colorPrimary (2130772098) and color.colorPrimary (2131558431) share a name but not
         * a number. Passing the attr value to ContextCompat.getColor does not look up the color
         * resource of the same name.
         */
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 2130772098;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 2130772099;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 2130772105;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 2130772255;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 2130771991;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 2130771995;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 2130771992;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 2130771993;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 2130771990;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 2130771994;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 2130772143;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 2130772106;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 2130772315;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 2130772316;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 2130772318;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 2130772317;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 2130771983;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 2130772249;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 2130772059;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 2130772058;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 2130771973;
        @android.support.annotation.AttrRes
        public static final int divider = 2130771979;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 2130772072;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 2130772188;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 2130772071;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 2130772169;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 2130771968;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 2130772090;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772062;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 2130772079;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 2130772078;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 2130772121;
        @android.support.annotation.AttrRes
        public static final int el_duration = 2130772175;
        @android.support.annotation.AttrRes
        public static final int el_expanded = 2130772176;
        @android.support.annotation.AttrRes
        public static final int el_translate_children = 2130772177;
        @android.support.annotation.AttrRes
        public static final int elevation = 2130771996;
        @android.support.annotation.AttrRes
        public static final int emptyView = 2130772197;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 2130772313;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 2130772314;
        @android.support.annotation.AttrRes
        public static final int errorView = 2130772196;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772000;
        @android.support.annotation.AttrRes
        public static final int expanded = 2130772007;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 2130772149;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 2130772136;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 2130772140;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 2130772139;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 2130772137;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 2130772138;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 2130772141;
        @android.support.annotation.AttrRes
        public static final int fabSize = 2130772180;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 2130772185;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 2130772170;
        @android.support.annotation.AttrRes
        public static final int goIcon = 2130772251;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 2130772204;
        @android.support.annotation.AttrRes
        public static final int height = 2130771969;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 2130771989;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 2130772319;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 2130772312;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 2130772311;
        @android.support.annotation.AttrRes
        public static final int homeAsUpIndicator = 2130772064;
        @android.support.annotation.AttrRes
        public static final int homeLayout = 2130771984;
        /**
         * attr.icon (2130771977) and id.icon (2131689566) are separate fields with separate
         * values. Only the id one is meaningful to findViewById.
         */
        @android.support.annotation.AttrRes
        public static final int icon = 2130771977;
        @android.support.annotation.AttrRes
        public static final int iconifiedByDefault = 2130772247;
        @android.support.annotation.AttrRes
        public static final int imageButtonStyle = 2130772080;
        @android.support.annotation.AttrRes
        public static final int imv_border_color = 2130772135;
        @android.support.annotation.AttrRes
        public static final int imv_border_width = 2130772134;
        @android.support.annotation.AttrRes
        public static final int indeterminateProgressStyle = 2130771986;
        @android.support.annotation.AttrRes
        public static final int initialActivityCount = 2130771999;
        @android.support.annotation.AttrRes
        public static final int insetForeground = 2130772244;
        @android.support.annotation.AttrRes
        public static final int ios = 2130772261;
        @android.support.annotation.AttrRes
        public static final int isIndicator = 2130772221;
        @android.support.annotation.AttrRes
        public static final int isLightTheme = 2130771970;
        @android.support.annotation.AttrRes
        public static final int itemBackground = 2130772202;
        @android.support.annotation.AttrRes
        public static final int itemIconTint = 2130772200;
        @android.support.annotation.AttrRes
        public static final int itemPadding = 2130771988;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearance = 2130772203;
        @android.support.annotation.AttrRes
        public static final int itemTextColor = 2130772201;
        @android.support.annotation.AttrRes
        public static final int keylines = 2130772156;
        @android.support.annotation.AttrRes
        public static final int kswAnimationDuration = 2130772278;
        @android.support.annotation.AttrRes
        public static final int kswAutoAdjustTextPosition = 2130772283;
        @android.support.annotation.AttrRes
        public static final int kswBackColor = 2130772275;
        @android.support.annotation.AttrRes
        public static final int kswBackDrawable = 2130772274;
        @android.support.annotation.AttrRes
        public static final int kswBackMeasureRatio = 2130772277;
        @android.support.annotation.AttrRes
        public static final int kswBackRadius = 2130772273;
        @android.support.annotation.AttrRes
        public static final int kswFadeBack = 2130772276;
        @android.support.annotation.AttrRes
        public static final int kswTextMarginH = 2130772282;
        @android.support.annotation.AttrRes
        public static final int kswTextOff = 2130772281;
        @android.support.annotation.AttrRes
        public static final int kswTextOn = 2130772280;
        @android.support.annotation.AttrRes
        public static final int kswThumbColor = 2130772264;
        @android.support.annotation.AttrRes
        public static final int kswThumbDrawable = 2130772263;
        @android.support.annotation.AttrRes
        public static final int kswThumbHeight = 2130772271;
        @android.support.annotation.AttrRes
        public static final int kswThumbMargin = 2130772265;
        @android.support.annotation.AttrRes
        public static final int kswThumbMarginBottom = 2130772267;
        @android.support.annotation.AttrRes
        public static final int kswThumbMarginLeft = 2130772268;
        @android.support.annotation.AttrRes
        public static final int kswThumbMarginRight = 2130772269;
        @android.support.annotation.AttrRes
        public static final int kswThumbMarginTop = 2130772266;
        @android.support.annotation.AttrRes
        public static final int kswThumbRadius = 2130772272;
        @android.support.annotation.AttrRes
        public static final int kswThumbWidth = 2130772270;
        @android.support.annotation.AttrRes
        public static final int kswTintColor = 2130772279;
        /**
         * The field is named layout, but it is an attribute id. Passing it where a layout resource
         * is expected, such as LayoutInflater.inflate, does not inflate a layout, and the missing
         * LayoutRes marker lets lint catch that.
         */
        @android.support.annotation.AttrRes
        public static final int layout = 2130772246;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 2130772225;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 2130772159;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 2130772161;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 2130772158;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 2130772151;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772152;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 2130772163;
        @android.support.annotation.AttrRes
        public static final int layout_expandable = 2130772178;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 2130772162;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 2130772160;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 2130772010;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 2130772011;
        @android.support.annotation.AttrRes
        public static final int leftSwipe = 2130772262;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772097;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 2130772060;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 2130772005;
        @android.support.annotation.AttrRes
        public static final int listLayout = 2130772002;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 2130772129;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 2130772091;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 2130772085;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 2130772087;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 2130772086;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772088;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 2130772089;
        @android.support.annotation.AttrRes
        public static final int loadingView = 2130772195;
        @android.support.annotation.AttrRes
        public static final int logo = 2130771978;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 2130772340;
        @android.support.annotation.AttrRes
        public static final int max = 2130772206;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 2130772259;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 2130772334;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 2130772186;
        @android.support.annotation.AttrRes
        public static final int menu = 2130772199;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 2130772003;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 2130772339;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 2130772338;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 2130771972;
        @android.support.annotation.AttrRes
        public static final int numberProgressBarStyle = 2130772325;
        @android.support.annotation.AttrRes
        public static final int otherView = 2130772198;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 2130772214;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 2130772223;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 2130772344;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 2130772343;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 2130772224;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 2130772094;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 2130772096;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 2130772095;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 2130772322;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 2130772321;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 2130772320;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 2130772323;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 2130772324;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 2130772076;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 2130771997;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 2130772077;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 2130772193;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 2130772181;
        @android.support.annotation.AttrRes
        public static final int progress = 2130772205;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 2130771987;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 2130771985;
        @android.support.annotation.AttrRes
        public static final int progress_reached_bar_height = 2130772209;
        @android.support.annotation.AttrRes
        public static final int progress_reached_color = 2130772208;
        @android.support.annotation.AttrRes
        public static final int progress_text_color = 2130772212;
        @android.support.annotation.AttrRes
        public static final int progress_text_offset = 2130772213;
        @android.support.annotation.AttrRes
        public static final int progress_text_size = 2130772211;
        @android.support.annotation.AttrRes
        public static final int progress_unreached_bar_height = 2130772210;
        @android.support.annotation.AttrRes
        public static final int progress_unreached_color = 2130772207;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 2130772257;
        @android.support.annotation.AttrRes
        public static final int queryHint = 2130772248;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 2130772122;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 2130772123;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 2130772124;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 2130772125;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 2130772227;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 2130772179;
        @android.support.annotation.AttrRes
        public static final int rsv_innerAnimDuration = 2130772240;
        @android.support.annotation.AttrRes
        public static final int rsv_innerCircleColor = 2130772238;
        @android.support.annotation.AttrRes
        public static final int rsv_innerSize = 2130772239;
        @android.support.annotation.AttrRes
        public static final int rsv_outAnimDuration = 2130772243;
        @android.support.annotation.AttrRes
        public static final int rsv_outCircleColor = 2130772241;
        @android.support.annotation.AttrRes
        public static final int rsv_outSize = 2130772242;
        @android.support.annotation.AttrRes
        public static final int rvb_autoPlaying = 2130772237;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorGravity = 2130772236;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorMargin = 2130772235;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorSelectedSrc = 2130772231;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorSize = 2130772233;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorSpace = 2130772234;
        @android.support.annotation.AttrRes
        public static final int rvb_indicatorUnselectedSrc = 2130772232;
        @android.support.annotation.AttrRes
        public static final int rvb_interval = 2130772229;
        @android.support.annotation.AttrRes
        public static final int rvb_showIndicator = 2130772230;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 2130772147;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772146;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 2130772253;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 2130772252;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 2130772084;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 2130772126;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 2130772068;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772069;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 2130772189;
        @android.support.annotation.AttrRes
        public static final int showDividers = 2130772187;
        @android.support.annotation.AttrRes
        public static final int showText = 2130772294;
        /**
         * attr.showTitle is 2130772006, while id.showTitle in the id class is 2131689500. Code has
         * to pick the nested class that matches the lookup it feeds.
         */
        @android.support.annotation.AttrRes
        public static final int showTitle = 2130772006;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 2130772004;
        @android.support.annotation.AttrRes
        public static final int spanCount = 2130772226;
        @android.support.annotation.AttrRes
        public static final int spinBars = 2130772168;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 2130772063;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 2130772127;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 2130772293;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 2130772012;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 2130772228;
        @android.support.annotation.AttrRes
        public static final int starCount = 2130772218;
        @android.support.annotation.AttrRes
        public static final int starDistance = 2130772216;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 2130772219;
        @android.support.annotation.AttrRes
        public static final int starFill = 2130772220;
        @android.support.annotation.AttrRes
        public static final int starSize = 2130772217;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 2130772215;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 2130772008;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 2130772009;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 2130772157;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 2130772144;
        @android.support.annotation.AttrRes
        public static final int stepSize = 2130772222;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 2130772194;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 2130772258;
        @android.support.annotation.AttrRes
        public static final int subtitle = 2130771974;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 2130772327;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 2130772342;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 2130771976;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 2130772256;
        @android.support.annotation.AttrRes
        public static final int swipeEnable = 2130772260;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 2130772291;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 2130772292;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 2130772128;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 2130772290;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 2130772298;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 2130772297;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 2130772300;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 2130772295;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 2130772296;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 2130772302;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 2130772301;
        /**
         * attr.tabMode (2130772299) and id.tabMode (2131689494) are distinct constants, so the
         * qualifying nested class decides which one is used.
         */
        @android.support.annotation.AttrRes
        public static final int tabMode = 2130772299;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 2130772310;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 2130772309;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 2130772308;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 2130772306;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 2130772307;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 2130772305;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 2130772303;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 2130772304;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 2130772016;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772055;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 2130772092;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 2130772093;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772057;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772082;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772081;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772056;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 2130772112;
        @android.support.annotation.AttrRes
        public static final int textColorError = 2130772166;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 2130772083;
        @android.support.annotation.AttrRes
        public static final int theme = 2130772345;
        @android.support.annotation.AttrRes
        public static final int thickness = 2130772174;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 2130772289;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 2130772284;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 2130772285;
        @android.support.annotation.AttrRes
        public static final int tickMark = 2130772013;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 2130772014;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 2130772015;
        /**
         * attr.title is 2130771971 and id.title is 2131689567. Code written without the
         * nested-class prefix, for example after a static import, can silently pick the wrong one.
         */
        @android.support.annotation.AttrRes
        public static final int title = 2130771971;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 2130772150;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 2130772328;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 2130772332;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 2130772330;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 2130772329;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 2130772331;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 2130772333;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 2130772326;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 2130772341;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 2130771975;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 2130772145;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772075;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 2130772074;
        @android.support.annotation.AttrRes
        public static final int track = 2130772286;
        @android.support.annotation.AttrRes
        public static final int trackTint = 2130772287;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 2130772288;
        @android.support.annotation.AttrRes
        public static final int ucrop_artv_ratio_title = 2130772348;
        @android.support.annotation.AttrRes
        public static final int ucrop_artv_ratio_x = 2130772349;
        @android.support.annotation.AttrRes
        public static final int ucrop_artv_ratio_y = 2130772350;
        @android.support.annotation.AttrRes
        public static final int ucrop_aspect_ratio_x = 2130772351;
        @android.support.annotation.AttrRes
        public static final int ucrop_aspect_ratio_y = 2130772352;
        @android.support.annotation.AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130772354;
        @android.support.annotation.AttrRes
        public static final int ucrop_dimmed_color = 2130772355;
        @android.support.annotation.AttrRes
        public static final int ucrop_frame_color = 2130772362;
        @android.support.annotation.AttrRes
        public static final int ucrop_frame_stroke_size = 2130772361;
        @android.support.annotation.AttrRes
        public static final int ucrop_grid_color = 2130772357;
        @android.support.annotation.AttrRes
        public static final int ucrop_grid_column_count = 2130772359;
        @android.support.annotation.AttrRes
        public static final int ucrop_grid_row_count = 2130772358;
        @android.support.annotation.AttrRes
        public static final int ucrop_grid_stroke_size = 2130772356;
        @android.support.annotation.AttrRes
        public static final int ucrop_show_frame = 2130772363;
        @android.support.annotation.AttrRes
        public static final int ucrop_show_grid = 2130772360;
        @android.support.annotation.AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130772353;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 2130772183;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 2130772254;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 2130772017;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 2130772019;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 2130772020;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 2130772024;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 2130772022;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 2130772021;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 2130772023;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 2130772025;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 2130772026;
        /**
         * This is the last attribute in the class. A theme that does not set it makes
         * Theme.resolveAttribute return false for this id, and callers need to handle that result
         * instead of reading the TypedValue.
         */
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 2130772018;
    }

    /**
     * Holds boolean-resource ids. Resources.getBoolean reads one of them and throws
     * Resources.NotFoundException for an id that is missing or not a boolean.
     */
    public static final class bool {
        /**
         * The value read through this id can differ by device configuration, because the resource
         * system picks the qualified variant that matches. The constant stays the same and only
         * the returned boolean changes.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 2131427328;
        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 2131427329;
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131427330;
        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131427331;
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427332;
    }

    /**
     * Holds color-resource ids. ContextCompat.getColor returns a packed ARGB int. A color id can
     * also name a state list; getColorStateList returns the whole list, while getColor on a state
     * list returns only its default color.
     */
    public static final class color {
        /**
         * Field names in this class start with double underscores, and fields sort by name rather
         * than value. __picker_black_40 is 2131558402 and is listed before
         * __picker_common_primary, which is 2131558400.
         */
        @android.support.annotation.ColorRes
        public static final int __picker_black_40 = 2131558402;
        @android.support.annotation.ColorRes
        public static final int __picker_common_primary = 2131558400;
        @android.support.annotation.ColorRes
        public static final int __picker_crop_status_bg = 2131558403;
        @android.support.annotation.ColorRes
        public static final int __picker_crop_toolbar_bg = 2131558404;
        @android.support.annotation.ColorRes
        public static final int __picker_item_photo_border_n = 2131558405;
        @android.support.annotation.ColorRes
        public static final int __picker_item_photo_border_selected = 2131558406;
        @android.support.annotation.ColorRes
        public static final int __picker_pager_bg = 2131558407;
        @android.support.annotation.ColorRes
        public static final int __picker_selected_bg = 2131558408;
        @android.support.annotation.ColorRes
        public static final int __picker_text_120 = 2131558409;
        @android.support.annotation.ColorRes
        public static final int __picker_text_40 = 2131558410;
        @android.support.annotation.ColorRes
        public static final int __picker_text_80 = 2131558411;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558505;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558506;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131558507;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 2131558508;
        @android.support.annotation.ColorRes
        public static final int abc_color_highlight_material = 2131558509;
        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 2131558510;
        @android.support.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 2131558511;
        @android.support.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 2131558412;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558512;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558513;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 2131558514;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_light = 2131558515;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text = 2131558516;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_normal = 2131558413;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 2131558414;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_selected = 2131558415;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 2131558517;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 2131558518;
        @android.support.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 2131558519;
        @android.support.annotation.ColorRes
        public static final int abc_tint_default = 2131558520;
        @android.support.annotation.ColorRes
        public static final int abc_tint_edittext = 2131558521;
        @android.support.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 2131558522;
        @android.support.annotation.ColorRes
        public static final int abc_tint_spinner = 2131558523;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 2131558524;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_track = 2131558525;
        @android.support.annotation.ColorRes
        public static final int accent_material_dark = 2131558416;
        @android.support.annotation.ColorRes
        public static final int accent_material_light = 2131558417;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_dark = 2131558418;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_light = 2131558419;
        @android.support.annotation.ColorRes
        public static final int background_material_dark = 2131558420;
        @android.support.annotation.ColorRes
        public static final int background_material_light = 2131558421;
        @android.support.annotation.ColorRes
        public static final int black_white = 2131558526;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558422;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558423;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558424;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558425;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_dark = 2131558426;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_light = 2131558427;
        @android.support.annotation.ColorRes
        public static final int button_material_dark = 2131558428;
        @android.support.annotation.ColorRes
        public static final int button_material_light = 2131558429;
        /**
         * color.colorAccent here and attr.colorAccent in the attr class are unrelated numbers.
         * Only this one works with color lookups.
         */
        @android.support.annotation.ColorRes
        public static final int colorAccent = 2131558430;
        @android.support.annotation.ColorRes
        public static final int colorPrimary = 2131558431;
        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 2131558432;
        @android.support.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131558433;
        @android.support.annotation.ColorRes
        public static final int design_error = 2131558527;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 2131558434;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 2131558435;
        @android.support.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 2131558436;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131558437;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131558438;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131558439;
        @android.support.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131558440;
        @android.support.annotation.ColorRes
        public static final int design_snackbar_background_color = 2131558441;
        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_dark = 2131558442;
        @android.support.annotation.ColorRes
        public static final int design_textinput_error_color_light = 2131558443;
        @android.support.annotation.ColorRes
        public static final int design_tint_password_toggle = 2131558528;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558444;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558445;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_dark = 2131558446;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_light = 2131558447;
        @android.support.annotation.ColorRes
        public static final int foreground_material_dark = 2131558448;
        @android.support.annotation.ColorRes
        public static final int foreground_material_light = 2131558449;
        @android.support.annotation.ColorRes
        public static final int gray = 2131558450;
        @android.support.annotation.ColorRes
        public static final int gray_green = 2131558529;
        @android.support.annotation.ColorRes
        public static final int green = 2131558451;
        @android.support.annotation.ColorRes
        public static final int green2 = 2131558452;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_dark = 2131558453;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_light = 2131558454;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_800 = 2131558455;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_900 = 2131558456;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_950 = 2131558457;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_200 = 2131558458;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_500 = 2131558459;
        @android.support.annotation.ColorRes
        public static final int material_grey_100 = 2131558460;
        @android.support.annotation.ColorRes
        public static final int material_grey_300 = 2131558461;
        @android.support.annotation.ColorRes
        public static final int material_grey_50 = 2131558462;
        @android.support.annotation.ColorRes
        public static final int material_grey_600 = 2131558463;
        @android.support.annotation.ColorRes
        public static final int material_grey_800 = 2131558464;
        @android.support.annotation.ColorRes
        public static final int material_grey_850 = 2131558465;
        @android.support.annotation.ColorRes
        public static final int material_grey_900 = 2131558466;
        @android.support.annotation.ColorRes
        public static final int notification_action_color_filter = 2131558401;
        @android.support.annotation.ColorRes
        public static final int notification_icon_bg_color = 2131558467;
        @android.support.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 2131558468;
        @android.support.annotation.ColorRes
        public static final int orange = 2131558469;
        @android.support.annotation.ColorRes
        public static final int orange_gray = 2131558530;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 2131558470;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 2131558471;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 2131558472;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 2131558473;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 2131558474;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 2131558475;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 2131558476;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 2131558477;
        @android.support.annotation.ColorRes
        public static final int purple = 2131558478;
        @android.support.annotation.ColorRes
        public static final int red = 2131558479;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 2131558480;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 2131558481;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 2131558482;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 2131558483;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558484;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 2131558485;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558486;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558487;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 2131558531;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 2131558532;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558488;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 2131558489;
        @android.support.annotation.ColorRes
        public static final int switch_white_gray = 2131558533;
        @android.support.annotation.ColorRes
        public static final int translucent = 2131558490;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_crop_background = 2131558491;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_frame = 2131558492;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_grid = 2131558493;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_dimmed = 2131558494;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_logo = 2131558495;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131558496;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_statusbar = 2131558497;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar = 2131558498;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar_widget = 2131558499;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget = 2131558500;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_active = 2131558501;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_background = 2131558502;
        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_text = 2131558503;
        @android.support.annotation.ColorRes
        public static final int ucrop_scale_text_view_selector = 2131558534;
        /**
         * white is 2131558504 and white_gray is 2131558535, so these neighbours by name are far
         * apart by number. Numeric order carries no meaning for callers.
         */
        @android.support.annotation.ColorRes
        public static final int white = 2131558504;
        @android.support.annotation.ColorRes
        public static final int white_gray = 2131558535;
    }

    /**
     * Holds dimension-resource ids. Resources.getDimension returns a float in pixels for the
     * current display, getDimensionPixelSize rounds that float to an int, and
     * getDimensionPixelOffset truncates it.
     */
    public static final class dimen {
        /**
         * The three pixel lookups give different results for the same dimension. If a dimension
         * comes to 10.6 px on a device, getDimension returns 10.6, getDimensionPixelSize returns
         * 11 and getDimensionPixelOffset returns 10. getDimensionPixelSize also returns at least 1
         * for a non-zero positive value.
         */
        @android.support.annotation.DimenRes
        public static final int __picker_item_camera_size = 2131296285;
        @android.support.annotation.DimenRes
        public static final int __picker_item_directory_height = 2131296286;
        @android.support.annotation.DimenRes
        public static final int __picker_item_photo_size = 2131296287;
        @android.support.annotation.DimenRes
        public static final int __picker_iwf_actionBarSize = 2131296288;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296268;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131296269;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296270;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296271;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 2131296289;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296290;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296291;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296292;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296258;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296293;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296294;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296295;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296296;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 2131296297;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 2131296298;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296299;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296300;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 2131296301;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296302;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 2131296303;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131296304;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 2131296261;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 2131296305;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 2131296306;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 2131296307;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296262;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296263;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296264;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296265;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296308;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131296309;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 2131296266;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 2131296267;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 2131296310;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 2131296311;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 2131296312;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296313;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296314;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296315;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296316;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296317;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296318;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296319;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296320;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 2131296321;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296322;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 2131296323;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 2131296324;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 2131296325;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 2131296326;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296327;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296328;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296329;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 2131296281;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 2131296330;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 2131296331;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 2131296332;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 2131296333;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 2131296334;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 2131296335;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 2131296336;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 2131296337;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 2131296338;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 2131296339;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 2131296340;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 2131296341;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 2131296342;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 2131296343;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 2131296344;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 2131296345;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296260;
        @android.support.annotation.DimenRes
        public static final int def_height = 2131296346;
        @android.support.annotation.DimenRes
        public static final int design_appbar_elevation = 2131296347;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131296348;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131296349;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_elevation = 2131296350;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_height = 2131296351;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131296352;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131296353;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_margin = 2131296354;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131296355;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_text_size = 2131296356;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296357;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131296358;
        @android.support.annotation.DimenRes
        public static final int design_fab_border_width = 2131296359;
        @android.support.annotation.DimenRes
        public static final int design_fab_elevation = 2131296360;
        @android.support.annotation.DimenRes
        public static final int design_fab_image_size = 2131296361;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_mini = 2131296362;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_normal = 2131296363;
        @android.support.annotation.DimenRes
        public static final int design_fab_translation_z_pressed = 2131296364;
        @android.support.annotation.DimenRes
        public static final int design_navigation_elevation = 2131296365;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_padding = 2131296366;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_size = 2131296367;
        @android.support.annotation.DimenRes
        public static final int design_navigation_max_width = 2131296272;
        @android.support.annotation.DimenRes
        public static final int design_navigation_padding_bottom = 2131296368;
        @android.support.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296369;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296273;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296274;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_elevation = 2131296370;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_max_width = 2131296276;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_min_width = 2131296277;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296371;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical = 2131296372;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296278;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_text_size = 2131296373;
        @android.support.annotation.DimenRes
        public static final int design_tab_max_width = 2131296374;
        @android.support.annotation.DimenRes
        public static final int design_tab_scrollable_min_width = 2131296279;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size = 2131296375;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size_2line = 2131296376;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131296377;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131296378;
        /**
         * A field name does not fix the resource's value. getDimension returns whatever the dimen
         * resource defines, converted to pixels for the current display, so a caller should not
         * hard-code a number taken from the name.
         */
        @android.support.annotation.DimenRes
        public static final int dp_10 = 2131296379;
        @android.support.annotation.DimenRes
        public static final int dp_4 = 2131296380;
        @android.support.annotation.DimenRes
        public static final int dp_40 = 2131296381;
        @android.support.annotation.DimenRes
        public static final int dp_72 = 2131296382;
        @android.support.annotation.DimenRes
        public static final int header_divider_height = 2131296383;
        @android.support.annotation.DimenRes
        public static final int header_height = 2131296384;
        @android.support.annotation.DimenRes
        public static final int header_textsize = 2131296385;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131296386;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131296387;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131296388;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_dark = 2131296389;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_light = 2131296390;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131296391;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_light = 2131296392;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296393;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296394;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296395;
        @android.support.annotation.DimenRes
        public static final int notification_action_icon_size = 2131296396;
        @android.support.annotation.DimenRes
        public static final int notification_action_text_size = 2131296397;
        @android.support.annotation.DimenRes
        public static final int notification_big_circle_margin = 2131296398;
        @android.support.annotation.DimenRes
        public static final int notification_content_margin_start = 2131296282;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 2131296399;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 2131296400;
        @android.support.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2131296283;
        @android.support.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2131296284;
        @android.support.annotation.DimenRes
        public static final int notification_right_icon_size = 2131296401;
        @android.support.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2131296280;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2131296402;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2131296403;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 2131296404;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad = 2131296405;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2131296406;
        @android.support.annotation.DimenRes
        public static final int sp_12 = 2131296407;
        @android.support.annotation.DimenRes
        public static final int sp_14 = 2131296408;
        @android.support.annotation.DimenRes
        public static final int sp_16 = 2131296409;
        @android.support.annotation.DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131296410;
        @android.support.annotation.DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131296411;
        @android.support.annotation.DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131296412;
        @android.support.annotation.DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131296413;
        @android.support.annotation.DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131296414;
        @android.support.annotation.DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131296415;
        @android.support.annotation.DimenRes
        public static final int ucrop_height_divider_shadow = 2131296416;
        @android.support.annotation.DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131296417;
        @android.support.annotation.DimenRes
        public static final int ucrop_height_wrapper_controls = 2131296418;
        @android.support.annotation.DimenRes
        public static final int ucrop_height_wrapper_states = 2131296419;
        @android.support.annotation.DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131296420;
        @android.support.annotation.DimenRes
        public static final int ucrop_margit_top_widget_text = 2131296421;
        @android.support.annotation.DimenRes
        public static final int ucrop_padding_crop_frame = 2131296422;
        @android.support.annotation.DimenRes
        public static final int ucrop_progress_size = 2131296423;
        @android.support.annotation.DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131296424;
        @android.support.annotation.DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131296425;
        @android.support.annotation.DimenRes
        public static final int ucrop_text_size_widget_text = 2131296426;
        @android.support.annotation.DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131296427;
    }

    /**
     * Holds drawable-resource ids. ContextCompat.getDrawable returns a Drawable whose constant
     * state can be shared with other Drawables from the same id. Calling mutate() before changing
     * tint, alpha or bounds keeps that change from reaching other users.
     */
    public static final class drawable {
        /**
         * Values in this class start at 2130837504 for __picker_bg_dialog and mostly rise with
         * name order, but the pattern breaks further down. Lookups depend only on each field's own
         * value, never on its position.
         */
        @android.support.annotation.DrawableRes
        public static final int __picker_bg_dialog = 2130837504;
        @android.support.annotation.DrawableRes
        public static final int __picker_bg_material_item = 2130837505;
        @android.support.annotation.DrawableRes
        public static final int __picker_camera = 2130837506;
        @android.support.annotation.DrawableRes
        public static final int __picker_checkbox_bg = 2130837507;
        @android.support.annotation.DrawableRes
        public static final int __picker_checkbox_marked = 2130837508;
        @android.support.annotation.DrawableRes
        public static final int __picker_checkbox_n = 2130837509;
        @android.support.annotation.DrawableRes
        public static final int __picker_delete = 2130837510;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2130837511;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_camera_n = 2130837512;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_camera_p = 2130837513;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2130837514;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_delete_n = 2130837515;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_delete_p = 2130837516;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_gf_triangle_arrow = 2130837517;
        @android.support.annotation.DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2130837518;
        @android.support.annotation.DrawableRes
        public static final int __picker_item_dialog_selector = 2130837519;
        @android.support.annotation.DrawableRes
        public static final int __picker_item_dialog_selector_bottom = 2130837520;
        @android.support.annotation.DrawableRes
        public static final int __picker_item_dialog_selector_top = 2130837521;
        @android.support.annotation.DrawableRes
        public static final int __picker_photo_bg = 2130837522;
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837523;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837524;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2130837525;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2130837526;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837527;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837528;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material = 2130837529;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837530;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material = 2130837531;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837532;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837533;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837534;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837535;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837536;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 2130837537;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837538;
        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material = 2130837539;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background = 2130837540;
        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material = 2130837541;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 2130837542;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837543;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material = 2130837544;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837545;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837546;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837547;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837548;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837549;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837550;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837551;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837552;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 2130837553;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837554;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837555;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837556;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837557;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837558;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837559;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837560;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 2130837561;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 2130837562;
        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837563;
        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo = 2130837564;
        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 2130837565;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837566;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837567;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837568;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837569;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837570;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837571;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837572;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2130837573;
        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837574;
        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837575;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837576;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2130837577;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2130837578;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837579;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837580;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837581;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837582;
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837583;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837584;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837585;
        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2130837586;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837587;
        @android.support.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837588;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2130837589;
        @android.support.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837590;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2130837591;
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837592;
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2130837593;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837594;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837595;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837596;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837597;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837598;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837599;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837600;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837601;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837602;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837603;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2130837604;
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 2130837605;
        /**
         * avd_hide_password is 2130837606, but avd_hide_password_1 is 2130837687. Drawables with
         * related names do not have consecutive ids, so code cannot reach the numbered variants by
         * adding an offset to the base value.
         */
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password = 2130837606;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_1 = 2130837687;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_2 = 2130837688;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_3 = 2130837689;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password = 2130837607;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_1 = 2130837690;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_2 = 2130837691;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password_3 = 2130837692;
        @android.support.annotation.DrawableRes
        public static final int base_bg = 2130837608;
        @android.support.annotation.DrawableRes
        public static final int base_dialog_bg = 2130837609;
        @android.support.annotation.DrawableRes
        public static final int base_scroll_thumb = 2130837610;
        @android.support.annotation.DrawableRes
        public static final int base_toast_bg = 2130837611;
        @android.support.annotation.DrawableRes
        public static final int cancel_bg = 2130837612;
        @android.support.annotation.DrawableRes
        public static final int check_selector = 2130837613;
        @android.support.annotation.DrawableRes
        public static final int corner_gray = 2130837614;
        @android.support.annotation.DrawableRes
        public static final int corner_gray1 = 2130837615;
        @android.support.annotation.DrawableRes
        public static final int corner_gray2 = 2130837616;
        @android.support.annotation.DrawableRes
        public static final int corner_gray3 = 2130837617;
        @android.support.annotation.DrawableRes
        public static final int corner_gray4 = 2130837618;
        @android.support.annotation.DrawableRes
        public static final int corner_gray5 = 2130837619;
        @android.support.annotation.DrawableRes
        public static final int corner_gray6 = 2130837620;
        @android.support.annotation.DrawableRes
        public static final int corner_orange = 2130837621;
        @android.support.annotation.DrawableRes
        public static final int corner_white = 2130837622;
        @android.support.annotation.DrawableRes
        public static final int corner_white2 = 2130837623;
        @android.support.annotation.DrawableRes
        public static final int corner_white3 = 2130837624;
        @android.support.annotation.DrawableRes
        public static final int corners_bg_00b8fb = 2130837625;
        @android.support.annotation.DrawableRes
        public static final int corners_edit = 2130837626;
        @android.support.annotation.DrawableRes
        public static final int corners_orange_bg = 2130837627;
        @android.support.annotation.DrawableRes
        public static final int corners_stoke_black = 2130837628;
        @android.support.annotation.DrawableRes
        public static final int corners_stoke_gray = 2130837629;
        @android.support.annotation.DrawableRes
        public static final int corners_stoke_orange = 2130837630;
        @android.support.annotation.DrawableRes
        public static final int corners_white_bg = 2130837631;
        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837632;
        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 2130837633;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 2130837634;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2130837635;
        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 2130837636;
        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 2130837637;
        @android.support.annotation.DrawableRes
        public static final int edittext_bg = 2130837638;
        @android.support.annotation.DrawableRes
        public static final int ios_back_drawable = 2130837639;
        @android.support.annotation.DrawableRes
        public static final int ios_thumb_selector = 2130837640;
        /**
         * drawable.loading (2130837641) and string.loading (2131230743) share a field name but
         * name different resources of different types.
         */
        @android.support.annotation.DrawableRes
        public static final int loading = 2130837641;
        @android.support.annotation.DrawableRes
        public static final int location_bg = 2130837642;
        @android.support.annotation.DrawableRes
        public static final int madam_selector = 2130837643;
        @android.support.annotation.DrawableRes
        public static final int main_tab_selector = 2130837644;
        @android.support.annotation.DrawableRes
        public static final int man_selector = 2130837645;
        @android.support.annotation.DrawableRes
        public static final int navigation_empty_icon = 2130837646;
        @android.support.annotation.DrawableRes
        public static final int notification_action_background = 2130837647;
        @android.support.annotation.DrawableRes
        public static final int notification_bg = 2130837648;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low = 2130837649;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_normal = 2130837650;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 2130837651;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 2130837652;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 2130837653;
        @android.support.annotation.DrawableRes
        public static final int notification_icon_background = 2130837654;
        @android.support.annotation.DrawableRes
        public static final int notification_tile_bg = 2130837655;
        @android.support.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837656;
        @android.support.annotation.DrawableRes
        public static final int pay_alipay_selector = 2130837657;
        @android.support.annotation.DrawableRes
        public static final int pay_balance_selector = 2130837658;
        @android.support.annotation.DrawableRes
        public static final int pay_sign_selector = 2130837659;
        @android.support.annotation.DrawableRes
        public static final int pay_unionpay_selector = 2130837660;
        @android.support.annotation.DrawableRes
        public static final int pay_wx_selector = 2130837661;
        @android.support.annotation.DrawableRes
        public static final int popup_menu_bg = 2130837662;
        @android.support.annotation.DrawableRes
        public static final int rect_gray = 2130837663;
        @android.support.annotation.DrawableRes
        public static final int rect_gray2 = 2130837664;
        @android.support.annotation.DrawableRes
        public static final int rect_gray3 = 2130837665;
        @android.support.annotation.DrawableRes
        public static final int sample_footer_loading = 2130837666;
        @android.support.annotation.DrawableRes
        public static final int sample_footer_loading_progress = 2130837667;
        @android.support.annotation.DrawableRes
        public static final int scroll_thumb = 2130837668;
        @android.support.annotation.DrawableRes
        public static final int tab_item_1 = 2130837669;
        @android.support.annotation.DrawableRes
        public static final int tab_item_2 = 2130837670;
        @android.support.annotation.DrawableRes
        public static final int tab_selector = 2130837671;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_angle = 2130837672;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_crop = 2130837673;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_cross = 2130837674;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_done = 2130837675;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_next = 2130837676;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_reset = 2130837677;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_rotate = 2130837678;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_scale = 2130837679;
        @android.support.annotation.DrawableRes
        public static final int ucrop_shadow_upside = 2130837680;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop = 2130837681;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader = 2130837682;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated = 2130837683;
        @android.support.annotation.DrawableRes
        public static final int zx_button_seletor = 2130837684;
        /**
         * This field and the next come after zx_button_seletor, so the class is not fully sorted
         * by name. Their values, 2130837685 and 2130837686, are still distinct from every other
         * drawable listed.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 2130837685;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 2130837686;
    }

    /**
     * Holds id-resource values, used as view ids and as keys. findViewById with one of these
     * returns null if no view in the searched hierarchy carries that id. The same id can appear in
     * several layouts, so which view is found depends on the hierarchy searched.
     */
    public static final class id {
        /**
         * View.setTag(int, Object) rejects keys that are not application resource ids by throwing
         * IllegalArgumentException. Values from this class, such as the 2131689472 here, are valid
         * keys.
         */
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131689472;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131689473;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131689474;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131689475;
        /**
         * HongKong and Macao keep their capital letters as field names. id.Macao (2131689661) is a
         * separate Java field from string.macao (2131230892), and the two are not interchangeable.
         */
        @android.support.annotation.IdRes
        public static final int HongKong = 2131689659;
        @android.support.annotation.IdRes
        public static final int Macao = 2131689661;
        @android.support.annotation.IdRes
        public static final int action0 = 2131689782;
        @android.support.annotation.IdRes
        public static final int action_bar = 2131689593;
        @android.support.annotation.IdRes
        public static final int action_bar_activity_content = 2131689476;
        @android.support.annotation.IdRes
        public static final int action_bar_container = 2131689592;
        @android.support.annotation.IdRes
        public static final int action_bar_root = 2131689588;
        @android.support.annotation.IdRes
        public static final int action_bar_spinner = 2131689477;
        @android.support.annotation.IdRes
        public static final int action_bar_subtitle = 2131689559;
        @android.support.annotation.IdRes
        public static final int action_bar_title = 2131689558;
        @android.support.annotation.IdRes
        public static final int action_container = 2131689779;
        @android.support.annotation.IdRes
        public static final int action_context_bar = 2131689594;
        @android.support.annotation.IdRes
        public static final int action_divider = 2131689786;
        @android.support.annotation.IdRes
        public static final int action_image = 2131689780;
        @android.support.annotation.IdRes
        public static final int action_menu_divider = 2131689478;
        @android.support.annotation.IdRes
        public static final int action_menu_presenter = 2131689479;
        @android.support.annotation.IdRes
        public static final int action_mode_bar = 2131689590;
        @android.support.annotation.IdRes
        public static final int action_mode_bar_stub = 2131689589;
        @android.support.annotation.IdRes
        public static final int action_mode_close_button = 2131689560;
        @android.support.annotation.IdRes
        public static final int action_text = 2131689781;
        @android.support.annotation.IdRes
        public static final int actions = 2131689795;
        @android.support.annotation.IdRes
        public static final int activity_choice_site = 2131689618;
        @android.support.annotation.IdRes
        public static final int activity_chooser_view_content = 2131689561;
        @android.support.annotation.IdRes
        public static final int activity_contacts = 2131689855;
        @android.support.annotation.IdRes
        public static final int activity_login = 2131689646;
        @android.support.annotation.IdRes
        public static final int activity_main = 2131689663;
        @android.support.annotation.IdRes
        public static final int activity_new_user = 2131689671;
        @android.support.annotation.IdRes
        public static final int activity_running = 2131689861;
        @android.support.annotation.IdRes
        public static final int activity_splash = 2131689679;
        @android.support.annotation.IdRes
        public static final int activity_web = 2131689685;
        @android.support.annotation.IdRes
        public static final int add = 2131689507;
        @android.support.annotation.IdRes
        public static final int address = 2131689905;
        @android.support.annotation.IdRes
        public static final int alertTitle = 2131689581;
        @android.support.annotation.IdRes
        public static final int alipay_pay = 2131689717;
        @android.support.annotation.IdRes
        public static final int all = 2131689531;
        @android.support.annotation.IdRes
        public static final int all_pay = 2131689702;
        @android.support.annotation.IdRes
        public static final int always = 2131689535;
        @android.support.annotation.IdRes
        public static final int area_code = 2131689649;
        @android.support.annotation.IdRes
        public static final int auto = 2131689514;
        @android.support.annotation.IdRes
        public static final int balance_pay = 2131689719;
        @android.support.annotation.IdRes
        public static final int baoche_money = 2131689920;
        @android.support.annotation.IdRes
        public static final int beginning = 2131689533;
        @android.support.annotation.IdRes
        public static final int bottom = 2131689515;
        @android.support.annotation.IdRes
        public static final int bt_ensure = 2131689670;
        @android.support.annotation.IdRes
        public static final int btn_cancel = 2131689902;
        @android.support.annotation.IdRes
        public static final int btn_confirm = 2131689903;
        @android.support.annotation.IdRes
        public static final int btn_ensure = 2131689677;
        /**
         * Because these fields are final constants, they can serve as case labels, as in switch
         * (v.getId()) { case R2.id.btn_login: ... }. For a view tagged with this id, getId()
         * returns 2131689655, which selects that branch.
         */
        @android.support.annotation.IdRes
        public static final int btn_login = 2131689655;
        @android.support.annotation.IdRes
        public static final int btn_user = 2131689664;
        @android.support.annotation.IdRes
        public static final int button = 2131689547;
        @android.support.annotation.IdRes
        public static final int buttonPanel = 2131689568;
        @android.support.annotation.IdRes
        public static final int button_cancle = 2131689662;
        @android.support.annotation.IdRes
        public static final int c3 = 2131689763;
        @android.support.annotation.IdRes
        public static final int call_emergencyPhone = 2131689809;
        @android.support.annotation.IdRes
        public static final int call_line = 2131689808;
        @android.support.annotation.IdRes
        public static final int cancel = 2131689906;
        @android.support.annotation.IdRes
        public static final int cancel_action = 2131689783;
        @android.support.annotation.IdRes
        public static final int cancel_nav = 2131689822;
        @android.support.annotation.IdRes
        public static final int cancel_search = 2131689622;
        @android.support.annotation.IdRes
        public static final int car_info = 2131689865;
        @android.support.annotation.IdRes
        public static final int car_number = 2131689695;
        @android.support.annotation.IdRes
        public static final int center = 2131689516;
        @android.support.annotation.IdRes
        public static final int center_horizontal = 2131689517;
        @android.support.annotation.IdRes
        public static final int center_line = 2131689756;
        @android.support.annotation.IdRes
        public static final int center_pointer = 2131689626;
        @android.support.annotation.IdRes
        public static final int center_vertical = 2131689518;
        @android.support.annotation.IdRes
        public static final int checkbox = 2131689584;
        @android.support.annotation.IdRes
        public static final int china_select = 2131689657;
        @android.support.annotation.IdRes
        public static final int chronometer = 2131689791;
        @android.support.annotation.IdRes
        public static final int city = 2131689904;
        @android.support.annotation.IdRes
        public static final int ck_agreement = 2131689653;
        @android.support.annotation.IdRes
        public static final int clip_horizontal = 2131689527;
        @android.support.annotation.IdRes
        public static final int clip_vertical = 2131689528;
        @android.support.annotation.IdRes
        public static final int collapseActionView = 2131689536;
        @android.support.annotation.IdRes
        public static final int contact_name = 2131689911;
        @android.support.annotation.IdRes
        public static final int contact_phone = 2131689912;
        @android.support.annotation.IdRes
        public static final int contact_up = 2131689913;
        @android.support.annotation.IdRes
        public static final int container = 2131689542;
        @android.support.annotation.IdRes
        public static final int content = 2131689742;
        @android.support.annotation.IdRes
        public static final int contentPanel = 2131689571;
        @android.support.annotation.IdRes
        public static final int coupon_money = 2131689714;
        @android.support.annotation.IdRes
        public static final int coupon_money_des = 2131689764;
        @android.support.annotation.IdRes
        public static final int coupon_money_des2 = 2131689765;
        @android.support.annotation.IdRes
        public static final int custom = 2131689578;
        @android.support.annotation.IdRes
        public static final int customPanel = 2131689577;
        @android.support.annotation.IdRes
        public static final int daohang_layout = 2131689818;
        @android.support.annotation.IdRes
        public static final int day_picker = 2131689743;
        @android.support.annotation.IdRes
        public static final int decor_content_parent = 2131689591;
        @android.support.annotation.IdRes
        public static final int default_activity_button = 2131689564;
        @android.support.annotation.IdRes
        public static final int delete = 2131689926;
        @android.support.annotation.IdRes
        public static final int design_bottom_sheet = 2131689730;
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area = 2131689737;
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area_stub = 2131689736;
        @android.support.annotation.IdRes
        public static final int design_menu_item_text = 2131689735;
        @android.support.annotation.IdRes
        public static final int design_navigation_view = 2131689734;
        @android.support.annotation.IdRes
        public static final int dialog_lv = 2131689545;
        @android.support.annotation.IdRes
        public static final int disableHome = 2131689495;
        @android.support.annotation.IdRes
        public static final int done = 2131689925;
        @android.support.annotation.IdRes
        public static final int driver_container = 2131689863;
        @android.support.annotation.IdRes
        public static final int driver_detail = 2131689760;
        @android.support.annotation.IdRes
        public static final int driver_head = 2131689864;
        @android.support.annotation.IdRes
        public static final int driver_info = 2131689694;
        @android.support.annotation.IdRes
        public static final int driver_name = 2131689759;
        @android.support.annotation.IdRes
        public static final int driver_no = 2131689701;
        @android.support.annotation.IdRes
        public static final int driver_phone = 2131689866;
        @android.support.annotation.IdRes
        public static final int driver_photo = 2131689692;
        @android.support.annotation.IdRes
        public static final int driver_rating = 2131689700;
        @android.support.annotation.IdRes
        public static final int edit_address = 2131689608;
        @android.support.annotation.IdRes
        public static final int edit_cancel = 2131689616;
        @android.support.annotation.IdRes
        public static final int edit_name = 2131689857;
        @android.support.annotation.IdRes
        public static final int edit_phone = 2131689859;
        @android.support.annotation.IdRes
        public static final int edit_query = 2131689595;
        @android.support.annotation.IdRes
        public static final int edit_review = 2131689698;
        @android.support.annotation.IdRes
        public static final int edit_search = 2131689627;
        @android.support.annotation.IdRes
        public static final int end = 2131689519;
        @android.support.annotation.IdRes
        public static final int end_addr = 2131689880;
        @android.support.annotation.IdRes
        public static final int end_city = 2131689879;
        @android.support.annotation.IdRes
        public static final int end_icon = 2131689748;
        @android.support.annotation.IdRes
        public static final int end_padder = 2131689800;
        @android.support.annotation.IdRes
        public static final int end_place = 2131689881;
        /**
         * id.ensure (2131689901) is a view id, and string.ensure (2131230846) is text. Passing the
         * id one to getString throws Resources.NotFoundException unless a string with that number
         * exists.
         */
        @android.support.annotation.IdRes
        public static final int ensure = 2131689901;
        @android.support.annotation.IdRes
        public static final int ensure_cancel = 2131689617;
        @android.support.annotation.IdRes
        public static final int enterAlways = 2131689502;
        @android.support.annotation.IdRes
        public static final int enterAlwaysCollapsed = 2131689503;
        @android.support.annotation.IdRes
        public static final int estimate_price = 2131689811;
        @android.support.annotation.IdRes
        public static final int et = 2131689668;
        @android.support.annotation.IdRes
        public static final int et_code = 2131689651;
        @android.support.annotation.IdRes
        public static final int et_introducer = 2131689676;
        @android.support.annotation.IdRes
        public static final int et_name = 2131689672;
        @android.support.annotation.IdRes
        public static final int et_phone = 2131689650;
        @android.support.annotation.IdRes
        public static final int et_search = 2131689621;
        /**
         * id.exit (2131689645) and string.exit (2131230851) are unrelated numbers. The nested
         * class in the reference decides which resource is meant.
         */
        @android.support.annotation.IdRes
        public static final int exit = 2131689645;
        @android.support.annotation.IdRes
        public static final int exitUntilCollapsed = 2131689504;
        @android.support.annotation.IdRes
        public static final int expand_activities_button = 2131689562;
        @android.support.annotation.IdRes
        public static final int expanded_menu = 2131689583;
        /**
         * id.fee_explain is 2131689644 and string.fee_explain is 2131230853. These are two
         * resources that happen to share a name.
         */
        @android.support.annotation.IdRes
        public static final int fee_explain = 2131689644;
        @android.support.annotation.IdRes
        public static final int fill = 2131689529;
        @android.support.annotation.IdRes
        public static final int fill_horizontal = 2131689530;
        @android.support.annotation.IdRes
        public static final int fill_vertical = 2131689520;
        @android.support.annotation.IdRes
        public static final int fixed = 2131689540;
        @android.support.annotation.IdRes
        public static final int fl_add = 2131689681;
        @android.support.annotation.IdRes
        public static final int fl_content = 2131689666;
        @android.support.annotation.IdRes
        public static final int foot = 2131689689;
        @android.support.annotation.IdRes
        public static final int foot_progressbar = 2131689690;
        @android.support.annotation.IdRes
        public static final int foot_tv = 2131689691;
        /**
         * id.get_code (2131689652) differs from string.get_code (2131230862). findViewById needs
         * the id one, and setText needs the string one.
         */
        @android.support.annotation.IdRes
        public static final int get_code = 2131689652;
        @android.support.annotation.IdRes
        public static final int guolu_fee = 2131689709;
        @android.support.annotation.IdRes
        public static final int home = 2131689480;
        @android.support.annotation.IdRes
        public static final int homeAsUp = 2131689496;
        @android.support.annotation.IdRes
        public static final int hongkong_select = 2131689658;
        @android.support.annotation.IdRes
        public static final int hour_picker = 2131689744;
        @android.support.annotation.IdRes
        public static final int i_in = 2131689754;
        @android.support.annotation.IdRes
        public static final int icon = 2131689566;
        @android.support.annotation.IdRes
        public static final int icon_group = 2131689796;
        @android.support.annotation.IdRes
        public static final int ifRoom = 2131689537;
        @android.support.annotation.IdRes
        public static final int image = 2131689563;
        @android.support.annotation.IdRes
        public static final int image_view_crop = 2131689853;
        @android.support.annotation.IdRes
        public static final int image_view_logo = 2131689835;
        @android.support.annotation.IdRes
        public static final int image_view_state_aspect_ratio = 2131689844;
        @android.support.annotation.IdRes
        public static final int image_view_state_rotate = 2131689846;
        @android.support.annotation.IdRes
        public static final int image_view_state_scale = 2131689842;
        @android.support.annotation.IdRes
        public static final int img1 = 2131689872;
        @android.support.annotation.IdRes
        public static final int img2 = 2131689882;
        @android.support.annotation.IdRes
        public static final int img_wen = 2131689900;
        @android.support.annotation.IdRes
        public static final int imv1 = 2131689770;
        @android.support.annotation.IdRes
        public static final int imv2 = 2131689889;
        @android.support.annotation.IdRes
        public static final int imv_area = 2131689648;
        @android.support.annotation.IdRes
        public static final int imv_center = 2131689916;
        @android.support.annotation.IdRes
        public static final int imv_close = 2131689740;
        @android.support.annotation.IdRes
        public static final int imv_delete = 2131689778;
        @android.support.annotation.IdRes
        public static final int imv_event = 2131689665;
        @android.support.annotation.IdRes
        public static final int imv_phone = 2131689870;
        @android.support.annotation.IdRes
        public static final int imv_right = 2131689886;
        @android.support.annotation.IdRes
        public static final int imv_right2 = 2131689896;
        @android.support.annotation.IdRes
        public static final int imv_search = 2131689910;
        @android.support.annotation.IdRes
        public static final int imv_to_phone = 2131689891;
        @android.support.annotation.IdRes
        public static final int info = 2131689792;
        @android.support.annotation.IdRes
        public static final int info_number = 2131689752;
        @android.support.annotation.IdRes
        public static final int item = 2131689777;
        @android.support.annotation.IdRes
        public static final int item_city_name = 2131689762;
        @android.support.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 2131689481;
        @android.support.annotation.IdRes
        public static final int iv_change = 2131689875;
        @android.support.annotation.IdRes
        public static final int iv_dir_cover = 2131689550;
        @android.support.annotation.IdRes
        public static final int iv_folder_arrow = 2131689548;
        @android.support.annotation.IdRes
        public static final int iv_pager = 2131689556;
        @android.support.annotation.IdRes
        public static final int iv_photo = 2131689553;
        @android.support.annotation.IdRes
        public static final int iv_remark = 2131689894;
        @android.support.annotation.IdRes
        public static final int iv_t = 2131689828;
        @android.support.annotation.IdRes
        public static final int jihuo_money = 2131689922;
        @android.support.annotation.IdRes
        public static final int l_money = 2131689898;
        @android.support.annotation.IdRes
        public static final int largeLabel = 2131689728;
        @android.support.annotation.IdRes
        public static final int layout_aspect_ratio = 2131689838;
        @android.support.annotation.IdRes
        public static final int layout_rotate_wheel = 2131689839;
        @android.support.annotation.IdRes
        public static final int layout_scale_wheel = 2131689840;
        @android.support.annotation.IdRes
        public static final int left = 2131689521;
        @android.support.annotation.IdRes
        public static final int letter_index = 2131689629;
        @android.support.annotation.IdRes
        public static final int line1 = 2131689632;
        @android.support.annotation.IdRes
        public static final int line2 = 2131689877;
        @android.support.annotation.IdRes
        public static final int line3 = 2131689798;
        @android.support.annotation.IdRes
        public static final int line_imv = 2131689915;
        @android.support.annotation.IdRes
        public static final int linear_view = 2131689544;
        @android.support.annotation.IdRes
        public static final int listMode = 2131689492;
        @android.support.annotation.IdRes
        public static final int list_item = 2131689565;
        @android.support.annotation.IdRes
        public static final int ll1 = 2131689873;
        @android.support.annotation.IdRes
        public static final int ll2 = 2131689878;
        @android.support.annotation.IdRes
        public static final int ll_baoche = 2131689919;
        @android.support.annotation.IdRes
        public static final int ll_car_number = 2131689883;
        @android.support.annotation.IdRes
        public static final int ll_jihuo = 2131689921;
        @android.support.annotation.IdRes
        public static final int ll_pinche = 2131689917;
        @android.support.annotation.IdRes
        public static final int load_more_load_end_view = 2131689817;
        @android.support.annotation.IdRes
        public static final int load_more_load_fail_view = 2131689815;
        @android.support.annotation.IdRes
        public static final int load_more_loading_view = 2131689812;
        @android.support.annotation.IdRes
        public static final int loading_progress = 2131689813;
        @android.support.annotation.IdRes
        public static final int loading_text = 2131689814;
        @android.support.annotation.IdRes
        public static final int macao_select = 2131689660;
        @android.support.annotation.IdRes
        public static final int map_container = 2131689623;
        @android.support.annotation.IdRes
        public static final int map_view = 2131689624;
        @android.support.annotation.IdRes
        public static final int masked = 2131689924;
        @android.support.annotation.IdRes
        public static final int media_actions = 2131689785;
        @android.support.annotation.IdRes
        public static final int menu_crop = 2131689927;
        @android.support.annotation.IdRes
        public static final int menu_loader = 2131689928;
        @android.support.annotation.IdRes
        public static final int message = 2131689667;
        @android.support.annotation.IdRes
        public static final int middle = 2131689534;
        @android.support.annotation.IdRes
        public static final int mileage_fee = 2131689637;
        @android.support.annotation.IdRes
        public static final int mileage_text = 2131689636;
        @android.support.annotation.IdRes
        public static final int ming = 2131689758;
        @android.support.annotation.IdRes
        public static final int mini = 2131689532;
        @android.support.annotation.IdRes
        public static final int minute_picker = 2131689745;
        @android.support.annotation.IdRes
        public static final int more = 2131689724;
        @android.support.annotation.IdRes
        public static final int msg = 2131689688;
        @android.support.annotation.IdRes
        public static final int multiply = 2131689508;
        @android.support.annotation.IdRes
        public static final int name = 2131689693;
        @android.support.annotation.IdRes
        public static final int navigation_header_container = 2131689733;
        @android.support.annotation.IdRes
        public static final int near = 2131689757;
        @android.support.annotation.IdRes
        public static final int negativeButton = 2131689746;
        @android.support.annotation.IdRes
        public static final int never = 2131689538;
        @android.support.annotation.IdRes
        public static final int no_driver = 2131689751;
        /**
         * id.no_nav (2131689819) and string.no_nav (2131230911) are separate constants of
         * different resource types.
         */
        @android.support.annotation.IdRes
        public static final int no_nav = 2131689819;
        @android.support.annotation.IdRes
        public static final int none = 2131689497;
        @android.support.annotation.IdRes
        public static final int normal = 2131689493;
        @android.support.annotation.IdRes
        public static final int not_use_coupon = 2131689682;
        @android.support.annotation.IdRes
        public static final int notification_background = 2131689793;
        @android.support.annotation.IdRes
        public static final int notification_main_column = 2131689788;
        @android.support.annotation.IdRes
        public static final int notification_main_column_container = 2131689787;
        @android.support.annotation.IdRes
        public static final int num_imv = 2131689884;
        @android.support.annotation.IdRes
        public static final int num_picker = 2131689907;
        @android.support.annotation.IdRes
        public static final int order_status = 2131689768;
        @android.support.annotation.IdRes
        public static final int order_time = 2131689767;
        @android.support.annotation.IdRes
        public static final int other_fee = 2131689711;
        @android.support.annotation.IdRes
        public static final int other_view1 = 2131689640;
        @android.support.annotation.IdRes
        public static final int out_set_place_container = 2131689771;
        @android.support.annotation.IdRes
        public static final int p_call_service = 2131689807;
        @android.support.annotation.IdRes
        public static final int p_cancel = 2131689804;
        @android.support.annotation.IdRes
        public static final int p_chui_chui = 2131689802;
        @android.support.annotation.IdRes
        public static final int p_share = 2131689805;
        @android.support.annotation.IdRes
        public static final int p_share_line = 2131689806;
        @android.support.annotation.IdRes
        public static final int parallax = 2131689525;
        @android.support.annotation.IdRes
        public static final int parentPanel = 2131689570;
        /**
         * id.pay_money is 2131689741, while string.pay_money is 2131230928. The StringRes and
         * IdRes markers let lint flag a swapped use.
         */
        @android.support.annotation.IdRes
        public static final int pay_money = 2131689741;
        /**
         * id.pay_now (2131689721) and string.pay_now (2131230929) name a view and a text
         * respectively.
         */
        @android.support.annotation.IdRes
        public static final int pay_now = 2131689721;
        @android.support.annotation.IdRes
        public static final int pay_sign = 2131689720;
        @android.support.annotation.IdRes
        public static final int photoPagerFragment = 2131689543;
        @android.support.annotation.IdRes
        public static final int pin = 2131689526;
        @android.support.annotation.IdRes
        public static final int pinche_money = 2131689918;
        @android.support.annotation.IdRes
        public static final int pointer_bg = 2131689625;
        @android.support.annotation.IdRes
        public static final int pop_line = 2131689803;
        @android.support.annotation.IdRes
        public static final int popup_jiantou = 2131689801;
        @android.support.annotation.IdRes
        public static final int positiveButton = 2131689747;
        @android.support.annotation.IdRes
        public static final int pre_pay = 2131689713;
        @android.support.annotation.IdRes
        public static final int price_container = 2131689810;
        @android.support.annotation.IdRes
        public static final int price_state = 2131689897;
        @android.support.annotation.IdRes
        public static final int progress_circular = 2131689482;
        @android.support.annotation.IdRes
        public static final int progress_horizontal = 2131689483;
        @android.support.annotation.IdRes
        public static final int progressbar = 2131689686;
        @android.support.annotation.IdRes
        public static final int pt_start = 2131689755;
        @android.support.annotation.IdRes
        public static final int q3 = 2131689683;
        @android.support.annotation.IdRes
        public static final int radio = 2131689586;
        @android.support.annotation.IdRes
        public static final int rating = 2131689696;
        @android.support.annotation.IdRes
        public static final int rating_bar = 2131689761;
        @android.support.annotation.IdRes
        public static final int rb1 = 2131689612;
        @android.support.annotation.IdRes
        public static final int rb2 = 2131689613;
        @android.support.annotation.IdRes
        public static final int rb3 = 2131689614;
        @android.support.annotation.IdRes
        public static final int rb4 = 2131689615;
        @android.support.annotation.IdRes
        public static final int rb_madam = 2131689675;
        @android.support.annotation.IdRes
        public static final int rb_man = 2131689674;
        @android.support.annotation.IdRes
        public static final int recharge_detail = 2131689643;
        @android.support.annotation.IdRes
        public static final int red_marker = 2131689773;
        @android.support.annotation.IdRes
        public static final int refresh = 2131689723;
        @android.support.annotation.IdRes
        public static final int rg_gender = 2131689673;
        @android.support.annotation.IdRes
        public static final int rg_pay = 2131689715;
        @android.support.annotation.IdRes
        public static final int rg_reason = 2131689611;
        @android.support.annotation.IdRes
        public static final int right = 2131689522;
        @android.support.annotation.IdRes
        public static final int right_icon = 2131689794;
        @android.support.annotation.IdRes
        public static final int right_side = 2131689789;
        @android.support.annotation.IdRes
        public static final int rl1 = 2131689769;
        @android.support.annotation.IdRes
        public static final int rl_collect_out_set_place = 2131689825;
        @android.support.annotation.IdRes
        public static final int rl_collect_to_place = 2131689749;
        @android.support.annotation.IdRes
        public static final int rl_ji = 2131689888;
        @android.support.annotation.IdRes
        public static final int rl_pre_pay = 2131689712;
        @android.support.annotation.IdRes
        public static final int rl_remark = 2131689893;
        @android.support.annotation.IdRes
        public static final int rl_time = 2131689827;
        @android.support.annotation.IdRes
        public static final int rl_title = 2131689914;
        @android.support.annotation.IdRes
        public static final int root_view = 2131689750;
        @android.support.annotation.IdRes
        public static final int rotate_scroll_wheel = 2131689848;
        @android.support.annotation.IdRes
        public static final int rv = 2131689610;
        @android.support.annotation.IdRes
        public static final int rv_banner = 2131689739;
        @android.support.annotation.IdRes
        public static final int rv_city = 2131689628;
        @android.support.annotation.IdRes
        public static final int rv_contacts = 2131689860;
        @android.support.annotation.IdRes
        public static final int rv_coupon = 2131689684;
        @android.support.annotation.IdRes
        public static final int rv_photos = 2131689546;
        @android.support.annotation.IdRes
        public static final int rv_site = 2131689680;
        @android.support.annotation.IdRes
        public static final int rvb_banner_image_view_id = 2131689484;
        @android.support.annotation.IdRes
        public static final int scale_scroll_wheel = 2131689852;
        @android.support.annotation.IdRes
        public static final int screen = 2131689509;
        @android.support.annotation.IdRes
        public static final int scroll = 2131689505;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorDown = 2131689576;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorUp = 2131689572;
        @android.support.annotation.IdRes
        public static final int scrollView = 2131689573;
        @android.support.annotation.IdRes
        public static final int scrollable = 2131689541;
        @android.support.annotation.IdRes
        public static final int search = 2131689619;
        @android.support.annotation.IdRes
        public static final int search_badge = 2131689597;
        @android.support.annotation.IdRes
        public static final int search_bar = 2131689596;
        @android.support.annotation.IdRes
        public static final int search_button = 2131689598;
        @android.support.annotation.IdRes
        public static final int search_close_btn = 2131689603;
        @android.support.annotation.IdRes
        public static final int search_edit_frame = 2131689599;
        @android.support.annotation.IdRes
        public static final int search_go_btn = 2131689605;
        @android.support.annotation.IdRes
        public static final int search_mag_icon = 2131689600;
        @android.support.annotation.IdRes
        public static final int search_plate = 2131689601;
        @android.support.annotation.IdRes
        public static final int search_src_text = 2131689602;
        @android.support.annotation.IdRes
        public static final int search_voice_btn = 2131689606;
        @android.support.annotation.IdRes
        public static final int select_dialog_listview = 2131689607;
        @android.support.annotation.IdRes
        public static final int service_cash = 2131689708;
        @android.support.annotation.IdRes
        public static final int service_here = 2131689753;
        @android.support.annotation.IdRes
        public static final int shortcut = 2131689585;
        @android.support.annotation.IdRes
        public static final int showCustom = 2131689498;
        @android.support.annotation.IdRes
        public static final int showHome = 2131689499;
        @android.support.annotation.IdRes
        public static final int showTitle = 2131689500;
        @android.support.annotation.IdRes
        public static final int show_select = 2131689656;
        @android.support.annotation.IdRes
        public static final int shuold_pay = 2131689707;
        @android.support.annotation.IdRes
        public static final int smallLabel = 2131689727;
        @android.support.annotation.IdRes
        public static final int snackbar_action = 2131689732;
        @android.support.annotation.IdRes
        public static final int snackbar_text = 2131689731;
        @android.support.annotation.IdRes
        public static final int snap = 2131689506;
        @android.support.annotation.IdRes
        public static final int spacer = 2131689569;
        @android.support.annotation.IdRes
        public static final int split_action_bar = 2131689485;
        @android.support.annotation.IdRes
        public static final int src_atop = 2131689510;
        @android.support.annotation.IdRes
        public static final int src_in = 2131689511;
        @android.support.annotation.IdRes
        public static final int src_over = 2131689512;
        @android.support.annotation.IdRes
        public static final int start = 2131689523;
        @android.support.annotation.IdRes
        public static final int start_addr = 2131689772;
        @android.support.annotation.IdRes
        public static final int start_city = 2131689874;
        /**
         * id.start_fee (2131689635) and string.start_fee (2131230964) share only their name.
         */
        @android.support.annotation.IdRes
        public static final int start_fee = 2131689635;
        @android.support.annotation.IdRes
        public static final int start_icon = 2131689823;
        @android.support.annotation.IdRes
        public static final int start_place = 2131689876;
        @android.support.annotation.IdRes
        public static final int status_bar_latest_event_content = 2131689784;
        @android.support.annotation.IdRes
        public static final int stateView = 2131689722;
        @android.support.annotation.IdRes
        public static final int state_aspect_ratio = 2131689843;
        @android.support.annotation.IdRes
        public static final int state_rotate = 2131689845;
        @android.support.annotation.IdRes
        public static final int state_scale = 2131689841;
        @android.support.annotation.IdRes
        public static final int state_view = 2131689609;
        @android.support.annotation.IdRes
        public static final int submenuarrow = 2131689587;
        @android.support.annotation.IdRes
        public static final int submit_area = 2131689604;
        @android.support.annotation.IdRes
        public static final int tabMode = 2131689494;
        @android.support.annotation.IdRes
        public static final int tabs = 2131689826;
        @android.support.annotation.IdRes
        public static final int tabs_type = 2131689868;
        @android.support.annotation.IdRes
        public static final int text = 2131689799;
        @android.support.annotation.IdRes
        public static final int text2 = 2131689797;
        @android.support.annotation.IdRes
        public static final int textSpacerNoButtons = 2131689575;
        @android.support.annotation.IdRes
        public static final int textSpacerNoTitle = 2131689574;
        @android.support.annotation.IdRes
        public static final int text_input_password_toggle = 2131689738;
        @android.support.annotation.IdRes
        public static final int text_view_rotate = 2131689847;
        @android.support.annotation.IdRes
        public static final int text_view_scale = 2131689851;
        @android.support.annotation.IdRes
        public static final int textinput_counter = 2131689486;
        @android.support.annotation.IdRes
        public static final int textinput_error = 2131689487;
        @android.support.annotation.IdRes
        public static final int time = 2131689790;
        @android.support.annotation.IdRes
        public static final int time_fee = 2131689639;
        @android.support.annotation.IdRes
        public static final int time_text = 2131689638;
        @android.support.annotation.IdRes
        public static final int time_tv = 2131689829;
        @android.support.annotation.IdRes
        public static final int title = 2131689567;
        @android.support.annotation.IdRes
        public static final int titleDividerNoCustom = 2131689582;
        @android.support.annotation.IdRes
        public static final int title_template = 2131689580;
        @android.support.annotation.IdRes
        public static final int to_addr = 2131689774;
        @android.support.annotation.IdRes
        public static final int toast_message = 2131689725;
        @android.support.annotation.IdRes
        public static final int toolbar = 2131689557;
        @android.support.annotation.IdRes
        public static final int toolbar_more = 2131689862;
        @android.support.annotation.IdRes
        public static final int toolbar_title = 2131689832;
        @android.support.annotation.IdRes
        public static final int toolbar_tv = 2131689726;
        @android.support.annotation.IdRes
        public static final int toolbar_tv_right = 2131689856;
        @android.support.annotation.IdRes
        public static final int top = 2131689524;
        @android.support.annotation.IdRes
        public static final int topPanel = 2131689579;
        @android.support.annotation.IdRes
        public static final int top_tab = 2131689830;
        /**
         * id.total is 2131689634 and string.total is 2131230972. Both are valid resource ids, so a
         * mix-up is not caught by a non-zero check.
         */
        @android.support.annotation.IdRes
        public static final int total = 2131689634;
        @android.support.annotation.IdRes
        public static final int total_container = 2131689633;
        @android.support.annotation.IdRes
        public static final int total_money = 2131689899;
        @android.support.annotation.IdRes
        public static final int total_number = 2131689887;
        @android.support.annotation.IdRes
        public static final int touch_outside = 2131689729;
        @android.support.annotation.IdRes
        public static final int transition_current_scene = 2131689488;
        @android.support.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2131689489;
        @android.support.annotation.IdRes
        public static final int tv1 = 2131689631;
        @android.support.annotation.IdRes
        public static final int tv_add = 2131689776;
        @android.support.annotation.IdRes
        public static final int tv_agreement = 2131689654;
        @android.support.annotation.IdRes
        public static final int tv_city = 2131689620;
        @android.support.annotation.IdRes
        public static final int tv_contacts = 2131689858;
        @android.support.annotation.IdRes
        public static final int tv_content = 2131689706;
        @android.support.annotation.IdRes
        public static final int tv_dialog = 2131689549;
        @android.support.annotation.IdRes
        public static final int tv_dir_count = 2131689552;
        @android.support.annotation.IdRes
        public static final int tv_dir_name = 2131689551;
        @android.support.annotation.IdRes
        public static final int tv_name = 2131689775;
        @android.support.annotation.IdRes
        public static final int tv_num = 2131689642;
        @android.support.annotation.IdRes
        public static final int tv_number = 2131689669;
        @android.support.annotation.IdRes
        public static final int tv_out_set_place = 2131689824;
        @android.support.annotation.IdRes
        public static final int tv_prompt = 2131689816;
        @android.support.annotation.IdRes
        public static final int tv_remark = 2131689895;
        @android.support.annotation.IdRes
        public static final int tv_start_place = 2131689704;
        @android.support.annotation.IdRes
        public static final int tv_time = 2131689703;
        @android.support.annotation.IdRes
        public static final int tv_title = 2131689641;
        @android.support.annotation.IdRes
        public static final int tv_to_place = 2131689705;
        @android.support.annotation.IdRes
        public static final int tv_type = 2131689867;
        @android.support.annotation.IdRes
        public static final int tv_unit = 2131689908;
        @android.support.annotation.IdRes
        public static final int txt_center = 2131689630;
        @android.support.annotation.IdRes
        public static final int txt_review = 2131689697;
        @android.support.annotation.IdRes
        public static final int ucrop = 2131689836;
        @android.support.annotation.IdRes
        public static final int ucrop_frame = 2131689833;
        @android.support.annotation.IdRes
        public static final int ucrop_photobox = 2131689831;
        @android.support.annotation.IdRes
        public static final int union_pay = 2131689718;
        @android.support.annotation.IdRes
        public static final int up = 2131689490;
        @android.support.annotation.IdRes
        public static final int upload_review = 2131689699;
        @android.support.annotation.IdRes
        public static final int useLogo = 2131689501;
        @android.support.annotation.IdRes
        public static final int use_baidu_nav = 2131689820;
        @android.support.annotation.IdRes
        public static final int use_gaode_nav = 2131689821;
        @android.support.annotation.IdRes
        public static final int use_number_type = 2131689885;
        @android.support.annotation.IdRes
        public static final int user_name = 2131689869;
        @android.support.annotation.IdRes
        public static final int user_phone = 2131689871;
        @android.support.annotation.IdRes
        public static final int user_to_name = 2131689890;
        @android.support.annotation.IdRes
        public static final int user_to_phone = 2131689892;
        @android.support.annotation.IdRes
        public static final int v_selected = 2131689554;
        @android.support.annotation.IdRes
        public static final int validity = 2131689766;
        @android.support.annotation.IdRes
        public static final int view_di_qu = 2131689647;
        @android.support.annotation.IdRes
        public static final int view_offset_helper = 2131689491;
        @android.support.annotation.IdRes
        public static final int view_overlay = 2131689854;
        @android.support.annotation.IdRes
        public static final int view_pager = 2131689678;
        @android.support.annotation.IdRes
        public static final int visible = 2131689923;
        @android.support.annotation.IdRes
        public static final int vp_photos = 2131689555;
        @android.support.annotation.IdRes
        public static final int web_view = 2131689687;
        @android.support.annotation.IdRes
        public static final int withText = 2131689539;
        @android.support.annotation.IdRes
        public static final int wrap_content = 2131689513;
        @android.support.annotation.IdRes
        public static final int wrapper_controls = 2131689834;
        @android.support.annotation.IdRes
        public static final int wrapper_reset_rotate = 2131689849;
        @android.support.annotation.IdRes
        public static final int wrapper_rotate_by_angle = 2131689850;
        @android.support.annotation.IdRes
        public static final int wrapper_states = 2131689837;
        @android.support.annotation.IdRes
        public static final int wx_pay = 2131689716;
        /**
         * id.yc_fee (2131689710) and string.yc_fee (2131230998) differ. Only the string one can be
         * passed to getString.
         */
        @android.support.annotation.IdRes
        public static final int yc_fee = 2131689710;
        /**
         * This is the last view id in the class. Adding or removing ids does not need edits to
         * neighbouring fields, since each constant stands on its own.
         */
        @android.support.annotation.IdRes
        public static final int zx_edit = 2131689909;
    }

    /**
     * Holds integer-resource ids. Resources.getInteger returns the int the resource defines, which
     * can vary by configuration while the id stays fixed.
     */
    public static final class integer {
        @android.support.annotation.IntegerRes
        public static final int abc_config_activityDefaultDur = 2131492865;
        @android.support.annotation.IntegerRes
        public static final int abc_config_activityShortDur = 2131492866;
        @android.support.annotation.IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131492867;
        @android.support.annotation.IntegerRes
        public static final int bottom_sheet_slide_duration = 2131492868;
        @android.support.annotation.IntegerRes
        public static final int cancel_button_image_alpha = 2131492869;
        /**
         * design_snackbar_text_max_lines (2131492864) is the smallest value in this class, yet it
         * sorts after several larger ones by name. The order of the fields has no bearing on
         * lookups.
         */
        @android.support.annotation.IntegerRes
        public static final int design_snackbar_text_max_lines = 2131492864;
        @android.support.annotation.IntegerRes
        public static final int hide_password_duration = 2131492870;
        @android.support.annotation.IntegerRes
        public static final int show_password_duration = 2131492871;
        @android.support.annotation.IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492872;
        @android.support.annotation.IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131492873;
    }

    /**
     * Holds string-resource ids. Context.getString(id) returns the text for the current locale.
     * getString(id, args...) runs that text through String.format with the arguments. getText
     * keeps any styling spans. A missing id throws Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Values here begin at 2131230720 for abc_action_bar_home_description, but
         * __picker_all_image, listed first, is 2131230744. Like the other classes, these fields
         * are sorted by name and not by number.
         */
        @android.support.annotation.StringRes
        public static final int __picker_all_image = 2131230744;
        @android.support.annotation.StringRes
        public static final int __picker_cancel = 2131230745;
        @android.support.annotation.StringRes
        public static final int __picker_confirm_to_delete = 2131230746;
        @android.support.annotation.StringRes
        public static final int __picker_delete = 2131230747;
        @android.support.annotation.StringRes
        public static final int __picker_deleted_a_photo = 2131230748;
        @android.support.annotation.StringRes
        public static final int __picker_done = 2131230749;
        @android.support.annotation.StringRes
        public static final int __picker_done_with_count = 2131230750;
        @android.support.annotation.StringRes
        public static final int __picker_image_count = 2131230751;
        @android.support.annotation.StringRes
        public static final int __picker_image_index = 2131230752;
        @android.support.annotation.StringRes
        public static final int __picker_over_max_count_tips = 2131230753;
        @android.support.annotation.StringRes
        public static final int __picker_title = 2131230754;
        @android.support.annotation.StringRes
        public static final int __picker_undo = 2131230755;
        @android.support.annotation.StringRes
        public static final int __picker_yes = 2131230756;
        @android.support.annotation.StringRes
        public static final int abc_action_bar_home_description = 2131230720;
        @android.support.annotation.StringRes
        public static final int abc_action_bar_home_description_format = 2131230721;
        @android.support.annotation.StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
        @android.support.annotation.StringRes
        public static final int abc_action_bar_up_description = 2131230723;
        @android.support.annotation.StringRes
        public static final int abc_action_menu_overflow_description = 2131230724;
        @android.support.annotation.StringRes
        public static final int abc_action_mode_done = 2131230725;
        @android.support.annotation.StringRes
        public static final int abc_activity_chooser_view_see_all = 2131230726;
        @android.support.annotation.StringRes
        public static final int abc_activitychooserview_choose_application = 2131230727;
        @android.support.annotation.StringRes
        public static final int abc_capital_off = 2131230728;
        @android.support.annotation.StringRes
        public static final int abc_capital_on = 2131230729;
        @android.support.annotation.StringRes
        public static final int abc_font_family_body_1_material = 2131230760;
        @android.support.annotation.StringRes
        public static final int abc_font_family_body_2_material = 2131230761;
        @android.support.annotation.StringRes
        public static final int abc_font_family_button_material = 2131230762;
        @android.support.annotation.StringRes
        public static final int abc_font_family_caption_material = 2131230763;
        @android.support.annotation.StringRes
        public static final int abc_font_family_display_1_material = 2131230764;
        @android.support.annotation.StringRes
        public static final int abc_font_family_display_2_material = 2131230765;
        @android.support.annotation.StringRes
        public static final int abc_font_family_display_3_material = 2131230766;
        @android.support.annotation.StringRes
        public static final int abc_font_family_display_4_material = 2131230767;
        @android.support.annotation.StringRes
        public static final int abc_font_family_headline_material = 2131230768;
        @android.support.annotation.StringRes
        public static final int abc_font_family_menu_material = 2131230769;
        @android.support.annotation.StringRes
        public static final int abc_font_family_subhead_material = 2131230770;
        @android.support.annotation.StringRes
        public static final int abc_font_family_title_material = 2131230771;
        @android.support.annotation.StringRes
        public static final int abc_search_hint = 2131230730;
        @android.support.annotation.StringRes
        public static final int abc_searchview_description_clear = 2131230731;
        @android.support.annotation.StringRes
        public static final int abc_searchview_description_query = 2131230732;
        @android.support.annotation.StringRes
        public static final int abc_searchview_description_search = 2131230733;
        @android.support.annotation.StringRes
        public static final int abc_searchview_description_submit = 2131230734;
        @android.support.annotation.StringRes
        public static final int abc_searchview_description_voice = 2131230735;
        @android.support.annotation.StringRes
        public static final int abc_shareactionprovider_share_with = 2131230736;
        @android.support.annotation.StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131230737;
        @android.support.annotation.StringRes
        public static final int abc_toolbar_collapse_description = 2131230738;
        @android.support.annotation.StringRes
        public static final int about = 2131230772;
        @android.support.annotation.StringRes
        public static final int accept_agreement = 2131230773;
        @android.support.annotation.StringRes
        public static final int accept_order = 2131230774;
        @android.support.annotation.StringRes
        public static final int add_new_site = 2131230775;
        @android.support.annotation.StringRes
        public static final int add_site = 2131230776;
        @android.support.annotation.StringRes
        public static final int alipay = 2131230777;
        @android.support.annotation.StringRes
        public static final int app_name = 2131230778;
        @android.support.annotation.StringRes
        public static final int appbar_scrolling_view_behavior = 2131230779;
        @android.support.annotation.StringRes
        public static final int arrived_place = 2131230780;
        @android.support.annotation.StringRes
        public static final int assign = 2131230781;
        @android.support.annotation.StringRes
        public static final int assign_order = 2131230782;
        @android.support.annotation.StringRes
        public static final int back_list = 2131230783;
        @android.support.annotation.StringRes
        public static final int base_again_up = 2131230784;
        @android.support.annotation.StringRes
        public static final int base_can_not_download = 2131230785;
        @android.support.annotation.StringRes
        public static final int base_cancel_pay = 2131230786;
        @android.support.annotation.StringRes
        public static final int base_choice_time = 2131230787;
        @android.support.annotation.StringRes
        public static final int base_collect_succeed = 2131230788;
        @android.support.annotation.StringRes
        public static final int base_connect_fail = 2131230789;
        @android.support.annotation.StringRes
        public static final int base_connect_time_out = 2131230790;
        @android.support.annotation.StringRes
        public static final int base_data_error = 2131230791;
        @android.support.annotation.StringRes
        public static final int base_download_description = 2131230792;
        @android.support.annotation.StringRes
        public static final int base_download_title = 2131230793;
        @android.support.annotation.StringRes
        public static final int base_empty = 2131230794;
        @android.support.annotation.StringRes
        public static final int base_ensure = 2131230795;
        @android.support.annotation.StringRes
        public static final int base_handling = 2131230796;
        @android.support.annotation.StringRes
        public static final int base_load_error = 2131230797;
        @android.support.annotation.StringRes
        public static final int base_loading = 2131230798;
        @android.support.annotation.StringRes
        public static final int base_loading2 = 2131230799;
        @android.support.annotation.StringRes
        public static final int base_net_error = 2131230800;
        @android.support.annotation.StringRes
        public static final int base_no = 2131230801;
        @android.support.annotation.StringRes
        public static final int base_no_more_data = 2131230802;
        @android.support.annotation.StringRes
        public static final int base_no_uppay = 2131230803;
        @android.support.annotation.StringRes
        public static final int base_pay_fail = 2131230804;
        @android.support.annotation.StringRes
        public static final int base_pay_succeed = 2131230805;
        @android.support.annotation.StringRes
        public static final int base_repetitive_pay = 2131230806;
        @android.support.annotation.StringRes
        public static final int base_run_over = 2131230807;
        @android.support.annotation.StringRes
        public static final int base_site_fail = 2131230808;
        @android.support.annotation.StringRes
        public static final int base_tips = 2131230809;
        @android.support.annotation.StringRes
        public static final int bottom_sheet_behavior = 2131230810;
        @android.support.annotation.StringRes
        public static final int calculate_price = 2131230811;
        @android.support.annotation.StringRes
        public static final int calculate_price_error = 2131230812;
        @android.support.annotation.StringRes
        public static final int call_pt = 2131230813;
        @android.support.annotation.StringRes
        public static final int call_service = 2131230814;
        @android.support.annotation.StringRes
        public static final int cancel_oder = 2131230815;
        @android.support.annotation.StringRes
        public static final int cancel_order = 2131230816;
        @android.support.annotation.StringRes
        public static final int cancel_pay = 2131230817;
        @android.support.annotation.StringRes
        public static final int cancel_reason = 2131230818;
        @android.support.annotation.StringRes
        public static final int cancel_reason2 = 2131230819;
        @android.support.annotation.StringRes
        public static final int cancel_succeed = 2131230820;
        @android.support.annotation.StringRes
        public static final int cancel_zhuance = 2131230821;
        @android.support.annotation.StringRes
        public static final int ch = 2131230822;
        @android.support.annotation.StringRes
        public static final int character_counter_pattern = 2131230823;
        @android.support.annotation.StringRes
        public static final int check_pay_result = 2131230824;
        @android.support.annotation.StringRes
        public static final int choice_coupon = 2131230825;
        @android.support.annotation.StringRes
        public static final int choice_pic = 2131230826;
        @android.support.annotation.StringRes
        public static final int collect_driver = 2131230827;
        @android.support.annotation.StringRes
        public static final int comment = 2131230828;
        @android.support.annotation.StringRes
        public static final int connect_fail = 2131230829;
        @android.support.annotation.StringRes
        public static final int connect_time_out = 2131230830;
        @android.support.annotation.StringRes
        public static final int coupon2 = 2131230831;
        @android.support.annotation.StringRes
        public static final int coupon3 = 2131230832;
        @android.support.annotation.StringRes
        public static final int coupon_deduction = 2131230833;
        @android.support.annotation.StringRes
        public static final int coupon_tips = 2131230834;
        @android.support.annotation.StringRes
        public static final int coupon_tips2 = 2131230835;
        @android.support.annotation.StringRes
        public static final int current_site = 2131230836;
        @android.support.annotation.StringRes
        public static final int dai_jia = 2131230837;
        @android.support.annotation.StringRes
        public static final int data_error = 2131230838;
        @android.support.annotation.StringRes
        public static final int delete_order = 2131230839;
        @android.support.annotation.StringRes
        public static final int details = 2131230840;
        @android.support.annotation.StringRes
        public static final int do_for_you = 2131230841;
        @android.support.annotation.StringRes
        public static final int download_description = 2131230842;
        @android.support.annotation.StringRes
        public static final int download_title = 2131230843;
        @android.support.annotation.StringRes
        public static final int driver_accept = 2131230844;
        @android.support.annotation.StringRes
        public static final int driver_error = 2131230845;
        @android.support.annotation.StringRes
        public static final int ensure = 2131230846;
        @android.support.annotation.StringRes
        public static final int estimate_mileage = 2131230847;
        @android.support.annotation.StringRes
        public static final int estimate_succeed = 2131230848;
        @android.support.annotation.StringRes
        public static final int estimate_time = 2131230849;
        @android.support.annotation.StringRes
        public static final int event = 2131230850;
        @android.support.annotation.StringRes
        public static final int exit = 2131230851;
        @android.support.annotation.StringRes
        public static final int fee_detail = 2131230852;
        @android.support.annotation.StringRes
        public static final int fee_explain = 2131230853;
        @android.support.annotation.StringRes
        public static final int fill_name = 2131230854;
        @android.support.annotation.StringRes
        public static final int fill_nickname = 2131230855;
        @android.support.annotation.StringRes
        public static final int finish = 2131230856;
        @android.support.annotation.StringRes
        public static final int free_self = 2131230857;
        @android.support.annotation.StringRes
        public static final int friendly_hint = 2131230858;
        @android.support.annotation.StringRes
        public static final int from_camera = 2131230859;
        @android.support.annotation.StringRes
        public static final int from_gallery = 2131230860;
        @android.support.annotation.StringRes
        public static final int gas_station = 2131230861;
        @android.support.annotation.StringRes
        public static final int get_code = 2131230862;
        @android.support.annotation.StringRes
        public static final int get_position = 2131230863;
        @android.support.annotation.StringRes
        public static final int go_pay = 2131230864;
        @android.support.annotation.StringRes
        public static final int h = 2131230865;
        @android.support.annotation.StringRes
        public static final int handling = 2131230866;
        @android.support.annotation.StringRes
        public static final int have_no_coupons = 2131230867;
        @android.support.annotation.StringRes
        public static final int have_no_pay = 2131230868;
        @android.support.annotation.StringRes
        public static final int hk = 2131230869;
        @android.support.annotation.StringRes
        public static final int hot_line = 2131230870;
        @android.support.annotation.StringRes
        public static final int hou_tian = 2131230871;
        @android.support.annotation.StringRes
        public static final int hour = 2131230872;
        @android.support.annotation.StringRes
        public static final int huo_yun = 2131230873;
        @android.support.annotation.StringRes
        public static final int input_code = 2131230874;
        @android.support.annotation.StringRes
        public static final int input_content2 = 2131230875;
        @android.support.annotation.StringRes
        public static final int input_phone = 2131230876;
        @android.support.annotation.StringRes
        public static final int input_phone_number = 2131230877;
        @android.support.annotation.StringRes
        public static final int input_site = 2131230878;
        @android.support.annotation.StringRes
        public static final int invain_end = 2131230879;
        @android.support.annotation.StringRes
        public static final int invain_start = 2131230880;
        @android.support.annotation.StringRes
        public static final int l_w_h = 2131230881;
        @android.support.annotation.StringRes
        public static final int launch_baidu_failed = 2131230882;
        @android.support.annotation.StringRes
        public static final int launch_gaode_failed = 2131230883;
        @android.support.annotation.StringRes
        public static final int lc_fee = 2131230884;
        @android.support.annotation.StringRes
        public static final int leave_message = 2131230885;
        @android.support.annotation.StringRes
        public static final int li_ji_yu_yue = 2131230886;
        @android.support.annotation.StringRes
        public static final int liang_che = 2131230887;
        /**
         * load_end, load_failed and loading are 2131230741, 2131230742 and 2131230743.
         * load_weight, which sorts between them by name, is 2131230888, so neighbouring names give
         * no clue about neighbouring values.
         */
        @android.support.annotation.StringRes
        public static final int load_end = 2131230741;
        @android.support.annotation.StringRes
        public static final int load_failed = 2131230742;
        @android.support.annotation.StringRes
        public static final int load_weight = 2131230888;
        /**
         * string.loading (2131230743) and drawable.loading (2130837641) are different resources.
         * getString needs this one, and getDrawable needs the drawable one.
         */
        @android.support.annotation.StringRes
        public static final int loading = 2131230743;
        @android.support.annotation.StringRes
        public static final int login = 2131230889;
        @android.support.annotation.StringRes
        public static final int login_tips = 2131230890;
        @android.support.annotation.StringRes
        public static final int login_tips2 = 2131230891;
        @android.support.annotation.StringRes
        public static final int macao = 2131230892;
        @android.support.annotation.StringRes
        public static final int madam = 2131230893;
        @android.support.annotation.StringRes
        public static final int man = 2131230894;
        @android.support.annotation.StringRes
        public static final int memo = 2131230895;
        @android.support.annotation.StringRes
        public static final int mileage = 2131230896;
        @android.support.annotation.StringRes
        public static final int minute = 2131230897;
        @android.support.annotation.StringRes
        public static final int must_agree = 2131230898;
        @android.support.annotation.StringRes
        public static final int my_order = 2131230899;
        @android.support.annotation.StringRes
        public static final int name_or_pingyin = 2131230900;
        @android.support.annotation.StringRes
        public static final int need_not = 2131230901;
        @android.support.annotation.StringRes
        public static final int net_error = 2131230902;
        @android.support.annotation.StringRes
        public static final int new_msg = 2131230903;
        @android.support.annotation.StringRes
        public static final int new_notify = 2131230904;
        @android.support.annotation.StringRes
        public static final int new_order = 2131230905;
        @android.support.annotation.StringRes
        public static final int no = 2131230906;
        @android.support.annotation.StringRes
        public static final int no_answer_phone = 2131230907;
        @android.support.annotation.StringRes
        public static final int no_driver_accept_order = 2131230908;
        @android.support.annotation.StringRes
        public static final int no_exist_introducer = 2131230909;
        @android.support.annotation.StringRes
        public static final int no_introducer = 2131230910;
        @android.support.annotation.StringRes
        public static final int no_nav = 2131230911;
        @android.support.annotation.StringRes
        public static final int no_pay = 2131230912;
        @android.support.annotation.StringRes
        public static final int no_rate = 2131230913;
        @android.support.annotation.StringRes
        public static final int now = 2131230914;
        @android.support.annotation.StringRes
        public static final int order_complete = 2131230915;
        @android.support.annotation.StringRes
        public static final int ordinary = 2131230916;
        @android.support.annotation.StringRes
        public static final int other = 2131230917;
        @android.support.annotation.StringRes
        public static final int package_size = 2131230918;
        @android.support.annotation.StringRes
        public static final int pao_tui = 2131230919;
        @android.support.annotation.StringRes
        public static final int password_toggle_content_description = 2131230920;
        @android.support.annotation.StringRes
        public static final int path_password_eye = 2131230921;
        @android.support.annotation.StringRes
        public static final int path_password_eye_mask_strike_through = 2131230922;
        @android.support.annotation.StringRes
        public static final int path_password_eye_mask_visible = 2131230923;
        @android.support.annotation.StringRes
        public static final int path_password_strike_through = 2131230924;
        @android.support.annotation.StringRes
        public static final int pay = 2131230925;
        @android.support.annotation.StringRes
        public static final int pay_complete = 2131230926;
        @android.support.annotation.StringRes
        public static final int pay_fail = 2131230927;
        @android.support.annotation.StringRes
        public static final int pay_money = 2131230928;
        @android.support.annotation.StringRes
        public static final int pay_now = 2131230929;
        @android.support.annotation.StringRes
        public static final int pay_succeed = 2131230930;
        @android.support.annotation.StringRes
        public static final int pay_type = 2131230931;
        @android.support.annotation.StringRes
        public static final int phone_code = 2131230932;
        @android.support.annotation.StringRes
        public static final int phone_fail = 2131230933;
        @android.support.annotation.StringRes
        public static final int phone_format = 2131230934;
        @android.support.annotation.StringRes
        public static final int please_input_rate = 2131230935;
        @android.support.annotation.StringRes
        public static final int processing = 2131230936;
        @android.support.annotation.StringRes
        public static final int pservice_fee = 2131230937;
        @android.support.annotation.StringRes
        public static final int qb_fee = 2131230938;
        @android.support.annotation.StringRes
        public static final int qq_app_id = 2131230939;
        @android.support.annotation.StringRes
        public static final int rate = 2131230940;
        @android.support.annotation.StringRes
        public static final int remind = 2131230941;
        @android.support.annotation.StringRes
        public static final int remind_succeed = 2131230942;
        @android.support.annotation.StringRes
        public static final int repetitive_pay = 2131230943;
        @android.support.annotation.StringRes
        public static final int road_cost = 2131230944;
        @android.support.annotation.StringRes
        public static final int running = 2131230945;
        @android.support.annotation.StringRes
        public static final int satisfaction = 2131230946;
        @android.support.annotation.StringRes
        public static final int search_menu_title = 2131230739;
        @android.support.annotation.StringRes
        public static final int searching = 2131230947;
        @android.support.annotation.StringRes
        public static final int send_succeed = 2131230948;
        @android.support.annotation.StringRes
        public static final int server_time_error = 2131230949;
        @android.support.annotation.StringRes
        public static final int service_agreement = 2131230950;
        @android.support.annotation.StringRes
        public static final int service_arrive = 2131230951;
        @android.support.annotation.StringRes
        public static final int service_begin = 2131230952;
        @android.support.annotation.StringRes
        public static final int service_price = 2131230953;
        @android.support.annotation.StringRes
        public static final int servicing = 2131230954;
        @android.support.annotation.StringRes
        public static final int settlement = 2131230955;
        @android.support.annotation.StringRes
        public static final int settlement_complete = 2131230956;
        @android.support.annotation.StringRes
        public static final int shang_che = 2131230957;
        @android.support.annotation.StringRes
        public static final int shang_huo = 2131230958;
        @android.support.annotation.StringRes
        public static final int share_line = 2131230959;
        @android.support.annotation.StringRes
        public static final int site_fail = 2131230960;
        @android.support.annotation.StringRes
        public static final int site_fail2 = 2131230961;
        @android.support.annotation.StringRes
        public static final int sj_fee = 2131230962;
        @android.support.annotation.StringRes
        public static final int star_level = 2131230963;
        @android.support.annotation.StringRes
        public static final int start_fee = 2131230964;
        @android.support.annotation.StringRes
        public static final int start_location_error = 2131230965;
        @android.support.annotation.StringRes
        public static final int start_rate = 2131230966;
        @android.support.annotation.StringRes
        public static final int status_bar_notification_info_overflow = 2131230740;
        @android.support.annotation.StringRes
        public static final int submit_rate = 2131230967;
        @android.support.annotation.StringRes
        public static final int tips = 2131230968;
        @android.support.annotation.StringRes
        public static final int tips1 = 2131230969;
        @android.support.annotation.StringRes
        public static final int tips2 = 2131230970;
        @android.support.annotation.StringRes
        public static final int tips3 = 2131230971;
        @android.support.annotation.StringRes
        public static final int total = 2131230972;
        @android.support.annotation.StringRes
        public static final int ucrop_error_input_data_is_absent = 2131230973;
        @android.support.annotation.StringRes
        public static final int ucrop_label_edit_photo = 2131230757;
        @android.support.annotation.StringRes
        public static final int ucrop_label_original = 2131230758;
        @android.support.annotation.StringRes
        public static final int ucrop_menu_crop = 2131230759;
        @android.support.annotation.StringRes
        public static final int ucrop_mutate_exception_hint = 2131230974;
        @android.support.annotation.StringRes
        public static final int unionpay = 2131230975;
        @android.support.annotation.StringRes
        public static final int update_ignore = 2131230976;
        @android.support.annotation.StringRes
        public static final int update_ignore2 = 2131230977;
        @android.support.annotation.StringRes
        public static final int update_now = 2131230978;
        @android.support.annotation.StringRes
        public static final int update_tips = 2131230979;
        @android.support.annotation.StringRes
        public static final int update_title = 2131230980;
        @android.support.annotation.StringRes
        public static final int update_title2 = 2131230981;
        @android.support.annotation.StringRes
        public static final int upload = 2131230982;
        @android.support.annotation.StringRes
        public static final int urgent_call = 2131230983;
        @android.support.annotation.StringRes
        public static final int use = 2131230984;
        @android.support.annotation.StringRes
        public static final int use_baidu = 2131230985;
        @android.support.annotation.StringRes
        public static final int use_car_now = 2131230986;
        @android.support.annotation.StringRes
        public static final int use_gaode = 2131230987;
        @android.support.annotation.StringRes
        public static final int usual_site = 2131230988;
        @android.support.annotation.StringRes
        public static final int very_good = 2131230989;
        @android.support.annotation.StringRes
        public static final int wait_long = 2131230990;
        @android.support.annotation.StringRes
        public static final int web_error = 2131230991;
        @android.support.annotation.StringRes
        public static final int wechat = 2131230992;
        @android.support.annotation.StringRes
        public static final int wechat_app_id = 2131230993;
        @android.support.annotation.StringRes
        public static final int wei_si_fu = 2131230994;
        @android.support.annotation.StringRes
        public static final int wei_si_ji = 2131230995;
        @android.support.annotation.StringRes
        public static final int where_form = 2131230996;
        @android.support.annotation.StringRes
        public static final int where_you_go = 2131230997;
        @android.support.annotation.StringRes
        public static final int yc_fee = 2131230998;
        @android.support.annotation.StringRes
        public static final int yes = 2131230999;
        @android.support.annotation.StringRes
        public static final int yu_yue_xian_zai = 2131231000;
        @android.support.annotation.StringRes
        public static final int yuan = 2131231001;
        @android.support.annotation.StringRes
        public static final int zhuan_che = 2131231002;
        @android.support.annotation.StringRes
        public static final int zhuan_xian = 2131231003;
        @android.support.annotation.StringRes
        public static final int zu_che = 2131231004;
        @android.support.annotation.StringRes
        public static final int zx_accept_driver = 2131231005;
        @android.support.annotation.StringRes
        public static final int zx_baoche = 2131231006;
        @android.support.annotation.StringRes
        public static final int zx_cancel = 2131231007;
        @android.support.annotation.StringRes
        public static final int zx_car = 2131231008;
        @android.support.annotation.StringRes
        public static final int zx_car_info = 2131231009;
        @android.support.annotation.StringRes
        public static final int zx_cong_na_ji = 2131231010;
        @android.support.annotation.StringRes
        public static final int zx_contacts = 2131231011;
        @android.support.annotation.StringRes
        public static final int zx_history_contact = 2131231012;
        @android.support.annotation.StringRes
        public static final int zx_input_end = 2131231013;
        @android.support.annotation.StringRes
        public static final int zx_input_name = 2131231014;
        @android.support.annotation.StringRes
        public static final int zx_input_phone = 2131231015;
        @android.support.annotation.StringRes
        public static final int zx_input_start = 2131231016;
        @android.support.annotation.StringRes
        public static final int zx_ji_dao_na = 2131231017;
        @android.support.annotation.StringRes
        public static final int zx_ji_gei_shui = 2131231018;
        @android.support.annotation.StringRes
        public static final int zx_ji_gei_shui2 = 2131231019;
        @android.support.annotation.StringRes
        public static final int zx_jihuo = 2131231020;
        @android.support.annotation.StringRes
        public static final int zx_liang = 2131231021;
        @android.support.annotation.StringRes
        public static final int zx_no_contact = 2131231022;
        @android.support.annotation.StringRes
        public static final int zx_no_site = 2131231023;
        @android.support.annotation.StringRes
        public static final int zx_ok = 2131231024;
        @android.support.annotation.StringRes
        public static final int zx_out_time = 2131231025;
        @android.support.annotation.StringRes
        public static final int zx_person_num = 2131231026;
        @android.support.annotation.StringRes
        public static final int zx_pinche = 2131231027;
        @android.support.annotation.StringRes
        public static final int zx_ren = 2131231028;
        @android.support.annotation.StringRes
        public static final int zx_search_line_hint = 2131231029;
        @android.support.annotation.StringRes
        public static final int zx_special = 2131231030;
        @android.support.annotation.StringRes
        public static final int zx_yuan_jian = 2131231031;
        @android.support.annotation.StringRes
        public static final int zx_yuan_liang = 2131231032;
        @android.support.annotation.StringRes
        public static final int zx_yuan_ren = 2131231033;
        /**
         * This is the last field in the class and the file. Each nested class is static and final,
         * so its constants are reached as R2.string.name without an instance, and no subclass can
         * add or hide members.
         */
        @android.support.annotation.StringRes
        public static final int zx_zx = 2131231034;
    }
}
