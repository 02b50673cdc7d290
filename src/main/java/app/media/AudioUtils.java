/*
 * Collects unrelated static helpers and shared singletons in one class. On the media side,
 * writeAdtsHeader emits a 7-byte header. parseAdtsHeader reads such headers from a BitReader and
 * derives samples per frame from SAMPLE_RATES and a sequence counter, so a header from the writer
 * parses back through the 65535 escape path. On the script-engine side, filterArray and
 * reduceArray walk an engine.ArrayValue, calling a callback for each held index with the element,
 * the index and the array. The instance methods implement four callback interfaces without any
 * instance state, and the long int arrays hold Android attribute ids whose positions act as lookup
 * indices.
 */
package app.media;

import android.view.MotionEvent;

import ads2.BitReader;
import ads2.ByteArrayBuffer;
import ads2.Consumer;
import ads2.Evaluator;
import ads2.FrameInfo;
import ads2.ParamMapper;
import ads2.ParamReader;
import ads2.ParamWriter;
import ads2.ValueFilter;
import ads2.ValueMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import engine.ArgumentChecks;
import engine.FeatureFlags;

import config.Flags;
import config.ValueSupplier;

import parser.JsonValueParser;

/**
 * The class has no instance fields, so every instance behaves the same; each interface method
 * below works only on its arguments or on static state.
 */
public final class AudioUtils implements Consumer, tasks.ResultHandler, ValueSupplier, JsonValueParser {
    /**
     * FIRST, SECOND and INSTANCE are three distinct objects created in the static block; with no
     * per-instance data they differ only in identity, which matters only to code comparing
     * references.
     */
    public static final AudioUtils FIRST;
    public static final AudioUtils SECOND;

    /**
     * Built in the static block with the arguments 3, 1 and 2 in that order; the integer passed is
     * the only thing this class sets on them, and the final fields share one object with every
     * caller.
     */
    public static final ParamMapper FOURTH;
    public static final ParamReader FIFTH;
    public static final ParamWriter SIXTH;

    /**
     * Both are built with the argument 1 in the static block and, being public and final, are the
     * same objects for every caller.
     */
    public static final ValueMapper SIXTH_B;
    public static final ValueFilter SIXTH_C;

    // Samples per frame, indexed by the frame rate index of the header.
    public static final int[] SAMPLE_RATES = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Single-entry array holding the framework name attribute; a lookup with it yields that value
     * at index 0.
     */
    public static final int[] NAME_ATTRS = {android.R.attr.name};

    /**
     * Holds the same single id as NAME_ATTRS but is a separate array object, so writing into one
     * array leaves the other unchanged.
     */
    public static final int[] FRAGMENT_NAME_ATTRS = {android.R.attr.name};

