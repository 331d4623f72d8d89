/*
 * Defines int resource identifiers as public static final constants, grouped into one nested final
 * class per resource kind: array, attr, bool, color, dimen, drawable, id, integer and string. Each
 * field carries the support-library annotation for its kind. None of the classes holds logic.
 * Callers read a field and pass the number to Android resource or view APIs, which look it up in
 * the app's compiled resource table. Every field is a final int set from a literal, so each one is
 * a compile-time constant that javac copies into the calling class. A changed value therefore
 * reaches a caller only after that caller is recompiled.
 */
package com.garvoza.client.paotui;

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
 * Declares no fields or methods of its own; it only scopes the nested kinds, so a constant is
 * named as R2.kind.name, for example R2.color.white. Constants are legal where ordinary fields are
 * not, such as switch case labels and annotation element values. A switch whose case labels
 * include two constants with the same value fails to compile as a duplicate label. Some simple
 * names exist in more than one kind, such as attr.colorAccent=0x7f010084 and
 * color.colorAccent=0x7f0d001e. Static on-demand imports of both kinds make an unqualified
 * colorAccent a compile-time ambiguity.
 */
public final class R2 {
    /**
     * Each kind uses its own high 16 bits across all of its entries: array 0x7f0e, attr 0x7f01,
     * bool 0x7f0b, color 0x7f0d, dimen 0x7f09, drawable 0x7f02, id 0x7f0f, integer 0x7f0c, string
     * 0x7f08. As a result, no value in one kind equals a value in another. This kind holds a
     * single entry at the bottom of its range.
     */
    public static final class array {
        @ArrayRes
        public static final int city_all=0x7f0e0000;
    }

