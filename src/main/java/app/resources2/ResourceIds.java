/*
 * Groups named int constants into nested holder classes by kind, and pairs each int array under
 * Styleable with named positions into that array. Nothing here has state or behaviour; callers
 * only read the constants. Each static final int is a compile-time constant, so javac copies its
 * value into the code that reads it. A changed value takes effect there only after that code is
 * recompiled.
 */
package app.resources2;

/**
 * Final, with a private constructor, so the class can be neither instantiated nor extended; it and
 * each nested class serve only as namespaces.
 */
public final class ResourceIds {

    private ResourceIds() {}

    /**
     * The values are distinct, so they can be used together as switch case labels or map keys
     * without clashing.
     */
    public static final class Str {
        public static final int strAppName = 2131886452;
        public static final int strTitle = 2131886453;
        public static final int strSubtitle = 2131886455;
        public static final int strMessage = 2131886458;
        public static final int strLabel = 2131886460;
        public static final int strHint = 2131886696;
        public static final int strAction = 2131886697;

        private Str() {}
    }

    /**
     * Holds a single constant, reached as ResourceIds.Int.intDefault.
     */
    public static final class Int {
        public static final int intDefault = 2131361815;

        private Int() {}
    }

    /**
     * The twelve values are consecutive, one apart, in declaration order; a new entry must take a
     * value outside that run to stay distinct.
     */
    public static final class Drawable {
        public static final int drawableDefault = 2131231462;
        public static final int drawableWarning = 2131231463;
        public static final int drawableError = 2131231464;
        public static final int drawableBackground = 2131231465;
        public static final int drawableIcon = 2131231466;
        public static final int drawableLogo = 2131231467;
        public static final int drawableArrow = 2131231468;
        public static final int drawableCheck = 2131231469;
        public static final int drawableClose = 2131231470;
        public static final int drawableInfo = 2131231471;
        public static final int drawableSearch = 2131231472;
        public static final int drawableMenu = 2131231473;

        private Drawable() {}
    }

    /**
     * Despite the group name, each constant is an int, not a boolean; the values form two
     * consecutive pairs.
     */
    public static final class Bool {
        public static final int boolCompact = 2131099676;
        public static final int boolWide = 2131099677;
        public static final int boolEnabled = 2131099889;
        public static final int boolVisible = 2131099890;

        private Bool() {}
    }

    /**
     * Values are distinct and rise in declaration order, with gaps between the runs; a new
     * constant needs a value unused by the others.
     */
    public static final class Id {
        public static final int viewId00b = 2131296267;
        public static final int viewId00c = 2131296268;
        public static final int viewId00d = 2131296269;
        public static final int viewId00e = 2131296270;
        public static final int viewId00f = 2131296271;
        public static final int viewId010 = 2131296272;
        public static final int viewId011 = 2131296273;
        public static final int viewId012 = 2131296274;
        public static final int viewId013 = 2131296275;
        public static final int viewId014 = 2131296276;
        public static final int viewId015 = 2131296277;
        public static final int viewId016 = 2131296278;
        public static final int viewId017 = 2131296279;
        public static final int viewId018 = 2131296280;
        public static final int viewId019 = 2131296281;
        public static final int viewId01a = 2131296282;
        public static final int viewId01b = 2131296283;
        public static final int viewId01c = 2131296284;
        public static final int viewId01d = 2131296285;
        public static final int viewId01e = 2131296286;
        public static final int viewId01f = 2131296287;
        public static final int viewId020 = 2131296288;
        public static final int viewId021 = 2131296289;
        public static final int viewId022 = 2131296290;
        public static final int viewId023 = 2131296291;
        public static final int viewId024 = 2131296292;
        public static final int viewId025 = 2131296293;
        public static final int viewId026 = 2131296294;
        public static final int viewId027 = 2131296295;
        public static final int viewId028 = 2131296296;
        public static final int viewId029 = 2131296297;
        public static final int viewId02a = 2131296298;
        public static final int viewId02b = 2131296299;
        public static final int viewId034 = 2131296308;
        public static final int viewId036 = 2131296310;
        public static final int viewId038 = 2131296312;
        public static final int viewId044 = 2131296324;
        public static final int viewId046 = 2131296326;
        public static final int viewId04f = 2131296335;
        public static final int viewId057 = 2131296343;
        public static final int viewId0c1 = 2131296449;
        public static final int viewId109 = 2131296521;
        public static final int viewId141 = 2131296577;
        public static final int viewId167 = 2131296615;
        public static final int viewId168 = 2131296616;
        public static final int viewId16d = 2131296621;
        public static final int viewId170 = 2131296624;
        public static final int viewId1d0 = 2131296720;
        public static final int viewId1d1 = 2131296721;
        public static final int viewId235 = 2131296821;
        public static final int viewId236 = 2131296822;
        public static final int viewId237 = 2131296823;
        public static final int viewId238 = 2131296824;
        public static final int viewId256 = 2131296854;
        public static final int viewId257 = 2131296855;
        public static final int viewId2ca = 2131296970;
        public static final int viewId2cb = 2131296971;
        public static final int viewId2cc = 2131296972;
        public static final int viewId2cd = 2131296973;
        public static final int viewId2ce = 2131296974;
        public static final int viewId2cf = 2131296975;
        public static final int viewId2d0 = 2131296976;
        public static final int viewId2d1 = 2131296977;
        public static final int viewId2d6 = 2131296982;
        public static final int viewId2d7 = 2131296983;
        public static final int viewId2ea = 2131297002;
        public static final int viewId2eb = 2131297003;

