/*
 * TextView that loads a custom font like TextViewPlus and draws its own text justified. onDraw
 * walks the lines of the current Layout, and each line that passes needScale is spread across the
 * measured width by drawScaledText. mLineY and mViewWidth are set in onDraw and read by
 * drawScaledText, so that method depends on running inside onDraw. The first baseline sits one
 * text size from the top, and each line moves it down by one line height.
 */
package com.mivolia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.mivolia.hindirecipes.R;

@SuppressLint("AppCompatCustomView")
public class TextViewPlusNew extends TextView{

	private int mLineY; 
    private int mViewWidth;
    
	public TextViewPlusNew(Context context) {
		super(context);
	}

	public TextViewPlusNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomFont(context, attrs);
	}

	public TextViewPlusNew(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomFont(context, attrs);
	}

	private void setCustomFont(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
		String customFont = typedArray.getString(R.styleable.TextViewPlus_customFont);
		setCustomFont(context, customFont);
		typedArray.recycle();
	}

	public void setCustomFont(Context context, String asset) {
		Typeface font = null;
		try {
			font = Typeface.createFromAsset(context.getAssets(), asset);
		}catch (Exception exception) {
			Log.e("Font Style", "Could not get typeface: " + exception.getMessage());
			return;
		}

		setTypeface(font);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		mViewWidth = getMeasuredWidth();
		
		String text = getText().toString();
		// The compound add truncates the float text size to int, e.g. a text size of 40.5 puts the
		// first baseline at y=40.
		mLineY = 0;
		mLineY += getTextSize();
		
		Layout layout = getLayout();
		
//		draw text line by line
		for (int i = 0; i < layout.getLineCount(); i++) {
			int lineStart = layout.getLineStart(i);
			int lineEnd = layout.getLineEnd(i);
			String line = text.substring(lineStart, lineEnd);
			// Natural width of the line with the current paint; drawScaledText shares out the gap
			// between this and the view width.
			float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
			
			if(needScale(line, i)) {
//				stretch the line to the full view width
				drawScaledText(canvas, line, lineWidth);
			} else {
				canvas.drawText(line, 0f, mLineY, paint);
			}
			
			mLineY += getLineHeight();
		}
	}
	
	private void drawScaledText(Canvas canvas, String line, float lineWidth) {
        float x = 0;
        
        // A paragraph's first line keeps a two-space indent drawn at natural width, and spacing is
        // then computed over the remaining characters.
        if(isFirstLineOfParagraph(line)) {
            String blanks = "  ";
            canvas.drawText(blanks, x, mLineY, getPaint());
            
//            first line of paragraph, indent by the blanks
            float bWidth = StaticLayout.getDesiredWidth(blanks, getPaint());
            x += bWidth;
            
//            remove blanks
            line = line.substring(2);
        }
        
//      calculate the average space between every two characters
        float d = (mViewWidth - lineWidth)/(line.length() - 1);
        
        for (int i = 0; i < line.length(); i++) {
        	String s = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(s, getPaint());
            canvas.drawText(s, x, mLineY, getPaint());
            // Each character advances x by its own width plus the shared gap d.
            x += cw + d;
        }
    }
	
	/**
	 * Requiring more than three characters leaves at least two after the indent is removed, so the
	 * gap count in drawScaledText stays at least one.
	 */
	private boolean isFirstLineOfParagraph(String line) {
		//        first line of a paragraph starts with two spaces
		return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
	}
	
	/**
	 * Lines are left unstretched when empty, when the layout has a single line, when they are the
	 * last line, or when they end with a newline, so paragraph ends keep natural spacing.
	 */
	private boolean needScale(String line, int index) {
		Layout layout = getLayout();
		
		if(line.length() == 0) {
			return false;
		}
        if(layout.getLineCount() == 1) {
        	return false;
        }
		if(index == layout.getLineCount() - 1) {
			return false;
		}
		if(line.charAt(line.length() - 1) == '\n') {
			return false;
		}
		return true;
	}

	/**
	 * With an empty body, TextView's own onLayout is not run for this view.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