    /**
     * Values run from 0x7f010000 (drawerArrowStyle) to 0x7f01018b (ucrop_show_frame). Entries are
     * listed by name, not by value, so neighbours in the listing are not neighbours in value:
     * actionBarDivider is 0x...46, yet actionBarPopupTheme two entries later is 0x...40. Never
     * derive one attr id from another by adding or subtracting; refer to each by name.
     */
    public static final class attr {
        /**
         * The eleven actionBar* names fill 0x7f01003b–0x7f010049 with no gap, together with
         * actionOverflowButtonStyle, actionOverflowMenuStyle, actionMenuTextAppearance and
         * actionMenuTextColor. That is fifteen entries for fifteen values. The lowest is
         * actionBarTabStyle at 0x3b and the highest is actionMenuTextColor at 0x49, even though
         * neither comes first or last in the listing.
         */
        @AttrRes
        public static final int actionBarDivider=0x7f010046;
        @AttrRes
        public static final int actionBarItemBackground=0x7f010047;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f010040;
        @AttrRes
        public static final int actionBarSize=0x7f010045;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f010042;
        @AttrRes
        public static final int actionBarStyle=0x7f010041;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f01003c;
        @AttrRes
        public static final int actionBarTabStyle=0x7f01003b;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f01003d;
        @AttrRes
        public static final int actionBarTheme=0x7f010043;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f010044;
        @AttrRes
        public static final int actionButtonStyle=0x7f010061;
        @AttrRes
        public static final int actionDropDownStyle=0x7f01005d;
        /**
         * Listed as actionLayout 0x...de, actionProviderClass 0x...e0 and actionViewClass 0x...df,
         * so the last two swap in value relative to their listing order. This is a small case of
         * the rule that listing order says nothing of numeric order.
         */
        @AttrRes
        public static final int actionLayout=0x7f0100de;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f010048;
        @AttrRes
        public static final int actionMenuTextColor=0x7f010049;
        /**
         * The thirteen actionMode* entries occupy 0x7f01004a–0x7f010056 without a gap, starting
         * right after the 0x49 that closes the action-bar run. actionModeStyle holds the lowest
         * value, 0x4a, although it is listed near the end of the group. actionModePopupWindowStyle
         * holds the highest, 0x56.
         */
        @AttrRes
        public static final int actionModeBackground=0x7f01004c;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f01004b;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f01004e;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f010050;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f01004f;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f010054;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f010051;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f010056;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f010052;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f010053;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f01004d;
        @AttrRes
        public static final int actionModeStyle=0x7f01004a;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f010055;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f01003e;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f01003f;
        @AttrRes
        public static final int actionProviderClass=0x7f0100e0;
        @AttrRes
        public static final int actionViewClass=0x7f0100df;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f010069;
        /**
         * Four alertDialog* entries take 0x8c–0x8f. By value, alertDialogStyle 0x8c comes before
         * ButtonGroupStyle 0x8d, CenterButtons 0x8e and Theme 0x8f. In the listing,
         * alertDialogStyle sits third.
         */
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f01008d;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f01008e;
        @AttrRes
        public static final int alertDialogStyle=0x7f01008c;
        @AttrRes
        public static final int alertDialogTheme=0x7f01008f;
        @AttrRes
        public static final int allowStacking=0x7f0100a5;
        @AttrRes
        public static final int alpha=0x7f0100b9;
        /**
         * Eight entries scattered across the listing form one contiguous run 0xc7–0xce: color
         * 0xc7, spinBars 0xc8, drawableSize 0xc9, gapBetweenBars 0xca, arrowHeadLength 0xcb,
         * arrowShaftLength 0xcc, barLength 0xcd and thickness 0xce. Here arrowHeadLength, the
         * first of them by name, is sixth by value.
         */
        @AttrRes
        public static final int arrowHeadLength=0x7f0100cb;
        @AttrRes
        public static final int arrowShaftLength=0x7f0100cc;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f010094;
        /**
         * background is 0x0c, backgroundSplit 0x0e and backgroundStacked 0x0d, so Split precedes
         * Stacked in the listing but follows it in value. backgroundTint and backgroundTintMode
         * sit far away at 0x17a and 0x17b, so a shared name prefix does not imply a shared range.
         */
        @AttrRes
        public static final int background=0x7f01000c;
        @AttrRes
        public static final int backgroundSplit=0x7f01000e;
        @AttrRes
        public static final int backgroundStacked=0x7f01000d;
        @AttrRes
        public static final int backgroundTint=0x7f01017a;
        @AttrRes
        public static final int backgroundTintMode=0x7f01017b;
        @AttrRes
        public static final int barLength=0x7f0100cd;
        /**
         * The behavior_* names spread over three places. peekHeight 0xa2, hideable 0xa3 and
         * skipCollapsed 0xa4 are consecutive. autoHide is 0xd8, inside the run that starts at
         * borderWidth. overlapTop is 0x115, next to insetForeground 0x114.
         */
        @AttrRes
        public static final int behavior_autoHide=0x7f0100d8;
        @AttrRes
        public static final int behavior_hideable=0x7f0100a3;
        @AttrRes
        public static final int behavior_overlapTop=0x7f010115;
        @AttrRes
        public static final int behavior_peekHeight=0x7f0100a2;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f0100a4;
        /**
         * borderWidth belongs to the contiguous run 0xd3–0xd9: rippleColor 0xd3, fabSize 0xd4,
         * pressedTranslationZ 0xd5, borderWidth 0xd6, useCompatPadding 0xd7, behavior_autoHide
         * 0xd8 and foregroundInsidePadding 0xd9. These seven names are far apart alphabetically.
         */
        @AttrRes
        public static final int borderWidth=0x7f0100d6;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f010066;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f0100c4;
        @AttrRes
        public static final int bottomSheetStyle=0x7f0100c5;
        /**
         * buttonBarStyle 0x62 and buttonBarButtonStyle 0x63 are adjacent. The Positive, Negative
         * and Neutral variants form a separate run at 0x91, 0x92 and 0x93 in that value order,
         * while the listing orders them Negative, Neutral, Positive.
         */
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f010063;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f010092;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f010093;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f010091;
        @AttrRes
        public static final int buttonBarStyle=0x7f010062;
        @AttrRes
        public static final int buttonGravity=0x7f01016f;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f010021;
        @AttrRes
        public static final int buttonStyle=0x7f010095;
        @AttrRes
        public static final int buttonStyleSmall=0x7f010096;
        @AttrRes
        public static final int buttonTint=0x7f0100ba;
        @AttrRes
        public static final int buttonTintMode=0x7f0100bb;
        @AttrRes
        public static final int checkboxStyle=0x7f010097;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f010098;
        /**
         * closeIcon is part of one contiguous run 0x116–0x122: layout 0x116, iconifiedByDefault
         * 0x117, queryHint 0x118, defaultQueryHint 0x119, closeIcon 0x11a, goIcon 0x11b,
         * searchIcon 0x11c, searchHintIcon 0x11d, voiceIcon 0x11e, commitIcon 0x11f,
         * suggestionRowLayout 0x120, queryBackground 0x121 and submitBackground 0x122.
         * maxActionInlineWidth follows at 0x123.
         */
        @AttrRes
        public static final int closeIcon=0x7f01011a;
        @AttrRes
        public static final int closeItemLayout=0x7f01001e;
        @AttrRes
        public static final int collapseContentDescription=0x7f010171;
        @AttrRes
        public static final int collapseIcon=0x7f010170;
        /**
         * collapsedTitleGravity is 0xb4, inside a seventeen-value run 0xa8–0xb8. The run starts
         * with expandedTitleMargin 0xa8 and its Start, Top, End and Bottom variants 0xa9–0xac. It
         * continues through contentScrim 0xaf, statusBarScrim 0xb0, toolbarId 0xb1 and
         * titleEnabled 0xb6, and ends with layout_collapseParallaxMultiplier 0xb8.
         */
        @AttrRes
        public static final int collapsedTitleGravity=0x7f0100b4;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f0100ae;
        @AttrRes
        public static final int color=0x7f0100c7;
        @AttrRes
        public static final int colorAccent=0x7f010084;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f01008b;
        @AttrRes
        public static final int colorButtonNormal=0x7f010088;
        @AttrRes
        public static final int colorControlActivated=0x7f010086;
        @AttrRes
        public static final int colorControlHighlight=0x7f010087;
        @AttrRes
        public static final int colorControlNormal=0x7f010085;
        @AttrRes
        public static final int colorPrimary=0x7f010082;
        @AttrRes
        public static final int colorPrimaryDark=0x7f010083;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f010089;
        @AttrRes
        public static final int commitIcon=0x7f01011f;
        /**
         * The six contentInset* entries are consecutive by value: Start 0x16, End 0x17, Left 0x18,
         * Right 0x19, StartWithNavigation 0x1a and EndWithActions 0x1b. The listing puts End
         * first, so again only the name, not position, identifies a value.
         */
        @AttrRes
        public static final int contentInsetEnd=0x7f010017;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f01001b;
        @AttrRes
        public static final int contentInsetLeft=0x7f010018;
        @AttrRes
        public static final int contentInsetRight=0x7f010019;
        @AttrRes
        public static final int contentInsetStart=0x7f010016;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f01001a;
        @AttrRes
        public static final int contentScrim=0x7f0100af;
        @AttrRes
        public static final int controlBackground=0x7f01008a;
        /**
         * counterEnabled sits in a fourteen-value run 0x157–0x164. The run starts at
         * hintTextAppearance 0x157, hintEnabled 0x158, errorEnabled 0x159 and errorTextAppearance
         * 0x15a, and continues through the counter* entries 0x15b–0x15e and hintAnimationEnabled
         * 0x15f. It ends with the five passwordToggle* entries 0x160–0x164.
         */
        @AttrRes
        public static final int counterEnabled=0x7f01015b;
        @AttrRes
        public static final int counterMaxLength=0x7f01015c;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f01015e;
        @AttrRes
        public static final int counterTextAppearance=0x7f01015d;
        @AttrRes
        public static final int customNavigationLayout=0x7f01000f;
        @AttrRes
        public static final int defaultQueryHint=0x7f010119;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f01005b;
        @AttrRes
        public static final int dialogTheme=0x7f01005a;
        @AttrRes
        public static final int displayOptions=0x7f010005;
        @AttrRes
        public static final int divider=0x7f01000b;
        @AttrRes
        public static final int dividerHorizontal=0x7f010068;
        @AttrRes
        public static final int dividerPadding=0x7f0100dc;
        @AttrRes
        public static final int dividerVertical=0x7f010067;
        @AttrRes
        public static final int drawableSize=0x7f0100c9;
        /**
         * drawerArrowStyle holds the lowest attr value, 0x7f010000. It is followed in value by
         * height 0x001, isLightTheme 0x002 and title 0x003, none of which are listed near it.
         */
        @AttrRes
        public static final int drawerArrowStyle=0x7f010000;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f01007a;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f01005e;
        @AttrRes
        public static final int editTextBackground=0x7f01006f;
        @AttrRes
        public static final int editTextColor=0x7f01006e;
        @AttrRes
        public static final int editTextStyle=0x7f010099;
        /**
         * The three el_* entries are consecutive, 0xcf, 0xd0 and 0xd1, and here listing order
         * happens to match value order. Nothing else in this kind relies on that.
         */
        @AttrRes
        public static final int el_duration=0x7f0100cf;
        @AttrRes
        public static final int el_expanded=0x7f0100d0;
        @AttrRes
        public static final int el_translate_children=0x7f0100d1;
        @AttrRes
        public static final int elevation=0x7f01001c;
        /**
         * emptyView 0xe5 belongs to the four-value run loadingView 0xe3, errorView 0xe4, emptyView
         * 0xe5 and otherView 0xe6. That run is listed in the order emptyView, errorView,
         * loadingView, otherView.
         */
        @AttrRes
        public static final int emptyView=0x7f0100e5;
        @AttrRes
        public static final int errorEnabled=0x7f010159;
        @AttrRes
        public static final int errorTextAppearance=0x7f01015a;
        @AttrRes
        public static final int errorView=0x7f0100e4;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f010020;
        @AttrRes
        public static final int expanded=0x7f010027;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0100b5;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0100a8;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0100ac;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0100ab;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0100a9;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0100aa;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0100ad;
        @AttrRes
        public static final int fabSize=0x7f0100d4;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0100d9;
        @AttrRes
        public static final int gapBetweenBars=0x7f0100ca;
        @AttrRes
        public static final int goIcon=0x7f01011b;
        /**
         * headerLayout 0xec closes a run that starts at menu 0xe7, itemIconTint 0xe8,
         * itemTextColor 0xe9, itemBackground 0xea and itemTextAppearance 0xeb. progress 0xed and
         * max 0xee follow directly above it.
         */
        @AttrRes
        public static final int headerLayout=0x7f0100ec;
        @AttrRes
        public static final int height=0x7f010001;
        @AttrRes
        public static final int hideOnContentScroll=0x7f010015;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f01015f;
        @AttrRes
        public static final int hintEnabled=0x7f010158;
        @AttrRes
        public static final int hintTextAppearance=0x7f010157;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f010060;
        @AttrRes
        public static final int homeLayout=0x7f010010;
        @AttrRes
        public static final int icon=0x7f010009;
        @AttrRes
        public static final int iconifiedByDefault=0x7f010117;
        @AttrRes
        public static final int imageButtonStyle=0x7f010070;
        /**
         * imv_border_color is listed before imv_border_width, yet its value 0xa7 is one above the
         * width's 0xa6.
         */
        @AttrRes
        public static final int imv_border_color=0x7f0100a7;
        @AttrRes
        public static final int imv_border_width=0x7f0100a6;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f010012;
        @AttrRes
        public static final int initialActivityCount=0x7f01001f;
        @AttrRes
        public static final int insetForeground=0x7f010114;
        @AttrRes
        public static final int ios=0x7f010125;
        @AttrRes
        public static final int isIndicator=0x7f0100fd;
        @AttrRes
        public static final int isLightTheme=0x7f010002;
        @AttrRes
        public static final int itemBackground=0x7f0100ea;
        @AttrRes
        public static final int itemIconTint=0x7f0100e8;
        @AttrRes
        public static final int itemPadding=0x7f010014;
        @AttrRes
        public static final int itemTextAppearance=0x7f0100eb;
        @AttrRes
        public static final int itemTextColor=0x7f0100e9;
        /**
         * keylines 0xbc starts a contiguous run: statusBarBackground 0xbd, layout_behavior 0xbe,
         * layout_anchor 0xbf, layout_keyline 0xc0, layout_anchorGravity 0xc1, layout_insetEdge
         * 0xc2 and layout_dodgeInsetEdges 0xc3. The run is then followed by bottomSheetDialogTheme
         * 0xc4, bottomSheetStyle 0xc5 and textColorError 0xc6.
         */
        @AttrRes
        public static final int keylines=0x7f0100bc;
        /**
         * The twenty-one ksw* entries fill 0x127–0x13b with no gap. kswThumbDrawable holds the
         * lowest value, 0x127, and kswAutoAdjustTextPosition the highest, 0x13b. Directly below
         * sit swipeEnable 0x124, ios 0x125 and leftSwipe 0x126. Directly above, thumbTint 0x13c
         * through showText 0x146 continue the sequence without a gap.
         */
        @AttrRes
        public static final int kswAnimationDuration=0x7f010136;
        @AttrRes
        public static final int kswAutoAdjustTextPosition=0x7f01013b;
        @AttrRes
        public static final int kswBackColor=0x7f010133;
        @AttrRes
        public static final int kswBackDrawable=0x7f010132;
        @AttrRes
        public static final int kswBackMeasureRatio=0x7f010135;
        @AttrRes
        public static final int kswBackRadius=0x7f010131;
        @AttrRes
        public static final int kswFadeBack=0x7f010134;
        @AttrRes
        public static final int kswTextMarginH=0x7f01013a;
        @AttrRes
        public static final int kswTextOff=0x7f010139;
        @AttrRes
        public static final int kswTextOn=0x7f010138;
        @AttrRes
        public static final int kswThumbColor=0x7f010128;
        @AttrRes
        public static final int kswThumbDrawable=0x7f010127;
        @AttrRes
        public static final int kswThumbHeight=0x7f01012f;
        @AttrRes
        public static final int kswThumbMargin=0x7f010129;
        @AttrRes
        public static final int kswThumbMarginBottom=0x7f01012b;
        @AttrRes
        public static final int kswThumbMarginLeft=0x7f01012c;
        @AttrRes
        public static final int kswThumbMarginRight=0x7f01012d;
        @AttrRes
        public static final int kswThumbMarginTop=0x7f01012a;
        @AttrRes
        public static final int kswThumbRadius=0x7f010130;
        @AttrRes
        public static final int kswThumbWidth=0x7f01012e;
        @AttrRes
        public static final int kswTintColor=0x7f010137;
        @AttrRes
        public static final int layout=0x7f010116;
        /**
         * layoutManager 0x101, spanCount 0x102, reverseLayout 0x103 and stackFromEnd 0x104 are
         * consecutive. Their listing order differs: layoutManager, reverseLayout, spanCount,
         * stackFromEnd.
         */
        @AttrRes
        public static final int layoutManager=0x7f010101;
        @AttrRes
        public static final int layout_anchor=0x7f0100bf;
        @AttrRes
        public static final int layout_anchorGravity=0x7f0100c1;
        @AttrRes
        public static final int layout_behavior=0x7f0100be;
        @AttrRes
        public static final int layout_collapseMode=0x7f0100b7;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f0100b8;
        @AttrRes
        public static final int layout_dodgeInsetEdges=0x7f0100c3;
        @AttrRes
        public static final int layout_expandable=0x7f0100d2;
        @AttrRes
        public static final int layout_insetEdge=0x7f0100c2;
        @AttrRes
        public static final int layout_keyline=0x7f0100c0;
        @AttrRes
        public static final int layout_scrollFlags=0x7f01002a;
        @AttrRes
        public static final int layout_scrollInterpolator=0x7f01002b;
        @AttrRes
        public static final int leftSwipe=0x7f010126;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=0x7f010081;
        @AttrRes
        public static final int listDividerAlertDialog=0x7f01005c;
        @AttrRes
        public static final int listItemLayout=0x7f010025;
        @AttrRes
        public static final int listLayout=0x7f010022;
        @AttrRes
        public static final int listMenuViewStyle=0x7f0100a1;
        @AttrRes
        public static final int listPopupWindowStyle=0x7f01007b;
        /**
         * listPreferredItemHeight 0x75, Small 0x76, Large 0x77, PaddingLeft 0x78 and PaddingRight
         * 0x79 are consecutive. The listing puts Large before Small because it sorts names as
         * text.
         */
        @AttrRes
        public static final int listPreferredItemHeight=0x7f010075;
        @AttrRes
        public static final int listPreferredItemHeightLarge=0x7f010077;
        @AttrRes
        public static final int listPreferredItemHeightSmall=0x7f010076;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=0x7f010078;
        @AttrRes
        public static final int listPreferredItemPaddingRight=0x7f010079;
        @AttrRes
        public static final int loadingView=0x7f0100e3;
        @AttrRes
        public static final int logo=0x7f01000a;
        @AttrRes
        public static final int logoDescription=0x7f010174;
        @AttrRes
        public static final int max=0x7f0100ee;
        @AttrRes
        public static final int maxActionInlineWidth=0x7f010123;
        @AttrRes
        public static final int maxButtonHeight=0x7f01016e;
        @AttrRes
        public static final int measureWithLargestChild=0x7f0100da;
        @AttrRes
        public static final int menu=0x7f0100e7;
        @AttrRes
        public static final int multiChoiceItemLayout=0x7f010023;
        @AttrRes
        public static final int navigationContentDescription=0x7f010173;
        @AttrRes
        public static final int navigationIcon=0x7f010172;
        @AttrRes
        public static final int navigationMode=0x7f010004;
        @AttrRes
        public static final int numberProgressBarStyle=0x7f010165;
        @AttrRes
        public static final int otherView=0x7f0100e6;
        @AttrRes
        public static final int overlapAnchor=0x7f0100f6;
        @AttrRes
        public static final int paddingBottomNoButtons=0x7f0100ff;
        @AttrRes
        public static final int paddingEnd=0x7f010178;
        @AttrRes
        public static final int paddingStart=0x7f010177;
        @AttrRes
        public static final int paddingTopNoTitle=0x7f010100;
        @AttrRes
        public static final int panelBackground=0x7f01007e;
        @AttrRes
        public static final int panelMenuListTheme=0x7f010080;
        @AttrRes
        public static final int panelMenuListWidth=0x7f01007f;
        @AttrRes
        public static final int passwordToggleContentDescription=0x7f010162;
        @AttrRes
        public static final int passwordToggleDrawable=0x7f010161;
        @AttrRes
        public static final int passwordToggleEnabled=0x7f010160;
        @AttrRes
        public static final int passwordToggleTint=0x7f010163;
        @AttrRes
        public static final int passwordToggleTintMode=0x7f010164;
        @AttrRes
        public static final int popupMenuStyle=0x7f01006c;
        @AttrRes
        public static final int popupTheme=0x7f01001d;
        @AttrRes
        public static final int popupWindowStyle=0x7f01006d;
        @AttrRes
        public static final int preserveIconSpacing=0x7f0100e1;
        @AttrRes
        public static final int pressedTranslationZ=0x7f0100d5;
        @AttrRes
        public static final int progress=0x7f0100ed;
        @AttrRes
        public static final int progressBarPadding=0x7f010013;
        @AttrRes
        public static final int progressBarStyle=0x7f010011;
        /**
         * The seven progress_* entries fill 0xef–0xf5. The order is progress_unreached_color 0xef,
         * reached_color 0xf0, reached_bar_height 0xf1, unreached_bar_height 0xf2, text_size 0xf3,
         * text_color 0xf4 and text_offset 0xf5. reached_bar_height is listed first but is third by
         * value.
         */
        @AttrRes
        public static final int progress_reached_bar_height=0x7f0100f1;
        @AttrRes
        public static final int progress_reached_color=0x7f0100f0;
        @AttrRes
        public static final int progress_text_color=0x7f0100f4;
        @AttrRes
        public static final int progress_text_offset=0x7f0100f5;
        @AttrRes
        public static final int progress_text_size=0x7f0100f3;
        @AttrRes
        public static final int progress_unreached_bar_height=0x7f0100f2;
        @AttrRes
        public static final int progress_unreached_color=0x7f0100ef;
        @AttrRes
        public static final int queryBackground=0x7f010121;
        @AttrRes
        public static final int queryHint=0x7f010118;
        @AttrRes
        public static final int radioButtonStyle=0x7f01009a;
        @AttrRes
        public static final int ratingBarStyle=0x7f01009b;
        @AttrRes
        public static final int ratingBarStyleIndicator=0x7f01009c;
        @AttrRes
        public static final int ratingBarStyleSmall=0x7f01009d;
        @AttrRes
        public static final int reverseLayout=0x7f010103;
        @AttrRes
        public static final int rippleColor=0x7f0100d3;
        /**
         * The six rsv_* entries fill 0x10e–0x113. rsv_innerCircleColor holds the lowest value,
         * 0x10e, and rsv_outAnimDuration the highest, 0x113. rsv_innerAnimDuration, listed first,
         * is 0x110.
         */
        @AttrRes
        public static final int rsv_innerAnimDuration=0x7f010110;
        @AttrRes
        public static final int rsv_innerCircleColor=0x7f01010e;
        @AttrRes
        public static final int rsv_innerSize=0x7f01010f;
        @AttrRes
        public static final int rsv_outAnimDuration=0x7f010113;
        @AttrRes
        public static final int rsv_outCircleColor=0x7f010111;
        @AttrRes
        public static final int rsv_outSize=0x7f010112;
        /**
         * The nine rvb_* entries fill 0x105–0x10d. rvb_interval holds the lowest value, 0x105,
         * while rvb_autoPlaying, listed first, holds the highest, 0x10d.
         */
        @AttrRes
        public static final int rvb_autoPlaying=0x7f01010d;
        @AttrRes
        public static final int rvb_indicatorGravity=0x7f01010c;
        @AttrRes
        public static final int rvb_indicatorMargin=0x7f01010b;
        @AttrRes
        public static final int rvb_indicatorSelectedSrc=0x7f010107;
        @AttrRes
        public static final int rvb_indicatorSize=0x7f010109;
        @AttrRes
        public static final int rvb_indicatorSpace=0x7f01010a;
        @AttrRes
        public static final int rvb_indicatorUnselectedSrc=0x7f010108;
        @AttrRes
        public static final int rvb_interval=0x7f010105;
        @AttrRes
        public static final int rvb_showIndicator=0x7f010106;
        @AttrRes
        public static final int scrimAnimationDuration=0x7f0100b3;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=0x7f0100b2;
        @AttrRes
        public static final int searchHintIcon=0x7f01011d;
        @AttrRes
        public static final int searchIcon=0x7f01011c;
        @AttrRes
        public static final int searchViewStyle=0x7f010074;
        @AttrRes
        public static final int seekBarStyle=0x7f01009e;
        @AttrRes
        public static final int selectableItemBackground=0x7f010064;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=0x7f010065;
        @AttrRes
        public static final int showAsAction=0x7f0100dd;
        @AttrRes
        public static final int showDividers=0x7f0100db;
        @AttrRes
        public static final int showText=0x7f010146;
        @AttrRes
        public static final int showTitle=0x7f010026;
        @AttrRes
        public static final int singleChoiceItemLayout=0x7f010024;
        @AttrRes
        public static final int spanCount=0x7f010102;
        @AttrRes
        public static final int spinBars=0x7f0100c8;
        @AttrRes
        public static final int spinnerDropDownItemStyle=0x7f01005f;
        @AttrRes
        public static final int spinnerStyle=0x7f01009f;
        @AttrRes
        public static final int splitTrack=0x7f010145;
        @AttrRes
        public static final int srcCompat=0x7f01002c;
        @AttrRes
        public static final int stackFromEnd=0x7f010104;
        /**
         * starDistance 0xf8, starSize 0xf9, starCount 0xfa, starEmpty 0xfb and starFill 0xfc are
         * consecutive, followed by isIndicator 0xfd and stepSize 0xfe. overlapAnchor 0xf6 and
         * state_above_anchor 0xf7 sit just below them.
         */
        @AttrRes
        public static final int starCount=0x7f0100fa;
        @AttrRes
        public static final int starDistance=0x7f0100f8;
        @AttrRes
        public static final int starEmpty=0x7f0100fb;
        @AttrRes
        public static final int starFill=0x7f0100fc;
        @AttrRes
        public static final int starSize=0x7f0100f9;
        @AttrRes
        public static final int state_above_anchor=0x7f0100f7;
        @AttrRes
        public static final int state_collapsed=0x7f010028;
        @AttrRes
        public static final int state_collapsible=0x7f010029;
        @AttrRes
        public static final int statusBarBackground=0x7f0100bd;
        @AttrRes
        public static final int statusBarScrim=0x7f0100b0;
        @AttrRes
        public static final int stepSize=0x7f0100fe;
        @AttrRes
        public static final int subMenuArrow=0x7f0100e2;
        @AttrRes
        public static final int submitBackground=0x7f010122;
        @AttrRes
        public static final int subtitle=0x7f010006;
        @AttrRes
        public static final int subtitleTextAppearance=0x7f010167;
        @AttrRes
        public static final int subtitleTextColor=0x7f010176;
        @AttrRes
        public static final int subtitleTextStyle=0x7f010008;
        @AttrRes
        public static final int suggestionRowLayout=0x7f010120;
        @AttrRes
        public static final int swipeEnable=0x7f010124;
        @AttrRes
        public static final int switchMinWidth=0x7f010143;
        @AttrRes
        public static final int switchPadding=0x7f010144;
        @AttrRes
        public static final int switchStyle=0x7f0100a0;
        @AttrRes
        public static final int switchTextAppearance=0x7f010142;
        /**
         * The sixteen tab* entries fill 0x147–0x156. tabIndicatorColor is lowest at 0x147 and
         * tabPadding highest at 0x156. The side paddings run Start 0x152, Top 0x153, End 0x154,
         * Bottom 0x155, unlike their listing order Bottom, End, Start, Top.
         */
        @AttrRes
        public static final int tabBackground=0x7f01014a;
        @AttrRes
        public static final int tabContentStart=0x7f010149;
        @AttrRes
        public static final int tabGravity=0x7f01014c;
        @AttrRes
        public static final int tabIndicatorColor=0x7f010147;
        @AttrRes
        public static final int tabIndicatorHeight=0x7f010148;
        @AttrRes
        public static final int tabMaxWidth=0x7f01014e;
        @AttrRes
        public static final int tabMinWidth=0x7f01014d;
        @AttrRes
        public static final int tabMode=0x7f01014b;
        @AttrRes
        public static final int tabPadding=0x7f010156;
        @AttrRes
        public static final int tabPaddingBottom=0x7f010155;
        @AttrRes
        public static final int tabPaddingEnd=0x7f010154;
        @AttrRes
        public static final int tabPaddingStart=0x7f010152;
        @AttrRes
        public static final int tabPaddingTop=0x7f010153;
        @AttrRes
        public static final int tabSelectedTextColor=0x7f010151;
        @AttrRes
        public static final int tabTextAppearance=0x7f01014f;
        @AttrRes
        public static final int tabTextColor=0x7f010150;
        @AttrRes
        public static final int textAllCaps=0x7f010030;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x7f010057;
        @AttrRes
        public static final int textAppearanceListItem=0x7f01007c;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x7f01007d;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f010059;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f010072;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f010071;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f010058;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f010090;
        @AttrRes
        public static final int textColorError=0x7f0100c6;
        @AttrRes
        public static final int textColorSearchUrl=0x7f010073;
        @AttrRes
        public static final int theme=0x7f010179;
        @AttrRes
        public static final int thickness=0x7f0100ce;
        @AttrRes
        public static final int thumbTextPadding=0x7f010141;
        @AttrRes
        public static final int thumbTint=0x7f01013c;
        @AttrRes
        public static final int thumbTintMode=0x7f01013d;
        @AttrRes
        public static final int tickMark=0x7f01002d;
        @AttrRes
        public static final int tickMarkTint=0x7f01002e;
        @AttrRes
        public static final int tickMarkTintMode=0x7f01002f;
        @AttrRes
        public static final int title=0x7f010003;
        @AttrRes
        public static final int titleEnabled=0x7f0100b6;
        /**
         * titleMargin 0x168 lies in a seventeen-value run 0x166–0x176. The run holds
         * titleTextAppearance 0x166, subtitleTextAppearance 0x167, the titleMargin* entries
         * 0x168–0x16d and maxButtonHeight 0x16e. It continues with buttonGravity 0x16f, the
         * collapse and navigation entries 0x170–0x173 and logoDescription 0x174, and ends with
         * titleTextColor 0x175 and subtitleTextColor 0x176.
         */
        @AttrRes
        public static final int titleMargin=0x7f010168;
        @AttrRes
        public static final int titleMarginBottom=0x7f01016c;
        @AttrRes
        public static final int titleMarginEnd=0x7f01016a;
        @AttrRes
        public static final int titleMarginStart=0x7f010169;
        @AttrRes
        public static final int titleMarginTop=0x7f01016b;
        @AttrRes
        public static final int titleMargins=0x7f01016d;
        @AttrRes
        public static final int titleTextAppearance=0x7f010166;
        @AttrRes
        public static final int titleTextColor=0x7f010175;
        @AttrRes
        public static final int titleTextStyle=0x7f010007;
        @AttrRes
        public static final int toolbarId=0x7f0100b1;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f01006b;
        @AttrRes
        public static final int toolbarStyle=0x7f01006a;
        @AttrRes
        public static final int track=0x7f01013e;
        @AttrRes
        public static final int trackTint=0x7f01013f;
        @AttrRes
        public static final int trackTintMode=0x7f010140;
        /**
         * The sixteen ucrop_* entries fill 0x17c–0x18b, the top of this kind.
         * ucrop_artv_ratio_title is lowest at 0x17c, and ucrop_show_frame holds the kind's
         * maximum, 0x18b.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title=0x7f01017c;
        @AttrRes
        public static final int ucrop_artv_ratio_x=0x7f01017d;
        @AttrRes
        public static final int ucrop_artv_ratio_y=0x7f01017e;
        @AttrRes
        public static final int ucrop_aspect_ratio_x=0x7f01017f;
        @AttrRes
        public static final int ucrop_aspect_ratio_y=0x7f010180;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer=0x7f010182;
        @AttrRes
        public static final int ucrop_dimmed_color=0x7f010183;
        @AttrRes
        public static final int ucrop_frame_color=0x7f01018a;
        @AttrRes
        public static final int ucrop_frame_stroke_size=0x7f010189;
        @AttrRes
        public static final int ucrop_grid_color=0x7f010185;
        @AttrRes
        public static final int ucrop_grid_column_count=0x7f010187;
        @AttrRes
        public static final int ucrop_grid_row_count=0x7f010186;
        @AttrRes
        public static final int ucrop_grid_stroke_size=0x7f010184;
        @AttrRes
        public static final int ucrop_show_frame=0x7f01018b;
        @AttrRes
        public static final int ucrop_show_grid=0x7f010188;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame=0x7f010181;
        @AttrRes
        public static final int useCompatPadding=0x7f0100d7;
        @AttrRes
        public static final int voiceIcon=0x7f01011e;
        /**
         * The ten window* entries fill 0x31–0x3a. windowActionBar is 0x31, and windowNoTitle,
         * listed last, is 0x32. Just below them, tickMark 0x2d, tickMarkTint 0x2e,
         * tickMarkTintMode 0x2f and textAllCaps 0x30 close the gap.
         */
        @AttrRes
        public static final int windowActionBar=0x7f010031;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f010033;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f010034;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f010038;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f010036;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f010035;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f010037;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f010039;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f01003a;
        @AttrRes
        public static final int windowNoTitle=0x7f010032;
    }

