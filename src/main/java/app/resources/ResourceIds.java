/*
 * Groups integer resource ids into nested holder classes, one for each kind: integers, attributes,
 * colors, dimensions, drawables, layouts, strings, styles and views. A Styleable class pairs
 * arrays of attribute ids with runs of position constants. Nothing here is computed at run time,
 * and no class can be instantiated. Every int is a literal compile-time constant, so the compiler
 * copies its value into any class that reads it. A changed value therefore reaches such a class
 * only after that class is recompiled as well.
 */
package app.resources;

/**
 * IDs for resources
 */

public final class ResourceIds {

    /**
     * Private, so the outer class serves only as a namespace for the nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Holds a single integer resource id. Like every holder here, it is final and has a private
     * constructor, so it is never instantiated.
     */
    public static final class IntegerIds {

        private IntegerIds() {
        }

        public final static int integerA = 2131361815;
    }

    /**
     * Attribute ids, declared in ascending numeric order. Every one of them except attrB reappears
     * as an element of a Styleable array. If a value changes here, the matching array element has
     * to change too, or the array stops referring to the same attribute.
     */
    public static final class Attr {

        private Attr() {
        }

        /**
         * Same value as the last element of Styleable.attrsA.
         */
        public final static int attrA = 2130968619;
        /**
         * The only attribute in this class that does not appear in any Styleable array.
         */
        public final static int attrB = 2130968796;
        public final static int attrC = 2130968901;
        /**
         * attrD through attrI are six consecutive values, and in the same order they make up the
         * whole of Styleable.attrsP.
         */
        public final static int attrD = 2130968903;
        public final static int attrE = 2130968904;
        public final static int attrF = 2130968905;
        public final static int attrG = 2130968906;
        public final static int attrH = 2130968907;
        public final static int attrI = 2130968908;
        public final static int attrJ = 2130968909;
        public final static int attrK = 2130968910;
        public final static int attrL = 2130968911;
        /**
         * Appears as the first element of Styleable.attrsE.
         */
        public final static int attrM = 2130968980;
        public final static int attrN = 2130968989;
        public final static int attrO = 2130968990;
        public final static int attrP = 2130968991;
        public final static int attrQ = 2130969035;
        public final static int attrR = 2130969047;
        public final static int attrS = 2130969048;
        public final static int attrT = 2130969214;
        public final static int attrU = 2130969334;
    }

    /**
     * Color ids in ascending order. colorA to colorD are consecutive values, and so are colorE and
     * colorF.
     */
    public static final class ColorIds {

        private ColorIds() {
        }

        public final static int colorA = 2131099695;
        public final static int colorB = 2131099696;
        public final static int colorC = 2131099697;
        public final static int colorD = 2131099698;
        public final static int colorE = 2131099889;
        public final static int colorF = 2131099890;
        public final static int colorG = 2131099904;
        public final static int colorH = 2131099906;
    }

    /**
     * Dimension ids in ascending order. dimenC to dimenI are seven consecutive values, and dimenJ
     * to dimenX are fifteen.
     */
    public static final class DimenIds {

        private DimenIds() {
        }

        public final static int dimenA = 2131165267;
        public final static int dimenB = 2131165268;
        public final static int dimenC = 2131165292;
        public final static int dimenD = 2131165293;
        public final static int dimenE = 2131165294;
        public final static int dimenF = 2131165295;
        public final static int dimenG = 2131165296;
        public final static int dimenH = 2131165297;
        public final static int dimenI = 2131165298;
        public final static int dimenJ = 2131165565;
        public final static int dimenK = 2131165566;
        public final static int dimenL = 2131165567;
        public final static int dimenM = 2131165568;
        public final static int dimenN = 2131165569;
        public final static int dimenO = 2131165570;
        public final static int dimenP = 2131165571;
        public final static int dimenQ = 2131165572;
        public final static int dimenR = 2131165573;
        public final static int dimenS = 2131165574;
        public final static int dimenT = 2131165575;
        public final static int dimenU = 2131165576;
        public final static int dimenV = 2131165577;
        public final static int dimenW = 2131165578;
        public final static int dimenX = 2131165579;
    }

