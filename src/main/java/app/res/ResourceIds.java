/*
 * Groups fixed int identifiers by resource kind into nested holder classes, none of which can be
 * instantiated, so callers read them as static constants such as AttrIds.attrA. The int fields are
 * compile-time constants, so their values are copied into any class that reads them, and a change
 * here takes effect there only after recompiling. StyleableIds builds int arrays from literal ints
 * and AttrIds entries and pairs each array with small index constants that pick a slot inside it.
 */
package app.res;

/**
 * Resource identifiers of the application.
 */
public final class ResourceIds {

    /**
     * A private constructor keeps the outer holder from being created, and every nested class
     * repeats the pattern, so all members are reached statically.
     */
    private ResourceIds() {
        super();
    }

    /**
     * Several of these attributes appear again in the StyleableIds arrays (attrA in attrsFirst,
     * attrC to attrH in attrsSecond, attrB and attrI to attrL in attrsThird), so removing or
     * renaming one breaks those arrays.
     */
    public static final class AttrIds {
        private AttrIds() {
            super();
        }

        public static final int attrA =
                2130968619;

        public static final int attrB =
                2130968901;

        /**
         * attrC through attrK take nine consecutive values, 2130968903 to 2130968911.
         */
        public static final int attrC =
                2130968903;

        public static final int attrD =
                2130968904;

        public static final int attrE =
                2130968905;

        public static final int attrF =
                2130968906;

        public static final int attrG =
                2130968907;

        public static final int attrH =
                2130968908;

        public static final int attrI =
                2130968909;
        public static final int attrJ =
                2130968910;

        public static final int attrK =
                2130968911;

        public static final int attrL =
                2130969334;
    }

    /**
     * Only colorA and colorB are adjacent; colorC and colorD skip ahead, so these values do not
     * form a dense range and cannot be reached by offset.
     */
    public static final class ColorIds {
        private ColorIds() {
            super();
        }

        public static final int colorA =
                2131099889;

        public static final int colorB =
                2131099890;

        public static final int colorC =
                2131099904;
        public static final int colorD =
                2131099906;
    }

    /**
     * Two consecutive runs: dimenA to dimenG cover 2131165292 to 2131165298, and dimenH to dimenV
     * cover 2131165565 to 2131165579, with a gap between them.
     */
    public static final class DimenIds {
        private DimenIds() {
            super();
        }

        public static final int dimenA =
                2131165292;

        public static final int dimenB =
                2131165293;

        public static final int dimenC =
                2131165294;

        public static final int dimenD =
                2131165295;

        public static final int dimenE =
                2131165296;

        public static final int dimenF =
                2131165297;

        public static final int dimenG =
                2131165298;

        public static final int dimenH =
                2131165565;

        public static final int dimenI =
                2131165566;

        public static final int dimenJ =
                2131165567;

        public static final int dimenK =
                2131165568;

        public static final int dimenL =
                2131165569;

        public static final int dimenM =
                2131165570;

        public static final int dimenN =
                2131165571;

        public static final int dimenO =
                2131165572;

        public static final int dimenP =
                2131165573;

        public static final int dimenQ =
                2131165574;

        public static final int dimenR =
                2131165575;

        public static final int dimenS =
                2131165576;

        public static final int dimenT =
                2131165577;

        public static final int dimenU =
                2131165578;

        public static final int dimenV =
                2131165579;
    }

    /**
     * Twelve consecutive values, from 2131231462 for drawableA to 2131231473 for drawableL.
     */
    public static final class DrawableIds {
        private DrawableIds() {
            super();
        }

        public static final int drawableA =
                2131231462;

        public static final int drawableB =
                2131231463;

        public static final int drawableC =
                2131231464;

        public static final int drawableD =
                2131231465;

        public static final int drawableE =
                2131231466;

        public static final int drawableF =
                2131231467;

        public static final int drawableG =
                2131231468;

        public static final int drawableH =
                2131231469;

        public static final int drawableI =
                2131231470;

        public static final int drawableJ =
                2131231471;

        public static final int drawableK =
                2131231472;

        public static final int drawableL =
                2131231473;
    }

    /**
     * Values rise from idA to idU and from idV to idZ, but not across the whole class in
     * declaration order.
     */
    public static final class ViewIds {
        private ViewIds() {
            super();
        }

        public static final int idA =
                2131296308;

        public static final int idB =
                2131296310;

        public static final int idC =
                2131296312;

        public static final int idD =
                2131296324;

        public static final int idE =
                2131296326;

        public static final int idF =
                2131296335;

        public static final int idG =
                2131296343;

        public static final int idH =
                2131296449;

        public static final int idI =
                2131296577;

        public static final int idJ =
                2131296615;

        public static final int idK =
                2131296616;

        public static final int idL =
                2131296621;

        public static final int idM =
                2131296624;

        public static final int idN =
                2131296720;

        public static final int idO =
                2131296721;

        public static final int idP =
                2131296821;

        public static final int idQ =
                2131296822;

        public static final int idR =
                2131296823;

        public static final int idS =
                2131296824;

        public static final int idT =
                2131296854;

        public static final int idU =
                2131296855;

        /**
         * idUpperA and idUpperB are declared here, but their values, 2131297002 and 2131297003,
         * are above those of idV to idZ below.
         */
        public static final int idUpperA =
                2131297002;

        public static final int idUpperB =
                2131297003;

        public static final int idV =
                2131296975;

        public static final int idW =
                2131296976;

        public static final int idX =
                2131296977;

        public static final int idY =
                2131296982;