    /**
     * Holds five boolean resource ids at 0x7f0b0000–0x7f0b0004, with no gap.
     */
    public static final class bool {
        /**
         * Here listing order and value order coincide: abc_action_bar_embed_tabs is 0x...0000 and
         * abc_config_showMenuShortcutsWhenKeyboardPresent is 0x...0004.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f0b0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f0b0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f0b0002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f0b0003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0b0004;
    }

    /**
     * Color ids span 0x7f0d0000–0x7f0d0087 and fall into three groups. __picker_common_primary
     * 0x00 and notification_action_color_filter 0x01 stand alone. One run rises by one in listing
     * order from __picker_black_40 0x02 to white 0x68. A second run, interleaved with the first in
     * the listing, rises from abc_background_cache_hint_selector_material_dark 0x69 to white_gray
     * 0x87.
     */
    public static final class color {
        /**
         * Listed first but valued 0x02, since __picker_common_primary, listed second, takes 0x00.
         * The remaining __picker_* colours continue 0x03–0x0b in listing order, ending with
         * __picker_text_80.
         */
        @ColorRes
        public static final int __picker_black_40=0x7f0d0002;
        @ColorRes
        public static final int __picker_common_primary=0x7f0d0000;
        @ColorRes
        public static final int __picker_crop_status_bg=0x7f0d0003;
        @ColorRes
        public static final int __picker_crop_toolbar_bg=0x7f0d0004;
        @ColorRes
        public static final int __picker_item_photo_border_n=0x7f0d0005;
        @ColorRes
        public static final int __picker_item_photo_border_selected=0x7f0d0006;
        @ColorRes
        public static final int __picker_pager_bg=0x7f0d0007;
        @ColorRes
        public static final int __picker_selected_bg=0x7f0d0008;
        @ColorRes
        public static final int __picker_text_120=0x7f0d0009;
        @ColorRes
        public static final int __picker_text_40=0x7f0d000a;
        @ColorRes
        public static final int __picker_text_80=0x7f0d000b;
        /**
         * Opens the second run at 0x69. The abc_* names that follow climb 0x69–0x7d in listing
         * order, except four. abc_input_method_navigation_guard (0x0c) and
         * abc_search_url_text_normal, _pressed and _selected (0x0d–0x0f) belong to the first run.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f0d0069;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f0d006a;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f0d006b;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f0d006c;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f0d006d;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f0d006e;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f0d006f;
        /**
         * abc_input_method_navigation_guard is 0x0c, in the first run, although its neighbours
         * abc_hint_foreground_material_light (0x6f) and
         * abc_primary_text_disable_only_material_dark (0x70) belong to the second.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f0d000c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f0d0070;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f0d0071;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f0d0072;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f0d0073;
        /**
         * abc_search_url_text is 0x74, in the second run, while the next three listed, _normal,
         * _pressed and _selected, are 0x0d, 0x0e and 0x0f. Adjacent names with a shared stem can
         * lie more than a hundred values apart.
         */
        @ColorRes
        public static final int abc_search_url_text=0x7f0d0074;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f0d000d;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f0d000e;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f0d000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f0d0075;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f0d0076;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f0d0077;
        @ColorRes
        public static final int abc_tint_default=0x7f0d0078;
        @ColorRes
        public static final int abc_tint_edittext=0x7f0d0079;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f0d007a;
        @ColorRes
        public static final int abc_tint_spinner=0x7f0d007b;
        @ColorRes
        public static final int abc_tint_switch_thumb=0x7f0d007c;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f0d007d;
        @ColorRes
        public static final int accent_material_dark=0x7f0d0010;
        @ColorRes
        public static final int accent_material_light=0x7f0d0011;
        @ColorRes
        public static final int background_floating_material_dark=0x7f0d0012;
        @ColorRes
        public static final int background_floating_material_light=0x7f0d0013;
        @ColorRes
        public static final int background_material_dark=0x7f0d0014;
        @ColorRes
        public static final int background_material_light=0x7f0d0015;
        /**
         * black_white belongs to the second run at 0x7e. It sits between background_material_light
         * (0x15) and bright_foreground_disabled_material_dark (0x16), which continue the first
         * run.
         */
        @ColorRes
        public static final int black_white=0x7f0d007e;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f0d0016;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f0d0017;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f0d0018;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f0d0019;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f0d001a;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f0d001b;
        @ColorRes
        public static final int button_material_dark=0x7f0d001c;
        @ColorRes
        public static final int button_material_light=0x7f0d001d;
        /**
         * color.colorAccent 0x1e, colorPrimary 0x1f and colorPrimaryDark 0x20 are consecutive and
         * distinct from the attr constants of the same names, whose values start 0x7f01.
         */
        @ColorRes
        public static final int colorAccent=0x7f0d001e;
        @ColorRes
        public static final int colorPrimary=0x7f0d001f;
        @ColorRes
        public static final int colorPrimaryDark=0x7f0d0020;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f0d0021;
        @ColorRes
        public static final int design_error=0x7f0d007f;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f0d0022;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f0d0023;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f0d0024;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f0d0025;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f0d0026;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f0d0027;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f0d0028;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f0d0029;
        @ColorRes
        public static final int design_textinput_error_color_dark=0x7f0d002a;
        @ColorRes
        public static final int design_textinput_error_color_light=0x7f0d002b;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f0d0080;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f0d002c;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f0d002d;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f0d002e;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f0d002f;
        @ColorRes
        public static final int foreground_material_dark=0x7f0d0030;
        @ColorRes
        public static final int foreground_material_light=0x7f0d0031;
        @ColorRes
        public static final int gray=0x7f0d0032;
        @ColorRes
        public static final int gray_green=0x7f0d0081;
        @ColorRes
        public static final int green=0x7f0d0033;
        @ColorRes
        public static final int green2=0x7f0d0034;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f0d0035;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f0d0036;
        @ColorRes
        public static final int material_blue_grey_800=0x7f0d0037;
        @ColorRes
        public static final int material_blue_grey_900=0x7f0d0038;
        @ColorRes
        public static final int material_blue_grey_950=0x7f0d0039;
        @ColorRes
        public static final int material_deep_teal_200=0x7f0d003a;
        @ColorRes
        public static final int material_deep_teal_500=0x7f0d003b;
        @ColorRes
        public static final int material_grey_100=0x7f0d003c;
        @ColorRes
        public static final int material_grey_300=0x7f0d003d;
        @ColorRes
        public static final int material_grey_50=0x7f0d003e;
        @ColorRes
        public static final int material_grey_600=0x7f0d003f;
        @ColorRes
        public static final int material_grey_800=0x7f0d0040;
        @ColorRes
        public static final int material_grey_850=0x7f0d0041;
        @ColorRes
        public static final int material_grey_900=0x7f0d0042;
        /**
         * notification_action_color_filter holds 0x01, one of the two values outside both runs.
         * Its listed neighbours material_grey_900 (0x42) and notification_icon_bg_color (0x43)
         * continue the first run.
         */
        @ColorRes
        public static final int notification_action_color_filter=0x7f0d0001;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f0d0043;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f0d0044;
        @ColorRes
        public static final int orange=0x7f0d0045;
        @ColorRes
        public static final int orange_gray=0x7f0d0082;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f0d0046;
        @ColorRes
        public static final int primary_dark_material_light=0x7f0d0047;
        @ColorRes
        public static final int primary_material_dark=0x7f0d0048;
        @ColorRes
        public static final int primary_material_light=0x7f0d0049;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f0d004a;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f0d004b;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f0d004c;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f0d004d;
        @ColorRes
        public static final int purple=0x7f0d004e;
        @ColorRes
        public static final int red=0x7f0d004f;
        @ColorRes
        public static final int ripple_material_dark=0x7f0d0050;
        @ColorRes
        public static final int ripple_material_light=0x7f0d0051;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f0d0052;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f0d0053;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f0d0054;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f0d0055;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f0d0056;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f0d0057;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f0d0083;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f0d0084;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f0d0058;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f0d0059;
        @ColorRes
        public static final int switch_white_gray=0x7f0d0085;
        @ColorRes
        public static final int translucent=0x7f0d005a;
        /**
         * ucrop_color_crop_background 0x5b through ucrop_color_widget_text 0x67 continue the first
         * run in listing order. ucrop_scale_text_view_selector, listed right after them, jumps to
         * the second run at 0x86.
         */
        @ColorRes
        public static final int ucrop_color_crop_background=0x7f0d005b;
        @ColorRes
        public static final int ucrop_color_default_crop_frame=0x7f0d005c;
        @ColorRes
        public static final int ucrop_color_default_crop_grid=0x7f0d005d;
        @ColorRes
        public static final int ucrop_color_default_dimmed=0x7f0d005e;
        @ColorRes
        public static final int ucrop_color_default_logo=0x7f0d005f;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line=0x7f0d0060;
        @ColorRes
        public static final int ucrop_color_statusbar=0x7f0d0061;
        @ColorRes
        public static final int ucrop_color_toolbar=0x7f0d0062;
        @ColorRes
        public static final int ucrop_color_toolbar_widget=0x7f0d0063;
        @ColorRes
        public static final int ucrop_color_widget=0x7f0d0064;
        @ColorRes
        public static final int ucrop_color_widget_active=0x7f0d0065;
        @ColorRes
        public static final int ucrop_color_widget_background=0x7f0d0066;
        @ColorRes
        public static final int ucrop_color_widget_text=0x7f0d0067;
        @ColorRes
        public static final int ucrop_scale_text_view_selector=0x7f0d0086;
        /**
         * white 0x68 closes the first run, and white_gray 0x87, listed last, closes the second and
         * holds the highest color value.
         */
        @ColorRes
        public static final int white=0x7f0d0068;
        @ColorRes
        public static final int white_gray=0x7f0d0087;
    }

