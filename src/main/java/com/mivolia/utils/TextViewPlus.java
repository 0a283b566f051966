/*
 * TextView whose typeface comes from an asset path, given either by the customFont XML attribute
 * or by calling setCustomFont. A font that cannot be loaded is logged and the current typeface is
 * kept. onLayout is overridden with an empty body, so TextView's own onLayout does not run.
 */
package com.mivolia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.mivolia.hindirecipes.R;

@SuppressLint("AppCompatCustomView")
public class TextViewPlus extends TextView{

	/**
	 * The code-only constructor reads no attributes, so no custom font is applied.
	 */
	public TextViewPlus(Context context) {
		super(context);
	}

	public TextViewPlus(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomFont(context, attrs);
	}

	public TextViewPlus(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomFont(context, attrs);
	}

	private void setCustomFont(Context context, AttributeSet attrs) {
		// customFont is the only attribute read. The array is recycled after the value is extracted.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
		String customFont = typedArray.getString(R.styleable.TextViewPlus_customFont);
		setCustomFont(context, customFont);
		typedArray.recycle();
	}

	public void setCustomFont(Context context, String asset) {
		Typeface font = null;
		try {
			// If the asset cannot be loaded, the exception is caught, logged, and the method
			// returns before setTypeface, leaving the current typeface unchanged.
			font = Typeface.createFromAsset(context.getAssets(), asset);
		}catch (Exception exception) {
			Log.e("Font Style", "Could not get typeface: " + exception.getMessage());
			return;
		}

		setTypeface(font);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
