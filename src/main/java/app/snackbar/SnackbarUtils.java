/*
 * Stateless static helpers that work only on their arguments. findMessageView finds the message
 * TextView of a custom view, or assigns it the message ID. resolveSize turns the view behind a
 * Coil ViewSizeResolver into a Size, using layout params first, then the measured size, minus
 * optional padding. The rest are small string-building, Kotlin null-check, arithmetic and empty
 * helpers.
 */
package app.snackbar;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;

import kotlin.jvm.functions.Function1;

public abstract class SnackbarUtils {
	/**
	 * A bare TextView with no ID is given android.R.id.message and returned, and one with another
	 * ID throws. Any other view is searched for a descendant with that ID, and the method throws
	 * if none exists or it is not a TextView.
	 */
	public static TextView findMessageView(View view) {
		if (view instanceof TextView) {
			// Assigning the ID lets later findViewById(android.R.id.message) calls on this view
			// match it.
			if (view.getId() == View.NO_ID) {
				view.setId(android.R.id.message);
			} else if (view.getId() != android.R.id.message) {
				throw new IllegalArgumentException(
						"You must set the ID value of TextView to android.R.id.message");
			}
			return (TextView) view;
		}

		// findViewById also matches the view itself, but the TextView case has already returned
		// above.
		View textView = view.findViewById(android.R.id.message);
		if (textView instanceof TextView) {
			return (TextView) textView;
		} else {
			throw new IllegalArgumentException("You must include a TextView with an ID value of " +
					"android.R.id.message");
		}
	}

	/**
	 * Throws ClassCastException unless size is a ViewSizeResolver. Returns null if either dimension cannot
	 * be resolved to a positive value, so callers must handle null.
	 */
	public static Size resolveSize(SizeResolver size) {
		// The view is fetched from the resolver again for each property read below.
		ViewSizeResolver<?> realSize = (ViewSizeResolver<?>) size;

		// Resolve the width.
		Dimension width;
		{
			int paramsWidth;
			{
				ViewGroup.LayoutParams params = realSize.getView().getLayoutParams();
				// A view without layout params is treated as MATCH_PARENT, which is negative, so
				// the measured width decides.
				if (params != null) {
					paramsWidth = params.width;
				} else {
					paramsWidth = ViewGroup.LayoutParams.MATCH_PARENT;
				}
			}

			int viewWidth = realSize.getView().getWidth();

			int paddingWidth = 0;
			// When subtractPadding is set, padding is subtracted from both the params size and the
			// measured size.
			if (realSize.getSubtractPadding()) {
				paddingWidth = realSize.getView().getPaddingLeft() + realSize.getView().getPaddingRight();
			}

			// WRAP_CONTENT yields an undefined width instead of a pixel count. Otherwise an
			// explicit params width wins, e.g. params 300 with padding 20+20 gives 260.
			// MATCH_PARENT fails the positive test and falls back to the measured width, e.g.
			// measured 500 gives 460.
			if (paramsWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
				width = Dimension.Undefined.INSTANCE;
			} else if (paramsWidth - paddingWidth > 0) {
				width = new Dimension.Pixels(paramsWidth - paddingWidth);
			} else if (viewWidth - paddingWidth > 0) {
				width = new Dimension.Pixels(viewWidth - paddingWidth);
			} else {
				// We were unable to resolve a valid width.
				return null;
			}
		}

		// Resolve the height.
		Dimension height;
		{
			// Height follows the same steps as width, using top and bottom padding.
			int paramsHeight;
			{
				ViewGroup.LayoutParams params = realSize.getView().getLayoutParams();
				if (params != null) {
					paramsHeight = params.height;
				} else {
					paramsHeight = ViewGroup.LayoutParams.MATCH_PARENT;
				}
			}

			int viewHeight = realSize.getView().getHeight();

			int paddingHeight = 0;
			if (realSize.getSubtractPadding()) {
				paddingHeight = realSize.getView().getPaddingTop() + realSize.getView().getPaddingBottom();
			}

			// Example: params height 0 with measured height 0 fails both positive tests, so the
			// method returns null and no Size is built.
			if (paramsHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
				height = Dimension.Undefined.INSTANCE;
			} else if (paramsHeight - paddingHeight > 0) {
				height = new Dimension.Pixels(paramsHeight - paddingHeight);
			} else if (viewHeight - paddingHeight > 0) {
				height = new Dimension.Pixels(viewHeight - paddingHeight);
			} else {
				// We were unable to resolve a valid height.
				return null;
			}
		}

		// Reached only when both dimensions resolved, each either Undefined or positive Pixels.
		return new Size(width, height);
	}

	/**
	 * Returns (value - origin) * scale + offset.
	 */
	public static float mapValue(float value, float origin, float scale, float offset) {
		// Example: value 15, origin 10, scale 2, offset 1 gives (15 - 10) * 2 + 1 = 11.
		return (value - origin) * scale + offset;
	}

	public static String concatThree(String a, String b, String c) {
		// A null first argument throws NullPointerException in the StringBuilder constructor,
		// while null later arguments are appended as "null".
		return new StringBuilder(a).append(b).append(c).toString();
	}

	public static String concatStrings(String a, String b) {
		// The + operator renders a null side as "null" rather than throwing.
		return a + b;
	}

	public static StringBuilder newBuilderIntBetween(String a, int b, String c) {
		// Returns the builder itself so callers can keep appending, e.g. ("a", 5, "b") holds a5b.
		return new StringBuilder(a).append(b).append(c);
	}