    /**
     * Dimen ids span 0x7f090000–0x7f0900ab. Thirty-three names scattered through the listing fill
     * 0x00–0x20 exactly. Every other entry rises by one in listing order, from
     * abc_action_bar_elevation_material 0x21 to ucrop_width_horizontal_wheel_progress_line 0xab.
     */
    public static final class dimen {
        /**
         * The four __picker_* dimens are listed first but hold 0x1d–0x20, the top of the low
         * block. abc_action_bar_content_inset_material follows them at 0x0c.
         */
        @DimenRes
        public static final int __picker_item_camera_size=0x7f09001d;
        @DimenRes
        public static final int __picker_item_directory_height=0x7f09001e;
        @DimenRes
        public static final int __picker_item_photo_size=0x7f09001f;
        @DimenRes
        public static final int __picker_iwf_actionBarSize=0x7f090020;
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f09000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f09000d;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f090001;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f09000e;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f09000f;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f090021;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f090022;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f090023;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f090024;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f090002;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f090025;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f090026;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f090027;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f090028;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f090029;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f09002a;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f09002b;
        /**
         * abc_alert_dialog_button_bar_height holds the lowest dimen value, 0x00. It sits between
         * abc_action_button_min_width_overflow_material (0x2b) and
         * abc_button_inset_horizontal_material (0x2c), which belong to the rising run.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f090000;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f09002c;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f09002d;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f09002e;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f09002f;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f090030;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f090005;
        @DimenRes
        public static final int abc_control_corner_material=0x7f090031;
        @DimenRes
        public static final int abc_control_inset_material=0x7f090032;
        @DimenRes
        public static final int abc_control_padding_material=0x7f090033;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f090006;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f090007;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f090008;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f090009;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f090034;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f090035;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f09000a;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f09000b;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f090036;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f090037;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f090038;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f090039;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f09003a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f09003b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f09003c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f09003d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f09003e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f09003f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f090040;
        @DimenRes
        public static final int abc_floating_window_z=0x7f090041;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f090042;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f090043;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f090044;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f090045;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f090046;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f090047;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f090048;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f090049;
        /**
         * abc_switch_padding is 0x19, in the low block, between
         * abc_select_dialog_padding_start_material (0x49) and abc_text_size_body_1_material
         * (0x4a).
         */
        @DimenRes
        public static final int abc_switch_padding=0x7f090019;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f09004a;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f09004b;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f09004c;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f09004d;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f09004e;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f09004f;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f090050;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f090051;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f090052;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f090053;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f090054;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f090055;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f090056;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f090057;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f090058;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f090003;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f090059;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f090004;
        @DimenRes
        public static final int def_height=0x7f09005a;
        @DimenRes
        public static final int design_appbar_elevation=0x7f09005b;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f09005c;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f09005d;
        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f09005e;
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f09005f;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f090060;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f090061;
        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f090062;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f090063;
        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f090064;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f090065;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f090066;
        @DimenRes
        public static final int design_fab_border_width=0x7f090067;
        @DimenRes
        public static final int design_fab_elevation=0x7f090068;
        @DimenRes
        public static final int design_fab_image_size=0x7f090069;
        @DimenRes
        public static final int design_fab_size_mini=0x7f09006a;
        @DimenRes
        public static final int design_fab_size_normal=0x7f09006b;
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f09006c;
        @DimenRes
        public static final int design_navigation_elevation=0x7f09006d;
        @DimenRes
        public static final int design_navigation_icon_padding=0x7f09006e;
        @DimenRes
        public static final int design_navigation_icon_size=0x7f09006f;
        @DimenRes
        public static final int design_navigation_max_width=0x7f090010;
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f090070;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f090071;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f090011;
        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f090012;
        @DimenRes
        public static final int design_snackbar_elevation=0x7f090072;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f090013;
        @DimenRes
        public static final int design_snackbar_max_width=0x7f090014;
        @DimenRes
        public static final int design_snackbar_min_width=0x7f090015;
        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f090073;
        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f090074;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f090016;
        @DimenRes
        public static final int design_snackbar_text_size=0x7f090075;
        @DimenRes
        public static final int design_tab_max_width=0x7f090076;
        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f090017;
        @DimenRes
        public static final int design_tab_text_size=0x7f090077;
        @DimenRes
        public static final int design_tab_text_size_2line=0x7f090078;
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f090079;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f09007a;
        /**
         * dp_10 0x7b, dp_4 0x7c, dp_40 0x7d and dp_72 0x7e follow the textual sort of their names,
         * which puts dp_10 before dp_4. The digits in these names do not order their values
         * numerically.
         */
        @DimenRes
        public static final int dp_10=0x7f09007b;
        @DimenRes
        public static final int dp_4=0x7f09007c;
        @DimenRes
        public static final int dp_40=0x7f09007d;
        @DimenRes
        public static final int dp_72=0x7f09007e;
        @DimenRes
        public static final int header_divider_height=0x7f09007f;
        @DimenRes
        public static final int header_height=0x7f090080;
        @DimenRes
        public static final int header_textsize=0x7f090081;
        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f090082;
        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f090083;
        @DimenRes
        public static final int highlight_alpha_material_light=0x7f090084;
        @DimenRes
        public static final int hint_alpha_material_dark=0x7f090085;
        @DimenRes
        public static final int hint_alpha_material_light=0x7f090086;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f090087;
        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f090088;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090089;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f09008a;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f09008b;
        @DimenRes
        public static final int notification_action_icon_size=0x7f09008c;
        @DimenRes
        public static final int notification_action_text_size=0x7f09008d;
        @DimenRes
        public static final int notification_big_circle_margin=0x7f09008e;
        /**
         * notification_content_margin_start (0x1a), notification_main_column_padding_top (0x1b),
         * notification_media_narrow_margin (0x1c) and notification_right_side_padding_top (0x18)
         * belong to the low block. The notification_* names around them rise from 0x8c to 0x96.
         */
        @DimenRes
        public static final int notification_content_margin_start=0x7f09001a;
        @DimenRes
        public static final int notification_large_icon_height=0x7f09008f;
        @DimenRes
        public static final int notification_large_icon_width=0x7f090090;
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f09001b;
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f09001c;
        @DimenRes
        public static final int notification_right_icon_size=0x7f090091;
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f090018;
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f090092;
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f090093;
        @DimenRes
        public static final int notification_subtext_size=0x7f090094;
        @DimenRes
        public static final int notification_top_pad=0x7f090095;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f090096;
        /**
         * sp_12 0x97, sp_14 0x98 and sp_16 0x99 are consecutive in listing order, directly after
         * notification_top_pad_large_text (0x96).
         */
        @DimenRes
        public static final int sp_12=0x7f090097;
        @DimenRes
        public static final int sp_14=0x7f090098;
        @DimenRes
        public static final int sp_16=0x7f090099;
        /**
         * The eighteen ucrop_* dimens fill 0x9a–0xab and end the kind. The names are used as they
         * stand, including ucrop_default_crop_frame_stoke_width and ucrop_margit_top_widget_text;
         * renaming one breaks every caller that refers to it.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width=0x7f09009a;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width=0x7f09009b;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f09009c;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f09009d;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size=0x7f09009e;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text=0x7f09009f;
        @DimenRes
        public static final int ucrop_height_divider_shadow=0x7f0900a0;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line=0x7f0900a1;
        @DimenRes
        public static final int ucrop_height_wrapper_controls=0x7f0900a2;
        @DimenRes
        public static final int ucrop_height_wrapper_states=0x7f0900a3;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line=0x7f0900a4;
        @DimenRes
        public static final int ucrop_margit_top_widget_text=0x7f0900a5;
        @DimenRes
        public static final int ucrop_padding_crop_frame=0x7f0900a6;
        @DimenRes
        public static final int ucrop_progress_size=0x7f0900a7;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view=0x7f0900a8;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button=0x7f0900a9;
        @DimenRes
        public static final int ucrop_text_size_widget_text=0x7f0900aa;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line=0x7f0900ab;
    }

    /**
     * Drawable ids span 0x7f020000–0x7f0200cb. Apart from eight entries, values rise by one in
     * listing order from __picker_bg_dialog 0x00 to ucrop_vector_loader_animated 0xc3. The eight
     * exceptions are notification_template_icon_bg, notification_template_icon_low_bg and the six
     * numbered avd_*_password_N names, which hold 0xc4–0xcb.
     */
    public static final class drawable {
        /**
         * The nineteen __picker_* drawables take 0x00–0x12 in listing order, from
         * __picker_bg_dialog to __picker_photo_bg. abc_ab_share_pack_mtrl_alpha continues at 0x13.
         */
        @DrawableRes
        public static final int __picker_bg_dialog=0x7f020000;
        @DrawableRes
        public static final int __picker_bg_material_item=0x7f020001;
        @DrawableRes
        public static final int __picker_camera=0x7f020002;
        @DrawableRes
        public static final int __picker_checkbox_bg=0x7f020003;
        @DrawableRes
        public static final int __picker_checkbox_marked=0x7f020004;
        @DrawableRes
        public static final int __picker_checkbox_n=0x7f020005;
        @DrawableRes
        public static final int __picker_delete=0x7f020006;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp=0x7f020007;
        @DrawableRes
        public static final int __picker_ic_camera_n=0x7f020008;
        @DrawableRes
        public static final int __picker_ic_camera_p=0x7f020009;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp=0x7f02000a;
        @DrawableRes
        public static final int __picker_ic_delete_n=0x7f02000b;
        @DrawableRes
        public static final int __picker_ic_delete_p=0x7f02000c;
        @DrawableRes
        public static final int __picker_ic_gf_triangle_arrow=0x7f02000d;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp=0x7f02000e;
        @DrawableRes
        public static final int __picker_item_dialog_selector=0x7f02000f;
        @DrawableRes
        public static final int __picker_item_dialog_selector_bottom=0x7f020010;
        @DrawableRes
        public static final int __picker_item_dialog_selector_top=0x7f020011;
        @DrawableRes
        public static final int __picker_photo_bg=0x7f020012;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f020013;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f020014;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f020015;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f020016;
        /**
         * The zero-padded suffixes keep textual and numeric order the same here.
         * abc_btn_check_to_on_mtrl_000 is 0x17 and _015 is 0x18; the radio pair is 0x1c and 0x1d;
         * abc_btn_switch_to_on_mtrl_00001 and _00012 are 0x1e and 0x1f.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020017;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020018;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f020019;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f02001a;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f02001b;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f02001c;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f02001d;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02001e;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02001f;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f020020;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f020021;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f020022;
        @DrawableRes
        public static final int abc_control_background_material=0x7f020023;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f020024;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f020025;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f020026;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f020027;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f020028;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020029;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f02002a;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f02002b;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02002c;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f02002d;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02002e;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02002f;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f020030;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f020031;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f020032;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f020033;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f020034;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f020035;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f020036;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f020037;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f020038;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f020039;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f02003a;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f02003b;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f02003c;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f02003d;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f02003e;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f02003f;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020040;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f020041;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f020042;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f020043;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f020044;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f020045;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020046;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f020047;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f020048;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f020049;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f02004a;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f02004b;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f02004c;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f02004d;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f02004e;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f02004f;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f020050;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f020051;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f020052;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f020053;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f020054;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f020055;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f020056;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f020057;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020058;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f020059;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f02005a;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f02005b;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f02005c;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f02005d;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f02005e;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f02005f;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020060;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f020061;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020062;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020063;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f020064;
        @DrawableRes
        public static final int abc_vector_test=0x7f020065;
        /**
         * avd_hide_password is 0x66 and the next plain entry, avd_show_password, is 0x67. The
         * numbered avd_hide_password_1.._3 (0xc6–0xc8) and avd_show_password_1.._3 (0xc9–0xcb) sit
         * at the top of the kind, so a numeric suffix does not place a value near its base name.
         */
        @DrawableRes
        public static final int avd_hide_password=0x7f020066;
        @DrawableRes
        public static final int avd_hide_password_1=0x7f0200c6;
        @DrawableRes
        public static final int avd_hide_password_2=0x7f0200c7;
        @DrawableRes
        public static final int avd_hide_password_3=0x7f0200c8;
        @DrawableRes
        public static final int avd_show_password=0x7f020067;
        @DrawableRes
        public static final int avd_show_password_1=0x7f0200c9;
        @DrawableRes
        public static final int avd_show_password_2=0x7f0200ca;
        @DrawableRes
        public static final int avd_show_password_3=0x7f0200cb;
        @DrawableRes
        public static final int base_bg=0x7f020068;
        @DrawableRes
        public static final int base_dialog_bg=0x7f020069;
        @DrawableRes
        public static final int base_scroll_thumb=0x7f02006a;
        @DrawableRes
        public static final int base_toast_bg=0x7f02006b;
        @DrawableRes
        public static final int cancel_bg=0x7f02006c;
        @DrawableRes
        public static final int check_selector=0x7f02006d;
        /**
         * corner_gray 0x6e and corner_gray1 through corner_gray6 (0x6f–0x74) are seven consecutive
         * values. corner_orange continues at 0x75.
         */
        @DrawableRes
        public static final int corner_gray=0x7f02006e;
        @DrawableRes
        public static final int corner_gray1=0x7f02006f;
        @DrawableRes
        public static final int corner_gray2=0x7f020070;
        @DrawableRes
        public static final int corner_gray3=0x7f020071;
        @DrawableRes
        public static final int corner_gray4=0x7f020072;
        @DrawableRes
        public static final int corner_gray5=0x7f020073;
        @DrawableRes
        public static final int corner_gray6=0x7f020074;
        @DrawableRes
        public static final int corner_orange=0x7f020075;
        @DrawableRes
        public static final int corner_white=0x7f020076;
        @DrawableRes
        public static final int corner_white2=0x7f020077;
        @DrawableRes
        public static final int corner_white3=0x7f020078;
        @DrawableRes
        public static final int corners_bg_00b8fb=0x7f020079;
        @DrawableRes
        public static final int corners_edit=0x7f02007a;
        @DrawableRes
        public static final int corners_orange_bg=0x7f02007b;
        @DrawableRes
        public static final int corners_stoke_black=0x7f02007c;
        @DrawableRes
        public static final int corners_stoke_gray=0x7f02007d;
        @DrawableRes
        public static final int corners_stoke_orange=0x7f02007e;
        @DrawableRes
        public static final int corners_white_bg=0x7f02007f;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f020080;
        @DrawableRes
        public static final int design_fab_background=0x7f020081;
        @DrawableRes
        public static final int design_ic_visibility=0x7f020082;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f020083;
        @DrawableRes
        public static final int design_password_eye=0x7f020084;
        @DrawableRes
        public static final int design_snackbar_background=0x7f020085;
        @DrawableRes
        public static final int edittext_bg=0x7f020086;
        @DrawableRes
        public static final int ios_back_drawable=0x7f020087;
        @DrawableRes
        public static final int ios_thumb_selector=0x7f020088;
        @DrawableRes
        public static final int loading=0x7f020089;
        @DrawableRes
        public static final int location_bg=0x7f02008a;
        @DrawableRes
        public static final int madam_selector=0x7f02008b;
        @DrawableRes
        public static final int main_tab_selector=0x7f02008c;
        @DrawableRes
        public static final int man_selector=0x7f02008d;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f02008e;
        @DrawableRes
        public static final int notification_action_background=0x7f02008f;
        @DrawableRes
        public static final int notification_bg=0x7f020090;
        @DrawableRes
        public static final int notification_bg_low=0x7f020091;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f020092;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f020093;
        @DrawableRes
        public static final int notification_bg_normal=0x7f020094;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f020095;
        @DrawableRes
        public static final int notification_icon_background=0x7f020096;
        /**
         * notification_template_icon_bg 0xc4 and notification_template_icon_low_bg 0xc5 are listed
         * between notification_icon_background (0x96) and notification_tile_bg (0x97), but they
         * hold values above the main run.
         */
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f0200c4;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f0200c5;
        @DrawableRes
        public static final int notification_tile_bg=0x7f020097;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f020098;
        @DrawableRes
        public static final int pay_alipay_selector=0x7f020099;
        @DrawableRes
        public static final int pay_balance_selector=0x7f02009a;
        @DrawableRes
        public static final int pay_sign_selector=0x7f02009b;
        @DrawableRes
        public static final int pay_unionpay_selector=0x7f02009c;
        @DrawableRes
        public static final int pay_wx_selector=0x7f02009d;
        @DrawableRes
        public static final int popup_menu_bg=0x7f02009e;
        @DrawableRes
        public static final int pt_alipay=0x7f02009f;
        @DrawableRes
        public static final int pt_balance=0x7f0200a0;
        @DrawableRes
        public static final int pt_bottom_arrow=0x7f0200a1;
        @DrawableRes
        public static final int pt_cb_selector=0x7f0200a2;
        @DrawableRes
        public static final int pt_corner_white_bg=0x7f0200a3;
        @DrawableRes
        public static final int pt_corners_orange=0x7f0200a4;
        @DrawableRes
        public static final int pt_gou=0x7f0200a5;
        @DrawableRes
        public static final int pt_gou1=0x7f0200a6;
        @DrawableRes
        public static final int pt_gou2=0x7f0200a7;
        @DrawableRes
        public static final int pt_oval=0x7f0200a8;
        @DrawableRes
        public static final int pt_right_arrow=0x7f0200a9;
        @DrawableRes
        public static final int pt_sign=0x7f0200aa;
        @DrawableRes
        public static final int pt_top_arrow=0x7f0200ab;
        @DrawableRes
        public static final int pt_union=0x7f0200ac;
        @DrawableRes
        public static final int pt_wechat=0x7f0200ad;
        @DrawableRes
        public static final int pt_white_bg=0x7f0200ae;
        @DrawableRes
        public static final int rect_gray=0x7f0200af;
        @DrawableRes
        public static final int rect_gray2=0x7f0200b0;
        @DrawableRes
        public static final int rect_gray3=0x7f0200b1;
        @DrawableRes
        public static final int sample_footer_loading=0x7f0200b2;
        @DrawableRes
        public static final int sample_footer_loading_progress=0x7f0200b3;
        @DrawableRes
        public static final int scroll_thumb=0x7f0200b4;
        @DrawableRes
        public static final int tab_item_1=0x7f0200b5;
        @DrawableRes
        public static final int tab_item_2=0x7f0200b6;
        @DrawableRes
        public static final int tab_selector=0x7f0200b7;
        /**
         * The twelve ucrop_* drawables take 0xb8–0xc3 in listing order and end the main run.
         * ucrop_vector_loader_animated at 0xc3 is the last entry of that run.
         */
        @DrawableRes
        public static final int ucrop_ic_angle=0x7f0200b8;
        @DrawableRes
        public static final int ucrop_ic_crop=0x7f0200b9;
        @DrawableRes
        public static final int ucrop_ic_cross=0x7f0200ba;
        @DrawableRes
        public static final int ucrop_ic_done=0x7f0200bb;
        @DrawableRes
        public static final int ucrop_ic_next=0x7f0200bc;
        @DrawableRes
        public static final int ucrop_ic_reset=0x7f0200bd;
        @DrawableRes
        public static final int ucrop_ic_rotate=0x7f0200be;
        @DrawableRes
        public static final int ucrop_ic_scale=0x7f0200bf;
        @DrawableRes
        public static final int ucrop_shadow_upside=0x7f0200c0;
        @DrawableRes
        public static final int ucrop_vector_ic_crop=0x7f0200c1;
        @DrawableRes
        public static final int ucrop_vector_loader=0x7f0200c2;
        @DrawableRes
        public static final int ucrop_vector_loader_animated=0x7f0200c3;
    }