        public static final int idZ =
                2131296983;
    }

    public static final class MenuIds {
        private MenuIds() {
            super();
        }

        public static final int menuA =
                2131361815;
    }

    /**
     * Values come in three adjacent pairs, layoutA/layoutB, layoutC/layoutD and layoutE/layoutF,
     * with gaps between the pairs.
     */
    public static final class LayoutIds {

        private LayoutIds() {
            super();
        }

        public static final int layoutA =
                2131493054;

        public static final int layoutB =
                2131493055;

        public static final int layoutC =
                2131493062;

        public static final int layoutD =
                2131493063;

        public static final int layoutE =
                2131493067;

        public static final int layoutF =
                2131493068;

    }

    public static final class StringIds {
        private StringIds() {
            super();
        }

        public static final int stringA =
                2131821168;
    }

    /**
     * Only styleA/styleB and styleF/styleG are adjacent; the other values are spaced apart.
     */
    public static final class StyleIds {

        private StyleIds() {
            super();
        }

        public static final int styleA =
                2131886452;

        public static final int styleB =
                2131886453;

        public static final int styleC =
                2131886455;

        public static final int styleD =
                2131886458;

        public static final int styleE =
                2131886460;

        public static final int styleF =
                2131886696;

        public static final int styleG =
                2131886697;
    }

    /**
     * Each index constant names a slot in one array, so the entry it selects is array[index], and
     * it must stay below that array's length. Inserting or reordering array entries shifts the
     * slot that later indices point to, so an array and its indices must change together.
     */
    public static final class StyleableIds {
        private StyleableIds() {
            super();
        }

        /**
         * choiceB, choiceC and choiceD select slots 0, 1 and 2, so choiceD picks AttrIds.attrA.
         */
        public static final int[] attrsFirst =
                { 16843173, 16843551, AttrIds.attrA };

        // Indices into attrsFourth.
        public static final int valueA =
                3;

        /**
         * valueB is 4, so attrsFourth[valueB] reads 16843171; valueA (3) and valueC (5) select its
         * neighbours 16843170 and 16843172.
         */
        public static final int valueB =
                4;

        public static final int valueC =
                5;

        /**
         * Holds only AttrIds entries, attrC to attrH, in that order; stateF to stateK index its
         * six slots 0 to 5.
         */
        public static final int[] attrsSecond =
                {
                        AttrIds.attrC,
                        AttrIds.attrD,
                        AttrIds.attrE,
                        AttrIds.attrF,
                        AttrIds.attrG,
                        AttrIds.attrH
                };

        // Indices into attrsFourth.
        public static final int valueD =
                6;

        public static final int valueE =
                7;

        public static final int valueF =
                8;

        public static final int valueG =
                9;

        public static final int valueH =
                10;

        /**
         * sideX to sideZ (0 to 2), valueA to valueC (3 to 5) and valueD to valueI (6 to 11)
         * together cover each slot of the twelve-entry attrsFourth exactly once.
         */
        public static final int valueI =
                11;

        /**
         * levelM to levelQ (0 to 4) select the five literals, and levelR to levelV (5 to 9) select
         * attrB, attrI, attrJ, attrK and attrL.
         */
        public static final int[] attrsThird =
                {
                        16844082,
                        16844083,
                        16844095,
                        16844143,
                        16844144,
                        AttrIds.attrB,
                        AttrIds.attrI,
                        AttrIds.attrJ,
                        AttrIds.attrK,
                        AttrIds.attrL
                };

        // Indices into attrsFifth.
        public static final int valueK =
                0;

        /**
         * valueL is 1, the last slot of the two-entry attrsFifth, so attrsFifth[valueL] reads
         * 16844052; any index of 2 or more throws ArrayIndexOutOfBoundsException.
         */
        public static final int valueL =
                1;

        /**
         * Twelve literal ints in ascending order, with no AttrIds entries.
         */
        public static final int[] attrsFourth =
                {
                        16843165,
                        16843166,
                        16843169,
                        16843170,
                        16843171,
                        16843172,
                        16843265,
                        16843275,
                        16844048,
                        16844049,
                        16844050,
                        16844051
                };

        // Indices into attrsFourth.
        public static final int sideX =
                0;

        public static final int sideY =
                1;

        /**
         * sideZ is 2, so attrsFourth[sideZ] reads 16843169.
         */
        public static final int sideZ =
                2;

        /**
         * Begins with 16843173, the same literal that opens attrsFirst, so both arrays share that
         * entry at index 0.
         */
        public static final int[] attrsFifth =
                { 16843173, 16844052 };

        // Indices into attrsFirst.
        public static final int choiceB =
                0;

        public static final int choiceC =
                1;

        public static final int choiceD =
                2;

        // Indices into attrsThird.
        public static final int levelM =
                0;

        public static final int levelN =
                1;

        public static final int levelO =
                2;

        public static final int levelP =
                3;

        public static final int levelQ =
                4;

        public static final int levelR =
                5;

        public static final int levelS =
                6;

        /**
         * levelT is 7, so attrsThird[levelT] reads AttrIds.attrJ.
         */
        public static final int levelT =
                7;

        public static final int levelU =
                8;

        public static final int levelV =
                9;

        // Indices into attrsSecond.
        public static final int stateF =
                0;

        public static final int stateG =
                1;

        public static final int stateH =
                2;

        public static final int stateI =
                3;

        public static final int stateJ =
                4;

        /**
         * stateK is 5, the last slot of the six-entry attrsSecond; a seventh entry there would
         * need a new index constant.
         */
        public static final int stateK =
                5;
    }
}