    /**
     * Drawable ids: twelve consecutive values from drawableA to drawableL, each one more than the
     * one before it.
     */
    public static final class DrawableIds {

        private DrawableIds() {
        }

        public final static int drawableA = 2131231462;
        public final static int drawableB = 2131231463;
        public final static int drawableC = 2131231464;
        public final static int drawableD = 2131231465;
        public final static int drawableE = 2131231466;
        public final static int drawableF = 2131231467;
        public final static int drawableG = 2131231468;
        public final static int drawableH = 2131231469;
        public final static int drawableI = 2131231470;
        public final static int drawableJ = 2131231471;
        public final static int drawableK = 2131231472;
        public final static int drawableL = 2131231473;
    }

    /**
     * Layout ids in ascending order, made up of four pairs of consecutive values.
     */
    public static final class LayoutIds {

        private LayoutIds() {
        }

        public final static int layoutA = 2131492894;
        public final static int layoutB = 2131492895;
        public final static int layoutC = 2131493054;
        public final static int layoutD = 2131493055;
        public final static int layoutE = 2131493062;
        public final static int layoutF = 2131493063;
        public final static int layoutG = 2131493067;
        public final static int layoutH = 2131493068;
    }

    /**
     * Holds a single string resource id.
     */
    public static final class StringIds {

        private StringIds() {
        }

        public final static int stringA = 2131821168;
    }

    /**
     * Style ids in ascending numeric order.
     */
    public static final class StyleIds {

        private StyleIds() {
        }

        public final static int styleA = 2131886452;
        public final static int styleB = 2131886453;
        public final static int styleC = 2131886455;
        public final static int styleD = 2131886458;
        public final static int styleE = 2131886460;
        public final static int styleF = 2131886696;
        public final static int styleG = 2131886697;
        public final static int styleH = 2131886805;
    }

    /**
     * View ids, forty of them, in ascending numeric order.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public final static int viewA = 2131296308;
        public final static int viewB = 2131296310;
        public final static int viewC = 2131296312;
        public final static int viewD = 2131296324;
        public final static int viewE = 2131296326;
        public final static int viewF = 2131296335;
        public final static int viewG = 2131296343;
        public final static int viewH = 2131296353;
        public final static int viewI = 2131296360;
        public final static int viewJ = 2131296361;
        public final static int viewK = 2131296362;
        public final static int viewL = 2131296363;
        public final static int viewM = 2131296364;
        public final static int viewN = 2131296449;
        public final static int viewO = 2131296533;
        public final static int viewP = 2131296577;
        public final static int viewQ = 2131296615;
        public final static int viewR = 2131296616;
        public final static int viewS = 2131296621;
        public final static int viewT = 2131296624;
        public final static int viewU = 2131296718;
        public final static int viewV = 2131296720;
        public final static int viewW = 2131296721;
        public final static int viewX = 2131296820;
        public final static int viewY = 2131296821;
        public final static int viewZ = 2131296822;
        public final static int viewUpperA = 2131296823;
        public final static int viewUpperB = 2131296824;
        public final static int viewUpperC = 2131296853;
        public final static int viewUpperD = 2131296854;
        public final static int viewUpperE = 2131296855;
        public final static int viewUpperF = 2131296946;
        public final static int viewUpperG = 2131296975;
        public final static int viewUpperH = 2131296976;
        public final static int viewUpperI = 2131296977;
        public final static int viewUpperJ = 2131296982;
        public final static int viewUpperK = 2131296983;
        public final static int viewUpperL = 2131297002;
        public final static int viewUpperM = 2131297003;
        public final static int viewUpperN = 2131297007;

    }

    /**
     * Pairs each attribute-id array with a run of position constants. The index constants form
     * seven runs that each restart at 0. Each run has exactly as many values as the array declared
     * in the same order below: 3, 2, 7, 6, 10, 12 and 2. Every array keeps its ids in ascending
     * numeric order. Reordering or inserting an element would shift the position of every later
     * element in that array.
     */
    public static final class Styleable {