        private Id() {}
    }

    /**
     * Seven distinct values, rising in declaration order.
     */
    public static final class Layout {
        public static final int layoutMain = 2131492904;
        public static final int layoutItem = 2131493054;
        public static final int layoutHeader = 2131493055;
        public static final int layoutFooter = 2131493062;
        public static final int layoutDialog = 2131493063;
        public static final int layoutRow = 2131493067;
        public static final int layoutEmpty = 2131493068;

        private Layout() {}
    }

    /**
     * Holds a single constant.
     */
    public static final class Mipmap {
        public static final int mipmapLauncher = 2131821168;

        private Mipmap() {}
    }

    /**
     * Twenty-two values in two consecutive runs: dimenSmall through dimenPaddingEnd, then
     * dimenMarginTop through dimenSpacing.
     */
    public static final class Dimen {
        public static final int dimenSmall = 2131165292;
        public static final int dimenMedium = 2131165293;
        public static final int dimenLarge = 2131165294;
        public static final int dimenXLarge = 2131165295;
        public static final int dimenXXLarge = 2131165296;
        public static final int dimenPaddingStart = 2131165297;
        public static final int dimenPaddingEnd = 2131165298;
        public static final int dimenMarginTop = 2131165565;
        public static final int dimenMarginBottom = 2131165566;
        public static final int dimenHeight = 2131165567;
        public static final int dimenWidth = 2131165568;
        public static final int dimenTextSize = 2131165569;
        public static final int dimenCornerRadius = 2131165570;
        public static final int dimenStrokeWidth = 2131165571;
        public static final int dimenInset = 2131165572;
        public static final int dimenDivider = 2131165573;
        public static final int dimenToolbar = 2131165574;
        public static final int dimenFooter = 2131165575;
        public static final int dimenHeader = 2131165576;
        public static final int dimenBanner = 2131165577;
        public static final int dimenIconSize = 2131165578;
        public static final int dimenSpacing = 2131165579;

        private Dimen() {}
    }

    /**
     * Every constant here also appears as an entry in one of the Styleable arrays, where a named
     * index constant selects it.
     */
    public static final class Attr {
        public static final int attrMinWidth = 2130968901;
        /**
         * Sits out of numeric order, below attrMinWidth; it is the last entry of
         * styleableThreeAttrs.
         */
        public static final int attrMaxWidth = 2130968619;
        public static final int attrPadding = 2130968903;
        public static final int attrElevation = 2130968904;
        public static final int attrRadius = 2130968905;
        public static final int attrTint = 2130968906;
        public static final int attrIcon = 2130968907;
        public static final int attrTitle = 2130968908;
        public static final int attrSubtitle = 2130968909;
        public static final int attrHint = 2130968910;
        public static final int attrText = 2130968911;
        public static final int attrGravity = 2130969334;

        private Attr() {}
    }