	/**
	 * These noOp methods have empty bodies, so calling any of them has no effect.
	 */
	public static void noOpOne() {
	}

	public static void noOpTwo() {
	}

	public static void noOpThree() {
	}

	public static void noOpFour() {
	}

	public static void noOpFive() {
	}

	public static void noOpSix() {
	}

	/**
	 * Passes only for null, and any non-null value of any type makes it throw ClassCastException.
	 */
	public static void checkNotNonNull(Object value) {
		if (value != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Each sequence is checked against the name string after it, in order, and the first null one
	 * raises Kotlin's null-parameter exception naming that string.
	 */
	public static void checkSequences(CharSequence a, String s1,
	                                  CharSequence b, String s2,
	                                  CharSequence c, String s3) {
		Intrinsics.checkNotNullParameter(a, s1);
		Intrinsics.checkNotNullParameter(b, s2);
		Intrinsics.checkNotNullParameter(c, s3);
	}

	/**
	 * Only read goes into the returned builder. The other arguments are passed only to checkNotNullParameter,
	 * pair by pair in order, before the builder is made.
	 */
	public static StringBuilder buildSequenceFour(CharSequence a, String s1,
	                                              CharSequence b, String s2,
	                                              CharSequence c, String s3,
	                                              CharSequence d, String s4,
	                                              CharSequence read) {
		Intrinsics.checkNotNullParameter(a, s1);
		Intrinsics.checkNotNullParameter(b, s2);
		Intrinsics.checkNotNullParameter(c, s3);
		Intrinsics.checkNotNullParameter(d, s4);
		// read itself is not null-checked, and a null read is appended as "null".
		return new StringBuilder().append(read);
	}

	/**
	 * Same as buildSequenceFour, except the fourth checked value is cb, an Object that is only
	 * null-checked and never invoked.
	 */
	public static StringBuilder buildSequenceThreeWithCallback(CharSequence a, String s1,
	                                                            CharSequence b, String s2,
	                                                            CharSequence c, String s3,
	                                                            Object cb, String s4,
	                                                            CharSequence read) {
		Intrinsics.checkNotNullParameter(a, s1);
		Intrinsics.checkNotNullParameter(b, s2);
		Intrinsics.checkNotNullParameter(c, s3);
		Intrinsics.checkNotNullParameter(cb, s4);
		return new StringBuilder().append(read);
	}

	public static String concatFragment(String prefix, Fragment frag, String suffix) {
		// The Fragment is written through its toString(), and a null fragment appears as "null".
		return new StringBuilder(prefix).append(frag).append(suffix).toString();
	}

	public static String concatInt(String prefix, int n) {
		// Example: ("id", 7) gives id7, and negative values keep their minus sign.
		return new StringBuilder(prefix).append(n).toString();
	}

	public static String concatIntBetween(String prefix, int n, String suffix) {
		return new StringBuilder(prefix).append(n).append(suffix).toString();
	}

	public static String concatLong(String prefix, long n) {
		// The long counterpart of concatInt, so values beyond int range are written in full.
		return new StringBuilder(prefix).append(n).toString();
	}

	public static String appendCharChecked(StringBuilder sb, char c, String msg) {
		// Appends to the caller's builder, so the char stays in sb after return.
		sb.append(c);
		String result = sb.toString();
		// The string is passed to checkNotNullExpressionValue after the char is appended and is returned unchanged.
		Intrinsics.checkNotNullExpressionValue(result, msg);
		return result;
	}

	/**
	 * Mutates sb: both strings stay appended, and the result is the builder's whole content, not
	 * just a and b.
	 */
	public static String appendTwoAndGet(StringBuilder sb, String a, String b) {
		sb.append(a);
		sb.append(b);
		return sb.toString();
	}

	public static String concatPair(String prefix, String suffix) {
		return new StringBuilder(prefix).append(suffix).toString();
	}

	public static void invokeWithSum(int a, int b, Function1 ptc) {
		// The sum wraps on overflow, e.g. Integer.MAX_VALUE + 1 passes Integer.MIN_VALUE. It is
		// boxed to Integer for the raw Function1, and the callback's result is discarded.
		ptc.invoke(a + b);
	}

	/**
	 * Checks five pairs in order, the last being cb, before returning a builder that holds only
	 * read.
	 */
	public static StringBuilder buildSequenceWithCallback(CharSequence a, String s1,
	                                                      CharSequence b, String s2,
	                                                      CharSequence c, String s3,
	                                                      CharSequence d, String s4,
	                                                      Object cb, String s5,
	                                                      CharSequence read) {
		Intrinsics.checkNotNullParameter(a, s1);
		Intrinsics.checkNotNullParameter(b, s2);
		Intrinsics.checkNotNullParameter(c, s3);
		Intrinsics.checkNotNullParameter(d, s4);
		Intrinsics.checkNotNullParameter(cb, s5);
		return new StringBuilder().append(read);
	}

	public static StringBuilder newBuilderWithTwo(String a, String b) {
		// Starts from an empty builder, so null arguments become "null" instead of throwing as in
		// concatThree.
		return new StringBuilder().append(a).append(b);
	}

	public static StringBuilder newBuilderWith(String a) {
		return new StringBuilder().append(a);
	}

	/**
	 * Int addition wraps silently on overflow, e.g. 1, 2, 3, 4 returns 10.
	 */
	public static int sumInts(int a, int b, int c, int d) {
		return a + b + c + d;
	}
}