    /**
     * View ids span 0x7f0f0000 (BaseQuickAdapter_databinding_support) to 0x7f0f020d (menu_loader).
     * Names are listed in character order with capitals first, so BaseQuickAdapter_*, HongKong and
     * Macao precede action0. Values do not follow the listing. findViewById returns null for an id
     * absent from the searched hierarchy, so a wrong constant shows up as a null view rather than
     * a compile error.
     */
    public static final class id {
        /**
         * The four BaseQuickAdapter_* ids are 0x00–0x03 and are the only entries here whose names
         * start with a capital B.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x7f0f0000;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f0f0001;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f0f0002;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f0f0003;
        /**
         * HongKong is 0xbb and Macao 0xbd, and they share a run 0xb8–0xbe with names listed
         * elsewhere. The run is show_select 0xb8, china_select 0xb9, hongkong_select 0xba,
         * HongKong 0xbb, macao_select 0xbc, Macao 0xbd and button_cancle 0xbe. Java names are
         * case-sensitive, so HongKong and hongkong_select are unrelated constants.
         */
        @IdRes
        public static final int HongKong=0x7f0f00bb;
        @IdRes
        public static final int Macao=0x7f0f00bd;
        @IdRes
        public static final int action0=0x7f0f0136;
        @IdRes
        public static final int action_bar=0x7f0f0079;
        @IdRes
        public static final int action_bar_activity_content=0x7f0f0004;
        @IdRes
        public static final int action_bar_container=0x7f0f0078;
        @IdRes
        public static final int action_bar_root=0x7f0f0074;
        @IdRes
        public static final int action_bar_spinner=0x7f0f0005;
        @IdRes
        public static final int action_bar_subtitle=0x7f0f0057;
        @IdRes
        public static final int action_bar_title=0x7f0f0056;
        @IdRes
        public static final int action_container=0x7f0f0133;
        @IdRes
        public static final int action_context_bar=0x7f0f007a;
        @IdRes
        public static final int action_divider=0x7f0f013a;
        @IdRes
        public static final int action_image=0x7f0f0134;
        @IdRes
        public static final int action_menu_divider=0x7f0f0006;
        @IdRes
        public static final int action_menu_presenter=0x7f0f0007;
        @IdRes
        public static final int action_mode_bar=0x7f0f0076;
        @IdRes
        public static final int action_mode_bar_stub=0x7f0f0075;
        @IdRes
        public static final int action_mode_close_button=0x7f0f0058;
        @IdRes
        public static final int action_text=0x7f0f0135;
        @IdRes
        public static final int actions=0x7f0f0143;
        @IdRes
        public static final int activity_choice_site=0x7f0f0092;
        @IdRes
        public static final int activity_chooser_view_content=0x7f0f0059;
        @IdRes
        public static final int activity_login=0x7f0f00ae;
        @IdRes
        public static final int activity_main=0x7f0f00bf;
        @IdRes
        public static final int activity_new_user=0x7f0f00c7;
        @IdRes
        public static final int activity_running=0x7f0f015c;
        @IdRes
        public static final int activity_splash=0x7f0f00cf;
        @IdRes
        public static final int activity_web=0x7f0f00d5;
        /**
         * add 0x23, multiply 0x24, screen 0x25, src_atop 0x26, src_in 0x27 and src_over 0x28 are
         * consecutive ids. They are listed far apart because of their spelling.
         */
        @IdRes
        public static final int add=0x7f0f0023;
        @IdRes
        public static final int alertTitle=0x7f0f006d;
        @IdRes
        public static final int alipay=0x7f0f0198;
        @IdRes
        public static final int alipay_pay=0x7f0f00f5;
        @IdRes
        public static final int all=0x7f0f003b;
        @IdRes
        public static final int all_pay=0x7f0f00e6;
        @IdRes
        public static final int always=0x7f0f003f;
        @IdRes
        public static final int area_code=0x7f0f00b1;
        @IdRes
        public static final int auto=0x7f0f002a;
        @IdRes
        public static final int balance=0x7f0f0196;
        @IdRes
        public static final int balance_pay=0x7f0f00f7;
        @IdRes
        public static final int beginning=0x7f0f003d;
        @IdRes
        public static final int bottom=0x7f0f002b;
        /**
         * bt_ensure (0xc6), btn_ensure (0xcd) and ensure (0x15b) are three separate ids. id.ensure
         * also differs from string.ensure (0x7f08007e), so the kind qualifier is required to tell
         * them apart.
         */
        @IdRes
        public static final int bt_ensure=0x7f0f00c6;
        @IdRes
        public static final int btn_ensure=0x7f0f00cd;
        @IdRes
        public static final int btn_login=0x7f0f00b7;
        @IdRes
        public static final int btn_user=0x7f0f00c0;
        @IdRes
        public static final int button=0x7f0f004b;
        @IdRes
        public static final int buttonPanel=0x7f0f0060;
        @IdRes
        public static final int button_cancle=0x7f0f00be;
        @IdRes
        public static final int buy_con=0x7f0f019c;
        @IdRes
        public static final int buy_edit=0x7f0f019f;
        @IdRes
        public static final int buy_icon=0x7f0f019d;
        @IdRes
        public static final int buy_title=0x7f0f019e;
        @IdRes
        public static final int c3=0x7f0f0123;
        @IdRes
        public static final int call_emergencyPhone=0x7f0f0151;
        @IdRes
        public static final int call_line=0x7f0f0150;
        @IdRes
        public static final int cancel_action=0x7f0f0137;
        @IdRes
        public static final int cancel_nav=0x7f0f01e8;
        @IdRes
        public static final int cancel_search=0x7f0f0096;
        @IdRes
        public static final int car_number=0x7f0f00df;
        @IdRes
        public static final int center=0x7f0f002c;
        @IdRes
        public static final int center_horizontal=0x7f0f002d;
        @IdRes
        public static final int center_line=0x7f0f011c;
        @IdRes
        public static final int center_pointer=0x7f0f009a;
        @IdRes
        public static final int center_vertical=0x7f0f002e;
        @IdRes
        public static final int change_icon=0x7f0f01a6;
        @IdRes
        public static final int change_phone_icon=0x7f0f01ba;
        @IdRes
        public static final int checkbox=0x7f0f0070;
        @IdRes
        public static final int china_select=0x7f0f00b9;
        @IdRes
        public static final int chronometer=0x7f0f013f;
        @IdRes
        public static final int ck_agreement=0x7f0f00b5;
        @IdRes
        public static final int clip_horizontal=0x7f0f0037;
        @IdRes
        public static final int clip_vertical=0x7f0f0038;
        @IdRes
        public static final int collapseActionView=0x7f0f0040;
        @IdRes
        public static final int container=0x7f0f0046;
        /**
         * content (0x10e), contentPanel (0x63), fl_content (0xc2), ll_content (0x185) and
         * tv_content (0xea) are unrelated values. Picking one by a similar name finds a different
         * view or none.
         */
        @IdRes
        public static final int content=0x7f0f010e;
        @IdRes
        public static final int contentPanel=0x7f0f0063;
        @IdRes
        public static final int contract_icon_1=0x7f0f01b5;
        @IdRes
        public static final int contract_icon_2=0x7f0f01be;
        @IdRes
        public static final int coupon_money=0x7f0f00f2;
        @IdRes
        public static final int coupon_money_des=0x7f0f0124;
        @IdRes
        public static final int coupon_money_des2=0x7f0f0125;
        @IdRes
        public static final int custom=0x7f0f006a;
        @IdRes
        public static final int customPanel=0x7f0f0069;
        /**
         * daohang_layout 0x1e4 and the four ids ending in _nav, no_nav, use_baidu_nav,
         * use_gaode_nav and cancel_nav, fill 0x1e4–0x1e8 in that value order.
         */
        @IdRes
        public static final int daohang_layout=0x7f0f01e4;
        @IdRes
        public static final int day_picker=0x7f0f010f;
        @IdRes
        public static final int decor_content_parent=0x7f0f0077;
        @IdRes
        public static final int default_activity_button=0x7f0f005c;
        @IdRes
        public static final int delete=0x7f0f020b;
        @IdRes
        public static final int design_bottom_sheet=0x7f0f0102;
        @IdRes
        public static final int design_menu_item_action_area=0x7f0f0109;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f0f0108;
        @IdRes
        public static final int design_menu_item_text=0x7f0f0107;
        @IdRes
        public static final int design_navigation_view=0x7f0f0106;
        @IdRes
        public static final int dialog_lv=0x7f0f0049;
        @IdRes
        public static final int disableHome=0x7f0f0017;
        @IdRes
        public static final int done=0x7f0f020a;
        @IdRes
        public static final int driver_container=0x7f0f015e;
        @IdRes
        public static final int driver_detail=0x7f0f0120;
        @IdRes
        public static final int driver_head=0x7f0f015f;
        @IdRes
        public static final int driver_info=0x7f0f00de;
        @IdRes
        public static final int driver_name=0x7f0f011f;
        @IdRes
        public static final int driver_no=0x7f0f00e5;
        @IdRes
        public static final int driver_phone=0x7f0f0160;
        @IdRes
        public static final int driver_photo=0x7f0f00dc;
        @IdRes
        public static final int driver_rating=0x7f0f00e4;
        @IdRes
        public static final int edit_address=0x7f0f0088;
        @IdRes
        public static final int edit_cancel=0x7f0f0090;
        @IdRes
        public static final int edit_price=0x7f0f01d2;
        @IdRes
        public static final int edit_query=0x7f0f007b;
        @IdRes
        public static final int edit_review=0x7f0f00e2;
        @IdRes
        public static final int edit_reward=0x7f0f01d6;
        @IdRes
        public static final int edit_search=0x7f0f009b;
        @IdRes
        public static final int edit_value=0x7f0f01d9;
        @IdRes
        public static final int end=0x7f0f002f;
        @IdRes
        public static final int end_contract_name=0x7f0f01c0;
        @IdRes
        public static final int end_contract_phone=0x7f0f01c1;
        @IdRes
        public static final int end_contract_txt=0x7f0f01bd;
        @IdRes
        public static final int end_detail=0x7f0f01b1;
        @IdRes
        public static final int end_detail_view=0x7f0f01af;
        @IdRes
        public static final int end_icon=0x7f0f0114;
        @IdRes
        public static final int end_padder=0x7f0f0148;
        @IdRes
        public static final int end_phone_view=0x7f0f01bb;
        @IdRes
        public static final int end_place_con=0x7f0f01aa;
        @IdRes
        public static final int end_title=0x7f0f01b0;
        @IdRes
        public static final int ensure=0x7f0f015b;
        @IdRes
        public static final int ensure_cancel=0x7f0f0091;
        @IdRes
        public static final int enterAlways=0x7f0f001e;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f0f001f;
        @IdRes
        public static final int estimate_price=0x7f0f0153;
        @IdRes
        public static final int et=0x7f0f00c4;
        @IdRes
        public static final int et_code=0x7f0f00b3;
        @IdRes
        public static final int et_introducer=0x7f0f00cc;
        @IdRes
        public static final int et_name=0x7f0f00c8;
        @IdRes
        public static final int et_phone=0x7f0f00b2;
        @IdRes
        public static final int et_search=0x7f0f0095;
        @IdRes
        public static final int et_things=0x7f0f01cf;
        @IdRes
        public static final int et_weight=0x7f0f01c4;
        @IdRes
        public static final int exit=0x7f0f00ad;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0f0020;
        @IdRes
        public static final int expand_activities_button=0x7f0f005a;
        @IdRes
        public static final int expand_pt_sub=0x7f0f0159;
        @IdRes
        public static final int expanded_menu=0x7f0f006f;
        @IdRes
        public static final int fee_explain=0x7f0f00ac;
        /**
         * fill is 0x39 and fill_horizontal 0x3a, but fill_vertical is 0x30, nine below fill.
         * fill_vertical sits among center_vertical 0x2e, end 0x2f and left 0x31.
         */
        @IdRes
        public static final int fill=0x7f0f0039;
        @IdRes
        public static final int fill_horizontal=0x7f0f003a;
        @IdRes
        public static final int fill_vertical=0x7f0f0030;
        @IdRes
        public static final int filtrate=0x7f0f016b;
        @IdRes
        public static final int fixed=0x7f0f0044;
        @IdRes
        public static final int fl_add=0x7f0f00d1;
        @IdRes
        public static final int fl_content=0x7f0f00c2;
        @IdRes
        public static final int foot=0x7f0f00d9;
        @IdRes
        public static final int foot_progressbar=0x7f0f00da;
        @IdRes
        public static final int foot_tv=0x7f0f00db;
        @IdRes
        public static final int get_code=0x7f0f00b4;
        @IdRes
        public static final int guolu_fee=0x7f0f00ed;
        @IdRes
        public static final int hint_take_photo=0x7f0f01c8;
        @IdRes
        public static final int home=0x7f0f0008;
        @IdRes
        public static final int homeAsUp=0x7f0f0018;
        @IdRes
        public static final int hongkong_select=0x7f0f00ba;
        @IdRes
        public static final int hour_picker=0x7f0f0110;
        @IdRes
        public static final int i_in=0x7f0f011a;
        /**
         * ic_right_row_1 through ic_right_row_5 take 0x1a3, 0x1ac, 0x1b6, 0x1bf and 0x1cd, rising
         * with their suffixes, though not by a fixed step.
         */
        @IdRes
        public static final int ic_right_row_1=0x7f0f01a3;
        @IdRes
        public static final int ic_right_row_2=0x7f0f01ac;
        @IdRes
        public static final int ic_right_row_3=0x7f0f01b6;
        @IdRes
        public static final int ic_right_row_4=0x7f0f01bf;
        @IdRes
        public static final int ic_right_row_5=0x7f0f01cd;
        @IdRes
        public static final int icon=0x7f0f005e;
        @IdRes
        public static final int icon_group=0x7f0f0144;
        @IdRes
        public static final int ifRoom=0x7f0f0041;
        @IdRes
        public static final int image=0x7f0f005b;
        @IdRes
        public static final int image_view_crop=0x7f0f0206;
        @IdRes
        public static final int image_view_logo=0x7f0f01f4;
        @IdRes
        public static final int image_view_state_aspect_ratio=0x7f0f01fd;
        @IdRes
        public static final int image_view_state_rotate=0x7f0f01ff;
        @IdRes
        public static final int image_view_state_scale=0x7f0f01fb;
        @IdRes
        public static final int img_wen=0x7f0f018e;
        @IdRes
        public static final int imv1=0x7f0f012a;
        @IdRes
        public static final int imv_area=0x7f0f00b0;
        @IdRes
        public static final int imv_close=0x7f0f010c;
        @IdRes
        public static final int imv_delete=0x7f0f0132;
        @IdRes
        public static final int imv_event=0x7f0f00c1;
        @IdRes
        public static final int imv_location=0x7f0f016f;
        @IdRes
        public static final int imv_photo=0x7f0f0175;
        @IdRes
        public static final int imv_price=0x7f0f01d1;
        @IdRes
        public static final int imv_reward=0x7f0f01d5;
        @IdRes
        public static final int imv_rotate=0x7f0f016a;
        @IdRes
        public static final int imv_things=0x7f0f01ce;
        @IdRes
        public static final int imv_value=0x7f0f01d8;
        @IdRes
        public static final int imv_weight=0x7f0f01c3;
        @IdRes
        public static final int info=0x7f0f0140;
        @IdRes
        public static final int info_number=0x7f0f0118;
        @IdRes
        public static final int item=0x7f0f0131;
        @IdRes
        public static final int item_city_name=0x7f0f0122;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0f0009;
        @IdRes
        public static final int iv_dir_cover=0x7f0f004e;
        @IdRes
        public static final int iv_folder_arrow=0x7f0f004c;
        @IdRes
        public static final int iv_pager=0x7f0f0054;
        @IdRes
        public static final int iv_photo=0x7f0f0051;
        @IdRes
        public static final int iv_t=0x7f0f01ed;
        @IdRes
        public static final int l_money=0x7f0f01dc;
        @IdRes
        public static final int largeLabel=0x7f0f0100;
        @IdRes
        public static final int layout_aspect_ratio=0x7f0f01f7;
        @IdRes
        public static final int layout_rotate_wheel=0x7f0f01f8;
        @IdRes
        public static final int layout_scale_wheel=0x7f0f01f9;
        @IdRes
        public static final int left=0x7f0f0031;
        @IdRes
        public static final int letter_index=0x7f0f009d;
        @IdRes
        public static final int line1=0x7f0f00a0;
        @IdRes
        public static final int line3=0x7f0f0146;
        /**
         * line_1 is 0x1ae while line_2 is 0x1a5, so here the suffix order runs opposite to value
         * order. Only the name, never the suffix, identifies the view.
         */
        @IdRes
        public static final int line_1=0x7f0f01ae;
        @IdRes
        public static final int line_2=0x7f0f01a5;
        @IdRes
        public static final int linear_view=0x7f0f0048;
        @IdRes
        public static final int listMode=0x7f0f0014;
        @IdRes
        public static final int list_item=0x7f0f005d;
        @IdRes
        public static final int ll_content=0x7f0f0185;
        @IdRes
        public static final int ll_need=0x7f0f019b;
        /**
         * The load-more ids fill 0x1de–0x1e3 in the order load_more_loading_view 0x1de,
         * loading_progress 0x1df, loading_text 0x1e0, load_more_load_fail_view 0x1e1, tv_prompt
         * 0x1e2 and load_more_load_end_view 0x1e3. load_more_load_end_view is listed first but is
         * last by value.
         */
        @IdRes
        public static final int load_more_load_end_view=0x7f0f01e3;
        @IdRes
        public static final int load_more_load_fail_view=0x7f0f01e1;
        @IdRes
        public static final int load_more_loading_view=0x7f0f01de;
        @IdRes
        public static final int loading_progress=0x7f0f01df;
        @IdRes
        public static final int loading_text=0x7f0f01e0;
        @IdRes
        public static final int look_fee=0x7f0f015a;
        @IdRes
        public static final int macao_select=0x7f0f00bc;
        @IdRes
        public static final int map_container=0x7f0f0097;
        @IdRes
        public static final int map_view=0x7f0f0098;
        @IdRes
        public static final int masked=0x7f0f0209;
        @IdRes
        public static final int media_actions=0x7f0f0139;
        @IdRes
        public static final int menu_crop=0x7f0f020c;
        @IdRes
        public static final int menu_loader=0x7f0f020d;
        @IdRes
        public static final int message=0x7f0f00c3;
        @IdRes
        public static final int middle=0x7f0f003e;
        @IdRes
        public static final int mileage_fee=0x7f0f00a5;
        @IdRes
        public static final int mileage_text=0x7f0f00a4;
        @IdRes
        public static final int ming=0x7f0f011e;
        @IdRes
        public static final int mini=0x7f0f003c;
        @IdRes
        public static final int minute_picker=0x7f0f0111;
        @IdRes
        public static final int money_wen=0x7f0f0168;
        @IdRes
        public static final int more=0x7f0f00fc;
        @IdRes
        public static final int msg=0x7f0f00d8;
        @IdRes
        public static final int multiply=0x7f0f0024;
        @IdRes
        public static final int name=0x7f0f00dd;
        @IdRes
        public static final int navigation_header_container=0x7f0f0105;
        @IdRes
        public static final int near=0x7f0f011d;
        @IdRes
        public static final int negativeButton=0x7f0f0112;
        @IdRes
        public static final int never=0x7f0f0042;
        @IdRes
        public static final int no_driver=0x7f0f0117;
        @IdRes
        public static final int no_nav=0x7f0f01e5;
        @IdRes
        public static final int none=0x7f0f0019;
        @IdRes
        public static final int normal=0x7f0f0015;
        @IdRes
        public static final int not_use_coupon=0x7f0f00d2;
        @IdRes
        public static final int notification_background=0x7f0f0141;
        @IdRes
        public static final int notification_main_column=0x7f0f013c;
        @IdRes
        public static final int notification_main_column_container=0x7f0f013b;
        @IdRes
        public static final int order_status=0x7f0f0128;
        @IdRes
        public static final int order_time=0x7f0f0127;
        @IdRes
        public static final int other_fee=0x7f0f00ef;
        @IdRes
        public static final int other_view1=0x7f0f00a8;
        @IdRes
        public static final int other_view3=0x7f0f0155;
        @IdRes
        public static final int out_set_place_container=0x7f0f012b;
        @IdRes
        public static final int p_call_service=0x7f0f014f;
        @IdRes
        public static final int p_cancel=0x7f0f014c;
        @IdRes
        public static final int p_chui_chui=0x7f0f014a;
        @IdRes
        public static final int p_share=0x7f0f014d;
        @IdRes
        public static final int p_share_line=0x7f0f014e;
        @IdRes
        public static final int parallax=0x7f0f0035;
        @IdRes
        public static final int parentPanel=0x7f0f0062;
        @IdRes
        public static final int pay_money=0x7f0f010d;
        @IdRes
        public static final int pay_now=0x7f0f00f9;
        @IdRes
        public static final int pay_sign=0x7f0f00f8;
        @IdRes
        public static final int phone_center=0x7f0f01b9;
        @IdRes
        public static final int phone_icon_1=0x7f0f01b3;
        @IdRes
        public static final int phone_icon_2=0x7f0f01bc;
        @IdRes
        public static final int photoPagerFragment=0x7f0f0047;
        @IdRes
        public static final int photo_view=0x7f0f01c5;
        @IdRes
        public static final int pic=0x7f0f0176;
        @IdRes
        public static final int pin=0x7f0f0036;
        @IdRes
        public static final int pointer_bg=0x7f0f0099;
        @IdRes
        public static final int pop_line=0x7f0f014b;
        @IdRes
        public static final int popup_jiantou=0x7f0f0149;
        @IdRes
        public static final int positiveButton=0x7f0f0113;
        @IdRes
        public static final int pre_pay=0x7f0f00f1;
        @IdRes
        public static final int price_con=0x7f0f01d0;
        @IdRes
        public static final int price_container=0x7f0f0152;
        @IdRes
        public static final int price_state=0x7f0f01db;
        @IdRes
        public static final int progress_circular=0x7f0f000a;
        @IdRes
        public static final int progress_horizontal=0x7f0f000b;
        /**
         * progressbar (0xd6) and foot_progressbar (0xda) are distinct ids, as are
         * progress_circular (0x0a) and progress_horizontal (0x0b).
         */
        @IdRes
        public static final int progressbar=0x7f0f00d6;
        @IdRes
        public static final int pt_content_view=0x7f0f016e;
        @IdRes
        public static final int pt_end_common=0x7f0f01ad;
        @IdRes
        public static final int pt_end_detailed=0x7f0f0166;
        @IdRes
        public static final int pt_end_name=0x7f0f0165;
        @IdRes
        public static final int pt_end_place=0x7f0f01ab;
        @IdRes
        public static final int pt_img=0x7f0f0174;
        @IdRes
        public static final int pt_money_total=0x7f0f0167;
        @IdRes
        public static final int pt_out_time=0x7f0f01cc;
        @IdRes
        public static final int pt_out_time_txt=0x7f0f01cb;
        @IdRes
        public static final int pt_photo_rv=0x7f0f01c7;
        @IdRes
        public static final int pt_row_con=0x7f0f0170;
        @IdRes
        public static final int pt_row_icon=0x7f0f0171;
        @IdRes
        public static final int pt_rv=0x7f0f019a;
        @IdRes
        public static final int pt_scroll_view=0x7f0f0169;
        @IdRes
        public static final int pt_service_rv=0x7f0f0184;
        @IdRes
        public static final int pt_set_time_rel=0x7f0f01c9;
        @IdRes
        public static final int pt_start=0x7f0f011b;
        @IdRes
        public static final int pt_start_common=0x7f0f01a4;
        @IdRes
        public static final int pt_start_detailed=0x7f0f0164;
        @IdRes
        public static final int pt_start_name=0x7f0f0163;
        @IdRes
        public static final int pt_start_place=0x7f0f01a2;
        @IdRes
        public static final int pt_state=0x7f0f016d;
        @IdRes
        public static final int pt_time=0x7f0f0162;
        @IdRes
        public static final int pt_type=0x7f0f0161;
        @IdRes
        public static final int pt_type_recycler=0x7f0f0172;
        @IdRes
        public static final int q3=0x7f0f00d3;
        @IdRes
        public static final int radio=0x7f0f0072;
        @IdRes
        public static final int rating=0x7f0f00e0;
        @IdRes
        public static final int rating_bar=0x7f0f0121;
        @IdRes
        public static final int rb1=0x7f0f008c;
        @IdRes
        public static final int rb2=0x7f0f008d;
        @IdRes
        public static final int rb3=0x7f0f008e;
        @IdRes
        public static final int rb4=0x7f0f008f;
        @IdRes
        public static final int rb_madam=0x7f0f00cb;
        @IdRes
        public static final int rb_man=0x7f0f00ca;
        @IdRes
        public static final int recharge_detail=0x7f0f00ab;
        @IdRes
        public static final int red_marker=0x7f0f012d;
        @IdRes
        public static final int refresh=0x7f0f00fb;
        @IdRes
        public static final int reward_con=0x7f0f01d4;
        @IdRes
        public static final int rg_gender=0x7f0f00c9;
        @IdRes
        public static final int rg_pay=0x7f0f00f3;
        @IdRes
        public static final int rg_reason=0x7f0f008b;
        @IdRes
        public static final int right=0x7f0f0032;
        @IdRes
        public static final int right_icon=0x7f0f0142;
        @IdRes
        public static final int right_side=0x7f0f013d;
        @IdRes
        public static final int rl1=0x7f0f0129;
        @IdRes
        public static final int rl_collect_out_set_place=0x7f0f01ea;
        @IdRes
        public static final int rl_collect_to_place=0x7f0f0115;
        @IdRes
        public static final int rl_need=0x7f0f0177;
        @IdRes
        public static final int rl_pic=0x7f0f0180;
        @IdRes
        public static final int rl_pre_pay=0x7f0f00f0;
        @IdRes
        public static final int rl_things=0x7f0f017d;
        @IdRes
        public static final int rl_time=0x7f0f01ec;
        @IdRes
        public static final int rl_wight=0x7f0f017a;
        @IdRes
        public static final int root=0x7f0f0173;
        @IdRes
        public static final int root_view=0x7f0f0116;
        @IdRes
        public static final int rotate_scroll_wheel=0x7f0f0201;
        @IdRes
        public static final int rv=0x7f0f008a;
        @IdRes
        public static final int rv_banner=0x7f0f010b;
        @IdRes
        public static final int rv_city=0x7f0f009c;
        @IdRes
        public static final int rv_coupon=0x7f0f00d4;
        @IdRes
        public static final int rv_filtrate=0x7f0f016c;
        @IdRes
        public static final int rv_photos=0x7f0f004a;
        @IdRes
        public static final int rv_pic=0x7f0f0182;
        @IdRes
        public static final int rv_site=0x7f0f00d0;
        @IdRes
        public static final int rvb_banner_image_view_id=0x7f0f000c;
        @IdRes
        public static final int s_phone_view=0x7f0f01b2;
        @IdRes
        public static final int scale_scroll_wheel=0x7f0f0205;
        @IdRes
        public static final int screen=0x7f0f0025;
        @IdRes
        public static final int scroll=0x7f0f0021;
        @IdRes
        public static final int scrollIndicatorDown=0x7f0f0068;
        @IdRes
        public static final int scrollIndicatorUp=0x7f0f0064;
        @IdRes
        public static final int scrollView=0x7f0f0065;
        @IdRes
        public static final int scrollable=0x7f0f0045;
        @IdRes
        public static final int search=0x7f0f0093;
        @IdRes
        public static final int search_badge=0x7f0f007d;
        @IdRes
        public static final int search_bar=0x7f0f007c;
        @IdRes
        public static final int search_button=0x7f0f007e;
        @IdRes
        public static final int search_close_btn=0x7f0f0083;
        @IdRes
        public static final int search_edit_frame=0x7f0f007f;
        @IdRes
        public static final int search_go_btn=0x7f0f0085;
        @IdRes
        public static final int search_mag_icon=0x7f0f0080;
        @IdRes
        public static final int search_plate=0x7f0f0081;
        @IdRes
        public static final int search_src_text=0x7f0f0082;
        @IdRes
        public static final int search_voice_btn=0x7f0f0086;
        @IdRes
        public static final int select_dialog_listview=0x7f0f0087;
        @IdRes
        public static final int service_cash=0x7f0f00ec;
        @IdRes
        public static final int service_here=0x7f0f0119;
        @IdRes
        public static final int service_view=0x7f0f0183;
        @IdRes
        public static final int shortcut=0x7f0f0071;
        @IdRes
        public static final int showCustom=0x7f0f001a;
        @IdRes
        public static final int showHome=0x7f0f001b;
        @IdRes
        public static final int showTitle=0x7f0f001c;
        @IdRes
        public static final int show_select=0x7f0f00b8;
        @IdRes
        public static final int shuold_pay=0x7f0f00eb;
        @IdRes
        public static final int sign_pay=0x7f0f0199;
        @IdRes
        public static final int smallLabel=0x7f0f00ff;
        @IdRes
        public static final int snackbar_action=0x7f0f0104;
        @IdRes
        public static final int snackbar_text=0x7f0f0103;
        @IdRes
        public static final int snap=0x7f0f0022;
        @IdRes
        public static final int spacer=0x7f0f0061;
        @IdRes
        public static final int split_action_bar=0x7f0f000d;
        @IdRes
        public static final int src_atop=0x7f0f0026;
        @IdRes
        public static final int src_in=0x7f0f0027;
        @IdRes
        public static final int src_over=0x7f0f0028;
        @IdRes
        public static final int start=0x7f0f0033;
        @IdRes
        public static final int start_addr=0x7f0f012c;
        @IdRes
        public static final int start_contract_name=0x7f0f01b7;
        @IdRes
        public static final int start_contract_phone=0x7f0f01b8;
        @IdRes
        public static final int start_contract_txt=0x7f0f01b4;
        @IdRes
        public static final int start_detail=0x7f0f01a9;
        @IdRes
        public static final int start_detail_view=0x7f0f01a7;
        @IdRes
        public static final int start_fee=0x7f0f00a3;
        @IdRes
        public static final int start_icon=0x7f0f01a1;
        @IdRes
        public static final int start_place_con=0x7f0f01a0;
        @IdRes
        public static final int start_title=0x7f0f01a8;
        /**
         * stateView (0xfa) and state_view (0x89) differ only in spelling but are different ids.
         * Each finds only the view declared with that exact name.
         */
        @IdRes
        public static final int stateView=0x7f0f00fa;
        @IdRes
        public static final int state_aspect_ratio=0x7f0f01fc;
        @IdRes
        public static final int state_rotate=0x7f0f01fe;
        @IdRes
        public static final int state_scale=0x7f0f01fa;
        @IdRes
        public static final int state_view=0x7f0f0089;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f0f0138;
        @IdRes
        public static final int submenuarrow=0x7f0f0073;
        @IdRes
        public static final int submit_area=0x7f0f0084;
        @IdRes
        public static final int tabMode=0x7f0f0016;
        @IdRes
        public static final int tabs=0x7f0f01eb;
        @IdRes
        public static final int take_photo=0x7f0f01c6;
        @IdRes
        public static final int text=0x7f0f0147;
        @IdRes
        public static final int text2=0x7f0f0145;
        @IdRes
        public static final int textSpacerNoButtons=0x7f0f0067;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0f0066;
        @IdRes
        public static final int text_input_password_toggle=0x7f0f010a;
        @IdRes
        public static final int text_view_rotate=0x7f0f0200;
        @IdRes
        public static final int text_view_scale=0x7f0f0204;
        @IdRes
        public static final int textinput_counter=0x7f0f000e;
        @IdRes
        public static final int textinput_error=0x7f0f000f;
        @IdRes
        public static final int time=0x7f0f013e;
        @IdRes
        public static final int time_fee=0x7f0f00a7;
        @IdRes
        public static final int time_icon=0x7f0f01ca;
        @IdRes
        public static final int time_text=0x7f0f00a6;
        @IdRes
        public static final int time_tv=0x7f0f01ee;
        @IdRes
        public static final int title=0x7f0f005f;
        @IdRes
        public static final int titleDividerNoCustom=0x7f0f006e;
        @IdRes
        public static final int title_template=0x7f0f006c;
        @IdRes
        public static final int to_addr=0x7f0f012e;
        @IdRes
        public static final int toast_message=0x7f0f00fd;
        /**
         * toolbar (0x55), toolbar_tv (0xfe), toolbar_more (0x15d) and toolbar_title (0x1f1) share
         * a prefix but nothing else. toolbar_title sits among the ucrop_* block values.
         */
        @IdRes
        public static final int toolbar=0x7f0f0055;
        @IdRes
        public static final int toolbar_more=0x7f0f015d;
        @IdRes
        public static final int toolbar_title=0x7f0f01f1;
        @IdRes
        public static final int toolbar_tv=0x7f0f00fe;
        @IdRes
        public static final int top=0x7f0f0034;
        @IdRes
        public static final int topPanel=0x7f0f006b;
        @IdRes
        public static final int top_tab=0x7f0f01ef;
        @IdRes
        public static final int total=0x7f0f00a2;
        @IdRes
        public static final int total_container=0x7f0f00a1;
        @IdRes
        public static final int total_money=0x7f0f01dd;
        @IdRes
        public static final int touch_outside=0x7f0f0101;
        @IdRes
        public static final int transition_current_scene=0x7f0f0010;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0f0011;
        @IdRes
        public static final int tv1=0x7f0f009f;
        @IdRes
        public static final int tv_add=0x7f0f0130;
        @IdRes
        public static final int tv_agreement=0x7f0f00b6;
        @IdRes
        public static final int tv_city=0x7f0f0094;
        @IdRes
        public static final int tv_content=0x7f0f00ea;
        @IdRes
        public static final int tv_coupon=0x7f0f018a;
        @IdRes
        public static final int tv_dialog=0x7f0f004d;
        @IdRes
        public static final int tv_dir_count=0x7f0f0050;
        @IdRes
        public static final int tv_dir_name=0x7f0f004f;
        @IdRes
        public static final int tv_gl_fee=0x7f0f018c;
        @IdRes
        public static final int tv_goodcash=0x7f0f0189;
        @IdRes
        public static final int tv_memo=0x7f0f0195;
        @IdRes
        public static final int tv_money1=0x7f0f0154;
        @IdRes
        public static final int tv_name=0x7f0f012f;
        @IdRes
        public static final int tv_need=0x7f0f0179;
        @IdRes
        public static final int tv_need_title=0x7f0f0178;
        @IdRes
        public static final int tv_num=0x7f0f00aa;
        @IdRes
        public static final int tv_number=0x7f0f00c5;
        @IdRes
        public static final int tv_other_fee=0x7f0f0194;
        @IdRes
        public static final int tv_out_set_place=0x7f0f01e9;
        @IdRes
        public static final int tv_pay_money=0x7f0f0158;
        @IdRes
        public static final int tv_pic_title=0x7f0f0181;
        @IdRes
        public static final int tv_prepay=0x7f0f018b;
        @IdRes
        public static final int tv_prompt=0x7f0f01e2;
        @IdRes
        public static final int tv_run_money=0x7f0f0191;
        @IdRes
        public static final int tv_run_time=0x7f0f0190;
        @IdRes
        public static final int tv_service=0x7f0f0187;
        @IdRes
        public static final int tv_start_place=0x7f0f00e8;
        @IdRes
        public static final int tv_thanksCash=0x7f0f0188;
        @IdRes
        public static final int tv_things=0x7f0f017f;
        @IdRes
        public static final int tv_things_title=0x7f0f017e;
        @IdRes
        public static final int tv_time=0x7f0f00e7;
        @IdRes
        public static final int tv_title=0x7f0f00a9;
        @IdRes
        public static final int tv_to_place=0x7f0f00e9;
        @IdRes
        public static final int tv_total=0x7f0f0186;
        @IdRes
        public static final int tv_value=0x7f0f0156;
        @IdRes
        public static final int tv_wait_money=0x7f0f0193;
        @IdRes
        public static final int tv_wait_time=0x7f0f0192;
        @IdRes
        public static final int tv_weight=0x7f0f0157;
        /**
         * tv_wight (0x17c) and tv_weight (0x157) are separate ids, as are rl_wight (0x17a) and
         * tv_wight_title (0x17b). The names are kept as spelled because layouts and callers refer
         * to them exactly.
         */
        @IdRes
        public static final int tv_wight=0x7f0f017c;
        @IdRes
        public static final int tv_wight_title=0x7f0f017b;
        @IdRes
        public static final int tv_yc_fee=0x7f0f018d;
        @IdRes
        public static final int txt_center=0x7f0f009e;
        @IdRes
        public static final int txt_review=0x7f0f00e1;
        /**
         * ucrop is 0x1f5, ucrop_frame 0x1f2 and ucrop_photobox 0x1f0. Their block 0x1f0–0x20d also
         * holds names with no shared prefix, such as toolbar_title 0x1f1, visible 0x208, masked
         * 0x209, done 0x20a and delete 0x20b.
         */
        @IdRes
        public static final int ucrop=0x7f0f01f5;
        @IdRes
        public static final int ucrop_frame=0x7f0f01f2;
        @IdRes
        public static final int ucrop_photobox=0x7f0f01f0;
        @IdRes
        public static final int union_pay=0x7f0f00f6;
        @IdRes
        public static final int unknown_price=0x7f0f01d3;
        @IdRes
        public static final int up=0x7f0f0012;
        @IdRes
        public static final int upload_review=0x7f0f00e3;
        @IdRes
        public static final int useLogo=0x7f0f001d;
        @IdRes
        public static final int use_baidu_nav=0x7f0f01e6;
        @IdRes
        public static final int use_gaode_nav=0x7f0f01e7;
        @IdRes
        public static final int v_selected=0x7f0f0052;
        @IdRes
        public static final int validity=0x7f0f0126;
        @IdRes
        public static final int value_rl=0x7f0f01d7;
        @IdRes
        public static final int value_wen=0x7f0f01da;
        @IdRes
        public static final int view_di_qu=0x7f0f00af;
        @IdRes
        public static final int view_offset_helper=0x7f0f0013;
        @IdRes
        public static final int view_overlay=0x7f0f0207;
        @IdRes
        public static final int view_pager=0x7f0f00ce;
        @IdRes
        public static final int view_weight=0x7f0f01c2;
        @IdRes
        public static final int visible=0x7f0f0208;
        @IdRes
        public static final int vp_photos=0x7f0f0053;
        @IdRes
        public static final int web_view=0x7f0f00d7;
        @IdRes
        public static final int weight_fee=0x7f0f018f;
        @IdRes
        public static final int withText=0x7f0f0043;
        @IdRes
        public static final int wrap_content=0x7f0f0029;
        @IdRes
        public static final int wrapper_controls=0x7f0f01f3;
        @IdRes
        public static final int wrapper_reset_rotate=0x7f0f0202;
        @IdRes
        public static final int wrapper_rotate_by_angle=0x7f0f0203;
        @IdRes
        public static final int wrapper_states=0x7f0f01f6;
        @IdRes
        public static final int wx=0x7f0f0197;
        @IdRes
        public static final int wx_pay=0x7f0f00f4;
        /**
         * id.yc_fee (0xee), the last id listed, differs from string.yc_fee (0x7f080138),
         * string.pt_yc_fee (0x7f0800fb) and id.tv_yc_fee (0xf0f018d).
         */
        @IdRes
        public static final int yc_fee=0x7f0f00ee;
    }