    /**
     * Each array is paired with index constants named after it, one per position. Each array lists
     * its entries in ascending numeric order. An index constant only records a position, so
     * inserting, removing or reordering an entry shifts every later position, and the matching
     * constants must be renumbered with it.
     */
    public static final class Styleable {
        /**
         * The last five entries equal Attr constants: index 5 holds 0x7f040145, which is
         * 2130968901, attrMinWidth; indexes 6 to 9 likewise hold attrSubtitle, attrHint, attrText
         * and attrGravity.
         */
        public static final int[] styleableTenAttrs = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570,
                0x7f040145, 0x7f04014d, 0x7f04014e, 0x7f04014f, 0x7f0402f6 };
        public static final int styleableTenAttrsAttrMinWidth = 5;
        public static final int styleableTenAttrsAttrSubtitle = 6;
        public static final int styleableTenAttrsAttrHint = 7;
        public static final int styleableTenAttrsAttrText = 8;
        public static final int styleableTenAttrsAttrGravity = 9;
        /**
         * The first five positions carry generic numbered names; their entries match none of the
         * Attr constants.
         */
        public static final int styleableTenAttrsEditText0 = 0;
        public static final int styleableTenAttrsEditText1 = 1;
        public static final int styleableTenAttrsEditText2 = 2;
        public static final int styleableTenAttrsEditText3 = 3;
        public static final int styleableTenAttrsEditText4 = 4;

        /**
         * The first entry also opens styleableThreeAttrs; positions belong to each array on its
         * own, so a shared value needs its own index constant in each.
         */
        public static final int[] styleableTwoAttrs = { 0x10101a5, 0x1010514 };
        public static final int styleableTwoAttrsAcHint = 0;
        public static final int styleableTwoAttrsAcThreshold = 1;

        /**
         * Index 2 holds 0x7f04002b, which is 2130968619, attrMaxWidth, so
         * styleableThreeAttrsAttrMaxWidth selects it.
         */
        public static final int[] styleableThreeAttrs = { 0x10101a5, 0x101031f, 0x7f04002b };
        public static final int styleableThreeAttrsImageView0 = 0;
        public static final int styleableThreeAttrsImageView1 = 1;
        public static final int styleableThreeAttrsAttrMaxWidth = 2;

        /**
         * Twelve entries with one index constant each, 0 through 11, none of them equal to an Attr
         * constant.
         */
        public static final int[] styleableTwelveAttrs = { 0x101019d, 0x101019e, 0x10101a1,
                0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510,
                0x1010511, 0x1010512, 0x1010513 };
        public static final int styleableTwelveAttrsLinearLayout0 = 0;
        public static final int styleableTwelveAttrsLinearLayout1 = 1;
        public static final int styleableTwelveAttrsLinearLayout2 = 2;
        public static final int styleableTwelveAttrsLinearLayout3 = 3;
        public static final int styleableTwelveAttrsLinearLayout4 = 4;
        public static final int styleableTwelveAttrsLinearLayout5 = 5;
        public static final int styleableTwelveAttrsLinearLayout6 = 6;
        public static final int styleableTwelveAttrsLinearLayout7 = 7;
        public static final int styleableTwelveAttrsLinearLayout8 = 8;
        public static final int styleableTwelveAttrsLinearLayout9 = 9;
        public static final int styleableTwelveAttrsLinearLayout10 = 10;
        public static final int styleableTwelveAttrsLinearLayout11 = 11;

        /**
         * The six entries equal attrPadding through attrTitle in their declaration order. For
         * example, index 0 holds 0x7f040147, which is 2130968903, attrPadding, so the index names
         * follow the same order.
         */
        public static final int[] styleableSixAttrs = { 0x7f040147, 0x7f040148, 0x7f040149,
                0x7f04014a, 0x7f04014b, 0x7f04014c };
        public static final int styleableSixAttrsAttrPadding = 0;
        public static final int styleableSixAttrsAttrElevation = 1;
        public static final int styleableSixAttrsAttrRadius = 2;
        public static final int styleableSixAttrsAttrTint = 3;
        public static final int styleableSixAttrsAttrIcon = 4;
        public static final int styleableSixAttrsAttrTitle = 5;

        private Styleable() {}
    }
}
