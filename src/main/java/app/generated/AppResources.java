/*
 * Holds int constants with no logic, grouped into eleven nested holder classes by category. Each
 * scalar field is a static final compile-time constant, so Java copies its value into calling code
 * at compile time and changing one needs those callers rebuilt. Styleable is the one holder that
 * pairs int arrays with runs of small index values, and most Attr values reappear inside those
 * arrays, so the two holders must be edited together.
 */
package app.generated;

public final class AppResources {

	/**
	 * The private constructor blocks instances from outside this file; every nested holder repeats
	 * the same pattern.
	 */
	private AppResources() {
	}

	/**
	 * All 74 Id values rise strictly in declaration order, with names running a to z, A to Z, then
	 * a0 to v0.
	 */
	public static final class Id {
		/**
		 * Fields a through G are 33 consecutive values, 2131296267 to 2131296299, each one above
		 * the previous.
		 */
		public static final int a = 2131296267;
		public static final int b = 2131296268;
		public static final int c = 2131296269;
		public static final int d = 2131296270;
		public static final int e = 2131296271;
		public static final int f = 2131296272;
		public static final int g = 2131296273;
		public static final int h = 2131296274;
		public static final int i = 2131296275;
		public static final int j = 2131296276;
		public static final int k = 2131296277;
		public static final int l = 2131296278;
		public static final int m = 2131296279;
		public static final int n = 2131296280;
		public static final int o = 2131296281;
		public static final int p = 2131296282;
		public static final int q = 2131296283;
		public static final int r = 2131296284;
		public static final int s = 2131296285;
		public static final int t = 2131296286;
		public static final int u = 2131296287;
		public static final int v = 2131296288;
		public static final int w = 2131296289;
		public static final int x = 2131296290;
		public static final int y = 2131296291;
		public static final int z = 2131296292;
		public static final int A = 2131296293;
		public static final int B = 2131296294;
		public static final int C = 2131296295;
		public static final int D = 2131296296;
		public static final int E = 2131296297;
		public static final int F = 2131296298;
		public static final int G = 2131296299;
		public static final int H = 2131296308;
		public static final int I = 2131296310;
		public static final int J = 2131296312;
		public static final int K = 2131296324;
		public static final int L = 2131296326;
		public static final int M = 2131296335;
		public static final int N = 2131296343;
		public static final int O = 2131296353;
		public static final int P = 2131296449;
		public static final int Q = 2131296521;
		public static final int R = 2131296533;
		public static final int S = 2131296577;
		public static final int T = 2131296615;
		public static final int U = 2131296616;
		public static final int V = 2131296621;
		public static final int W = 2131296624;
		public static final int X = 2131296718;
		public static final int Y = 2131296720;
		public static final int Z = 2131296721;
		/**
		 * a0 to e0 are consecutive again (2131296820 to 2131296824), as are j0 to q0 further down
		 * (2131296970 to 2131296977).
		 */
		public static final int a0 = 2131296820;
		public static final int b0 = 2131296821;
		public static final int c0 = 2131296822;
		public static final int d0 = 2131296823;
		public static final int e0 = 2131296824;
		public static final int f0 = 2131296853;
		public static final int g0 = 2131296854;
		public static final int h0 = 2131296855;
		public static final int i0 = 2131296946;
		public static final int j0 = 2131296970;
		public static final int k0 = 2131296971;
		public static final int l0 = 2131296972;
		public static final int m0 = 2131296973;
		public static final int n0 = 2131296974;
		public static final int o0 = 2131296975;
		public static final int p0 = 2131296976;
		public static final int q0 = 2131296977;
		public static final int r0 = 2131296982;
		public static final int s0 = 2131296983;
		public static final int t0 = 2131297002;
		public static final int u0 = 2131297003;
		public static final int v0 = 2131297007;

		private Id() {
		}
	}

	/**
	 * Seven ascending values; b and c, d and e, f and g are adjacent pairs, while a sits well
	 * below the rest.
	 */
	public static final class Layout {
		public static final int a = 2131492904;
		public static final int b = 2131493054;
		public static final int c = 2131493055;
		public static final int d = 2131493062;
		public static final int e = 2131493063;
		public static final int f = 2131493067;
		public static final int g = 2131493068;

		private Layout() {
		}
	}

	/**
	 * Eight ascending values in which only a and b, and f and g, are adjacent.
	 */
	public static final class Style {
		public static final int a = 2131886452;
		public static final int b = 2131886453;
		public static final int c = 2131886455;
		public static final int d = 2131886458;
		public static final int e = 2131886460;
		public static final int f = 2131886696;
		public static final int g = 2131886697;
		public static final int h = 2131886805;

		private Style() {
		}
	}

