package androidx.cardview;

public final class R {
	private R() {}

	public static final class attr {
		public static final int cardBackgroundColor=2130969017;

		public static final int cardCornerRadius=2130969018;

		public static final int cardElevation=2130969019;

		public static final int cardMaxElevation=2130969023;

		public static final int cardPreventCornerOverlap=2130969025;

		public static final int cardUseCompatPadding=2130969026;

		public static final int contentPadding=2130969232;

		public static final int contentPaddingBottom=2130969233;

		public static final int contentPaddingLeft=2130969235;

		public static final int contentPaddingRight=2130969236;

		public static final int contentPaddingTop=2130969238;

		public static final int cardViewStyle=2130969027;
		private attr() {}
	}
	public static final class color {
		public static final int cardview_dark_background=2131099754;
		public static final int cardview_light_background=2131099755;
		public static final int cardview_shadow_end_color=2131099756;
		public static final int cardview_shadow_start_color=2131099757;
		private color() {}
	}
	public static final class dimen {
		public static final int cardview_compat_inset_shadow=2131165285;
		public static final int cardview_default_elevation=2131165286;
		public static final int cardview_default_radius=2131165287;
		private dimen() {}
	}
	public static final class style {
		public static final int Base_CardView=2132017186;
		public static final int CardView=2132017470;
		public static final int CardView_Dark=2132017471;
		public static final int CardView_Light=2132017472;
		private style() {}
	}
	public static final class styleable {
		/**
		 * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name android:minWidth
		 */
		public static final int CardView_android_minWidth=0;
		/**
		 * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name android:minHeight
		 */
		public static final int CardView_android_minHeight=1;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardBackgroundColor
		 */
		public static final int CardView_cardBackgroundColor=2;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardCornerRadius
		 */
		public static final int CardView_cardCornerRadius=3;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardElevation
		 */
		public static final int CardView_cardElevation=4;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardMaxElevation
		 */
		public static final int CardView_cardMaxElevation=5;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardPreventCornerOverlap
		 */
		public static final int CardView_cardPreventCornerOverlap=6;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:cardUseCompatPadding
		 */
		public static final int CardView_cardUseCompatPadding=7;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:contentPadding
		 */
		public static final int CardView_contentPadding=8;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:contentPaddingBottom
		 */
		public static final int CardView_contentPaddingBottom=9;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:contentPaddingLeft
		 */
		public static final int CardView_contentPaddingLeft=10;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:contentPaddingRight
		 */
		public static final int CardView_contentPaddingRight=11;
		/**
		 * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
		 * attribute's value can be found in the {@link #CardView} array.
		 * @attr name androidx.cardview:contentPaddingTop
		 */
		public static final int CardView_contentPaddingTop=12;
		public static final int[] CardView={
			16843071, 16843072, 2130969017, 2130969018,
			2130969019, 2130969023, 2130969025, 2130969026,
			2130969232, 2130969233, 2130969235, 2130969236,
			2130969238
		};
		private styleable() {}
	}
}