        private Styleable() {
        }

        /**
         * First run, 0 to 2, matching the three elements of attrsA. For example, indexD is 2,
         * which lands on the element equal to Attr.attrA.
         */
        public static final int indexB = 0;
        public static final int indexC = 1;
        public static final int indexD = 2;
        /**
         * Second run, 0 and 1, matching the two elements of attrsE.
         */
        public static final int indexF = 0;
        public static final int indexG = 1;
        /**
         * Third run, 0 to 6, matching the seven elements of attrsH.
         */
        public static final int indexI = 0;
        public static final int indexJ = 1;
        public static final int indexK = 2;
        public static final int indexL = 3;
        public static final int indexM = 4;
        public static final int indexN = 5;
        public static final int indexO = 6;
        /**
         * Fourth run, 0 to 5, matching the six elements of attrsP.
         */
        public static final int indexQ = 0;
        public static final int indexR = 1;
        public static final int indexS = 2;
        public static final int indexT = 3;
        public static final int indexU = 4;
        public static final int indexV = 5;
        /**
         * Fifth run, 0 to 9, matching the ten elements of attrsW.
         */
        public static final int indexX = 0;
        public static final int indexY = 1;
        public static final int indexZ = 2;
        public static final int indexUpperA = 3;
        public static final int indexUpperB = 4;
        public static final int indexUpperC = 5;
        public static final int indexUpperD = 6;
        public static final int indexUpperE = 7;
        public static final int indexUpperF = 8;
        public static final int indexUpperG = 9;
        /**
         * Sixth run, 0 to 11, matching the twelve elements of attrsUpperH.
         */
        public static final int indexUpperI = 0;
        public static final int indexUpperJ = 1;
        public static final int indexUpperK = 2;
        public static final int indexUpperL = 3;
        public static final int indexUpperM = 4;
        public static final int indexUpperN = 5;
        public static final int indexUpperO = 6;
        public static final int indexUpperP = 7;
        public static final int indexUpperQ = 8;
        public static final int indexUpperR = 9;
        public static final int indexUpperS = 10;
        public static final int indexUpperT = 11;
        /**
         * Last run, 0 and 1, matching the two elements of attrsUpperU.
         */
        public static final int indexUpperV = 0;
        public static final int indexUpperW = 1;

        /**
         * The arrays are static final references but not compile-time constants, so unlike the
         * ints above they are read from this class at run time. attrsA ends with Attr.attrA; its
         * first two ids are not declared in Attr.
         */
        public final static int[] attrsA = {16843173, 16843551, 2130968619};

        /**
         * Consists of Attr.attrM followed by Attr.attrT.
         */
        public final static int[] attrsE = {2130968980, 2130969214};

        /**
         * The first element is not declared in Attr. The other six are Attr.attrN through
         * Attr.attrS, in order.
         */
        public final static int[] attrsH = {16842931, 2130968989, 2130968990, 2130968991, 2130969035, 2130969047, 2130969048};

        /**
         * Exactly Attr.attrD through Attr.attrI, in declaration order.
         */
        public final static int[] attrsP = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908};

        /**
         * Five ids not declared in Attr, followed by Attr.attrC, attrJ, attrK, attrL and attrU.
         */
        public final static int[] attrsW = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968901, 2130968909, 2130968910, 2130968911, 2130969334};

        /**
         * Twelve ids, none of them declared in Attr.
         */
        public final static int[] attrsUpperH = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Shares its first element with attrsA; neither element is declared in Attr.
         */
        public final static int[] attrsUpperU = {16843173, 16844052};
    }

}