	/**
	 * Mixes int index values with int arrays; every array is sorted ascending, and each run of
	 * indices restarts at 0 with a count equal to one array's length, as traced below.
	 */
	public static final class Styleable {
		/**
		 * b, c and d run 0 to 2, covering the three positions of array a.
		 */
		public static final int b = 0;
		public static final int c = 1;
		public static final int d = 2;
		/**
		 * f and g are 0 and 1, the two positions of array e.
		 */
		public static final int f = 0;
		public static final int g = 1;
		/**
		 * i to o run 0 to 6, matching the seven entries of array h.
		 */
		public static final int i = 0;
		public static final int j = 1;
		public static final int k = 2;
		public static final int l = 3;
		public static final int m = 4;
		public static final int n = 5;
		public static final int o = 6;
		/**
		 * q to v run 0 to 5, matching the six entries of array p.
		 */
		public static final int q = 0;
		public static final int r = 1;
		public static final int s = 2;
		public static final int t = 3;
		public static final int u = 4;
		public static final int v = 5;
		/**
		 * x through G run 0 to 9, matching the ten entries of array w; the run carries on from
		 * lowercase z into uppercase A.
		 */
		public static final int x = 0;
		public static final int y = 1;
		public static final int z = 2;
		public static final int A = 3;
		public static final int B = 4;
		public static final int C = 5;
		public static final int D = 6;
		public static final int E = 7;
		public static final int F = 8;
		public static final int G = 9;
		public static final int I = 0;
		public static final int J = 1;
		public static final int K = 2;
		public static final int L = 3;
		public static final int M = 4;
		public static final int N = 5;
		public static final int O = 6;
		public static final int P = 7;
		public static final int Q = 8;
		public static final int R = 9;
		public static final int S = 10;
		public static final int T = 11;
		/**
		 * V and W are 0 and 1, the two positions of array U.
		 */
		public static final int V = 0;
		public static final int W = 1;
		/**
		 * The last entry, 2130968619, equals Attr.a, and the first, 16843173, is also the first
		 * entry of U.
		 */
		public static final int[] a = {16843173, 16843551, 2130968619};
		/**
		 * Both entries equal Attr values: e[0] is Attr.m and e[1] is Attr.t.
		 */
		public static final int[] e = {2130968980, 2130969214};
		/**
		 * Entries 1 to 6 equal Attr.n, o, p, q, r and s in order; entry 0 has no matching Attr
		 * field.
		 */
		public static final int[] h = {16842931, 2130968989, 2130968990, 2130968991, 2130969035, 2130969047, 2130969048};
		/**
		 * All six entries equal Attr.d through Attr.i, in the same order.
		 */
		public static final int[] p = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908};
		/**
		 * Entries 5 to 9 equal Attr.c, j, k, l and u; the first five have no Attr counterpart.
		 */
		public static final int[] w = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968901, 2130968909, 2130968910, 2130968911, 2130969334};
		public static final int[] H = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		/**
		 * Index 1 holds 16844052, one above the last entry of H, 16844051.
		 */
		public static final int[] U = {16843173, 16844052};

		private Styleable() {
		}
	}

	public static final class Mipmap {
		public static final int a = 2131755008;

		private Mipmap() {
		}
	}

	/**
	 * Twelve consecutive values, 2131231462 through 2131231473, from a to l.
	 */
	public static final class Drawable {
		public static final int a = 2131231462;
		public static final int b = 2131231463;
		public static final int c = 2131231464;
		public static final int d = 2131231465;
		public static final int e = 2131231466;
		public static final int f = 2131231467;
		public static final int g = 2131231468;
		public static final int h = 2131231469;
		public static final int i = 2131231470;
		public static final int j = 2131231471;
		public static final int k = 2131231472;
		public static final int l = 2131231473;

		private Drawable() {
		}
	}

	/**
	 * a to g are consecutive (2131165292 to 2131165298), then h resumes at 2131165565 and values
	 * stay consecutive up to v at 2131165579.
	 */
	public static final class Dimen {
		public static final int a = 2131165292;
		public static final int b = 2131165293;
		public static final int c = 2131165294;
		public static final int d = 2131165295;
		public static final int e = 2131165296;
		public static final int f = 2131165297;
		public static final int g = 2131165298;
		public static final int h = 2131165565;
		public static final int i = 2131165566;
		public static final int j = 2131165567;
		public static final int k = 2131165568;
		public static final int l = 2131165569;
		public static final int m = 2131165570;
		public static final int n = 2131165571;
		public static final int o = 2131165572;
		public static final int p = 2131165573;
		public static final int q = 2131165574;
		public static final int r = 2131165575;
		public static final int s = 2131165576;
		public static final int t = 2131165577;
		public static final int u = 2131165578;
		public static final int v = 2131165579;

		private Dimen() {
		}
	}

	/**
	 * Four ascending values; only a and b are adjacent.
	 */
	public static final class Color2 {
		public static final int a = 2131099889;
		public static final int b = 2131099890;
		public static final int c = 2131099904;
		public static final int d = 2131099906;

		private Color2() {
		}
	}

	/**
	 * Values ascend, and every one of the 21 except b (2130968796) also appears in a Styleable
	 * array, so changing one here leaves the matching array entry untouched unless it is edited as
	 * well.
	 */
	public static final class Attr {
		public static final int a = 2130968619;
		public static final int b = 2130968796;
		public static final int c = 2130968901;
		public static final int d = 2130968903;
		public static final int e = 2130968904;
		public static final int f = 2130968905;
		public static final int g = 2130968906;
		public static final int h = 2130968907;
		public static final int i = 2130968908;
		public static final int j = 2130968909;
		public static final int k = 2130968910;
		public static final int l = 2130968911;
		public static final int m = 2130968980;
		public static final int n = 2130968989;
		public static final int o = 2130968990;
		public static final int p = 2130968991;
		public static final int q = 2130969035;
		public static final int r = 2130969047;
		public static final int s = 2130969048;
		public static final int t = 2130969214;
		public static final int u = 2130969334;

		private Attr() {
		}
	}

	public static final class StringRes {
		public static final int a = 2131820682;
		public static final int b = 2131821168;

		private StringRes() {
		}
	}

	/**
	 * Two ascending values that are not adjacent.
	 */
	public static final class Animator {
		public static final int a = 2131361802;
		public static final int b = 2131361815;

		private Animator() {
		}
	}
}