    /**
     * Only the app's own defaultNavHost attribute, read back at index 0.
     */
    public static final int[] NAV_HOST_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.defaultNavHost};

    /**
     * Three app attributes; positions 0, 1 and 2 are the indices their values come back at, so
     * reordering them changes what each index means.
     */
    public static final int[] SCROLLING_LAYOUT_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.layout_scrollEffect, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.layout_scrollFlags, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.layout_scrollInterpolator};

    /**
     * Twelve app-defined ids with no framework ids, listed in alphabetical name order, from
     * backgroundColor at index 0 to verticalOffsetWithText at index 11.
     */
    public static final int[] BADGE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.badgeGravity, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.badgeRadius, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.badgeTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.badgeWidePadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.badgeWithTextRadius, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.horizontalOffset, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.horizontalOffsetWithText, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.maxCharacterCount, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.number, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.verticalOffset, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.verticalOffsetWithText};

    /**
     * Framework ids (maxWidth, maxHeight, elevation) come first at indices 0 to 2, then app ids;
     * every mixed array here puts framework ids first, and Android's styled-attribute lookups
     * expect ids in ascending order, so a new entry must be placed by id rather than appended.
     */
    public static final int[] BOTTOM_SHEET_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_draggable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_expandedOffset, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_fitToContents, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_halfExpandedRatio, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_hideable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_peekHeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_saveFlags, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_skipCollapsed, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.gestureInsetBottomIgnored, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.marginLeftSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.marginRightSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.marginTopSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.paddingBottomSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.paddingLeftSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.paddingRightSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.paddingTopSystemWindowInsets, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay};

    /**
     * Seven framework ids fill indices 0 to 6 and checkedIcon starts the app ids at index 7;
     * inserting anything earlier shifts every later index.
     */
    public static final int[] CHIP_ATTRS = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedIcon, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedIconEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedIconVisible, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipBackgroundColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipCornerRadius, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipEndPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipIcon, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipIconEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipIconSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipIconVisible, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipMinHeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipMinTouchTargetSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipStartPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipStrokeColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipStrokeWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.chipSurfaceColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIcon, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconEndPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconStartPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.closeIconVisible, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.ensureMinTouchTargetSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.hideMotionSpec, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconEndPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconStartPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.rippleColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.showMotionSpec, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.textEndPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.textStartPadding};

    /**
     * Two app ids, read back at indices 0 and 1.
     */
    public static final int[] CLOCK_FACE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.clockFaceBackgroundColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.clockNumberTextColor};

    public static final int[] CLOCK_HAND_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.clockHandColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.materialCircleRadius, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.selectorSize};

    /**
     * Holds behavior_autoHide at index 0 and behavior_autoShrink at index 1, while
     * VISIBILITY_AWARE_ATTRS holds autoHide alone, so that attribute sits at index 0 in both.
     */
    public static final int[] FABLOGIC_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_autoHide, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_autoShrink};

    public static final int[] VISIBILITY_AWARE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_autoHide};

    /**
     * Two framework ids at indices 0 and 1, then the app's foregroundInsidePadding at index 2.
     */
    public static final int[] FORGROUND_DRAWABLE_ATTRS = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.foregroundInsidePadding};

    /**
     * inputType and popupElevation take indices 0 and 1, and the four simpleItem ids follow, with
     * simpleItems last at index 5.
     */
    public static final int[] LISTPOPUP_ATTRS = {android.R.attr.inputType, android.R.attr.popupElevation, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.simpleItemLayout, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.simpleItemSelectedColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.simpleItemSelectedRippleColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.simpleItems};

    /**
     * Framework background, the four insets and checkable take indices 0 to 5; the app's own
     * elevation at index 9 is a different id from the framework elevation used in
     * BOTTOM_SHEET_ATTRS.
     */
    public static final int[] MATERIALBUTTON_ATTRS = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerRadius, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.elevation, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.icon, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconGravity, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.iconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.rippleColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.strokeColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.strokeWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.toggleCheckedStateOnClick};

    public static final int[] MATERIALBUTTONTOGGLEGROUP_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedButton, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.selectionRequired, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.singleSelection};

    /**
     * windowFullscreen is the only framework id, at index 0, ahead of nine app ids.
     */
    public static final int[] MATERIALCALENDAR_ATTRS = {android.R.attr.windowFullscreen, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.dayInvalidStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.daySelectedStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.dayStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.dayTodayStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.nestedScrollable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.rangeFillColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.yearSelectedStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.yearStyle, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.yearTodayStyle};

    /**
     * The four framework insets at indices 0 to 3 are followed by six item-prefixed app ids at 4
     * to 9.
     */
    public static final int[] MATERIALCARDVIEW_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemFillColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemStrokeColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemStrokeWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemTextColor};

    /**
     * Eleven ids with the framework button first at index 0 and the app's buttonCompat right after
     * it at index 1.
     */
    public static final int[] MATERIALCHECKBOXSTATES_ATTRS = {android.R.attr.button, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonCompat, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonIcon, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonIconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.centerIfNoTextEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.checkedState, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorAccessibilityLabel, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorShown, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.useMaterialThemeColors};

    public static final int[] MATERIALCHECKBOX_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.buttonTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.useMaterialThemeColors};

    public static final int[] MATERIALSHAPE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay};

    /**
     * Holds two different lineHeight ids, the framework one at index 1 and the app one at index 2;
     * a lookup tells them apart by index alone.
     */
    public static final int[] MATERIALTEXTAPPEARANCE_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.lineHeight};

    /**
     * Same lineHeight pair at indices 1 and 2 as MATERIALTEXTAPPEARANCE_ATTRS, with textAppearance
     * instead of letterSpacing at index 0.
     */
    public static final int[] MATERIALTEXTVIEW_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.lineHeight};

    /**
     * Four framework ids at indices 0 to 3 (layout_gravity, background, fitsSystemWindows,
     * maxWidth), then app ids from bottomInsetScrimEnabled through topInsetScrimEnabled.
     */
    public static final int[] NAVIGATIONBARACTIVEINDICATOR_ATTRS = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.bottomInsetScrimEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.dividerInsetEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.dividerInsetStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.drawerLayoutCornerSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.elevation, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.headerLayout, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemBackground, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemHorizontalPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemIconPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemIconSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemMaxLines, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemRippleColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeFillColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeInsetBottom, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeInsetEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeInsetStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemShapeInsetTop, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.itemVerticalPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.menu, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.subheaderColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.subheaderInsetEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.subheaderInsetStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.subheaderTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.topInsetScrimEnabled};

    /**
     * This and the next two arrays each hold one app id, read back at index 0.
     */
    public static final int[] SHAPEABLEIMAGEVIEW_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.materialCircleRadius};

    public static final int[] INSETDRAWABLE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.insetForeground};

    public static final int[] SWITCHVIEWBEHAVIOR_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.behavior_overlapTop};

    /**
     * Ten app-only ids: the cornerFamily group at indices 0 to 4 and the cornerSize group at 5 to
     * 9, each group as general value then bottom-left, bottom-right, top-left, top-right.
     */
    public static final int[] MATERIALSHAPEABLE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerFamily, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerFamilyBottomLeft, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerFamilyBottomRight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerFamilyTopLeft, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerFamilyTopRight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerSize, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerSizeBottomLeft, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerSizeBottomRight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerSizeTopLeft, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.cornerSizeTopRight};

    /**
     * maxWidth is the only framework id, at index 0, ahead of nine app ids.
     */
    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.actionTextColorAlpha, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.animationMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundOverlayColorAlpha, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.backgroundTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.elevation, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.maxActionInlineWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay};

    public static final int[] MATERIALMENUSTATE_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.useMaterialThemeColors};

    /**
     * App-only ids, all tab-prefixed, in alphabetical name order.
     */
    public static final int[] TABLAYOUT_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabBackground, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabContentStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabGravity, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicator, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorAnimationDuration, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorAnimationMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorFullWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorGravity, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabIndicatorHeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabInlineLabel, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabMaxWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabMinWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabPadding, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabPaddingBottom, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabPaddingEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabPaddingStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabPaddingTop, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabRippleColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabSelectedTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.tabUnboundedRipple};

    /**
     * The framework fontFamily at index 10 and the app fontFamily at index 12 are distinct ids, as
     * with the lineHeight pair above.
     */
    public static final int[] TEXTAPPEARANCE_ATTRS = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.fontFamily, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.fontVariationSettings, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.textAllCaps, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.textLocale};

    public static final int[] TEXTINPUTEDITTEXT_ATTRS = {com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.textInputLayoutFocusedRectEnabled};

    /**
     * Seven framework ids at indices 0 to 6, starting with enabled, then app ids beginning with
     * boxBackgroundColor at index 7.
     */
    public static final int[] TEXTINPUTLAYOUT_ATTRS = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxBackgroundColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxBackgroundMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxCollapsedPaddingTop, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxCornerRadiusBottomEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxCornerRadiusBottomStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxCornerRadiusTopEnd, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxCornerRadiusTopStart, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxStrokeColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxStrokeErrorColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxStrokeWidth, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.boxStrokeWidthFocused, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterMaxLength, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterOverflowTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterOverflowTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.counterTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconCheckable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconContentDescription, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconDrawable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.endIconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorContentDescription, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorIconDrawable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorIconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.errorTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.expandedHintEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.helperText, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.helperTextEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.helperTextTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.helperTextTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.hintAnimationEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.hintEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.hintTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.hintTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.passwordToggleContentDescription, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.passwordToggleDrawable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.passwordToggleEnabled, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.passwordToggleTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.passwordToggleTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.placeholderText, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.placeholderTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.placeholderTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.prefixText, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.prefixTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.prefixTextColor, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.shapeAppearanceOverlay, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.startIconCheckable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.startIconContentDescription, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.startIconDrawable, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.startIconTint, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.startIconTintMode, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.suffixText, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.suffixTextAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.suffixTextColor};

    /**
     * textAppearance at index 0, then the two enforce-prefixed app ids at 1 and 2.
     */
    public static final int[] THEME_ENFORCEMENT_ATTRS = {android.R.attr.textAppearance, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.enforceMaterialTheme, com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R.attr.enforceTextAppearance};
    /**
     * Assigned last in the static block; like FIRST and SECOND it is a fresh AudioUtils with no
     * state of its own.
     */
    public static final AudioUtils INSTANCE;

    static {
        // The static block runs once when the class is initialized, so every final field is set
        // before any static member of this class can be reached from outside.
        FIRST = new AudioUtils();
        SECOND = new AudioUtils();

        // The helper objects built here are shared through public final fields, and their integer
        // arguments are the only thing that sets them apart in this code.
        FOURTH = new ParamMapper(3);
        FIFTH = new ParamReader(1);
        SIXTH = new ParamWriter(2);

        SIXTH_B = new ValueMapper(1);
        SIXTH_C = new ValueFilter(1);
        INSTANCE = new AudioUtils();
    }
    /**
     * Sets nothing, since the class keeps no instance fields.
     */
    public AudioUtils() {
    }

    /**
     * Casts the argument to Listener and calls onNotified on it; an object of another type throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override // ads2.Consumer
    public void accept(Object obj) {
        ((Listener) obj).onNotified();
    }

    /**
     * Ignores the result it is given and returns null for any input.
     */
    @Override // tasks.ResultHandler
    public Object handle(tasks.AsyncResult result) {
        return null;
    }

    // Writes a 7-byte sync header whose last three bytes carry the given frame size.
    public static void writeAdtsHeader(int headerLength, ByteArrayBuffer header) {
        // data is fetched only after reset(7), so the writes below go to whatever array the buffer
        // holds once reset has run.
        header.reset(7);
        byte[] data = header.data;
        // The first two bytes are fixed; read back by parseAdtsHeader as one 16-bit value they do
        // not equal 44097, so no extra 2 bytes are added to the parsed size.
        data[0] = -84;
        data[1] = 64;
        // Two 0xFF bytes make the 16-bit size field 65535, which tells parseAdtsHeader to read the
        // real size from the next 24 bits and count a 7-byte header.
        data[2] = -1;
        data[3] = -1;
        // The value goes out big-endian in 24 bits: 70000 (0x011170) becomes 0x01, 0x11, 0x70, and
        // parsing it back gives totalSize 70007. Bits above 24 are dropped, so values of 16777216
        // or more do not round-trip.
        data[4] = (byte) ((headerLength >> 16) & 255);
        data[5] = (byte) ((headerLength >> 8) & 255);
        data[6] = (byte) (headerLength & 255);
    }

    /**
     * True only when every bit of mask is set in the event's source bits; extra source bits do not
     * matter and a mask of 0 always matches. Example: source 0x1002 matches mask 0x1002 but not
     * mask 0x1003.
     */
    public static boolean hasSource(MotionEvent event, int mask) {
        if ((event.getSource() & mask) == mask) {
            return true;
        }
        return false;
    }

    // Alternates the characters of both strings; the first one may be at most one character longer.
    public static String interleave(String s, String s2) {
        // Both lengths are taken up front for the check, so a null argument throws
        // NullPointerException here.
        int length = s.length();
        int length2 = s2.length();
        // Rejects s shorter than s2 or more than one character longer: lengths 3 and 2 pass, while
        // 2 and 3 or 4 and 2 throw.
        if (length - length2 < 0 || length - length2 > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // Capacity is the combined length, which is exactly the size of the result.
        StringBuilder builder = new StringBuilder(length2 + s.length());
        int i = 0;
        while (i < s.length()) {
            builder.append(s.charAt(i));
            // Only the last step can lack a partner character, when s is one longer. Example:
            // "ace" and "bd" give a, b, c, d, e, so "abcde".
            if (s2.length() > i) {
                builder.append(s2.charAt(i));
            }
            i++;
        }
        return builder.toString();
    }

    /**
     * Returns whatever isEnabled reports for the current feature flags, as an Object.
     */
    @Override // config.ValueSupplier
    public Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List list = Flags.list;
        return FeatureFlags.INSTANCE.current().isEnabled();
    }

    /**
     * Passes the reader and the float factor straight to the helper; any JsonFormatException it
     * throws reaches the caller unchanged.
     */
    @Override // parser.JsonValueParser
    public Object parse(json.JsonStream reader, float f) throws json.JsonFormatException {
        return parser.JsonHelper.parseScaled(reader, f);
    }

    // Reads a sync frame header and returns its sample rate, frame size and samples per frame.
    public static FrameInfo parseAdtsHeader(BitReader reader) {
        // Fields are read in a fixed order, so the reader must sit at the first bit of the header;
        // on return it stands just after the 4-bit frame rate index.
        boolean is48k;
        // The first 16 bits are kept only for the 44097 comparison below.
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize = 7;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // counts as 7 bytes. Any other value is the size itself with a 4-byte header, so a size of
        // 1000 gives totalSize 1004.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // When the first 16 bits equal 44097, two more bytes are counted, e.g. 1000 + 4 + 2 =
        // 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit field of 3 is followed by 2-bit groups, each followed by a bit saying whether
        // another group comes; the values are read only to move past them.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        // A 10-bit counter from 0 to 1023; only its remainder by 5 is used below.
        int sequenceCounter = reader.readBits(10);
        // Because && stops early, the 3-bit field is read only when the flag bit before it is 1,
        // and 2 more bits are skipped only if that field is above 0.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        // One bit picks the rate: 1 gives 48000, 0 gives 44100.
        if (reader.readBit()) {
            is48k = true;
        } else {
            is48k = false;
        }
        int sampleRate = 44100;
        if (is48k) {
            sampleRate = 48000;
        }
        // A 4-bit index from 0 to 15 into SAMPLE_RATES, whose 14 entries cover only 0 to 13.
        int frameRateIndex = reader.readBits(4);
        int[] rates = SAMPLE_RATES;
        int sampleCount = 0;
        // At 44100 only index 13 is handled, giving 2048; any other index leaves sampleCount at 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = rates[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            int baseCount = rates[frameRateIndex];
            // The remainder adds one sample on some frames: 1 and 3 for indices 3 and 8, 2 for
            // indices 8 and 11, 4 for indices 3, 8 and 11; remainder 0 and all other indices keep
            // the base. Example: index 3 (1601) with counter 6 gives 1602, and index 11 (400) with
            // counter 7 gives 401.
            int counterMod = sequenceCounter % 5;
            if (counterMod == 1) {
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount = baseCount + 1;
                } else {
                    sampleCount = baseCount;
                }
            } else if (counterMod == 2 && ((frameRateIndex == 8 || frameRateIndex == 11) && true)) {
                baseCount++;
                sampleCount = baseCount;
            } else {
                if (counterMod == 3) {
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount = baseCount + 1;
                    } else {
                        sampleCount = baseCount;
                    }
                } else if (counterMod != 4) {
                    sampleCount = baseCount;
                } else if ((frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) && true) {
                    baseCount++;
                    sampleCount = baseCount;
                } else {
                    sampleCount = baseCount;
                }
            }
        }
        // The last FrameInfo argument is always 0 here, and totalSize already includes the header
        // bytes.
        return new FrameInfo(sampleRate, totalSize, sampleCount, 0);
    }

    /**
     * Walks the indices the array reports and calls the callback with element, index as a number,
     * and the array itself; the callback's results form the returned array.
     */
    public static engine.ArrayValue filterArray(engine.ArrayValue array, Evaluator evaluator, engine.CallableValue callback, Boolean stopValue, Boolean keepValue) {
        engine.ArrayValue filtered = new engine.ArrayValue();
        Iterator<Integer> it = array.indices();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            // Indices the array does not hold are skipped without calling the callback.
            if (array.has(intValue)) {
                engine.Value result = callback.invoke(evaluator, Arrays.asList(array.get(intValue), new engine.NumberValue((double) intValue), array));
                // A result whose boolean equals stopValue ends the walk at once and returns what
                // was gathered so far, without that result; equals(null) is false by contract, so
                // a null stopValue never stops the walk.
                if (result.asBoolean().equals(stopValue)) {
                    return filtered;
                }
                // With keepValue null every result is kept, otherwise only results whose boolean
                // equals keepValue. The callback's result, not the element, is stored at the
                // original index, so results kept for 0 and 2 land at 0 and 2 with a gap at 1.
                if (keepValue == null || result.asBoolean().equals(keepValue)) {
                    filtered.set(intValue, result);
                }
            }
        }
        return filtered;
    }

    // Folds the array with the callback, from the first element when fromStart is set, else from the last one.
    public static engine.Value reduceArray(engine.ArrayValue array, Evaluator evaluator, ArrayList arguments, boolean fromStart) {
        // Accepts one or two arguments: the callback and an optional initial value.
        ArgumentChecks.requireAtLeast("reduce", 1, arguments);
        ArgumentChecks.requireAtMost("reduce", 2, arguments);
        // The first argument is evaluated before the type check, so any expression that evaluates
        // to a MethodValue is accepted.
        engine.Value callback = evaluator.evaluate((engine.Value) arguments.get(0));
        if (!(callback instanceof engine.MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        engine.Value accumulator;
        if (arguments.size() == 2) {
            // An initial value that evaluates to a ControlValue is rejected before any element is
            // visited.
            accumulator = evaluator.evaluate((engine.Value) arguments.get(1));
            if (accumulator instanceof engine.ControlValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            // Without an initial value an empty array has nothing to seed from and throws. With
            // one, an empty array returns it unchanged, because the loop condition fails at once
            // in either direction (forward i=0, end=-1; backward i=-1, end=0).
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        engine.MethodValue method = (engine.MethodValue) callback;
        int length = array.length();
        int i;
        // Forward runs from 0 up to length-1 with step 1, backward from length-1 down to 0 with
        // step -1.
        if (fromStart) {
            i = 0;
        } else {
            i = length - 1;
        }
        int end = fromStart ? length - 1 : 0;
        int step = !fromStart ? -1 : 1;
        // With no initial value, the first visited element seeds the accumulator and the walk
        // starts one step further in.
        if (accumulator == null) {
            accumulator = array.get(i);
            i += step;
        }
        // (end - i) * step stays non-negative until i passes end in the walk's direction. Example,
        // length 3 backward: i = 2, 1, 0 run, then i = -1 gives (0 + 1) * -1 = -1, which stops.
        while ((end - i) * step >= 0) {
            // Indices the array does not hold are skipped and leave the accumulator as it is.
            if (array.has(i)) {
                engine.Value element = array.get(i);
                // The callback gets accumulator, element, index and array in that order, and its
                // result becomes the next accumulator.
                accumulator = method.call(evaluator, Arrays.asList(accumulator, element, new engine.NumberValue((double) i), array));
                // A ControlValue from the callback aborts the whole reduce with an exception
                // instead of being returned.
                if (accumulator instanceof engine.ControlValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        return accumulator;
    }
}