    /**
     * Holds ten integer ids filling 0x7f0c0000–0x7f0c0009 with no gap.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0c0001;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0c0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0c0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0c0004;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0c0005;
        /**
         * design_snackbar_text_max_lines holds 0x7f0c0000 although it is listed sixth. The other
         * nine entries take 0x01–0x09 in listing order, from abc_config_activityDefaultDur to
         * ucrop_progress_loading_anim_time.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0c0000;
        @IntegerRes
        public static final int hide_password_duration=0x7f0c0006;
        @IntegerRes
        public static final int show_password_duration=0x7f0c0007;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0c0008;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time=0x7f0c0009;
    }

    public static final class string {
        /**
         * The thirteen __picker_* strings take 0x18–0x24 in listing order, from __picker_all_image
         * to __picker_yes, inside the low block.
         */
        @StringRes
        public static final int __picker_all_image=0x7f080018;
        @StringRes
        public static final int __picker_cancel=0x7f080019;
        @StringRes
        public static final int __picker_confirm_to_delete=0x7f08001a;
        @StringRes
        public static final int __picker_delete=0x7f08001b;
        @StringRes
        public static final int __picker_deleted_a_photo=0x7f08001c;
        @StringRes
        public static final int __picker_done=0x7f08001d;
        @StringRes
        public static final int __picker_done_with_count=0x7f08001e;
        @StringRes
        public static final int __picker_image_count=0x7f08001f;
        @StringRes
        public static final int __picker_image_index=0x7f080020;
        @StringRes
        public static final int __picker_over_max_count_tips=0x7f080021;
        @StringRes
        public static final int __picker_title=0x7f080022;
        @StringRes
        public static final int __picker_undo=0x7f080023;
        @StringRes
        public static final int __picker_yes=0x7f080024;
        /**
         * The nineteen abc_* strings listed from here up to abc_toolbar_collapse_description,
         * skipping the abc_font_family_* entries, take 0x00–0x12 in listing order.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x7f080000;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f080001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f080002;
        @StringRes
        public static final int abc_action_bar_up_description=0x7f080003;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f080004;
        @StringRes
        public static final int abc_action_mode_done=0x7f080005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f080006;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f080007;
        @StringRes
        public static final int abc_capital_off=0x7f080008;
        @StringRes
        public static final int abc_capital_on=0x7f080009;
        /**
         * The twelve abc_font_family_* strings take 0x28–0x33, the top of the low block, in
         * listing order from body_1 to title.
         */
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f080028;
        @StringRes
        public static final int abc_font_family_body_2_material=0x7f080029;
        @StringRes
        public static final int abc_font_family_button_material=0x7f08002a;
        @StringRes
        public static final int abc_font_family_caption_material=0x7f08002b;
        @StringRes
        public static final int abc_font_family_display_1_material=0x7f08002c;
        @StringRes
        public static final int abc_font_family_display_2_material=0x7f08002d;
        @StringRes
        public static final int abc_font_family_display_3_material=0x7f08002e;
        @StringRes
        public static final int abc_font_family_display_4_material=0x7f08002f;
        @StringRes
        public static final int abc_font_family_headline_material=0x7f080030;
        @StringRes
        public static final int abc_font_family_menu_material=0x7f080031;
        @StringRes
        public static final int abc_font_family_subhead_material=0x7f080032;
        @StringRes
        public static final int abc_font_family_title_material=0x7f080033;
        @StringRes
        public static final int abc_search_hint=0x7f08000a;
        @StringRes
        public static final int abc_searchview_description_clear=0x7f08000b;
        @StringRes
        public static final int abc_searchview_description_query=0x7f08000c;
        @StringRes
        public static final int abc_searchview_description_search=0x7f08000d;
        @StringRes
        public static final int abc_searchview_description_submit=0x7f08000e;
        @StringRes
        public static final int abc_searchview_description_voice=0x7f08000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f080010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f080011;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f080012;
        /**
         * about opens the main run at 0x34, followed by accept_agreement 0x35 and accept_order
         * 0x36. Names listed between the run's entries but valued below 0x34, such as load_end or
         * loading, are skipped by the count.
         */
        @StringRes
        public static final int about=0x7f080034;
        @StringRes
        public static final int accept_agreement=0x7f080035;
        @StringRes
        public static final int accept_order=0x7f080036;
        @StringRes
        public static final int add_new_site=0x7f080037;
        @StringRes
        public static final int add_site=0x7f080038;
        @StringRes
        public static final int alipay=0x7f080039;
        @StringRes
        public static final int app_name=0x7f08003a;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f08003b;
        @StringRes
        public static final int arrived_place=0x7f08003c;
        @StringRes
        public static final int assign=0x7f08003d;
        @StringRes
        public static final int assign_order=0x7f08003e;
        @StringRes
        public static final int back_list=0x7f08003f;
        @StringRes
        public static final int base_again_up=0x7f080040;
        @StringRes
        public static final int base_can_not_download=0x7f080041;
        @StringRes
        public static final int base_cancel_pay=0x7f080042;
        @StringRes
        public static final int base_choice_time=0x7f080043;
        @StringRes
        public static final int base_collect_succeed=0x7f080044;
        /**
         * base_connect_fail (0x45) and connect_fail (0x6d) are separate strings, as are
         * base_data_error (0x47) and data_error (0x76), and base_net_error (0x50) and net_error
         * (0xb6). Editing the text behind one leaves the other unchanged.
         */
        @StringRes
        public static final int base_connect_fail=0x7f080045;
        @StringRes
        public static final int base_connect_time_out=0x7f080046;
        @StringRes
        public static final int base_data_error=0x7f080047;
        @StringRes
        public static final int base_download_description=0x7f080048;
        @StringRes
        public static final int base_download_title=0x7f080049;
        @StringRes
        public static final int base_empty=0x7f08004a;
        @StringRes
        public static final int base_ensure=0x7f08004b;
        @StringRes
        public static final int base_handling=0x7f08004c;
        @StringRes
        public static final int base_load_error=0x7f08004d;
        @StringRes
        public static final int base_loading=0x7f08004e;
        @StringRes
        public static final int base_loading2=0x7f08004f;
        @StringRes
        public static final int base_net_error=0x7f080050;
        @StringRes
        public static final int base_no=0x7f080051;
        @StringRes
        public static final int base_no_more_data=0x7f080052;
        @StringRes
        public static final int base_no_uppay=0x7f080053;
        @StringRes
        public static final int base_pay_fail=0x7f080054;
        @StringRes
        public static final int base_pay_succeed=0x7f080055;
        @StringRes
        public static final int base_repetitive_pay=0x7f080056;
        @StringRes
        public static final int base_run_over=0x7f080057;
        @StringRes
        public static final int base_site_fail=0x7f080058;
        @StringRes
        public static final int base_tips=0x7f080059;
        @StringRes
        public static final int bottom_sheet_behavior=0x7f08005a;
        @StringRes
        public static final int calculate_price=0x7f08005b;
        @StringRes
        public static final int calculate_price_error=0x7f08005c;
        @StringRes
        public static final int call_pt=0x7f08005d;
        @StringRes
        public static final int call_service=0x7f08005e;
        /**
         * cancel_oder (0x5f) and cancel_order (0x60) are adjacent but distinct strings. Each
         * resolves only its own entry, so the spelling chosen at a call site decides which text
         * appears.
         */
        @StringRes
        public static final int cancel_oder=0x7f08005f;
        @StringRes
        public static final int cancel_order=0x7f080060;
        @StringRes
        public static final int cancel_pay=0x7f080061;
        @StringRes
        public static final int cancel_reason=0x7f080062;
        @StringRes
        public static final int cancel_reason2=0x7f080063;
        @StringRes
        public static final int cancel_succeed=0x7f080064;
        @StringRes
        public static final int cancel_zhuance=0x7f080065;
        @StringRes
        public static final int ch=0x7f080066;
        @StringRes
        public static final int character_counter_pattern=0x7f080067;
        @StringRes
        public static final int check_pay_result=0x7f080068;
        @StringRes
        public static final int choice_coupon=0x7f080069;
        @StringRes
        public static final int choice_pic=0x7f08006a;
        @StringRes
        public static final int collect_driver=0x7f08006b;
        @StringRes
        public static final int comment=0x7f08006c;
        @StringRes
        public static final int connect_fail=0x7f08006d;
        @StringRes
        public static final int connect_time_out=0x7f08006e;
        @StringRes
        public static final int coupon2=0x7f08006f;
        @StringRes
        public static final int coupon3=0x7f080070;
        @StringRes
        public static final int coupon_deduction=0x7f080071;
        @StringRes
        public static final int coupon_tips=0x7f080072;
        @StringRes
        public static final int coupon_tips2=0x7f080073;
        @StringRes
        public static final int current_site=0x7f080074;
        @StringRes
        public static final int dai_jia=0x7f080075;
        @StringRes
        public static final int data_error=0x7f080076;
        @StringRes
        public static final int delete_order=0x7f080077;
        @StringRes
        public static final int details=0x7f080078;
        @StringRes
        public static final int do_for_you=0x7f080079;
        @StringRes
        public static final int download_description=0x7f08007a;
        @StringRes
        public static final int download_title=0x7f08007b;
        @StringRes
        public static final int driver_accept=0x7f08007c;
        @StringRes
        public static final int driver_error=0x7f08007d;
        @StringRes
        public static final int ensure=0x7f08007e;
        @StringRes
        public static final int estimate_mileage=0x7f08007f;
        @StringRes
        public static final int estimate_succeed=0x7f080080;
        @StringRes
        public static final int estimate_time=0x7f080081;
        @StringRes
        public static final int event=0x7f080082;
        @StringRes
        public static final int exit=0x7f080083;
        @StringRes
        public static final int fee_detail=0x7f080084;
        @StringRes
        public static final int fee_explain=0x7f080085;
        @StringRes
        public static final int fill_name=0x7f080086;
        @StringRes
        public static final int fill_nickname=0x7f080087;
        @StringRes
        public static final int finish=0x7f080088;
        @StringRes
        public static final int free_self=0x7f080089;
        @StringRes
        public static final int friendly_hint=0x7f08008a;
        @StringRes
        public static final int from_camera=0x7f08008b;
        @StringRes
        public static final int from_gallery=0x7f08008c;
        @StringRes
        public static final int gas_station=0x7f08008d;
        @StringRes
        public static final int get_code=0x7f08008e;
        @StringRes
        public static final int get_position=0x7f08008f;
        @StringRes
        public static final int go_pay=0x7f080090;
        @StringRes
        public static final int h=0x7f080091;
        @StringRes
        public static final int handling=0x7f080092;
        @StringRes
        public static final int have_no_coupons=0x7f080093;
        @StringRes
        public static final int have_no_pay=0x7f080094;
        @StringRes
        public static final int hk=0x7f080095;
        @StringRes
        public static final int hot_line=0x7f080096;
        @StringRes
        public static final int hou_tian=0x7f080097;
        @StringRes
        public static final int hour=0x7f080098;
        @StringRes
        public static final int huo_yun=0x7f080099;
        @StringRes
        public static final int input_code=0x7f08009a;
        @StringRes
        public static final int input_content2=0x7f08009b;
        @StringRes
        public static final int input_phone=0x7f08009c;
        @StringRes
        public static final int input_phone_number=0x7f08009d;
        @StringRes
        public static final int input_site=0x7f08009e;
        @StringRes
        public static final int invain_end=0x7f08009f;
        @StringRes
        public static final int invain_start=0x7f0800a0;
        @StringRes
        public static final int l_w_h=0x7f0800a1;
        @StringRes
        public static final int launch_baidu_failed=0x7f0800a2;
        @StringRes
        public static final int launch_gaode_failed=0x7f0800a3;
        @StringRes
        public static final int lc_fee=0x7f0800a4;
        @StringRes
        public static final int leave_message=0x7f0800a5;
        @StringRes
        public static final int li_ji_yu_yue=0x7f0800a6;
        @StringRes
        public static final int liang_che=0x7f0800a7;
        /**
         * load_end (0x15) and load_failed (0x16) sit in the low block, even though lc_fee (0xa4)
         * before them and load_weight (0xa8) after them belong to the main run.
         */
        @StringRes
        public static final int load_end=0x7f080015;
        @StringRes
        public static final int load_failed=0x7f080016;
        @StringRes
        public static final int load_weight=0x7f0800a8;
        /**
         * loading is 0x17, in the low block, distinct from base_loading (0x4e) and base_loading2
         * (0x4f). load_weight (0xa8) and login (0xa9) on either side of it are consecutive in the
         * main run.
         */
        @StringRes
        public static final int loading=0x7f080017;
        @StringRes
        public static final int login=0x7f0800a9;
        @StringRes
        public static final int login_tips=0x7f0800aa;
        @StringRes
        public static final int login_tips2=0x7f0800ab;
        @StringRes
        public static final int macao=0x7f0800ac;
        @StringRes
        public static final int madam=0x7f0800ad;
        @StringRes
        public static final int man=0x7f0800ae;
        @StringRes
        public static final int memo=0x7f0800af;
        @StringRes
        public static final int mileage=0x7f0800b0;
        @StringRes
        public static final int minute=0x7f0800b1;
        @StringRes
        public static final int must_agree=0x7f0800b2;
        @StringRes
        public static final int my_order=0x7f0800b3;
        @StringRes
        public static final int name_or_pingyin=0x7f0800b4;
        @StringRes
        public static final int need_not=0x7f0800b5;
        @StringRes
        public static final int net_error=0x7f0800b6;
        @StringRes
        public static final int new_msg=0x7f0800b7;
        @StringRes
        public static final int new_notify=0x7f0800b8;
        @StringRes
        public static final int new_order=0x7f0800b9;
        @StringRes
        public static final int no=0x7f0800ba;
        @StringRes
        public static final int no_answer_phone=0x7f0800bb;
        @StringRes
        public static final int no_driver_accept_order=0x7f0800bc;
        @StringRes
        public static final int no_exist_introducer=0x7f0800bd;
        @StringRes
        public static final int no_introducer=0x7f0800be;
        @StringRes
        public static final int no_nav=0x7f0800bf;
        @StringRes
        public static final int no_pay=0x7f0800c0;
        @StringRes
        public static final int no_rate=0x7f0800c1;
        @StringRes
        public static final int now=0x7f0800c2;
        @StringRes
        public static final int order_complete=0x7f0800c3;
        @StringRes
        public static final int ordinary=0x7f0800c4;
        @StringRes
        public static final int other=0x7f0800c5;
        @StringRes
        public static final int package_size=0x7f0800c6;
        @StringRes
        public static final int pao_tui=0x7f0800c7;
        @StringRes
        public static final int password_toggle_content_description=0x7f0800c8;
        @StringRes
        public static final int path_password_eye=0x7f0800c9;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x7f0800ca;
        @StringRes
        public static final int path_password_eye_mask_visible=0x7f0800cb;
        @StringRes
        public static final int path_password_strike_through=0x7f0800cc;
        @StringRes
        public static final int pay=0x7f0800cd;
        @StringRes
        public static final int pay_complete=0x7f0800ce;
        @StringRes
        public static final int pay_fail=0x7f0800cf;
        @StringRes
        public static final int pay_money=0x7f0800d0;
        @StringRes
        public static final int pay_now=0x7f0800d1;
        @StringRes
        public static final int pay_succeed=0x7f0800d2;
        @StringRes
        public static final int pay_type=0x7f0800d3;
        @StringRes
        public static final int phone_code=0x7f0800d4;
        @StringRes
        public static final int phone_fail=0x7f0800d5;
        @StringRes
        public static final int phone_format=0x7f0800d6;
        @StringRes
        public static final int please_input_rate=0x7f0800d7;
        @StringRes
        public static final int processing=0x7f0800d8;
        @StringRes
        public static final int pservice_fee=0x7f0800d9;
        @StringRes
        public static final int pt_accept_driver=0x7f0800da;
        @StringRes
        public static final int pt_alipay_pay=0x7f0800db;
        @StringRes
        public static final int pt_appointment_time=0x7f0800dc;
        @StringRes
        public static final int pt_balance_pay=0x7f0800dd;
        @StringRes
        public static final int pt_collapse=0x7f0800de;
        @StringRes
        public static final int pt_coupon=0x7f0800df;
        @StringRes
        public static final int pt_create_order=0x7f0800e0;
        @StringRes
        public static final int pt_delivery_place=0x7f0800e1;
        @StringRes
        public static final int pt_describe_need=0x7f0800e2;
        @StringRes
        public static final int pt_ensure_call=0x7f0800e3;
        @StringRes
        public static final int pt_expand=0x7f0800e4;
        @StringRes
        public static final int pt_fee_details=0x7f0800e5;
        @StringRes
        public static final int pt_memo=0x7f0800e6;
        @StringRes
        public static final int pt_no_coupons=0x7f0800e7;
        @StringRes
        public static final int pt_other_fee=0x7f0800e8;
        @StringRes
        public static final int pt_pay=0x7f0800e9;
        @StringRes
        public static final int pt_pay_money=0x7f0800ea;
        @StringRes
        public static final int pt_pay_now=0x7f0800eb;
        @StringRes
        public static final int pt_prepaid=0x7f0800ec;
        @StringRes
        public static final int pt_remote_fee=0x7f0800ed;
        @StringRes
        public static final int pt_service_fee2=0x7f0800ee;
        @StringRes
        public static final int pt_sign_pay=0x7f0800ef;
        @StringRes
        public static final int pt_task_place=0x7f0800f0;
        @StringRes
        public static final int pt_time_now=0x7f0800f1;
        @StringRes
        public static final int pt_to_prepay=0x7f0800f2;
        @StringRes
        public static final int pt_toll=0x7f0800f3;
        @StringRes
        public static final int pt_travel_fee=0x7f0800f4;
        @StringRes
        public static final int pt_union_pay=0x7f0800f5;
        @StringRes
        public static final int pt_upload_limit=0x7f0800f6;
        @StringRes
        public static final int pt_value=0x7f0800f7;
        @StringRes
        public static final int pt_wait_fee=0x7f0800f8;
        @StringRes
        public static final int pt_wechat_pay=0x7f0800f9;
        @StringRes
        public static final int pt_weight_fee=0x7f0800fa;
        @StringRes
        public static final int pt_yc_fee=0x7f0800fb;
        @StringRes
        public static final int qb_fee=0x7f0800fc;
        @StringRes
        public static final int qq_app_id=0x7f0800fd;
        @StringRes
        public static final int rate=0x7f0800fe;
        @StringRes
        public static final int remind=0x7f0800ff;
        @StringRes
        public static final int remind_succeed=0x7f080100;
        @StringRes
        public static final int repetitive_pay=0x7f080101;
        @StringRes
        public static final int road_cost=0x7f080102;
        @StringRes
        public static final int running=0x7f080103;
        @StringRes
        public static final int satisfaction=0x7f080104;
        /**
         * search_menu_title is 0x13 and status_bar_notification_info_overflow 0x14, both in the
         * low block. Around them, satisfaction 0x104 and searching 0x105 continue the main run
         * without a gap.
         */
        @StringRes
        public static final int search_menu_title=0x7f080013;
        @StringRes
        public static final int searching=0x7f080105;
        @StringRes
        public static final int send_succeed=0x7f080106;
        @StringRes
        public static final int server_time_error=0x7f080107;
        @StringRes
        public static final int service_agreement=0x7f080108;
        @StringRes
        public static final int service_arrive=0x7f080109;
        @StringRes
        public static final int service_begin=0x7f08010a;
        @StringRes
        public static final int service_price=0x7f08010b;
        @StringRes
        public static final int servicing=0x7f08010c;
        @StringRes
        public static final int settlement=0x7f08010d;
        @StringRes
        public static final int settlement_complete=0x7f08010e;
        @StringRes
        public static final int shang_che=0x7f08010f;
        @StringRes
        public static final int shang_huo=0x7f080110;
        @StringRes
        public static final int share_line=0x7f080111;
        @StringRes
        public static final int site_fail=0x7f080112;
        @StringRes
        public static final int site_fail2=0x7f080113;
        @StringRes
        public static final int sj_fee=0x7f080114;
        @StringRes
        public static final int star_level=0x7f080115;
        @StringRes
        public static final int start_fee=0x7f080116;
        @StringRes
        public static final int start_location_error=0x7f080117;
        @StringRes
        public static final int start_rate=0x7f080118;
        /**
         * status_bar_notification_info_overflow is 0x14. start_rate (0x118) before it and
         * submit_rate (0x119) after it are consecutive in the main run.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f080014;
        @StringRes
        public static final int submit_rate=0x7f080119;
        @StringRes
        public static final int tips=0x7f08011a;
        @StringRes
        public static final int tips1=0x7f08011b;
        @StringRes
        public static final int tips2=0x7f08011c;
        @StringRes
        public static final int tips3=0x7f08011d;
        @StringRes
        public static final int total=0x7f08011e;
        /**
         * ucrop_error_input_data_is_absent (0x11f) and ucrop_mutate_exception_hint (0x120) belong
         * to the main run. The three entries between them in the listing hold low-block values.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent=0x7f08011f;
        /**
         * ucrop_label_edit_photo 0x25, ucrop_label_original 0x26 and ucrop_menu_crop 0x27 sit in
         * the low block between the __picker_* and abc_font_family_* ranges.
         */
        @StringRes
        public static final int ucrop_label_edit_photo=0x7f080025;
        @StringRes
        public static final int ucrop_label_original=0x7f080026;
        @StringRes
        public static final int ucrop_menu_crop=0x7f080027;
        @StringRes
        public static final int ucrop_mutate_exception_hint=0x7f080120;
        @StringRes
        public static final int unionpay=0x7f080121;
        @StringRes
        public static final int update_ignore=0x7f080122;
        @StringRes
        public static final int update_ignore2=0x7f080123;
        @StringRes
        public static final int update_now=0x7f080124;
        @StringRes
        public static final int update_tips=0x7f080125;
        @StringRes
        public static final int update_title=0x7f080126;
        @StringRes
        public static final int update_title2=0x7f080127;
        @StringRes
        public static final int upload=0x7f080128;
        @StringRes
        public static final int urgent_call=0x7f080129;
        @StringRes
        public static final int use=0x7f08012a;
        @StringRes
        public static final int use_baidu=0x7f08012b;
        @StringRes
        public static final int use_car_now=0x7f08012c;
        @StringRes
        public static final int use_gaode=0x7f08012d;
        @StringRes
        public static final int usual_site=0x7f08012e;
        @StringRes
        public static final int very_good=0x7f08012f;
        @StringRes
        public static final int wait_long=0x7f080130;
        @StringRes
        public static final int web_error=0x7f080131;
        @StringRes
        public static final int wechat=0x7f080132;
        @StringRes
        public static final int wechat_app_id=0x7f080133;
        @StringRes
        public static final int wei_si_fu=0x7f080134;
        @StringRes
        public static final int wei_si_ji=0x7f080135;
        @StringRes
        public static final int where_form=0x7f080136;
        @StringRes
        public static final int where_you_go=0x7f080137;
        @StringRes
        public static final int yc_fee=0x7f080138;
        @StringRes
        public static final int yes=0x7f080139;
        @StringRes
        public static final int yu_yue_xian_zai=0x7f08013a;
        @StringRes
        public static final int yuan=0x7f08013b;
        @StringRes
        public static final int zhuan_che=0x7f08013c;
        @StringRes
        public static final int zhuan_xian=0x7f08013d;
        /**
         * zu_che holds 0x13e, the highest string value and the end of the main run.
         */
        @StringRes
        public static final int zu_che=0x7f08013e;
    }
}
